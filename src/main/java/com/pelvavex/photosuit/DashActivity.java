/*
 * Runs the photo editor. The starting image path comes from the "image_uri" extra. Each edit
 * screen is opened for a result with the current image and hands back a file path that becomes the
 * new current image. setCurrentImage updates the path, records it with addImageArray and redraws
 * the main view, whether the path arrives through onActivityResult or through an "ACTION_DASH"
 * broadcast carrying "sticker_path". Saving writes the current file out through AppUtils.saveWork,
 * counts saves in preferences and returns the saved path to the caller.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.AppLogger;
import app.core.AppUtils;

/**
 * The editor: shows the current image and hands it to the crop, text, sticker and tattoo screens,
 * takes their results back as the new current image, and saves the work.
 */
public class DashActivity extends LocalBaseActivity {
    /**
     * These codes tell onActivityResult which screen answered; only REQUEST_TEXT is read under a
     * different extra key.
     */
    static final int REQUEST_CROP = 401;
    static final int REQUEST_TEXT = 402;
    static final int REQUEST_STICKER = 403;
    static final int REQUEST_TATTOO = 404;

    private ImageView img_main;
    private LinearLayout ll_crop, ll_text, ll_sticker, ll_tattoo, ll_save;
    private String image_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        image_path = getIntent().getStringExtra("image_uri");
        // With no image there is nothing to edit, so the screen closes before any view or the
        // receiver is set up. In that case the unregister in onDestroy fails and is logged.
        if (image_path == null || image_path.length() == 0) {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            finish();
            return;
        }
        // These lists belong to the base class and are cleared before the first image is recorded,
        // so this screen starts from empty lists whatever they held before.
        imageArray.clear();
        imageArrayRedo.clear();

        img_main = findViewById(R.id.img_main);
        ll_crop = findViewById(R.id.ll_crop);
        ll_text = findViewById(R.id.ll_text);
        ll_sticker = findViewById(R.id.ll_sticker);
        ll_tattoo = findViewById(R.id.ll_tattoo);
        ll_save = findViewById(R.id.ll_save);
        ll_crop.setOnClickListener(mOnClickListener);
        ll_text.setOnClickListener(mOnClickListener);
        ll_sticker.setOnClickListener(mOnClickListener);
        ll_tattoo.setOnClickListener(mOnClickListener);
        ll_save.setOnClickListener(mOnClickListener);

        // the practice screen hands its images on as file:// URIs, the other screens as paths
        setCurrentImage(image_path.replaceFirst("^file://", ""));
        // From TIRAMISU on, the receiver is marked not exported, so only broadcasts from this app
        // reach it; earlier versions use the overload without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bc, new IntentFilter("ACTION_DASH"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bc, new IntentFilter("ACTION_DASH"));
        }
    }

    private void setCurrentImage(String path) {
        image_path = path;
        addImageArray(path);
        // decodeFile returns null for a missing or unreadable file, which leaves the view blank
        // while the path is still recorded.
        img_main.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ad calls run on every button press, before the chosen action.
            processAd();
            rotateAd();
            if (v == ll_crop) {
                // CropActivity loads the image through the image loader, which takes a file URI
                startActivityForResult(new Intent(getActivity(), CropActivity.class).putExtra("image_path", "file://" + image_path), REQUEST_CROP);
            } else if (v == ll_text) {
                startActivityForResult(new Intent(getActivity(), TextActivity.class).putExtra("image_path", image_path), REQUEST_TEXT);
            } else if (v == ll_sticker) {
                startActivityForResult(new Intent(getActivity(), StickerActivity.class).putExtra("image_path", image_path), REQUEST_STICKER);
            } else if (v == ll_tattoo) {
                // The tattoo screen gets no image path; its result is read under "cropp_path",
                // like that of every code except REQUEST_TEXT.
                startActivityForResult(new Intent(getActivity(), SelectTattooActivity.class), REQUEST_TATTOO);
            } else if (v == ll_save) {
                saveWork();
            }
        }
    };

    private void saveWork() {
        try {
            // Decodes the current file again instead of reading the ImageView, so the saved image
            // is the last file an edit screen produced.
            String path = AppUtils.saveWork(getActivity(), BitmapFactory.decodeFile(image_path));
            // A null path means the save failed, and the counter and the result are left
            // untouched.
            if (path == null) {
                alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                return;
            }
            // Reads the stored counter, starting from 0 when it is absent, adds one and writes it
            // back.
            AppUtils.setPrefInt(getActivity(), "save_image_count", AppUtils.getPrefInt(getActivity(), "save_image_count", 0) + 1);
            alert.showAlertToast(getActivity(), getString(R.string.dash_saved));
            // The caller receives the saved file's path under "image_path", and the editor then
            // closes.
            setResult(Activity.RESULT_OK, new Intent().putExtra("image_path", path));
            finish();
        } catch (Exception e) {
            AppLogger.logException(e);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is turned off on every return, including cancelled ones.
        setProgress(false);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Example: a result for REQUEST_TEXT is read from "text_path", while one for REQUEST_CROP,
        // REQUEST_STICKER or REQUEST_TATTOO is read from "cropp_path".
        String path = data.getStringExtra(requestCode == REQUEST_TEXT ? "text_path" : "cropp_path");
        // The literal "finish" is skipped along with null and empty values, which leaves the
        // current image unchanged.
        if (path != null && path.length() > 0 && !path.equals("finish")) {
            setCurrentImage(path);
        }
    }

    /**
     * Lets another screen push a finished image without going through onActivityResult. It only
     * receives the "ACTION_DASH" action registered in onCreate.
     */
    public BroadcastReceiver bc = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String path = intent.getStringExtra("sticker_path");
            if (path != null && path.length() > 0) {
                setCurrentImage(path);
            }
        }
    };

    @Override
    protected void onDestroy() {
        try {
            // Throws if onCreate returned before registering. The exception is caught and logged
            // so that super.onDestroy still runs.
            unregisterReceiver(bc);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onDestroy();
    }
}
