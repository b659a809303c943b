/*
 * Gson fills the fields from the settings reply, then AliasFill calls fillAliases so each paired
 * name also holds the value the JSON sent under the other. Int fields count as missing when zero
 * and string fields when null, so a pair is only filled on a side that is missing or zero. AdIds
 * and the unpaired fields are kept exactly as sent.
 */
package model;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

/**
 * The settings in the settings reply. Pairs of names that hold one value (rotateData/rotateDataType,
 * updateType/updateAppType, versionCode/minVersionCode, updateUrl/updateMessage, and in adRatio
 * google/googleRatio, facebook/facebookRatio): the JSON may send either name of each.
 */
@JsonAdapter(AliasFill.class)
public class UpdateInfo implements AliasFill.Target {
    public AdIds adIds;
    public AdRatio adRatio;
    public int flickrImg;
    public int rateUsCount;
    public int blogData;
    public int progressDelay;
    public int rotateData;
    public int rotateDataType;
    public int showProgress;
    public int reloadAdView;
    public String interstitialPosition;
    public String directPosition;
    public String rotatePosition;
    public String showAdAfterDays;
    public int updateType;
    public int updateAppType;
    public String updateUrl;
    public String updateMessage;
    public int versionCode;
    public int minVersionCode;
    public ArrayList<AdItem> moreApps;

    public static class AdIds {
        public String openAdId;
        public String bannerAdId;
        public String interstitialAdId;
    }

    /**
     * The annotation gives the nested object its own fill step; UpdateInfo's fillAliases does not
     * touch adRatio.
     */
    @JsonAdapter(AliasFill.class)
    public static class AdRatio implements AliasFill.Target {
        public int google;
        public int facebook;
        public int googleRatio;
        public int facebookRatio;

        @Override
        public void fillAliases() {
            // A zero sent explicitly counts as absent: google 0 with googleRatio 70 ends with both
            // at 70.
            if (google == 0) {
                google = googleRatio;
            }
            if (googleRatio == 0) {
                googleRatio = google;
            }
            if (facebook == 0) {
                facebook = facebookRatio;
            }
            if (facebookRatio == 0) {
                facebookRatio = facebook;
            }
        }
    }

    @Override
    public void fillAliases() {
        // When both names arrive non-zero, each keeps its own value: rotateData 2 and
        // rotateDataType 5 stay 2 and 5.
        if (rotateData == 0) {
            rotateData = rotateDataType;
        }
        if (rotateDataType == 0) {
            rotateDataType = rotateData;
        }
        if (updateType == 0) {
            updateType = updateAppType;
        }
        if (updateAppType == 0) {
            updateAppType = updateType;
        }
        if (versionCode == 0) {
            versionCode = minVersionCode;
        }
        if (minVersionCode == 0) {
            minVersionCode = versionCode;
        }
        // Strings are paired on null only, so an empty updateUrl is kept and does not take
        // updateMessage.
        if (updateUrl == null) {
            updateUrl = updateMessage;
        }
        if (updateMessage == null) {
            updateMessage = updateUrl;
        }
    }
}
