/*
 * Lets the user tint and fade a sticker laid over the most recent photo, then flattens both into
 * one new image whose path is handed on by broadcast. onCreate waits for storage permission before
 * initializeView runs. initializeView loads the last path in the shared
 * LocalBaseActivity.imageArray as the background through Glide, and the "sticker_path" extra as a
 * DrawableSticker through ImageLoader. Once the background arrives, getBitmapSize fits the frame,
 * background and sticker view to its aspect ratio. Swatch clicks and the seek bar change the
 * shared drawableSticker's color or alpha and redraw it. Saving captures layout_main_frame and
 * broadcasts ACTION_STICKER_FINISH, then ACTION_DASH with the saved path.
 */
package com.pelvavex.photosuit;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.stickerview.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import sticker.DrawableSticker;
import sticker.Sticker;

import app.core.AppLogger;

import permissions.PermissionCallback;
import analytics.Analytics;
import app.core.AppUtils;

/**
 * The activity is the click listener for every color swatch and the save button, and the change
 * listener for the alpha seek bar, so both routes end in onClick or onProgressChanged.
 */
public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Color string for the default swatch, set in initializeView and parsed with Color.parseColor
     * each time img_default is tapped.
     */
    String color;
    Bitmap color_bitmap;
    /**
     * Swatch color strings, each painted on the matching c1..c11 circle and applied to the sticker
     * when that circle is tapped; each must be in Color.parseColor format or the tap throws.
     */
    String cs1, cs2, cs3, cs4, cs5, cs6, cs7, cs8, cs9, cs10, cs11;

    /**
     * Stays null until the sticker image finishes loading; onClick and onProgressChanged return
     * early while it is null, so swatch taps and seek bar moves before then change nothing.
     */
    DrawableSticker drawableSticker;
    ImageLoader imageLoader;
    private FrameLayout layout_main_frame;
    private ImageView img_close, img_sticker;
    private StickerView stickerView;
    String flag;
    File sdCardDirectory;
    Bitmap sticker_bitmap, transBitmap;
    ImageView img_default, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11;
    /**
     * The *_r views are selection markers, one per swatch; is_seletedvisibility hides them all and
     * the caller then shows the one for the chosen swatch.
     */
    ImageView img_save_sticker, img_default_r, c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r, c8_r, c9_r, c10_r, c11_r;
    String stiker_path, flagsave;
    private String image_path;

    LinearLayout ll_color_row_1, ll_color_row_2;
    File pictureFile;
    private int currentBackgroundColor = Color.WHITE;
    private LinearLayout frm_seekbar_hue;
    private SeekBar seekbar_adjust;
    private boolean isEditChange = true; // when true, leaving the screen asks whether to save.
    private float[] lastTouchDownXY;

    /**
     * Records the coordinates of each first touch into lastTouchDownXY and returns false, so the
     * event is not consumed and other handlers still receive it.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastTouchDownXY[0] = event.getX();
                lastTouchDownXY[1] = event.getY();
            }
            return false;
        }
    };
    /**
     * Toggles the seek bar panel around sticker gestures: it is hidden on a click or when a zoom
     * ends and shown again when a drag ends, while deleting the sticker leaves the screen.
     */
    StickerView.StickerListener mStickerView = new StickerView.StickerListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {
            frm_seekbar_hue.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onStickerDeleted(Sticker sticker) {

            // Clearing the flag before onBackPressed sends it down its direct-finish branch after
            // the ad step instead of showing the save dialog.
            isEditChange = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

            frm_seekbar_hue.setVisibility(View.VISIBLE);
        }

        public void onStickerEditClick(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {


            frm_seekbar_hue.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }
    };
    // Hides the controls while the sticker is being touched.
    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Because this listener returns true, the view's own onTouchEvent would not run, so
            // the event is passed to it by hand to keep dragging, scaling and the sticker
            // callbacks working.
            if (v == stickerView) {
                v.onTouchEvent(event);
                // Masking drops the pointer-index bits; second-finger down and up events match no
                // case and fall through to return true without changing the panel.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        hideAllView();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting or cancelling the touch brings the seek bar panel back.
                        showAllView();
                        return true;

                }
            }

            // Every event is reported as consumed, whichever view it came from.
            return true;
        }
    };

    /**
     * Only records the value in currentBackgroundColor; no view is redrawn here.
     */
    private void changeBackgroundColor(int resId) {
        currentBackgroundColor = resId;

    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size in which each pixel takes the given color
     * while keeping its own alpha, through the SRC_ATOP filter; for an opaque color, a pixel at
     * alpha 128 comes out as that color at alpha 128, and fully transparent pixels stay
     * transparent. The source bitmap is only read.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {

        Paint p = new Paint();

        Bitmap resultBitmap1 = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult1 = new Canvas(resultBitmap1);

        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY);
        p.setColorFilter(filter);

        canvasResult1.drawBitmap(sourceBitmap, 0, 0, p);

        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(resultBitmap);

        ColorFilter filter1 = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        p.setColorFilter(filter1);

        canvasResult.drawBitmap(sourceBitmap, 0, 0, p);

        return resultBitmap;
    }

    /**
     * Builds the path .TEMP/img.png under the external storage root; the name is the same on each
     * call, so each write replaces the last. Returns null only when the folder is missing and
     * cannot be created; the file itself is not created here.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/.TEMP");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;

        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "img.png");
        return mediaFile;
    }

    /**
     * Runs only from the permission callback in onCreate. It must bind every view before any
     * click, seek bar or sticker callback can fire, since those handlers use the fields set here
     * without null checks.
     */
    private void initializeView() {

        Analytics.logScreen(getActivity(), "Sticker Edit");


        imageLoader = ImageLoader.getInstance();
        img_sticker = (ImageView) findViewById(R.id.img_sticker);
        img_close = (ImageView) findViewById(R.id.img_close);

        img_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Intent intent_explore = getIntent();
        // The newest image is the last entry of the shared list. With an empty list the activity
        // finishes and returns before the sticker view, palette and seek bar are set up.
        if (LocalBaseActivity.imageArray.size() != 0) {
            String img_path = LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1);

            image_path = img_path;
        } else {
            finish();
            return;
        }
        // With both disk and memory caching turned off, the file is decoded from disk each time
        // and shown as the background in img_sticker.
        Glide.with(this).asBitmap().load(new File(image_path)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                img_sticker.setImageBitmap(resource);
                // The one-second delay runs on the thread that created the Handler, after
                // img_sticker has its bitmap, and lets getBitmapSize read measured and intrinsic
                // sizes; any exception is swallowed and the frame keeps its layout size.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getBitmapSize(img_sticker);
                        } catch (Exception e) {

                        }
                    }
                }, 1000);

            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

        frm_seekbar_hue = (LinearLayout) findViewById(R.id.frm_seekbar_hue);

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(false);
        stickerView.init();
        stickerView.setOnStickerListener(mStickerView);
        // This touch listener replaces normal touch handling on the sticker view; see
        // hideAllViewTouch.
        stickerView.setOnTouchListener(hideAllViewTouch);

        // The sticker extra is optional: without it no sticker is created and drawableSticker
        // stays null, so only the save button does anything.
        if (intent_explore.getExtras().containsKey("sticker_path")) {

            stiker_path = (String) intent_explore.getStringExtra("sticker_path");
            AppLogger.logInfo(TAG, "stiker_path: " + stiker_path);

            if (!stiker_path.startsWith("file://")) {
                stiker_path = "file://" + stiker_path;
            }
            AppLogger.logInfo(TAG, "stiker_path: " + stiker_path);
            // On success the bitmap goes to initBitmapofStiker; on failure or cancellation nothing
            // happens and no sticker appears.
            imageLoader.loadImage(stiker_path, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    sticker_bitmap = loadedImage;
                    initBitmapofStiker(sticker_bitmap);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

        }

        // Progress values go straight to the sticker's alpha in onProgressChanged.
        seekbar_adjust = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust.setOnSeekBarChangeListener(this);

        flag = "0";
        flagsave = "0";
        sdCardDirectory = Environment.getExternalStorageDirectory();
        // These strings are parsed with Color.parseColor on every swatch tap, so they must keep
        // the #RRGGBB or #AARRGGBB form.
        color = "#00000000";
        cs1 = "#2C4A49";
        cs2 = "#4B2A2E";
        cs3 = "#4B2A41";
        cs4 = "#402B4A";
        cs5 = "#2B2B4B";
        cs6 = "#000000";
        cs7 = "#2B3B4A";
        cs8 = "#2C444A";
        cs9 = "#2B4A42";
        cs10 = "#493C2A";
        cs11 = "#470000";

        img_save_sticker = (ImageView) findViewById(R.id.img_save_sticker);

        layout_main_frame = (FrameLayout) findViewById(R.id.layout_main_frame);

        ll_color_row_1 = (LinearLayout) findViewById(R.id.ll_color_row_1);
        ll_color_row_2 = (LinearLayout) findViewById(R.id.ll_color_row_2);

        img_default = (ImageView) findViewById(R.id.img_default);
        // The checkered pattern on the default swatch is clipped to a circle by
        // RoundedBitmapDrawable through setCircular.
        Bitmap mask = BitmapFactory.decodeResource(getResources(),
                R.drawable.alpha_checkered);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory
                .create(this.getResources(), mask);
        drawable.setCornerRadius(50f);
        drawable.setCircular(true);
        img_default.setImageDrawable(drawable);

        c1 = (ImageView) findViewById(R.id.c1);
        c2 = (ImageView) findViewById(R.id.c2);
        c3 = (ImageView) findViewById(R.id.c3);
        c4 = (ImageView) findViewById(R.id.c4);
        c5 = (ImageView) findViewById(R.id.c5);
        c6 = (ImageView) findViewById(R.id.c6);
        c7 = (ImageView) findViewById(R.id.c7);
        c8 = (ImageView) findViewById(R.id.c8);
        c9 = (ImageView) findViewById(R.id.c9);
        c10 = (ImageView) findViewById(R.id.c10);
        c11 = (ImageView) findViewById(R.id.c11);

        img_default_r = (ImageView) findViewById(R.id.img_default_r);
        c1_r = (ImageView) findViewById(R.id.c1_r);
        c2_r = (ImageView) findViewById(R.id.c2_r);
        c3_r = (ImageView) findViewById(R.id.c3_r);
        c4_r = (ImageView) findViewById(R.id.c4_r);
        c5_r = (ImageView) findViewById(R.id.c5_r);
        c6_r = (ImageView) findViewById(R.id.c6_r);
        c7_r = (ImageView) findViewById(R.id.c7_r);
        c8_r = (ImageView) findViewById(R.id.c8_r);
        c9_r = (ImageView) findViewById(R.id.c9_r);
        c10_r = (ImageView) findViewById(R.id.c10_r);
        c11_r = (ImageView) findViewById(R.id.c11_r);

        // Hiding every marker and then showing the default one marks the default swatch as the
        // first selection.
        is_seletedvisibility();
        img_default_r.setVisibility(View.VISIBLE);

        // The save icon is tinted with the stored theme color, or #212121 when none is stored;
        // MULTIPLY multiplies the icon's pixels by that color. A malformed stored string is logged
        // and the icon stays untinted.
        try {
            int color = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_save_sticker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        GradientDrawable gradientDrawable_back = new GradientDrawable();
        gradientDrawable_back.setColor(Color.parseColor("#212121"));
        gradientDrawable_back.setCornerRadius(80f);

        // Each swatch is a GradientDrawable filled with its color string; an 80-pixel radius turns
        // any swatch up to 160 pixels across into a circle, since the radius is clamped to half
        // the side.
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setColor(Color.parseColor(cs1));
        gradientDrawable1.setCornerRadius(80f);
        c1.setImageDrawable(gradientDrawable1);

        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor(cs2));
        gradientDrawable2.setCornerRadius(80f);
        c2.setImageDrawable(gradientDrawable2);

        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColor(Color.parseColor(cs3));
        gradientDrawable3.setCornerRadius(80f);
        c3.setImageDrawable(gradientDrawable3);

        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setColor(Color.parseColor(cs4));
        gradientDrawable4.setCornerRadius(80f);
        c4.setImageDrawable(gradientDrawable4);

        GradientDrawable gradientDrawable5 = new GradientDrawable();
        gradientDrawable5.setColor(Color.parseColor(cs5));
        gradientDrawable5.setCornerRadius(80f);
        c5.setImageDrawable(gradientDrawable5);

        GradientDrawable gradientDrawable6 = new GradientDrawable();
        gradientDrawable6.setColor(Color.parseColor(cs6));
        gradientDrawable6.setCornerRadius(80f);
        c6.setImageDrawable(gradientDrawable6);

        GradientDrawable gradientDrawable7 = new GradientDrawable();
        gradientDrawable7.setColor(Color.parseColor(cs7));
        gradientDrawable7.setCornerRadius(80f);
        c7.setImageDrawable(gradientDrawable7);

        GradientDrawable gradientDrawable8 = new GradientDrawable();
        gradientDrawable8.setColor(Color.parseColor(cs8));
        gradientDrawable8.setCornerRadius(80f);
        c8.setImageDrawable(gradientDrawable8);

        GradientDrawable gradientDrawable9 = new GradientDrawable();
        gradientDrawable9.setColor(Color.parseColor(cs9));
        gradientDrawable9.setCornerRadius(80f);
        c9.setImageDrawable(gradientDrawable9);

        GradientDrawable gradientDrawable10 = new GradientDrawable();
        gradientDrawable10.setColor(Color.parseColor(cs10));
        gradientDrawable10.setCornerRadius(80f);
        c10.setImageDrawable(gradientDrawable10);

        GradientDrawable gradientDrawable11 = new GradientDrawable();
        gradientDrawable11.setColor(Color.parseColor(cs11));
        gradientDrawable11.setCornerRadius(80f);
        c11.setImageDrawable(gradientDrawable11);

        // All swatches and the save button share onClick, which tells them apart by view id.
        img_default.setOnClickListener(this);
        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);
        c5.setOnClickListener(this);
        c6.setOnClickListener(this);
        c7.setOnClickListener(this);
        c8.setOnClickListener(this);
        c9.setOnClickListener(this);
        c10.setOnClickListener(this);
        c11.setOnClickListener(this);
        img_save_sticker.setOnClickListener(this);

        // Check is color options available or not.
        if (AppUtils.getBoolean(getActivity(), "STICKER_EDIT_COLOR_SHOW", false)) {

            // The palette rows appear only when the STICKER_EDIT_COLOR_SHOW preference is true; it
            // defaults to false, and the seek bar works either way.
            ll_color_row_1.setVisibility(View.VISIBLE);
            ll_color_row_2.setVisibility(View.VISIBLE);
        } else {
            ll_color_row_1.setVisibility(View.GONE);
            ll_color_row_2.setVisibility(View.GONE);
        }

        // A banner ad is loaded into adLayout only when AppUtils says ads should show.
        if (AppUtils.shouldShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Writes the bitmap as PNG into the fixed temp file from getOutputMediaFile and keeps it in
     * pictureFile. PNG is lossless, so the quality value of 100 has no effect. A missing folder or
     * a write failure is only logged, never thrown.
     */
    private void storeImage(Bitmap image) {
        pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG, "Error creating media file, check storage permissions: ");
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Shows a full-screen dialog with a transparent background offering save or exit. Save does
     * the same capture as the save button, but sends ACTION_DASH and finishes only after the ad is
     * dismissed. Exit finishes without saving, after an ad when ads are enabled.
     */
    public void ShowSaveChangesDialog() {


        final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(getActivity()));

        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Building, showing and wiring the dialog all happen inside this check, so with no window
        // no dialog appears and the back press does nothing more.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_save_change_2, null);

            TextView dialogHeaderText = (TextView) view.findViewById(R.id.tvTitleText);
            dialogHeaderText.setTypeface(AppUtils.getTypeface(getActivity()));

            TextView scan_from_stored = (TextView) view.findViewById(R.id.txt_save);
            TextView scan_from_camera = (TextView) view.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view);
            dialogspinner.show();
            scan_from_stored.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();

                    setProgress(true);
                    // The sticker view is locked, then layout_main_frame, which holds both the
                    // background and the sticker view, is captured as one bitmap.
                    stickerView.setLocked(true);

                    Bitmap bitmap = AppUtils.captureView(layout_main_frame);
                    // The third argument is the current size of imageArray as a string, for
                    // example "3" when three images are held.
                    String filePath = AppUtils.saveImage(getActivity(), bitmap, String.valueOf(LocalBaseActivity.imageArray.size()));

                    Intent action_finish = new Intent();
                    action_finish.setAction("ACTION_STICKER_FINISH");
                    // ACTION_STICKER_FINISH goes out at once; ACTION_DASH with the saved path goes
                    // out only in the ad callback just before finish.
                    sendBroadcast(action_finish);

                    Intent intent = new Intent();
                    intent.setAction("ACTION_DASH");
                    Bundle extras = new Bundle();
                    extras.putString("sticker_path", filePath);
                    intent.putExtras(extras);
                    setProgress(false);

                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {

                            sendBroadcast(intent);
                            finish();
                        }
                    });

                }
            });
            scan_from_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();

                    // When ads are off the screen finishes at once; otherwise finishing waits for
                    // the ad to be dismissed.
                    if (AppUtils.shouldShowAds(getActivity())) {

                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setProgress(false);
                                finish();
                            }
                        });

                    } else {
                        setProgress(false);
                        finish();
                    }

                }
            });
        }
    }

    /**
     * Computes the largest size with the image's aspect ratio that fits the view, then gives that
     * size to the frame, background and sticker view. For a 1080x1500 view and a 2000x1000 image,
     * the height ratio 1.5 exceeds the width ratio 0.54, so the width is kept: 1080 wide and
     * 1080*1000/2000 = 540 high. Integer division truncates the derived side. It also ends the
     * progress indicator.
     */
    public void getBitmapSize(ImageView img) {
        final int measuredHeight = img.getMeasuredHeight();
        final int measuredWidth = img.getMeasuredWidth();

        final int Height = img.getDrawable().getIntrinsicHeight();
        final int Width = img.getDrawable().getIntrinsicWidth();

        int newWidth, newHeight;

        if (((float) measuredHeight / Height) <= ((float) measuredWidth / Width)) {
            newHeight = measuredHeight;
            newWidth = (measuredHeight * Width) / Height;
        } else {
            newWidth = measuredWidth;
            newHeight = (measuredWidth * Height) / Width;
        }

        AppLogger.logInfo(TAG, "New Width => " + newWidth + " Height => " + newHeight);

        resizeAllImageView(newWidth, newHeight);
        setProgress(false);
    }

    /**
     * Only the seek bar panel is hidden; the palette rows stay as they are.
     */
    public void hideAllView() {
        frm_seekbar_hue.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps the bitmap in a DrawableSticker drawn at alpha 170 of 255, adds it to the sticker view
     * and redraws. A null bitmap is ignored and exceptions are logged. Each call adds another
     * sticker, and drawableSticker then points to the newest one.
     */
    public void initBitmapofStiker(Bitmap bitmap) {
        if (bitmap != null) {
            try {

                final Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                stickerView.setVisibility(View.VISIBLE);

                drawableSticker = new DrawableSticker(drawable);
                drawableSticker.setAlpha(170);
                stickerView.addSticker(drawableSticker);
                stickerView.invalidate();

            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * Hides every selection marker; callers show one marker right after, so exactly one stays
     * visible.
     */
    public void is_seletedvisibility() {
        img_default_r.setVisibility(View.GONE);
        c1_r.setVisibility(View.GONE);
        c2_r.setVisibility(View.GONE);
        c3_r.setVisibility(View.GONE);
        c4_r.setVisibility(View.GONE);
        c5_r.setVisibility(View.GONE);
        c6_r.setVisibility(View.GONE);
        c7_r.setVisibility(View.GONE);
        c8_r.setVisibility(View.GONE);
        c9_r.setVisibility(View.GONE);
        c10_r.setVisibility(View.GONE);
        c11_r.setVisibility(View.GONE);
    }

    /**
     * Returns a new bitmap of the same size with src drawn at the paint alpha value on a cleared
     * canvas; a value of 128 roughly halves each pixel's alpha, and 255 leaves it unchanged. The
     * local transBitmap hides the field of the same name, which is left as it was.
     */
    public Bitmap makeTransparent(Bitmap src, int value) {
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap transBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        // config paint
        final Paint paint = new Paint();
        paint.setAlpha(value);
        canvas.drawBitmap(src, 0, 0, paint);
        return transBitmap;
    }

    /**
     * processAd and rotateAd run on every back press before the branch. The super method is not
     * called, so the screen closes only through the finish calls reached from here.
     */
    @Override
    public void onBackPressed() {

        processAd();
        rotateAd();

        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {

            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {

                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Each click stores 0 under Common_Counter and then calls AppUtils.incrementCounter; a
            // failure is logged and the click still goes on.
            AppUtils.putInt(getActivity(), "Common_Counter", 0);
            AppUtils.incrementCounter(getActivity());
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        processAd();
        rotateAd();

        // Swatch taps are ignored while no sticker is loaded, but saving still works without one.
        if (drawableSticker == null && v.getId() != R.id.img_save_sticker) {
            return;
        }
        switch (v.getId()) {
            // Each swatch case sets the color on the shared sticker, calls replaceSticker and
            // invalidate to redraw it, and moves the selection marker to the tapped swatch.
            case R.id.img_default:
                drawableSticker.setColor(Color.parseColor(color));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();

                is_seletedvisibility();
                img_default_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c1:
                drawableSticker.setColor(Color.parseColor(cs1));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c1_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c2:
                drawableSticker.setColor(Color.parseColor(cs2));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c2_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c3:
                drawableSticker.setColor(Color.parseColor(cs3));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c3_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c4:
                drawableSticker.setColor(Color.parseColor(cs4));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c4_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c5:
                drawableSticker.setColor(Color.parseColor(cs5));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c5_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c6:
                drawableSticker.setColor(Color.parseColor(cs6));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c6_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c7:
                drawableSticker.setColor(Color.parseColor(cs7));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c7_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c8:
                drawableSticker.setColor(Color.parseColor(cs8));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c8_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c9:
                drawableSticker.setColor(Color.parseColor(cs9));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c9_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c10:
                drawableSticker.setColor(Color.parseColor(cs10));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c10_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c11:
                drawableSticker.setColor(Color.parseColor(cs11));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c11_r.setVisibility(View.VISIBLE);
                break;

            // Unlike the dialog's save path, this one broadcasts both intents and finishes at once
            // without waiting for an ad.
            case R.id.img_save_sticker:
                flagsave = "1";

                setProgress(true);
                stickerView.setLocked(true);

                Bitmap bitmap = AppUtils.captureView(layout_main_frame);
                String filePath = AppUtils.saveImage(getActivity(), bitmap, String.valueOf(LocalBaseActivity.imageArray.size()));

                Intent action_finish = new Intent();
                action_finish.setAction("ACTION_STICKER_FINISH");
                sendBroadcast(action_finish);

                Intent intent = new Intent();
                intent.setAction("ACTION_DASH");
                Bundle extras = new Bundle();
                extras.putString("sticker_path", filePath);
                intent.putExtras(extras);

                setProgress(false);
                sendBroadcast(intent);
                finish();
                break;

        }

    }

    /**
     * Setup waits for the storage permission result: when it is granted initializeView binds the
     * views, and when it is refused the activity finishes. View fields stay null until that
     * callback runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);

        permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean allPermissionsGranted) {

                if (allPermissionsGranted) {

                    initializeView();
                } else {

                    finish();
                }
            }
        });
    }

    /**
     * Moves are ignored until a sticker exists. The progress value is passed to setAlpha
     * unchanged, so the seek bar's range sets the alpha range; the sticker starts at 170 whatever
     * the bar shows.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (drawableSticker == null) {
            return;
        }
        flagsave = "1";
        drawableSticker.setAlpha(progress);

        stickerView.replaceSticker(drawableSticker);
        stickerView.invalidate();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * One LayoutParams object, centered, is given to all three views, so the background, sticker
     * view and captured frame share one size and stay lined up.
     */
    public void resizeAllImageView(int width, int height) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(params);
        img_sticker.setLayoutParams(params);
        stickerView.setLayoutParams(params);
    }

    /**
     * Only the seek bar panel is shown again; the palette rows are not touched.
     */
    public void showAllView() {
        frm_seekbar_hue.setVisibility(View.VISIBLE);
    }

}
