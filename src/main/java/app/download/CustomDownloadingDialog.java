/*
 * Shows a full-window download dialog with a title, a progress bar, a percentage label and a close
 * icon. The owner constructs it, optionally attaches an AsyncTask with setDownloadTask, and shows
 * it so that onCreate inflates the views, then feeds percentages through updateProgress. Pressing
 * the close icon notifies the DialogCancelListener, dismisses the dialog and cancels the attached
 * task.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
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

public class CustomDownloadingDialog extends Dialog {
    private DialogCancelListener listener;
    private ProgressBar progressBar;
    private String tag = "CustomDownloadingDialog";
    private String title;
    private TextView percentText;
    private Context context;
    /**
     * Cancelled with interruption when the close icon is pressed. If setDownloadTask is never
     * called, closing only notifies the listener and dismisses the dialog.
     */
    private AsyncTask downloadTask;
    private ImageView closeImage;

    public CustomDownloadingDialog(Context context, String title, DialogCancelListener listener)
    {

        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;


    }

    /**
     * Expects a percentage, which is shown on the bar and as text such as "42 %". The views exist
     * only after onCreate, so an earlier call throws on percentText and the exception is only
     * logged.
     */
    public void updateProgress(int data)
    {
        try
        {
            if (progressBar != null)
            {
                progressBar.setProgress(data);
                AppLogger.logInfo(tag, "Progress Value ==> " + data);
            }
            percentText.setText(String.valueOf(data) + " %");
        }
        catch (Exception e)
        {
            AppLogger.logException(e);
        }
    }

    public void setDownloadTask(AsyncTask task)
    {
        downloadTask = task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            // Window features must be requested before setContentView, so this step comes before
            // inflation.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        catch (Exception ex)
        {
            AppLogger.sendExceptionReport(context, tag, ex);
        }
        setContentView(R.layout.customdownloadingdialog);
        try
        {
            // Stretches the window over the whole screen and makes its background transparent, so
            // only the inflated layout is drawn.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        }
        catch (Exception ex)
        {
            AppLogger.sendExceptionReport(context, tag, ex);
        }

        TextView txtTitle = (TextView) findViewById(R.id.txt_roung_pg_title);
        txtTitle.setTypeface(AppUtils.getTypeface(context));
        if (title != null)
        {
            txtTitle.setText(title);
        }
        percentText = (TextView) findViewById(R.id.txt_progress);
        closeImage = (ImageView) findViewById(R.id.imgClose);

        int iconColor = Color.parseColor("#212121");
        closeImage.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);

        progressBar = (ProgressBar) findViewById(R.id.roung_pg_bar);

        closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener the click does nothing: the dialog stays open and the task
                // keeps running.
                if (listener != null)
                {
                    listener.onDialogCancel(true);
                    dismiss();

                    if (downloadTask != null)
                    {
                        downloadTask.cancel(true);
                    }
                }
            }
        });

    }
}
