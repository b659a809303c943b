/*
 * Wraps the async HTTP library's byte-level response handler so every request gets shared logging
 * and user feedback before a subclass sees the result. On success the body is read as UTF-8,
 * logged, and parsed with Gson into ApiResponse only to log its status code; an empty body shows a
 * toast instead. On failure, connect and socket timeouts show a toast. In both paths the matching
 * abstract hook runs afterwards whatever the shared step did.
 */
package network;

import android.app.Activity;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import model.ApiResponse;

import app.core.AppLogger;
import app.core.AppUtils;

public abstract class JsonResponseHandler extends AsyncHttpResponseHandler {

    private String TAG = "AsyncResponseHandler";

    /**
     * The activity is used only as the context for toasts.
     */
    private Activity context;

    public JsonResponseHandler(Activity activity) {
        this.context = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {

        try {
            // A null body makes this throw; the catch below logs it and the subclass hook still
            // runs.
            String jsonString = new String(response, "UTF-8");

            if (jsonString.length() > 0) {
                AppLogger.logInfo(TAG, "response:" + jsonString);
                Gson gson = new Gson();
                // The parsed object is only logged; subclasses receive the raw bytes, not this
                // result.
                ApiResponse apiResonse = gson.fromJson(jsonString, ApiResponse.class);
                if (apiResonse != null) {
                    AppLogger.logInfo(TAG, "statuscode:" + apiResonse.statusCode);
                }

            } else {
                AppUtils.showToast(context, "There is a problem at the server side. Please try again later");
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Runs for every success callback, including empty or unparsable bodies, so subclasses
        // must handle those themselves.
        onSuccessResponce(statusCode, headers, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        try {
            // Matching on the class name substring also covers subclasses or same-named exceptions
            // from other packages without importing them.
            if (e.getClass().getName().contains("ConnectTimeoutException")) {
                AppUtils.showToast(context, "Server taking too long to respond. Please try after some time");
            }

            if (e.getClass().getName().contains("SocketTimeoutException")) {
                AppUtils.showToast(context, "Server taking too long to respond. Please try after some time");
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        onFailureResponce(statusCode, headers, errorResponse, e);
    }

    public abstract void onSuccessResponce(int statusCode, Header[] headers, byte[] jsonResponse);

    public abstract void onFailureResponce(int statusCode, Header[] headers, byte[] errorResponse, Throwable e);
}
