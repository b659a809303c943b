/*
 * Static helpers for sharing images, opening store and image-search pages, and choosing an image
 * size, plus shared ad unit ids, pending share values and sticker pack tables. Store-opening
 * methods try a market: URI first and retry with the equivalent web page when that launch throws,
 * logging both failures. Image shares wrap a FileProvider content URI in an ACTION_SEND chooser
 * and grant the receiving app read access. Every launch uses startActivityForResult with request
 * code 108, and every exception is logged rather than thrown.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelvavex.photosuit.R;

import java.io.File;

import network.RequestFactory;
import model.PhotoItem;

public class ShareUtils {

    public static String INTERSTITIAL_AD_UNIT =
            "ca-app-pub-0000000000000000/0000000001";
    public static String NATIVE_AD_UNIT =
            "ca-app-pub-0000000000000000/0000000002";
    public static String REWARDED_AD_UNIT =
            "ca-app-pub-0000000000000000/0000000003";

    public static String pendingPath = "";
    public static String pendingText = "";
    public static String pendingSubject = "";

    /**
     * The four sticker arrays are parallel: index i in each gives one pack's download URL, file
     * name, size key and count key. They must keep the same length and order.
     */
    public static final String[] STICKER_ZIP_URLS = new String[]{
            "https://www.downloads.example/data/uploads/ais_resources/tattoo_stickers_1.zip",
            "https://www.downloads.example/data/uploads/ais_resources/tattoo_stickers_2.zip",
            "https://www.downloads.example/data/uploads/ais_resources/tattoo_stickers_3.zip"
    };
    public static final String[] STICKER_ZIP_NAMES = new String[]{
            "tattoo_stickers_1.zip",
            "tattoo_stickers_2.zip",
            "tattoo_stickers_3.zip"
    };
    public static final String[] STICKER_ZIP_SIZE_KEYS = new String[]{
            "STICKER_ZIP_SIZE_1",
            "STICKER_ZIP_SIZE_2",
            "STICKER_ZIP_SIZE_3"
    };
    public static final String[] STICKER_COUNT_KEYS = new String[]{
            "STICKER_COUNT_1",
            "STICKER_COUNT_2",
            "STICKER_COUNT_3"
    };

    /**
     * Picks the next tier above the screen width. For example, 1080 is at least 960, so it gives
     * 1280; 1280 gives 1440; 600 falls through to 720.
     */
    public static int getPreferredImageSize(Context context) {
        if (AppUtils.getScreenWidth(context) >= 1280)
            return 1440;
        if (AppUtils.getScreenWidth(context) >= 960)
            return 1280;
        if (AppUtils.getScreenWidth(context) >= 720)
            return 960;
        return 720;
    }

    public static String getNotificationText(Context context) {
        return "" + context.getString(R.string.notification_text);
    }

    public static String getShareText(Context context, String string) {
        // The result is the share_text string followed by a colon, a newline and a fixed link.
        return context.getString(R.string.share_text
                    ) + ":\n" + "https://app.example/share";
    }


    public static void openReverseImageSearch(Activity context, PhotoItem item) {
        try {
            // Requests the thumbnail at size 720 and appends its URL to an image-search query that
            // the browser opens.
            Intent myIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.
                            parse(
                                    "https://www.google.com/searchbyimage?client=webbrowser&rls=en&site=search&image_url="
                                            + RequestFactory.getThumbnailUrl(context, item, 720, false)
                            )
            );

            context.startActivityForResult(myIntent, 108);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void openAppStore(Activity context) {
        try {
            Intent myIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())
            );
            // Throws when no app handles market: links, which sends control to the web fallback
            // below.
            context.startActivityForResult(myIntent, 108);
        } catch (Exception e) {
            AppLogger.logException(e);
            try {
                // If this launch also fails, the failure is only logged, so the user sees nothing.
                context.startActivityForResult(new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + context.getPackageName())), 108);
            } catch (Exception e1) {
                AppLogger.logException(e1);
            }
        }
    }

    /**
     * Same two-step launch as openAppStore, but for any package name.
     */
    public static void openAppStorePage(Activity context, String packageName) {
        try {
            Intent myIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
            );
            context.startActivityForResult(myIntent, 108);
        } catch (Exception e) {
            AppLogger.logException(e);
            try {
                context.startActivityForResult(new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName)), 108);
            } catch (Exception e1) {
                AppLogger.logException(e1);
            }
        }
    }

    /**
     * Same two-step launch, opening a publisher search instead of a single app's page.
     */
    public static void openDeveloperPage(Activity context) {
        try {
            Intent myIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Sample Studio")
            );
            context.startActivityForResult(myIntent, 108);
        } catch (Exception e) {
            AppLogger.logException(e);
            try {
                context.startActivityForResult(new Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/search?q=pub:Sample Studio")), 108);
            } catch (Exception e1) {
                AppLogger.logException(e1);
            }
        }
    }

    /**
     * Shares one image file through the system chooser, with the app name as subject and the share
     * text as message.
     */
    public static void shareImage(Activity context, String path, String title) {
        try {
            String shareText = "" + context.getString(
                    R.string.default_share_text);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The authority must match the provider declared in the manifest, and the file must
            // lie under that provider's configured paths. Otherwise getUriForFile throws and
            // nothing is shared.
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider",
                            new File(path)));

            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + getShareText(
                    context, shareText));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "" + context.getString(R.string.app_name));
            shareIntent.setType("image/*");
            // Lets the chosen app read the content URI without needing storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivityForResult(
                    Intent.createChooser(shareIntent, "Share image by..."), 108);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Builds the same intent as shareImage, then passes it and the package name to
     * AppUtils.addShareTarget before the chooser wraps it.
     */
    public static void shareImageTo(Activity context, String path,
                                    String title, String packageName) {
        try {
            String shareText = "" + context.getString(
                    R.string.default_share_text);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider",
                            new File(path)));

            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + getShareText(
                    context, shareText));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "" + context.getString(R.string.app_name));
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppUtils.addShareTarget(context, shareIntent, packageName);

            context.startActivityForResult(
                    Intent.createChooser(shareIntent, "Share image by..."), 108);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
