/*
 * Shows one image full screen with previous and next navigation and download, delete, wallpaper
 * and buy actions. onCreate reads a start index, a total, an optional JSON-encoded ImageData and a
 * picker flag from the arguments, then copies the shared image list from MyApplication.
 * onCreateView wires the buttons and either shows the passed image or loads the one at
 * currentIndex. Navigation moves currentIndex and calls loadCurrentImage, which shows a cached
 * entry or asks the API for a page; ImagePageHandler appends that page, writes the list back to
 * the application, reloads it and calls loadCurrentImage again. Downloads run through DownloadTask
 * into downloadCallback, which refreshes the download icon and then sets the wallpaper, shares, or
 * returns the saved path to the host activity.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.progressview.LoadingView;
import com.app.wallpaper.DashboardActivity;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.analytics.Analytics;
import com.pelvavex.photosuit.api.ApiUrls;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.download.DownloadCallback;
import com.pelvavex.photosuit.download.DownloadTask;
import com.pelvavex.photosuit.http.ApiRequest;
import com.pelvavex.photosuit.http.ApiResponseHandler;
import com.pelvavex.photosuit.http.RequestParams;
import com.pelvavex.photosuit.httpcore.Header;
import com.pelvavex.photosuit.imageassist.FailReason;
import com.pelvavex.photosuit.imagelistener.ImageLoadListener;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.PrefKeys;
import com.pelvavex.photosuit.utils.ShareHelper;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailsFragmant extends Fragment {


	/**
	 * Built from the runtime class, so a subclass would log under its own simple name.
	 */
	String logTag = this.getClass().getSimpleName();
	private DialogHelper dialogHelper = new DialogHelper();

    /*
	 * Views
	 */

    /* full photo */
	private ImageView fullPhoto;
    /**
     * Wraps fullPhoto for zoom and pan; it is created in onCreateView and released in
     * onDestroyView.
     */
    private PhotoViewAttacher photoViewAttacher;

	/* imgNoMedia view */
	private TextView noMediaText;

	// Image Loader
	ImageLoader imageLoader;

	// Loading view
	LoadingView progressView;

	private boolean imageLoaded = false;

	// All images
	private ArrayList<ImageData> imageList = new ArrayList<ImageData>();

    /*
     * Bottom views
	 */
    /* img_next */
    private ImageView nextIcon;
    /* frm_next */
    private FrameLayout nextButton;

	/* img_previous */
    private ImageView previousIcon;
    /* frm_previous */
    private FrameLayout previousButton;

	/* Download */
	private ImageView downloadIcon;
	/* frmDownload */
	private FrameLayout downloadButton;

	/* SetAsWallpaper */
	private ImageView setWallpaperIcon;
	/* frmSetAsWallpaper */
	private FrameLayout setWallpaperButton;

	/**
	 * Holds the latest page request so that a newer request, or onDestroy, can cancel pending
	 * calls before the reference is replaced.
	 */
	private ApiRequest apiRequest;

	/* Search */
	private ImageView searchIcon;
	/* frmsearch */
	private FrameLayout buyButton;

	/*
	 * Others
	 */
	public ImageData imageData;

	// Called when the fragment is first created.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Log.e(logTag, "onCreate::");
		Log.e(logTag, "getIntentData:1:");
		// The "start" and "total" values arrive as strings. A value that is not a decimal integer
		// makes parseInt throw NumberFormatException, and this method does not catch it.
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			Log.e(logTag, "getIntentData:2:");
			if (bundle.containsKey("start")) {
				this.currentIndex = Integer
						.parseInt(bundle.getString("start"));
			}
			if (bundle.containsKey("total")) {
				this.totalImages = Integer
						.parseInt(bundle.getString("total"));
			}

			// When present, this JSON ImageData is shown directly by onCreateView instead of the
			// image at currentIndex.
			if (bundle.containsKey("Category")) {
				String strCategary = bundle.getString("Category");
				Log.e(logTag, "Category Image Deatails::" + strCategary);
				imageData = new ImageData();
				imageData = new Gson().fromJson(
						strCategary, ImageData.class);
			}
			// When true, the screen works as a picker: the download icon becomes the check
			// drawable, the wallpaper and buy buttons are hidden, and a finished download returns
			// its path to the host activity.
			if (bundle.containsKey("isHandleimage")) {
				this.isHandleImage = bundle.getBoolean("isHandleimage", false);
			}

		}
		Analytics.trackScreen(getActivity(), "Image Details");

		try {
			imageLoader = ImageLoader.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs after the arguments are read, so a successful read from MyApplication overwrites
		// the "total" argument with the application's count.
		loadImageData(getActivity());

		// Calculating the required image height
		this.requiredHeight = ShareHelper.getRequiredImageHeight(getActivity());
	}

	// it has a boolean variable which indicates whether the image passed from
	// outside or not
	boolean isHandleImage = false;

	/*
	 * Local Functions
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        Log.e(logTag, "onCreateView::");

		// Inflated with attachToRoot false, because the fragment manager attaches the returned
		// view itself.
		View view = inflater.inflate(R.layout.fragment_image_details,
				container, false);

		try {
			// Prefilled with the no-service text and hidden; ImagePageHandler shows it for
			// response status 0 or 3 and hides it for the other statuses.
			noMediaText = (TextView) view.findViewById(R.id.imgNoMedia);
			noMediaText
			.setText(R.string.no_service_available);
			noMediaText.setVisibility(View.GONE);

			// img_next
            nextIcon = (ImageView) view
					.findViewById(R.id.img_next);

            // frm_next
			nextButton = (FrameLayout) view.findViewById(R.id.frm_next);
			// Both navigation buttons share navClickListener, which tells them apart by comparing
			// view references.
			nextButton.setOnClickListener(navClickListener);

			// img_previous
			previousIcon = (ImageView) view
					.findViewById(R.id.img_previous);

            // frm_previous
			previousButton = (FrameLayout) view
					.findViewById(R.id.frm_previous);
			previousButton.setOnClickListener(navClickListener);

			// imgDownload
			downloadIcon = (ImageView) view.findViewById(R.id.imgDownload);

			// frmDownload
			downloadButton = (FrameLayout) view
					.findViewById(R.id.frmDownload);
			// Download, wallpaper and buy share actionClickListener, which also branches on view
			// identity.
			downloadButton.setOnClickListener(actionClickListener);

			// imgSetAsWallpaper
			setWallpaperIcon = (ImageView) view
					.findViewById(R.id.imgSetAsWallpaper);

			// frmSetAsWallpaper
			setWallpaperButton = (FrameLayout) view
					.findViewById(R.id.frmSetAsWallpaper);
			setWallpaperButton.setOnClickListener(actionClickListener);

			// imgSearch
			searchIcon = (ImageView) view.findViewById(R.id.imgSearch);

			// frmSearch
			buyButton = (FrameLayout) view.findViewById(R.id.frmSearch);
			buyButton.setOnClickListener(actionClickListener);

			// Picker mode uses INVISIBLE, so the hidden buttons keep their layout space. Normal
			// mode removes only the buy button with GONE and leaves the wallpaper button visible.
			if (isHandleImage) {
				downloadIcon.setImageResource(R.drawable.right);

				setWallpaperButton.setVisibility(View.INVISIBLE);

				buyButton.setVisibility(FrameLayout.INVISIBLE);
			} else {

				downloadIcon.setImageResource(R.drawable.ic_down_white);

				buyButton.setVisibility(FrameLayout.GONE);
			}

			// Full photo
			fullPhoto = (ImageView) view.findViewById(R.id.imgFullPhoto);
			photoViewAttacher = new PhotoViewAttacher(fullPhoto);
			photoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			// Applying the theme color
			int color = Color.parseColor(AppUtils.getStringPref(getActivity(),
					"APP_COLOR_THEME", "#212121"));

			// The theme color is a hex string preference that defaults to "#212121". MULTIPLY
			// blends it with the icon pixels, so a white icon takes on the theme color. A
			// malformed preference makes parseColor throw, and the outer catch then skips
			// everything below, including the first image display.
			nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			downloadIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			setWallpaperIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			searchIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

			// imageData is set only by the "Category" argument; otherwise the image at
			// currentIndex is fetched, which needs a connection.
			if (imageData != null) {
				displayFullImage();
			} else {
				if(AppUtils.isNetworkAvailable(getActivity())) {
					loadCurrentImage();
				}else{
					dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		try{
            Log.e(logTag, "onDestroyView::");
			/**
			 * Clean the resources used by photoview.
			 */
			if (photoViewAttacher != null) {
				// Wrapped in its own try, so a failure while releasing the attacher still lets the
				// ad step and super.onDestroyView run.
				photoViewAttacher.a();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		// Leaving the detail view lets DashboardActivity show an ad; the dismiss listener does
		// nothing.
		if(getActivity() instanceof DashboardActivity){
			DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
			if(dashboardActivity != null){
				dashboardActivity.processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                    }
                });
			}
		}
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        Log.e(logTag, "onDestroyView::");
	}

	View.OnClickListener actionClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			// On a DashboardActivity without storage permission, the permission dialog opens and
			// this tap is dropped, so the user must tap again after granting it. Other host
			// activities skip the check.
			boolean isPermissionResult = false;
			if(getActivity() instanceof DashboardActivity){
				DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
				if(dashboardActivity != null){
					if(!dashboardActivity.canReadWritePermission()){
						dashboardActivity.openReadWritePermissionDialog(PrefKeys.READ_WRITE_PERMISSION_REQUEST);
						isPermissionResult = true;
					}
				}
			}

			// Every action needs a current image; with imageData null a tap does nothing.
			if(!isPermissionResult && imageData != null){

				// The download button toggles. If the image is not yet saved it downloads it. If
				// it is saved and the screen is in picker mode, it returns the path. If it is
				// saved in normal mode, it deletes the file.
				if (view == downloadButton) {
					if (!AppUtils.isImageDownloaded(
                            imageData.id)) {

						Analytics.trackEvent(getActivity(), "Google Play Store", "Image Details", "Download");

						// The queue flags tell downloadCallback what to do after saving; with both
						// false it only shows the success toast and sends the gallery broadcast.
						MyQueue queue = new MyQueue();
						queue.photo = imageData;
						queue.setAsWallpaper = false;
						queue.isShare = false;
						downloadImage(getActivity(), queue);

						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
							if (dashboardActivity != null) {
								dashboardActivity.processAd();
							}
						}

					} else {
						// In picker mode an already saved file is returned at once, without
						// downloading again.
						if (isHandleImage) {
							// Return the image path to the caller

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
								if (dashboardActivity != null) {

									// Result
									Intent returnIntent = new Intent();
									returnIntent.putExtra(
											"sdcardPath",
											AppUtils
													.getImagePath(imageData.id));

									// Back to parent activity
									dashboardActivity.setResult(
											Activity.RESULT_OK,
											returnIntent);
									dashboardActivity.finish();
								}
							}
						} else {

							Analytics.trackEvent(getActivity(), "Google Play Store", "Image Details", "Delete");

							String sdcardPath = AppUtils
									.getImagePath(imageData.id);
							// getImagePath may return null, and then the tap does nothing.
							if (sdcardPath != null) {
								File file = new File(sdcardPath);
								AppUtils.deleteImage(getActivity(), file);
								if (isHandleImage) {
									downloadIcon.setImageResource(R.drawable.right);
								} else {
									downloadIcon.setImageResource(R.drawable.ic_down_white);
								}
								if (getActivity() instanceof DashboardActivity) {
									DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
									if (dashboardActivity != null) {

										// The icon is rechecked against the disk only when
										// permission is held. After a successful delete,
										// isImageDownloaded is false, so the normal-mode icon goes
										// back to ic_down_white; ic_delete appears only while the
										// file exists.
										if (dashboardActivity.canReadWritePermission()) {

											if (!AppUtils.isImageDownloaded(
													imageData.id)) {
												if (isHandleImage) {
													downloadIcon
															.setImageResource(R.drawable.right);
												} else {
													downloadIcon
															.setImageResource(R.drawable.ic_down_white);
												}
											} else {
												if (isHandleImage) {
													downloadIcon
															.setImageResource(R.drawable.right);
												} else {
													downloadIcon
															.setImageResource(R.drawable.ic_delete);
												}
											}

										}
									}
								}
							}
						}
					}
				} else if (view == setWallpaperButton) {

					Analytics.trackEvent(getActivity(), "Google Play Store", "Image Details", "Set As Wallpaper");
					// If the image is not saved, it is downloaded with setAsWallpaper true and
					// downloadCallback finishes the job; otherwise the saved file is used right
					// away.
					if (!AppUtils.isImageDownloaded(
                            imageData.id)) {
						MyQueue queue = new MyQueue();
						queue.photo = imageData;
						queue.setAsWallpaper = true;
						queue.isShare = false;
						downloadImage(getActivity(), queue);

						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
							if (dashboardActivity != null) {
								dashboardActivity.processAd();
							}
						}

					} else {
						String sdcardPath = AppUtils
								.getImagePath(imageData.id);
						setAsWallpaper(sdcardPath);
					}
				} else if (view == buyButton) {
					Analytics.trackEvent(getActivity(), "Google Play Store", "Image Details", "Buy");
					if (imageData != null) {
						ShareHelper.openBuyPage(
								getActivity(), imageData);
					}
				}
			}
		}
	};

	View.OnClickListener navClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// Offline taps only show the alert and leave currentIndex unchanged.
			if(!AppUtils.isNetworkAvailable(getActivity())){
				dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
			}else {
				if (view == nextButton) {

					// Next is allowed only while currentIndex is below totalImages - 1. For
					// example, with totalImages 10, indices go up to 9, and a tap at 9 only dims
					// the icon. With totalImages 0 the test is 0 < -1, so next always dims.
					if (currentIndex < totalImages - 1) {
						currentIndex++;
						// Both icons are retinted, because one step away from an end re-enables
						// the other direction; loadCurrentImage and onLoadingComplete dim them
						// again when an end is reached.
						tintNextIcon();
						tintPreviousIcon();
						loadCurrentImage();

						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
							if (dashboardActivity != null) {
								dashboardActivity.rotateAd();
							}
						}
					} else {
						dimNextIcon();
					}

				} else if (view == previousButton) {
					// Previous stops at index 0; a tap there only dims the icon.
					if (currentIndex > 0) {
						currentIndex--;
						tintNextIcon();
						tintPreviousIcon();
						loadCurrentImage();

						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
							if (dashboardActivity != null) {
								dashboardActivity.rotateAd();
							}
						}

					} else {
						dimPreviousIcon();
					}
				}
			}
		}
	};

	private void dimNextIcon(){
		// Dims by multiplying with a fixed color instead of the theme color; tintNextIcon restores
		// the theme color.
		int color = Color.parseColor("#77777777");
		nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void tintNextIcon(){
		// The theme preference is read on each call, so a changed theme applies at the next tint.
		int color = Color.parseColor(AppUtils.getStringPref(getActivity(),
				"APP_COLOR_THEME", "#212121"));
		nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void dimPreviousIcon(){
		int color = Color.parseColor("#77777777");
		previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void tintPreviousIcon(){
		int color = Color.parseColor(AppUtils.getStringPref(getActivity(),
				"APP_COLOR_THEME", "#212121"));
		previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Loads image when current index is changed
	 */
	private void loadCurrentImage() {

		// Shows the cached entry when imageList already holds currentIndex. Otherwise it requests
		// pageSize images starting at currentIndex. For example, with entries 0 to 5 cached and a
		// step to index 6, it requests start "6" and size "6". On success the handler appends the
		// page and calls back here, which now finds index 6 in the list.
		if(AppUtils.isNetworkAvailable(getActivity())) {
			try {
				// Reaching the last index dims the next icon before the image loads.
				if (currentIndex == totalImages - 1) {
					dimNextIcon();
				}
				if (imageList.size() > currentIndex) {
					imageData = imageList
							.get(currentIndex);
					displayFullImage();

					if (getActivity() instanceof DashboardActivity) {
						DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
						if (dashboardActivity != null) {
							dashboardActivity.processAd();
						}
					}

				} else {
					if (AppUtils.isNetworkAvailable(getActivity())) {
						try {
							// The API takes both offset and count as strings.
							RequestParams params = ApiUrls.getImagesParams(getActivity(), "" + String.valueOf(currentIndex), "" + String.valueOf(pageSize));

							// Cancels any earlier page request, so a late response for a previous
							// index cannot append to the list or move currentIndex.
							if (apiRequest != null)
								apiRequest.cancelRequests(getActivity());

							// Each page request uses a newly created and configured client, sent
							// with the stored user-agent preference.
							apiRequest = new ApiRequest();

							apiRequest.initClient();
							apiRequest.configureClient();
							apiRequest.setUserAgent(AppUtils.getStringPref(getActivity(), "User_Agent", ""));
							apiRequest.sendRequest(getActivity(), ApiUrls.getImagesUrl(), params, new ImagePageHandler());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
		}
	}

    @Override
    public void onDestroy() {
        // Cancels any pending page request and clears the reference, so its handler does not run
        // after the fragment is gone.
        super.onDestroy();
        try {
            if (apiRequest != null) {
                apiRequest.cancelRequests(getActivity());
                apiRequest = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles one page response: it updates the list, the total, the service and ad preferences,
     * and currentIndex, then shows the image again.
     */
    private class ImagePageHandler extends ApiResponseHandler {
		/**
		 * Starts at 1 and decides how currentIndex is rolled back for status 0 or 3: with 1 it is
		 * decremented, which undoes the forward step that caused the request.
		 */
		private int direction = 1;

		public ImagePageHandler() {

		}

		@Override
		public void onStart() {
			super.onStart();
			try {
				// Actions are disabled and the photo is cleared while the page loads; onFinish
				// enables the actions again.
				downloadButton.setEnabled(false);
				setWallpaperButton.setEnabled(false);
				buyButton.setEnabled(false);
				setProgressVisible(true);
				fullPhoto
						.setImageResource(android.R.color.transparent);
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
							  byte[] responseBody) {
			try {
				// Decoding with a named charset can throw UnsupportedEncodingException, which the
				// catch below handles along with JSON parse errors.
				String response = new String(responseBody, "UTF-8");
				if (response.length() > 0) {
					Log.e(logTag, "getImages response:" + response);
					Category imageDataResponse = new Gson()
							.fromJson(response, Category.class);
					// Status 0 means no images and status 3 means the service is unavailable;
					// status 3 also stores SERVICE_UNAVAILABLE. Neither branch returns early, so
					// the code falls through to the reload below. For example, a step from 5 to 6
					// that gets status 0 sets currentIndex back to 5, and loadCurrentImage shows
					// index 5 again from the list.
					if ((imageDataResponse != null && imageDataResponse.statuscode == 0)) {
						if (noMediaText.getVisibility() == View.GONE) {
							noMediaText.setVisibility(View.VISIBLE);
						}
						if (direction == 1) {
							currentIndex--;
						} else if (direction == -1) {
							currentIndex++;
						} else if (direction == 0) {
							currentIndex = 0;
						}
						dialogHelper.showToast(getActivity(), getString(R.string.No_images_found));
					} else if ((imageDataResponse != null && imageDataResponse.statuscode == 3)) {
						if (noMediaText.getVisibility() == View.GONE) {
							noMediaText.setVisibility(View.VISIBLE);
						}
						if (direction == 1) {
							currentIndex--;
						} else if (direction == -1) {
							currentIndex++;
						} else if (direction == 0) {
							currentIndex = 0;
						}

						AppUtils.setBooleanPref(getActivity(), PrefKeys.SERVICE_UNAVAILABLE,
								true);

						dialogHelper.showToast(getActivity(), getString(R.string.no_service_available));

					}else if ((imageDataResponse != null && (imageDataResponse.statuscode == 1||imageDataResponse.statuscode == 2))) {

						// Status 1 or 2 with an empty or missing list shows a toast and returns
						// without reloading, so currentIndex keeps its advanced value and the
						// photo stays cleared.
						if (imageDataResponse.imageData != null && imageDataResponse.imageData.isEmpty() == false){
							if (noMediaText.getVisibility() == View.VISIBLE) {
								noMediaText.setVisibility(View.GONE);
							}

							// Store service status
							AppUtils.setBooleanPref(getActivity(), PrefKeys.SERVICE_UNAVAILABLE,
									false);

							// Store remove ad status
							if (imageDataResponse.statuscode == 2){
								AppUtils.setBooleanPref(getActivity(), PrefKeys.ADS_REMOVED,
										true);

								if (getActivity() instanceof DashboardActivity) {
									DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
									if (dashboardActivity != null) {
										dashboardActivity.removeAd();
									}
								}

							}else{
								AppUtils.setBooleanPref(getActivity(), PrefKeys.ADS_REMOVED,
										false);
							}

							// Add each image from the response
							totalImages = Integer
									.valueOf(imageDataResponse.total_count);
							// The page is appended at the end of the list, so index lookups rely
							// on the returned page starting at imageList.size().
							for (int i = 0; i < imageDataResponse.imageData.size(); i++) {
								imageList.add(imageDataResponse.imageData
										.get(i));
							}
						}else{
							if (noMediaText.getVisibility() == View.VISIBLE) {
								noMediaText.setVisibility(View.GONE);
							}
							dialogHelper.showToast(getActivity(), getString(R.string.No_images_found));
							return;
						}
					} else {

						if (noMediaText.getVisibility() == View.VISIBLE) {
							noMediaText.setVisibility(View.GONE);
						}

						dialogHelper.showToast(getActivity(), getString(R.string.No_images_found));
						return;
					}
					// The grown list is written back to MyApplication, copied into imageList
					// again, and shown. If the list still lacks currentIndex, loadCurrentImage
					// sends another page request.
					storeImageData(getActivity(),
							imageList, totalImages);
					loadImageData(getActivity());
					loadCurrentImage();
				} else {

					dialogHelper.showToast(getActivity(), getString(R.string.No_images_found));

				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onFinish() {
			// Runs after the response is handled: it hides the progress view, enables the actions
			// again and gives the host a chance to show an ad.
			super.onFinish();
			try {
				setProgressVisible(false);
				downloadButton.setEnabled(true);
				setWallpaperButton.setEnabled(true);
				buyButton.setEnabled(true);
				if (getActivity() instanceof DashboardActivity) {
					DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
					if (dashboardActivity != null) {
						dashboardActivity.processAd();
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			try {
				// Only logs the error and hides the progress view; currentIndex keeps its advanced
				// value. A null error throws here and is caught.
				Log.e(logTag, "error:" + error.getMessage());
				setProgressVisible(false);
			}catch (Exception e){
				e.printStackTrace();
			}

		}

	}

	/**
	 * Set in onCreate from ShareHelper and passed to ApiUrls so that the requested image URL
	 * matches the screen height.
	 */
	private int requiredHeight;

	// Activity common
	private int currentIndex = 0;
	/**
	 * First read from the arguments, then from MyApplication, then from each server total_count;
	 * every navigation bound is checked against it.
	 */
	private int totalImages = 0;
	/**
	 * Number of images requested for each page.
	 */
	private int pageSize = 6;

	/**
	 * Store the image data in application
	 * 
	 * @param activity
	 * @param list
	 */
	public static void storeImageData(Context activity,
			ArrayList<ImageData> list, int totalImages) {
		// Casts the application context to MyApplication; if the cast fails, the exception is
		// printed and nothing is stored.
		try {
			MyApplication application = (MyApplication) activity
					.getApplicationContext();
			application.setImageData(list);
			application.settotalImages(totalImages);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get images from the application
	 * 
	 * @param activity
	 */
	public void loadImageData(Context activity) {
		// Clears imageList and then copies the application's list. If getImageData returns null,
		// ArrayList.addAll throws NullPointerException after the clear, which leaves the list
		// empty and totalImages unchanged.
		try {
			MyApplication application = (MyApplication) activity
					.getApplicationContext();
			imageList.clear();
			imageList.addAll(application.getImageData());
			totalImages = application.gettotalImages();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Utility functions
	 */

    /**
     * Image Loader
     */
	private void displayFullImage() {
		// Clears the previous bitmap first, so the old image does not show while the new one
		// loads. imageData must be non-null here.
		fullPhoto.setImageBitmap(null);
		Log.e(logTag, "required_height:" + requiredHeight);

		imageLoader.displayImage(ApiUrls.getImageUrl(imageData,
                requiredHeight, false),
				fullPhoto,
				new ImageLoadListener() {

					@Override
					public void onLoadingCancelled(
							String imageUri, View view) {
						// A cancelled load hides the progress view and redraws the download icon
						// with the same three-way rule as the delete path.
						try {
							setProgressVisible(false);

							// Refresh the download icon
							if (isHandleImage) {
								downloadIcon
										.setImageResource(R.drawable.right);
							} else {
								downloadIcon
										.setImageResource(R.drawable.ic_down_white);
							}

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
								if (dashboardActivity != null) {

									if (dashboardActivity.canReadWritePermission()) {

										if (!AppUtils.isImageDownloaded(
												imageData.id)) {
											if (isHandleImage) {
												downloadIcon
														.setImageResource(R.drawable.right);
											} else {
												downloadIcon
														.setImageResource(R.drawable.ic_down_white);
											}
										} else {
											if (isHandleImage) {
												downloadIcon
														.setImageResource(R.drawable.right);
											} else {
												downloadIcon
														.setImageResource(R.drawable.ic_delete);
											}
										}

									}
								}
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					}

					@Override
					public void onLoadingComplete(String imageUri,
							View view, Bitmap loadedImage) {
						try {
							// Success hides the progress view, enables the actions, and redraws
							// the download icon from the file's saved state.
							setProgressVisible(false);

							photoViewAttacher.e();
							imageLoaded = true;

							downloadButton
									.setEnabled(true);
							setWallpaperButton
									.setEnabled(true);
							buyButton.setEnabled(true);

							if (isHandleImage) {
								downloadIcon
										.setImageResource(R.drawable.right);
							} else {
								downloadIcon
										.setImageResource(R.drawable.ic_down_white);
							}

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
								if (dashboardActivity != null) {

									if (dashboardActivity.canReadWritePermission()) {

										if (!AppUtils.isImageDownloaded(
												imageData.id)) {
											if (isHandleImage) {
												downloadIcon
														.setImageResource(R.drawable.right);
											} else {
												downloadIcon
														.setImageResource(R.drawable.ic_down_white);
											}
										} else {
											if (isHandleImage) {
												downloadIcon
														.setImageResource(R.drawable.right);
											} else {
												downloadIcon
														.setImageResource(R.drawable.ic_delete);
											}
										}

									}
								}
							}

							// Dims whichever navigation icon sits at an end of the range; at index
							// 0 with totalImages 1, both are dimmed.
							if (currentIndex == totalImages - 1) {
								nextIcon
										.setColorFilter(
												Color.parseColor("#77777777"),
												PorterDuff.Mode.MULTIPLY);
							}
							if (currentIndex == 0) {
								previousIcon
										.setColorFilter(
												Color.parseColor("#77777777"),
												PorterDuff.Mode.MULTIPLY);
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}

					@Override
					public void onLoadingFailed(String imageUri,
							View view, FailReason failReason) {
						try{
							// A failed load only hides the progress view and shows a toast.
							setProgressVisible(false);

							dialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));

						}catch(Exception e){
							e.printStackTrace();
						}

					}

					@Override
					public void onLoadingStarted(String imageUri,
							View view) {

						// Runs when a load begins; the actions stay disabled until loading
						// completes.
						setProgressVisible(true);
						downloadButton.setEnabled(false);
						setWallpaperButton.setEnabled(false);
						buyButton.setEnabled(false);
					}
				});
	}

	/**
	 * The LoadingView is created on its first show and reused after that; hiding it before any
	 * show does nothing.
	 */
	private void setProgressVisible(boolean visible) {
		try {
			if (visible) {
				if (progressView == null) {
					progressView = new LoadingView(getActivity());
				}

				// The spinner always uses this fixed color, not the theme preference.
				int color = Color.parseColor("#212121");
				progressView.a(color);
				progressView.run();
			} else {
				if (progressView != null) {
					progressView.a();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Starts downloading the image when the image folder is available
	 * 
	 */
	public void downloadImage(Activity activity, MyQueue queue) {
		// A download starts only when getImageFolder returns a non-empty path; otherwise the
		// request is dropped without a message. The task callbacks are empty, and results arrive
		// through downloadCallback.
		try {
			String imageFolder = AppUtils
					.getImageFolder(
                            getActivity(),
							true);
			if (imageFolder != null && imageFolder.length() != 0) {
				downloadTask = new DownloadTask(
						activity, queue, downloadCallback,
						new DownloadTask.DownloadTaskCallback() {

							@Override
							public void onTaskStarted() {
							}

							@Override
							public void onTaskRunning() {

							}

							@Override
							public void onTaskCompleted() {
							}
						});
				downloadTask.execute();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the most recently started download task.
	 */
	DownloadTask downloadTask;

	DownloadCallback downloadCallback = new DownloadCallback() {

		@Override
		public void responcedata(Boolean result, MyQueue queue) {

			// A false result does nothing: no toast, no icon change.
			if (result) {

				// The saved path comes from the queued photo, while the icon check and the
				// returned path below use imageData, which is whatever image is displayed when the
				// callback runs.
				String sdcardPath = AppUtils
						.getImagePath(
                                queue.photo.id);
				if (sdcardPath != null && sdcardPath.length() != 0) {
					Log.e("sdcardPath", sdcardPath);
					File file = new File(sdcardPath);

					AppUtils.notifyImageSaved(getActivity(), file);
					// The local broadcast has its own try, so a failure there does not stop the
					// icon refresh and the follow-up action.
					try{
						LocalBroadcastManager.getInstance(getActivity()).a(new Intent("image_downloaded"));
					}catch(Exception e){
						e.printStackTrace();
					}

					if (isHandleImage) {
						downloadIcon.setImageResource(R.drawable.right);
					} else {
						downloadIcon
								.setImageResource(R.drawable.ic_down_white);
					}

					if (getActivity() instanceof DashboardActivity) {
						DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
						if (dashboardActivity != null) {
							if (dashboardActivity.canReadWritePermission()) {

								if (!AppUtils.isImageDownloaded(
										imageData.id)) {
									if (isHandleImage) {
										downloadIcon
												.setImageResource(R.drawable.right);
									} else {
										downloadIcon
												.setImageResource(R.drawable.ic_down_white);
									}
								} else {
									if (isHandleImage) {
										downloadIcon
												.setImageResource(R.drawable.right);
									} else {
										downloadIcon
												.setImageResource(R.drawable.ic_delete);
									}
								}
							}
						}
					}

					// Only one follow-up runs, in this order of precedence: set wallpaper, share,
					// or a plain save with a toast and a gallery broadcast.
					if (queue.setAsWallpaper) {
						setAsWallpaper(sdcardPath);
					} else if (queue.isShare) {
						ShareHelper.shareImage(getActivity(),
								sdcardPath);
					} else {
						dialogHelper.showToast(getActivity(), getString(R.string.Downloaded_successfully));


						/*** Broad cast reload Event ********/
						try {
							Log.e(logTag, "---START BroadCast FOR IMAGE DOWNLOND-----***");
							// The global "ACTION_GALLERY_ACTIVITY" broadcast carries isDownload
							// true so that receivers can reload the gallery.
							Bundle rBundle = new Bundle();
							rBundle.putBoolean("isDownload", true);
							Intent rIntent = new Intent();
							rIntent.setAction("ACTION_GALLERY_ACTIVITY");
							rIntent.putExtras(rBundle);
							getActivity().sendBroadcast(rIntent);
							Log.e(logTag, "---THROW-- BroadCast FOR IMAGE DOWNLOND-----***");

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// In picker mode, the download result goes back to the host with RESULT_OK and
					// the host finishes; the wallpaper follow-up does not apply here, because that
					// button is hidden in picker mode.
					if (isHandleImage) {
						// Return the image path to the caller


						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
							if (dashboardActivity != null) {

								// Result
								Intent returnIntent = new Intent();
								returnIntent.putExtra(
										"sdcardPath",
										AppUtils.getImagePath(imageData.id));

								// Back to parent activity
								dashboardActivity
										.setResult(
												Activity.RESULT_OK,
												returnIntent);
								dashboardActivity.finish();
							}
						}
					}
				}
			}
		}
	};

	public void setAsWallpaper(String sdcardPath) {
		try {
			// A null path makes the File constructor throw NullPointerException, which the outer
			// catch turns into a failure toast; a path that is not a regular file does nothing.
			File file = new File(sdcardPath);
			if (file.isFile()) {
				// The file is scanned first, so that the callback receives a media Uri to hand to
				// other apps.
				MediaScannerConnection.scanFile(getActivity(),
						new String[] { file.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(final String path,
														final Uri uri) {

								try {
									// onScanCompleted runs on a background thread, so the progress
									// view and the activity launch are moved to the UI thread.
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {

											setProgressVisible(false);

											Log.e(logTag, "picUri : "
													+ String.valueOf(uri));

											try {

												// ACTION_ATTACH_DATA in a chooser lists the apps
												// that can use the image, such as wallpaper pickers.
												Intent picStartIntent = new Intent(
														Intent.ACTION_ATTACH_DATA);
												picStartIntent
														.addCategory(Intent.CATEGORY_DEFAULT);
												picStartIntent.setDataAndType(
														uri, "image/*");
												picStartIntent.putExtra(
														"mimeType", "image/*");
												startActivity(Intent
														.createChooser(
																picStartIntent,
																"Set as:"));
											} catch (Exception e) {
												e.printStackTrace();

												// If no app can take ACTION_ATTACH_DATA, the image
												// is opened with ACTION_VIEW instead; a failure
												// there is only printed.
												try {
													Intent intent = new Intent();
													intent.setAction(Intent.ACTION_VIEW);
													intent.setDataAndType(uri,
															"image/*");
													startActivity(intent);
												} catch (Exception e2) {
													e2.printStackTrace();
												}

											}
										}
									});
								}catch(Exception e){
									e.printStackTrace();

									setProgressVisible(false);
									dialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));

								}
							}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
			setProgressVisible(false);
			dialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));

		}
	};
}
