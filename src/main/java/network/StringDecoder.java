/*
 * Turns the EncodedStrings tables into the keys and URL parts that RequestFactory uses. Each
 * getter wraps one table in a String with the platform default charset and passes it to decode,
 * which lowers every character code by four. The class keeps no state, so callers create a new
 * instance on each use and results depend only on the current table contents.
 */
package network;

import app.core.AppLogger;

public class StringDecoder {

    public String getPageKey() {
        return decode(new String(EncodedStrings.encodedLowerP));
    }

    public String getDataKey() {
        return decode(new String(EncodedStrings.encodedLowerQ));
    }

    public String getDeviceIdKey() {
        return decode(new String(EncodedStrings.encodedLowerR));
    }

    public String getAppVersionKey() {
        return decode(new String(EncodedStrings.encodedLowerS));
    }

    public String getOsVersionKey() {
        return decode(new String(EncodedStrings.encodedLowerT));
    }

    public String getWallpaperFolder() {
        return decode(new String(EncodedStrings.encodedLowerU));
    }

    public String getSourceKey() {
        return decode(new String(EncodedStrings.encodedLowerV));
    }

    /**
     * Returns the decoded table that RequestFactory.getPlatformName routes through getHostedUrl.
     */
    public String getPlatformName() {
        return decode(new String(EncodedStrings.encodedLowerA));
    }

    /**
     * Output length always equals input length, and an empty input yields an empty string.
     */
    public String decode(String encodedString) {
        // Encoding scheme: shift each byte backward by 4 positions
        try {
            char[] charArray = new char[encodedString.length()];
            for (int i = 0; i < encodedString.length(); i++) {
                // char is unsigned, so an input code below 4 wraps around to a large char value
                // instead of going negative.
                charArray[i] = (char) (encodedString.charAt(i) - 4);
            }
            return String.valueOf(charArray);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        return "";
    }

    public String getUrlSuffix() {
        return decode(new String(EncodedStrings.encodedLowerE));
    }

    public String getPathPart() {
        return decode(new String(EncodedStrings.encodedLowerF));
    }

    public String getApiPathPart() {
        return decode(new String(EncodedStrings.encodedLowerH));
    }

    public String getVersionPart() {
        return decode(new String(EncodedStrings.encodedLowerI));
    }

    public String getHostPart() {
        return decode(new String(EncodedStrings.encodedLowerJ));
    }

    public String getHostPrefix() {
        return decode(new String(EncodedStrings.encodedLowerG));
    }

    public String getImagePath() {
        return decode(new String(EncodedStrings.encodedLowerD));
    }

    public String getSitePath() {
        return decode(new String(EncodedStrings.encodedLowerK));
    }

    /**
     * Prefix for every host that RequestFactory builds, whether or not a saved override later
     * replaces it.
     */
    public String getBaseHost() {
        return decode(new String(EncodedStrings.encodedLowerB));
    }

    public String getFolderKey() {
        return decode(new String(EncodedStrings.encodedUpperF));
    }

    /**
     * Key under which every params builder sends its token.
     */
    public String getTokenKey() {
        return decode(new String(EncodedStrings.encodedLowerN));
    }

    public String getGenerateCountKey() {
        return decode(new String(EncodedStrings.encodedLowerZ));
    }

    public String getOpenCountKey() {
        return decode(new String(EncodedStrings.encodedUpperA));
    }

    public String getAppIdKey() {
        return decode(new String(EncodedStrings.encodedUpperB));
    }

    public String getCategoryKey() {
        return decode(new String(EncodedStrings.encodedUpperC));
    }

    public String getSizeKey() {
        return decode(new String(EncodedStrings.encodedUpperD));
    }

    public String getFormatKey() {
        return decode(new String(EncodedStrings.encodedUpperE));
    }

    public String getQualityKey() {
        return decode(new String(EncodedStrings.encodedUpperG));
    }

    /**
     * Key that the image-list builders use for their limit argument.
     */
    public String getIdKey() {
        return decode(new String(EncodedStrings.encodedLowerO));
    }

    public String getNameKey() {
        return decode(new String(EncodedStrings.encodedUpperH));
    }

    public String getTypeKey() {
        return decode(new String(EncodedStrings.encodedUpperI));
    }

    public String getLimitKey() {
        return decode(new String(EncodedStrings.encodedUpperJ));
    }

    public String getManufacturerKey() {
        return decode(new String(EncodedStrings.encodedUpperK));
    }

    public String getModelKey() {
        return decode(new String(EncodedStrings.encodedUpperL));
    }

    public String getLanguageKey() {
        return decode(new String(EncodedStrings.encodedUpperM));
    }

    public String getCountryKey() {
        return decode(new String(EncodedStrings.encodedUpperN));
    }
}
