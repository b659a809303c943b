/*
 * Builds the sticker picker screen. initTab binds fifty category tabs, a download tile,
 * next/previous arrows, a twelve-slot image grid with delete icons and progress bars, and ten dot
 * views, then fills them from the sticker folder. Each category tab's thumbnail, label and frame
 * is appended to shared lists in category order, so list position i always stands for category
 * i+1. All category frames and the download tile share mEmojiClickListener, and the arrows share
 * nxtPrevClickListener. After the views are bound, the folder is read into allImageList, the
 * category names are sorted, and the labels and thumbnails are filled. The loaded flags and image
 * caches are then reset before getEmojiImages(-2) and initDots run.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.AdPreferenceKeys;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen that shows sticker categories from a per-device sticker directory. The list fields, the
 * loaded flags and the loader helpers it uses come from LocalBaseActivity, and initTab fills them
 * in a fixed order: views first, then folder data, then category text and thumbnails, then the
 * first emoji load.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Tile that leads to more stickers; clicks go to the same mEmojiClickListener as the category
     * tabs. initTab hides it once more than two category folders exist.
     */
    FrameLayout frm_download_more;
    /**
     * Scroll container that holds the row of category tabs; it is only looked up here and is left
     * for other code to scroll.
     */
    HorizontalScrollView horizontal;
    /**
     * Button inside ll_letsStartTattoo. Its row starts hidden, so the button cannot be reached
     * until that row is shown again.
     */
    private Button btn_letsStartTattoo;
    /**
     * Sticker root path, built as AdPreferenceKeys.deviceId followed by "stickers/". There is no
     * separator before "stickers/", so deviceId must already end with one for this to name a
     * subfolder.
     */
    String rootPath;
    /**
     * Clickable frames for category tabs 1 to 50. Each is also appended to frm_Category_List, so
     * the listener can match a tapped view against the list rather than these single fields.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10;
    private FrameLayout frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20;
    private FrameLayout frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30;
    private FrameLayout frm_category_31, frm_category_32, frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40;
    private FrameLayout frm_category_41, frm_category_42, frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50;
    /**
     * Thumbnail views for the category tabs. initTab appends them to img_Category_List in tab
     * order, so index 0 is tab 1 and index 49 is tab 50.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10;
    private ImageView img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20;
    private ImageView img_category_21, img_category_22, img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    private ImageView img_category_31, img_category_32, img_category_33, img_category_34, img_category_35, img_category_36, img_category_37, img_category_38, img_category_39, img_category_40;
    private ImageView img_category_41, img_category_42, img_category_43, img_category_44, img_category_45, img_category_46, img_category_47, img_category_48, img_category_49;
    /**
     * Paging arrows. Both share nxtPrevClickListener, which has to tell them apart by the clicked
     * view.
     */
    private FrameLayout frm_next, frm_previous;
    /**
     * Twelve grid cells. Each is paired by number with an imageNN view and a progressBarNN.
     */
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08, frmImage09, frmImage10, frmImage11, frmImage12;
    /**
     * Image views for the twelve grid cells; initTab binds them but sets no listener or content on
     * them.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;
    /**
     * Delete icons exist only for cells 01 to 09, and all share imageDeleteClickListener. Cells 10
     * to 12 get an image and a progress bar in initTab but no delete view from this class.
     */
    private ImageView imageDelete01, imageDelete02, imageDelete03, imageDelete04, imageDelete05, imageDelete06, imageDelete07, imageDelete08, imageDelete09;
    /**
     * Ten dot views, bound near the end of initTab so they are ready before initDots runs as the
     * last step.
     */
    private ImageView _dot1;
    private ImageView _dot2;
    private ImageView _dot3;
    private ImageView _dot4;
    private ImageView _dot5;
    private ImageView _dot6;
    private ImageView _dot7;
    private ImageView _dot8;
    private ImageView _dot9;
    private ImageView _dot10;

    /**
     * Binds every view and loads the first page of content; it must run after the content view
     * that holds these sticker_* ids has been set. The work runs in this order: views, folder
     * scan, theme, name sort, per-category text and thumbnails, loaded flags, cache clearing,
     * emoji load, dots. The category lists are only appended to, never cleared, so list index i
     * matches tab i+1 only when initTab runs once on empty lists.
     */
    private void initTab() {

        // Looked up first, but nothing else in initTab depends on it.
        horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // The tattoo start row is hidden from the start. The button inside it still gets its
        // listener below, so showing the row later is enough to make it work.
        ll_letsStartTattoo = (LinearLayout) findViewById(R.id.ll_letsStartTattoo);
        ll_letsStartTattoo.setVisibility(View.GONE);
        btn_letsStartTattoo = (Button) findViewById(R.id.btn_letsStartTattoo);
        btn_letsStartTattoo.setOnClickListener(OnClickListenerTattoo);


        // The download tile shares the category listener, so that listener must tell this frame
        // apart from frm_Category_List entries.
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);
        // Bound here so the download tile's image and indicator exist before updateColorTheme runs
        // further down.
        img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);


        // Category 1 block. The thumbnail, label and frame are each appended as element 0 of their
        // list, and the indicator is kept only in its single field, with no list. The same four
        // steps repeat for every category up to 50.
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);


        // Label for tab 1. setTextforCategory(0) runs later in this method and is handed index 0,
        // the same position this view takes in txt_Category_List.
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);


        // Indicators are stored only in single fields, so code that highlights a tab has to pick
        // the field by number, not by list index.
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);


        // Frame for tab 1. It is added to frm_Category_List before the listener is attached, so
        // the list is complete for all fifty tabs before any tap can be handled.
        frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);


        frm_category_1.setOnClickListener(mEmojiClickListener);


        // Category 2 block, list index 1. Every block keeps the same order (image, text,
        // indicator, frame, listener), so all three lists grow together and stay the same length.
        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);


        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);


        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);


        frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);


        frm_category_2.setOnClickListener(mEmojiClickListener);

        // Category 3 block, list index 2; same four-list pattern as tab 1.
        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);


        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);


        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);


        frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);


        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);


        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);


        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);


        frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);


        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);


        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);


        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);


        frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);


        frm_category_5.setOnClickListener(mEmojiClickListener);

        // Category 6 block, list index 5.
        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);


        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);


        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);


        frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);


        frm_category_6.setOnClickListener(mEmojiClickListener);

        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);


        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);


        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);


        frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);


        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);


        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);


        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);


        frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);


        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);


        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);


        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);


        frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);


        frm_category_9.setOnClickListener(mEmojiClickListener);

        // Category 10 block, list index 9. This is the last of the first ten tabs, matching the
        // ten dot views bound further down, though nothing here links the two counts.
        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);


        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);


        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);


        frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);


        frm_category_10.setOnClickListener(mEmojiClickListener);

        // Category 11 block, list index 10. The frm_category and img_category fields are declared
        // in rows of ten, and this starts the second row.
        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);


        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);


        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);


        frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);


        frm_category_11.setOnClickListener(mEmojiClickListener);

        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);


        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);


        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);


        frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);


        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);


        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);


        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);


        frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);


        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);


        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);


        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);


        frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);


        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);


        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);


        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);


        frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);


        frm_category_15.setOnClickListener(mEmojiClickListener);

        // Category 16 block, list index 15.
        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);


        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);


        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);


        frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);


        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);


        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);


        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);


        frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);


        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);


        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);


        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);


        frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);


        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);


        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);


        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);


        frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);


        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);


        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);


        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);


        frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);


        frm_category_20.setOnClickListener(mEmojiClickListener);

        // Category 21 block, list index 20.
        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);


        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);


        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);


        frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);


        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);


        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);


        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);


        frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);


        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);


        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);


        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);


        frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);


        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);


        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);


        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);


        frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);


        frm_category_24.setOnClickListener(mEmojiClickListener);

        // Category 25 block, list index 24, the midpoint of the fifty tabs.
        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);


        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);


        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);


        frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);


        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);


        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);


        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);


        frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);


        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);


        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);


        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);


        frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);


        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);


        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);


        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);


        frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);


        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);


        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);


        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);


        frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);


        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);


        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);


        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);


        frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);


        frm_category_30.setOnClickListener(mEmojiClickListener);

        // Category 31 block, list index 30.
        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);


        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);


        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);


        frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);


        frm_category_31.setOnClickListener(mEmojiClickListener);

        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);


        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);


        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);


        frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);


        frm_category_32.setOnClickListener(mEmojiClickListener);

        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);


        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);


        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);


        frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);


        frm_category_33.setOnClickListener(mEmojiClickListener);

        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);


        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);


        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);


        frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);


        frm_category_34.setOnClickListener(mEmojiClickListener);

        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);


        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);


        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);


        frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);


        frm_category_35.setOnClickListener(mEmojiClickListener);

        // Category 36 block, list index 35.
        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);


        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);


        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);


        frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);


        frm_category_36.setOnClickListener(mEmojiClickListener);

        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);


        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);


        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);


        frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);


        frm_category_37.setOnClickListener(mEmojiClickListener);

        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);


        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);


        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);


        frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);


        frm_category_38.setOnClickListener(mEmojiClickListener);

        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);


        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);


        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);


        frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);


        frm_category_39.setOnClickListener(mEmojiClickListener);

        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);


        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);


        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);


        frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);


        frm_category_40.setOnClickListener(mEmojiClickListener);

        // Category 41 block, list index 40.
        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);


        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);


        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);


        frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);


        frm_category_41.setOnClickListener(mEmojiClickListener);

        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);


        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);


        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);


        frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);


        frm_category_42.setOnClickListener(mEmojiClickListener);

        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);


        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);


        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);


        frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);


        frm_category_43.setOnClickListener(mEmojiClickListener);

        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);


        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);


        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);


        frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);


        frm_category_44.setOnClickListener(mEmojiClickListener);

        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);


        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);


        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);


        frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);


        frm_category_45.setOnClickListener(mEmojiClickListener);

        // Category 46 block, list index 45.
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);


        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);


        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);


        frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);


        frm_category_46.setOnClickListener(mEmojiClickListener);

        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);


        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);


        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);


        frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);


        frm_category_47.setOnClickListener(mEmojiClickListener);

        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);


        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);


        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);


        frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);


        frm_category_48.setOnClickListener(mEmojiClickListener);

        // Category 49 block, list index 48.
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);


        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);


        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);


        frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);


        frm_category_49.setOnClickListener(mEmojiClickListener);

        // Category 50 block, list index 49, the last slot. After this block each category list
        // holds 50 entries, which matches the 0 to 49 range of the two loops below.
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);


        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);


        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);


        frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);


        frm_category_50.setOnClickListener(mEmojiClickListener);

        // Arrow images are kept in their own fields apart from their clickable frames, so their
        // look can change without touching the frames that take the clicks.
        img_next = (ImageView) findViewById(R.id.sticker_img_next);


        // Next and previous share one listener, which branches on the clicked view.
        frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);


        img_previous = (ImageView) findViewById(R.id.sticker_img_previous);


        frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // Grid cells 01 to 12 are bound without listeners; taps on the grid are handled only
        // through the delete icons wired below.
        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);
        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);
        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);
        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);
        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);
        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);
        frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);
        frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);
        frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);
        frmImage10 = (FrameLayout) findViewById(R.id.frmImage10);
        frmImage11 = (FrameLayout) findViewById(R.id.frmImage11);
        frmImage12 = (FrameLayout) findViewById(R.id.frmImage12);

        // Content views for the twelve cells, numbered to match the frames above and the progress
        // bars below.
        image01 = (ImageView) findViewById(R.id.image01);
        image02 = (ImageView) findViewById(R.id.image02);
        image03 = (ImageView) findViewById(R.id.image03);
        image04 = (ImageView) findViewById(R.id.image04);
        image05 = (ImageView) findViewById(R.id.image05);
        image06 = (ImageView) findViewById(R.id.image06);
        image07 = (ImageView) findViewById(R.id.image07);
        image08 = (ImageView) findViewById(R.id.image08);
        image09 = (ImageView) findViewById(R.id.image09);
        image10 = (ImageView) findViewById(R.id.image10);
        image11 = (ImageView) findViewById(R.id.image11);
        image12 = (ImageView) findViewById(R.id.image12);

        // Each delete icon is bound and given the shared listener right away, so only cells 01 to
        // 09 can take a delete tap.
        imageDelete01 = (ImageView) findViewById(R.id.imageDelete01);
        imageDelete01.setOnClickListener(imageDeleteClickListener);

        imageDelete02 = (ImageView) findViewById(R.id.imageDelete02);
        imageDelete02.setOnClickListener(imageDeleteClickListener);

        imageDelete03 = (ImageView) findViewById(R.id.imageDelete03);
        imageDelete03.setOnClickListener(imageDeleteClickListener);

        imageDelete04 = (ImageView) findViewById(R.id.imageDelete04);
        imageDelete04.setOnClickListener(imageDeleteClickListener);

        imageDelete05 = (ImageView) findViewById(R.id.imageDelete05);
        imageDelete05.setOnClickListener(imageDeleteClickListener);

        imageDelete06 = (ImageView) findViewById(R.id.imageDelete06);
        imageDelete06.setOnClickListener(imageDeleteClickListener);

        imageDelete07 = (ImageView) findViewById(R.id.imageDelete07);
        imageDelete07.setOnClickListener(imageDeleteClickListener);

        imageDelete08 = (ImageView) findViewById(R.id.imageDelete08);
        imageDelete08.setOnClickListener(imageDeleteClickListener);

        imageDelete09 = (ImageView) findViewById(R.id.imageDelete09);
        imageDelete09.setOnClickListener(imageDeleteClickListener);

        // All twelve progress bars start hidden, so no spinner shows until other code turns one
        // back on for a cell.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        // Dot views are looked up here and only used through initDots at the very end.
        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);

        // With plain concatenation, a deviceId of "x/" gives "x/stickers/", while "x" gives
        // "xstickers/".
        rootPath = AdPreferenceKeys.deviceId + "stickers/";
        // rootPathDirectory is inherited state that getfile reads on the next line. Creating the
        // File object does not touch the disk or create the folder.
        rootPathDirectory = new File(rootPath);

        // The folder scan result goes into allImageList, and directoryName is read right after the
        // theme update. Both must be set by this point for the sort and the two loops that follow.
        allImageList = getfile(rootPathDirectory);
        // Theme colours are applied after all views above are bound and before labels and
        // thumbnails are filled.
        updateColorTheme();


        // category folders are shown in case-insensitive alphabetical order
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>() {
                // Passing this comparator replaces the default String order for directoryName.
                @Override
                public int compare(String one, String other) {
                    // With compareToIgnoreCase, "birds" sorts before "Zoo", because 'b' and 'z'
                    // are compared without case. The default compareTo would put "Zoo" first,
                    // since 'Z' (90) is less than 'b' (98). Two names that differ only in case
                    // compare as 0.
                    return one.compareToIgnoreCase(other);
                }
            });

        // The download tile stays visible for zero, one or two category folders. With three or
        // more, for example 3 > 2, it is hidden. This check reads directoryName.size() whether or
        // not the sort above ran.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // Fills all fifty labels by index 0 to 49, after the sort, so any index lookup into
        // directoryName sees the case-insensitive order.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }

        // Fills all fifty thumbnails by the same 0 to 49 index, in a second pass that runs only
        // after every label has been set.
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        // Only category 1 starts marked as loaded, and the other 49 flags are cleared. Because the
        // flags are reset on every run of initTab, leftover true values cannot survive into the
        // fresh load below.
        category_1_loaded = true;
        // Flags 2 to 50 are all set to false, one per tab, in the same numbering as the view
        // blocks above.
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        // Both loader caches are emptied right before getEmojiImages(-2), so that call starts with
        // nothing cached in memory or on disk.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        // Runs after the loaded flags are reset and the caches cleared; the argument -2 is passed
        // as a literal.
        getEmojiImages(-2);
        // Called last, after the dot views and every other view in this method have been bound.
        initDots();
    }

}
