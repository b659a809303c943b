/*
 * Builds request URLs and form parameters for the app's HTTP calls. Host, path and key strings
 * come from a fresh StringDecoder on each call. A non-empty "base_url" string preference overrides
 * the default host: the getter methods either use it directly as the prefix or swap it in through
 * getHostedUrl, which drops the scheme and host of a built URL. The params builders fill a
 * RequestParams with decoded keys, device details and counters read from preferences.
 */
package network;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.MyApplication;

import java.util.ArrayList;
import java.util.Locale;

import model.FrameCategory;
import model.PhotoItem;

import app.core.AppLogger;
import app.core.AppUtils;

public class RequestFactory {

    public static String getBaseUrl(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        // With no saved "base_url" the default is getHostUrl, so the result is decoded base host,
        // URL suffix, then path part.
        return AppUtils.getStringPreference(mContext, "base_url", "" + getHostUrl(mContext)) + decoder.getPathPart();
    }

    public static String getApiUrl(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        // Same host choice as getBaseUrl, with the API path part inserted before the path part.
        return AppUtils.getStringPreference(mContext, "base_url", "" + getHostUrl(mContext))
                + decoder.getApiPathPart() + decoder.getPathPart();
    }

    public static String getHostUrl(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        // Uses no preference, so this is always the built-in default host; the context argument is
        // not read.
        return decoder.getBaseHost() + decoder.getUrlSuffix();
    }

    public static String getDomain(Context mContext) {
        // Returns the decoded version part alone; the context is not read.
        return "" + new StringDecoder().getVersionPart();
    }

    public static String getUploadUrl(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        // Host, then API path, path and version parts, in that order.
        return AppUtils.getStringPreference(mContext, "base_url", "" + getHostUrl(mContext))
                + decoder.getApiPathPart() + decoder.getPathPart() + decoder.getVersionPart();
    }

    public static String getWallpaperUrl(Context mContext, PhotoItem photoItem, int width, int height) {
        StringDecoder decoder = new StringDecoder();
        // Two values from AppUtils.randomInt(10000, 99999) follow the item id, so repeated calls
        // for one item yield different URLs.
        String filePath = getServerHost(mContext) + "YOUR_API_KEY" + photoItem.id +
                AppUtils.randomInt(10000, 99999) + AppUtils.randomInt(10000, 99999) +
                "/0x0/" + decoder.getWallpaperFolder() + "/wallpaper.jpg";

        // Only spaces are percent-encoded; other characters go out as they are.
        return filePath.replace(" ", "%20");
    }

    public static String getLocalImageUrl(Context mContext, FrameCategory frame) {

        // A null or empty local path gives an empty string rather than a file URL.
        if (frame.localPath != null && frame.localPath.length() > 0) {
            return "file://" + frame.localPath;
        } else {
            return "";
        }
    }

    public static String getThumbnailUrl(Context mContext, PhotoItem apod, int size, boolean saved_item) {

        StringDecoder decoder = new StringDecoder();

        // The local file is used only when the item is saved and has a path; otherwise a remote
        // URL is built even if a local copy exists.
        if (apod.localPath != null && apod.localPath.length() > 0
                && saved_item) {
            return "file://" + apod.localPath;
        } else {
            String filePath = getImageHost(mContext) + "YOUR_API_KEY"
                    + apod.id + "6237859014/" + size + "x" + size + "/" + decoder.getWallpaperFolder() + "/wallpaper.jpg";
            return filePath.replace(" ", "%20");
        }
    }

    public static String getServerHost(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        // Each host getter below appends its own decoded part to the base host and then lets
        // getHostedUrl apply any saved override.
        return getHostedUrl(mContext, decoder.getBaseHost() + decoder.getHostPart());
    }

    public static String getImageHost(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        return getHostedUrl(mContext, decoder.getBaseHost() + decoder.getHostPrefix());
    }

    public static String getCdnHost(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        return getHostedUrl(mContext, decoder.getBaseHost() + decoder.getImagePath());
    }

    public static String getStaticHost(Context mContext) {
        StringDecoder decoder = new StringDecoder();
        return getHostedUrl(mContext, decoder.getBaseHost() + decoder.getSitePath());
    }

    public static String getHostedUrl(Context mContext, String url) {
        // An empty or unset preference means the built URL is returned unchanged.
        String host = AppUtils.getStringPreference(mContext, "base_url", "");
        if (host.length() == 0) {
            return url;
        }
        return host + url.replaceFirst("^[a-z]+://[^/]*/?", "");
    }

    public static String getPhotoSetUrl(Context mContext) {
        // Also routed through getHostedUrl, so a saved "base_url" replaces this URL's host too.
        return getHostedUrl(mContext, "https://api.flickr.com/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_API_KEY"
                + "&photoset_id=YOUR_PHOTOSET_ID&extras=url_m&format=json&nojsoncallback=1");
    }

    public static String getPlatformName(Context mContext) {
        return getHostedUrl(mContext, "" + new StringDecoder().getPlatformName());
    }

    public static RequestParams buildDeviceParams(Context context) {
        StringDecoder decoder = new StringDecoder();
        String appVersion = "";

        // If the package lookup fails, appVersion stays empty and the remaining parameters are
        // still built.
        try {
            appVersion = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        String deviceId = "", osVersion = "", manufacturer = "", model = "", language = "", country = "";

        // One failure here leaves that field and every field after it in this block as an empty
        // string.
        try {
            deviceId = "" + AppUtils.getDeviceId(context);
            osVersion = "" + Build.VERSION.RELEASE;
            manufacturer = "" + Build.MANUFACTURER;
            model = "" + Build.MODEL;
            language = "" + Locale.getDefault().getLanguage();
            country = "" + Locale.getDefault().getCountry();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        RequestParams params = new RequestParams();

        params.put(decoder.getTokenKey(), "YOUR_API_KEY");
        params.put(decoder.getDeviceIdKey(), deviceId);
        params.put(decoder.getAppVersionKey(), "" + appVersion);
        params.put(decoder.getOsVersionKey(), "" + osVersion);
        params.put(decoder.getSourceKey(), "Google Play Store");
        params.put(decoder.getDeviceIdKey(), deviceId);

        // The two counters default to 0 when the preferences were never written.
        params.put(decoder.getGenerateCountKey(), "" + AppUtils.getIntPreference(context, "notification_generate_count", 0));
        params.put(decoder.getOpenCountKey(), "" + AppUtils.getIntPreference(context, "notification_open", 0));
        params.put(decoder.getManufacturerKey(), "" + manufacturer);
        params.put(decoder.getModelKey(), "" + model);
        params.put(decoder.getLanguageKey(), "" + language);
        params.put(decoder.getCountryKey(), "" + country);

        return params;
    }

    public static RequestParams buildImageListParams(Context mContext, String limit, String imageDimensions) {
        StringDecoder decoder = new StringDecoder();
        RequestParams params = new RequestParams();

        String imageIds = "";

        try {
            // A copy of the application's image list is taken, so the encoding below works on a
            // snapshot of its contents.
            ArrayList<PhotoItem> temp = new ArrayList<>();
            // If the application object is not MyApplication, the cast fails, the catch logs it,
            // and the params are still sent with imageIds empty.
            MyApplication applicationContext = (MyApplication) mContext.getApplicationContext();
            temp.clear();
            temp.addAll(applicationContext.getImageData());

            // With exactly one stored item the numeric value is reduced by one, for example "3"
            // becomes "2"; a non-numeric value throws here and imageIds is left empty.
            if (temp.size() == 1) {
                imageDimensions = "" + (Integer.parseInt(imageDimensions) - 1);
            }

            imageIds = AppUtils.encodeImageIds(temp);

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        params.put(decoder.getTokenKey(), "YOUR_API_KEY");
        // limit is sent under the id key and imageDimensions under the page key.
        params.put(decoder.getIdKey(), limit);
        params.put(decoder.getPageKey(), imageDimensions);
        params.put(decoder.getDataKey(), imageIds);

        return params;
    }

    public static RequestParams buildSecondImageListParams(Context mContext, String limit, String imageDimensions) {
        StringDecoder decoder = new StringDecoder();
        RequestParams params = new RequestParams();

        String imageIds = "";

        try {
            ArrayList<PhotoItem> temp = new ArrayList<>();
            MyApplication applicationContext = (MyApplication) mContext.getApplicationContext();
            temp.clear();
            // Same flow as buildImageListParams, but over the second image list and its own
            // encoder.
            temp.addAll(applicationContext.getImageData1());

            if (temp.size() == 1) {
                imageDimensions = "" + (Integer.parseInt(imageDimensions) - 1);
            }

            imageIds = AppUtils.encodeSecondImageIds(temp);

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        params.put(decoder.getTokenKey(), "YOUR_API_KEY");
        params.put(decoder.getIdKey(), limit);
        params.put(decoder.getPageKey(), imageDimensions);
        params.put(decoder.getDataKey(), imageIds);
        // The only builder that adds this fixed category parameter.
        params.put("cat_id", "b2loczE3MHlzeDV3cTE4MG80");

        return params;
    }
}
