/*
 * Runs the home screen, which lets the user pick a photo from the gallery, the camera or a bundled
 * practice set, open the ideas and saved-works screens, and browse an auto-scrolling horizontal
 * strip of other apps. onCreate stores screen and date prefs, installs a process-wide crash
 * handler, counts app opens for a delayed review prompt and fetches category JSON into prefs. A
 * cached config response stored under "updateappdata" drives the app strip and the update dialog,
 * and MyUpdateAppDataResponseHandler refreshes that cache along with many ad and position prefs. A
 * picked image's path goes through onActivityResult into the static fileUri, then Crop_Image and
 * Start_Dashboard, which opens DashActivity. The practice set is copied from assets and unzipped
 * on background tasks before its screen opens.
 */
package com.pelvavex.photosuit;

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
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.adapter.AdsAdapterHorizontal;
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

import analytics.Analytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import model.AdItem;
import model.SplashResponse;
import model.UpdateInfo;
import network.JsonResponseHandler;
import network.RequestFactory;
import permissions.PermissionCallback;
import app.core.AdHelper;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.CrashHandler;
import app.core.FilePathUtils;
import app.core.PendingFlag;
import app.core.ShareUtils;

public class StartActivity extends LocalBaseActivity {

	private static final int LIMIT = 1;

	private LinearLayout lyStart, lyIdeas, lymywork;
	private LinearLayout addLayoutdialog;
	/**
	 * Practice folder under the external cache root, created in COPYAZIP's onPreExecute before any
	 * copying starts.
	 */
	private File audioFroot;
	/**
	 * All three paths are null until COPYAZIP's onPreExecute sets them, so extractZIP only has
	 * valid paths when it is chained after COPYAZIP. Ziproot is the archive read by extractFolder,
	 * and UnZiproot is the folder it fills.
	 */
	String frameRootFolder, UnZiproot, Ziproot;

	/**
	 * Holds the image file being worked on. Image_From_Camera sets it to the camera's output
	 * target before launching the camera, and a gallery result sets it to the resolved path.
	 * Crop_Image reads it. Because the field is static, it outlives any single instance of this
	 * activity within the process.
	 */
	static File fileUri;
	private final String TAG = "SplashActivity";

	/**
	 * Back-press counter used by onBackPressed and reset to 0 in every onResume, so the two
	 * presses that exit must both come in the same resumed session.
	 */
	int cout = 0;

	/**
	 * Names the asset folder that CopyAssets lists, and is also the base name of the practice
	 * folder and archive under AdPreferenceKeys.deviceId.
	 */
	private final String filename = "practice";
	LinearLayout ll_ads;
	LinearLayout llMoreAds;
	RecyclerView list_ads;
	/**
	 * Items shown in the app strip. Clicks map an adapter position onto this list modulo its size.
	 */
	ArrayList<AdItem> adData = new ArrayList<>();
	private AdsAdapterHorizontal adsAdapterHorizontal;
	/**
	 * Next adapter position the auto-scroller moves to. DisplayMoreAppsData sets it to a middle
	 * position, the runnable advances it by one per step, and onScrolled resets it to three past
	 * the first fully visible item.
	 */
	int count = 0;
	/**
	 * Delay in milliseconds between auto-scroll steps that the runnable schedules for itself.
	 */
	int speedScroll = 1000;

	/**
	 * Created when the activity is constructed, so it posts onto that thread's looper, which is
	 * the main thread. The rate-us, auto-scroll and connection-check runnables all go through it,
	 * and onDestroy removes each of them.
	 */
	Handler handler = new Handler();
	/**
	 * Posted 3 s after onCreate. An app_open_count of -1 means the user chose Rate Us
	 * (onClickRateUs stores -1), so no prompt is shown. Otherwise the prompt needs a connection
	 * and an open count at least equal to rate_us_count. For example, with rate_us_count 5 the
	 * fifth open prompts; when rate_us_count was never stored it reads as 0, so any open prompts.
	 */
	Runnable showRateUsDialog = new Runnable() {
		@Override
		public void run() {
			if (AppUtils.getPrefInt(getActivity(), "app_open_count", 0) == -1) {
				return;
			}

			if (AppUtils.isOnline(getActivity())) {
				if (AppUtils.getPrefInt(getActivity(), "app_open_count", 0) >= AppUtils.getPrefInt(getActivity(), "rate_us_count", 0)) {
					StartActivity.this.rateusDialog();
				}
			}

		}
	};

	/**
	 * Set only by Start_Dashboard. When true, update and account-disabled notices are sent as a
	 * delayed local broadcast; when false, the dialog is shown directly on this screen.
	 */
	boolean isStartApp = false;

	ArrayList<File> fileList = new ArrayList<>();

	/**
	 * Records 1 or 0 in notification_open depending on whether the launch intent carried
	 * notify_open. When the intent has no extras at all, it returns early and the previously
	 * stored value stays.
	 */
	private void getIntentData() {
		if (getIntent() == null || getIntent().getExtras() == null) {
			return;
		}

		AppUtils.setPrefInt(getActivity(), "notification_open", getIntent().hasExtra("notify_open") ? 1 : 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// The completion callback is empty, so nothing in this screen waits for the ads SDK to
		// finish initialising.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		// The trailing slash matters because CopyAssets and the practice paths append file names
		// straight onto this string.
		AdPreferenceKeys.deviceId = getExternalCacheDir().getAbsolutePath() + "/"; // e.g. /storage/emulated/0/Android/data/<package>/cache/
		// Unlike deviceId, this path has no trailing slash.
		AdPreferenceKeys.appToken = getCacheDir()
				.getAbsolutePath(); // e.g. /data/data/<package>/cache
		AppUtils.initialize();

		// Logs a base64 SHA digest of each signing certificate; flag 0 is Base64.DEFAULT. Any
		// failure is only printed and startup continues.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String keyhash = Base64.encodeToString(md.digest(), 0);
				Log.d("KeyHash:", keyhash);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		getIntentData();

		try {
			// Builds a string such as " (1080 X 1920 Dpi-420)" from the display metrics and stores
			// it as screen_information.
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			int height = dm.heightPixels;
			int dens = dm.densityDpi;
			String screen_inf = " (" + width + " X " + height + " Dpi-" + dens + ")";
			AppUtils.setPrefString(getActivity(), "screen_information", screen_inf);

			// Writes today's date in dd-MM-yyyy only while the pref is still empty, so the first
			// stored value is never overwritten here.
			if (AppUtils.getPrefString(getActivity(), "last_user_ad_update_date", "").length() == 0) {
				String last_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
				AppUtils.setPrefString(getApplicationContext(), "last_user_ad_update_date", last_update);

			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}

		// setDefaultUncaughtExceptionHandler is process-wide, so from here on CrashHandler
		// receives uncaught exceptions from any thread that has no handler of its own.
		CrashHandler connectController = new CrashHandler(getActivity());
		Thread.setDefaultUncaughtExceptionHandler(connectController);

		Analytics.start(getActivity());

		// Must run before the adapter below is built, because the adapter is handed the inherited
		// imageLoader.
		initImageLoader();
		// bc stays registered for the life of the activity and is unregistered in onDestroy.
		initBroadcastReceiver();

		lyStart = findViewById(R.id.lyStart);
		lyIdeas = findViewById(R.id.lyIdeas);
		lymywork = findViewById(R.id.lymywork);

		lyStart.setOnClickListener(mOnClickListener);
		lyIdeas.setOnClickListener(mOnClickListener);
		lymywork.setOnClickListener(mOnClickListener);

		ll_ads = findViewById(R.id.ll_ads);
		llMoreAds = findViewById(R.id.llMoreAds);
		adsAdapterHorizontal = new AdsAdapterHorizontal(getActivity(), imageLoader);

		// Overrides only smoothScrollToPosition, so that the auto-scroller's steps glide at a
		// fixed, slow speed. Jumps made with scrollToPosition are unaffected.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
			@Override
			public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

				RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
					private static final float SPEED = 4000f;// Change this value

					@Override
					protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
						// calculateSpeedPerPixel returns milliseconds per pixel. At 420 dpi this
						// gives 4000 / 420 ≈ 9.5 ms per pixel, so a 300 px item takes about 2.9 s.
						return SPEED / displayMetrics.densityDpi;
					}
				};

				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);

			}
		};
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		list_ads = findViewById(R.id.list_ads);
		list_ads.setLayoutManager(linearLayoutManager);
		list_ads.setHasFixedSize(true);
		list_ads.setItemViewCacheSize(3);
		list_ads.setDrawingCacheEnabled(true);
		// State 1 is SCROLL_STATE_DRAGGING: a user drag stops auto-scrolling. State 0 is
		// SCROLL_STATE_IDLE: it restarts the runnable at once. A finished smooth scroll also ends
		// in idle, so the next step starts immediately and replaces the pending one-second post.
		list_ads.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == 1) {
					handler.removeCallbacks(runnable);
				}
				if (newState == 0) {
					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, 0);
				}
				AppLogger.logInfo(TAG, "onScrollStateChanged: " + newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
				// which makes count 2. For example, a first fully visible item at 100 gives count
				// 103.
				int scrollCount = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
				count = scrollCount + 3;

			}
		});

		list_ads.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), list_ads, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {

				// Maps a large adapter position back onto the real list; for example, with 7
				// items, position 1000 gives 1000 % 7 = 6.
				int pos = position % adData.size();
				AppLogger.logInfo(TAG, "AdData Position: " + pos);
				ShareUtils.openAppStorePage(getActivity(), adData.get(pos).packageName);
			}

			@Override
			public void onLongItemClick(View view, int position) {

			}
		}));

		// The 10 ms post lets onCreate return first. DisplayMoreAppsData must run before
		// strApkdialog, because it sets the responceData that strApkdialog reads.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				DisplayMoreAppsData(true);
				strApkdialog();
			}
		}, 10);

		final ImageView imggallery = (ImageView) findViewById(R.id.imggallery);
		final ImageView imgcamera = (ImageView) findViewById(R.id.imgcamera);
		final ImageView imgmywork = (ImageView) findViewById(R.id.imgmywork);
		final ImageView imgrate = (ImageView) findViewById(R.id.imgrate);
		final ImageView imgshare = (ImageView) findViewById(R.id.imgshare);
		final ImageView imgFeedback = (ImageView) findViewById(R.id.imgfeedback);

		try {
			// MULTIPLY darkens each icon by the #212121 tone, so the six icons share one dark
			// tint.
			int color = Color.parseColor("#212121");
			imggallery.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgcamera.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgmywork.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgrate.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgshare.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgFeedback.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		} catch (Exception e) {
			AppLogger.logException(e);
		}

		// AppUtils.initStorage runs only when the callback reports the permission as allowed.
		permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
			@Override
			public void allowedPermissions(boolean isPermission) {
				if (isPermission) {
					AppUtils.initStorage(getActivity(), false);
				}
			}
		});

		checkForClearCache();

		// Increments the open count unless it holds the -1 opt-out, so once the user has chosen
		// Rate Us the count stays at -1.
		if (AppUtils.getPrefInt(getActivity(), "app_open_count", 0) != -1) {
			int open_count = AppUtils.getPrefInt(getActivity(), "app_open_count", 0) + 1;
			AppUtils.setPrefInt(getActivity(), "app_open_count", open_count);

		}

		// Removing before posting keeps at most one pending prompt on the shared handler.
		handler.removeCallbacks(showRateUsDialog);
		handler.postDelayed(showRateUsDialog, 3000);

		// The flag is set by a status-3 config response, and while it stays set every launch shows
		// the no-service dialog.
		if (AppUtils.getPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false)) {
			alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
		}

		getCategoryData();

		tvpolicy = (TextView) findViewById(R.id.tvpolicy);

		tvpolicy.setPaintFlags(tvpolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		tvpolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * Parsed cached config response. It stays null when the device is offline or nothing is
	 * cached, and strApkdialog does nothing in that case.
	 */
	SplashResponse responceData;

	/**
	 * Every tap cancels the pending review prompt and resets Common_Counter. Each of the three
	 * buttons then runs the inherited processAd and rotateAd before its own action. Views are
	 * matched by identity against the fields set in onCreate.
	 */
	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				handler.removeCallbacks(showRateUsDialog);
				AppUtils.setPrefInt(getActivity(), "Common_Counter", 0);
				AppUtils.onUserAction(getActivity());

			} catch (Exception e) {
				AppLogger.logException(e);
			}

			if (v == lyStart) {
				processAd();
				rotateAd();
				// The source-choice dialog opens only after storage permission is allowed.
				permissionUtils.requestPermissions(storagePermission, true, new PermissionCallback() {
					@Override
					public void allowedPermissions(boolean isPermission) {
						if (isPermission) {
							StartActivity.this.onClickPickPhoto();
						}
					}
				});

			} else if (v == lyIdeas) {
				processAd();
				rotateAd();
				OnClickTatooIdes();

			} else if (v == lymywork) {
				processAd();
				rotateAd();
				OnClickMyWorks();

			}
		}
	};

	/**
	 * Copies every file under assets/practice into the external cache root, next to the practice
	 * folder rather than inside it. This runs on COPYAZIP's background thread. If listing fails,
	 * files stays null, the loop throws, and COPYAZIP's catch logs it. A failure on one file is
	 * logged and the loop moves on to the next.
	 */
	private void CopyAssets() {
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list(filename);

		} catch (IOException e) {
			Log.e("tag", e.getMessage());
		}
		for (String name : files) {
			System.out.println("File name => " + name);
			InputStream in = null;
			OutputStream out = null;
			try {
				in = assetManager.open(filename + "/" + name);
				Log.e(TAG, "assets Path : " + filename + "/" + name);
				// extractZIP later reads the archive at deviceId + "practice.zip", so the copy
				// must land at exactly that path.
				out = new FileOutputStream(AdPreferenceKeys.deviceId + name);
				Log.e(TAG, "Storage Path: " + AdPreferenceKeys.deviceId + name);
				// Each stream is set to null after an explicit close so that the finally block
				// does not close it a second time. The finally block only closes streams left open
				// by an exception.
				copyFile(in, out);
				in.close();
				in = null;
				out.flush();
				out.close();
				out = null;
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			} finally {
				try {
					if (in != null) in.close();
					if (out != null) out.close();
				} catch (IOException ignored) {
				}
			}
		}

	}

	/**
	 * Streams in 1 KB chunks until read returns -1. It closes neither stream, so the caller owns
	 * both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	private void OnClickPractice() {
		openPractice();
	}

	/**
	 * On the first use (firstTimeHelp1 defaults to true), and whenever the practice folder is
	 * missing, it copies and unzips before opening. Otherwise it opens the practice screen
	 * directly. The flag is cleared as soon as the async copy starts, not when it finishes.
	 */
	private void openPractice() {
		try {
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.bodies));
			if (AppUtils.getPrefBoolean(getActivity(), "firstTimeHelp1", true)) {
				COPYAZIP();
				AppUtils.setPrefBoolean(getActivity(), "firstTimeHelp1", false);

			} else if (!(new File(AdPreferenceKeys.deviceId + filename)).exists()) {
				COPYAZIP();

			} else {
				openPracticeActivity();
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * onPreExecute runs on the UI thread: it shows progress, sets the three paths and creates the
	 * practice folder. doInBackground copies the assets, and onPostExecute chains into extractZIP,
	 * so extraction always follows the copy.
	 */
	private void COPYAZIP() {
		new AsyncTask<Void, String, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				try {
					CopyAssets();
				} catch (Exception e) {
					AppLogger.logException(e);
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				extractZIP();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				setProgress(true);

				frameRootFolder = AdPreferenceKeys.deviceId + filename;
				UnZiproot = AdPreferenceKeys.deviceId + filename;
				Ziproot = AdPreferenceKeys.deviceId + filename + ".zip";
				audioFroot = new File(frameRootFolder);

				if (!audioFroot.exists()) {
					audioFroot.mkdirs();
				}
			}
		}.execute();

	}

	/**
	 * When online, the launch is deferred until the direct ad is dismissed. Offline, it starts at
	 * once. The same pattern is used for DashActivity, saved works, ideas and MainActivity.
	 */
	private void openPracticeActivity() {
		Intent intent = new Intent(getActivity(), PracticeImageActivity.class);

		if (AppUtils.isOnline(getActivity())) {
			processDirectAd(getActivity(), new OnAdsListner() {
				@Override
				public void onAdsDismissed() {
					startActivityForResult(intent, AdPreferenceKeys.codeGamma);
				}
			});
		} else {
			startActivityForResult(intent, AdPreferenceKeys.codeGamma);
		}
	}

	/**
	 * Despite its name, this does no cropping: it passes fileUri's absolute path to
	 * Start_Dashboard, or shows a toast when fileUri is null.
	 */
	public void Crop_Image() {
		if (fileUri != null) {
			String cropp_path = fileUri.getAbsolutePath();
			AppLogger.logInfo(TAG, "file_path::" + cropp_path);
			Start_Dashboard(cropp_path);
		} else {
			alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * Request 9824 matters because onActivityResult finishes this activity when DashActivity
	 * returns RESULT_OK. An empty path only shows a toast and leaves isStartApp unchanged.
	 */
	private void Start_Dashboard(String cropp_path) {
		AppLogger.logInfo("well", cropp_path);
		if (cropp_path == null || cropp_path.length() == 0) {
			alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
			return;
		}
		AppLogger.logInfo(TAG, "cropp_path::" + cropp_path);
		isStartApp = true;

		final Intent intent = new Intent(getActivity(), DashActivity.class);
		intent.putExtra("image_uri", cropp_path);

		if (AppUtils.isOnline(getActivity())) {
			processDirectAd(getActivity(), new OnAdsListner() {
				@Override
				public void onAdsDismissed() {
					startActivityForResult(intent, 9824);
				}
			});
		} else {
			startActivityForResult(intent, 9824);
		}
	}

	/**
	 * Queries MediaStore for the newest image by descending _id and returns its _data column, or
	 * "" when there are no images.
	 */
	private String getLastImagePath() {
		String[] projection = {"_id", "_data"};
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
				null, null, "_id DESC");
		if (cursor.moveToFirst()) {
			return cursor.getString(cursor.getColumnIndex("_data"));
		}
		return "";
	}

	/**
	 * Result code 292 is handled in onActivityResult, which resolves the returned content Uri to a
	 * file path.
	 */
	public void Image_From_Gallery() {
		try {
			Intent pickPhoto = new Intent();
			pickPhoto.setType("image/*");
			pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
			pickPhoto.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivityForResult(pickPhoto, 292);
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Progress is hidden for every result, including one that returns no data.
		setProgress(false);
		// A camera result (191) only uses the file whose path was set in fileUri before launch,
		// because the capture intent writes straight to it. Code 191 then falls into the switch's
		// default, where no branch matches it.
		if (requestCode == 191) {
			if (resultCode == Activity.RESULT_OK) {
				try {
					Crop_Image();
					AppLogger.logInfo("Helk", fileUri.getAbsolutePath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		switch (requestCode) {
			case 9824:
				if (resultCode != Activity.RESULT_OK)
					return;
				try {
					getActivity().finish();
				} catch (Exception ex_intent_welk) {
					AppLogger.logException(ex_intent_welk);
				}
				break;
			default:
				try {
					// Request 111 schedules a config refresh 2 s later through checkConnection,
					// and only if the device is then online.
					if (requestCode == 111) {
						handler.removeCallbacks(checkConnection);
						handler.postDelayed(checkConnection, 2000);
					} else if (requestCode == 292 && resultCode == RESULT_OK) {
						// fileUri is reset first, so an unresolvable Uri leaves it null and
						// Crop_Image shows the not-found toast.
						fileUri = null;
						if (data != null && data.getData() != null) {
							Uri tmp_fileUri = data.getData();
							AppLogger.logInfo(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
							String real_path = FilePathUtils.getPath(getActivity(), tmp_fileUri);
							if (real_path != null && real_path.length() != 0) {
								AppLogger.logInfo(TAG, "selectedImagePath : " + real_path);
								fileUri = new File(real_path);
								AppLogger.logInfo(TAG, "fileUri : " + fileUri.getAbsolutePath());
							}
						}
						Crop_Image();
					}
				} catch (Exception e) {
					AppLogger.logException(e);
				}
				break;
		}

	}

	/**
	 * From API 33, RECEIVER_NOT_EXPORTED keeps other apps from delivering to bc. A failed
	 * registration is only logged.
	 */
	private void initBroadcastReceiver() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(bc, new IntentFilter("ACTION_PERMISSION"),
						Context.RECEIVER_NOT_EXPORTED);

			} else {
				registerReceiver(bc, new IntentFilter("ACTION_PERMISSION"));
			}
		} catch (Exception e) {
			AppLogger.logInfo(TAG, "Exception in bc 1- " + e.getMessage());
		}

	}

	/**
	 * Dispatches on the first extra key found, checked in the order shown, so an intent carrying
	 * several keys triggers only the earliest match.
	 */
	public BroadcastReceiver bc = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("ACTION_PERMISSION")) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					if (extras.containsKey("ACTION_READ_WRITE")) {
						AppLogger.logInfo(TAG, "permission_granted_000");
						OnClickPractice();
					} else if (extras.containsKey("ACTION_MY_WORK")) {
						AppLogger.logInfo(TAG, "permission_granted_000");
						OnClickMyWorks();
					} else if (extras.containsKey("ACTION_TATTO_IDEA")) {
						AppLogger.logInfo(TAG, "permission_granted_000");
						OnClickTatooIdes();
					} else if (extras.containsKey("ACTION_CAMERA")) {
						AppLogger.logInfo(TAG, "permission_granted_000");
						OnClickCamera();
					} else if (extras.containsKey("ACTION_GALLERY")) {
						AppLogger.logInfo(TAG, "permission_granted_000");
						OnClickGallery();
					}
				}
			}
		}
	};

	/**
	 * Throws if bc was never registered, for example when initBroadcastReceiver failed. That
	 * exception is caught and logged.
	 */
	private void destroyBroadcastReceiver() {
		try {
			unregisterReceiver(bc);
		} catch (Exception e) {
			AppLogger.logInfo(TAG, "Exception in bc 2- " + e.getMessage());
		}
	}

	/**
	 * Shows a full-screen dialog with a transparent background and three sources. Each choice runs
	 * the ad hooks, dismisses the dialog and then acts. The camera choice first checks
	 * AppUtils.hasCamera and otherwise shows a toast. All of this is inside the getWindow() check,
	 * so a null window means no dialog appears.
	 */
	public void onClickPickPhoto() {

		final Dialog mDialog_spinner = new Dialog(AppUtils.getDialogContext(getActivity()));

		mDialog_spinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (mDialog_spinner.getWindow() != null) {
			mDialog_spinner.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			mDialog_spinner.getWindow().setLayout(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);
			LayoutInflater mLayoutInflater = getLayoutInflater();
			View mDialog_App_View = mLayoutInflater.inflate(
					R.layout.dialog_upload_photo, null);
			TextView tvtitle = (TextView) mDialog_App_View.findViewById(R.id.tvTitleText);
			tvtitle.setTypeface(AppUtils.getTitleTypeface(getActivity()));

			final LinearLayout ll_select_from_gallery = mDialog_App_View
					.findViewById(R.id.ll_select_from_gallery);
			final LinearLayout ll_select_from_camera = mDialog_App_View
					.findViewById(R.id.ll_select_from_camera);
			final LinearLayout ll_select_from_practice = mDialog_App_View
					.findViewById(R.id.ll_select_from_practice);

			ImageView iv_back = mDialog_App_View
					.findViewById(R.id.ivClose);

			iv_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mDialog_spinner.dismiss();
				}
			});

			TextView tvcamera = (TextView) mDialog_App_View.findViewById(R.id.tvcamera);
			tvcamera.setTypeface(AppUtils.getTextTypeface(getActivity()));
			TextView tvgallery = (TextView) mDialog_App_View.findViewById(R.id.tvgallery);
			tvgallery.setTypeface(AppUtils.getTextTypeface(getActivity()));
			TextView tvpractice = (TextView) mDialog_App_View.findViewById(R.id.tvpractice);
			tvpractice.setTypeface(AppUtils.getTextTypeface(getActivity()));
			mDialog_spinner.setContentView(mDialog_App_View);
			mDialog_spinner.show();

			ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View paramView) {
					processAd();
					rotateAd();
					mDialog_spinner.dismiss();
					OnClickGallery();
				}
			});
			ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View paramView) {
					processAd();
					rotateAd();
					mDialog_spinner.dismiss();
					boolean isCameraFound = AppUtils.hasCamera(getActivity());
					if (!isCameraFound) {
						alert.showAlertToast(getActivity(), getString(R.string.camera_not_found));
					} else {
						OnClickCamera();
					}
				}
			});
			ll_select_from_practice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View paramView) {
					processAd();
					rotateAd();
					mDialog_spinner.dismiss();
					OnClickPractice();
				}
			});
		}

	}

	/**
	 * Unlike the saved-works and ideas entries, the gallery and camera wrappers request no
	 * permission themselves.
	 */
	public void OnClickGallery() {
		opengallary();

	}

	public void OnClickCamera() {

		opencamera();
	}

	/**
	 * openmyworks runs only after storage permission is allowed. A denial does nothing.
	 */
	public void OnClickMyWorks() {

		permissionUtils.requestPermissions(storagePermission, true, new PermissionCallback() {
			@Override
			public void allowedPermissions(boolean isPermission) {
				if (isPermission) {
					openmyworks();
				}
			}
		});

	}

	public void OnClickTatooIdes() {
		permissionUtils.requestPermissions(storagePermission, true, new PermissionCallback() {
			@Override
			public void allowedPermissions(boolean isPermission) {
				if (isPermission) {
					openTAtoos();
				}
			}
		});
	}

	/**
	 * Analytics failures and picker failures are both caught and only logged.
	 */
	private void opengallary() {
		try {
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.gallery));
			Image_From_Gallery();
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	private void opencamera() {
		try {
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.camera));
			Image_From_Camera();
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Launches MyWorksActivity for result with AdPreferenceKeys.codeDelta, behind a direct ad when
	 * online.
	 */
	private void openmyworks() {
		try {
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.mywork));
			final Intent intent = new Intent(getActivity(), MyWorksActivity.class);

			if (AppUtils.isOnline(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, AdPreferenceKeys.codeDelta);
					}
				});
			} else {
				startActivityForResult(intent, AdPreferenceKeys.codeDelta);
			}

		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * The flickr_img pref chooses the target. 0 opens DashboardActivity for result with codeGamma.
	 * Any other value, including the default 1 and the 1 stored after a failed config fetch, opens
	 * FlickerGrid with a plain startActivity.
	 */
	private void openTAtoos() {
		try {

			Analytics.logEvent(getActivity(), "Google Play Store", "Splash",
					getString(R.string.mywork));
			final Intent intent;
			if (AppUtils.getPrefInt(getActivity(), "flickr_img", 1) == 0) {
				Log.e(TAG, "OnClickTatooIdes_1: ");
				intent = new Intent(getActivity(), DashboardActivity.class);
				if (AppUtils.isOnline(getActivity())) {
					processDirectAd(getActivity(), new OnAdsListner() {
						@Override
						public void onAdsDismissed() {
							startActivityForResult(intent, AdPreferenceKeys.codeGamma);
						}
					});

				} else {
					startActivityForResult(intent, AdPreferenceKeys.codeGamma);
				}
			} else {
				Log.e(TAG, "OnClickTatooIdes_2: ");
				intent = new Intent(getActivity(), FlickerGrid.class);
				if (AppUtils.isOnline(getActivity())) {
					processDirectAd(getActivity(), new OnAdsListner() {
						@Override
						public void onAdsDismissed() {
							startActivity(intent);
						}
					});

				} else {
					startActivity(intent);
				}
			}

		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Writes default flags and ratios unconditionally, but fills rate_us_count,
	 * interstitial_position, direct_position and rotate_position only when they still read 0. For
	 * example, an unset rate_us_count becomes 5, while a server-set 3 is kept.
	 */
	private void showdata() {
		AppUtils.setPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
		AppUtils.setPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
		AppUtils.setPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);
		AppUtils.setPrefInt(getActivity(), "notification_open", 0);
		AppUtils.setPrefInt(getActivity(), "show_ad_after_days", 0);
		AppUtils.setPrefBoolean(getActivity(), "rotate_data", true);
		AppUtils.setPrefBoolean(getActivity(), "reload_ad_view", false);
		AppUtils.setPrefInt(getActivity(), "google_ad_ratio", 100);
		AppUtils.setPrefInt(getActivity(), "facebook_ad_ratio", 0);
		AppUtils.setPrefBoolean(getActivity(), "show_progress", true);
		AppUtils.setPrefInt(getActivity(), "BlOG_DATA", 0);
		AppUtils.setPrefBoolean(getActivity(), "STICKER_EDIT_COLOR_SHOW", true);
		AppUtils.setPrefInt(getActivity(), "PROGRESS_DELAY", 1000);
		if (AppUtils.getPrefInt(getActivity(), "rate_us_count", 0) == 0) {
			AppUtils.setPrefInt(getActivity(), "rate_us_count", 5);
		}
		if (AppUtils.getPrefInt(getActivity(), "interstitial_position", 0) == 0) {
			AppUtils.setPrefInt(getActivity(), "interstitial_position", 7);
		}
		if (AppUtils.getPrefInt(getActivity(), "direct_position", 0) == 0) {
			AppUtils.setPrefInt(getActivity(), "direct_position", 5);
		}
		if (AppUtils.getPrefInt(getActivity(), "rotate_position", 0) == 0) {
			AppUtils.setPrefInt(getActivity(), "rotate_position", 7);
		}
	}

	/**
	 * Builds a text/plain ACTION_SEND addressed to the support address with a subject naming the
	 * app. The loop has no break, so the last resolver whose package ends in ".gm" or whose class
	 * name contains "gmail" is targeted explicitly. If none matches, the intent is left implicit.
	 */
	public void onClickFeedback(View v) {
		try {
			if (!AppUtils.isOnline(getActivity())) {
				AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
				return;
			}

			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.feedback));
			String appName = getString(R.string.app_name);
			String subject = "Feedback for " + appName
					+ " downloaded from ";
			subject += "Google Play Store";
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});

			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

			final List<ResolveInfo> matches = getPackageManager().queryIntentActivities(emailIntent, 0);
			ResolveInfo best = null;
			for (final ResolveInfo info : matches)
				if (info.activityInfo.packageName.endsWith(".gm")
						|| info.activityInfo.name.toLowerCase().contains(
						"gmail"))
					best = info;
			if (best != null)
				emailIntent.setClassName(best.activityInfo.packageName,
						best.activityInfo.name);
			// Request code 108 has no branch in onActivityResult beyond the shared progress reset.
			startActivityForResult(emailIntent, 108);
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	public void onClickMoreApps(View v) {
		try {
			if (!AppUtils.isOnline(getActivity())) {
				AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
				return;
			}
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.moreapps));
			// Shows progress before leaving the app; onActivityResult and onBackPressed are the
			// places in this class that hide it.
			setProgress(true);
			ShareUtils.openDeveloperPage(getActivity());

		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	public void onClickRateUs(View v) {
		try {
			if (!AppUtils.isOnline(getActivity())) {
				AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
				return;
			}
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.btn_rate_us));

			// Storing -1 disables the open counting in onCreate, the delayed prompt in
			// showRateUsDialog and the save-count prompt in onResume.
			AppUtils.setPrefInt(getActivity(), "app_open_count", -1);
			ShareUtils.openAppStore(getActivity());
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	public void onClickShareApp(View v) {
		try {
			processAd();
			rotateAd();
			// processAd and rotateAd run even when offline, before the connectivity check returns.
			if (!AppUtils.isOnline(getActivity())) {
				AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
				return;
			}
			Analytics.logEvent(getActivity(), "Google Play Store",
					"Splash", getString(R.string.shareapp));
			setProgress(true);

			// Launches MainActivity for result with codeDelta. The inner isOnline call re-reads
			// connectivity to decide whether an ad comes first.
			final Intent intent = new Intent(getActivity(), MainActivity.class);
			if (AppUtils.isOnline(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, AdPreferenceKeys.codeDelta);
					}
				});
			} else {
				startActivityForResult(intent, AdPreferenceKeys.codeDelta);
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Cancels any requests the previous client still has in flight for this context before
	 * replacing it, so only the latest response is written. Offline, it does nothing and the
	 * cached category JSON stays.
	 */
	public void getCategoryData() {

		if (AppUtils.isOnline(getActivity())) {
			try {
				if (asynchttpclient != null) {
					asynchttpclient.cancelRequests(getActivity(), true);
				}
				asynchttpclient = new AsyncHttpClient();
				AppUtils.setupHttpClient(getActivity(), asynchttpclient);
				asynchttpclient.get(getActivity(),
						RequestFactory.getUploadUrl(getActivity()),
						new MygetCategoryDataResponseHandler(getActivity()));
			} catch (Exception e) {
				AppLogger.logException(e);
			}
		}
	}

	private AsyncHttpClient asynchttpclient;
	private TextView tvpolicy;

	/**
	 * Posts the device parameters to RequestFactory.getStaticHost and lets
	 * MyUpdateAppDataResponseHandler apply the result. In this class it is only reached through
	 * checkConnection.
	 */
	public void UpdateAppData() {
		if (!AppUtils.isOnline(getActivity())) {
			return;
		}
		try {
			RequestParams params = RequestFactory.buildDeviceParams(getActivity());

			AsyncHttpClient client = new AsyncHttpClient();
			// The timeout is 1000 * 60 = 60000 ms.
			client.setTimeout(1000 * 60);
			client.setEnableRedirects(true);
			client.setUserAgent(AppUtils.getPrefString(getActivity(), "User_Agent", ""));

			client.post(getActivity(),
					RequestFactory.getStaticHost(getActivity()),
					params, new MyUpdateAppDataResponseHandler());
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Clears ImageLoader's memory and disk caches when more than seven days have passed since
	 * last_user_update, then stores today's date. The default is an old fixed date, so a fresh
	 * install clears on its first launch. A gap of 9 days clears; a gap of exactly 7 does not.
	 */
	public void checkForClearCache() {
		String last_update = AppUtils.getPrefString(getApplicationContext(), "last_user_update", "01-01-2016");
		String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
		// Both dates are converted from dd-MM-yyyy to yyyy-MM-dd before getDaysBetween compares
		// them.
		int day_different = AppUtils.getDaysBetween(
				AppUtils.convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"),
				AppUtils.convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
		AppLogger.logInfo(TAG, "last_update:" + last_update);
		AppLogger.logInfo(TAG, "current_update:" + current_update);
		AppLogger.logInfo(TAG, "day_different:" + day_different);
		if (day_different > 7) {
			try {
				ImageLoader imageCache = ImageLoader.getInstance();
				if (imageCache != null) {
					imageCache.clearMemoryCache();
					imageCache.clearDiskCache();
					AppUtils.setPrefString(getApplicationContext(), "last_user_update",
							AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
				}
			} catch (Exception e) {
				AppLogger.logException(e);
			}
		}
	}

	/**
	 * Parses the cached response into responceData and accepts only status 1 or 2. The strip
	 * appears only with more than three apps, and is hidden otherwise. It is called from onCreate
	 * and again after every config fetch, whether that fetch succeeded or failed.
	 */
	public void DisplayMoreAppsData(boolean isFromSplash) {
		if (!AppUtils.isOnline(getActivity()) || AppUtils.getPrefString(getActivity(), "updateappdata", "").length() == 0) {
			return;
		}
		String jso = AppUtils.getPrefString(getActivity(), "updateappdata", "");
		Type type = new TypeToken<SplashResponse>() {
		}.getType();
		responceData = new Gson().fromJson(jso, type);
		if (responceData != null) {
			if (responceData.status == 1
					|| responceData.status == 2) {
				ArrayList<AdItem> MoreAppsData = responceData.data.moreApps;

				if (MoreAppsData == null || MoreAppsData.isEmpty()) {
					return;
				}
				AppLogger.logInfo(TAG, "adData::::" + responceData.data.moreApps.size());

				if (responceData.data.moreApps.size() > 3) {
					ll_ads.setVisibility(View.VISIBLE);
					llMoreAds.setVisibility(View.VISIBLE);

					AppLogger.logInfo(TAG, "adData::IN::" + adData.size());
					adData.clear();
					adData.addAll(responceData.data.moreApps);
					adsAdapterHorizontal.addAll(adData);
					list_ads.setAdapter(adsAdapterHorizontal);
					// count starts at the position AppUtils.getMiddlePosition returns for this
					// large constant and the list size. scrollToPosition jumps there without
					// animation, and autoScroll takes over from that position.
					count = AppUtils.getMiddlePosition(1073741823, adData.size());

					list_ads.scrollToPosition(count);
					autoScroll();
				} else {
					AppLogger.logInfo(TAG, "adData::OUT::" + adData.size());
					ll_ads.setVisibility(View.GONE);
					llMoreAds.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * When count reaches the adapter's item count, it calls notifyDataSetChanged, then
	 * smooth-scrolls to count and increments it afterwards. It reposts itself every speedScroll ms
	 * until it is removed by autoScroll, a drag or onDestroy.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (count == adsAdapterHorizontal.getItemCount()) {
				adsAdapterHorizontal.notifyDataSetChanged();
			}
			list_ads.smoothScrollToPosition(count++);
			handler.postDelayed(this, speedScroll);
		}
	};

	/**
	 * Removing before posting keeps a single self-rescheduling chain, so repeated calls do not
	 * speed up the scroll.
	 */
	public void autoScroll() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 0);
	}

	Runnable checkConnection = new Runnable() {
		@Override
		public void run() {
			if (AppUtils.isOnline(getActivity())) {
				UpdateAppData();
			}
		}
	};

	private Dialog materialDialog;

	private void dismissAlertDialog() {
		try {
			if (materialDialog != null) {
				if (materialDialog.isShowing()) {
					materialDialog.dismiss();
				}
				materialDialog.cancel();
				materialDialog = null;
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Uses the Play in-app review flow. The request is asynchronous, a failed request is silently
	 * skipped, and the launch completion listener is empty, so nothing here learns whether a
	 * review was shown.
	 */
	public void rateusDialog() {
		try {
			ReviewManager manager = ReviewManagerFactory.create(this);
			Task<ReviewInfo> request = manager.requestReviewFlow();
			request.addOnCompleteListener(task -> {
				if (task.isSuccessful()) {
					// We can get the ReviewInfo object
					ReviewInfo reviewInfo = task.getResult();
					Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
					flow.addOnCompleteListener(task1 -> {

					});
				}

			});
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	@Override
	public void onDestroy() {
		// Removing all three runnables stops them from touching views or prefs after the activity
		// is gone. The receiver is unregistered before super.onDestroy.
		try {
			AdHelper.release(getActivity());
			handler.removeCallbacks(showRateUsDialog);
			handler.removeCallbacks(checkConnection);
			handler.removeCallbacks(runnable);
			destroyBroadcastReceiver();

			Analytics.stop(getActivity());
		} catch (Exception e) {
			AppLogger.logException(e);
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		setProgress(false);
		// When PendingFlag reports pending, back only finishes this activity. Otherwise the first
		// press shows a toast and sets cout to 1, and the second press calls finishAffinity,
		// closing the task's activities.
		if (PendingFlag.getPending()) {
			finish();
		} else {
			if (cout == 1) {
				setProgress(false);
				finishAffinity();
			} else {
				Toast.makeText(this, "Press Back twice to exit", Toast.LENGTH_SHORT).show();
			}
			cout++;
		}
	}

	@Override
	public void onResume() {
		try {
			// Re-shows the update dialog on every resume for as long as isshowupdateDialog is
			// true, using the stored update_app type and update_url.
			if (AppUtils.getPrefBoolean(getActivity(), "isshowupdateDialog", false)) {
				alert.updateAPKDialog(getActivity(), AppUtils.getPrefInt(getActivity(), "update_app", 0),
						AppUtils.getPrefString(getActivity(), "update_url", ""));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		AppLogger.logInfo("in debug", "debug mode:::false");
		cout = 0;
		super.onResume();
		AppUtils.setPrefInt(getActivity(), "category_page", 0);
		AppLogger.logInfo(TAG, "onResume");
		// Only a save count of exactly 2 triggers the prompt; it is reset to 0 first, and the -1
		// opt-out or no connection then skips the review.
		if (AppUtils.getPrefInt(getActivity(), "save_image_count", 0) == 2) {
			AppLogger.logInfo(TAG, "!!! SAVE_IMAGE_COUNT == 2");
			AppUtils.setPrefInt(getActivity(), "save_image_count", 0);
			if (AppUtils.getPrefInt(getActivity(), "app_open_count", 0) == -1) {
				return;
			}

			if (AppUtils.isOnline(getActivity())) {
				rateusDialog();
			}
		}

	}

	/**
	 * On failure, it stores flickr_img 1, so ideas opens FlickerGrid, and redraws the strip from
	 * the old cache. On success, status 1 or 2 replaces the cache and ad settings and may show an
	 * update notice. Status 3 marks the account disabled.
	 */
	private class MyUpdateAppDataResponseHandler extends
			AsyncHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] errorResponce, Throwable e) {
			AppUtils.setPrefInt(getActivity(), "flickr_img", 1);
			Log.e(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getPrefInt(getActivity(), "flickr_img", 1));
			AppLogger.logInfo(TAG, "error:" + e.getMessage());
			DisplayMoreAppsData(false);
		}

		@Override
		public void onFinish() {
			super.onFinish();
		}

		@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] arg2) {
			try {
				String current_date = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
				AppUtils.setPrefString(getApplicationContext(), "LAST_META_DATE", current_date);

				// The body is decoded as UTF-8; an empty body changes nothing except
				// LAST_META_DATE, which is already stamped by then.
				String response = new String(arg2, StandardCharsets.UTF_8);
				if (response.length() > 0) {
					AppLogger.logInfo(TAG, "UpdateAppData response:" + response);

					AppUtils.setPrefInt(getActivity(), "notification_generate_count", 0);

					Type type = new TypeToken<SplashResponse>() {
					}.getType();
					SplashResponse responseData = new Gson().fromJson(response, type);
					if (responseData != null) {
						if (responseData.status == 1
								|| responseData.status == 2) {
							// Only responses with status 1 or 2 become the new cache that
							// DisplayMoreAppsData and strApkdialog read.
							AppUtils.setPrefString(getActivity(), "updateappdata", response);
							AppUtils.setPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
							AppUtils.setPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY,
									responseData.disableAd == 1);
							AppLogger.logInfo(TAG, "IsAdViewDisabled Call:" + AppUtils.isAdViewDisabled(getActivity()));
							UpdateInfo splashData = responseData.data;

							if (splashData != null) {

								// Each non-blank ad unit id is saved to its pref key and also
								// copied into a ShareUtils static field, exactly as paired below.
								// A blank id keeps the old value.
								if (!TextUtils.isEmpty(responseData.data.adIds.openAdId.trim())) {
									AppLogger.logInfo("TAG", "adsid11" + responseData.data.adIds.openAdId);
									AppUtils.setPrefString(StartActivity.this, AdPreferenceKeys.OPEN_AD_ID_KEY, responseData.data.adIds.openAdId);
									ShareUtils.REWARDED_AD_UNIT = responseData.data.adIds.openAdId;
									AppLogger.logInfo("TAG", "adsid11" + AppUtils.getPrefString(StartActivity.this, AdPreferenceKeys.OPEN_AD_ID_KEY, responseData.data.adIds.openAdId));
								}
								if (!TextUtils.isEmpty(responseData.data.adIds.bannerAdId.trim())) {
									AppUtils.setPrefString(getActivity(), AdPreferenceKeys.BANNER_AD_ID_KEY,
											responseData.data.adIds.bannerAdId);
									ShareUtils.INTERSTITIAL_AD_UNIT = responseData.data.adIds.bannerAdId;

								}
								if (!TextUtils.isEmpty(responseData.data.adIds.interstitialAdId.trim())) {
									AppUtils.setPrefString(getActivity(), AdPreferenceKeys.INTERSTITIAL_AD_ID_KEY,
											responseData.data.adIds.interstitialAdId);
									ShareUtils.NATIVE_AD_UNIT = responseData.data.adIds.interstitialAdId;
								}


								AppUtils.setPrefInt(getActivity(), "google_ad_ratio", splashData.adRatio.google);
								AppUtils.setPrefInt(getActivity(), "facebook_ad_ratio", splashData.adRatio.facebook);
								// When either ShareUtils pending value is empty and the second
								// ratio arrives as 100, the two ratios are overwritten to 100 and
								// 0.
								if (ShareUtils.pendingPath.equals("") || ShareUtils.pendingText.equals("")) {
									if (splashData.adRatio.facebook == 100) {
										AppUtils.setPrefInt(getActivity(), "google_ad_ratio", 100);
										AppUtils.setPrefInt(getActivity(), "facebook_ad_ratio", 0);
									}
								}

								Log.e(TAG, "onSuccess: -----------------------" + splashData.flickrImg);
								AppUtils.setPrefInt(getActivity(), "rate_us_count", splashData.rateUsCount);
								AppUtils.setPrefInt(getActivity(), "flickr_img", splashData.flickrImg);
								AppUtils.setPrefInt(getActivity(), "BlOG_DATA", splashData.blogData);
								AppUtils.setPrefInt(getActivity(), "PROGRESS_DELAY", splashData.progressDelay);
								// The stored flag is inverted: a rotateData of 1 stores false, and
								// any other value stores true.
								AppUtils.setPrefBoolean(getActivity(), "rotate_data", splashData.rotateData != 1);
								AppUtils.setPrefBoolean(getActivity(), "show_progress", splashData.showProgress == 1);
								if (splashData.reloadAdView == 1) {
									AppUtils.setPrefBoolean(getActivity(), "reload_ad_view", true);


								} else {
									// Turning the reload flag off also calls AdHelper.reset.
									AppUtils.setPrefBoolean(getActivity(), "reload_ad_view", false);
									AdHelper.reset(getActivity());
								}

								// Position strings are parsed with Integer.parseInt, and null or
								// empty values fall back to 7, 5, 7 and 0. A non-numeric value
								// throws and is caught by the outer catch, skipping every later
								// step, including DisplayMoreAppsData.
								if (splashData.interstitialPosition != null && splashData.interstitialPosition.length() > 0) {
									AppUtils.setPrefInt(getActivity(), "interstitial_position", Integer.parseInt(splashData.interstitialPosition));
								} else {
									AppUtils.setPrefInt(getActivity(), "interstitial_position", 7);
								}
								// progress_ad_count starts each config fetch equal to the freshly
								// stored interstitial_position.
								AppUtils.setPrefInt(StartActivity.this, "progress_ad_count",
										AppUtils.getPrefInt(StartActivity.this, "interstitial_position", 7));

								if (splashData.directPosition != null && splashData.directPosition.length() > 0) {
									AppUtils.setPrefInt(getActivity(), "direct_position", Integer.parseInt(splashData.directPosition));
								} else {
									AppUtils.setPrefInt(getActivity(), "direct_position", 5);
								}
								if (splashData.rotatePosition != null && splashData.rotatePosition.length() > 0) {
									AppUtils.setPrefInt(getActivity(), "rotate_position", Integer.parseInt(splashData.rotatePosition));
								} else {
									AppUtils.setPrefInt(getActivity(), "rotate_position", 7);
								}
								if (splashData.showAdAfterDays != null && splashData.showAdAfterDays.length() > 0) {
									AppUtils.setPrefInt(getActivity(), "show_ad_after_days", Integer.parseInt(splashData.showAdAfterDays));
								} else {
									AppUtils.setPrefInt(getActivity(), "show_ad_after_days", 0);
								}

								AppUtils.setPrefInt(getActivity(), "update_app", splashData.updateType);
								AppUtils.setPrefString(getActivity(), "update_url", splashData.updateUrl);

								// An update notice needs update type 1 or 2 and a server
								// versionCode above the installed one. Once the dashboard has been
								// opened, the raw response is sent as a local broadcast after 4 s.
								// Otherwise isshowupdateDialog is set, so onResume shows the
								// dialog again, and the dialog is shown immediately.
								if ((splashData.updateType == 1
										|| splashData.updateType == 2)
										&& splashData.versionCode > AppUtils.getVersionCode(getActivity())) {
									if (isStartApp) {
										try {
											new Handler().postDelayed(new Runnable() {
												@Override
												public void run() {
													try {
														AppLogger.logInfo(TAG, "UpdateAppData Call:" + response);
														Bundle b = new Bundle();
														b.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
														Intent intent = new Intent();
														intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
														intent.putExtras(b);
														LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											}, 4000);
										} catch (Exception e) {
											e.printStackTrace();
										}
									} else {
										AppUtils.setPrefBoolean(getActivity(), "isshowupdateDialog", true);
										alert.updateAPKDialog(getActivity(), splashData.updateType, splashData.updateUrl);
									}
								}
								DisplayMoreAppsData(false);
							}
						} else if (responseData.status == 3) {
							AppUtils.setPrefBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
							handler.removeCallbacks(showRateUsDialog);
							handler.removeCallbacks(checkConnection);
							if (isStartApp) {
								try {
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											try {
												AppLogger.logInfo(TAG, "UpdateAppData Call:" + response);
												Bundle b = new Bundle();
												b.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
												Intent intent = new Intent();
												intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
												intent.putExtras(b);
												LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}, 4000);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
							}
						}
					}
				}

			} catch (Exception ex) {
				AppLogger.logException(ex);
			}
		}
	}

	/**
	 * Stores the raw category response and the fetch time in epoch seconds. A failure is only
	 * logged, and the previous category_json_data stays.
	 */
	private class MygetCategoryDataResponseHandler extends
			JsonResponseHandler {

		public MygetCategoryDataResponseHandler(Activity a) {
			super(a);
		}

		@Override
		public void onFailureResponce(int statusCode, Header[] headers, byte[] errorResponce, Throwable e) {
			AppLogger.logInfo(TAG, "error:" + e.getMessage());
		}

		@Override
		public void onFinish() {
			super.onFinish();
		}

		@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public void onSuccessResponce(int statusCode, Header[] headers, byte[] arg2) {
			try {
				String response = new String(arg2, StandardCharsets.UTF_8);

				if (response.length() > 0) {
					AppLogger.logInfo(TAG, "getCategoryData response:" + response);
					AppUtils.setPrefString(StartActivity.this.getActivity(), "category_json_data", response);
					// Dividing by 1000 converts milliseconds to seconds, so 1500 ms becomes 1.
					long system_time = System.currentTimeMillis() / 1000;
					AppUtils.setPrefLong(StartActivity.this.getActivity(), "category_time", system_time);
				}
			} catch (Exception e) {

				AppLogger.logException(e);
			}
		}

	}

	/**
	 * Turns touches on the RecyclerView into item click and long-press callbacks. Because
	 * onSingleTapUp returns true, the detector reports true on the lifting touch of a tap.
	 * onInterceptTouchEvent then fires onItemClick and consumes that event.
	 */
	public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

		private final OnItemClickListener mListener;
		GestureDetector mGestureDetector;

		public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
			mListener = listener;
			mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
					if (childView != null && mListener != null) {
						mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
					}
				}
			});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
			View childView = view.findChildViewUnder(e.getX(), e.getY());

			// Touches reach the gesture detector only through this intercept method. The child
			// under the finger is looked up for every event, so a tap that lands between items is
			// ignored.
			if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
				mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
				return true;
			}
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		}

		public interface OnItemClickListener {
			void onItemClick(View view, int position);

			void onLongItemClick(View view, int position);
		}
	}

	/**
	 * Makes the same update decision as the success handler, but from the cached responceData; it
	 * runs 10 ms after onCreate. When isStartApp is false it sets isshowupdateDialog and shows the
	 * dialog directly.
	 */
	private void strApkdialog() {
		if (responceData != null && (responceData.status == 1
				|| responceData.status == 2)) {
			final String response = AppUtils.getPrefString(getActivity(), "updateappdata", "");
			int appUpdateType = responceData.data.updateType;
			if (appUpdateType == 2 || appUpdateType == 1) {
				if (responceData.data.versionCode > AppUtils.getVersionCode(getActivity())) {
					if (isStartApp) {
						try {
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									try {
										AppLogger.logInfo(TAG, "UpdateAppData Call:" + response);
										Bundle b = new Bundle();
										b.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
										Intent intent = new Intent();
										intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
										intent.putExtras(b);
										LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}, 4000);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						AppUtils.setPrefBoolean(getActivity(), "isshowupdateDialog", true);
						alert.updateAPKDialog(getActivity(), responceData.data.updateType, responceData.data.updateUrl);
					}
				}
			}
		}

	}

	/**
	 * Opens the archive with try-with-resources and creates the target folder, one level only. For
	 * each entry it creates the parent folders, and for file entries it copies the data in 2 KB
	 * buffered chunks. Any exception logs the message and deletes the whole extract folder
	 * recursively.
	 */
	public void extractFolder(String zipFile, String extractFolder) {
		try {
			int BUFFER = 2048;
			File file = new File(zipFile);
			try (ZipFile zip = new ZipFile(file)) {

			new File(extractFolder).mkdir();
			Enumeration zipFileEntries = zip.entries();

			// Process each entry
			while (zipFileEntries.hasMoreElements()) {
				// grab a zip file entry
				ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
				String currentEntry = entry.getName();
				File destFile = new File(extractFolder, currentEntry);

				String canonicalizedPath = new File(file, entry.getName()).getCanonicalPath();
				if (canonicalizedPath.startsWith(String.valueOf(file))) {

					File destinationParent = destFile.getParentFile();
					// create the parent directory structure if needed
					destinationParent.mkdirs();

					if (!entry.isDirectory()) {
						int currentByte;
						// establish buffer for writing file
						byte data[] = new byte[BUFFER];

						// write the current file to disk
						try (BufferedInputStream is = new BufferedInputStream(
								zip.getInputStream(entry));
								FileOutputStream fos = new FileOutputStream(destFile);
								BufferedOutputStream dest = new BufferedOutputStream(fos,
								BUFFER)) {

						// read and write until last byte is encountered
						while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
							dest.write(data, 0, currentByte);
						}
						dest.flush();
						}
					}
				}
			}
			}
		} catch (Exception e) {
			AppLogger.logInfo(TAG, "ERROR: " + e.getMessage());
			AppUtils.deleteRecursive(new File(extractFolder));
		}
	}

	/**
	 * Unzips Ziproot into UnZiproot in the background. onPostExecute hides progress and deletes
	 * the archive, falling back to the canonical path and then Context.deleteFile, which acts only
	 * on a same-named file in internal storage. It then opens the practice screen whether or not
	 * extraction succeeded.
	 */
	public void extractZIP() {
		new AsyncTask<Void, String, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				try {
					extractFolder(Ziproot, UnZiproot);
				} catch (Exception e) {
					AppLogger.logException(e);
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(String... values) {

				super.onProgressUpdate(values);

			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				setProgress(false);

				File file = new File(Ziproot);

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
				AppLogger.logInfo(TAG, "Copy Done");
				openPracticeActivity();

			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

			}
		}.execute();

	}

	public void Image_From_Camera() {
		try {
			processAd();
			rotateAd();

			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The JPEG goes in internal files storage, named by two millisecond counts written
			// back to back, so each capture gets a fresh name.
			fileUri = new File(this.getFilesDir() + File.separator + new Date().getTime() + System.currentTimeMillis() + ".jpg");

			// When no camera app resolves, nothing is launched and no message is shown, though
			// fileUri already points at the new, nonexistent file.
			if (cameraIntent.resolveActivity(getPackageManager()) != null) {
				File photoFile = null;
				photoFile = fileUri;
				if (photoFile != null) {
					Uri photoURI;
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						AppLogger.logInfo(TAG, "SDK >= N 24");
						cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri);
					} else {
						AppLogger.logInfo(TAG, "SDK: " + Build.VERSION.SDK_INT);
						photoURI = Uri.fromFile(fileUri);
					}
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

					this.getActivity().startActivityForResult(cameraIntent, 191);

				}
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

}
