/*
 * Shows a vertical list of drawing categories, loaded either from a server request or from JSON
 * cached in preferences, and refreshes the cache from the server once it is more than a day old.
 * Both load paths parse a CategoryResponse, derive each category's difficulty and display name
 * from its "<level>-<name>" code, and append the accepted entries to the shared categories list
 * before handing them to the adapter. Tapping a row or the return layout serializes a Category to
 * JSON and starts DashboardActivity with request code 333, after an ad callback when online. A
 * local broadcast receiver, registered in onCreate and unregistered in onDestroy, applies server
 * flags for ads, account state and app updates.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.adapter.CategoryListAdpater;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.AdHelper;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import network.JsonResponseHandler;
import network.RequestFactory;

import model.Category;
import model.CategoryResponse;
import model.SplashResponse;

public class MainActivity extends LocalBaseActivity implements OnClickListener {
    /**
     * Replaced on every getCategoryData call; the previous instance's requests are cancelled first
     * so only the newest response reaches the list.
     */
    private AsyncHttpClient httpClient;
    /**
     * Image loader built in onCreate and passed to the adapter for row images.
     */
    public ImageLoader adConfig;
    /**
     * Set to "0" in onCreate and on row taps and to "1" on the return click; nothing in this class
     * reads it.
     */
    String loadMode;
    RelativeLayout returnLayout;
    private RecyclerView recyclerView;
    private CategoryListAdpater adapter;
    /**
     * Raw JSON from the last server response or from the preference cache, whichever path ran
     * last.
     */
    String categoryJson;
    UpdateReceiver updateReceiver;
    /**
     * Entries accepted by either load path; onClick also searches it by display name, so it must
     * be filled before the return button can open anything.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    /**
     * Drives the progress indicator for the lifetime of the category request and turns a
     * successful body into cached JSON plus adapter rows.
     */
    private class CategoryResponseHandler extends JsonResponseHandler {

        public CategoryResponseHandler(Activity context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            MainActivity.this.setProgress(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            MainActivity.this.setProgress(false);
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {

            try {
                // Bytes are decoded as UTF-8; an unsupported encoding would land in the catch
                // below and nothing would be shown.
                categoryJson =  new String(responseBody, "UTF-8");

                if (categoryJson.length() > 0) {
                    AppLogger.logInfo(logTag, "getCategoryData response:" + categoryJson);

                    Type type = new TypeToken<CategoryResponse>() {}.getType();
                    CategoryResponse responseData = new Gson().fromJson(categoryJson, type);

                    // Only responses with status 1 are cached, and the save time is stored in
                    // seconds so onCreate can compare it with the one-day limit.
                    if (responseData != null && responseData.status == 1) {
                        AppUtils.putString(MainActivity.this.getActivity(), "category_json_data", categoryJson );
                        long save_time= System.currentTimeMillis() / 1000L;
                        AppUtils.putLong(MainActivity.this.getActivity(), "category_time", save_time);

                        if (responseData.data != null && responseData.data.categories != null && !responseData.data.categories.isEmpty()) {
                            // For example, code "2-polar_bear" splits into "2" and "polar_bear",
                            // giving difficulty Medium and name toTitleCase("polar bear"). A code
                            // with two hyphens splits into three parts and the entry is dropped,
                            // and a first part other than 1, 2 or 3 falls back to Easy.
                            for (int i = 0; i < responseData.data.categories.size(); i++) {

                                // code has the form "<level>-<name>"
                                if (responseData.data.categories.get(i).code != null && responseData.data.categories.get(i).code.length() != 0 && responseData.data.categories.get(i).code.contains("-")) {

                                    String[] codes = responseData.data.categories.get(i).code.split("-");
                                    if (codes.length == 2) {
                                        if (codes[0].equalsIgnoreCase("1"))
                                            responseData.data.categories.get(i).difficulty ="Easy";
                                        else if (codes[0].equalsIgnoreCase("2"))
                                            responseData.data.categories.get(i).difficulty = "Medium";
                                        else if (codes[0].equalsIgnoreCase("3"))
                                            responseData.data.categories.get(i).difficulty = "Hard";
                                        else
                                            responseData.data.categories.get(i).difficulty = "Easy";
                                        responseData.data.categories.get(i).name = AppUtils.toTitleCase(codes[1].replaceAll("_", " "));

                                        categories.add(responseData.data.categories.get(i));
                                    }
                                }
                            }
                        }

                        // Any category named "Wolf", ignoring case, loses the last entry of its
                        // image list before display. If that list is empty the removal throws, the
                        // catch logs it, and adapter.addAll is skipped even though the entries
                        // stay in categories.
                        if (!categories.isEmpty()) {
                            for (int i = 0; i < categories.size(); i++) {
                                if(categories.get(i).name.equalsIgnoreCase("Wolf"))
                                {
                                    Category category = categories.get(i);
                                    category.imageList.images.remove(category.imageList.images.size()-1);
                                    categories.set(i,category);
                                }
                            }
                            adapter.addAll(categories);
                        }
                    }

                }

            } catch (Exception ex) {
                // Any parse or field access failure ends processing here; entries already appended
                // to categories remain there.
                AppLogger.logException(ex);

            }
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Progress is hidden here as well as in onFinish; the request's body and status code
            // are not inspected.
            AppLogger.logInfo(logTag, "error:" + error.getMessage());
            MainActivity.this.setProgress(false);
        }
    }

    /**
     * Does nothing offline. Otherwise it cancels requests tied to this activity on the old client,
     * interrupting them if running, then builds a fresh client configured by AppUtils and issues a
     * GET to RequestFactory.getUploadUrl.
     */
    public void getCategoryData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (httpClient != null) {
                    httpClient.cancelRequests(getActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                AppUtils.configureClient(getActivity(), httpClient);
                httpClient.get(getActivity(), RequestFactory.getUploadUrl(getActivity()), new CategoryResponseHandler(getActivity()));
            } catch (Exception ex) {
                AppLogger.logException(ex);

            }
        }
    }
    /**
     * Replays the server parsing on the JSON stored under "category_json_data" without rewriting
     * the cache or its timestamp. When the key is missing, the default "0" is non-empty and still
     * goes to Gson; any exception raised while parsing is logged by the catch at the end.
     */
    private void loadCachedCategories() {
        categoryJson = AppUtils.getString(getApplicationContext(), "category_json_data", "0");
        try{
        if (categoryJson != null && !categoryJson.isEmpty()) {
            AppLogger.logInfo(logTag, "getCategoryData response: LOCAL" + categoryJson);
            Type type = new TypeToken<CategoryResponse>() {}.getType();
            CategoryResponse responseData = new Gson().fromJson(categoryJson, type);
            if (responseData != null && responseData.status == 1) {

                if (responseData.data != null && responseData.data.categories != null && !responseData.data.categories.isEmpty()) {
                    for (int i = 0; i < responseData.data.categories.size(); i++) {

                        // code has the form "<level>-<name>"
                        if (responseData.data.categories.get(i).code != null && responseData.data.categories.get(i).code.length() != 0 && responseData.data.categories.get(i).code.contains("-")) {

                            String[] codes = responseData.data.categories.get(i).code.split("-");
                            if (codes.length == 2) {
                                if (codes[0].equalsIgnoreCase("1"))
                                    responseData.data.categories.get(i).difficulty ="Easy";
                                else if (codes[0].equalsIgnoreCase("2"))
                                    responseData.data.categories.get(i).difficulty = "Medium";
                                else if (codes[0].equalsIgnoreCase("3"))
                                    responseData.data.categories.get(i).difficulty = "Hard";
                                else
                                    responseData.data.categories.get(i).difficulty = "Easy";
                                responseData.data.categories.get(i).name = AppUtils.toTitleCase(codes[1].replaceAll("_", " "));

                                categories.add(responseData.data.categories.get(i));
                            }
                        }
                    }
                }

                if (!categories.isEmpty()) {
                    for (int i = 0; i < categories.size(); i++) {
                        if(categories.get(i).name.equalsIgnoreCase("Wolf"))
                        {
                            Category category = categories.get(i);
                            category.imageList.images.remove(category.imageList.images.size()-1);
                            categories.set(i,category);
                        }
                    }
                    adapter.addAll(categories);
                }

            }
        }
    }
                        catch (Exception ex) {
                            AppLogger.logException(ex);
                            }
    }
    private String logTag = "MainActivity";
    /**
     * The adapter attaches this to each row and the row's tag carries its Category. Resetting
     * "category_page" to 0 means onResume hides the return layout when the user comes back.
     * Online, DashboardActivity starts only in the onAdsDismissed callback; offline it starts at
     * once, while the slide transition is applied immediately in both cases.
     */
    OnClickListener categoryClickListener = new OnClickListener() {
        public void onClick(View paramView) {
            processAd();
            rotateAd();
            AppUtils.saveInt(getActivity(), "category_page", 0);
            try {
                Category categoryInfo = (Category) paramView.getTag();
                if (categoryInfo != null) {
                    clearAdView(true);
                    // The whole Category, including the image list edited during loading, travels
                    // to DashboardActivity as a JSON string extra rather than a parcelable.
                    String categoryInfoClass = new Gson().toJson(categoryInfo, new TypeToken<Category>() {}.getType());
                    loadMode = "0";
                    Log.e(logTag, "categoryInfoClass:" + categoryInfoClass);
                    final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                    intent.putExtra("categoryInfoClass", categoryInfoClass);
                    intent.putExtra("main_category_name", RequestFactory.getDomain(getActivity()));
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 333);
                            }
                        });
                    } else {
                        startActivityForResult(intent, 333);
                    }
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 333 is used by both launch paths in this class; either code restarts banner
        // loading in R.id.adLayout.
        if (requestCode == 333 || requestCode == 444) {
            startLoadAdd(R.id.adLayout);
        }
    }
    /**
     * The activity finishes only from the ad callback, so pressing back does not close it until
     * processDirectAd reports dismissal.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });
    }

    /**
     * Handles the return layout: it finds the first category whose name equals the saved
     * "category_NAME" exactly. This comparison is case-sensitive, unlike the "Wolf" check. With no
     * match, or with an empty list, nothing happens.
     */
    public void onClick(View paramView) {
        loadMode = "1";
        String sharedDefaultCat = AppUtils.getString(getActivity(), "category_NAME", "");
        try {
            for (int i = 0; i < categories.size(); i++) {

                AppLogger.logInfo("catName:" + sharedDefaultCat + "==", "NAME:->" + categories.get(i).name);
                if (sharedDefaultCat.equals(categories.get(i).name)) {
                    Category localCategory = categories.get(i);
                    if (localCategory != null) {
                        clearAdView(true);
                        String categoryInfoClass = new Gson().toJson(localCategory, new TypeToken<Category>() {}.getType());
                        Log.e(logTag, "categoryInfoClass:" + categoryInfoClass);

                        final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        intent.putExtra("categoryInfoClass", categoryInfoClass);
                        intent.putExtra("main_category_name", RequestFactory.getDomain(getActivity()));

                        if (AppUtils.isNetworkAvailable(getActivity())) {
                            processDirectAd(getActivity(), new OnAdsListner() {
                                @Override
                                public void onAdsDismissed() {
                                    startActivityForResult(intent, 333);
                                }
                            });
                        } else {
                            startActivityForResult(intent, 333);
                        }


                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * The adapter must exist before either load path runs because both end in adapter.addAll. When
     * no fetch time has been saved, saved_time is 0 and diff equals the current epoch seconds, far
     * above 86400, so the first online launch always goes to the server. Offline, neither path
     * runs, the list stays empty and a settings dialog is shown.
     */
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_how_to_draw));
            getSupportActionBar().setElevation(0);
        }
        // Registered before loading, so update broadcasts sent during the first load are received.
        initBroadcastReceiver();
        loadMode = "0";
        adConfig = AppUtils.createImageLoader(getActivity());
        returnLayout = findViewById(R.id.rl_return);
        returnLayout.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.lstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CategoryListAdpater(getActivity(), RequestFactory.getDomain(getActivity()), adConfig, categoryClickListener);
        recyclerView.setAdapter(adapter);
        if (AppUtils.isNetworkAvailable(getActivity())) {
            long save_time = System.currentTimeMillis() / 1000L;
            long saved_time = AppUtils.getLong(getActivity(), "category_time", 0);
            AppLogger.logInfo(logTag, "----save_time-----" + saved_time);
            long diff = save_time - saved_time;
            // A cache exactly 86400 seconds old still counts as fresh; one second more triggers a
            // fetch.
            if (diff > 86400) // cached data is refreshed from the server once a day
            {
                AppLogger.logInfo(logTag, "----DATA FROM SERVER-----");
                getCategoryData();
            } else {
                AppLogger.logInfo(logTag, "----DATA FROM LOCAL-----");
                loadCachedCategories();

            }
        } else {

            try {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } catch (Exception ex) {
                AppLogger.logException(ex);

            }
        }

        // Ads are loaded only when the network is available at creation; onActivityResult can
        // start them again later.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AdHelper.loadAd(getActivity());
            startLoadAdd(R.id.adLayout);

        }

        returnLayout.setOnClickListener(this);

        ImageView exitIcon = findViewById(R.id.iv_finish_return);

        // The theme color comes from preferences with "#212121" as default and tints the exit icon
        // by multiplication.
        String colorCode = AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#212121");

        exitIcon.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.MULTIPLY);

    }


    /**
     * All cleanup shares one try block, so an exception in clearAdView or AdHelper.registerAd
     * skips unregistering the receiver. super.onDestroy still runs afterwards.
     */
    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
            AdHelper.registerAd(getActivity());
            destoryBroadcastReceiver();
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Re-read on every resume because the category screen may have changed "category_page"
        // while this activity was paused.
        updateReturnButtonVisibility();
        super.onResume();
    }

    /**
     * Any saved page above 0 shows the return layout; 0, the default, hides it.
     */
    private void updateReturnButtonVisibility() {
        int currentPage = AppUtils.getInt(getActivity(), "category_page", 0);
        if (currentPage > 0) {
            returnLayout.setVisibility(View.VISIBLE);
        } else {
            returnLayout.setVisibility(View.GONE);
        }
    }


    private void destoryBroadcastReceiver() {
        try {
            if (updateReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * The action is scoped by package name, and LocalBroadcastManager delivers only broadcasts
     * sent within this process; the receiver stays active until onDestroy.
     */
    private void initBroadcastReceiver() {
        try {
            updateReceiver = new UpdateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the splash JSON carried under the package-scoped SPLASH_DATA extra. Status 1 or 2
     * re-enables the account, sets the ad flag from disableAd and may show an update dialog.
     * Status 3 disables the account and shows a no-service dialog, and any other status is
     * ignored.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.logInfo(logTag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());

            // The action is re-checked against the same package-scoped name used in
            // initBroadcastReceiver.
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {

                AppLogger.logInfo(logTag, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                    String response = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                    if (response != null && response.length() > 0) {
                        AppLogger.logInfo(logTag, "UpdateAppData response:" + response);
                        Type type = new TypeToken<SplashResponse>() {}.getType();
                        SplashResponse responseData = new Gson().fromJson(response, type);
                        if (responseData != null && (responseData.status == 1 || responseData.status == 2)) {
                            AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
                            // Only the value 1 disables ads and removes them at once; any other
                            // value stores the flag as false.
                            if (responseData.disableAd == 1) {
                                AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, true);
                                removeAd();

                            } else {
                                AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);
                            }
                            if (responseData.updateInfo != null) {

                                // An update prompt needs updateType 1 or 2 and a server
                                // versionCode strictly greater than the installed one; for example
                                // 12 against an installed 12 shows nothing.
                                if (responseData.updateInfo.updateType == 1 || responseData.updateInfo.updateType == 2) {
                                    if (responseData.updateInfo.versionCode > AppUtils.getVersionCode(getActivity())) {
                                        alert.updateAPKDialog(getActivity(), responseData.updateInfo.updateType, responseData.updateInfo.updateUrl);
                                    }
                                }
                            }

                        } else if (responseData != null && responseData.status == 3) {
                            // The account-disabled flag is written before the dialog is shown, so
                            // it is stored even if the user never sees the dialog.
                            AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
                            alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }

                    }
                }
            }

        }
    }


}
