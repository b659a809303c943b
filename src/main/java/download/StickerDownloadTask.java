/*
 * Fetches a zip pack over HTTP on a background thread, writes it into the pack folder and extracts
 * its entries there, reporting through DownloadTaskListener on the main thread. The constructor
 * picks the URL, folder and zip name from arrays indexed by pos, so pos must be valid in both
 * arrays of the chosen kind. onTaskStarted fires before the work and onTaskRunning once the server
 * answers 200. Exactly one of onTaskCompleted or onTaskFail follows.
 */
package download;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.ShareUtils;
import app.core.StickerConfig;
import network.RequestFactory;

/**
 * Downloads pack pos (a sticker pack, or a practice pack when isSticker is false) into its folder
 * under AdPreferenceKeys.deviceId and unpacks it there.
 */
public class StickerDownloadTask extends AsyncTask<Void, Void, Boolean> {

    public interface DownloadTaskListener {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();

        void onTaskFail();
    }

    private final Context context;
    private final String url;
    private final File folder;
    private final File zipFile;
    private final DownloadTaskListener listener;

    public StickerDownloadTask(Context context, boolean isSticker, int pos, DownloadTaskListener listener) {
        // Keeps the application context, so the task does not hold the calling screen while
        // downloading.
        this.context = context.getApplicationContext();
        this.listener = listener;
        url = isSticker ? ShareUtils.STICKER_ZIP_URLS[pos] : StickerConfig.AppUrl[pos];
        // The path is a plain string join, so deviceId must end with a separator for the folder to
        // sit inside it, e.g. deviceId + "stickers/".
        folder = new File(AdPreferenceKeys.deviceId + (isSticker ? "stickers/" : "practice/"));
        zipFile = new File(folder, isSticker ? ShareUtils.STICKER_ZIP_NAMES[pos] : StickerConfig.GetZipFileName[pos]);
    }

    @Override
    protected void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The mkdirs result is ignored. If the folder cannot be made, opening the zip output
            // throws and the task fails.
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(RequestFactory.getHostedUrl(context, url)).openConnection();
            // Connect and read timeouts are 60 seconds each; a timeout throws and ends in
            // onTaskFail.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            // Any status other than 200 fails the task before any file is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // Triggers onTaskRunning on the main thread once the server has accepted the request.
            publishProgress();
            // The whole body is written to the zip file first. try-with-resources closes both
            // streams, so the file is complete before ZipFile opens it.
            try (InputStream in = new BufferedInputStream(connection.getInputStream()); OutputStream out = new FileOutputStream(zipFile)) {
                copy(in, out);
            }
            try (ZipFile zip = new ZipFile(zipFile)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File target = new File(folder, entry.getName());
                    // Only entries whose canonical path begins with the folder's are written. A
                    // name such as "../x" that resolves outside the folder is skipped.
                    if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // Creates the parent folders first, because a zip may list a file before
                        // its directory entry, or without one.
                        target.getParentFile().mkdirs();
                        try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                            copy(in, out);
                        }
                    }
                }
            }
            // The downloaded zip file stays in the folder after extraction.
            return true;
        } catch (Exception e) {
            AppLogger.logException(e);
            return false;
        }
    }

    /**
     * Streams the data in 8 KB chunks until read returns -1; it closes neither stream, which the
     * callers' try blocks do.
     */
    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (done) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }
}
