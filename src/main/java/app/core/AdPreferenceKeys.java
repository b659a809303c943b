/*
 * Global settings: key names for ad unit ids and disable switches, plus shared request codes and
 * runtime values. None of the fields are final, so any code can reassign them at run time.
 */
package app.core;

public class AdPreferenceKeys {
    public static String appToken = "";
    /**
     * 72,000,000 ms is 20 hours.
     */
    public static int refreshIntervalMs = 72000000;
    public static String OPEN_AD_ID_KEY=  "addUnitOpenadsId";
    public static String BANNER_AD_ID_KEY=  "addUnitBannerId";
    public static String INTERSTITIAL_AD_ID_KEY=  "addUnitInterstitialId";
    public static String FB_BANNER_AD_ID_KEY = "addUnitFbBannerId";
    public static String FB_INTERSTITIAL_AD_ID_KEY = "addUnitFbInterstitialId";
    public static String FB_NATIVE_AD_KEY = "FbNativeAd";
    public static String DISABLE_AD_KEY = "disable_ad";
    public static String DISABLE_ACCOUNT_KEY = "disable_account";

    public static int codeAlpha = 121;
    public static int codeBeta= 131;
    public static int codeGamma = 1911;
    public static int codeDelta = 2922;

    public static int PERMISSION_SETTINGS_REQUEST = 5001;

    public static String deviceId = "";
}
