/*
 * Background task that gathers app, device and storage details and POSTs them with a crash report
 * as a UTF-8 form to the address returned by RequestFactory.getPlatformName. The first try block
 * fills the local strings; any failure there leaves the remaining ones empty, but the request is
 * still sent. Form field names come from StringDecoder, and the variable names do not describe
 * their contents: appId holds the app label and package, category the device id, size the device
 * model, and folder storage figures. Every exception, including network ones, is logged and
 * swallowed, and the task returns null.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.util.ArrayList;
import java.util.List;

import network.RequestFactory;
import network.StringDecoder;

/**
 * AsyncTask allows a single execute per instance, so callers create a new task for each report.
 */
public class CrashReportTask extends AsyncTask<String, Void, Void> {

    private Context context;

    public CrashReportTask(Context context) {
        this.context = context;
    }
    @Override
    protected Void doInBackground(String... strings) {
        AppLogger.logInfo("CustomExceptionHandler", "Sending to server...");
        String errorReport = "";
        String appId = "";
        String category = "";
        String size = "";
        String folder = "";

        String appVersion = "";
        String quality = "";
        String name = "";

        // Collect report details; whatever fails from here on stays empty
        try {
            // An execute call with no arguments throws here, so every field stays empty, yet an
            // empty report is still posted.
            errorReport = strings[0];
            String appName = context.getPackageName();

            appId = context.getString(R.string.app_name)
                    + "(" + appName + ")";
            category = "" + AppUtils.getDeviceId(context);

            // Fallback value in case reading the screen preference fails. The separators differ:
            // 'Maker: Model' here versus 'Maker:Model' plus screen info below.
            size = Build.MANUFACTURER+": "+ Build.MODEL;
            try {
                size = Build.MANUFACTURER + ":" + Build.MODEL
                        + AppUtils.getPreference(context, "screen_information", "");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
            try {
                folder = "USER_APP_COUNT : " + AppUtils.getAppCount(context) + "<br>"
                + "USER_INTERNAL_FREE_MEMORY : " + AppUtils.getInternalFreeMemory() + "<br>"
                + "USER_INTERNAL_AVAIL_MEMORY : " + AppUtils.getInternalAvailMemory() + "<br>"
                + "USER_EXTERNAL_FREE_MEMORY : " + AppUtils.getExternalFreeMemory() + "<br>"
                + "USER_EXTERNAL_AVAIL_MEMORY : " + AppUtils.getExternalAvailMemory() + "<br>";
            } catch (Exception e) {
                AppLogger.logException(e);
                folder = "";
            }

            // A NameNotFoundException here skips quality and name, which stay empty.
            appVersion = "" + context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;

            quality = "Android" + ":" + Build.VERSION.RELEASE;
            name = Build.VERSION.SDK_INT +"";
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        try {
            DefaultHttpClient httpClient;

            HttpParams httpParams = new BasicHttpParams();
            // 60*1000 = 60,000 ms, used for both the connect timeout and the read timeout.
            HttpConnectionParams.setConnectionTimeout(httpParams, 60*1000);
            HttpConnectionParams.setSoTimeout(httpParams, 60*1000);
            httpClient = new DefaultHttpClient(httpParams);

            String url = RequestFactory.getPlatformName(context);
            HttpPost httpPost = new HttpPost(url);
            // Sends the stored User_Agent preference, or an empty header value when none is saved.
            String userAgent = AppUtils.getPreference(context,
                    "User_Agent", "");

            httpPost.addHeader("User-Agent",
                    userAgent);

            List<NameValuePair> nameValuePairs = new ArrayList<>();
            AppLogger.logInfo("---", "" +
                    RequestFactory.getPlatformName(context));

            StringDecoder stringDecoder = new StringDecoder();
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getAppIdKey(), appId));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getCategoryKey(), category));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getSizeKey(), "" + size));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getFormatKey(), errorReport));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getFolderKey(), folder));

            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getAppVersionKey(), appVersion));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getQualityKey(), quality));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getNameKey(), name));
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getSourceKey(), "Google Play Store"));
            // Both this field's name and its value come from StringDecoder.
            nameValuePairs.add(new BasicNameValuePair(stringDecoder.getTypeKey(), stringDecoder.getLimitKey()));

            for (int i = 0; i < nameValuePairs.size(); i++) {
                AppLogger.logInfo("---", nameValuePairs.get(i).getName()
                        +", " +nameValuePairs.get(i).getValue());
            }

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpEntity httpEntity = httpClient.execute(httpPost).getEntity();
            // EntityUtils.toString consumes the response entity; the body is only logged.
            AppLogger.logInfo("CustomExceptionSend", "response:" + EntityUtils.toString(httpEntity));
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Void result; completion is not reported back to the caller.
        return null;
    }
}
