/*
 * Shows the sub-categories of one category passed in as JSON in the launching intent, and opens
 * DashboardActivity for the tapped one. onCreate parses the CategoryCollection and titles the
 * action bar with its name. It also registers a local receiver for this package's UPDATE_ACTION,
 * binds a vertical RecyclerView adapter, and fills it through getCategoryData when the network is
 * available. The receiver reads a SplashResponse from the broadcast, then either offers an app
 * update or marks the account disabled. An item tap sends the Category back out as JSON with
 * request code 333, and onActivityResult matches that code to reload the ad in adLayout.
 */
package com.pelvavex.howtodraw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.adapter.CategoryListAdpater;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.nostra13.universalimageloader.core.ImageLoader;

import model.Category;
import model.CategoryCollection;
import model.SplashResponse;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;

public class CategoryListActivity extends LocalBaseActivity
{
    private CategoryListAdpater adapter;
    private String tag = "CategoryListActivity";
    private RecyclerView recyclerView;
    public ImageLoader imageOptions;
    /**
     * Collects only the items whose keys parse in getCategoryData; nothing here clears it, so each
     * call appends to what is already there.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    /**
     * Parsed in onCreate from the "categoryAllDatInfoClass" extra; its name feeds the action bar
     * title, the adapter and the "main_category_name" extra for DashboardActivity.
     */
    private CategoryCollection categoryCollection;
    /**
     * Kept so destoryBroadcastReceiver can unregister the same instance that initBroadcastReceiver
     * registered; stays null until then.
     */
    UpdateReceiver updateReceiver;

    /**
     * Called from onDestroy; the null check skips unregistering when no receiver was ever created,
     * and any exception is logged rather than thrown.
     */
    private void destoryBroadcastReceiver() {
        try {
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
            }
        }catch (Exception e)
        {
            AppLogger.logException(e);
        }
    }

    private void initBroadcastReceiver() {
        try {
            updateReceiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter();
            // The action is the package name plus ".UPDATE_ACTION"; onReceive rebuilds the same
            // string to match it, so both must change together.
            filter.addAction(getActivity().getPackageName()+".UPDATE_ACTION");
            // Registration goes through LocalBroadcastManager, so only broadcasts sent inside this
            // app's process reach the receiver.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, filter);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private class UpdateReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.logInfo(tag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getActivity().getPackageName()+".UPDATE_ACTION")) {
                AppLogger.logInfo(tag, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                // The payload is a JSON string stored under the package name plus ".SPLASH_DATA";
                // a missing, null or empty value ends handling without any effect.
                if (bundle != null && bundle.containsKey(getActivity().getPackageName()+".SPLASH_DATA")) {
                    String responseData = bundle.getString(getActivity().getPackageName()+".SPLASH_DATA");
                    if (responseData != null && responseData.length()>0) {
                        AppLogger.logInfo(tag, "UpdateAppData response:" + responseData);
                        Type productType = new TypeToken<SplashResponse>() {
                        }.getType();
                        Gson gson = new Gson();
                        SplashResponse mData = gson.fromJson(responseData, productType);
                        // Status 1 leads to the update check and status 3 disables the account;
                        // any other status, or a null parse result, does nothing.
                        if(mData!=null && mData.status==1)
                        {
                            if(mData.updateInfo!=null)
                            {
                                if(mData.updateInfo.updateType==1 || mData.updateInfo.updateType==2)
                                {
                                    // The dialog appears only when the server's versionCode is
                                    // newer, e.g. server 12 against installed 10 shows it, while
                                    // 10 against 10 does not.
                                    if(mData.updateInfo.versionCode>AppUtils.getVersionCode(getActivity()))
                                    {
                                        alert.updateAPKDialog(getActivity(),mData.updateInfo.updateType, mData.updateInfo.updateMessage);
                                    }
                                }
                            }
                        }
                        else if(mData!=null && mData.status==3)
                        {
                            // The disabled flag is stored before the dialog is shown, so it is
                            // saved even if the dialog fails.
                            AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY,true);
                            alert.showAlertDialog(getActivity(), getString(R.string.no_service_available),false,true);
                        }
                    }

                }
            }
        }
    }

    /**
     * Rewrites level and title on the parsed Category objects themselves, copies the usable ones
     * into categories, then hands the whole list to the adapter in one addAll call.
     */
    public void getCategoryData()
    {
        if(categoryCollection.categoryList!=null && categoryCollection.categoryList.items!=null && !categoryCollection.categoryList.items.isEmpty()) {
            for (int i = 0; i < categoryCollection.categoryList.items.size(); i++) {
                // keys look like "<level>-<name>"; level 1/2/3 maps to Easy/Medium/Hard
                if(categoryCollection.categoryList.items.get(i).key!=null && categoryCollection.categoryList.items.get(i).key.length()!=0 && categoryCollection.categoryList.items.get(i).key.contains("-")) {
                    // Example: "1-cute_cat" splits into "1" and "cute_cat", so the level is Easy
                    // and the title comes from capitalizeWords of "cute cat".
                    String[] key = categoryCollection.categoryList.items.get(i).key.split("-");
                    // Keys with more than one dash, such as "2-a-b" (three parts), or with nothing
                    // after the dash, such as "1-" (one part), are skipped and never shown.
                    if (key.length == 2) {

                        if (key[0].equalsIgnoreCase("1")) {
                            categoryCollection.categoryList.items.get(i).level = "Easy";
                        } else if (key[0].equalsIgnoreCase("2")) {
                            categoryCollection.categoryList.items.get(i).level = "Medium";
                        } else if (key[0].equalsIgnoreCase("3")) {
                            categoryCollection.categoryList.items.get(i).level = "Hard";
                        } else {
                            // Any level prefix other than 1, 2 or 3, such as "4-x", falls back to
                            // Easy.
                            categoryCollection.categoryList.items.get(i).level = "Easy";
                        }
                        categoryCollection.categoryList.items.get(i).title = AppUtils.capitalizeWords(key[1].replaceAll("_", " "));
                        categories.add(categoryCollection.categoryList.items.get(i));
                    }

                }
            }
        }

        // When no item survives parsing, the adapter is left untouched.
        if(categories.size()!=0) {
            adapter.addAll(categories);
        }
    }


    /**
     * Each row's view tag holds its Category; processAd and rotateAd run on every tap, even when
     * the tag is null and nothing opens.
     */
    View.OnClickListener itemClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            processAd();
            rotateAd();
            Category cr_at=(Category) v.getTag();
            if(cr_at!=null)
            {
                clearAdView(true);
                Gson gson = new Gson();
                Type productType = new TypeToken<Category>(){}.getType();
                // The Category goes out as JSON, including the level and title set in
                // getCategoryData, and DashboardActivity parses it back with Gson.
                String json = gson.toJson(cr_at, productType);
                Log.e(tag, "categoryInfoClass:" + json);

                final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                intent.putExtra("categoryInfoClass", json);
                intent.putExtra("main_category_name", categoryCollection.name);

                // When online, the dashboard starts only from the OnAdsListner dismissal callback;
                // offline, it starts at once with the same request code.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(intent,333);
                        }
                    });
                } else {
                    startActivityForResult(intent,333);
                }
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 333, the dashboard launch, reloads the ad into adLayout on return.
        if(requestCode==333)
        {
            startLoadAdd(R.id.adLayout);
        }
    }

    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        // Finishing waits for the onAdsDismissed callback, so the screen stays open until the ad
        // step reports back.
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("categoryAllDatInfoClass"))
        {
            String result = data.getString("categoryAllDatInfoClass");
            Log.e(tag, "categoryAllDatInfoClass result:" + result);

            Gson gson = new Gson();
            categoryCollection = gson.fromJson(result,  CategoryCollection.class);
        }
        if (categoryCollection==null)
        {
            finish();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(AppUtils.capitalizeWords(categoryCollection.name.replaceAll("_", " ")));
            getSupportActionBar().setElevation(0);
        }

      // Registered before the list loads, so an update broadcast can arrive while the list is
      // still being filled.
      initBroadcastReceiver();
        imageOptions = AppUtils.createImageLoader(getActivity());
        recyclerView = findViewById(R.id.lstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CategoryListAdpater(getActivity(), categoryCollection.name , imageOptions,itemClickListener);
        recyclerView.setAdapter(adapter);

        // The network check also gates the data load: offline, the list stays empty and a settings
        // dialog is shown, wrapped so that a failure only gets logged.
        if(AppUtils.isNetworkAvailable(getActivity()))
        {
            getCategoryData();
        }else
        {
            try {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }catch (Exception e)
            {
                AppLogger.logException(e);
            }

        }

        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        try{
            clearAdView(true);
            // The receiver is unregistered inside the same try as the ad cleanup, and any
            // exception is logged so super.onDestroy still runs.
            destoryBroadcastReceiver();
        }catch(Exception e)
        {
            AppLogger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
