/*
 * Lets the user crop an image passed in by path, offering fit-image, free, square and toggling
 * 4:3/3:4 and 16:9/9:16 frames. onCreate asks for storage permission. Only on approval does
 * initializeView set up the image loader, read the "image_path" extra, bind the views and load the
 * image asynchronously into the CropImageView. Each frame tap runs the ad steps, hides all five
 * indicators and shows the one for the chosen mode. Done saves the crop on a background task and
 * returns its path as "cropp_path" with RESULT_OK. Back returns the literal "finish" in that extra
 * instead.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import androidx.core.content.ContextCompat;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import permissions.PermissionCallback;
import app.core.AppLogger;
import app.core.AppUtils;

public class CropActivity extends LocalBaseActivity {

    private CropImageView cropImageView;
    /**
     * When true, the next tap on the 4:3 button selects landscape 4:3. Starting from true, the
     * first tap gives "4 : 3", the second "3 : 4", the third "4 : 3" again.
     */
    private boolean RATIO_4_3 = true;
    private String file_path;
    String TAG = getClass().getSimpleName();
    ImageView btn_done, img_CropFree, img_Crop1_1, img_Crop4_3, img_Original, img_Crop16_9, img_cropping_type;
    TextView cropping_type, txt_Crop4_3, txt_Crop16_9;
    LinearLayout bottom_nav, ll_cropping_type, ll_CropFree, ll_Crop1_1, ll_Crop4_3, ll_Original, ll_Crop16_9;
    int crop = 1;
    private View indicator_img_Original, indicator_img_CropFree, indicator_img_Crop1_1, indicator_img_Crop4_3, indicator_img_Crop16_9;
    File croppedFile;
    /**
     * Same toggle rule as RATIO_4_3 for the 16:9 button. Starting from true, the first tap selects
     * 16:9 landscape and the second selects 9:16.
     */
    private boolean RATIO_16_9 = true;
    String CropIMG;

    int imageno;

    /**
     * One listener serves the done button and all five mode layouts. It tells them apart by
     * comparing view identity, so a view not matched here does nothing.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == btn_done) {
                processAd();
                rotateAd();
                // The save runs after the ad calls, and the activity result is set only once the
                // background task finishes.
                SaveCrop();

            } else if (v == ll_Original) {
                processAd();
                rotateAd();
                // Clearing every indicator before showing one keeps exactly one mode marked as
                // selected.
                resetIndicator();
                indicator_img_Original.setVisibility(View.VISIBLE);
                try {
                    // A failure to switch modes is logged, and the indicator already moved still
                    // stays on this option.
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }


            } else if (v == ll_CropFree) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_CropFree.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }


            } else if (v == ll_Crop1_1) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop1_1.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }

            } else if (v == ll_Crop4_3) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop4_3.setVisibility(View.VISIBLE);
                try {
                    // each tap toggles between landscape and portrait ratio
                    if (RATIO_4_3) {
                        RATIO_4_3 = false;
                        // The icon and label are switched together with the mode so the button
                        // shows the ratio now applied.
                        img_Crop4_3.setImageResource(R.drawable.img_crop_4x3);
                        txt_Crop4_3.setText("4 : 3");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    } else {
                        RATIO_4_3 = true;
                        img_Crop4_3.setImageResource(R.drawable.img_crop_3x4);
                        txt_Crop4_3.setText("3 : 4");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }


            } else if (v == ll_Crop16_9) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop16_9.setVisibility(View.VISIBLE);
                try {
                    // Mirrors the 4:3 toggle, flipping between 16:9 and 9:16 on successive taps.
                    if (RATIO_16_9) {
                        RATIO_16_9 = false;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_16x9);
                        txt_Crop16_9.setText("16 : 9");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    } else {
                        RATIO_16_9 = true;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_9x16);
                        txt_Crop16_9.setText("9 : 16");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // Views are bound only inside this callback, so cropImageView is never touched without the
        // permission. A denial closes the screen.
        permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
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

    private void SaveCrop() {
        try {
            // Cropping and writing run off the main thread. onPreExecute shows progress and resets
            // imagePath, so a failed save reaches onPostExecute as null.
            new AsyncTask<Void, Void, String>() {
                String imagePath;

                @Override
                protected String doInBackground(Void... voids) {
                    try {
                        Bitmap cropped = cropImageView.getCroppedBitmap();
                        // The name argument is the current size of imageArray. For example, with
                        // three entries already held, the file is saved under the name "3".
                        imagePath = AppUtils.saveBitmap(getActivity(), cropped, String.valueOf(imageArray.size()));
                    } catch (Exception e) {
                        // The exception is reported and imagePath stays null, which onPostExecute
                        // turns into the failure toast.
                        AppLogger.sendExceptionReport(getActivity(), "cropped_", e);
                    }
                    return imagePath;
                }

                @Override
                protected void onPostExecute(String path) {
                    super.onPostExecute(path);
                    setProgress(false);

                    // A null path means cropping or saving failed. The activity stays open with a
                    // toast and returns no result.
                    if (path == null) {
                        alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("cropp_path", path);

                    // When online, the result is delivered only after the direct ad is dismissed.
                    // When offline, it is delivered immediately.
                    if (AppUtils.isOnline(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    setProgress(true);
                    imagePath = null;
                }

            }.execute();
        } catch (Exception e) {
            AppLogger.sendExceptionReport(getActivity(), "cropped_", e);
        }
    }

    /**
     * Creates the destination's parent folders and the file itself if absent. It then copies the
     * whole source through transferFrom, starting at position 0 for the source's size in bytes.
     * Channels opened are closed in finally, and an IOException propagates to the caller.
     */
    public static void copyFile(File strPath, File strDest) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            if (!strDest.getParentFile().exists())
                strDest.getParentFile().mkdirs();

            if (!strDest.exists()) {
                strDest.createNewFile();
            }

            inputChannel = new FileInputStream(strPath).getChannel();
            outputChannel = new FileOutputStream(strDest).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            if (inputChannel != null)
                inputChannel.close();
            if (outputChannel != null)
                outputChannel.close();
        }
    }

    private void displayImage() {
        AppLogger.logInfo(TAG, "file_path:" + file_path);
        try {
            // loadImage is asynchronous. The bitmap reaches the crop view only in
            // onLoadingComplete, and the failure, completion and cancel callbacks each clear the
            // progress indicator.
            imageLoader.loadImage(file_path, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setProgress(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setProgress(false);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    cropImageView.setImageBitmap(loadedImage);
                    setProgress(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setProgress(false);
                }
            });
        } catch (Exception e) {
            // This path covers only exceptions thrown synchronously by loadImage. Asynchronous
            // failures arrive in onLoadingFailed instead, which shows no toast.
            AppLogger.sendExceptionReport(getActivity(), TAG, e);
            setProgress(false);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Writes the cropped bitmap as PNG to croppedFile and registers it with the media scanner. It
     * then copies it to a fixed name in the public Pictures folder, so each call overwrites that
     * same copy. The returned value is croppedFile's path; PNG is lossless, so the quality value
     * of 100 has no effect.
     */
    private String getCropBitmap() {
        Bitmap bitmap = cropImageView.getCroppedBitmap();
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        AppUtils.scanMediaFile(getActivity(), croppedFile);
        AppLogger.logInfo(TAG, "crop_path:" + croppedFile.getAbsolutePath());

        CropIMG = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Tattoo My Photo/cropped_.png";
        File file = new File(CropIMG);
        try {
            copyFile(croppedFile, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return croppedFile.getAbsolutePath();
    }


    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // An absent or empty "image_path" extra leaves file_path unusable, and the activity is
        // closed.
        if (bundle != null && bundle.containsKey("image_path")) {
            file_path = bundle.getString("image_path");
            AppLogger.logInfo(TAG, "image_path:" + file_path);
        }
        if (file_path == null || file_path.length() == 0) {
            AppLogger.logInfo(TAG, "finish!!!");
            finish();
        }
    }

    private void initView() {

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(mOnClickListener);

        cropping_type = findViewById(R.id.cropping_type);
        cropping_type.setOnClickListener(mOnClickListener);


        bottom_nav = findViewById(R.id.bottom_nav);


        img_cropping_type = findViewById(R.id.img_cropping_type);


        ll_cropping_type = findViewById(R.id.ll_cropping_type);
        ll_CropFree = findViewById(R.id.ll_CropFree);
        ll_Crop1_1 = findViewById(R.id.ll_Crop1_1);
        ll_Crop4_3 = findViewById(R.id.ll_Crop4_3);
        ll_Original = findViewById(R.id.ll_Original);
        ll_Crop16_9 = findViewById(R.id.ll_Crop16_9);

        img_CropFree = findViewById(R.id.img_CropFree);
        img_Crop1_1 = findViewById(R.id.img_Crop1_1);
        img_Crop4_3 = findViewById(R.id.img_Crop4_3);
        img_Original = findViewById(R.id.img_Original);
        img_Crop16_9 = findViewById(R.id.img_Crop16_9);

        indicator_img_Original = findViewById(R.id.indicator_img_Original);
        indicator_img_CropFree = findViewById(R.id.indicator_img_CropFree);
        indicator_img_Crop1_1 = findViewById(R.id.indicator_img_Crop1_1);
        indicator_img_Crop4_3 = findViewById(R.id.indicator_img_Crop4_3);
        indicator_img_Crop16_9 = findViewById(R.id.indicator_img_Crop16_9);

        txt_Crop4_3 = findViewById(R.id.txt_Crop4_3);
        txt_Crop16_9 = findViewById(R.id.txt_Crop16_9);

        cropImageView = findViewById(R.id.cropimageview);
        // Handles are always visible and guides appear only while touching. The starting FIT_IMAGE
        // mode matches the Original indicator shown at the end of initView.
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

        ll_CropFree.setOnClickListener(mOnClickListener);
        ll_Crop1_1.setOnClickListener(mOnClickListener);
        ll_Crop4_3.setOnClickListener(mOnClickListener);
        ll_Original.setOnClickListener(mOnClickListener);
        ll_Crop16_9.setOnClickListener(mOnClickListener);

        // The image is loaded last, after cropImageView is bound and styled, because the
        // completion callback sets its bitmap.
        displayImage();
        indicator_img_Original.setVisibility(View.VISIBLE);

    }

    /**
     * The order matters: imageLoader must be initialized before displayImage uses it, and
     * file_path must be read before initView loads it.
     */
    private void initializeView() {
        initImageLoader();
        getIntentData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning child activity clears the progress indicator, whatever its request or
        // result code.
        setProgress(false);
    }

    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        // Back reports RESULT_OK, not RESULT_CANCELED, with "finish" in place of a path. The
        // caller has to compare the value to know nothing was cropped.
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                Intent intent = new Intent();
                intent.putExtra("cropp_path", "finish");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // The ad view is cleared before super.onDestroy, and a failure here is logged so
            // teardown still completes.
            clearAdView(true);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logInfo(TAG, "onResume");
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space, so the bottom row does not shift
     * when the selection changes.
     */
    public void resetIndicator() {
        indicator_img_Original.setVisibility(View.INVISIBLE);
        indicator_img_CropFree.setVisibility(View.INVISIBLE);
        indicator_img_Crop1_1.setVisibility(View.INVISIBLE);
        indicator_img_Crop4_3.setVisibility(View.INVISIBLE);
        indicator_img_Crop16_9.setVisibility(View.INVISIBLE);
    }

}
