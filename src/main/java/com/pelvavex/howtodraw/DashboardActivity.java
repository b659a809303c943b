/*
 * Shows the pages of one Category, read from the "categoryInfoClass" extra, in a NestingViewPager
 * stepped by previous and next buttons. Each page selection goes through pageChangeListener to
 * updatePageNumber, which sets the button alphas and the "n/total" label. The start page comes
 * from the "category_page" preference: when it is above zero, it is applied after a 100 ms delay.
 * Otherwise the preference is reset to 0 and the title is stored under "category_NAME". Ads load
 * when online, and back navigation waits for an ad dismissal before leaving.
 */
package com.pelvavex.howtodraw;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.views.NestingViewPager;
import com.google.gson.Gson;
import com.pelvavex.adapter.MyAdapter;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import model.Category;

import app.core.AppLogger;
import app.core.AppUtils;

public class DashboardActivity extends LocalBaseActivity
{
    private NestingViewPager viewPager;
    private ImageView prevButton,nextButton;
    private TextView pageNumberView;
    private Category categoryInfo;

    private  ImageLoader imageOptions;
    private String tag = DashboardActivity.class.getSimpleName();
    private String categoryName;

    /**
     * Both buttons call rotateAd and processAd before the bounds check, so the ad logic runs even
     * when the move is refused.
     */
    View.OnClickListener navigationClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v==prevButton)
            {
                rotateAd();
                processAd();
                // On the first page, a previous tap changes nothing beyond the ad calls.
                if(viewPager.getCurrentItem()<=0)
                {
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
            }else if(v==nextButton)
            {
                rotateAd();
                processAd();
                if(viewPager.getCurrentItem()>=categoryInfo.pages.items.size())
                {
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
            }
        }
    };

    /**
     * Positions are zero-based, so position 0 of 5 pages shows "1/5".
     */
    public void updatePageNumber(int pos) {
        updateNavButtons(pos);
        if (pageNumberView != null)
        {
            pageNumberView.setText((pos + 1) + "/" + categoryInfo.pages.items.size());
        }
    }

    /**
     * Only alpha changes, 0.3 for the direction at an end and 1.0 otherwise; e.g. position 4 of 5
     * gives previous 1.0 and next 0.3, and a single page dims both.
     */
    public void updateNavButtons(int position) {
        if(categoryInfo.pages.items.size()==1)
        {
            nextButton.setAlpha(0.3f);
            prevButton.setAlpha(0.3f);
        }else {
            if (position == 0) {
                prevButton.setAlpha(0.3f);
                nextButton.setAlpha(1.0f);
            } else if ((position + 1) == categoryInfo.pages.items.size()) {
                prevButton.setAlpha(1.0f);
                nextButton.setAlpha(0.3f);
            } else {
                prevButton.setAlpha(1.0f);
                nextButton.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                // Qualified super is needed inside the anonymous listener to reach the activity's
                // own back handling, which runs only after the ad is dismissed.
                DashboardActivity.super.onBackPressed();
            }
        });
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position)
        {
            updatePageNumber(position);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hd_dashboard);

        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("categoryInfoClass"))
        {
            String result = data.getString("categoryInfoClass");
            Log.e(tag, "categoryInfoClass result:" + result);

            Gson gson = new Gson();
            this.categoryInfo = gson.fromJson(result, Category.class);
        }

        if (data != null && data.containsKey("main_category_name")) {
            this.categoryName = data.getString("main_category_name");
        }
        // Without a parsed Category there are no pages to show, and the return stops the rest of
        // setup from using the null value.
        if (categoryInfo==null)
        {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(categoryInfo.title);
            getSupportActionBar().setElevation(0);
        }
        imageOptions = AppUtils.createImageLoader(getActivity());
        prevButton = (ImageView) findViewById(R.id.iv_prev);
        nextButton = (ImageView) findViewById(R.id.iv_next);
        pageNumberView = (TextView) findViewById(R.id.tv_pagenumber);

        prevButton.setOnClickListener(navigationClickListener);
        nextButton.setOnClickListener(navigationClickListener);

        viewPager = (NestingViewPager) findViewById(R.id.viewPager);
        viewPager.setPagingEnabled(false);
        // The adapter and the label both read categoryInfo.pages.items, so the page count shown
        // matches the pages built.
        viewPager.setAdapter(new MyAdapter(getActivity(),this.categoryName,categoryInfo.key,imageOptions,categoryInfo.pages.items));
        viewPager.addOnPageChangeListener(pageChangeListener);

        prevButton.setOnClickListener(navigationClickListener);
        nextButton.setOnClickListener(navigationClickListener);

        if (AppUtils.getIntPreference(getActivity(), "category_page",0)>0) {
            // The saved page is applied after 100 ms through handler and is read again when the
            // delay ends, so it is set on the pager only after the adapter is attached.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int selectedPosition = AppUtils.getIntPreference(getActivity(), "category_page",0);
                    viewPager.setCurrentItem(selectedPosition);
                    updatePageNumber(selectedPosition);
                }
            }, 100);
        }else {
            // With no saved page, the preference is reset to 0, the title is recorded, and the
            // label shows page 1 at once.
            AppUtils.setIntPreference(getActivity(),"category_page",0);
            AppUtils.setStringPreference(getActivity(),"category_NAME",categoryInfo.title);
            updatePageNumber(0);
        }

        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        try{
            clearAdView(true);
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
