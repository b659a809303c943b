/*
 * Shows a paged grid of four remote tattoo images and lets the user pick a picture from the camera
 * or the gallery to send to a crop screen. On create, storage permission is checked, then the
 * cached image list and total are restored from the application object, the views are wired up and
 * the first page is loaded. getImages moves the shared page index and either draws from the images
 * already fetched or posts a request whose handler appends the new items, writes the list back to
 * the application object and redraws. Camera and gallery results are resolved into the fileUri
 * field, which Crop_Image checks before Start_Dashboard opens the crop screen. Most screen changes
 * first go through the ad helpers inherited from LocalBaseActivity.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import analytics.Analytics;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.FilePathUtils;
import app.core.ShareUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.ImageListResponse;
import model.PhotoItem;
import network.RequestFactory;
import permissions.PermissionCallback;

/**
 * Relies on imageLoader, permissionUtils, storagePermission, processAd, rotateAd, processDirectAd,
 * removeAd and startLoadAdd, which are not declared in this class and are used as inherited
 * members.
 */
public class SelectTattooActivity extends LocalBaseActivity {

	private String TAG = getClass().getSimpleName();

	LinearLayout ll_select_from_camera;
	LinearLayout ll_select_from_gallery;

	/**
	 * The four slots show positions start to start+3 of the current page, where start is page *
	 * count, so their number must match count.
	 */
	private ImageView image01, image02, image03, image04;
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04;
	/**
	 * Recreated for every page request, and any earlier request is cancelled first, so only the
	 * latest response updates the grid.
	 */
	private AsyncHttpClient clientPhotos;
	private ImageView img_next, img_previous;
	private FrameLayout frm_next, frm_previous;

	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Thumbnail size passed to RequestFactory.getThumbnailUrl; initializeView replaces 720 with
	 * the preferred size before any image is requested.
	 */
	private int thumbimage = 720;
	/**
	 * Every image fetched so far, in the order the responses arrived; page p's items are read from
	 * index p*count onward.
	 */
	private ArrayList<PhotoItem> imageData = new ArrayList<PhotoItem>();
	/**
	 * File the camera writes into or the gallery pick resolves to; Crop_Image reads it after
	 * onActivityResult sets it.
	 */
	File fileUri;

	MaterialProgressDialog materialDialog;

	/** Listener of image ImageView click */
	View.OnClickListener imageClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The tag is the PhotoItem set by displayImages; clearAllviews sets it to null, so a
			// slot with no image on this page only logs.
			PhotoItem imageData = (PhotoItem) v.getTag();
			if (null != imageData) {

				// Converts the slot into an absolute list index, e.g. page 2 with image03 gives
				// 2*4+2 = 10.
				int start = page * count;
				if (v == image01) {
					start = start + 0;
				} else if (v == image02) {
					start = start + 1;
				} else if (v == image03) {
					start = start + 2;
				} else if (v == image04) {
					start = start + 3;
				}

				showImageDetails(imageData, start);
			} else {
				AppLogger.logInfo(TAG, "No photo");
			}
		}
	};
	View.OnClickListener onClickCamera = new View.OnClickListener() {
		public void onClick(View v) {
			OnClickCamera();
		}
	};
	View.OnClickListener onClickGallery = new View.OnClickListener() {
		public void onClick(View v) {
			OnClickGallery();
		}
	};
	/** Listener on next/previous button click */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			// Paging needs the network even when the next page is already cached, because
			// getImages also refuses to run offline.
			if (!AppUtils.isNetworkAvailable(getActivity())) {
				alert.showNointernetSettingDialog(getActivity(),
						getString(R.string.connection_title),
						getString(R.string.connection_not_available));
				return;
			}

			// A total of 0 means no list has been loaded yet, so either arrow retries from page 0
			// instead of paging.
			if (total != 0) {
				AppLogger.logInfo(TAG,
						"page number:" + (total / count));

				if (v == frm_next) {
					// The last page index is (total-1)/count; with total 10 it is 9/4 = 2, so at
					// page 2 "next" only greys the arrow.
					if (page == ((total - 1) / count)) {
						disableNext();
					} else {
						// Both arrows get the enabled tint before paging; displayImages then calls
						// initNextPrevious, which greys whichever end the new page reaches.
						enablePrevious();
						enableNext();
						// next paging
						getImages(1);
						rotateAd();
					}
				} else if (v == frm_previous) {
					if (page == 0) {
						disablePrevious();
					} else {
						enableNext();
						enablePrevious();
						// previous paging
						getImages(-1);
						rotateAd();
					}
				}

			} else {
				AppLogger.logInfo(TAG, "total page is " + total);
				getImages(0);
			}
		}
	};

	/**
	 * Page size; displayImages fills exactly four slots, so it must stay equal to the number of
	 * image views.
	 */
	private int count = 4;
	/**
	 * Zero-based current page; getImages moves it before fetching and the response handler moves
	 * it back when a fetch brings no images.
	 */
	private int page = 0;
	/**
	 * Image count reported by the server; 0 means it is not known yet.
	 */
	private int total = 0;

	private void Start_Dashboard(String cropp_path) {
		// A null or empty path shows a toast and starts nothing.
		if (cropp_path == null || cropp_path.length() == 0) {
			alert.showAlertToast(getActivity(),
					getString(R.string.Picture_not_exist_in_memory_card));
			return;
		}

		AppLogger.logInfo(TAG, "cropp_path::" + cropp_path);
		final Intent intent = new Intent(getActivity(),
				TattooCropActivity.class);
		intent.putExtra("tattoo_crop_path", cropp_path);

		// When online, the crop screen opens only after the ad is dismissed; either way this
		// activity finishes right after starting it.
		if (AppUtils.isNetworkAvailable(getActivity())) {
			processDirectAd(getActivity(), new OnAdsListner() {

				@Override
				public void onAdsDismissed() {
					startActivityForResult(intent, 108);
					getActivity().finish();
				}
			});
		} else {
			startActivityForResult(intent, 108);
			getActivity().finish();
		}
	}

	private void clearAllviews() {
		// Each slot gets the placeholder, loses its tag so stale clicks do nothing, and has its
		// pending load cancelled so a late image cannot land on the new page; any exception is
		// logged.
		try {

			image01.invalidate();
			image01.setImageResource(R.drawable.home_bg);
			image01.setTag(null);
			imageLoader.cancelDisplayTask(image01);

			image02.invalidate();
			image02.setImageResource(R.drawable.home_bg);
			image02.setTag(null);
			imageLoader.cancelDisplayTask(image02);

			image03.invalidate();
			image03.setImageResource(R.drawable.home_bg);
			image03.setTag(null);
			imageLoader.cancelDisplayTask(image03);

			image04.invalidate();
			image04.setImageResource(R.drawable.home_bg);
			image04.setTag(null);
			imageLoader.cancelDisplayTask(image04);

			progressStatus01(false);
			progressStatus02(false);
			progressStatus03(false);
			progressStatus04(false);

		}catch (Exception e){
			AppLogger.logException(e);
		}
	}

	private void disableNext() {
		// Fixed semi-transparent grey multiplied over the arrow marks it as disabled.
		int colorTheme = Color.parseColor("#77777777");
		img_next.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		int colorTheme = Color.parseColor("#77777777");
		img_previous.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Display the images on screen
	 * */
	private void displayImages() {
		// An empty list draws nothing; otherwise each slot is filled only if its index exists, so
		// on a partial last page the remaining slots keep the placeholder set by clearAllviews.
		if (imageData.size() > 0) {
			int start = page * count;
			initNextPrevious();
			if (imageData.size() > start) {
				image01.setTag(imageData.get(start));

				String imagePath = RequestFactory.getThumbnailUrl(
						getActivity(), imageData.get(start), thumbimage,
						false);
				imageLoader.displayImage(imagePath, image01,
						new ImageLoadingListener() {
							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus01(false);
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus01(false);
							}

							@Override
							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								// On failure the spinner is hidden and the same URL is requested
								// once more without a listener, so a second failure is not retried
								// again.
								progressStatus01(false);
								String imagePath = RequestFactory
										.getThumbnailUrl(getActivity(),
												imageData.get(start),
												thumbimage, false);
								imageLoader.displayImage(imagePath, image01);
							}

							@Override
							public void onLoadingStarted(String arg0,
									View arg1) {
								progressStatus01(true);
							}
						});
			}
			if (imageData.size() > start + 1) {
				image02.setTag(imageData.get(start + 1));

				String imagePath = RequestFactory.getThumbnailUrl(
						getActivity(), imageData.get(start + 1),
						thumbimage, false);
				imageLoader.displayImage(imagePath, image02,
						new ImageLoadingListener() {
							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus02(false);
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus02(false);
							}

							@Override
							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus02(false);
								String imagePath = RequestFactory
										.getThumbnailUrl(getActivity(),
												imageData.get(start + 1),
												thumbimage, false);
								imageLoader.displayImage(imagePath, image02);
							}

							@Override
							public void onLoadingStarted(String arg0,
									View arg1) {
								progressStatus02(true);
							}
						});
			}
			if (imageData.size() > start + 2) {
				image03.setTag(imageData.get(start + 2));

				String imagePath = RequestFactory.getThumbnailUrl(
						getActivity(), imageData.get(start + 2),
						thumbimage, false);
				imageLoader.displayImage(imagePath, image03,
						new ImageLoadingListener() {
							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus03(false);
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus03(false);
							}

							@Override
							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus03(false);
								String imagePath = RequestFactory
										.getThumbnailUrl(getActivity(),
												imageData.get(start + 2),
												thumbimage, false);
								imageLoader.displayImage(imagePath, image03);
							}

							@Override
							public void onLoadingStarted(String arg0,
									View arg1) {
								progressStatus03(true);
							}
						});
			}
			if (imageData.size() > start + 3) {
				image04.setTag(imageData.get(start + 3));

				String imagePath = RequestFactory.getThumbnailUrl(
						getActivity(), imageData.get(start + 3),
						thumbimage, false);
				imageLoader.displayImage(imagePath, image04,
						new ImageLoadingListener() {
							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus04(false);
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus04(false);
							}

							@Override
							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus04(false);
								String imagePath = RequestFactory
										.getThumbnailUrl(getActivity(),
												imageData.get(start + 3),
												thumbimage, false);
								imageLoader.displayImage(imagePath, image04);
							}

							@Override
							public void onLoadingStarted(String arg0,
									View arg1) {
								progressStatus04(true);
							}
						});
			}
		}
	}

	private void enableNext() {
		// Enabled tint comes from the APP_COLOR_THEME preference, defaulting to #212121, the same
		// source used by updateColorTheme.
		int colorTheme = Color.parseColor(AppUtils.getPrefString(
				getActivity(), "APP_COLOR_THEME", "#212121"));
		img_next.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		int colorTheme = Color.parseColor(AppUtils.getPrefString(
				getActivity(), "APP_COLOR_THEME", "#212121"));
		img_previous.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
	}

	private void initNextPrevious() {
		// Only greys arrows and never restores them; the click listener re-enables them before
		// paging. With total 0, (0-1)/4 is 0 in Java, so page 0 greys both arrows.
		if (page == ((total - 1) / count)) {
			disableNext();
		}
		if (page == 0) {
			disablePrevious();
		}
	}

	/** Initialize Tab Layout */
	private void initTab() {
		ll_select_from_camera = ((LinearLayout) findViewById(R.id.ll_select_from_camera));
		ll_select_from_camera.setOnClickListener(onClickCamera);

		ll_select_from_gallery = ((LinearLayout) findViewById(R.id.ll_select_from_gallery));
		ll_select_from_gallery.setOnClickListener(onClickGallery);

		img_next = (ImageView) findViewById(R.id.img_next);
		frm_next = ((FrameLayout) findViewById(R.id.frm_next));
		frm_next.setOnClickListener(nxtPrevClickListener);
		img_previous = (ImageView) findViewById(R.id.img_previous);
		frm_previous = ((FrameLayout) findViewById(R.id.frm_previous));
		frm_previous.setOnClickListener(nxtPrevClickListener);

		image01 = (ImageView) findViewById(R.id.image01);
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView) findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView) findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView) findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);

		progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
		progressBar01.setVisibility(View.GONE);
		progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);

		// Must run after img_next and img_previous are found, since it tints both.
		updateColorTheme();

		if (AppUtils.isNetworkAvailable(getActivity())) {
			// State -2 neither moves nor resets the page, so the current page is shown from the
			// restored list if it covers it, and fetched otherwise.
			getImages(-2);
		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	/** View initialization */
	private void initializeView() {
		Analytics.trackScreen(getActivity(), "Dashboard");

		// load thumbnail size
		thumbimage = ShareUtils.getPreferredImageSize(getActivity());
		initImageLoader();

		// restore image list cached in the application object
		getImageData(getActivity());
		// init tab view
		initTab();
		if (AppUtils.isNetworkAvailable(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}
	}

	private void showImageDetails(PhotoItem imageData, final int start) {
		try {
			// The tapped PhotoItem is passed on as JSON in the "Category" extra; a serialization
			// error is logged and nothing opens.
			String json = new Gson().toJson(imageData);
			AppLogger.logInfo(TAG, "Category::" + json);

			final String category = json;
			// When online, the detail screen opens only after the ad is dismissed.
			if (AppUtils.isNetworkAvailable(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {

					@Override
					public void onAdsDismissed() {
						openImageDetailsFragmant(start, "" + total, category);
					}
				});
			} else {
				openImageDetailsFragmant(start, "" + total, category);
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/** Show progress dialog */
	private void showProgress(boolean show) {
		try {
			if (show) {
				// The dialog is created once and reused; its loader colour is always #212121, not
				// the theme colour.
				if (materialDialog == null)
					materialDialog = new MaterialProgressDialog(getActivity());

				int colorTheme = Color.parseColor("#212121");
				materialDialog.setLoaderColor(colorTheme);
				materialDialog.run();
			} else {
				if (null != materialDialog) {
					materialDialog.ClosePD();
				}
			}
		} catch (Exception e) {
			try {
				AppLogger.logException(e);
			} catch (Exception ex) {
				AppLogger.logException(ex);
			}
		}
	}
	
	public void Crop_Image() {
		// Requires fileUri to name a file that exists on disk; otherwise a toast is shown and
		// nothing opens.
		if (fileUri == null || !fileUri.exists()) {
			alert.showAlertToast(getActivity(),
					getString(R.string.Picture_not_exist_in_memory_card));
			return;
		}

		String file_path = fileUri.getAbsolutePath();
		AppLogger.logInfo(TAG, "file_path::" + file_path);
		Start_Dashboard(file_path);
	}

	public void Image_From_Camera() {
		try {
			// Paired with setProgress(false) at the top of onActivityResult.
			setProgress(true);

			processAd();
			rotateAd();
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
			// The target file is created before the intent and kept in fileUri so onActivityResult
			// can read it after the camera writes it.
			fileUri = AppUtils.getOutputMediaFile();

			Uri fileUriTemp;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				AppLogger.logInfo(TAG, "SDK >= N 24");
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				fileUriTemp = FileProvider.getUriForFile(getApplicationContext(),
						getApplicationContext().getPackageName() + ".provider",
						fileUri);

			} else {
				AppLogger.logInfo(TAG, "SDK: " + Build.VERSION.SDK_INT);
				fileUriTemp = Uri.fromFile(fileUri);
			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriTemp);
			// Request code 191 is matched as the camera branch in onActivityResult.
			startActivityForResult(intent, 191);
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	public void Image_From_Gallery() {
		try {
			setProgress(true);

			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			// Request code 292 is matched as the gallery branch in onActivityResult.
			startActivityForResult(intent, 292);

		} catch (Exception e) {
			AppLogger.logException(e);
		}

	}

	public void OnClickCamera() {

		// The camera opens only if storage permission is granted; a denial does nothing.
		permissionUtils.requestPermissions(storagePermission, true,
				new PermissionCallback() {

					@Override
					public void allowedPermissions(boolean isAllow) {
						if (isAllow) {
							try {
								Analytics.trackEvent(
										getActivity(),
										"Google Play Store",
										"Splash",
										getString(R.string.camera));
								Image_From_Camera();
							} catch (Exception e) {
								AppLogger.logException(e);
							}
						}
					}
				});

	}

	public void OnClickGallery() {
		// Same permission gate as OnClickCamera, then the gallery picker opens.
		permissionUtils.requestPermissions(storagePermission, true,
				new PermissionCallback() {

					@Override
					public void allowedPermissions(boolean isAllow) {
						if (isAllow) {
							try {
								Analytics.trackEvent(
										getActivity(),
										"Google Play Store",
										"Splash",
										getString(R.string.gallery));
								Image_From_Gallery();
							} catch (Exception e) {
								AppLogger.logException(e);
							}
						}
					}
				});

	}

	/**
	 * retrieve image list object
	 *
	 * @param context
	 *            the object
	 */
	public void getImageData(Context context) {
		try {
			// Fails with a ClassCastException, which is logged, if the application object is not
			// MyApplication.
			MyApplication app = (MyApplication) context.getApplicationContext();
			imageData.clear();
			// The cached items are copied into this activity's own list; on failure the list may
			// be left cleared.
			imageData.addAll(app.getImageData1());
			total = app.gettotalImages1();
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Get the image details from the server
	 * 
	 * @param state
	 *            1 for next page, -1 for previous page, 0 to reset to the first page
	 */
	public void getImages(int state) {
		// Offline, the page is not moved and only the no-connection dialog is shown.
		if (AppUtils.isNetworkAvailable(getActivity())) {
			try {
				// clear all views for prevent next photo flash issue.
				clearAllviews();

				if (state == 1) { // next button click
					page++;
				} else if (state == -1) { // previous button click
					page--;
				} else if (state == 0) { // reset to first page
					page = 0;
				}

				// Cached path: the whole page must already be present, e.g. page 1 needs at least
				// 8 items; then the grid is drawn without a request.
				if (this.imageData.size() >= ((page * count) + count)) {
					displayImages();
					processAd();
					rotateAd();
				} else {
					// When every image is loaded, the short last page is drawn from the cache;
					// total != 0 keeps an empty first load, where size 0 equals total 0, going to
					// the server.
					if (total != 0 && total == this.imageData.size()) {
						displayImages();
					} else {
						// The request asks for count items starting at offset count*page, e.g.
						// page 2 asks for 4 items from offset 8.
						RequestParams params = RequestFactory
								.buildSecondImageListParams(getActivity(), ""
										+ String.valueOf(this.count * page), ""
										+ String.valueOf(this.count));

						// The earlier request is cancelled so its response cannot move the page
						// after this one.
						if (null != clientPhotos) {
							clientPhotos.cancelRequests(getActivity(), true);
						}
						clientPhotos = new AsyncHttpClient();
						clientPhotos.setTimeout(60 * 1000);
						clientPhotos.setEnableRedirects(true);
						clientPhotos.setUserAgent(AppUtils.getPrefString(getActivity(),
								"User_Agent", ""));
						clientPhotos.post(getActivity(),
								RequestFactory.getCdnHost(getActivity()),
								params, new MyPhotosResponseHandler(state));
					}
				}

			} catch (Exception e) {
				AppLogger.logException(e);
			}

		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));

		}
	}

	/** All of responses from server handled in this responsehandler class */
	private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {
		/**
		 * Records which page move this request made so the handler can reverse it when no images
		 * arrive.
		 */
		private int state = 0; /* 1 next, -1 previous, 0 reset to first page */

		public MyPhotosResponseHandler(int state) {
			this.state = state;
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			// On failure the page move is reversed and the previous page is redrawn from the
			// images already held.
			try {
				AppLogger.logInfo(TAG, "error:" + error.getMessage());
				showProgress(false);
				// undo the page change
				if (state == 1) {
					page = page - 1;
				} else if (state == -1) {
					page = page + 1;
				}
				displayImages();
			} catch (Exception e) {
				AppLogger.logException(e);
			}
		}

		@Override
		public void onFinish() {
			// Runs after both success and failure, so the progress dialog always closes.
			super.onFinish();
			showProgress(false);
			processAd();
			rotateAd();
		}

		@Override
		public void onStart() {
			super.onStart();
			showProgress(true);
		}

		@Override
		public void onSuccess(int arg0, Header[] headers, byte[] responseBody) {
			try {
				String responceString = new String(responseBody, "UTF-8");
				// An empty body changes nothing: the page stays moved and the grid stays cleared.
				if (responceString.length() > 0) {
					AppLogger.logInfo(TAG,
							"getImages Tattoo response:" + responceString);
					Gson gson = new Gson();
					Type feed_list = new TypeToken<ImageListResponse>() {
					}.getType();
					ImageListResponse response = gson.fromJson(
							responceString, feed_list);

					// Status 0 means no images, so the page move is reversed; a reset stays at
					// page 0.
					if (response != null && response.status == 0) {
						// undo the page change
						if (state == 1) {
							page = page - 1;
						} else if (state == -1) {
							page = page + 1;
						} else if (state == 0) {
							page = 0;
						}
					} else if (response != null && response.status == 3) {
						// Application disabled
						if (state == 1) {
							page = page - 1;
						} else if (state == -1) {
							page = page + 1;
						} else if (state == 0) {
							page = 0;
						}

						AppUtils.setPreference(getActivity(),
								AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
						alert.showAlertDialog(getActivity(),
								getString(R.string.no_service_available),
								false, true);
					} else if (response != null
							&& (response.status == 1 || response.status == 2)) {
						// Images received; status 2 also disables ads
						if (response.images != null && !response.images.isEmpty()) {

							AppUtils.setPreference(getActivity(),
									AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);

							if (response.status == 2) {
								AppUtils.setPreference(getActivity(),
										AdPreferenceKeys.DISABLE_AD_KEY, true);
								removeAd();
							} else {
								AppUtils.setPreference(getActivity(),
										AdPreferenceKeys.DISABLE_AD_KEY, false);
							}

							// A non-numeric total throws NumberFormatException, caught below,
							// before any image is appended.
							total = Integer.valueOf(response.total);

							// New items are appended after those already held.
							for (int i = 0; i < response.images.size(); ++i) {
								imageData.add(response.images.get(i));
							}
						}
					}

					// Runs for every parsed status, including 0 and 3: the list is stored in the
					// application object and read back before drawing.
					setImageData(getActivity(), imageData, total);
					getImageData(getActivity());
					displayImages();
				}
			} catch (Exception e) {
				AppLogger.logException(e);
			}
		}
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Clears the progress state set by Image_From_Camera or Image_From_Gallery for any result
		// that returns here.
		setProgress(false);

		try {
			// Request 9824 is not started in this class; a successful result finishes this
			// activity and any other result only runs the ad helpers.
			if (requestCode == 9824) {
				if (resultCode == RESULT_OK) {
					getActivity().finish();
				} else {
					processAd();
					rotateAd();
				}
				return;
			} else if (requestCode == 191) { // camera
				if (resultCode != RESULT_OK) {
					return;
				}
	
	
				// Normally the camera has written into fileUri; if that file is missing, the
				// returned data URI is resolved to a path instead.
				if (fileUri == null || !fileUri.exists()) {
					if (null != imageReturnedIntent
							&& null != imageReturnedIntent.getData()) {
						Uri tmp_fileUri = imageReturnedIntent.getData();
						AppLogger.logInfo(TAG,
								"fileUri Temp : " + tmp_fileUri.getPath());
						String selectedImagePath = FilePathUtils.getPath(
								getActivity(), tmp_fileUri);
						if (selectedImagePath != null
								&& selectedImagePath.length() != 0) {
							fileUri = new File(selectedImagePath);
							AppLogger.logInfo(TAG,
									"fileUri : " + fileUri.getAbsolutePath());
						}
					}
				}
	
			} else if (requestCode == 292) { // gallery
				if (resultCode != RESULT_OK) {
					return;
				}
				// Cleared first so an old camera file is not cropped when the gallery URI cannot
				// be resolved; Crop_Image then shows the missing-picture toast.
				fileUri = null;
	
				if (null != imageReturnedIntent
						&& null != imageReturnedIntent.getData()) {
					Uri tmp_fileUri = imageReturnedIntent.getData();
					AppLogger.logInfo(TAG,
							"tmp_fileUri : " + tmp_fileUri.getPath());
					String selectedImagePath = FilePathUtils.getPath(getActivity(),
							tmp_fileUri);
	
					if (selectedImagePath != null
							&& selectedImagePath.length() != 0) {
						AppLogger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
						fileUri = new File(selectedImagePath);
						AppLogger.logInfo(TAG,
								"fileUri : " + fileUri.getAbsolutePath());
					}
				}
			} else {
				return;
			}
			// Reached only by a camera or gallery result with RESULT_OK.
			Crop_Image();
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	
	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		// Kept in a final local so the ad listener can finish this activity once the ad is
		// dismissed.
		final SelectTattooActivity f_activity = this;

		processDirectAd(getActivity(), new OnAdsListner() {

			@Override
			public void onAdsDismissed() {
				f_activity.getActivity().finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_tattoo);

		// Views and loading start only after storage permission is granted; a denial closes the
		// screen.
		permissionUtils.checkPermissions(storagePermission,
				new PermissionCallback() {

					@Override
					public void allowedPermissions(boolean isAllow) {

						if (isAllow) {
							initializeView();
						} else {
							finish();
						}

					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// A pending request is cancelled so its handler does not run against a destroyed
			// activity.
			if (null != clientPhotos) {
				clientPhotos.cancelRequests(getActivity(), true);
				clientPhotos = null;
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void openImageDetailsFragmant(int start, String total, String category) {
		try {
			// An index outside imageData throws, is logged, and nothing opens.
			String imagePath = RequestFactory.getThumbnailUrl(getActivity(),
					this.imageData.get(start), this.thumbimage, false);
			AppLogger.logInfo(TAG, "ImagePath:- " + imagePath);

			Intent detailTattoo = new Intent(getActivity(),
					DetailTattooActivity.class);
			Bundle bundle = new Bundle();
			// Both start and total are passed as strings in the extras.
			bundle.putString("start", "" + start);
			bundle.putString("total", "" + total);
			bundle.putString("Category", category);
			detailTattoo.putExtras(bundle);
			if (AppUtils.isNetworkAvailable(getActivity())) {
				final Intent intent = detailTattoo;
				processDirectAd(getActivity(), new OnAdsListner() {

					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, 108);
						getActivity().finish();
					}
				});
			} else {
				startActivityForResult(detailTattoo, 108);
				getActivity().finish();
			}
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/**
	 * Shows or hides the spinner over the first slot; the three methods after it do the same for
	 * the other slots.
	 */
	public void progressStatus01(boolean start) {
		if (start) {
			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}

	public void progressStatus02(boolean start) {
		if (start) {
			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}

	public void progressStatus03(boolean start) {
		if (start) {
			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}

	public void progressStatus04(boolean start) {
		if (start) {
			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}

	/**
	 * Set image list to the Application object
	 *
	 * @param context
	 *            the object
	 * @param imageData
	 *            the image collection
	 * @param total
	 *            the available image count
	 */
	public void setImageData(Context context,
			ArrayList<PhotoItem> imageData, int total) {
		try {
			// Stores the list and total on the application object so getImageData can restore them
			// when the screen is recreated.
			MyApplication app = (MyApplication) context.getApplicationContext();
			app.setImageData1(imageData);
			app.settotalImages1(total);
		} catch (Exception e) {
			AppLogger.logException(e);
		}
	}

	/** Update color theme on next/previous button */
	public void updateColorTheme() {
		// Tints both arrows with the APP_COLOR_THEME colour, defaulting to #212121;
		// initNextPrevious may grey them again afterwards.
		int colorTheme = Color.parseColor(AppUtils.getPrefString(
				getActivity(), "APP_COLOR_THEME", "#212121"));
		img_next.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
		img_previous.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
	}
}
