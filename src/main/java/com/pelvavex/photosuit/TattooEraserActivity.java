/*
 * Lets the user erase parts of a cropped image whose file path arrives in the "tattoo_crop_path"
 * extra. The image is saved and handed to StickerEditActivity. onCreate first asks for storage
 * permission and only then runs initializeView. initializeView wires the buttons and seekbars and
 * calls getIntentData, which loads the image into the shared EraserView asynchronously. The mode
 * buttons switch the EraserView between auto erase, manual erase and zoom. The OK button captures
 * the edited bitmap and passes it to SaveImageFromImageViewTask, which writes it on a background
 * thread, opens the sticker editor with the saved path and finishes this activity.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.views.EraserView;

import java.io.File;

import analytics.Analytics;
import permissions.PermissionCallback;
import app.core.AppLogger;
import app.core.AppUtils;

public class TattooEraserActivity extends LocalBaseActivity {

    Bitmap bitmap;
    ImageView btn_ok;
    Context context;
    EraserView eraserView;
    ImageView img_auto;
    ImageView img_manual;
    ImageView img_redo;
    ImageView img_reset;
    ImageView img_undo;
    ImageView img_zoom;
    Intent intent;
    private androidx.appcompat.app.AlertDialog materialDialog;
    LinearLayout prop;
    int px;
    SeekBar seekbar_cursor_offset;
    SeekBar seekbar_eraser_size;
    TextView text_eraser_size;
    private File fileUri;
    private String file_path;
    private String TAG = getClass().getSimpleName();

    View indicator_auto, indicator_manual, indicator_zoom;

    private LinearLayout ll_auto, ll_manual, ll_zoom;
    String image_path;

    /**
     * Dismisses the dialog only if it is showing, then always cancels it and drops the reference,
     * so a repeated call does nothing; any exception is logged and swallowed.
     */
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

    private void initializeView() {
        context = this;
        initImageLoader();
        eraserView = (EraserView) findViewById(R.id.eraserviewLayout);
        // Runs after eraserView is looked up because the load callback writes into it. If the
        // extra is missing it calls finish(), but the rest of this method still runs and wires the
        // views.
        getIntentData();
        Analytics.logEvent(getActivity(), "TextView");

        btn_ok = (ImageView) findViewById(R.id.btn_ok);

        // Converts 320 dp to pixels using the system density scale densityDpi/160; for example, at
        // 480 dpi this gives 320 * 3 = 960.
        px = (int) ((320 * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f)));

        img_auto = (ImageView) findViewById(R.id.btn_auto);
        img_manual = (ImageView) findViewById(R.id.btn_manual);
        img_zoom = (ImageView) findViewById(R.id.btn_zoom);

        indicator_auto = (View) findViewById(R.id.indicator_auto);
        indicator_manual = (View) findViewById(R.id.indicator_manual);
        indicator_zoom = (View) findViewById(R.id.indicator_zoom);

        prop = (LinearLayout) findViewById(R.id.prop);
        ll_auto = (LinearLayout) findViewById(R.id.ll_auto);
        ll_manual = (LinearLayout) findViewById(R.id.ll_manual);
        ll_zoom = (LinearLayout) findViewById(R.id.ll_zoom);

        img_undo = (ImageView) findViewById(R.id.img_undo);
        img_redo = (ImageView) findViewById(R.id.img_redo);
        img_reset = (ImageView) findViewById(R.id.img_reset);

        text_eraser_size = (TextView) findViewById(R.id.text_eraser_size);

        ll_auto.setOnClickListener(mOnClickListener);
        ll_manual.setOnClickListener(mOnClickListener);
        ll_zoom.setOnClickListener(mOnClickListener);
        btn_ok.setOnClickListener(mOnClickListener);

        img_undo.setOnClickListener(mOnClickListener);
        img_redo.setOnClickListener(mOnClickListener);
        img_reset.setOnClickListener(mOnClickListener);


        // One dark tint is multiplied over all four action icons.
        int color = Color.parseColor("#212121");

        btn_ok.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_undo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_redo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_reset.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        seekbar_cursor_offset = (SeekBar) findViewById(R.id.seekbar_cursor_offset);
        // Starting progress for the offset bar; the listener below turns progress into a signed
        // offset around the bar's midpoint.
        seekbar_cursor_offset.setProgress(450);
        seekbar_cursor_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The middle of the bar means no cursor offset
                int offset = seekBar.getProgress();
                if (offset == seekbar_cursor_offset.getMax() / 2) {
                    offset = 0;
                } else {
                    // Offset is progress minus half the max; for example, with max 900, progress
                    // 600 gives +150, progress 300 gives -150, and the midpoint 450 gives 0.
                    offset = offset - seekbar_cursor_offset.getMax() / 2;
                }
                eraserView.setOffsetDistanceSize(offset);
                eraserView.invalidate();
            }
        });

        seekbar_eraser_size = (SeekBar) findViewById(R.id.seekbar_eraser_size);
        seekbar_eraser_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 15 so the smallest value reaching the view is 15 even at progress 0. The
                // value becomes the brush size in manual mode or the threshold in auto mode; in
                // zoom mode neither is set and the view is only redrawn.
                int size = progress + 15;
                if (eraserView.isManualErase()) {
                    eraserView.setBrushSize(size);
                } else if (eraserView.isAutoErase()) {
                    eraserView.sethresoldSize(size);
                }

                eraserView.invalidate();
            }
        });

        // Ads are loaded into adLayout only when AppUtils allows it for this activity.
        if (AppUtils.shouldLoadAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Loads the cropped image named by the intent extra into the eraser view; without that extra
     * the activity finishes.
     */
    public void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent.getExtras() != null && mIntent.getExtras().containsKey("tattoo_crop_path")) {
            image_path = "file://" + mIntent.getExtras().getString("tattoo_crop_path");
            AppLogger.logInfo(TAG, "sdcardPath:- " + image_path);
            // Both loader caches are cleared so the image is read again from the file rather than
            // taken from an earlier cached copy under the same path.
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
            imageLoader.loadImage(image_path, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                public void onLoadingStarted(String imageUri, View view) {
                    setProgress(true);
                }

                public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                    setProgress(false);
                }

                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    bitmap = loadedImage;


                    AppLogger.logInfo(TAG, "eraser width: " + eraserView.getMeasuredWidth() + " Height: " + eraserView.getMeasuredHeight());

                    // The view's measured size becomes the image bounds before the bitmap is set;
                    // if layout has not run yet, both measured values are 0.
                    eraserView.setMaxHeight(eraserView.getMeasuredHeight());
                    eraserView.setMaxWidth(eraserView.getMeasuredWidth());


                    eraserView.setImageBitmap(loadedImage);
                    setProgress(false);
                }

                public void onLoadingCancelled(String imageUri, View view) {
                    setProgress(false);
                }
            });
            // Returns once loading has started; reaching finish() below means the extra was
            // absent.
            return;
        }
        finish();

    }

    /**
     * super is not called; the activity finishes only from the ad-dismissed callback passed to
     * processDirectAd.
     */
    public void onBackPressed() {
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            public void onAdsDismissed() {

                getActivity().finish();
            }
        });
    }

    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tattoo_eraser);

        // initializeView runs only from this callback when permission is granted, so no view field
        // is set up until then; a refusal closes the activity.
        permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean isAllowed) {
                if (isAllowed) {
                    initializeView();
                } else {
                    finish();
                }
            }
        });

    }

    public void onDestroy() {
        try {
            // Drops the reference to the loaded bitmap without recycling it.
            if (bitmap != null) {
                bitmap = null;
            }
            Log.e(TAG, "On Destroy");
            setProgress(false);
            clearAdView(true);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        super.onDestroy();
    }

    protected void onPause() {
        Log.e(TAG, "On Pause");
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared handler for every button. Each click first resets the "Common_Counter" preference to
     * 0 and refreshes the counter, logging and ignoring any failure, then runs the ad hooks. After
     * that it dispatches by comparing the clicked view with the stored fields.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            try {
                AppUtils.setPreferenceInt(getActivity(), "Common_Counter", 0);
                AppUtils.refreshCounter(getActivity());
            } catch (Exception e) {
                AppLogger.logException(e);
            }
            processAd();
            rotateAd();
            if (v == btn_ok) {
                // Cursor colors are cleared before the bitmap is taken from the view.
                eraserView.clearCursorColors();
                Bitmap bitmap2 = eraserView.getBitmap2();
                if (bitmap2 != null) {
                    new SaveImageFromImageViewTask().execute(new Bitmap[]{bitmap2});
                } else {
                    // Fallback when getBitmap2 returns null: the drawing cache is left enabled
                    // while the task saves it, and onPostExecute disables it afterwards.
                    eraserView.setDrawingCacheEnabled(true);
                    Bitmap bitmap22 = eraserView.getDrawingCache();
                    eraserView.setDrawingCacheEnabled(true);
                    new SaveImageFromImageViewTask().execute(new Bitmap[]{bitmap22});
                }
            } else if (v == ll_auto) {
                // Each mode sets exactly one of the auto, zoom and manual flags true; only its own
                // indicator is shown.
                resetIndicator();
                indicator_auto.setVisibility(View.VISIBLE);
                // The same seekbar drives both threshold and brush size, so its label follows the
                // mode.
                text_eraser_size.setText(R.string.threshold);
                prop.setVisibility(View.VISIBLE);
                eraserView.setAuto_Erase(true);
                eraserView.setFlag_zoom(false);
                eraserView.setManual_Erase(false);

            } else if (v == ll_manual) {

                resetIndicator();
                indicator_manual.setVisibility(View.VISIBLE);
                text_eraser_size.setText(R.string.eraser_size);
                prop.setVisibility(View.VISIBLE);
                eraserView.setAuto_Erase(false);
                eraserView.setFlag_zoom(false);
                eraserView.setManual_Erase(true);

            } else if (v == ll_zoom) {
                resetIndicator();

                indicator_zoom.setVisibility(View.VISIBLE);
                // The size panel is hidden in zoom mode because the seekbar has no effect there.
                prop.setVisibility(View.GONE);
                eraserView.setAuto_Erase(false);
                eraserView.setFlag_zoom(true);
                eraserView.setManual_Erase(false);


            } else if (v == img_undo) {
                eraserView.undo();
            } else if (v == img_reset) {
                eraserView.clearAll();
            } else if (v == img_redo) {
                eraserView.redo();
            }
        }
    };

    /**
     * Shows progress, saves the bitmap off the UI thread, then either opens the sticker editor or
     * just hides the progress indicator if no path came back.
     */
    private class SaveImageFromImageViewTask extends AsyncTask<Bitmap, Void, String> {
        private SaveImageFromImageViewTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        /**
         * Returns null if the bitmap is null or saving throws; the exception is reported, not
         * rethrown.
         */
        public String doInBackground(Bitmap... url) {
            String path = null;
            try {
                eraserView.setDrawingCacheEnabled(true);
                Bitmap bitmap = url[0];
                if (bitmap != null) {
                    path = AppUtils.saveBitmap(getActivity(), bitmap);
                }
            } catch (Exception e) {
                AppLogger.sendExceptionReport(getActivity(), "SaveFilesTask", e);
            }
            return path;
        }

        public void onPostExecute(String path) {
            super.onPostExecute(path);
            // Turns off the drawing cache that the click handler and doInBackground enabled.
            eraserView.setDrawingCacheEnabled(false);
            AppLogger.logInfo(TAG, "stiker_path: " + path);
            if (path == null) {
                setProgress(false);
                return;
            }
            // On success the saved path is passed as "sticker_path" and this activity finishes, so
            // Back does not return to it.
            Intent intent = new Intent(getActivity(), StickerEditActivity.class);
            intent.putExtra("sticker_path", path);
            startActivity(intent);
            setProgress(false);
            getActivity().finish();
        }
    }

    /**
     * INVISIBLE keeps each indicator's layout space while hiding it; callers then show the one for
     * the selected mode.
     */
    public void resetIndicator() {
        indicator_auto.setVisibility(View.INVISIBLE);
        indicator_manual.setVisibility(View.INVISIBLE);
        indicator_zoom.setVisibility(View.INVISIBLE);
    }

}
