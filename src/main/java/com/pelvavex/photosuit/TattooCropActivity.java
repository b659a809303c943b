/*
 * Loads the image whose path arrives in the "tattoo_crop_path" extra into a TattooMakerEraser,
 * where the user marks the tattoo area. The button saves the eraser's bitmap on a background
 * AsyncTask and passes the saved path to TattooEraserActivity under the same extra key, after a
 * direct ad when online. The help overlay appears only on the first visit, and later visits load a
 * banner ad instead.
 */
package com.pelvavex.photosuit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.views.TattooMakerEraser;

import app.core.AppLogger;
import app.core.AppUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class TattooCropActivity extends LocalBaseActivity {

    TattooMakerEraser tattooMakerEraser;
    Button btn;
    FrameLayout helpscreen;
    String image_path;

    public void getIntentData() {
        Intent intent = getIntent();
        if (intent.getExtras().containsKey("tattoo_crop_path")) {
            image_path = "file://" + intent.getExtras().getString("tattoo_crop_path");
            AppLogger.logInfo(TAG, "sdcardPath:- " + image_path);
            // The progress indicator goes on when loading starts and off on complete, fail or
            // cancel. Only a completed load puts the bitmap into the eraser.
            imageLoader.loadImage(image_path, new ImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setProgress(false);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    tattooMakerEraser.setImageBitmap(bitmap);
                    setProgress(false);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setProgress(false);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setProgress(true);
                }
            });
        } else {
            finish();
        }
    }

    /**
     * The base class's ad counters run first, and the activity finishes only once the direct ad is
     * dismissed.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.bg_light_gray);
        setContentView(R.layout.activity_tattoo_crop);
        initImageLoader();
        helpscreen = findViewById(R.id.helpscreen);
        tattooMakerEraser = findViewById(R.id.tattooMakerEraser);
        // The eraser's maximum size is capped to the screen before getIntentData starts loading
        // the image.
        tattooMakerEraser.setMaxWidth(AppUtils.getScreenWidth(getActivity()));
        tattooMakerEraser.setMaxHeight(AppUtils.getScreenHeight(getActivity()));
        getIntentData();

        btn = (Button) findViewById(R.id.btn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is allowed only after the user has touched the eraser; otherwise a toast
                // asks them to select the tattoo.
                if (tattooMakerEraser.isTouchDown()) {
                    new LongOperation().execute();
                } else {
                    Toast.makeText(TattooCropActivity.this, "Please Select Tattoo", Toast.LENGTH_SHORT).show();
                }
            }
        });

        helpscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpscreen.getVisibility() == View.VISIBLE) {
                    helpscreen.setVisibility(View.GONE);
                }
            }
        });
        // The flag defaults to true and is cleared at once, so the help screen shows only the
        // first time. That first visit also skips the banner ad.
        if (AppUtils.getBoolean(getActivity(), "tattooHelpScreen", true)) {
            AppUtils.putBoolean(getActivity(), "tattooHelpScreen", false);
            helpscreen.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.isNetworkConnected(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Saves the edited bitmap off the main thread behind a non-cancelable progress dialog, then
     * hands the resulting file path to TattooEraserActivity.
     */
    private class LongOperation extends AsyncTask<Void, Void, String> {
        private ProgressDialog dialog = new ProgressDialog(getActivity(), R.style.MyAlertDialogStyle);

        public LongOperation() {
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            Bitmap finalBitmap = tattooMakerEraser.getImageBitmap();
            return AppUtils.saveBitmap(getActivity(), finalBitmap);
        }

        @Override
        protected void onPostExecute(final String result) {
            // The dialog is closed before navigation so it does not outlive the finishing
            // activity.
            if (dialog.isShowing() && dialog != null) {
                dialog.dismiss();
            }
            final Intent intent = new Intent(getActivity(), TattooEraserActivity.class);
            intent.putExtra("tattoo_crop_path", result);
            // When online, the next screen opens only after the direct ad is dismissed; offline it
            // opens at once. Both paths finish this activity.
            if (AppUtils.isNetworkConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                startActivity(intent);
                finish();
            }
        }

        @Override
        protected void onPreExecute() {
            if (dialog != null) {
                dialog.setMessage("Fetching Tattoo...");
                dialog.show();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
