/*
 * Asks for storage permission before building the screen, then handles results returned from other
 * screens. Request codes 191 and 292 resolve the returned content URI to a filesystem path, store
 * it in fileUri, and then call Crop_Image. Request code 9824 either closes the screen or runs the
 * ad flow. getfile walks a directory tree and fills three shared lists. Twelve progress bars are
 * shown or hidden one at a time and tinted from a stored color preference. A back press goes
 * through the ad flow and finishes the activity only when the ad is dismissed.
 */
package com.pelvavex.photosuit;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import permissions.PermissionCallback;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.FilePathUtils;

public class PracticeImageActivity extends LocalBaseActivity {
    /**
     * Holds the resolved file across results. Case 191 replaces it only when it is null or missing
     * on disk, while case 292 overwrites it whenever a path resolves.
     */
    File fileUri;
    private ProgressBar progressBar01;
    private ProgressBar progressBar02;
    private ProgressBar progressBar03;
    private ProgressBar progressBar04;
    private ProgressBar progressBar05;
    private ProgressBar progressBar06;
    private ProgressBar progressBar07;
    private ProgressBar progressBar08;
    private ProgressBar progressBar09;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    /**
     * These lists grow across calls and nothing in this class clears them, so scanning the same
     * folder again appends the same entries again.
     */
    ArrayList<String> directoryName = new ArrayList();
    ArrayList<String> fileList = new ArrayList();
    ArrayList<String> thumbList = new ArrayList();

    /**
     * Walks the tree depth first, recursing into each subfolder before moving to the next sibling.
     * It returns fileList, which holds matches from every level. For example, a folder a
     * containing x.data and x_thumb.data adds "a" to directoryName, the x.data URI to fileList and
     * the x_thumb.data URI to thumbList. listFiles returns null for a path that is not a readable
     * directory, which makes the call a no-op.
     */
    public ArrayList<String> getfile(File dir) {
        File[] listFile = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    this.directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);
                } else if (listFile[i].getName().endsWith(".data")) {
                    // Every name ending in thumb.data also ends in .data, so this inner test
                    // diverts thumbnails away from fileList.
                    if (listFile[i].getName().endsWith("thumb.data")) {
                        this.thumbList.add("file://" + listFile[i].getAbsolutePath());
                        // Re-sorting after each add keeps thumbList in case-insensitive order at
                        // every point. fileList keeps the order listFiles gave, which is not
                        // guaranteed.
                        Collections.sort(this.thumbList, new Comparator<String>() {
                            @Override
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    } else {
                        this.fileList.add("file://" + listFile[i].getAbsolutePath());
                    }
                }
            }
        }
        return this.fileList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is hidden first, whatever the request code, so it never stays
        // visible after any result.
        setProgress(false);
        String selectedImagePath;
        switch (requestCode) {
            case 191:
                // -1 is Activity.RESULT_OK. A cancelled or failed pick returns here without
                // cropping.
                if (resultCode != -1) {
                    return;
                }
                try {
                    // The returned URI is only a fallback. An existing fileUri that still exists
                    // on disk takes priority over it.
                    if ((this.fileUri == null || !this.fileUri.exists()) && data != null && data.getData() != null) {
                        Uri tmpFileUri = data.getData();
                        AppLogger.logInfo(TAG, "fileUri Temp : " + tmpFileUri.getPath());
                        selectedImagePath = FilePathUtils.getPath(getActivity(), tmpFileUri);
                        // A null or empty path leaves fileUri as it was, yet Crop_Image still runs
                        // after the break.
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            this.fileUri = new File(selectedImagePath);
                            AppLogger.logInfo(TAG, "fileUri : " + this.fileUri.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                    // A failure while resolving the path returns before Crop_Image, so nothing is
                    // cropped.
                    return;
                }
                break;
            case 292:
                if (resultCode != -1) {
                    return;
                }
                try {
                    if (data != null && data.getData() != null) {
                        Uri tmpFileUri = data.getData();
                        AppLogger.logInfo(TAG, "tmp_fileUri : " + tmpFileUri.getPath());
                        selectedImagePath = FilePathUtils.getPath(getActivity(), tmpFileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            AppLogger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
                            this.fileUri = new File(selectedImagePath);
                            AppLogger.logInfo(TAG, "fileUri : " + this.fileUri.getAbsolutePath());
                        }
                    }
                } catch (Exception e2) {
                    AppLogger.logException(e2);
                    return;
                }
                break;
            // On an OK result the activity closes. Any other result shows and rotates an ad
            // instead, and this code never reaches the crop step.
            case 9824:
                try {
                    if (resultCode == -1) {
                        getActivity().finish();
                        return;
                    } else {
                        processAd();
                        rotateAd();
                        return;
                    }
                } catch (Exception e3) {
                    AppLogger.logException(e3);
                    return;
                }
            default:
                return;
        }
        // Only the break statements of cases 191 and 292 reach this point.
        try {
            Crop_Image();
        } catch (Exception e4) {
            AppLogger.logException(e4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_image);
        // initializeView runs only after the permission is granted, and a denial finishes the
        // activity. The view setup therefore depends on this callback and not on onCreate.
        permissionUtils.askPermissions(this.storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean isGranted) {
                if (isGranted) {
                    PracticeImageActivity.this.initializeView();
                } else {
                    PracticeImageActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Closing the activity happens only inside
        // onAdsDismissed.
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                PracticeImageActivity.this.getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.e(this.TAG, "ONDESTROYYY FRAGMENT");
        // Views are cleared and destroyed before super.onDestroy runs.
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * true makes the bar VISIBLE and false makes it GONE, so a hidden bar takes no layout space.
     * Each of these twelve methods needs its bar field assigned before it is called.
     */
    public void progressStatus01(boolean status) {
        this.progressBar01.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus02(boolean status) {
        this.progressBar02.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus03(boolean status) {
        this.progressBar03.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus04(boolean status) {
        this.progressBar04.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus05(boolean status) {
        this.progressBar05.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus06(boolean status) {
        this.progressBar06.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus07(boolean status) {
        this.progressBar07.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus08(boolean status) {
        this.progressBar08.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus09(boolean status) {
        this.progressBar09.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus10(boolean status) {
        this.progressBar10.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus11(boolean status) {
        this.progressBar11.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus12(boolean status) {
        this.progressBar12.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void updateColorTheme() {
        try {
            // The stored color string defaults to "#212121". An unparsable value throws
            // IllegalArgumentException before any bar is tinted, so a bad preference leaves all
            // twelve bars unchanged.
            int appColor = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
            // MULTIPLY scales each drawable pixel by appColor, so the tint keeps the drawable's
            // shading.
            this.progressBar01.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar02.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar03.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar04.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar05.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar06.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar07.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar08.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar09.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar10.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar11.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar12.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
