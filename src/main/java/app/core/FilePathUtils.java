/*
 * Turns a Uri into a filesystem path string, trying three routes in order. A "file" Uri gives its
 * own path. Otherwise the provider is asked for its "_data" column, and that path is used if the
 * file exists. Failing both, the Uri's bytes are copied into a new file in the app's private files
 * directory. Errors in the query or the copy are logged through AppLogger and end as null instead
 * of being thrown.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePathUtils {

    /**
     * Returns null for a null Uri, or when the column lookup and the copy both fail. The exists()
     * check means a reported path with no file behind it falls through to the copy.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = getDataColumn(context, uri);
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToFiles(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Only "_data" is requested. A cursor without that column gives index -1 from
            // getColumnIndex, which the check below turns into a null result.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToFiles(Context context, Uri uri) {
        // Each call creates a new file named from the current millisecond time with a ".jpg"
        // suffix, whatever the content type. Nothing in this class removes these files.
        File file = new File(context.getFilesDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null, and then there is nothing to copy.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        } finally {
            // If a read or write throws, both streams are still closed here, and any IOException
            // from close is swallowed.
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
