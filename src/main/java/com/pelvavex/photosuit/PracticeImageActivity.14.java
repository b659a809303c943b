/*
 * Lets the user bring in a photo from the camera or the gallery, but only after the storage
 * permission is granted, and passes a captured file's path on to the dashboard step. The camera
 * flow stores its target file in fileUri, and Crop_Image later reads it, so a capture must be
 * started first for Crop_Image to find anything. The camera request uses code 191 and the gallery
 * request uses 292. The class also clears its twelve image views and offers two helpers, one for
 * counting subdirectories and one for filtering names.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;

import java.io.File;
import java.util.ArrayList;

import analytics.Analytics;
import permission.PermissionCallback;
import app.core.AppLogger;
import app.core.AppUtils;

public class PracticeImageActivity extends LocalBaseActivity {

	private AlertDialogManager alert = new AlertDialogManager();

	private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;
	/**
	 * Scratch list that getDirectorySize refills on each call; afterwards it holds the
	 * subdirectory names from the last call.
	 */
	private ArrayList<String> TempDirList = new ArrayList<>();

	/**
	 * A File, not a Uri, despite its name; Image_From_Camera assigns it and Crop_Image reads it.
	 */
	File fileUri;

	
	public void Crop_Image() {

	    // If no capture was started, fileUri is null; if the capture was cancelled, the file may
	    // not exist. Either case shows the toast instead of continuing.
	    if(fileUri!=null && fileUri.exists())
        {

	        String file_path=fileUri.getAbsolutePath();
	        AppLogger.logInfo(TAG,"file_path::"+file_path);
            // Call to start up page
	        Start_Dashboard(file_path);
        }
	    else
        {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
	}

	public void Image_From_Camera() {
		try {

			setProgress(true);

			processAd();
			rotateAd();

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE );

			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			// Asks the camera app to close itself once the picture is taken.
			intent.putExtra("android.intent.extra.finishOnCompletion", true);

			// file that receives the captured picture
			fileUri=AppUtils.createImageFile();

			Uri fileUriToLoad=null;

			// From Android N (SDK 24) on, file:// URIs cannot be shared, so a FileProvider URI is used
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				AppLogger.logInfo(TAG,"SDK >= N "+Build.VERSION_CODES.N);

				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

				// The authority is the package name plus ".provider". It must match a declared
				// FileProvider, or getUriForFile throws, and the catch below logs that exception.
				fileUriToLoad = FileProvider.getUriForFile(getApplicationContext(),
						getApplicationContext().getPackageName() + ".provider",
						fileUri);
			}
			else
			{
				AppLogger.logInfo(TAG,"SDK: "+Build.VERSION.SDK_INT);

				fileUriToLoad = Uri.fromFile(fileUri);
			}

			// setting output file to move captured file to the path
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriToLoad);

			// starting camera activity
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
			// Keep the picker out of the recent tasks list
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

			// starting activity
			startActivityForResult(intent, 292);
		} catch (Exception e) {
            AppLogger.logException(e);
		}

	}

	public void OnClickCamera() {

        // The callback acts only when the permission is granted; a denial does nothing visible
        // here.
        permissionUtils.checkPermissions(storagePermission, true, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean granted) {

                if(granted)
                {
                    try {

                        // Log the selection to analytics
                        Analytics.logEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.camera));
                        Image_From_Camera();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            }
        });
	}

	public void OnClickGallery() {

        permissionUtils.checkPermissions(storagePermission, true, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean granted) {

                if(granted)
                {
                    try {

                        // Log the selection to analytics
                        Analytics.logEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.gallery));
                        Image_From_Gallery();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            }
        });

	}

	/**
	 * Clears every view three ways, in three separate try blocks. A failure in one group, such as
	 * a view that was never bound, still lets the later groups run, but it stops the remaining
	 * views within that same group.
	 */
	public void destroyAllViews() {
		try {

			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
			image10.setImageBitmap(null);
			image11.setImageBitmap(null);
			image12.setImageBitmap(null);

		} catch (Exception e) {
            AppLogger.logException(e);
		}

		try {
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
			image10.setImageResource(0);
			image11.setImageResource(0);
			image12.setImageResource(0);

		} catch (Exception e) {
            AppLogger.logException(e);
		}

		try {
			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
			image10.setImageDrawable(null);
			image11.setImageDrawable(null);
			image12.setImageDrawable(null);
		} catch (Exception e) {
            AppLogger.logException(e);
		}

	}

	/**
	 * Counts only the immediate subdirectories; plain files and deeper levels are ignored.
	 * listFiles returns null for a missing path or a non-directory, so those cases give 0. For
	 * example, a folder holding a/, b/ and x.png gives 2.
	 */
	public int getDirectorySize(File folder) {

		TempDirList.clear();

		File[] listfiles = folder.listFiles();
		if (listfiles != null && listfiles.length > 0) {

			for (int i = 0; i < listfiles.length; i++) {

				if (listfiles[i].isDirectory()) {
					TempDirList.add(listfiles[i].getName());
				}

			}

		}

		return TempDirList.size();
	}

	/**
	 * Returns an array as long as the input, with the matches packed at the front in their
	 * original order and the remaining slots null. The match is a case-sensitive substring test.
	 * For example, ["cat_1","dog_1","cat_2"] with "cat" gives ["cat_1","cat_2",null].
	 */
	public String[] getImageOfCategory(String[] list, String Cat_Iname) {

		String[] listimage = new String[list.length];

		int processed = 0;

		for (int i = 0; i < list.length; i++) {

			if (list[i].contains(Cat_Iname)) {
				listimage[processed] = list[i];
				processed++;
			}

		}
		return listimage;

	}

}
