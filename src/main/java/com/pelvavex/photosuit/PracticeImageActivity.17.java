/*
 * Tints a horizontal strip of fifty category images, ten dot images, two arrow images and a
 * download image with one multiply color filter. It then selects the lowest-numbered category
 * whose loaded flag is set: it shows that category's indicator and scrolls the strip to its image.
 * updateEmojiColorTheme reads every view field and every flag without null checks, so all the view
 * fields must be assigned before it is called. RetrieveFeedTask reads the enclosing pos and flagMB
 * and fetches the byte length of the zip URL at pos off the UI thread. It converts that length to
 * megabytes and then either opens the download dialog or shows or hides frm_download_more against
 * a stored size, with the progress indicator on for the whole run.
 */
package com.pelvavex.photosuit;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

/**
 * Fields are grouped by numeric suffix. img_category_N, indicator_category_N and category_N_loaded
 * with the same N belong together in the selection chain of updateEmojiColorTheme.
 */
public class PracticeImageActivity extends LocalBaseActivity {
    /**
     * One image per category, numbered 1 to 50. Adding a category means a new image field,
     * indicator field, loaded flag, tint call and selection branch, all with the same number.
     */
    private ImageView img_category_1;
    private ImageView img_category_10;
    /**
     * _dot10 is declared among the category images but, like _dot1 to _dot9 further down, this
     * class only gives it the shared tint.
     */
    private ImageView _dot10;
    private ImageView img_category_11;
    private ImageView img_category_12;
    private ImageView img_category_13;
    private ImageView img_category_14;
    private ImageView img_category_15;
    private ImageView img_category_16;
    private ImageView img_category_17;
    private ImageView img_category_18;
    private ImageView img_category_19;
    private ImageView img_category_2;
    private ImageView img_category_20;
    private ImageView img_category_21;
    private ImageView img_category_22;
    private ImageView img_category_23;
    private ImageView img_category_24;
    private ImageView img_category_25;
    private ImageView img_category_26;
    private ImageView img_category_27;
    private ImageView img_category_28;
    private ImageView img_category_29;
    private ImageView img_category_3;
    private ImageView img_category_30;
    private ImageView img_category_31;
    private ImageView img_category_32;
    private ImageView img_category_33;
    private ImageView img_category_34;
    private ImageView img_category_35;
    private ImageView img_category_36;
    private ImageView img_category_37;
    private ImageView img_category_38;
    private ImageView img_category_39;
    private ImageView img_category_4;
    private ImageView img_category_40;
    private ImageView img_category_41;
    private ImageView img_category_42;
    private ImageView img_category_43;
    private ImageView img_category_44;
    private ImageView img_category_45;
    private ImageView img_category_46;
    private ImageView img_category_47;
    private ImageView img_category_48;
    private ImageView img_category_49;
    private ImageView img_category_5;
    private ImageView img_category_50;
    private ImageView img_category_6;
    private ImageView img_category_7;
    private ImageView img_category_8;
    private ImageView img_category_9;
    /**
     * The arrow images receive the same tint as the category images, and nothing else in this
     * class touches them.
     */
    private ImageView img_next;
    private ImageView img_previous;

    /**
     * Indicator N is paired with img_category_N. Each call to updateEmojiColorTheme makes at most
     * one of these VISIBLE.
     */
    private View indicator_category_1;
    private View indicator_category_2;
    private View indicator_category_3;
    private View indicator_category_4;
    private View indicator_category_5;
    private View indicator_category_6;
    private View indicator_category_7;
    private View indicator_category_8;
    /**
     * The ten dot images are declared out of numeric order, with _dot10 above. Each receives the
     * same multiply tint and nothing else here.
     */
    private ImageView _dot9;
    private ImageView _dot8;
    private ImageView _dot7;
    private ImageView _dot6;
    private ImageView _dot5;
    private ImageView _dot4;
    private ImageView _dot3;
    private ImageView _dot2;
    private ImageView _dot1;
    private View indicator_category_9;
    private View indicator_category_10;
    private View indicator_category_11;
    private View indicator_category_12;
    private View indicator_category_13;
    private View indicator_category_14;
    private View indicator_category_15;
    private View indicator_category_16;
    private View indicator_category_17;
    private View indicator_category_18;
    private View indicator_category_19;
    private View indicator_category_20;
    private View indicator_category_21;
    private View indicator_category_22;
    private View indicator_category_23;
    private View indicator_category_24;
    private View indicator_category_25;
    private View indicator_category_26;
    private View indicator_category_27;
    private View indicator_category_28;
    private View indicator_category_29;
    private View indicator_category_30;
    private View indicator_category_31;
    private View indicator_category_32;
    private View indicator_category_33;
    private View indicator_category_34;
    private View indicator_category_35;
    private View indicator_category_36;
    private View indicator_category_37;
    private View indicator_category_38;
    private View indicator_category_39;
    private View indicator_category_40;
    private View indicator_category_41;
    private View indicator_category_42;
    private View indicator_category_43;
    private View indicator_category_44;
    private View indicator_category_45;
    private View indicator_category_46;
    private View indicator_category_47;
    private View indicator_category_48;
    private View indicator_category_49;
    private View indicator_category_50;

    /**
     * Tinted first in updateEmojiColorTheme. If it is unassigned, the call throws before any other
     * view is tinted.
     */
    ImageView img_download_more;
    /**
     * Scroll container for the category images. Calling requestChildFocus on it brings the
     * selected image into view.
     */
    HorizontalScrollView horizontal;
    /**
     * Chooses what RetrieveFeedTask does with the size it fetches. A value of 1 opens the download
     * dialog; any other value, including the default 0, runs the stored-size comparison. The field
     * is read when onPostExecute runs, not when the task starts.
     */
    int flagMB = 0;

    /**
     * Applies the same filter to all 63 image fields on every call, then walks the category flags
     * from 1 upward and selects the first one that is set. When no flag is set, only the tint
     * changes; indicators and scroll position stay as they were. For example, with only flags 3
     * and 7 set, indicator 3 is shown and img_category_3 is scrolled into view.
     */
    public void updateEmojiColorTheme() {
        // The color is parsed once and reused for all 63 filters. Color.parseColor throws
        // IllegalArgumentException on a malformed string, which would stop the method before any
        // view is tinted.
        int TINT_COLOR = Color.parseColor("#212121");

        // MULTIPLY multiplies each pixel channel of the drawable by the matching tint channel,
        // both scaled to the range 0 to 1. White areas take the tint color, black stays black, and
        // transparent pixels stay transparent because alpha is multiplied too. For example, a
        // channel of 128 against a tint channel of 64 gives about 128 times 64 divided by 255,
        // roughly 32.
        img_download_more.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The fifty category images get identical filters, so their order does not matter. A null
        // field throws NullPointerException and leaves every later view untinted and no category
        // selected.
        img_category_1.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_6.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_16.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_26.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_31.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_36.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_41.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_46.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The dot images get the same color and mode as the categories.
        _dot1.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The arrows are tinted before the selection chain, so they are tinted even when no
        // category flag is set.
        img_next.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // Highlight and scroll to the first loaded category
        if (category_1_loaded) {
            // Each branch calls resetAllIndicator before showing its own indicator, so the reset
            // cannot undo the VISIBLE set on the next line. The return that ends each branch stops
            // the chain, so only the lowest-numbered loaded category is selected even when several
            // flags are true.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // HorizontalScrollView.requestChildFocus scrolls so that the given child is visible.
            // If a layout is pending, it defers the scroll until layout completes. The same image
            // is passed as both the child and the focused view.
            horizontal.requestChildFocus(img_category_1,img_category_1);
            return;
        }
        if (category_2_loaded) {
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2,img_category_2);
            return;
        }
        if (category_3_loaded) {
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3,img_category_3);
            return;
        }
        if (category_4_loaded) {
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4,img_category_4);
            return;
        }
        if (category_5_loaded) {
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5,img_category_5);
            return;
        }
        if (category_6_loaded) {
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6,img_category_6);
            return;
        }
        if (category_7_loaded) {
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7,img_category_7);
            return;
        }
        if (category_8_loaded) {
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8,img_category_8);
            return;
        }
        if (category_9_loaded) {
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9,img_category_9);
            return;
        }
        if (category_10_loaded) {
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10,img_category_10);
            return;
        }
        if (category_11_loaded) {
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11,img_category_11);
            return;
        }
        if (category_12_loaded) {
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12,img_category_12);
            return;
        }
        if (category_13_loaded) {
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13,img_category_13);
            return;
        }
        if (category_14_loaded) {
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14,img_category_14);
            return;
        }
        if (category_15_loaded) {
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15,img_category_15);
            return;
        }
        if (category_16_loaded) {
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16,img_category_16);
            return;
        }
        if (category_17_loaded) {
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17,img_category_17);
            return;
        }
        if (category_18_loaded) {
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18,img_category_18);
            return;
        }
        if (category_19_loaded) {
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19,img_category_19);
            return;
        }
        if (category_20_loaded) {
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20,img_category_20);
            return;
        }
        if (category_21_loaded) {
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21,img_category_21);
            return;
        }
        if (category_22_loaded) {
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22,img_category_22);
            return;
        }
        if (category_23_loaded) {
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23,img_category_23);
            return;
        }
        if (category_24_loaded) {
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24,img_category_24);
            return;
        }
        if (category_25_loaded) {
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25,img_category_25);
            return;
        }
        if (category_26_loaded) {
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26,img_category_26);
            return;
        }
        if (category_27_loaded) {
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27,img_category_27);
            return;
        }
        if (category_28_loaded) {
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28,img_category_28);
            return;
        }
        if (category_29_loaded) {
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29,img_category_29);
            return;
        }
        if (category_30_loaded) {
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30,img_category_30);
            return;
        }
        if (category_31_loaded) {
            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31,img_category_31);
            return;
        }
        if (category_32_loaded) {
            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32,img_category_32);
            return;
        }
        if (category_33_loaded) {
            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33,img_category_33);
            return;
        }
        if (category_34_loaded) {
            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34,img_category_34);
            return;
        }
        if (category_35_loaded) {
            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35,img_category_35);
            return;
        }
        if (category_36_loaded) {
            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36,img_category_36);
            return;
        }
        if (category_37_loaded) {
            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37,img_category_37);
            return;
        }
        if (category_38_loaded) {
            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38,img_category_38);
            return;
        }
        if (category_39_loaded) {
            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39,img_category_39);
            return;
        }
        if (category_40_loaded) {
            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40,img_category_40);
            return;
        }
        if (category_41_loaded) {
            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41,img_category_41);
            return;
        }
        if (category_42_loaded) {
            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42,img_category_42);
            return;
        }
        if (category_43_loaded) {
            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43,img_category_43);
            return;
        }
        if (category_44_loaded) {
            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44,img_category_44);
            return;
        }
        if (category_45_loaded) {
            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45,img_category_45);
            return;
        }
        if (category_46_loaded) {
            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46,img_category_46);
            return;
        }
        if (category_47_loaded) {
            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47,img_category_47);
            return;
        }
        if (category_48_loaded) {
            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48,img_category_48);
            return;
        }
        // The last two flags use if and else-if instead of return. The effect is the same, because
        // nothing follows the chain.
        if (category_49_loaded) {
            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49,img_category_49);
        } else if (category_50_loaded) {
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50,img_category_50);
        }
    }

    /**
     * Per-category flags are false until assigned. updateEmojiColorTheme only reads them, in
     * numeric order, to pick the category to select.
     */
    private boolean category_1_loaded;
    private boolean category_2_loaded;
    private boolean category_3_loaded;
    private boolean category_4_loaded;
    private boolean category_5_loaded;
    private boolean category_6_loaded;
    private boolean category_7_loaded;
    private boolean category_8_loaded;
    private boolean category_9_loaded;
    private boolean category_10_loaded;
    private boolean category_11_loaded;
    private boolean category_12_loaded;
    private boolean category_13_loaded;
    private boolean category_14_loaded;
    private boolean category_15_loaded;
    private boolean category_16_loaded;
    private boolean category_17_loaded;
    private boolean category_18_loaded;
    private boolean category_19_loaded;
    private boolean category_20_loaded;
    private boolean category_21_loaded;
    private boolean category_22_loaded;
    private boolean category_23_loaded;
    private boolean category_24_loaded;
    private boolean category_25_loaded;
    private boolean category_26_loaded;
    private boolean category_27_loaded;
    private boolean category_28_loaded;
    private boolean category_29_loaded;
    private boolean category_30_loaded;
    private boolean category_31_loaded;
    private boolean category_32_loaded;
    private boolean category_33_loaded;
    private boolean category_34_loaded;
    private boolean category_35_loaded;


    // Fetches the remote sticker pack size and compares it with the stored one
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {
        /**
         * Runs on a worker thread. It builds the URL from STICKER_ZIP_URLS at index pos, opens and
         * connects a connection, and returns the reported content length in bytes as a Float for
         * onPostExecute.
         */
        @Override
        protected Float doInBackground(Void... voidArr) {
            // Both locals start as null and are filled by the steps below. Each step catches and
            // prints its own checked exception and then lets the next step run.
            URLConnection urlConnection = null;
            URL url = null;
            try {
                // pos indexes STICKER_ZIP_URLS here and STICKER_ZIP_SIZE_KEYS in onPostExecute,
                // and it is read again at each use. If pos changes while the task runs, the URL
                // and the preference key refer to different entries. A pos outside the array
                // throws ArrayIndexOutOfBoundsException.
                url = new URL(ShareUtils.STICKER_ZIP_URLS[pos]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                // openConnection only creates the connection object; the request itself is made by
                // connect below.
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // After connect, the response headers are available for getContentLength.
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength returns the Content-Length header as an int, or -1 when the header
            // is absent or unparseable. The cast to float is exact up to 16,777,216 bytes and
            // rounds to the nearest float above that. For example, 3,145,728 bytes become
            // 3145728.0f.
            return (float) urlConnection.getContentLength();
        }


        /**
         * Runs on the UI thread with the value from doInBackground, which is why it may change
         * views and open a dialog directly.
         */
        @Override
        protected void onPostExecute(Float aFloat) {
            // Two divisions by 1024 turn bytes into megabytes. For example, 3,145,728 becomes 3072
            // and then 3.0, and dividing by powers of two loses no precision. A length of -1
            // arrives here as about -0.00000095. The quotient is passed to Redondear with 2, and
            // its float result is what is logged, shown and compared.
            float MB = Redondear((((aFloat / 1024.0f) / 1024.0f)), 2);
            AppLogger.logInfo(TAG, "fileSizeInMB ::" + MB);
            // With flagMB equal to 1, the size goes to DownloadStickDialog as a string built by
            // float concatenation, so 3.0f becomes "3.0". No visibility change happens on this
            // path.
            if (flagMB == 1) {
                DownloadStickDialog(MB + "");
            } else {

                // The comparison is between strings, not numbers. The value stored under this
                // pack's key must match Float.toString of MB exactly, so "3.0" matches and "3"
                // does not. The default "0" can never equal a float's string form, which always
                // contains a decimal point, so a pack with no stored size always shows
                // frm_download_more.
                if (!AppUtils.getPreference(getActivity(), ShareUtils.STICKER_ZIP_SIZE_KEYS[pos], "0").equals(MB + "")) {
                    AppLogger.logInfo(TAG, "MMMMBBBB" + MB);
                    // Shown whenever the stored size differs from the fetched one or was never
                    // stored.
                    frm_download_more.setVisibility(View.VISIBLE);
                } else {
                    // Hidden only on an exact string match between the stored and fetched sizes.
                    frm_download_more.setVisibility(View.GONE);
                    AppLogger.logInfo(TAG, "ELSE MMMMBBBB" + MB);
                }
            }
            // Progress is turned off after either branch, pairing with setProgress(true) in
            // onPreExecute.
            setProgress(false);
        }


        /**
         * Runs on the UI thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Turned on here so the progress indicator covers the whole network call until
            // onPostExecute clears it.
            setProgress(true);
        }


    }
}
