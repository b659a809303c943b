/*
 * Shows a full-screen gallery screen whose frame container first holds a freshly created
 * DownLoadFragmant, below a toolbar titled with the downloaded string, with an ad loaded when ads
 * are enabled. Other screens are pushed with switchFragment, which hides the fragment under
 * currentTag, adds or shows the target and records a back-stack entry named by its tag.
 * onBackPressed reads the top back-stack entry: with none it finishes the activity, and with
 * "ImageViewsFragmant" on top it pops that entry. fragmentManager is assigned in onCreate and must
 * exist before either method runs.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.fragment.DownLoadFragmant;
import com.app.fragment.ImageViewsFragmant;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.ErrorLogger;

public class MyGalleryActivity extends LocalBaseActivity {
    /**
     * Set on the first onResume so the dashboard colour is applied only once per activity
     * instance.
     */
    private boolean backgroundApplied = false;

    /**
     * Taken from the "isHandleimage" extra and false when that extra is absent.
     */
    public boolean isHandleImage = false;
    /**
     * Starts as ACTION_PICK and is replaced only when the launching intent carries an "action"
     * extra.
     */
    String intentAction = Intent.ACTION_PICK;
    protected FragmentManager fragmentManager;
    protected FragmentTransaction transaction;
    protected Fragment currentFragment;
    private Toolbar toolbar;
    /**
     * Tag of the fragment most recently added; switchFragment hides whatever fragment is found
     * under it.
     */
    protected String currentTag;
    protected LinearLayout dashboardLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mygallery);
        Intent intent = null;
        // Extras are read only when the intent has a bundle, so both fields keep their defaults
        // otherwise.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent = getIntent();
            if (intent.hasExtra("isHandleimage")) {
                isHandleImage = intent.getBooleanExtra("isHandleimage", false);
            }

            if (intent.hasExtra("action")) {
                intentAction = intent.getStringExtra("action");
            }

        }

        initImageLoader();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.invalidate();

        // Errors while styling the action bar are printed and swallowed so the rest of onCreate
        // still runs.
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setTitle(R.string.title_downloaded);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray1)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dashboardLayout = (LinearLayout) findViewById(R.id.lay_dashboard);

        fragmentManager = getSupportFragmentManager();

        try {

            // Drop a previously restored download fragment before adding a fresh one
            DownLoadFragmant fragment = (DownLoadFragmant) fragmentManager.findFragmentByTag("DownLoadFragmant");

            // A fragment found under this tag was restored by the fragment manager, so it is
            // removed and the back stack popped before a new instance goes in.
            if (fragment != null) {
                Log.e(TAG, "onCreate DownLoadFragmant");
                transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
                fragmentManager.popBackStack();
            }
        } catch (Exception e) {
            ErrorLogger.logError(getActivity(), "onCreate DownLoadFragmant", e);
        }
        // The new fragment replaces the container contents without a back-stack entry, so the
        // back-stack count stays zero while it is the only screen.
        currentFragment = new DownLoadFragmant();
        currentTag = "DownLoadFragmant";
        fragmentManager.beginTransaction().replace(R.id.frame_container, currentFragment, "DownLoadFragmant").commit();
        if (AppUtils.isAdEnabled(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onDestroy() {
        // Ad cleanup failures are only printed so that super.onDestroy still runs.
        try {
            clearAdView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Example: from the download screen, switchFragment(f, "ImageViewsFragmant") sees no entries,
     * hides DownLoadFragmant, adds f, sets currentTag and leaves one entry named
     * "ImageViewsFragmant". A second identical call finds that name on top and returns.
     */
    public final void switchFragment(Fragment targetFragment, String tag) {
        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_in_left_rev, R.anim.slide_out_right_rev);
        if (fragmentManager.getBackStackEntryCount() > 0) {
            String visibleFragmentName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            // When the top entry is named "ImageDetailsFragmant", the fragment tagged
            // "ImageViewsFragmant" is removed and one entry popped before the switch continues.
            if (visibleFragmentName.equals("ImageDetailsFragmant")) {

                try {

                    ImageViewsFragmant fragment = (ImageViewsFragmant) fragmentManager.findFragmentByTag("ImageViewsFragmant");
                    if (fragment != null) {
                        Log.e(TAG, "switchFragment ImageDetailsFragmant");
                        FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                        removeTransaction.remove(fragment);
                        removeTransaction.commit();
                        fragmentManager.popBackStack();
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(getActivity(), "switchFragment ImageViewsFragmant", e);
                }
            } else if (visibleFragmentName.equalsIgnoreCase(tag)) {
                // don't switch fragment
                return;
            }
        }
        Fragment oldFragment = fragmentManager.findFragmentByTag(currentTag);

        if (oldFragment != null) {
            transaction.hide(oldFragment);
        }
        // A fragment that is already added is only shown, and currentTag is left unchanged in that
        // case.
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.frame_container, targetFragment, tag);
            currentTag = tag;
        }
        // The entry is named by the tag, which is the name the checks above and onBackPressed read
        // back.
        transaction.addToBackStack(tag);
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        // No entries means only the base download screen is left, so the activity finishes with
        // RESULT_CANCELED, after the ad is dismissed when ads are enabled.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        setResult(RESULT_CANCELED);
                        getActivity().finish();

                    }
                });
            } else {
                setResult(RESULT_CANCELED);
                getActivity().finish();
            }
        } else if (fragmentManager.getBackStackEntryCount() == 0) {
            try {
                DownLoadFragmant fragment = (DownLoadFragmant) fragmentManager.findFragmentByTag("DownLoadFragmant");
                if (fragment != null) {
                    Log.e(TAG, "DownLoadFragmant");
                    fragment.loadImages(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {

                // Only an "ImageViewsFragmant" entry on top is popped here; any other name is
                // logged and nothing else happens.
                String visibleFragmentName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                Log.e(TAG, "Fragment visible:" + visibleFragmentName);
                if (visibleFragmentName.equals("ImageViewsFragmant")) {
                    ImageViewsFragmant fragment = (ImageViewsFragmant) fragmentManager.findFragmentByTag("ImageViewsFragmant");
                    if (fragment != null) {
                        Log.e(TAG, "ImageViewsFragmant");

                    }
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction trans = manager.beginTransaction();
                    // The pop does the work; the transaction begun above holds no operations when
                    // it is committed.
                    manager.popBackStack();
                    trans.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result only clears the progress state; the request code, result code and
        // data are not read.
        setProgress(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!backgroundApplied) {
            backgroundApplied = true;
            // Applied in onResume rather than onCreate, and guarded by the flag so that later
            // resumes keep the colour the layout already has.
            int colorFrom = Color.parseColor("#212121");
            dashboardLayout.setBackgroundColor(colorFrom);
        }
    }


}
