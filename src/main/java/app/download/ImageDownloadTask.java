/*
 * Downloads one photo, sized to the device's desired wallpaper dimensions, into the app's download
 * directory while showing a progress dialog whose close icon cancels the work. onPreExecute
 * creates and shows the dialog, and doInBackground streams the response to a file and publishes
 * cumulative byte counts. onProgressUpdate turns those counts into rising percentages for the
 * dialog. Either onPostExecute or onCancelled then hands the outcome to finishDownload, which
 * dismisses the dialog, deletes the file on failure and reports to the DownloadCallback.
 * TaskCallbacks lets the owner follow the task's start, running and completion.
 */
package app.download;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.AsyncTask;

import com.pelvavex.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import model.DownloadRequest;

import network.RequestFactory;

import app.core.AppLogger;
import app.core.AppUtils;

public class ImageDownloadTask extends AsyncTask<String, Long, Boolean> {
    private TaskCallbacks taskCallbacks;
    private int mode;
    private InputStream inputstream;
    private OutputStream outputstream;
    private DownloadProgressDialog progressDialog;
    private Activity activity;
    private DownloadRequest wallpaper;
    private String tag = "DownloadImageFile";
    private String filename;
    private DownloadCallback callback;
    /**
     * Byte count from the response. It is -1 when the server does not send one, and then percent
     * comes out negative and the dialog is never updated.
     */
    private long contentLength;
    /**
     * Cleared by onCancelled. onPostExecute treats a false value as failure, whatever
     * doInBackground returned.
     */
    private volatile boolean running = true;
    private int percent;
    /**
     * Highest percentage already sent to the dialog, so the UI is touched at most once per whole
     * percent step.
     */
    private int lastPercent = 0;

    public ImageDownloadTask(Activity activity, DownloadRequest wallpaper, int mode, DownloadCallback callback, TaskCallbacks taskcallbacks) {
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.mode = mode;
        this.callback = callback;
        this.taskCallbacks = taskcallbacks;
    }

    /**
     * Runs on the UI thread, from onPostExecute or onCancelled. On failure it finds the partly
     * written file from the same download directory and filename that doInBackground used, and
     * deletes it; if filename was never set, nothing is deleted. The callback gets the result only
     * when both callback and request are non-null.
     */
    private void finishDownload(boolean result) {

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }


        if (result) {
            AppLogger.logInfo(tag, "Wallpaper has been download successfully.");

        } else {
            try {
                if (activity != null && filename != null) {
                    File file = new File(AppUtils.getDownloadDir(activity, false), filename);
                    if (file.exists()) {
                        AppUtils.deleteFile(activity, file);
                        AppLogger.logInfo(tag, "Wallpaper failed to download.");
                    }
                }

            } catch (Exception ex) {
                AppLogger.logException(ex);
            }

        }
        if (callback != null && wallpaper != null) {
            callback.responcedata(result, wallpaper);
        }
    }

    @Override
    protected Boolean doInBackground(String... arg0) {

        boolean downloadsuccessfully = false;
        // Called on the background thread, not the UI thread.
        taskCallbacks.onTaskRunning();
        try {
            // This is the same name finishDownload uses to find the file for deletion.
            filename = "Tattoo My Photo_" + wallpaper.photo.id + "_" + wallpaper.photo.name + ".jpg";

            AppLogger.logInfo(tag, "starting downloading..." + filename);

            URLConnection urlcon = null;
            // 1 once the transfer loop has ended, -1 when the download failed
            int downloadStatus = -1;
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);

                // Asks the server for an image sized to the device's desired minimum wallpaper
                // dimensions.
                int width = wallpaperManager.getDesiredMinimumWidth();
                int height = wallpaperManager.getDesiredMinimumHeight();
                String urlString = RequestFactory.getWallpaperUrl(activity, wallpaper.photo, height, width);
                URL url = new URL(urlString);
                AppLogger.logInfo(tag, "url:" + url);
                urlcon = url.openConnection();
                try {
                    urlcon.setRequestProperty("accept", "*/*");
                    urlcon.setRequestProperty("connection", "close");
                    // setRequestProperty replaces an earlier value for the same key, so the
                    // request goes out with Keep-Alive.
                    urlcon.setRequestProperty("connection", "Keep-Alive");
                    urlcon.setRequestProperty("User-Agent", AppUtils.getPreference(activity, "User_Agent", ""));

                    urlcon.setDoOutput(false);
                    urlcon.setDoInput(true);
                    // Connect and read each time out after 60 seconds; a timeout lands in the
                    // outer catch and counts as a failure.
                    urlcon.setConnectTimeout(1000 * 60);
                    urlcon.setReadTimeout(1000 * 60);
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }

                urlcon.connect();
                contentLength = urlcon.getContentLength();

                AppLogger.logInfo(tag, "Length of file: " + contentLength);
                try {
                    // The status code is only logged. For HTTP error statuses
                    // HttpURLConnection.getInputStream throws, which sends the download down the
                    // failure path.
                    if (urlcon instanceof HttpURLConnection) {
                        HttpURLConnection httpConn = (HttpURLConnection) urlcon;
                        int statusCode = httpConn.getResponseCode();
                        AppLogger.logInfo(tag, "Length of code: " + statusCode);
                    } else {
                        AppLogger.logInfo(tag, "error - not a http request!");
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }

                if (urlcon != null) {
                    this.inputstream = urlcon.getInputStream();

                    File file = new File(AppUtils.getDownloadDir(activity, false), filename);


                    AppLogger.logInfo(tag, "Saving Path:" + file.getPath());

                    // createNewFile leaves an existing file alone, and FileOutputStream then
                    // truncates it, so an earlier copy with the same name is overwritten.
                    file.createNewFile();


                    this.outputstream = new FileOutputStream(file);

                    byte buffer[] = new byte[1024];
                    long readbytes = 0;
                    int count = -1;
                    while (true) {
                        // Checking isCancelled before each read lets the close icon stop the
                        // transfer within one buffer. A read that returns -1 marks the end of the
                        // stream.
                        if (isCancelled() || (count = inputstream.read(buffer, 0, buffer.length)) < 0) {
                            break;
                        } else {
                            readbytes += count;
                            // Publishes the running total, not the chunk size; for example, three
                            // full buffers publish 3072.
                            publishProgress(readbytes);
                            outputstream.write(buffer, 0, count);
                        }
                    }
                    // Set whether the loop ended at end of stream or through cancellation. A
                    // cancelled task gets onCancelled instead of onPostExecute, so that path still
                    // ends as a failure.
                    downloadStatus = 1;
                }
                if (outputstream != null) {
                    outputstream.flush();
                    outputstream.close();
                }
                if (inputstream != null) {
                    inputstream.close();
                }


            } catch (Exception ex) {
                AppLogger.logException(ex);
                downloadStatus = -1;

            } finally {
                // A second close after the normal path has no effect on an already closed stream.
                // It still covers the case where an exception skipped the first close.
                try {
                    if (outputstream != null) {
                        outputstream.close();
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }
                try {
                    if (inputstream != null) {
                        inputstream.close();
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }
                try {
                    if (urlcon != null && (urlcon instanceof HttpURLConnection)) {
                        ((HttpURLConnection) urlcon).disconnect();
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }

            }
            if (downloadStatus != -1) {
                AppLogger.logInfo(tag, "successfully to download");
                downloadsuccessfully = true;
            } else {
                AppLogger.logInfo(tag, "failed to download");
            }

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

        return downloadsuccessfully;
    }


    @Override
    protected void onPostExecute(Boolean result) {

        super.onPostExecute(result);
        try {
            AppLogger.logInfo(tag, "onPostExecute running::" + running);

            // A false value means onCancelled has already run, so the file is treated as failed.
            if (running) {
                finishDownload(result);
            } else {
                finishDownload(false);
            }

            if (isCancelled()) {
                AppLogger.logInfo(tag, "onPostExecute cancel task::" + running);
                running = false;
                AppLogger.logInfo(tag, "onCancelled running::" + running);
                finishDownload(false);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

        taskCallbacks.onTaskCompleted();
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        try {
            if (contentLength != 0) {
                // The multiplication is done in long, so large files do not overflow. For example,
                // 51200 bytes of a 204800-byte file gives 5120000 / 204800 = 25.
                percent = (int) ((values[0] * 100) / contentLength);

                if (percent > lastPercent) {
                    AppLogger.logInfo(tag, "percent:" + percent);
                    lastPercent = percent;
                    // onProgressUpdate already runs on the UI thread, so this Runnable executes at
                    // once and reads the shared percent field.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.updateProgress(percent);
                                }
                            } catch (Exception ex) {
                                AppLogger.logException(ex);
                            }
                        }
                    });
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Makes any later onPostExecute report failure, and deletes the partial file through
        // finishDownload.
        running = false;
        AppLogger.logInfo(tag, "onCancelled running::" + running);
        finishDownload(false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            taskCallbacks.onTaskStarted();
            // Called from the UI thread, this runs immediately, so the dialog exists before
            // doInBackground starts publishing progress.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The title depends on whether the request is for sharing or for saving.
                    String title = wallpaper.share
                            ? activity.getString(R.string.Preparing_to_share)
                            : activity.getString(R.string.Download_image);

                    progressDialog = new DownloadProgressDialog(activity, title, new DialogCancelListener() {
                        @Override
                        public void onDialogCancel(Boolean data) {

                            AppLogger.logInfo(tag, "dialogCancelListener::" + data);
                            if (data) {
                                // cancel(true) also interrupts the worker thread. Back presses and
                                // outside taps are disabled below, so the close icon is the only
                                // way to stop the download.
                                cancel(true);
                            }
                        }
                    });
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            });

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }


    }


    /**
     * Lifecycle hooks for the task's owner: onTaskStarted on the UI thread before the work begins,
     * onTaskRunning on the background thread as it starts, and onTaskCompleted at the end of
     * onPostExecute.
     */
    public interface TaskCallbacks {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();
    }


}
