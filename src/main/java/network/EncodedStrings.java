/*
 * Holds the byte tables that StringDecoder turns into request keys, URL fragments and path
 * segments for the network classes. Each table becomes a String through the platform default
 * charset and then has every character code lowered by four in StringDecoder.decode. Every value
 * in these tables is below 128, so under an ASCII-compatible default charset each byte becomes
 * exactly one character, and the decoded text has the same length as its table. The tables are
 * mutable statics read afresh on each getter call, so writing to one changes every later decoded
 * value.
 */
package network;

// Byte arrays decoded by StringDecoder
class EncodedStrings {
    /**
     * Read by StringDecoder.getPlatformName, which RequestFactory.getPlatformName passes through
     * getHostedUrl.
     */
    public static byte[] encodedLowerA = {108,120,120,116,62,51,51,112,115,107,109,114,50,123,105,105,120,105,103,108,119,115,112,121,120,109,115,114,50,103,115,113,51,103,118,101,119,108,99,119,120,115,118,105};

    /**
     * Read by getBaseHost; every host-building method in RequestFactory starts from this value.
     */
    static byte[] encodedLowerB = {108,120,120,116,62,51,51,123,123,123,50,103,118,118,101,119,108,105,119,50,103,115,113,51};

    static byte[] encodedLowerC = {103,118,101,119,108,118,105,116,115,118,120,51,105,118,118,115,118,103,118,101,119,108,118,105,116,115,118,120,50,116,108,116};

    /**
     * Read by getImagePath, which getCdnHost appends after the base host.
     */
    static byte[] encodedLowerD = {101,123,109,113,101,107,105,119};

    /**
     * The tables from here through encodedLowerK are read by the URL-part getters getUrlSuffix,
     * getPathPart, getHostPrefix, getApiPathPart, getVersionPart, getHostPart and getSitePath.
     */
    public static byte[] encodedLowerE = {109, 113, 107, 99, 102, 115, 124, 51};

    public static byte[] encodedLowerF = {102, 115, 124, 51, 108, 115, 123, 99, 120, 115, 99, 104, 118, 101, 123, 51};

    static byte[] encodedLowerG = {101, 123, 106, 109, 112, 105};

    public static byte[] encodedLowerH = {109, 114, 104, 105, 124, 50, 116, 108, 116, 67, 103, 101, 120, 105, 107, 115, 118, 125, 65};

    public static byte[] encodedLowerI = {120, 101, 120, 120, 115, 115};

    static byte[] encodedLowerJ = {101, 123, 104, 115, 123, 114, 112, 115, 101, 104};

    static byte[] encodedLowerK = {101, 123, 119, 120, 101, 118, 120};

    static byte[] encodedLowerL = {116, 101, 103, 111, 51, 52, 52, 53, 50, 120, 124, 120};

    static byte[] encodedLowerM = {101, 123, 105, 103};

    /**
     * The tables from here through encodedLowerV supply request parameter keys and the wallpaper
     * folder segment; encodedLowerN gives the token key that every params builder puts first.
     */
    static byte[] encodedLowerN = {109, 104};

    static byte[] encodedLowerO = {119, 120, 101, 118, 120};

    static byte[] encodedLowerP = {112, 105, 114};

    static byte[] encodedLowerQ = {105, 124, 103, 105, 116, 120};

    static byte[] encodedLowerR = {104, 105, 122, 109, 103, 105, 99, 109, 104};

    static byte[] encodedLowerS = {101, 116, 116, 99, 122, 105, 118, 119, 109, 115, 114};

    public static byte[] encodedLowerT = {115, 119, 99, 122, 105, 118, 119, 109, 115, 114};

    public static byte[] encodedLowerU = {103, 105, 114, 120, 105, 118};

    public static byte[] encodedLowerV = {101, 116, 116, 99, 119, 120, 115, 118, 105};

    static byte[] encodedLowerW = {120, 101, 119, 111};

    static byte[] encodedLowerX = {123, 101, 112, 112, 109, 114, 101, 116, 116};

    static byte[] encodedLowerY = {120, 118, 101, 119, 101, 103, 120, 109, 115, 114, 99, 104, 101, 120, 101};

    /**
     * This table and the one below name the two notification counters that buildDeviceParams reads
     * from preferences.
     */
    static byte[] encodedLowerZ = {114, 115, 120, 109, 106, 125, 99, 103, 115, 121, 114, 120};

    static byte[] encodedUpperA = {114, 115, 120, 109, 106, 125, 99, 115, 116, 105, 114};

    /**
     * The tables from here through encodedUpperN are read by the remaining key getters, including
     * the manufacturer, model, language and country keys used by buildDeviceParams.
     */
    static byte[] encodedUpperB = {101, 116, 116, 112, 109, 103, 101, 120, 109, 115, 114, 99, 114, 101, 113, 105};

    static byte[] encodedUpperC = {104, 105, 122, 109, 103, 105, 109, 104};

    static byte[] encodedUpperD = {104, 105, 122, 109, 103, 105, 99, 114, 101, 113, 105};

    static byte[] encodedUpperE = {119, 120, 101, 103, 111, 120, 118, 101, 103, 105};

    static byte[] encodedUpperF = {105, 124, 120, 118, 101, 99, 104, 101, 120, 101};

    static byte[] encodedUpperG = {115, 119};

    static byte[] encodedUpperH = {119, 104, 111};

    public static byte[] encodedUpperI = {116, 118, 115, 110, 105, 103, 120, 99, 102, 125};

    public static byte[] encodedUpperJ = {111, 118, 109, 119, 108, 114, 101};

    public static byte[] encodedUpperK = {116, 108, 115, 114, 105, 99, 102, 118, 101, 114, 104};

    public static byte[] encodedUpperL = {116, 108, 115, 114, 105, 99, 113, 115, 104, 105, 112};

    public static byte[] encodedUpperM = {112, 101, 114, 107, 121, 101, 107, 105};

    public static byte[] encodedUpperN = {112, 101, 114, 107, 99, 118, 105, 107, 109, 115, 114};
}
