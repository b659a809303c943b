/*
 * Runs the app's home screen. On creation it seeds default preferences, registers listeners, and
 * posts three kinds of delayed work on one shared handler: the server config fetch after 2 s, the
 * review prompt after 3 s, and the promoted-apps carousel scroll. The config response is cached in
 * preferences as JSON; loadMoreApps rebuilds the promoted-apps row and carousel from that cache,
 * once at creation and again after each fetch. Storage-gated actions either run at once or ask for
 * permission, and a broadcast whose extras name the action can replay them. Camera and gallery
 * results reach the editor through the static photoFile, and an OK result from the editor finishes
 * this activity. Practice content is copied from assets, then unzipped in background tasks, and
 * only then is its screen opened.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.adapter.AdsAdapter;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.common.analytics.AnalyticsTracker;
import com.common.model.AdItem;
import com.common.model.UpdateAppResponse;
import com.common.network.BaseAdCallback;
import com.common.network.ServerConfig;
import com.common.utils.AdConfigHelper;
import com.common.utils.AppConstants;
import com.common.utils.AppLog;
import com.common.utils.AppState;
import com.common.utils.CrashHandler;
import com.common.utils.PrefHelper;
import com.common.utils.StoreLinks;
import com.common.utils.UriPathResolver;
import com.fashion.tattoo.designs.with.names.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.howtodraw.MainActivity;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Helpers called here but not declared in this class (markAction, prepareUserAction,
 * cancelPendingActions, runWithAd, showProgress, dialogHelper, imageLoader, the storage permission
 * checks) come from AppBaseActivity.
 */
public class SplashActivity extends AppBaseActivity {

    /**
     * Image handed to the editor. It is set by openCamera before capture, and reset then set by
     * the gallery result. Because it is static, its value outlives a recreated instance of this
     * activity, but not the process.
     */
    static File photoFile;

    private LinearLayout startLayout, ideasLayout, myWorkLayout;
    private TextView moreApps1Text, moreApps2Text, moreApps3Text, policyText;
    private ImageView moreApps1Image, moreApps2Image, moreApps3Image;

    /**
     * Found inside exitDialog by setupExitDialog on every onResume, so it is set before
     * onBackPressed toggles its visibility.
     */
    private LinearLayout exitAdLayout;
    /**
     * Created once in onCreate with its layout. Its buttons and ad are wired again on each resume
     * by setupExitDialog.
     */
    Dialog exitDialog;

    RecyclerView adsList;
    LinearLayout adsLayout, defaultAdsLayout;
    /**
     * Backing list for the carousel. It is filled only when more than three promoted apps are
     * cached. The item click listener indexes into it modulo its size.
     */
    ArrayList<AdItem> adDataList = new ArrayList<>();
    private AdsAdapter adsAdapter;
    private AsyncHttpClient adManager;
    /**
     * Next carousel position for adScrollRunnable. It is reset by loadMoreApps and moved by
     * onScrolled to the first visible item plus 3.
     */
    int adScrollPosition = 0;
    /**
     * Delay in milliseconds between automatic carousel steps.
     */
    int adScrollDelay = 1000;
    Handler handler = new Handler();
    /**
     * Self-reposting carousel step: it smooth-scrolls to adScrollPosition, advances the counter,
     * and posts itself again after adScrollDelay. It is removed when the user drags, restarted
     * when scrolling goes idle, and cleared in onDestroy.
     */
    Runnable adScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // When the counter reaches the adapter's item count, the adapter is told its data
            // changed before the scroll is attempted.
            if (adScrollPosition == adsAdapter.getItemCount()) {
                adsAdapter.notifyDataSetChanged();
            }
            // Post-increment: the scroll targets the current value and the next run targets the
            // one after it.
            adsList.smoothScrollToPosition(adScrollPosition++);
            handler.postDelayed(this, adScrollDelay);
        }
    };

    /**
     * Becomes true once openEditor has launched the editor from this instance. Update and
     * no-service results are then sent as a local broadcast instead of being shown as dialogs
     * here.
     */
    boolean fromOtherApp = false;

    /**
     * All three paths are built in copyPracticeAssets.onPreExecute from
     * AppConstants.externalCachePath. The directory and the extraction target are the same folder.
     */
    String practiceDir, practiceZipPath, practiceExtractDir;
    private File practiceFolder;
    private ArrayList<String> extractedPractices = new ArrayList<String>();
    /**
     * Written by unzipFile (false at start, true on any exception). It is read in
     * unzipPracticeAsync.onPostExecute to decide between cleanup and opening the practice screen.
     */
    private boolean unzipFailed;

    /**
     * Replays a storage-gated action after a permission grant is broadcast with action
     * ACTION_PERMISSION. The extras key chosen decides which handler runs. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The registered IntentFilter matches only this action, so the check guards against
            // any other intent reaching the receiver.
            if (intent.getAction().equals("ACTION_PERMISSION")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Keys are tested in this order and only the first key present runs. A bundle
                    // carrying both ACTION_READ_WRITE and ACTION_CAMERA starts practice only.
                    if (extras.containsKey("ACTION_READ_WRITE")) {
                        AppLog.debug("SplashActivity", "permission_granted_000");
                        onClickPractice();
                    } else if (extras.containsKey("ACTION_MY_WORK")) {
                        AppLog.debug("SplashActivity", "permission_granted_000");
                        onClickMyWork();
                    } else if (extras.containsKey("ACTION_TATTO_IDEA")) {
                        AppLog.debug("SplashActivity", "permission_granted_000");
                        onClickIdeas();
                    } else if (extras.containsKey("ACTION_CAMERA")) {
                        AppLog.debug("SplashActivity", "permission_granted_000");
                        onClickCamera();
                    } else if (extras.containsKey("ACTION_GALLERY")) {
                        AppLog.debug("SplashActivity", "permission_granted_000");
                        onClickGallery();
                    }
                }
            }
        }
    };

    /**
     * Order matters here. The static cache paths are set first because later helpers and the
     * practice code build paths from them. Defaults are seeded before any preference is read. The
     * update fetch is only scheduled, so the views and listeners are bound before its callback
     * touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The completion listener is empty, so nothing in this class waits for ad SDK
        // initialization.
        MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The trailing slash lets later code append names directly: "practice" becomes
        // <cache>/practice and an asset file becomes <cache>/<name>.
        AppConstants.externalCachePath = getExternalCacheDir().getAbsolutePath() + "/";

        AppConstants.cachePath = getCacheDir().getAbsolutePath();

        exitDialog = new Dialog(SplashActivity.this);
        exitDialog.setContentView(R.layout.back_dialog);
        PrefHelper.initialize();

        // Hashes each signing certificate and writes the Base64 digest to the log. Any failure is
        // printed and startup continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // region [ First time launch settings ]
        markAction();
        // LAST_META_DATE is written only in UpdateAppDataCallback.onSuccess. So this branch runs
        // on every launch until a config request first succeeds, not just on the very first open.
        boolean isFirstLaunch = PrefHelper.getString(this, "LAST_META_DATE", "").equals("");
        markAction();
        // These plain setters overwrite each value on every launch where this branch runs. The
        // server response replaces most of them later.
        if (isFirstLaunch) {
            PrefHelper.setString(this,"APP_COLOR_THEME","#212121");
            markAction();
            PrefHelper.setBoolean(this, AppConstants.KEY_NO_SERVICE, false);
            markAction();
            PrefHelper.setBoolean(this, AppConstants.KEY_AD_VIEW_DISABLED, false);
            markAction();
            PrefHelper.setInt(this, "notification_open", 0);
            markAction();
            PrefHelper.setInt(this, "show_ad_after_days", 0);
            markAction();
            PrefHelper.setBoolean(this, "rotate_data", true);
            markAction();
            PrefHelper.setBoolean(this, "reload_ad_view", false);
            markAction();
            PrefHelper.setInt(this, "google_ad_ratio", 100);
            markAction();
            PrefHelper.setInt(this, "facebook_ad_ratio", 0);
            markAction();
            PrefHelper.setBoolean(this, "show_progress", true);
            markAction();
            PrefHelper.setInt(this, "BlOG_DATA", 0);
            markAction();
            PrefHelper.setBoolean(this, "STICKER_EDIT_COLOR_SHOW", true);
            markAction();
            PrefHelper.setInt(this, "PROGRESS_DELAY", 1000);
            markAction();
            // These four counters are seeded only while they are still 0, so a value already in
            // place is kept. Their defaults of 5, 7, 5 and 7 are the same fallbacks that
            // UpdateAppDataCallback uses for empty server fields.
            if (PrefHelper.getInt(this, "rate_us_count", 0) == 0) {
                markAction();
                PrefHelper.setInt(this, "rate_us_count", 5);
            }
            markAction();
            if (PrefHelper.getInt(this, "interstitial_position", 0) == 0) {
                markAction();
                PrefHelper.setInt(this, "interstitial_position", 7);
            }
            markAction();
            if (PrefHelper.getInt(this, "direct_position", 0) == 0) {
                markAction();
                PrefHelper.setInt(this, "direct_position", 5);
            }
            markAction();
            if (PrefHelper.getInt(this, "rotate_position", 0) == 0) {
                markAction();
                PrefHelper.setInt(this, "rotate_position", 7);
            }
        } else {
            String date = PrefHelper.getString(this, "LAST_META_DATE", "");
            date.equals(PrefHelper.formatDate(new Date().getTime(), "dd-MM-yyyy"));
        }
        // endregion

        handler.removeCallbacks(updateCheckRunnable);
        // Any pending copy of the update check is removed before posting, so only one fetch is
        // ever queued. The fetch starts 2 s after creation.
        handler.postDelayed(updateCheckRunnable, 2000);

        // Records whether the launch intent came from a notification before the rest of startup
        // runs.
        handleNotificationIntent();

        // region [ Getting device information ]
        try {
            // Stores the screen size as text in the form " (1080 X 1920 Dpi-420)" for a 1080×1920
            // display at 420 dpi.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            String screenInfo = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + metrics.densityDpi + ")";
            markAction();
            PrefHelper.setString(this, "screen_information", screenInfo);
            markAction();
            // This date is written once, when the preference is still empty. Later launches leave
            // it unchanged.
            if (PrefHelper.getString(this, "last_user_ad_update_date", "").length() == 0) {
                PrefHelper.setString(getApplicationContext(), "last_user_ad_update_date", PrefHelper.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
        // endregion

        markAction();
        // Replaces the process-wide default uncaught exception handler with CrashHandler for this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        // region [ Initializing analytics ]
        markAction();
        AnalyticsTracker.init(this);
        // endregion

        setupActivity();

        // Paired with unregisterPermissionReceiver in onDestroy. Both swallow failures, so a
        // double register or unregister only logs.
        registerPermissionReceiver();

        startLayout = (LinearLayout) findViewById(R.id.lyStart);
        ideasLayout = (LinearLayout) findViewById(R.id.lyIdeas);
        myWorkLayout = (LinearLayout) findViewById(R.id.lymywork);

        // The three main tiles share one listener, which tells them apart by view identity.
        startLayout.setOnClickListener(mainClickListener);
        ideasLayout.setOnClickListener(mainClickListener);
        myWorkLayout.setOnClickListener(mainClickListener);

        // region [ More apps ]
        moreApps1Image = (ImageView) findViewById(R.id.img_moreapps_1);
        moreApps2Image = (ImageView) findViewById(R.id.img_moreapps_2);
        moreApps3Image = (ImageView) findViewById(R.id.img_moreapps_3);
        moreApps1Text = (TextView) findViewById(R.id.txt_moreapps_1);
        markAction();
        moreApps1Text.setTypeface(PrefHelper.getTypeface(this));
        moreApps2Text = (TextView) findViewById(R.id.txt_moreapps_2);
        markAction();
        moreApps2Text.setTypeface(PrefHelper.getTypeface(this));
        moreApps3Text = (TextView) findViewById(R.id.txt_moreapps_3);
        markAction();
        moreApps3Text.setTypeface(PrefHelper.getTypeface(this));

        // Image and caption of each promoted slot share one listener. The package name to open is
        // read from the view's tag, which loadMoreApps sets.
        moreApps1Image.setOnClickListener(moreAppsClickListener);
        moreApps2Image.setOnClickListener(moreAppsClickListener);
        moreApps3Image.setOnClickListener(moreAppsClickListener);

        moreApps1Text.setOnClickListener(moreAppsClickListener);
        moreApps2Text.setOnClickListener(moreAppsClickListener);
        moreApps3Text.setOnClickListener(moreAppsClickListener);

        adsLayout = (LinearLayout) findViewById(R.id.ll_ads);
        defaultAdsLayout = (LinearLayout) findViewById(R.id.ll_default_ads);

        markAction();
        // The adapter is created now but attached to adsList only in loadMoreApps, when more than
        // three promoted apps are cached.
        adsAdapter = new AdsAdapter(this, imageLoader);
        markAction();
        // Overrides smooth scrolling so the carousel glides slowly instead of jumping between
        // items.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                markAction();
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(SplashActivity.this) {
                    private static final float SPEED = 4000f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // LinearSmoothScroller treats this value as milliseconds per pixel. At 480
                        // dpi it gives 4000/480 ≈ 8.3 ms per pixel, so a 300 px step takes about
                        // 2.5 s. The built-in default is 25/dpi.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        // Horizontal strip. A fixed size and a view cache of three items avoid re-layout and
        // rebinding while it auto-scrolls.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        adsList = (RecyclerView) findViewById(R.id.list_ads);
        adsList.setLayoutManager(llm);
        adsList.setHasFixedSize(true);
        adsList.setItemViewCacheSize(3);
        adsList.setDrawingCacheEnabled(true);
        // A user drag cancels the automatic steps. An idle state restarts them at once. Idle is
        // also reached when an automatic smooth scroll finishes, so the next step is posted
        // immediately and the 1 s repost is cancelled.
        adsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(adScrollRunnable);
                }
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(adScrollRunnable);
                    handler.postDelayed(adScrollRunnable, 0);
                }
                AppLog.debug("SplashActivity", "onScrollStateChanged: " + state);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the counter three items past the first visible one. After a manual drag to
                // item 40, for example, the next automatic step targets 43.
                adScrollPosition = llm.findFirstVisibleItemPosition() + 3;
            }
        });

        // Tapping a carousel item opens its store page. Adapter positions are folded into the list
        // with modulo: with 5 apps, position 12 opens entry 2.
        adsList.addOnItemTouchListener(new RecyclerTouchListener(this, adsList, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int data_position = position % adDataList.size();
                AppLog.debug("SplashActivity", "AdData Position: " + data_position);
                markAction();
                StoreLinks.openAppPage(SplashActivity.this, adDataList.get(data_position).packageName);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

        }));

        // First pass uses whatever config JSON was cached by an earlier run. isDefault true lets
        // it show placeholders when online but nothing is cached yet.
        loadMoreApps(true);

        // endregion

        ImageView imggallery = (ImageView) findViewById(R.id.imggallery);
        ImageView imgcamera = (ImageView) findViewById(R.id.imgcamera);
        ImageView imgmywork = (ImageView) findViewById(R.id.imgmywork);
        ImageView imgrate = (ImageView) findViewById(R.id.imgrate);
        ImageView imgshare = (ImageView) findViewById(R.id.imgshare);
        ImageView imgfeedback = (ImageView) findViewById(R.id.imgfeedback);

        try {
            // Tints all six shortcut icons with a fixed dark color by multiplying it over their
            // pixels. Any failure is logged and the icons stay untinted.
            int filterColor = Color.parseColor("#212121");

            imggallery.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            imgcamera.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            imgmywork.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            imgrate.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            imgshare.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            imgfeedback.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);


        } catch (Exception e) {
            AppLog.error(e);
        }

        // Storage setup runs only when storage permission is already held. Otherwise the user is
        // asked later, from an action that needs it.
        if (hasStoragePermission()) {
            markAction();
            PrefHelper.prepareStorage(this, false);
        }
        // Checks once per launch whether the image cache is more than a week old.
        refreshAdDataIfStale();

        // region [ Rate us ]
        markAction();
        // -1 is the opt-out value written by onClickRateUs. Any other value is counted up once per
        // launch, so the third launch stores 3.
        if (PrefHelper.getInt(this, "app_open_count", 0) != -1) {
            markAction();
            markAction();
            PrefHelper.setInt(this, "app_open_count", PrefHelper.getInt(this, "app_open_count", 0) + 1);
        }

        handler.removeCallbacks(rateUsRunnable);
        // The review check runs 3 s after creation. A main or promoted-app tap removes it before
        // it fires.
        handler.postDelayed(rateUsRunnable, 3000);
        // endregion

        // region [ To show no service dialog ]
        markAction();
        // KEY_NO_SERVICE is persisted from a status 3 response, so the message repeats at each
        // launch until a status 1 or 2 response clears it.
        if (PrefHelper.getBoolean(this, AppConstants.KEY_NO_SERVICE, false)) {
            markAction();
            dialogHelper.showMessageDialog(this, getString(R.string.no_service_available), false, true);
        }
        // endregion

        // region [ Getting category data ]
        fetchCategoryData();
        // endregion

        policyText = (TextView) findViewById(R.id.tvpolicy);

        // Make text underline
        policyText.setPaintFlags(policyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The policy link opens the PrivacyPolicy screen with no extras.
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SplashActivity.this, PrivacyPolicy.class);
                startActivity(i);
            }
        });
    }

    /**
     * Opens the store page of the tapped promoted app. The tap is dropped when the tag is empty or
     * null, which is the case for placeholder slots. When offline, a toast is shown instead.
     */
    View.OnClickListener moreAppsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            prepareUserAction();
            cancelPendingActions();

            try {
                // A tap here stops the pending review prompt so it does not appear over the store
                // page.
                handler.removeCallbacks(rateUsRunnable);
            } catch (Exception e) {
                AppLog.error(e);
            }

            String package_name = (String) v.getTag();
            if (package_name == null || package_name.length() == 0)
                return;

            markAction();
            if (!PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                PrefHelper.showToast(SplashActivity.this, getString(R.string.connection_not_available));
                return;
            }
            try {
                // All three slot branches log the same analytics event and open the tagged
                // package. Only which slot was tapped differs.
                if (v == moreApps1Image || v == moreApps1Text) {
                    markAction();
                    AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", package_name);
                    markAction();
                    StoreLinks.openAppPage(SplashActivity.this, package_name);
                } else if (v == moreApps2Image || v == moreApps2Text) {
                    markAction();
                    AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", package_name);
                    markAction();
                    StoreLinks.openAppPage(SplashActivity.this, package_name);
                } else if (v == moreApps3Image || v == moreApps3Text) {
                    markAction();
                    AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", package_name);
                    markAction();
                    StoreLinks.openAppPage(SplashActivity.this, package_name);
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    };

    /**
     * Handles the three main tiles. Each tap resets Common_Counter, records the click, and cancels
     * the pending review prompt before routing to its screen.
     */
    View.OnClickListener mainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                handler.removeCallbacks(rateUsRunnable);
                markAction();
                PrefHelper.setInt(SplashActivity.this, "Common_Counter", 0);
                markAction();
                PrefHelper.trackMainClick(SplashActivity.this);
            } catch (Exception e) {
                AppLog.error(e);
            }

            // Start opens the photo source chooser. Ideas and My Work open directly, each doing
            // its own permission check.
            if (v == startLayout) {
                prepareUserAction();
                cancelPendingActions();
                showUploadPhotoDialog();
            } else if (v == ideasLayout) {
                prepareUserAction();
                cancelPendingActions();
                onClickIdeas();
            } else if (v == myWorkLayout) {
                prepareUserAction();
                cancelPendingActions();
                onClickMyWork();
            }

        }
    };

    /**
     * Shows a full-screen, transparent, title-less chooser with camera, gallery and practice
     * options. Each option dismisses the dialog before starting its flow.
     */
    public void showUploadPhotoDialog() {
        markAction();
        ContextThemeWrapper wrapper = PrefHelper.getThemedContext(this);
        final Dialog dialog = new Dialog(wrapper);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The whole dialog is built and shown only when it has a window. Without one, the call
        // does nothing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);
            TextView titleText = (TextView) view.findViewById(R.id.tvTitleText);
            markAction();
            titleText.setTypeface(PrefHelper.getTitleTypeface(this));
            LinearLayout cameraLayout = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout galleryLayout = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);
            LinearLayout practiceLayout = (LinearLayout) view.findViewById(R.id.ll_select_from_practice);
            TextView cameraText = (TextView) view.findViewById(R.id.tvcamera);
            markAction();
            cameraText.setTypeface(PrefHelper.getTypeface(this));
            TextView galleryText = (TextView) view.findViewById(R.id.tvgallery);
            markAction();
            galleryText.setTypeface(PrefHelper.getTypeface(this));
            TextView practiceText = (TextView) view.findViewById(R.id.tvpractice);
            markAction();
            practiceText.setTypeface(PrefHelper.getTypeface(this));
            dialog.setContentView(view);
            dialog.show();

            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareUserAction();
                    cancelPendingActions();
                    dialog.dismiss();
                    onClickGallery();
                }
            });
            // Devices without a camera get a message instead of the permission request and capture
            // flow.
            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareUserAction();
                    cancelPendingActions();
                    dialog.dismiss();
                    markAction();
                    if (!PrefHelper.hasCamera(SplashActivity.this)) {
                        markAction();
                        dialogHelper.showMessage(SplashActivity.this, getString(R.string.camera_not_found));
                        return;
                    }
                    onClickCamera();
                }
            });
            practiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareUserAction();
                    cancelPendingActions();
                    dialog.dismiss();
                    onClickPractice();
                }
            });
        }
    }

    /**
     * Fills the three promoted slots and the carousel from the cached config JSON. There are three
     * outcomes. A valid cache fills the slots from data. Online with no cache and isDefault true
     * shows placeholders without tags. Every other case, including offline or an invalid cache,
     * uses the bundled apps from resources.
     */
    public void loadMoreApps(boolean isDefault) {
        markAction();
        if (PrefHelper.isOnline(SplashActivity.this)) {
            markAction();
            // "updateappdata" holds the last response stored by UpdateAppDataCallback, so this
            // reflects the previous successful fetch.
            if (PrefHelper.getString(SplashActivity.this, "updateappdata", "").length() != 0) {
                markAction();
                String json = PrefHelper.getString(SplashActivity.this, "updateappdata", "");
                Type type = new TypeToken<UpdateAppResponse>() {
                }.getType();
                Gson gson = new Gson();
                UpdateAppResponse model = gson.fromJson(json, type);
                // Only status 1 or 2 with a non-empty app list is used. Otherwise control falls
                // through to the bundled fallback at the end.
                if (model != null && (model.status == 1 || model.status == 2) && model.data.moreApps != null && !model.data.moreApps.isEmpty()) {
                    AppLog.debug("SplashActivity", "adData::::" + model.data.moreApps.size());
                    // More than three apps switches to the carousel. With exactly three or fewer,
                    // the fixed slots are shown alone.
                    if (model.data.moreApps.size() > 3) {
                        // INVISIBLE keeps the slot row's space in the layout, whereas the carousel
                        // is GONE when it is not used.
                        defaultAdsLayout.setVisibility(View.INVISIBLE);
                        adsLayout.setVisibility(View.VISIBLE);
                        AppLog.debug("SplashActivity", "adData::IN::" + adDataList.size());
                        adDataList.clear();
                        adDataList.addAll(model.data.moreApps);
                        adsAdapter.setItems(adDataList);
                        adsList.setAdapter(adsAdapter);
                        // The start index is derived by PrefHelper.alignedPosition from half of
                        // Integer.MAX_VALUE and the list size. It is jumped to without animation
                        // before auto-scroll begins.
                        adScrollPosition = PrefHelper.alignedPosition(Integer.MAX_VALUE / 2, adDataList.size());
                        adsList.scrollToPosition(adScrollPosition);
                        startAdScroll();
                    } else {
                        AppLog.debug("SplashActivity", "adData::OUT::" + adDataList.size());
                        defaultAdsLayout.setVisibility(View.VISIBLE);
                        adsLayout.setVisibility(View.GONE);
                    }
                    // The slots take the first three entries. Any slot beyond the list length gets
                    // its bundled image, caption and package tag. A two-app list, for example,
                    // fills slots 1 and 2 and leaves slot 3 with its bundled app.
                    if (model.data.moreApps.size() >= 1) {
                        moreApps1Text.setText(model.data.moreApps.get(0).name);
                        imageLoader.displayImage(model.data.moreApps.get(0).imageUrl, moreApps1Image);
                        moreApps1Image.setTag(model.data.moreApps.get(0).packageName);
                        moreApps1Text.setTag(model.data.moreApps.get(0).packageName);
                    } else {
                        moreApps1Image.setImageResource(R.drawable.app_image_1);
                        moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                        moreApps1Text.setText(R.string.moreapps_1);
                        moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                    }
                    if (model.data.moreApps.size() >= 2) {
                        moreApps2Text.setText(model.data.moreApps.get(1).name);
                        imageLoader.displayImage(model.data.moreApps.get(1).imageUrl, moreApps2Image);
                        moreApps2Image.setTag(model.data.moreApps.get(1).packageName);
                        moreApps2Text.setTag(model.data.moreApps.get(1).packageName);
                    } else {
                        moreApps2Image.setImageResource(R.drawable.app_image_2);
                        moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                        moreApps2Text.setText(R.string.moreapps_2);
                        moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                    }
                    if (model.data.moreApps.size() >= 3) {
                        moreApps3Text.setText(model.data.moreApps.get(2).name);
                        imageLoader.displayImage(model.data.moreApps.get(2).imageUrl, moreApps3Image);
                        moreApps3Image.setTag(model.data.moreApps.get(2).packageName);
                        moreApps3Text.setTag(model.data.moreApps.get(2).packageName);
                    } else {
                        moreApps3Image.setImageResource(R.drawable.app_image_3);
                        moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                        moreApps3Text.setText(R.string.moreapps_3);
                        moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                    }

                    return;
                }
            } else if (isDefault) {
                moreApps1Image.setImageResource(R.drawable.app_image_default);
                moreApps1Text.setText(R.string.moreapps_default);
                moreApps2Image.setImageResource(R.drawable.app_image_default);
                moreApps2Text.setText(R.string.moreapps_default);
                moreApps3Image.setImageResource(R.drawable.app_image_default);
                moreApps3Text.setText(R.string.moreapps_default);
                return;
            }
        }

        // Bundled fallback: resource images, captions and package names for all three slots.
        moreApps1Image.setImageResource(R.drawable.app_image_1);
        moreApps1Image.setTag(getString(R.string.moreapps_package_1));
        moreApps1Text.setText(R.string.moreapps_1);
        moreApps1Text.setTag(getString(R.string.moreapps_package_1));
        moreApps2Image.setImageResource(R.drawable.app_image_2);
        moreApps2Image.setTag(getString(R.string.moreapps_package_2));
        moreApps2Text.setText(R.string.moreapps_2);
        moreApps2Text.setTag(getString(R.string.moreapps_package_2));
        moreApps3Image.setImageResource(R.drawable.app_image_3);
        moreApps3Image.setTag(getString(R.string.moreapps_package_3));
        moreApps3Text.setText(R.string.moreapps_3);
        moreApps3Text.setTag(getString(R.string.moreapps_package_3));
    }

    /**
     * Logs an analytics event, shows progress, and opens the store's developer page. When offline,
     * a toast is shown instead.
     */
    public void onClickMoreApps(View view) {
        try {
            markAction();
            if (!PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                PrefHelper.showToast(SplashActivity.this, getString(R.string.connection_not_available));
                return;
            } else {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.moreapps));
                showProgress(true);
                markAction();
                StoreLinks.openMoreApps(SplashActivity.this);
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Despite its name, this builds no share intent. When online it logs an event and starts
     * MainActivity from the howtodraw package with request code REQUEST_MY_WORK, wrapped in
     * runWithAd.
     */
    public void onClickShareApp(View view) {
        try {
            prepareUserAction();
            cancelPendingActions();
            markAction();
            if (!PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                PrefHelper.showToast(SplashActivity.this, getString(R.string.connection_not_available));
                return;
            } else {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.shareapp));
                showProgress(true);
                markAction();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                markAction();
                if (PrefHelper.isOnline(SplashActivity.this)) {
                    markAction();
                    runWithAd(SplashActivity.this, new ActionCallback() {
                        @Override
                        public void proceed() {
                            startActivityForResult(intent, AppConstants.REQUEST_MY_WORK);
                        }
                    });
                } else {
                    startActivityForResult(intent, AppConstants.REQUEST_MY_WORK);
                }
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Opens a plain-text send intent addressed to the support string with a feedback subject.
     */
    public void onClickFeedback(View view) {
        try {
            markAction();
            if (!PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                PrefHelper.showToast(SplashActivity.this, getString(R.string.connection_not_available));
                return;
            } else {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.feedback));
                String subject = "Feedback for " + getString(com.karumi.dexter.R.string.app_name) + " downloaded from "
                        + "Google Play Store";
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(email, 0);
                ResolveInfo best = null;
                // Scans the resolved handlers and keeps the last one matching the mail-client
                // test. When none matches, the intent resolves normally.
                for (ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm")
                            || info.activityInfo.name.toLowerCase().contains("gmail"))
                        best = info;
                if (best != null) email.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                // Request code 108 has no branch in onActivityResult, so returning from the mail
                // app only hides progress.
                startActivityForResult(email, 108);
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Writes -1 to app_open_count, which stops both the launch-count review prompt and the
     * saved-image review in onResume, then opens the store rating page.
     */
    public void onClickRateUs(View view) {
        try {
            markAction();
            if (!PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                PrefHelper.showToast(SplashActivity.this, getString(R.string.connection_not_available));
                return;
            } else {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.btn_rate_us));
                markAction();
                PrefHelper.setInt(this, "app_open_count", -1);
                markAction();
                StoreLinks.openRatePage(SplashActivity.this);
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }


    /**
     * Tears down ads and all three handler callbacks before unregistering the receiver. This stops
     * a delayed update check, review prompt or carousel step from running against a destroyed
     * activity. Any failure is logged and super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            markAction();
            AdConfigHelper.destroyAds(this);
            handler.removeCallbacks(rateUsRunnable);
            handler.removeCallbacks(updateCheckRunnable);
            handler.removeCallbacks(adScrollRunnable);
            unregisterPermissionReceiver();
            markAction();
            AnalyticsTracker.stop(this);
        } catch (Exception e) {
            AppLog.error(e);
        }
        super.onDestroy();
    }


    /**
     * Called on every onResume. It widens the dialog, rebinds Yes (which finishes this activity)
     * and No (which closes the dialog), and loads a fresh ad into exitAdLayout.
     */
    private void setupExitDialog() {

        WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        exitAdLayout = (LinearLayout) exitDialog.findViewById(R.id.adLayout);

        Button yes = (Button) exitDialog.findViewById(R.id.btnyes);
        Button no = (Button) exitDialog.findViewById(R.id.btnno);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // region [ Show random ad ]
        AppLog.debug("SplashActivity", "*** getRandomAd **" + PrefHelper.getRandomAd(getApplicationContext()));

        AdLoader adLoader = new AdLoader();
        adLoader.loadAd(exitAdLayout, this);
        // endregion
    }

    /**
     * Back does not leave directly. When AppState says to finish, it finishes; otherwise it shows
     * the exit dialog, with its ad area visible only when ads are enabled and the device is
     * online.
     */
    @Override
    public void onBackPressed() {
        showProgress(false);
        if (AppState.shouldFinish()) {
            finish();
            return;
        }
        // isDestroyed needs API 17, so older versions never show the exit dialog and back does
        // nothing further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && exitDialog != null && !isDestroyed()) {
            markAction();
            if (!PrefHelper.getBoolean(this, AppConstants.KEY_AD_VIEW_DISABLED, false) && PrefHelper.isOnline(getApplicationContext())) {
                exitAdLayout.setVisibility(View.VISIBLE);
            } else {
                exitAdLayout.setVisibility(View.GONE);
            }
            exitDialog.show();
        }
    }

    /**
     * Repeats a pending update prompt, rebuilds the exit dialog, resets category_page, and may ask
     * for a review after the second saved image.
     */
    @Override
    public void onResume() {

        try {
            markAction();
            // isshowupdateDialog is set in UpdateAppDataCallback and is not cleared anywhere in
            // this class, so the prompt returns on each resume.
            if (PrefHelper.getBoolean(this, "isshowupdateDialog", false)) {
                markAction();
                dialogHelper.showUpdateDialog(this, PrefHelper.getInt(this, "update_app", 0), PrefHelper.getString(this, "update_url", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLog.debug("in debug", "debug mode:::false");
        setupExitDialog();

        super.onResume();

        markAction();
        PrefHelper.setInt(this, "category_page", 0);

        AppLog.debug("SplashActivity", "onResume");
        markAction();
        // A count of exactly 2 resets it to 0 and requests a review, unless the user opted out
        // (-1) or is offline.
        if (PrefHelper.getInt(this, "save_image_count", 0) == 2) {
            AppLog.debug("SplashActivity", "!!! SAVE_IMAGE_COUNT == 2");
            markAction();
            PrefHelper.setInt(this, "save_image_count", 0);
            markAction();
            if (PrefHelper.getInt(this, "app_open_count", 0) == -1) return;
            markAction();
            if (PrefHelper.isOnline(SplashActivity.this)) {
                showInAppReview();
            }

        }

    }

    /**
     * Requests review info asynchronously and launches the review flow only if that request
     * succeeded. Both failure cases are silent.
     */
    public void showInAppReview() {
        try {
            ReviewManager manager = ReviewManagerFactory.create(SplashActivity.this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {

                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        // We got the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();

                        markAction();
                        Task<Void> flow = manager.launchReviewFlow(SplashActivity.this, reviewInfo);
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Asks for a review once the launch count reaches the threshold. With the default
     * rate_us_count of 5, launches 1 to 4 skip it and launch 5 and every later launch request a
     * review, until app_open_count is set to -1.
     */
    Runnable rateUsRunnable = new Runnable() {
        @Override
        public void run() {
            markAction();
            if (PrefHelper.getInt(SplashActivity.this, "app_open_count", 0) == -1) return;
            markAction();
            if (PrefHelper.isOnline(SplashActivity.this)) {
                markAction();
                int appOpenCount = PrefHelper.getInt(SplashActivity.this, "app_open_count", 0);
                markAction();
                int rateUsCount = PrefHelper.getInt(SplashActivity.this, "rate_us_count", 0);
                if (appOpenCount >= rateUsCount) {
                    showInAppReview();
                }
            }
        }
    };

    /**
     * Captures a photo into a new file in the app's private files directory and starts the camera
     * with request 191. The result is read back through photoFile.
     */
    public void openCamera() {
        try {
            prepareUserAction();
            cancelPendingActions();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The millisecond timestamp gives each capture its own file name, e.g.
            // 1700000000000.jpg.
            photoFile = new File(getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            // Nothing is launched when no activity can handle image capture. photoFile is still
            // reassigned.
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (photoFile != null) {
                    // region [ version N Changes ]
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        AppLog.debug("SplashActivity", "SDK >= N " + Build.VERSION_CODES.N);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        photoURI = FileProvider.getUriForFile(
                                getApplicationContext(),
                                getApplicationContext().getPackageName() + ".provider", photoFile);
                    } else {
                        AppLog.debug("SplashActivity", "SDK: " + Build.VERSION.SDK_INT);
                        photoURI = Uri.fromFile(photoFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // endregion
                    markAction();
                    startActivityForResult(intent, 191);
                }
            }
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Opens an image picker for any image type with request 292. The result path is resolved in
     * onActivityResult.
     */
    public void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(0x00800000);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    /**
     * Opens the camera only when requestCameraPermissions reports a grant before check() returns.
     * Otherwise the permission listener opens it later, without the analytics event.
     */
    public void onClickCamera() {
        if (requestCameraPermissions()) {
            try {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.camera));
                openCamera();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Without storage permission it requests it with REQUEST_GALLERY instead of opening the
     * picker.
     */
    public void onClickGallery() {
        if (hasStoragePermission()) {
            try {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.gallery));
                openGallery();
            } catch (Exception e) {
                AppLog.error(e);
            }
        } else {
            requestStoragePermission(AppConstants.REQUEST_GALLERY);
        }
    }

    /**
     * Checks camera and storage permissions through Dexter and reports whether they were granted
     * before check() returned.
     */
    private boolean requestCameraPermissions() {

        // One-element arrays let the anonymous listener write results that this method reads after
        // check() returns.
        final boolean[] isGrant = {false};
        final boolean[] checkReturned = {false};
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (!report.areAllPermissionsGranted()) {
                            // A refused request asks again, so the permission prompt repeats until
                            // every permission is granted or one is permanently denied.
                            if (!report.isAnyPermissionPermanentlyDenied()) {
                                requestCameraPermissions();
                            }
                            isGrant[0] = false;
                        } else {
                            isGrant[0] = true;
                            // A grant that arrives after this method has returned comes from the
                            // prompt, so the camera is opened here. An earlier grant is returned
                            // instead and opened by onClickCamera.
                            if (checkReturned[0]) {
                                openCamera();
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    }
                }).check();

        // Set after check() so that later listener calls know the caller has already received the
        // result.
        checkReturned[0] = true;
        return isGrant[0];
    }

    /**
     * Routes results by request code. A result code of -1 is RESULT_OK. Progress is hidden for
     * every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        showProgress(false);
        // Camera success sends the captured file to the editor. An exception is printed and
        // otherwise ignored.
        if (requestCode == 191 && resultCode == -1) {
            try {
                openCapturedImage();
                AppLog.debug("Helk", photoFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 9824 is the editor launched by openEditor. An OK result finishes this activity. Any
        // other result is ignored.
        if (requestCode == 9824) {
            if (resultCode != -1) return;

            try {
                markAction();
                finish();
            } catch (Exception e) {
                AppLog.error(e);
            }
        } else {
            try {
                // Request 111 schedules the config check again in 2 s and skips the rest.
                if (requestCode == 111) {
                    handler.removeCallbacks(updateCheckRunnable);
                    handler.postDelayed(updateCheckRunnable, 2000);
                    return;
                }
                // A gallery pick first clears photoFile so that a stale camera file is never
                // reused. photoFile is then set only when UriPathResolver yields a non-empty path.
                if (requestCode == 292 && resultCode == -1) {
                    photoFile = null;
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        AppLog.debug("SplashActivity", "tmp_fileUri : " + uri.getPath());

                        markAction();
                        String selectedImagePath = UriPathResolver.getPath(this, uri);

                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            AppLog.debug("SplashActivity", "selectedImagePath : " + selectedImagePath);

                            photoFile = new File(selectedImagePath);
                            AppLog.debug("SplashActivity", "fileUri : " + photoFile.getAbsolutePath());
                        }
                    }

                    // If the picked URI cannot be resolved to a path, photoFile stays null and a
                    // message is shown instead.
                    openCapturedImage();
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Forwards photoFile's absolute path to the editor. When photoFile is null, the
     * missing-picture message is shown instead.
     */
    public void openCapturedImage() {

        if (photoFile != null) {
            String file_path = photoFile.getAbsolutePath();
            AppLog.debug("SplashActivity", "file_path::" + file_path);
            openEditor(file_path);
        } else {
            markAction();
            dialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Handles the config response. It caches the JSON, copies ad settings, counters and update
     * info into preferences and StoreLinks, and then refreshes the promoted apps.
     */
    private class UpdateAppDataCallback extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Written before the body is checked, so any successful HTTP reply, even an empty
                // one, ends the first-launch seeding in onCreate.
                PrefHelper.setString(getApplicationContext(), "LAST_META_DATE", PrefHelper.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(responseBody, StandardCharsets.UTF_8);
                if (response.length() <= 0)
                    return;

                AppLog.debug("SplashActivity", "UpdateAppData response:" + response);
                markAction();
                PrefHelper.setInt(SplashActivity.this, "notification_generate_count", 0);
                Type type = new TypeToken<UpdateAppResponse>() {
                }.getType();
                final UpdateAppResponse model = new Gson().fromJson(response, type);
                // Status 1 or 2 applies the config. Status 3 switches to no-service mode. Any
                // other status changes nothing beyond the date and the reset counter.
                if (model != null && (model.status == 1 || model.status == 2)) {
                    markAction();
                    PrefHelper.setString(SplashActivity.this, "updateappdata", response);
                    markAction();
                    PrefHelper.setBoolean(SplashActivity.this, AppConstants.KEY_NO_SERVICE, false);
                    markAction();
                    // adViewDisabled is stored as true only when the server sends exactly 1.
                    PrefHelper.setBoolean(SplashActivity.this, AppConstants.KEY_AD_VIEW_DISABLED, model.adViewDisabled == 1);
                    markAction();
                    AppLog.debug("SplashActivity", "IsAdViewDisabled Call:" + PrefHelper.isAdViewDisabled(SplashActivity.this));

                    if (model.data != null) {
                        // Each ad id replaces the stored one only when non-empty, so an empty
                        // field keeps the previous id in preferences and in StoreLinks.
                        if (!model.data.googleAds.adId.equals("")) {
                            markAction();
                            PrefHelper.setString(SplashActivity.this, AppConstants.KEY_GOOGLE_AD_ID, model.data.googleAds.adId);
                            StoreLinks.googleAdId = model.data.googleAds.adId;
                        }
                        if (!model.data.facebookAds.adId.equals("")) {
                            markAction();
                            PrefHelper.setString(SplashActivity.this, AppConstants.KEY_FACEBOOK_AD_ID, model.data.facebookAds.adId);
                            StoreLinks.facebookAdId = model.data.facebookAds.adId;
                        }
                        if (!model.data.googleAds.altAdId.equals("")) {
                            markAction();
                            PrefHelper.setString(SplashActivity.this, AppConstants.KEY_GOOGLE_ALT_AD_ID, model.data.googleAds.altAdId);
                            StoreLinks.googleAltAdId = model.data.googleAds.altAdId;
                        }
                        if (!model.data.facebookAds.altAdId.equals("")) {
                            markAction();
                            PrefHelper.setString(SplashActivity.this, AppConstants.KEY_FACEBOOK_ALT_AD_ID, model.data.facebookAds.altAdId);
                            StoreLinks.facebookAltAdId = model.data.facebookAds.altAdId;
                        }

                        Log.e("SplashActivity", "onSuccess: " + StoreLinks.facebookExtraAdId);
                        if (!model.data.facebookAds.extraAdId.equals("")) {
                            markAction();
                            PrefHelper.setString(SplashActivity.this, AppConstants.KEY_FACEBOOK_EXTRA_AD_ID, model.data.facebookAds.extraAdId);
                            StoreLinks.facebookExtraAdId = model.data.facebookAds.extraAdId;
                        }
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "google_ad_ratio", model.data.adRatio.google);
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "facebook_ad_ratio", model.data.adRatio.facebook);

                        // The ratios are forced back to 100 and 0 when the second network is given
                        // the full share but one of its stored ids is empty. For example, a ratio
                        // of 100 with no alternate id becomes 100/0.
                        if ((StoreLinks.facebookAdId.equals("") || StoreLinks.facebookAltAdId.equals("")) && model.data.adRatio.facebook == 100) {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "google_ad_ratio", 100);
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "facebook_ad_ratio", 0);
                        }
                        Log.e("SplashActivity", "onSuccess: -----------------------" + model.data.flickrImage);
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "rate_us_count", model.data.rateUsCount);
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "flickr_img", model.data.flickrImage);
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "BlOG_DATA", model.data.blogData);
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "PROGRESS_DELAY", model.data.progressDelay);
                        markAction();
                        // Inverted: rotateData 1 stores false and any other value stores true.
                        PrefHelper.setBoolean(SplashActivity.this, "rotate_data", model.data.rotateData != 1);
                        markAction();
                        PrefHelper.setBoolean(SplashActivity.this, "show_progress", model.data.showProgress == 1);
                        // When the ad view is not marked for reload, the cached ad view is reset
                        // through AdConfigHelper.
                        if (model.data.reloadAdView == 1) {
                            markAction();
                            PrefHelper.setBoolean(SplashActivity.this, "reload_ad_view", true);
                        } else {
                            markAction();
                            PrefHelper.setBoolean(SplashActivity.this, "reload_ad_view", false);
                            markAction();
                            AdConfigHelper.resetAdView(SplashActivity.this);
                        }
                        // Position fields arrive as strings. Empty or missing values fall back to
                        // 7, 5, 7 and 0. A non-numeric value throws, and the outer catch then
                        // skips every later step, including loadMoreApps.
                        if (model.data.interstitialPosition != null && model.data.interstitialPosition.length() > 0) {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "interstitial_position", Integer.parseInt(model.data.interstitialPosition));
                        } else {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "interstitial_position", 7);
                        }
                        if (model.data.directPosition != null && model.data.directPosition.length() > 0) {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "direct_position", Integer.parseInt(model.data.directPosition));
                        } else {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "direct_position", 5);
                        }
                        if (model.data.rotatePosition != null && model.data.rotatePosition.length() > 0) {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "rotate_position", Integer.parseInt(model.data.rotatePosition));
                        } else {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "rotate_position", 7);
                        }
                        if (model.data.showAdAfterDays != null && model.data.showAdAfterDays.length() > 0) {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "show_ad_after_days", Integer.parseInt(model.data.showAdAfterDays));
                        } else {
                            markAction();
                            PrefHelper.setInt(SplashActivity.this, "show_ad_after_days", 0);
                        }
                        markAction();
                        PrefHelper.setInt(SplashActivity.this, "update_app", model.data.updateApp);
                        markAction();
                        PrefHelper.setString(SplashActivity.this, "update_url", model.data.updateUrl);
                        // Update modes 1 and 2 act only when the server's versionCode is above the
                        // installed one.
                        if (model.data.updateApp == 1 || model.data.updateApp == 2) {
                            markAction();
                            if (model.data.versionCode > PrefHelper.getVersionCode(SplashActivity.this)) {
                                if (fromOtherApp) {
                                    try {
                                        // After the editor has been opened, the raw response is
                                        // sent 4 s later as a local broadcast. The action is
                                        // packageName+".UPDATE_ACTION" and the JSON goes under
                                        // packageName+".SPLASH_DATA".
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                try {
                                                    AppLog.debug("SplashActivity", "UpdateAppData Call:" + response);
                                                    Bundle bundle = new Bundle();
                                                    markAction();
                                                    bundle.putString(getPackageName() + ".SPLASH_DATA", response);
                                                    Intent localIntent = new Intent();
                                                    markAction();
                                                    localIntent.setAction(getPackageName() + ".UPDATE_ACTION");
                                                    localIntent.putExtras(bundle);
                                                    markAction();
                                                    LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(localIntent);
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                }
                                            }
                                        }, 4000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The flag persists the prompt so onResume shows it again. The
                                    // dialog is also shown immediately.
                                    markAction();
                                    PrefHelper.setBoolean(SplashActivity.this, "isshowupdateDialog", true);
                                    markAction();
                                    dialogHelper.showUpdateDialog(SplashActivity.this, model.data.updateApp, model.data.updateUrl);
                                }
                            }
                        }
                        loadMoreApps(false);
                    }
                } else if (model != null && model.status == 3) {
                    markAction();
                    PrefHelper.setBoolean(SplashActivity.this, AppConstants.KEY_NO_SERVICE, true);
                    handler.removeCallbacks(rateUsRunnable);
                    handler.removeCallbacks(updateCheckRunnable);

                    if (fromOtherApp) {
                        try {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        AppLog.debug("SplashActivity", "UpdateAppData Call:" + response);
                                        Bundle bundle = new Bundle();
                                        markAction();
                                        bundle.putString(getPackageName() + ".SPLASH_DATA", response);
                                        Intent localIntent = new Intent();
                                        markAction();
                                        localIntent.setAction(getPackageName() + ".UPDATE_ACTION");
                                        localIntent.putExtras(bundle);
                                        markAction();
                                        LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(localIntent);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }, 4000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        markAction();
                        dialogHelper.showMessageDialog(SplashActivity.this, getString(R.string.no_service_available), false, true);
                    }
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }

        /**
         * On failure, flickr_img is set to 1, so Ideas opens FlickerGrid. The promoted apps are
         * then rebuilt from whatever config was cached earlier.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            markAction();
            PrefHelper.setInt(SplashActivity.this, "flickr_img", 1);
            markAction();
            Log.e("SplashActivity", " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + PrefHelper.getInt(SplashActivity.this, "flickr_img", 1));
            AppLog.debug("SplashActivity", "error:" + error.getMessage());
            loadMoreApps(false);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }


    /**
     * Posts the common request parameters to the update URL with a fresh client, using the user
     * agent stored in preferences. The response goes to UpdateAppDataCallback. Nothing happens
     * when offline.
     */
    public void fetchUpdateAppData() {
        markAction();
        if (PrefHelper.isOnline(SplashActivity.this)) {
            try {
                markAction();
                RequestParams params = ServerConfig.getRequestParams(SplashActivity.this);
                AsyncHttpClient client = new AsyncHttpClient();
                client.x(60000);
                client.u(true);
                markAction();
                client.setUserAgent(PrefHelper.getString(this, "User_Agent", ""));
                markAction();
                markAction();
                client.post(SplashActivity.this, ServerConfig.getUpdateUrl(this), params, new UpdateAppDataCallback());
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Posted 2 s after creation and after a request 111 result. It fetches config only when
     * online.
     */
    Runnable updateCheckRunnable = new Runnable() {
        @Override
        public void run() {
            markAction();
            if (PrefHelper.isOnline(SplashActivity.this)) {
                fetchUpdateAppData();// Fetch data form server
            }
        }
    };

    /**
     * Needs storage permission first. flickr_img 0 opens DashboardActivity for a REQUEST_IDEAS
     * result. Any other value, including the default 1, opens FlickerGrid without expecting a
     * result. Online launches go through runWithAd.
     */
    public void onClickIdeas() {
        if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.REQUEST_IDEAS);
        } else {
            try {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.mywork));
                markAction();
                if (PrefHelper.getInt(this, "flickr_img", 1) == 0) {
                    Log.e("SplashActivity", "OnClickTatooIdes_1: ");
                    markAction();
                    Intent intent = new Intent(this, DashboardActivity.class);
                    markAction();
                    if (!PrefHelper.isOnline(SplashActivity.this)) {
                        startActivityForResult(intent, AppConstants.REQUEST_IDEAS);
                    } else {
                        markAction();
                        runWithAd(SplashActivity.this, new ActionCallback() {
                            @Override
                            public void proceed() {
                                startActivityForResult(intent, AppConstants.REQUEST_IDEAS);
                            }
                        });
                    }
                } else {
                    Log.e("SplashActivity", "OnClickTatooIdes_2: ");
                    markAction();
                    Intent intent = new Intent(this, FlickerGrid.class);
                    markAction();
                    if (!PrefHelper.isOnline(SplashActivity.this)) {
                        startActivity(intent);
                    } else {
                        markAction();
                        runWithAd(SplashActivity.this, new ActionCallback() {
                            @Override
                            public void proceed() {
                                startActivity(intent);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Opens MyWorksActivity for a REQUEST_MY_WORK result, through runWithAd when online. Without
     * storage permission it requests it with REQUEST_MY_WORK.
     */
    public void onClickMyWork() {
        if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.REQUEST_MY_WORK);
        } else {
            try {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.mywork));
                markAction();
                Intent intent = new Intent(SplashActivity.this, MyWorksActivity.class);
                markAction();
                if (PrefHelper.isOnline(SplashActivity.this)) {
                    markAction();
                    runWithAd(SplashActivity.this, new ActionCallback() {
                        @Override
                        public void proceed() {
                            startActivityForResult(intent, AppConstants.REQUEST_MY_WORK);
                        }
                    });
                } else {
                    startActivityForResult(intent, AppConstants.REQUEST_MY_WORK);
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Opens the practice screen, extracting its content first when needed.
     */
    private void onClickPractice() {
        if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.REQUEST_PRACTICE);
        } else {
            try {
                markAction();
                AnalyticsTracker.trackEvent(SplashActivity.this, "Google Play Store", "Splash", getString(R.string.bodies));

                // region [ Extracting zip file ]
                markAction();
                // The first use always copies and extracts, whether or not the folder exists.
                if (PrefHelper.getBoolean(this, "firstTimeHelp1", true)) {
                    copyPracticeAssets();
                    markAction();
                    PrefHelper.setBoolean(this, "firstTimeHelp1", false);
                } else {
                    // Later uses extract again only when the practice folder is missing. A failed
                    // extraction deletes that folder, so the next tap retries.
                    String location = AppConstants.externalCachePath + "practice";
                    File f = new File(location);
                    if (!f.exists()) {
                        copyPracticeAssets();
                    } else {
                        openPracticeActivity();
                    }
                }
                // endregion

            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Starts PracticeImageActivity with request code REQUEST_IDEAS, through runWithAd when online.
     */
    private void openPracticeActivity() {
        markAction();
        Intent intent = new Intent(this, PracticeImageActivity.class);
        markAction();
        if (PrefHelper.isOnline(SplashActivity.this)) {
            markAction();
            runWithAd(SplashActivity.this, new ActionCallback() {
                @Override
                public void proceed() {
                    startActivityForResult(intent, AppConstants.REQUEST_IDEAS);
                }
            });
        } else {
            startActivityForResult(intent, AppConstants.REQUEST_IDEAS);
        }
    }

    /**
     * Launches the editor (DashActivity) with the image path under "image_uri" and request 9824. A
     * null or empty path shows the missing-picture message instead.
     */
    private void openEditor(String cropp_path) {
        AppLog.debug("well",cropp_path);
        if (cropp_path == null || cropp_path.length() == 0) {
            markAction();
            dialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        AppLog.debug("SplashActivity", "cropp_path::" + cropp_path);
        // Set before launching so that later config results are broadcast rather than shown as
        // dialogs on this screen.
        fromOtherApp = true;
        markAction();
        final Intent intent = new Intent(SplashActivity.this, DashActivity.class);
        intent.putExtra("image_uri", cropp_path);
        markAction();
        if (PrefHelper.isOnline(SplashActivity.this)) {
            markAction();
            runWithAd(SplashActivity.this, new ActionCallback() {
                @Override
                public void proceed() {
                    startActivityForResult(intent, 9824);
                }
            });
        } else {
            startActivityForResult(intent, 9824);
        }
    }

    /**
     * Copies the practice assets on a background thread, then chains into unzipPracticeAsync.
     * Progress stays visible until the unzip task hides it.
     */
    private void copyPracticeAssets() {


        new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(true);

                // The extraction folder is created here on the UI thread before copying, so it
                // exists even if a later step fails. That is why failures must delete it.
                practiceDir = AppConstants.externalCachePath + "practice";
                practiceExtractDir = AppConstants.externalCachePath + "practice";
                practiceZipPath = AppConstants.externalCachePath + "practice" + ".zip";
                practiceFolder = new File(practiceDir);

                // if practice folder doesn't exist, create it
                if (!practiceFolder.exists()) {
                    practiceFolder.mkdirs();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    copyAssetFiles();
                } catch (Exception e) {
                    AppLog.error(e);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progressStatus) {
                super.onProgressUpdate(progressStatus);
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Runs even when the copy logged an error. A missing zip then makes unzipFile fail
                // and set unzipFailed.
                unzipPracticeAsync();
            }
        }.execute();
    }

    /**
     * Copies every entry under assets/practice flat into the external cache root, not into the
     * practice folder. The unzip step expects practice.zip among these copies.
     */
    private void copyAssetFiles() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        int size = files.length;
        for (int i = 0; i < size; i++) {
            String Fileassets = files[i];
            System.out.println("File name => " + Fileassets);
            InputStream in = null;
            OutputStream out = null;

            try {
                in = assetManager.open("practice" + "/" + Fileassets);
                Log.e("SplashActivity", "assets Path : practice" + "/" + Fileassets);
                // Each output name is the asset's own name, so an asset named practice.zip lands
                // at practiceZipPath.
                out = new FileOutputStream(AppConstants.externalCachePath + Fileassets);
                Log.e("SplashActivity", "Storage Path: " + AppConstants.externalCachePath + Fileassets);
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e("SplashActivity", e.getMessage());
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
                try {
                    if (out != null) out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes depth-first, because a directory can be deleted only once it is empty. Failed
     * deletes are ignored.
     */
    private void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Copies in 1 KB chunks until end of stream. Closing both streams is left to the caller.
     */
    private void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Extracts every file entry of the zip into targetDir, keeping the entry paths. Any exception
     * stops extraction, leaves earlier files in place, and sets unzipFailed. The zip file is
     * closed in every case.
     */
    public void unzipFile(String zipPath, String targetDir) {
        ZipFile zipFile = null;
        BufferedInputStream is;

        unzipFailed = false;
        try {
            File file = new File(zipPath);
            zipFile = new ZipFile(file);
            // mkdir creates only the last path level. Its parent, the cache root, already exists.
            new File(targetDir).mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zipFile.entries();
            while (zipFileEntries.hasMoreElements()) {
                ZipEntry entry = zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                // An entry is written only when its canonical path, resolved under the zip file's
                // own path, still starts with that path. Other entries are skipped without an
                // error.
                String destFile1 = new File(file, entry.getName()).getCanonicalPath();
                if (destFile1.startsWith(String.valueOf(file))) {
                    int BUFFER = 2048;
                    File destFile = new File(targetDir, currentEntry);
                    // Parent folders are created for each entry. Directory entries write nothing
                    // themselves.
                    destFile.getParentFile().mkdirs();
                    if (!entry.isDirectory()) {
                        is = new BufferedInputStream(zipFile.getInputStream(entry));
                        BufferedOutputStream dest = null;
                        try {
                            int currentByte;
                            byte data[] = new byte[BUFFER];
                            FileOutputStream fos = new FileOutputStream(destFile);
                            dest = new BufferedOutputStream(fos, BUFFER);
                            while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                                dest.write(data, 0, currentByte);
                            }
                            dest.flush();
                        } finally {
                            is.close();
                            if (dest != null) {
                                dest.close();
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            unzipFailed = true;
            AppLog.debug("SplashActivity", "ERROR: " + e.getMessage());
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    AppLog.error(e);
                }
            }
        }
    }

    /**
     * Runs unzipFile off the UI thread, then deletes the zip. On success it opens the practice
     * screen; on failure it removes the extracted folder.
     */
    public void unzipPracticeAsync() {
        // unzip file and then open Practice activity
        new AsyncTask<Void, String, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    unzipFile(practiceZipPath, practiceExtractDir);
                } catch (Exception e) {
                    AppLog.error(e);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progressStatus) {
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                showProgress(false);
                // Deletion is tried on the path, then on its canonical form. The last attempt
                // deletes a file of the same name in the app's private files directory.
                File file = new File(practiceZipPath);
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                // A failed extraction removes the folder and returns without opening anything. No
                // message is shown.
                if (unzipFailed) {
                    deleteRecursive(new File(practiceExtractDir));
                    return;
                }
                AppLog.debug("SplashActivity", "Copy Done");
                openPracticeActivity();
            }
        }.execute();
    }

    /**
     * Throws when the receiver is not registered. That case is only logged.
     */
    private void unregisterPermissionReceiver() {
        try {
            unregisterReceiver(permissionReceiver);
        } catch (Exception e) {
            AppLog.debug("SplashActivity", "Exception in bc 2- " + e.getMessage());
        }
    }

    // region [ To Check notification intent ]
    private void handleNotificationIntent() {
        // Runs only when the launch intent has extras. Then notification_open becomes 1 if
        // "notify_open" is present and 0 if not; otherwise the stored value is left as it was.
        if (getIntent() != null && getIntent().getExtras() != null) {
            boolean fromNotification = getIntent().hasExtra("notify_open");
            markAction();
            PrefHelper.setInt(this, "notification_open", fromNotification ? 1 : 0);
        }
    }
    // endregion

    private void registerPermissionReceiver() {
        // Registers for the action that permissionReceiver handles. A failure is only logged.
        try {
            registerReceiver(permissionReceiver, new IntentFilter("ACTION_PERMISSION"));
        } catch (Exception e) {
            AppLog.debug("SplashActivity", "Exception in bc 1- " + e.getMessage());
        }
    }

    /**
     * Downloads category JSON with a shared client field. Any request still in flight from an
     * earlier call is cancelled first, so at most one is outstanding. Nothing happens when
     * offline.
     */
    public void fetchCategoryData() {
        markAction();
        if (PrefHelper.isOnline(this)) {
            try {
                if (adManager != null) {
                    markAction();
                    adManager.cancelRequests(this, true);
                }
                adManager = new AsyncHttpClient();
                markAction();
                PrefHelper.configureClient(this, adManager);
                markAction();
                markAction();
                String url = ServerConfig.getCategoryUrl(this);
                markAction();
                adManager.get(this, url, new CategoryDataCallback(this));
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Turns single taps and long presses on RecyclerView children into callbacks that carry the
     * tapped child's adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final OnItemClickListener listener;
        GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
            this.listener = listener;
            // Returning true from onSingleTapUp makes onTouchEvent report the tap, which
            // onInterceptTouchEvent then treats as a click. Long presses are delivered from the
            // detector itself.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && RecyclerTouchListener.this.listener != null) {
                        RecyclerTouchListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        /**
         * Every event over a child is fed to the detector. Only the tap-up it confirms fires
         * onItemClick and is consumed, so drags still reach the list.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }
    }

    public void startAdScroll() {
        // The counter continues from its current value and the first scroll step is posted with
        // no delay.
        handler.removeCallbacks(adScrollRunnable);
        handler.postDelayed(adScrollRunnable, 0);
    }

    /**
     * Compares the stored last-refresh date with today. It falls back to a fixed old date when
     * none is stored, so the first run counts as stale.
     */
    public void refreshAdDataIfStale() {
        String lastUpdate = PrefHelper.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        String currentDate = PrefHelper.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int diffDays = PrefHelper.daysBetween(PrefHelper.convertDate(lastUpdate, "dd-MM-yyyy", "yyyy-MM-dd"), PrefHelper.convertDate(currentDate, "dd-MM-yyyy", "yyyy-MM-dd"));
        AppLog.debug("SplashActivity", "last_update:" + lastUpdate);
        AppLog.debug("SplashActivity", "current_update:" + currentDate);
        AppLog.debug("SplashActivity", "day_different:" + diffDays);
        // Runs only when daysBetween reports more than 7 days. The new date is stored only after
        // the three loader calls succeed, so a failure retries at the next launch.
        if (diffDays > 7) {
            try {
                ImageLoader cacheManager = ImageLoader.getInstance();
                if (cacheManager != null) {
                    cacheManager.d();
                    cacheManager.c();
                    cacheManager.e();

                    PrefHelper.setString(getApplicationContext(), "last_user_update", PrefHelper.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Stores the category JSON and the time it was fetched in preferences.
     */
    private class CategoryDataCallback extends BaseAdCallback {
        public CategoryDataCallback(Activity activity) {
            super(activity);
        }

        @Override
        public void onResponse(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody, StandardCharsets.UTF_8);
                if (response.length() <= 0) return;

                AppLog.debug("SplashActivity", "getCategoryData response:" + response);
                markAction();
                PrefHelper.setString(SplashActivity.this, "category_json_data", response);
                // Stored as Unix time in seconds, for example 1700000000 rather than milliseconds.
                long time_now = System.currentTimeMillis() / 1000L;
                markAction();
                PrefHelper.setLong(SplashActivity.this, "category_time", time_now);
            } catch (Exception e) {
                AppLog.error(e);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }
}
