/*
 * Static helper hub for the app. It provides typed wrappers around one private SharedPreferences
 * file, ad-gating and counter logic kept in that file, and picture folders under the app's
 * pictures directory. It also holds small date, text, device and dialog helpers. Many public
 * methods are aliases that forward to a single implementation such as getInt, putBoolean,
 * isAdsAllowed or getImagePath, so behaviour changes belong there. initPreferences must run before
 * any call that passes a null context or relies on appContext, such as getOutputMediaFile and
 * loadLocalImages.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import model.FrameCategory;
import model.PhotoItem;

public class AppUtils {

    /**
     * Subfolder names created under the storage root by getStoragePath: finished JPEGs go to
     * WORKS_FOLDER, downloaded images to DOWNLOAD_FOLDER, and saved PNGs and camera files to
     * EDITS_FOLDER.
     */
    private static final String WORKS_FOLDER = "Tattoo My Photo";
    private static final String DOWNLOAD_FOLDER = "Downloads";
    private static final String EDITS_FOLDER = "Edits";
    /**
     * Pattern of the stored last_user_ad_update_date value, which is converted to yyyy-MM-dd
     * before days are counted.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    private static final Random random = new Random();
    /**
     * Set by initPreferences; used as the fallback when callers pass a null context, and by the
     * methods that take no context at all.
     */
    private static Context appContext;

    // ---------------------------------------------------------------- preferences

    public static void initPreferences(Context context) {
        // Keeps the application context rather than the caller's, so a stored activity is not held
        // after it finishes.
        appContext = context.getApplicationContext();
    }

    public static void setupAppState(boolean active, Context context) {
        // When active is false nothing happens and appContext keeps its previous value.
        if (active) {
            initPreferences(context);
        }
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the packageName_preferences file in private mode, the same file name the
        // framework's default shared preferences use. With a null context and no earlier
        // initPreferences, ctx is null and the resulting NullPointerException is caught by the
        // calling getter or setter.
        Context ctx = context != null ? context : appContext;
        return ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        try {
            // Any exception while reading returns defValue, including the ClassCastException
            // thrown when the key holds a value of another type.
            return prefs(context).getInt(key, defValue);
        } catch (Exception e) {
            AppLogger.logException(e);
            return defValue;
        }
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static int getIntPreference(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        try {
            // apply writes to disk asynchronously; a read straight afterwards already sees the new
            // value in memory.
            prefs(context).edit().putInt(key, value).apply();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void setPrefInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putIntPref(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setPreferenceInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setIntPreference(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return prefs(context).getBoolean(key, defValue);
        } catch (Exception e) {
            AppLogger.logException(e);
            return defValue;
        }
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        try {
            prefs(context).edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setPreference(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (Exception e) {
            AppLogger.logException(e);
            return defValue;
        }
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getStringPreference(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getPreferenceString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getPreference(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getStoredString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        try {
            prefs(context).edit().putString(key, value).apply();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void setPrefString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putStringPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setStringPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        try {
            return prefs(context).getLong(key, defValue);
        } catch (Exception e) {
            AppLogger.logException(e);
            return defValue;
        }
    }

    public static void putLong(Context context, String key, long value) {
        try {
            prefs(context).edit().putLong(key, value).apply();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void setPrefLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void resetPreferences(Context context) {
        // Zeroes the three counters advanced by incrementAdCounter, refreshRotateData and
        // incrementCounter.
        putInt(context, "ad_counter_progress", 0);
        putInt(context, "rotate_counter", 0);
        putInt(context, "Common_Counter", 0);
    }

    public static void initialize() {
        if (AdPreferenceKeys.deviceId.length() > 0) {
            new File(AdPreferenceKeys.deviceId).mkdirs();
        }
    }

    // ---------------------------------------------------------------- network

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, which counts as
            // offline, as does any exception.
            return info != null && info.isConnected();
        } catch (Exception e) {
            AppLogger.logException(e);
            return false;
        }
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canSendReports(Context context) {
        return isNetworkAvailable(context);
    }

    public static void setupHttpClient(Context context, AsyncHttpClient client) {
        // The timeout is in milliseconds, so 60000 is 60 seconds; the user agent comes from the
        // User_Agent preference and is empty when none is stored.
        client.setTimeout(60000);
        client.setEnableRedirects(true);
        client.setUserAgent(getString(context, "User_Agent", ""));
    }

    public static void configureHttpClient(Context context, AsyncHttpClient client) {
        setupHttpClient(context, client);
    }

    public static void configureClient(Context context, AsyncHttpClient client) {
        setupHttpClient(context, client);
    }

    // ---------------------------------------------------------------- ads and counters

    public static boolean isAdDisabled(Context context) {
        return getBoolean(context, AdPreferenceKeys.DISABLE_AD_KEY, false);
    }

    public static boolean isAccountDisabled(Context context) {
        return getBoolean(context, AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
    }

    public static boolean isAdViewDisabled(Context context) {
        return isAccountDisabled(context);
    }

    public static boolean isAdsAllowed(Context context) {
        // Ads are allowed only when a network is up and neither the ad nor the account disable
        // flag is set; the alias methods below all defer to this check.
        return isNetworkAvailable(context) && !isAdDisabled(context) && !isAccountDisabled(context);
    }

    public static boolean isAdEnabled(Context context) {
        return isAdsAllowed(context);
    }

    public static boolean shouldShowAds(Context context) {
        return isAdsAllowed(context);
    }

    public static boolean shouldLoadAds(Context context) {
        return isAdsAllowed(context);
    }

    public static boolean canShowAds(Context context) {
        return isAdsAllowed(context);
    }

    public static boolean isProgressAdEnabled(Context context) {
        String firstDay = getString(context, "last_user_ad_update_date", "");
        // With no stored start date, progress ads are enabled only when show_ad_after_days is zero
        // or negative.
        if (firstDay.length() == 0) {
            return getInt(context, "show_ad_after_days", 0) <= 0;
        }
        // The stored dd-MM-yyyy date is converted to the yyyy-MM-dd form getDaysBetween parses.
        // For example, a date 10 days ago with show_ad_after_days 7 gives 10 >= 7, so the result
        // is true. getDaysBetween returns 0 if either date fails to parse.
        int days = getDaysBetween(convertDateFormat(firstDay, DATE_FORMAT, "yyyy-MM-dd"), formatDate(new Date().getTime(), "yyyy-MM-dd"));
        return days >= getInt(context, "show_ad_after_days", 0);
    }

    public static int getRandomAdType(Context context) {
        // The two ratios act as weights. With google 70 and facebook 30, nextInt(100) yields 0 to
        // 99 and values below 70 return 1, so type 1 is picked about 70% of the time and type 2
        // otherwise. The defaults 100 and 0 always give 1. A sum of zero or less returns 1 without
        // calling nextInt, which throws for a bound of zero.
        int google = getInt(context, "google_ad_ratio", 100);
        int facebook = getInt(context, "facebook_ad_ratio", 0);
        if (google + facebook <= 0) {
            return 1;
        }
        return random.nextInt(google + facebook) < google ? 1 : 2;
    }

    public static void incrementAdCounter(Context context) {
        // Counts up on each call until onInterstitialClosed resets it to zero.
        putInt(context, "ad_counter_progress", getInt(context, "ad_counter_progress", 0) + 1);
    }

    public static void onInterstitialClosed(Context context) {
        putInt(context, "ad_counter_progress", 0);
    }

    public static void incrementCounter(Context context) {
        putInt(context, "Common_Counter", getInt(context, "Common_Counter", 0) + 1);
    }

    public static void incrementProgressCount(Context context) {
        incrementCounter(context);
    }

    public static void onUserAction(Context context) {
        incrementCounter(context);
    }

    public static void refreshCounter(Context context) {
        incrementCounter(context);
    }

    public static void handleCounter(Context context) {
        incrementCounter(context);
    }

    public static void refreshRotateData(Context context) {
        // Advanced here and tested by canShowRotateAd.
        putInt(context, "rotate_counter", getInt(context, "rotate_counter", 0) + 1);
    }

    public static boolean canShowRotateAd(Context context) {
        // True when rotate_counter is a multiple of rotate_position. With the default 7, counts 0,
        // 7 and 14 pass while 1 to 6 do not. A position of zero or less returns false before the
        // modulo, which avoids division by zero.
        int position = getInt(context, "rotate_position", 7);
        return position > 0 && getInt(context, "rotate_counter", 0) % position == 0;
    }

    public static void recordBannerRequest(Context context) {
        putInt(context, "banner_request_count", getInt(context, "banner_request_count", 0) + 1);
    }

    public static void prepareAdRequest(Context context) {
        recordBannerRequest(context);
    }

    public static void applyAdTargeting(Context context) {
        recordBannerRequest(context);
    }

    public static void recordInterstitialRequest(Context context) {
        putInt(context, "interstitial_request_count", getInt(context, "interstitial_request_count", 0) + 1);
    }

    public static void onNotificationShown(Context context) {
        putInt(context, "notification_generate_count", getInt(context, "notification_generate_count", 0) + 1);
    }

    public static int getMiddlePosition(int max, int size) {
        // Rounds max down to a multiple of size: max 23 with size 5 gives 23 - 3 = 20. A size of
        // zero or less returns 0 instead of dividing by zero.
        return size <= 0 ? 0 : max - max % size;
    }

    // ---------------------------------------------------------------- storage and images

    public static String getStoragePath(Context context, boolean create) {
        // getExternalFilesDir returns null when shared storage is unavailable, so a Pictures
        // folder inside the app's private files directory is used instead.
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs also creates a missing root, so the returned path is only known to exist when
        // create is true or the folders were made earlier.
        if (create) {
            new File(root, WORKS_FOLDER).mkdirs();
            new File(root, DOWNLOAD_FOLDER).mkdirs();
            new File(root, EDITS_FOLDER).mkdirs();
        }
        // Returns the root itself, not a subfolder; callers append the folder name.
        return root.getAbsolutePath();
    }

    public static void initStorage(Context context, boolean create) {
        getStoragePath(context, create);
    }

    public static File getDownloadDir(Context context, boolean create) {
        // With create false no folders are made, so the returned directory may not exist.
        return new File(getStoragePath(context, create), DOWNLOAD_FOLDER);
    }

    private static File getFolder(Context context, String name) {
        // Always creates the folders, so files can be written into the result straight away.
        return new File(getStoragePath(context, true), name);
    }

    public static String getImagePath(Context context, String name, String dir) {
        // Null or empty names are rejected up front, since an empty name would match any file
        // ending in _.jpg.
        if (name == null || name.length() == 0) {
            return null;
        }
        // Searches the Downloads folder first and then dir, returning the first match. A folder
        // that is missing or unreadable gives a null listing and is skipped. A name of 42 matches
        // a file called 42 or one such as frame_42.jpg.
        for (File folder : new File[]{getDownloadDir(context, false), new File(dir)}) {
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().equals(name) || file.getName().endsWith("_" + name + ".jpg")) {
                    return file.getAbsolutePath();
                }
            }
        }
        return null;
    }

    public static String getFilePath(Context context, String name, String dir) {
        return getImagePath(context, name, dir);
    }

    public static String getDownloadedImagePath(Context context, String name, String dir) {
        return getImagePath(context, name, dir);
    }

    public static boolean isImageDownloaded(Context context, String name, String dir) {
        return getImagePath(context, name, dir) != null;
    }

    public static boolean isFileDownloaded(Context context, String name, String dir) {
        return isImageDownloaded(context, name, dir);
    }

    private static String writeBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format) {
        // Quality 100 is the highest JPEG setting; PNG is lossless and ignores it. Any failure
        // while opening or writing returns null, which callers treat as not saved.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        // Appending the current time in milliseconds keeps repeated saves under one name from
        // overwriting each other, unless two saves fall in the same millisecond.
        File file = new File(getFolder(context, EDITS_FOLDER), name + "_" + System.currentTimeMillis() + ".png");
        return writeBitmap(file, bitmap, Bitmap.CompressFormat.PNG);
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, "tattoo");
    }

    public static String saveImage(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name);
    }

    public static String saveWork(Context context, Bitmap bitmap) {
        File file = new File(getFolder(context, WORKS_FOLDER), "Tattoo_" + System.currentTimeMillis() + ".jpg");
        String path = writeBitmap(file, bitmap, Bitmap.CompressFormat.JPEG);
        if (path != null) {
            // Only a successful save is handed to the media scanner, so that it appears in gallery
            // apps.
            scanFile(context, file);
        }
        return path;
    }

    public static File getOutputMediaFile() {
        // Builds only a path in the Edits folder and does not create the file itself. It depends
        // on appContext, so initPreferences must have run first.
        return new File(getFolder(appContext, EDITS_FOLDER), "camera_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createImageFile() {
        return getOutputMediaFile();
    }

    private static List<File> listImages(File folder) {
        List<File> images = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.US);
                // Keeps regular files whose lowercased name ends in .jpg or .png, so IMG.JPG is
                // included and folders are not.
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".png"))) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are reversed so that the newest file comes first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }

    public static ArrayList<FrameCategory> getSavedImages(Context context) {
        ArrayList<FrameCategory> works = new ArrayList<>();
        for (File file : listImages(getFolder(context, WORKS_FOLDER))) {
            FrameCategory work = new FrameCategory();
            // Both fields get the same absolute path.
            work.path = file.getAbsolutePath();
            work.localPath = file.getAbsolutePath();
            works.add(work);
        }
        return works;
    }

    public static ArrayList<FrameCategory> loadImagesFromSdcard(Context context) {
        return getSavedImages(context);
    }

    public static ArrayList<PhotoItem> loadLocalImages() {
        ArrayList<PhotoItem> photos = new ArrayList<>();
        // Lists the Downloads folder newest first, creating it if needed; this relies on
        // appContext.
        for (File file : listImages(getDownloadDir(appContext, true))) {
            PhotoItem photo = new PhotoItem();
            photo.name = file.getName();
            photo.fileName = file.getName();
            photo.imageName = file.getName();
            photo.path = file.getAbsolutePath();
            photo.localPath = file.getAbsolutePath();
            photos.add(photo);
        }
        return photos;
    }

    public static ArrayList<PhotoItem> loadImagesFromStorage() {
        return loadLocalImages();
    }

    public static boolean deleteFile(Context context, File file) {
        // Only a successful delete is rescanned, so the media store drops the removed file.
        boolean deleted = file.delete();
        if (deleted) {
            scanFile(context, file);
        }
        return deleted;
    }

    public static void deleteRecursive(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // returns null for a plain file, which ends the recursion. The result of each delete is
        // ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public static boolean deleteImageFile(Context context, File file) {
        return deleteFile(context, file);
    }

    public static void scanFile(Context context, File file) {
        try {
            // The null mime types let the scanner infer the type, and the null callback means
            // completion is not reported.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void scanMediaFile(Context context, File file) {
        scanFile(context, file);
    }

    public static Bitmap captureView(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so a view not yet laid out yields
        // a 1x1 bitmap instead. Otherwise the view is drawn at its current size in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        return captureView(view);
    }

    public static ImageLoader createImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton. It is configured once with defaults on the
        // application context, and later calls return it unchanged.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return imageLoader;
    }

    public static String encodeImageIds(List<PhotoItem> photos) {
        StringBuilder ids = new StringBuilder();
        for (PhotoItem photo : photos) {
            // Commas go only between ids: ids 3 and 5 give "3,5", and an empty list gives an empty
            // string.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(photo.id);
        }
        return ids.toString();
    }

    public static String encodeSecondImageIds(List<PhotoItem> photos) {
        return encodeImageIds(photos);
    }

    // ---------------------------------------------------------------- look and dialogs

    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getBoldTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getRegularTypeface(Context context) {
        return getTextTypeface(context);
    }

    public static Context getDialogContext(Activity activity) {
        return activity;
    }

    public static Context getThemedContext(Activity activity) {
        return getDialogContext(activity);
    }

    public static void showToast(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void showConfirmDialog(Activity activity, final DialogListener listener) {
        try {
            // Each button dismisses the dialog before calling the listener. If building or showing
            // the dialog throws, the exception is logged and no listener is called.
            new AlertDialog.Builder(activity)
                    .setTitle("Delete")
                    .setMessage("Do you want to delete this image?")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onPositiveClick();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onNegativeClick();
                        }
                    })
                    .show();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void showDeleteDialog(Activity activity, DialogListener listener) {
        showConfirmDialog(activity, listener);
    }

    public static void showDeleteConfirmDialog(Activity activity, DialogListener listener) {
        showConfirmDialog(activity, listener);
    }

    // ---------------------------------------------------------------- dates and text

    public static String formatDate(long time, String format) {
        // Locale.US keeps digits and month names fixed whatever the device locale.
        return new SimpleDateFormat(format, Locale.US).format(new Date(time));
    }

    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            // On a parse failure the input string is returned unchanged, so callers may receive
            // text still in fromFormat.
            return new SimpleDateFormat(toFormat, Locale.US).format(new SimpleDateFormat(fromFormat, Locale.US).parse(date));
        } catch (Exception e) {
            AppLogger.logException(e);
            return date;
        }
    }

    public static int getDaysBetween(String startDate, String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Both dates are parsed as midnight in the default time zone. Rounding the millisecond
            // gap to whole days absorbs a 23 or 25 hour day around a daylight-saving change. The
            // result is negative when endDate is earlier, and 0 if either string fails to parse.
            long diff = format.parse(endDate).getTime() - format.parse(startDate).getTime();
            return (int) Math.round(diff / 86400000.0);
        } catch (Exception e) {
            AppLogger.logException(e);
            return 0;
        }
    }

    public static String capitalizeWords(String text) {
        StringBuilder result = new StringBuilder();
        // Splits on runs of whitespace after trimming, so "hELLO   wORLD" becomes "Hello World".
        // Empty text splits into a single empty word, which is skipped, giving an empty string.
        // Null text throws a NullPointerException.
        for (String word : text.trim().split("\\s+")) {
            if (word.length() == 0) {
                continue;
            }
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1).toLowerCase(Locale.US));
        }
        return result.toString();
    }

    public static String toTitleCase(String text) {
        return capitalizeWords(text);
    }

    public static int randomInt(int min, int max) {
        // Both bounds are inclusive: min 2 and max 5 call nextInt(4) for 0 to 3 and return 2 to 5.
        // max must be at least min, because nextInt throws for a bound of zero or less.
        return min + random.nextInt(max - min + 1);
    }

    // ---------------------------------------------------------------- device and app

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            AppLogger.logException(e);
            return 0;
        }
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    public static String getInstallerId(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // The package manager returns null when no installer is recorded, and that becomes an
            // empty string.
            return installer != null ? installer : "";
        } catch (Exception e) {
            AppLogger.logException(e);
            return "";
        }
    }

    public static int getAppCount(Context context) {
        return context.getPackageManager().getInstalledApplications(0).size();
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static String getDeviceId(Context context) {
        // When ANDROID_ID is missing, a random UUID is created once and saved under install_uuid,
        // so later calls return the same value.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.length() == 0) {
            id = getString(context, "install_uuid", "");
            if (id.length() == 0) {
                id = UUID.randomUUID().toString();
                putString(context, "install_uuid", id);
            }
        }
        return id;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    private static String memory(File path, boolean available) {
        StatFs stat = new StatFs(path.getAbsolutePath());
        // getAvailableBytes counts only space usable by apps, while getFreeBytes also includes
        // blocks reserved by the system. Integer division truncates to whole megabytes, so
        // 1,572,864 bytes reports 1 MB.
        long bytes = available ? stat.getAvailableBytes() : stat.getFreeBytes();
        return (bytes / (1024 * 1024)) + " MB";
    }

    public static String getInternalFreeMemory() {
        return memory(Environment.getDataDirectory(), false);
    }

    public static String getInternalAvailMemory() {
        return memory(Environment.getDataDirectory(), true);
    }

    public static String getExternalFreeMemory() {
        return memory(Environment.getExternalStorageDirectory(), false);
    }

    public static String getExternalAvailMemory() {
        return memory(Environment.getExternalStorageDirectory(), true);
    }

    public static void addShareTarget(Context context, Intent intent, String packageName) {
        // A null or empty package leaves the intent unrestricted, so any matching app can handle
        // it.
        if (packageName != null && packageName.length() > 0) {
            intent.setPackage(packageName);
        }
    }
}
