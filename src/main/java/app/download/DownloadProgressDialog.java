/*
 * Shows a full-screen, undimmed download dialog with a title, a progress bar and a close icon.
 * Once show() has run onCreate, updateProgress moves the bar. The close icon tells the
 * DialogCancelListener and dismisses the dialog, and any cancelling of work is left to that
 * listener.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

import app.core.AppLogger;
import app.core.AppUtils;

public class DownloadProgressDialog extends Dialog {
    private DialogCancelListener listener;
    private ProgressBar progressBar;
    private String tag = "DownloadingProgressDialog";
    private String title;
    private Activity activity;
    private ImageView closeImage;

    public DownloadProgressDialog(Activity activity, String title, DialogCancelListener listener) {

        super(activity);
        this.activity = activity;
        this.title = title;
        this.listener = listener;


    }

    /**
     * Before onCreate has run the bar is null, and the value is dropped.
     */
    public void updateProgress(int data) {
        try {
            if (progressBar != null) {
                progressBar.setProgress(data);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // This must come before setContentView, because window features cannot be requested
            // once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception ex) {
            AppLogger.sendExceptionReport(activity, tag, ex);
        }
        setContentView(R.layout.dialog_download_image_pg_bar);
        try {
            // Gives a full-window layout with a transparent background so only the inflated layout
            // shows. Clearing FLAG_DIM_BEHIND keeps the screen behind it from being darkened.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        } catch (Exception ex) {
            AppLogger.sendExceptionReport(activity, tag, ex);
        }

        TextView txtTitle = (TextView) findViewById(R.id.txt_roung_pg_title);
        txtTitle.setTypeface(AppUtils.getTypeface(activity));
        if (title != null) {
            txtTitle.setText(title);
        }
        closeImage = (ImageView) findViewById(R.id.imgClose);
        int iconColor = Color.parseColor("#212121");
        // Multiplies a fixed dark color into the close icon's pixels.
        closeImage.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);

        progressBar = (ProgressBar) findViewById(R.id.roung_pg_bar);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click is ignored and the dialog stays open. Unlike
                // CustomDownloadingDialog, no task is cancelled here.
                if (listener != null) {
                    listener.onDialogCancel(true);
                    dismiss();

                }
            }
        });


    }
}
