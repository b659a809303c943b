/*
 * Tints every sticker category icon, the ten dots and the download-more icon with one fixed color,
 * then shows the indicator of the first category whose loaded flag is set and scrolls the strip so
 * that icon is in view. RetrieveFeedTask reads the content length of the archive at
 * ShareUtils.STICKER_ZIP_URLS[pos] on a background thread, then on the UI thread turns it into
 * megabytes. Depending on flagMB, it either opens the download dialog with that size or compares
 * it with the string stored under ShareUtils.STICKER_ZIP_SIZE_KEYS[pos] to show or hide
 * frm_download_more. Both arrays are indexed by the same pos, so their entries must line up, and
 * pos must be set before the task runs.
 */
package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Each sticker category has its own numbered loaded flag, indicator view and icon field rather
 * than an array entry, so a new category needs a field in each group and a matching branch in
 * updateEmojiColorTheme.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Receives the same tint as the category icons. It is package-private, unlike the category
     * views.
     */
    ImageView img_download_more;

    /**
     * Index into both ShareUtils.STICKER_ZIP_URLS and ShareUtils.STICKER_ZIP_SIZE_KEYS.
     * RetrieveFeedTask reads it once on the background thread and again on the UI thread, so
     * changing it while a task runs makes the URL and the stored-size key come from different
     * entries.
     */
    private int pos;
    /**
     * All flags start false. With none set, updateEmojiColorTheme only tints and leaves the
     * indicators and scroll position as they were.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false,
            category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false,
            category_10_loaded = false, category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false,
            category_15_loaded = false, category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false,
            category_20_loaded = false, category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false,
            category_25_loaded = false, category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false,
            category_30_loaded = false, category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded = false,
            category_35_loaded = false, category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded = false,
            category_40_loaded = false, category_41_loaded = false, category_42_loaded = false;

    /**
     * At most one of these is made visible per updateEmojiColorTheme call, always right after
     * resetAllIndicator.
     */
    private View indicator_category_1, indicator_category_2, indicator_category_3,
            indicator_category_4, indicator_category_5, indicator_category_6, indicator_category_7, indicator_category_8,
            indicator_category_9, indicator_category_10, indicator_category_11, indicator_category_12,
            indicator_category_13, indicator_category_14, indicator_category_15, indicator_category_16,
            indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20,
            indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24,
            indicator_category_25, indicator_category_26, indicator_category_27, indicator_category_28,
            indicator_category_29, indicator_category_30, indicator_category_31, indicator_category_32,
            indicator_category_33, indicator_category_34, indicator_category_35, indicator_category_36,
            indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40,
            indicator_category_41, indicator_category_42, indicator_category_43, indicator_category_44,
            indicator_category_45, indicator_category_46, indicator_category_47, indicator_category_48,
            indicator_category_49, indicator_category_50;

    /**
     * Every icon is tinted on each theme update, and the selected one is passed to the scroll view
     * as the view to bring into focus.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5,
            img_category_6, img_category_7, img_category_8, img_category_9, img_category_10, img_category_11,
            img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17,
            img_category_18, img_category_19, img_category_20, img_category_21, img_category_22, img_category_23,
            img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29,
            img_category_30, img_category_31, img_category_32, img_category_33, img_category_34, img_category_35,
            img_category_36, img_category_37, img_category_38, img_category_39, img_category_40, img_category_41,
            img_category_42, img_category_43, img_category_44, img_category_45, img_category_46, img_category_47,
            img_category_48, img_category_49, img_category_50;

    /**
     * Only tinted here; nothing in this class changes their visibility or position.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5,
            _dot6, _dot7, _dot8, _dot9, _dot10;

    /**
     * Holds the category icons; updateEmojiColorTheme asks it to bring the selected icon into view
     * through requestChildFocus.
     */
    HorizontalScrollView horizontal;
    /**
     * Applies the tint to all icons and dots, then picks the indicator to show. Every view field
     * it touches must already be bound, because a single null field throws NullPointerException
     * and stops the rest of the update.
     */
    public void updateEmojiColorTheme() {
        String tabcolor = "#212121";

        // The color string is a constant, so parsing gives the same color int on every call;
        // Color.parseColor would throw IllegalArgumentException only for a badly formatted string.
        int color = Color.parseColor(tabcolor);
        // MULTIPLY multiplies each channel of the icon by the tint, alpha included: white parts
        // take exactly the tint color, black stays black and transparent pixels stay transparent.
        img_download_more.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // Icons are tinted in numeric order. A later icon is never reached if an earlier field is
        // null.
        img_category_1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_31.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        img_category_40.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_41.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        img_category_42.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        // The dots get the same filter as the icons, so changing tabcolor recolors both together.
        _dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        // The chain stops at the first true flag, so the lowest number wins: with flags 3 and 7
        // both set, only indicator 3 is shown and icon 3 is scrolled to. If no flag is true, no
        // branch runs.
        if (category_1_loaded) {

            // resetAllIndicator runs before the single setVisibility call, so whatever it changes
            // cannot undo the indicator made visible on the next line.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // The icon is passed as both the direct child and the focused view, so the scroll view
            // treats the icon itself as the target to bring on screen.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {

            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {

            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {

            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {

            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {

            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {

            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {

            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {

            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {

            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {

            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {

            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {

            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {

            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {

            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {

            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {

            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {

            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {

            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {

            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {

            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {

            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {

            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {

            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {

            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {

            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {

            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {

            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {

            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {

            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        } else if (category_31_loaded) {

            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);
        } else if (category_32_loaded) {

            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);
        } else if (category_33_loaded) {

            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);
        } else if (category_34_loaded) {

            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);
        } else if (category_35_loaded) {

            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);
        } else if (category_36_loaded) {

            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);
        } else if (category_37_loaded) {

            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);
        } else if (category_38_loaded) {

            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if (category_39_loaded) {

            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if (category_40_loaded) {

            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);
        } else if (category_41_loaded) {

            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);
        } else if (category_42_loaded) {

            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);
        } else if (category_43_loaded) {

            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);
        } else if (category_44_loaded) {

            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44, img_category_44);
        } else if (category_45_loaded) {

            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        } else if (category_46_loaded) {

            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        } else if (category_47_loaded) {

            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        } else if (category_48_loaded) {

            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        } else if (category_49_loaded) {

            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        } else if (category_50_loaded) {

            // Last branch of the chain; when it is reached, every earlier flag was false.
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }

    // Fetches the size of the sticker pack and compares it with the stored size.
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        /**
         * Runs on the UI thread before doInBackground starts; the progress set here is turned off
         * again at the end of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        /**
         * Returns the length the server reports for the archive, widened from int to float and
         * boxed as Float for onPostExecute.
         */
        @Override
        protected Float doInBackground(Void... urls) {
            URLConnection conection = null;
            URL url;
            try {
                // pos is read here on the background thread; a value outside the array range
                // throws ArrayIndexOutOfBoundsException from this thread.
                url = new URL(ShareUtils.STICKER_ZIP_URLS[pos]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }

            try {
                // openConnection only creates the connection object; the request is sent by the
                // connect call below.
                conection = url.openConnection();

            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                conection.connect();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // URLConnection.getContentLength returns -1 when the length header is absent or the
            // size exceeds Integer.MAX_VALUE, and that -1 is passed on unchanged as -1.0f.
            float filesize = conection.getContentLength();
            return filesize;
        }

        @Override
        protected void onPostExecute(Float response) {
            // Runs on the UI thread, so it may touch views. The Float is unboxed here, and the two
            // divisions by 1024 give megabytes. For example, 5242880 bytes gives 5120 KB and then
            // 5.0 MB, while -1 gives a tiny negative number.
            float fileSizeInBytes = response;
            float fileSizeInKB = fileSizeInBytes / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            // Redondear is called with 2, and its result replaces fileSizeInMB; this rounded value
            // is the one logged, shown in the dialog and compared with the stored size.
            fileSizeInMB = Redondear(fileSizeInMB, 2);
            AppLogger.logInfo(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // flagMB selects the mode: 1 opens the download dialog with the size, and any other
            // value only decides whether frm_download_more is visible.
            if (flagMB == 1) {
                // The size reaches the dialog as text through string concatenation, which formats
                // the float with Float.toString, so 5.0f becomes "5.0".
                DownloadStickDialog("" + fileSizeInMB);
            } else {
                // Compares text, not numbers: the stored value must have been written in the same
                // "" + float format to match, so "5.00" would not equal "5.0". The default "0"
                // never matches, because a zero float formats as "0.0", so a pack with no stored
                // size always shows frm_download_more.
                if ((AppUtils.getStoredString(getActivity(), ShareUtils.STICKER_ZIP_SIZE_KEYS[pos], "0")).equals("" + fileSizeInMB)) {
                    // A stored size equal to the current remote size is taken to mean the pack is
                    // unchanged, so the download-more view is hidden.
                    frm_download_more.setVisibility(View.GONE);
                    AppLogger.logInfo(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                } else {

                    AppLogger.logInfo(TAG, "MMMMBBBB" + fileSizeInMB);
                    // Any difference, including no stored value or a -1 length, makes the
                    // download-more view visible.
                    frm_download_more.setVisibility(View.VISIBLE);
                }
            }
            // Progress is cleared on both paths, after the dialog call or the visibility change
            // has been made.
            setProgress(false);

        }
    }
}
