/*
 * Two parallel arrays: entry i of the download addresses and entry i of the zip file names
 * describe the same practice pack. Both arrays must keep the same length and order.
 */
package app.core;

/**
 * The practice packs offered for download, indexed like ShareUtils' sticker packs.
 */
public class StickerConfig {

    public static final String[] AppUrl = new String[]{
            "https://www.downloads.example/data/uploads/ais_resources/practice_1.zip",
            "https://www.downloads.example/data/uploads/ais_resources/practice_2.zip",
            "https://www.downloads.example/data/uploads/ais_resources/practice_3.zip"
    };
    public static final String[] GetZipFileName = new String[]{
            "practice_1.zip",
            "practice_2.zip",
            "practice_3.zip"
    };
}
