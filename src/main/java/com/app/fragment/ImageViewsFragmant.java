/*
 * Shows one gallery image full-screen at a time, with zoom through PhotoViewAttacher,
 * next/previous navigation, and actions to share, set as wallpaper, and either delete the stored
 * file or hand its path back to the calling activity. The arguments give a start position, a total
 * count, an optional image as JSON, and the isHandleImage pick-mode flag. loadImages refills the
 * images list on the handler, position indexes into it, loadCurrentImage copies the current entry
 * into imageData, and displayImage loads it; the action buttons stay disabled until a load
 * completes. Share and wallpaper first download an image that isn't stored yet and finish in
 * downloadListener. When the host is MyGalleryActivity, navigation and actions also call its ad
 * methods.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.progressview.LoadingView;
import com.app.wallpaper.MyGalleryActivity;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.analytics.Analytics;
import com.pelvavex.photosuit.api.ApiUrls;
import com.pelvavex.photosuit.dialogs.DialogHelper;
import com.pelvavex.photosuit.download.DownloadCallback;
import com.pelvavex.photosuit.download.DownloadTask;
import com.pelvavex.photosuit.download.DownloadTask.DownloadTaskCallback;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.PrefKeys;
import com.pelvavex.photosuit.utils.ShareHelper;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewsFragmant extends Fragment {

	private String tag = getClass().getSimpleName();
	private DialogHelper dialogHelper = new DialogHelper();
	private boolean imageLoaded = false;
	private com.pelvavex.photosuit.cx.d imageLoader;
	private ArrayList<ImageData> images = new ArrayList<ImageData>();

	/**
	 * Pick mode: the download button shows the right icon and returns the stored path to the host
	 * instead of deleting, and share and wallpaper are hidden.
	 */
	boolean isHandleImage = false;

	ImageData imageData;
	/**
	 * Valid range is 0 to total - 1; total starts from the arguments and is replaced by
	 * images.size() whenever loadImages refills the list for a permitted MyGalleryActivity host.
	 */
	private int position = 0;
	private int total = 0;
	/**
	 * Passed to ApiUrls.getImageUrl so the requested image matches this height.
	 */
	private int requiredHeight;

	private ImageView photoView;
	private PhotoViewAttacher photoViewAttacher;
	private FrameLayout previousButton;
	private FrameLayout nextButton;
	private ImageView nextIcon;
	private ImageView previousIcon;
	private FrameLayout shareButton;
	private FrameLayout downloadButton;
	private FrameLayout wallpaperButton;
	private ImageView shareIcon;
	private ImageView downloadIcon;
	private ImageView wallpaperIcon;

	LoadingView progressView;
	DownloadTask downloadTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getArguments();
		if (extra != null) {
			// Both counts arrive as strings and are parsed here, so a non-numeric value throws
			// NumberFormatException out of onCreate.
			if (extra.containsKey("start")) {
				position = Integer.parseInt(extra.getString("start"));
			}
			if (extra.containsKey("total")) {
				total = Integer.parseInt(extra.getString("total"));
			}
			if (extra.containsKey("Category")) {
				String str = extra.getString("Category");
				Log.e(tag, "Category Image Deatails::" + str);
				imageData = new ImageData();
				// The Gson result replaces the object created just above; when present,
				// onCreateView shows this image directly instead of looking one up by position.
				imageData = new Gson().fromJson(str, ImageData.class);
			}
			
			if (extra.containsKey("isHandleimage")) {
				isHandleImage = extra.getBoolean("isHandleimage", false);
			}
		}
		Analytics.trackScreen(getActivity(), "Image Views");

		// A failure here is only printed and leaves imageLoader null, which displayImage relies
		// on.
		try {
			imageLoader = com.pelvavex.photosuit.cx.d.a();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Mode 0 only refills the list and picks no image; the refill is posted, so it runs after
		// onCreate returns.
		loadImages(0);
		requiredHeight = ShareHelper.getRequiredHeight(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_image_views, container, false);

		// Any exception during view setup is printed, and the partly wired view is still returned.
		try {
			nextIcon = (ImageView) view.findViewById(R.id.img_next);
			nextButton = (FrameLayout) view.findViewById(R.id.frm_next);
			nextButton.setOnClickListener(navigationListener);

			previousIcon = (ImageView) view.findViewById(R.id.img_previous);
			previousButton = (FrameLayout) view.findViewById(R.id.frm_previous);
			previousButton.setOnClickListener(navigationListener);

			shareIcon = (ImageView) view.findViewById(R.id.imgShare);
			shareButton = (FrameLayout) view.findViewById(R.id.frmShare);
			shareButton.setOnClickListener(actionListener);

			downloadIcon = (ImageView) view.findViewById(R.id.imgDownload);
			downloadButton = (FrameLayout) view.findViewById(R.id.frmDownload);
			downloadButton.setOnClickListener(actionListener);

			wallpaperIcon = (ImageView) view.findViewById(R.id.imgSetAsWallpaper);
			wallpaperButton = (FrameLayout) view.findViewById(R.id.frmSetAsWallpaper);
			wallpaperButton.setOnClickListener(actionListener);

			if (isHandleImage) {
				downloadIcon.setImageResource(R.drawable.right);
				wallpaperButton.setVisibility(View.INVISIBLE);
				shareButton.setVisibility(View.INVISIBLE);
			} else {
				downloadIcon.setImageResource(R.drawable.ic_delete);
			}

			photoView = (ImageView) view.findViewById(R.id.imgFullPhoto);
			photoViewAttacher = new PhotoViewAttacher(photoView);
			photoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Falls back to "#212121" when the preference is unset; Color.parseColor throws on a
			// malformed value, which the surrounding catch absorbs.
			String appThemeColor = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#212121");
			int bulletResource = Color.parseColor(appThemeColor);
			nextIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
			previousIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
			shareIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
			downloadIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
			wallpaperIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);

			// Without an image from the arguments, the current list entry is loaded, which needs
			// network access.
			if (imageData != null) {
				displayImage();
			} else {
				if (AppUtils.isNetworkAvailable(getActivity())) {
					loadCurrentImage();
				} else {
					dialogHelper.showDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		try {
			// Null when onCreateView failed before the attacher was created.
			if (photoViewAttacher != null) {
				photoViewAttacher.a();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// On leaving the screen the host may run an ad; the dismiss listener does nothing.
		if (getActivity() instanceof MyGalleryActivity) {
			MyGalleryActivity activity = (MyGalleryActivity) getActivity();
			if (activity != null) {
				activity.processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {

					@Override
					public void onAdsDismissed() {
					}
				});
			}
		}
		super.onDestroyView();
	}

	private void dimNextIcon() {
		// A fixed dim colour marks the end of the list, while tintNextIcon restores the theme
		// colour.
		int bulletResource = Color.parseColor("#77777777");
		nextIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
	}

	private void tintNextIcon() {
		String appThemeColor = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#212121");
		int bulletResource = Color.parseColor(appThemeColor);
		nextIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
	}

	private void dimPreviousIcon() {
		int bulletResource = Color.parseColor("#77777777");
		previousIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
	}

	private void tintPreviousIcon() {
		String appThemeColor = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#212121");
		int bulletResource = Color.parseColor(appThemeColor);
		previousIcon.setColorFilter(bulletResource, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Moves forward only while a next index exists; for example, with total 5 and position 4
	 * nothing loads and the next icon is dimmed. Both icons are re-tinted because moving away from
	 * either end re-enables them, and onLoadingComplete dims them again if the new position is an
	 * end.
	 */
	private void showNext() {
		if (position < total - 1) {
			position++;
			tintNextIcon();
			tintPreviousIcon();
			loadCurrentImage();

			if (getActivity() instanceof MyGalleryActivity) {
				MyGalleryActivity activity = (MyGalleryActivity) getActivity();
				if (activity != null) {
					activity.processAd();
					activity.rotateAd();
				}
			}

		} else {
			dimNextIcon();
		}
	}

	/**
	 * Mirror of showNext: with position 0 nothing loads and only the previous icon is dimmed.
	 */
	private void showPrevious() {
		if (position > 0) {
			position--;
			tintNextIcon();
			tintPreviousIcon();
			loadCurrentImage();

			if (getActivity() instanceof MyGalleryActivity) {
				MyGalleryActivity activity = (MyGalleryActivity) getActivity();
				if (activity != null) {
					activity.processAd();
					activity.rotateAd();
				}
			}
		} else {
			dimPreviousIcon();
		}
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment, so posted work runs on that
	 * thread.
	 */
	Handler handler = new Handler();

	/**
	 * Mode 0 only refills images and total; mode 1 runs after a delete and also chooses which
	 * image to show, based on the unchanged position against the new total.
	 */
	public final void loadImages(final int mode) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Cleared before the host and permission checks, so the list stays empty when the
				// host is another activity or lacks read/write permission.
				images.clear();

				if (getActivity() instanceof MyGalleryActivity) {
					MyGalleryActivity activity = (MyGalleryActivity) getActivity();
					if (activity != null) {
						if (activity.canReadWritePermission()) {
							images.addAll(AppUtils.getImageList());

							total = images.size();
							// mode 1 follows a delete: pick which image to show instead
							if (mode == 1) {
								// The deleted image was the last one; for example, with 3 images
								// and index 2 deleted, total is 2 and position 2, so showPrevious
								// moves to 1, and an empty list closes the screen through
								// onBackPressed.
								if (position == total) {
									if (total == 0) {
										getActivity().onBackPressed();
									} else {
										showPrevious();
									}

								} else if (total == 1 && position == 0) {
									loadCurrentImage();
									if (getActivity() instanceof MyGalleryActivity) {
										MyGalleryActivity activity1 = (MyGalleryActivity) getActivity();
										if (activity1 != null) {
											activity1.processAd();
											activity1.rotateAd();
										}
									}
								} else if (total > 1 && position == 0) {
									loadCurrentImage();
								} else {
									showPrevious();
								}
							}

						}
					}

				}
			}
		});

	}

	/**
	 * Requires network even for list entries, and does nothing when position is outside the list.
	 */
	private void loadCurrentImage() {
		if (AppUtils.isNetworkAvailable(getActivity())) {
			try {
				if (images.size() > position) {
					imageData = images.get(position);
					displayImage();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			dialogHelper.showDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
		}
	}

	private void displayImage() {
		// Clears the old picture first so it doesn't remain visible while the new one loads.
		photoView.setImageResource(android.R.color.transparent);
		photoView.setImageBitmap(null);
		Log.e(tag, "required_height:" + requiredHeight);
		imageLoader.a(ApiUrls.getImageUrl(imageData, requiredHeight, true), photoView, new com.pelvavex.photosuit.de.a() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				// The actions stay disabled until onLoadingComplete, so a failed or cancelled load
				// leaves them disabled.
				showProgress(true);
				downloadButton.setEnabled(false);
				wallpaperButton.setEnabled(false);
				shareButton.setEnabled(false);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, com.pelvavex.photosuit.cy.b failReason) {
				try {
					showProgress(false);
					DialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				try {

					showProgress(false);
					photoViewAttacher.e();
					imageLoaded = true;
					downloadButton.setEnabled(true);
					wallpaperButton.setEnabled(true);
					shareButton.setEnabled(true);

					// Dims whichever navigation icon sits at an end of the list once the image is
					// shown.
					if (position == total - 1) {
						dimNextIcon();
					}
					if (position == 0) {
						dimPreviousIcon();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				try {
					showProgress(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Creates one LoadingView lazily and reuses it; its colour is fixed at "#212121" rather than
	 * read from the theme preference.
	 */
	private void showProgress(boolean show) {
		if (show) {
			try {
				if (progressView == null) {
					progressView = new LoadingView(getActivity());
				}

				int appThemeColor = Color.parseColor("#212121");
				progressView.setColor(appThemeColor);
				progressView.run();

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			try {
				if (progressView != null) {
					progressView.dismiss();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Handles share, download and wallpaper taps; if the MyGalleryActivity host lacks read/write
	 * permission it opens the permission dialog and skips this tap's action.
	 */
	private View.OnClickListener actionListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			boolean perm = false;
			if (getActivity() instanceof MyGalleryActivity) {
				MyGalleryActivity activity = (MyGalleryActivity) getActivity();
				if (activity != null) {
					if (activity.canReadWritePermission() == false) {
						perm = true;
						activity.openReadWritePermissionDialog(PrefKeys.READ_WRITE_PERMISSION);
					}
				}
			}

			if (perm == false) {
				if (v == downloadButton) {
					// This button never starts a download: when the image isn't stored nothing
					// happens; otherwise pick mode returns the path and normal mode deletes the
					// file.
					if (AppUtils.isDownloaded(imageData.id)) {
						if (isHandleImage) {
							String fileUri = AppUtils.getSdcardPath(imageData.id);
							if (getActivity() instanceof MyGalleryActivity) {
								MyGalleryActivity activity = (MyGalleryActivity) getActivity();
								if (activity != null) {
									Intent returnIntent = new Intent();
									returnIntent.putExtra("sdcardPath", fileUri);
									activity.setResult(Activity.RESULT_OK, returnIntent);
									activity.finish();
								}
							}

						} else {
							Analytics.trackEvent(getActivity(), "Google Play Store", "Image Views", "Delete");
							// The delete uses imageData.sdcardPath, while pick mode derives its
							// path from the id with AppUtils.getSdcardPath.
							File file = new File(imageData.sdcardPath);
							AppUtils.deleteFile(getActivity(), file);
							// Mode 1 refills the list and picks the image to show after the
							// delete.
							loadImages(1);
						}

					}
				} else if (v == wallpaperButton) {
					Analytics.trackEvent(getActivity(), "Google Play Store", "Image Views", "Set As Wallpaper");
					// An image that isn't stored is downloaded with setAsWallpaper set, and
					// downloadListener finishes the job; a stored file is used directly.
					if (AppUtils.isDownloaded(imageData.id) == false) {
						MyQueue mq = new MyQueue();
						mq.photo = imageData;
						mq.setAsWallpaper = true;
						mq.isShare = false;
						startDownload(getActivity(), mq);

						if (getActivity() instanceof MyGalleryActivity) {
							MyGalleryActivity activity = (MyGalleryActivity) getActivity();
							if (activity != null) {
								activity.processAd();
							}
						}

					} else {
						String sdcardPath = AppUtils.getSdcardPath(imageData.id);
						setAsWallpaperFromFile(sdcardPath);
					}
				} else if (v == shareButton) {
					Analytics.trackEvent(getActivity(), "Google Play Store", "Image Views", "Share");
					// Same flow as the wallpaper branch, with isShare set instead.
					if (AppUtils.isDownloaded(imageData.id) == false) {
						MyQueue mq = new MyQueue();
						mq.photo = imageData;
						mq.setAsWallpaper = false;
						mq.isShare = true;
						startDownload(getActivity(), mq);

						if (getActivity() instanceof MyGalleryActivity) {
							MyGalleryActivity activity = (MyGalleryActivity) getActivity();
							if (activity != null) {
								activity.processAd();
							}
						}

					} else {
						String sdcardPath = AppUtils.getSdcardPath(imageData.id);
						ShareHelper.shareImage(getActivity(), sdcardPath);
					}
				}
			}
		}
	};

	/**
	 * Both navigation buttons need network access, because each step loads an image through
	 * displayImage.
	 */
	private View.OnClickListener navigationListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (AppUtils.isNetworkAvailable(getActivity())) {
				if (v == nextButton) {
					showNext();
				} else if (v == previousButton) {
					showPrevious();
				}
			} else {
				dialogHelper.showDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
			}
		}
	};

	/**
	 * Does nothing when the download directory is null or empty; the task callbacks are empty, so
	 * the result arrives only through downloadListener.
	 */
	final void startDownload(Activity activity, MyQueue mq) {
		try {
			String sdcardPath = AppUtils.getDownloadDirectory(getActivity(), true);
			if (sdcardPath != null && sdcardPath.length() != 0) {
				downloadTask = new DownloadTask(activity, mq, downloadListener, new DownloadTaskCallback() {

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

	DownloadCallback downloadListener = new DownloadCallback() {

		@Override
		public void responcedata(Boolean iserrrordata, final MyQueue mq) {
			// Continues only when iserrrordata is true and a non-empty stored path exists for the
			// queued photo's id; otherwise the callback does nothing.
			if (iserrrordata) {
				final String sdcardPath = AppUtils.getSdcardPath(mq.photo.id);
				if (sdcardPath != null && sdcardPath.length() != 0) {

					Log.e("sdcardPath", sdcardPath);
					File file = new File(sdcardPath);
					// Registers the new file with the media store so that galleries can list it.
					AppUtils.scanFile(getActivity(), file);

					// Every branch below sets the same icon for the mode, so the icon depends only
					// on isHandleImage.
					if (isHandleImage) {
						downloadIcon.setImageResource(R.drawable.right);
					} else {
						downloadIcon.setImageResource(R.drawable.ic_delete);
					}
					
					if (getActivity() instanceof MyGalleryActivity) {
						MyGalleryActivity activity = (MyGalleryActivity) getActivity();
						if (activity != null) {
							if (activity.canReadWritePermission()) {
								if (AppUtils.isDownloaded(imageData.id) == false) {
									if (isHandleImage) {
										downloadIcon.setImageResource(R.drawable.right);
									} else {
										downloadIcon.setImageResource(R.drawable.ic_delete);
									}
								} else {
									if (isHandleImage) {
										downloadIcon.setImageResource(R.drawable.right);
									} else {
										downloadIcon.setImageResource(R.drawable.ic_delete);
									}
								}
							}
						}
					}

					// Builds an "image_downloaded" intent for LocalBroadcastManager; a failure
					// here is printed and does not stop the follow-up action below.
					try {
						Intent intent = new Intent("image_downloaded");
						LocalBroadcastManager.getInstance(getActivity()).a(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The queue flags choose the follow-up: wallpaper, then share, and a plain
					// success toast when neither flag is set.
					if (mq.setAsWallpaper) {
						setAsWallpaperFromFile(sdcardPath);
					} else if (mq.isShare) {
						ShareHelper.shareImage(getActivity(), sdcardPath);
					} else {
						DialogHelper.showToast(getActivity(), getString(R.string.Downloaded_successfully));
					}
					
					// In pick mode the path is returned for imageData, the image currently shown,
					// rather than mq.photo, and the host is then finished.
					if (isHandleImage) {
						String fileUri = AppUtils.getSdcardPath(imageData.id);
						if (getActivity() instanceof MyGalleryActivity) {
							MyGalleryActivity activity = (MyGalleryActivity) getActivity();
							if (activity != null) {
								Intent returnIntent = new Intent();
								returnIntent.putExtra("sdcardPath", fileUri);
								activity.setResult(Activity.RESULT_OK, returnIntent);
								activity.finish();
							}
						}

					}
				}
			}
		}
	};

	/**
	 * Acts only when path names an existing regular file; a missing file ends silently with no
	 * toast. The media scan supplies a content Uri, and its callback work is moved to the UI
	 * thread with runOnUiThread before any intents are started.
	 */
	public final void setAsWallpaperFromFile(String path) {
		try {
			final File file = new File(path);
			boolean exists = file.isFile();
			if (exists) {
				MediaScannerConnection.scanFile(getActivity(), new String[] { file.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, final Uri uri) {
								try {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {

											showProgress(false);

											Log.e(tag, "picUri : " + String.valueOf(uri));
											try {
												// Offers a "Set as:" chooser for ACTION_ATTACH_DATA;
												// if starting it throws, the image is opened with
												// ACTION_VIEW instead.
												Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
												intent.addCategory(Intent.CATEGORY_DEFAULT);
												intent.setDataAndType(uri, "image/*");
												intent.putExtra("mimeType", "image/*");
												startActivity(Intent.createChooser(intent, "Set as:"));
											} catch (Exception e) {
												e.printStackTrace();
												try {
													Intent intent = new Intent();
													intent.setAction(android.content.Intent.ACTION_VIEW);
													intent.setDataAndType(uri, "image/*");
													startActivity(intent);
												} catch (Exception e1) {
													e1.printStackTrace();
												}
											}

										}
									});
								} catch (Exception e) {
									// A failure while scheduling the UI work hides the progress
									// view and shows the load-failure toast.
									e.printStackTrace();
									showProgress(false);
									DialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));
								}
							}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
			showProgress(false);
			DialogHelper.showToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}

}
