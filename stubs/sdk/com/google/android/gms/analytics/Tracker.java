// Stand-in for Google Analytics: keeps its settings in memory and writes each hit to the log (tag GAv4) instead of the network.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Advertising-ID collection, secure mode, session timeout and exception reporting do nothing here,
 * unlike in the SDK; send logs the stored fields overlaid by the hit's params.
 */
public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    private void set(String key, String value) {
        fields.put(key, value);
    }

    public void setAppVersion(String appVersion) {
        set("&av", appVersion);
    }

    public void setAppName(String appName) {
        set("&an", appName);
    }

    public void setAppInstallerId(String appInstallerId) {
        set("&aiid", appInstallerId);
    }

    public void setAnonymizeIp(boolean anonymize) {
        set("&aip", anonymize ? "1" : "0");
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setUseSecure(boolean useSecure) {
    }

    public void setSessionTimeout(long sessionTimeout) {
    }

    public void setSampleRate(double sampleRate) {
        set("&sf", String.valueOf(sampleRate));
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        Log.v("GAv4", "Hit: " + hit);
    }
}
