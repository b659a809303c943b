/*
 * Shows a vertical list of drawing categories fetched from the server and opens one on tap.
 * onCreate wires the RecyclerView and its adapter, then calls loadCategories when online or shows
 * a no-connection dialog otherwise. The response handler parses the JSON, keeps usable categories
 * in the categories field and hands them to the adapter. A tap serializes the chosen category to
 * JSON and starts CategoryListActivity with request code 222, after an ad is dismissed when
 * online. Returning from that screen reloads the banner ad, and back press also passes through an
 * ad before finishing.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.adapter.AllCategoryListAdpater;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.nostra13.universalimageloader.core.ImageLoader;

import network.JsonResponseHandler;
import network.RequestFactory;

import model.CategoryCollection;
import model.CategoryResponse2;

import app.core.AppLogger;
import app.core.AppUtils;

public class AllCategoryListActivity extends LocalBaseActivity {

    private AsyncHttpClient httpClient;
    private AllCategoryListAdpater adapter;
    private RecyclerView recyclerView;
    public ImageLoader imageLoader;
    private ArrayList<CategoryCollection> categories = new ArrayList<CategoryCollection>();
    private String TAG = AllCategoryListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_dashboard));
            getSupportActionBar().setElevation(0F);
        }

        imageLoader = AppUtils.createImageLoader(getActivity());
        recyclerView = (RecyclerView) findViewById(R.id.lstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new AllCategoryListAdpater(getActivity(), imageLoader, clickListener);
        recyclerView.setAdapter(adapter);
        if (AppUtils.isOnline(getActivity())) {
            loadCategories();
        } else {
            try {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        // The banner ad is requested only when online, checked separately from the category load
        // above.
        if (AppUtils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }

    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {

                // The clicked view's tag must be a CategoryCollection. A null tag is ignored, and
                // any other type makes the cast throw, which is caught and only logged.
                Object currentTag = v.getTag();
                if (currentTag != null) {
                    final CategoryCollection categoryAllDatInfoClass = (CategoryCollection) currentTag;

                    clearAdView(true);
                    // The category travels as JSON in the extra categoryAllDatInfoClass, so the
                    // receiving screen must read that key and parse the same CategoryCollection
                    // shape.
                    final String japData = new Gson().toJson(categoryAllDatInfoClass, new TypeToken<CategoryCollection>() {
                    }.getType());
                    Log.e(TAG, "categoryAllDatInfoClass:" + japData);

                    final Intent intent = new Intent(getActivity(), CategoryListActivity.class);
                    intent.putExtra("categoryAllDatInfoClass", japData);

                    // When online, the next screen opens only from the ad's dismiss callback;
                    // offline, it opens at once.
                    if (AppUtils.isOnline(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 222);
                            }
                        });
                    } else {
                        startActivityForResult(intent, 222);
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    };


    /**
     * Offline calls do nothing. Any request still running on the previous client is cancelled
     * before a new client is made, so an earlier response that has not yet arrived is abandoned.
     */
    public void loadCategories() {
        if (AppUtils.isOnline(getActivity())) {
            try {
                if (httpClient != null) {
                    httpClient.cancelRequests(getActivity(), true);
                }
                httpClient = new AsyncHttpClient();

                AppUtils.configureHttpClient(getActivity(), httpClient);
                httpClient.get(getActivity(), RequestFactory.getApiUrl(getActivity()), new CategoryResponseHandler(getActivity()));
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    private class CategoryResponseHandler extends JsonResponseHandler {
        public CategoryResponseHandler(Activity context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The progress indicator stays on from request start until onFinish; onFailureResponce
            // also turns it off.
            AllCategoryListActivity.this.setProgress(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            AllCategoryListActivity.this.setProgress(false);
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            String json;
            try {
                // The body is decoded as UTF-8, and an empty body skips parsing, leaving the list
                // unchanged.
                json = (new String(responseBody, "UTF-8"));

                if (json.length() > 0) {
                    AppLogger.logInfo(AllCategoryListActivity.this.TAG, "getCategoryData response:" + json);
                    Type localType = new TypeToken<CategoryResponse2>() {
                    }.getType();
                    final CategoryResponse2 categoryResponse = new Gson().fromJson(json, localType);
                    if (categoryResponse != null) {
                        // Only status 1 counts as success. Any other status, or a null parse
                        // result, leaves the list as it is without telling the user.
                        if (categoryResponse.status == 1) {
                            if (categoryResponse.categoryList != null && categoryResponse.categoryList.list != null && !categoryResponse.categoryList.list.isEmpty()) {
                                for (int i = 0; i < categoryResponse.categoryList.list.size(); i++) {

                                    // skip the category matching this app's own domain and those without images
                                    if (categoryResponse.categoryList.list.get(i).name != null && categoryResponse.categoryList.list.get(i).name.length() != 0 && !categoryResponse.categoryList.list.get(i).name.equalsIgnoreCase(RequestFactory.getDomain(AllCategoryListActivity.this.getActivity()))) {
                                        if (categoryResponse.categoryList.list.get(i).images != null && categoryResponse.categoryList.list.get(i).images.items != null && !categoryResponse.categoryList.list.get(i).images.items.isEmpty()) {
                                            // categories is not cleared anywhere in this class, so
                                            // each successful response appends to what earlier
                                            // ones added, and the adapter receives the whole
                                            // accumulated list.
                                            categories.add(categoryResponse.categoryList.list.get(i));
                                        }
                                    }
                                }
                            }
                            // The adapter update is skipped when nothing passed the filter, so an
                            // all-filtered response leaves the list empty and shows no message.
                            if (categories.size() != 0) {
                                adapter.addAll(categories);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            AppLogger.logInfo(AllCategoryListActivity.this.TAG, "error:" + error.getMessage());
            AllCategoryListActivity.this.setProgress(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // The ad view is cleared before super.onDestroy, and a failure there is only logged so
            // destruction still completes.
            clearAdView(true);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the code used when opening CategoryListActivity, so the banner in adLayout is
        // requested again on each return from it, whatever the result code.
        if (requestCode == 222) {
            startLoadAdd(R.id.adLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press first runs processAd and rotateAd, then finishes the activity only from the
        // dismiss callback of processDirectAd, so leaving the screen depends on that callback
        // firing.
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });
    }

}
