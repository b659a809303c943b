/*
 * Ad-dismissal callback that opens the image details screen once an ad closes. It captures the
 * dashboard fragment, its activity, the tapped position and the category at construction. On
 * dismissal it packs these with the fragment's image total and the activity's image-handling flag
 * into arguments, adds the details fragment with back navigation enabled, and may then start a
 * direct ad.
 */
package com.app.fragment;

import android.os.Bundle;
import android.util.Log;

import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.DashboardActivityClosure9;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.utils.AppUtils;

final class DashBoardFragmantClosure3 implements LocalBaseActivity.OnAdsListner {
    final int position;
    final DashBoardFragmant dashBoardFragmant;
    final DashboardActivity dashboardActivity;
    final String category;

    DashBoardFragmantClosure3(DashBoardFragmant dashBoardFragmant, DashboardActivity dashboardActivity, int i, String str) {
        this.dashBoardFragmant = dashBoardFragmant;
        this.dashboardActivity = dashboardActivity;
        this.position = i;
        this.category = str;
    }

    @Override
    public void onAdsDismissed() {
        // Position and total are turned into strings by concatenation, so position 3 is stored as
        // "3".
        String p = "" + this.position;
        String s = "" + this.dashBoardFragmant.totalImages;
        Log.e(this.dashboardActivity.TAG, "Category::" + this.category);
        // Exceptions thrown while building or adding the fragment are caught and printed, not
        // passed back to the ad code.
        try {
            ImageDetailsFragmant imageDetailsFragmant = new ImageDetailsFragmant();
            Bundle args = new Bundle();
            args.putString("start", p);
            args.putString("total", s);
            args.putString("Category", this.category);
            args.putBoolean("isHandleimage", this.dashboardActivity.isHandleImage);
            imageDetailsFragmant.setArguments(args);
            this.dashboardActivity.addFragment(imageDetailsFragmant, "ImageDetailsFragmant");
            this.dashboardActivity.setBackEnabled(true);
            // The direct ad is started only after the details fragment is added, and only when
            // AppUtils.shouldShowDirectAd allows it.
            if (AppUtils.shouldShowDirectAd(this.dashboardActivity.getActivity())) {
                this.dashboardActivity.processDirectAd(this.dashboardActivity.getActivity(), new DashboardActivityClosure9(this.dashboardActivity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
