/*
 * Builds a practice-image screen: a scrolling strip of fifty category tabs, a twelve-slot image
 * grid with progress bars, previous/next controls, ten page dots and a camera/gallery row. All
 * setup runs in initTab. It binds views by resource id, registers shared click listeners, and
 * appends each category's image, label and frame to three inherited lists in category order. It
 * then reads the root directory, sorts directoryName case-insensitively, fills labels and
 * thumbnails for all fifty tabs, flags only category 1 as loaded, and finally calls getEmojiImages
 * and initDots. The layout holding every referenced id must already be the content view.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.AdPreferenceKeys;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Extends LocalBaseActivity, and through it inherits everything initTab uses but this class does
 * not declare. That covers the three category lists, the txt_category fields and most
 * indicator_category fields, the progress bars, the two layout rows, the fifty loaded flags, the
 * two shared listeners, and helpers such as getfile, getEmojiImages and initDots. Fields below
 * without an access modifier are package-private, so other classes in com.pelvavex.photosuit can reach
 * them, while the private ones are visible only inside this class.
 */
public class PracticeImageActivity extends LocalBaseActivity {

	/**
	 * Bound to the tab strip's scroll view. initTab only looks it up and never scrolls it, and the
	 * field stays null until initTab has run.
	 */
	HorizontalScrollView horizontal;
	/**
	 * Tap target for the download-more tab, sharing mEmojiClickListener with all fifty category
	 * frames. initTab hides it once directoryName holds more than two entries and otherwise leaves
	 * whatever visibility the layout gave it.
	 */
	FrameLayout frm_download_more;
	/**
	 * Both frames are given the same nxtPrevClickListener, so that listener has to tell next from
	 * previous by the view it receives.
	 */
	private FrameLayout frm_previous, frm_next;

	/**
	 * Fifty tab icons, one per category, bound in numeric order. img_category_n is also appended
	 * to img_Category_List, where it sits at index n - 1 when the list starts empty; for example,
	 * img_category_12 lands at index 11.
	 */
	private ImageView img_category_1, img_category_2, img_category_3, img_category_4,
			img_category_5, img_category_6, img_category_7, img_category_8,
			img_category_9, img_category_10, img_category_11,
			img_category_12, img_category_13, img_category_14,
			img_category_15, img_category_16, img_category_17,
			img_category_18, img_category_19, img_category_20,
			img_category_21, img_category_22, img_category_23,
			img_category_24, img_category_25, img_category_26,
			img_category_27, img_category_28, img_category_29,
			img_category_30, img_category_31, img_category_32,
			img_category_33, img_category_34, img_category_35,
			img_category_36, img_category_37, img_category_38,
			img_category_39, img_category_40, img_category_41,
			img_category_42, img_category_43, img_category_44,
			img_category_45, img_category_46, img_category_47,
			img_category_48, img_category_49, img_category_50;
	/**
	 * Clickable containers of the fifty tabs. Each gets mEmojiClickListener and is appended to
	 * frm_Category_List in the same order as its icon and label, so one index names the same
	 * category in all three lists.
	 */
	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10,
			frm_category_11, frm_category_12, frm_category_13,
			frm_category_14, frm_category_15, frm_category_16,
			frm_category_17, frm_category_18, frm_category_19,
			frm_category_20, frm_category_21, frm_category_22,
			frm_category_23, frm_category_24, frm_category_25,
			frm_category_26, frm_category_27, frm_category_28,
			frm_category_29, frm_category_30, frm_category_31,
			frm_category_32, frm_category_33, frm_category_34,
			frm_category_35, frm_category_36, frm_category_37,
			frm_category_38, frm_category_39, frm_category_40,
			frm_category_41, frm_category_42, frm_category_43,
			frm_category_44, frm_category_45, frm_category_46,
			frm_category_47, frm_category_48, frm_category_49,
			frm_category_50;
	/**
	 * Icon paired with frm_download_more. It is looked up in initTab but given no listener or
	 * image there.
	 */
	ImageView img_download_more;
	/**
	 * Icons paired with the next/previous frames. The click listener is attached to the frames,
	 * not to these images.
	 */
	private ImageView img_next, img_previous;

	/**
	 * Only three indicator lines are declared in this class. indicator_category_2 to 9 and 12 to
	 * 50 are assigned in initTab too, but are declared elsewhere in the class hierarchy. None of
	 * the indicators is shown or hidden inside initTab itself.
	 */
	private View indicator_category_1, indicator_category_10,
			indicator_category_11;

	/**
	 * Twelve package-private frames of the image grid. initTab binds them but adds no listeners to
	 * them.
	 */
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05,
			frmImage06, frmImage07, frmImage08, frmImage09, frmImage10,
			frmImage11, frmImage12;
	/**
	 * Image views of the twelve grid slots, numbered to match frmImage01 to frmImage12 and
	 * progressBar01 to progressBar12. initTab does not set their content directly.
	 */
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;

	/**
	 * Ten page-indicator images, bound in initTab before the closing initDots call, which is the
	 * last step of that method.
	 */
	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9,
			_dot10;

	/**
	 * Initialization Methods
	 */
	@SuppressWarnings("deprecation")
	private void initTab() {
		// Get Scrollview For Horizontal scroll Tabs
		horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
		// init frame download more
		frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
		// One listener serves this frame and all fifty category frames, so it can only distinguish
		// them by the clicked view it receives. Every findViewById result here is used at once. If
		// the current layout lacks an id, the lookup returns null and the next call on it throws
		// NullPointerException, so the layout defining these ids must be set as the content view
		// before initTab runs.
		frm_download_more.setOnClickListener(mEmojiClickListener);

		// init image for download more
		img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);

		// init indicator download more
		indicator_download_more = (View) findViewById(R.id.sticker_indicator_download_more);

		// init image category Image
		img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
		// First entry of img_Category_List. initTab only appends, never clears. Indices therefore
		// equal category number minus one only when the three lists are empty before the call; a
		// second call would add all fifty views again after the first set.
		img_Category_List.add(img_category_1);
		// init category Text
		txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
		// txt_Category_List grows in lockstep with img_Category_List: one label per category,
		// appended right after its icon.
		txt_Category_List.add(txt_category_1);
		// init category indicator line
		indicator_category_1 = (View) findViewById(R.id.sticker_indicator_category_1);
		// init frame category
		frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
		// Third parallel list. Keeping the three lists in the same order means index i refers to
		// category i + 1 in each of them. That is the same i, from 0 to 49, that the loops near
		// the end pass to setTextforCategory and setThumbImageforCategory.
		frm_Category_List.add(frm_category_1);
		// The listener goes on the frame rather than on the icon or label, so a tap on the tab
		// reaches mEmojiClickListener with the frame as its view argument.
		frm_category_1.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
		img_Category_List.add(img_category_2);
		// init category Text
		txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
		txt_Category_List.add(txt_category_2);
		// init category indicator line
		indicator_category_2 = (View) findViewById(R.id.sticker_indicator_category_2);
		// init frame category
		frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
		frm_Category_List.add(frm_category_2);
		// Category 2 repeats the same icon, label, indicator and frame steps as category 1. Every
		// block must keep its three list appends together and in this order, so that adding or
		// removing a category does not shift one list against the others.
		frm_category_2.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
		img_Category_List.add(img_category_3);
		// init category Text
		txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
		txt_Category_List.add(txt_category_3);
		// init category indicator line
		indicator_category_3 = (View) findViewById(R.id.sticker_indicator_category_3);
		// init frame category
		frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
		frm_Category_List.add(frm_category_3);
		frm_category_3.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
		img_Category_List.add(img_category_4);
		// init category Text
		txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
		txt_Category_List.add(txt_category_4);
		// init category indicator line
		indicator_category_4 = (View) findViewById(R.id.sticker_indicator_category_4);
		// init frame category
		frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
		frm_Category_List.add(frm_category_4);
		frm_category_4.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
		img_Category_List.add(img_category_5);
		// init category Text
		txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
		txt_Category_List.add(txt_category_5);
		// init category indicator line
		indicator_category_5 = (View) findViewById(R.id.sticker_indicator_category_5);
		// init frame category
		frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
		frm_Category_List.add(frm_category_5);
		frm_category_5.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
		img_Category_List.add(img_category_6);
		// init category Text
		txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
		txt_Category_List.add(txt_category_6);
		// init category indicator line
		indicator_category_6 = (View) findViewById(R.id.sticker_indicator_category_6);
		// init frame category
		frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
		frm_Category_List.add(frm_category_6);
		frm_category_6.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
		img_Category_List.add(img_category_7);
		// init category Text
		txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
		txt_Category_List.add(txt_category_7);
		// init category indicator line
		indicator_category_7 = (View) findViewById(R.id.sticker_indicator_category_7);
		// init frame category
		frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
		frm_Category_List.add(frm_category_7);
		frm_category_7.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
		img_Category_List.add(img_category_8);
		// init category Text
		txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
		txt_Category_List.add(txt_category_8);
		// init category indicator line
		indicator_category_8 = (View) findViewById(R.id.sticker_indicator_category_8);
		// init frame category
		frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
		frm_Category_List.add(frm_category_8);
		frm_category_8.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
		img_Category_List.add(img_category_9);
		// init category Text
		txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
		txt_Category_List.add(txt_category_9);
		// init category indicator line
		indicator_category_9 = (View) findViewById(R.id.sticker_indicator_category_9);
		// init frame category
		frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
		frm_Category_List.add(frm_category_9);
		frm_category_9.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
		// Categories 10 and 11 store their indicator lines in fields declared in this class,
		// unlike categories 2 to 9 and 12 to 50. The assignment statements read the same in both
		// cases.
		img_Category_List.add(img_category_10);
		// init category Text
		txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
		txt_Category_List.add(txt_category_10);
		// init category indicator line
		indicator_category_10 = (View) findViewById(R.id.sticker_indicator_category_10);
		// init frame category
		frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
		frm_Category_List.add(frm_category_10);
		frm_category_10.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
		img_Category_List.add(img_category_11);
		// init category Text
		txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
		txt_Category_List.add(txt_category_11);
		// init category indicator line
		indicator_category_11 = (View) findViewById(R.id.sticker_indicator_category_11);
		// init frame category
		frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
		frm_Category_List.add(frm_category_11);
		frm_category_11.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
		img_Category_List.add(img_category_12);
		// init category Text
		txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
		txt_Category_List.add(txt_category_12);
		// init category indicator line
		indicator_category_12 = (View) findViewById(R.id.sticker_indicator_category_12);
		// init frame category
		frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
		frm_Category_List.add(frm_category_12);
		frm_category_12.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
		img_Category_List.add(img_category_13);
		// init category Text
		txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
		txt_Category_List.add(txt_category_13);
		// init category indicator line
		indicator_category_13 = (View) findViewById(R.id.sticker_indicator_category_13);
		// init frame category
		frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
		frm_Category_List.add(frm_category_13);
		frm_category_13.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
		img_Category_List.add(img_category_14);
		// init category Text
		txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
		txt_Category_List.add(txt_category_14);
		// init category indicator line
		indicator_category_14 = (View) findViewById(R.id.sticker_indicator_category_14);
		// init frame category
		frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
		frm_Category_List.add(frm_category_14);
		frm_category_14.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
		img_Category_List.add(img_category_15);
		// init category Text
		txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
		txt_Category_List.add(txt_category_15);
		// init category indicator line
		indicator_category_15 = (View) findViewById(R.id.sticker_indicator_category_15);
		// init frame category
		frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
		frm_Category_List.add(frm_category_15);
		frm_category_15.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
		img_Category_List.add(img_category_16);
		// init category Text
		txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
		txt_Category_List.add(txt_category_16);
		// init category indicator line
		indicator_category_16 = (View) findViewById(R.id.sticker_indicator_category_16);
		// init frame category
		frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
		frm_Category_List.add(frm_category_16);
		frm_category_16.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
		img_Category_List.add(img_category_17);
		// init category Text
		txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
		txt_Category_List.add(txt_category_17);
		// init category indicator line
		indicator_category_17 = (View) findViewById(R.id.sticker_indicator_category_17);
		// init frame category
		frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
		frm_Category_List.add(frm_category_17);
		frm_category_17.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
		img_Category_List.add(img_category_18);
		// init category Text
		txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
		txt_Category_List.add(txt_category_18);
		// init category indicator line
		indicator_category_18 = (View) findViewById(R.id.sticker_indicator_category_18);
		// init frame category
		frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
		frm_Category_List.add(frm_category_18);
		frm_category_18.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
		img_Category_List.add(img_category_19);
		// init category Text
		txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
		txt_Category_List.add(txt_category_19);
		// init category indicator line
		indicator_category_19 = (View) findViewById(R.id.sticker_indicator_category_19);
		// init frame category
		frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
		frm_Category_List.add(frm_category_19);
		frm_category_19.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
		img_Category_List.add(img_category_20);
		// init category Text
		txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
		txt_Category_List.add(txt_category_20);
		// init category indicator line
		indicator_category_20 = (View) findViewById(R.id.sticker_indicator_category_20);
		// init frame category
		frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
		frm_Category_List.add(frm_category_20);
		frm_category_20.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
		img_Category_List.add(img_category_21);
		// init category Text
		txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
		txt_Category_List.add(txt_category_21);
		// init category indicator line
		indicator_category_21 = (View) findViewById(R.id.sticker_indicator_category_21);
		// init frame category
		frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
		frm_Category_List.add(frm_category_21);
		frm_category_21.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
		img_Category_List.add(img_category_22);
		// init category Text
		txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
		txt_Category_List.add(txt_category_22);
		// init category indicator line
		indicator_category_22 = (View) findViewById(R.id.sticker_indicator_category_22);
		// init frame category
		frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
		frm_Category_List.add(frm_category_22);
		frm_category_22.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
		img_Category_List.add(img_category_23);
		// init category Text
		txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
		txt_Category_List.add(txt_category_23);
		// init category indicator line
		indicator_category_23 = (View) findViewById(R.id.sticker_indicator_category_23);
		// init frame category
		frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
		frm_Category_List.add(frm_category_23);
		frm_category_23.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
		img_Category_List.add(img_category_24);
		// init category Text
		txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
		txt_Category_List.add(txt_category_24);
		// init category indicator line
		indicator_category_24 = (View) findViewById(R.id.sticker_indicator_category_24);
		// init frame category
		frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
		frm_Category_List.add(frm_category_24);
		frm_category_24.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
		img_Category_List.add(img_category_25);
		// init category Text
		txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
		txt_Category_List.add(txt_category_25);
		// init category indicator line
		indicator_category_25 = (View) findViewById(R.id.sticker_indicator_category_25);
		// init frame category
		frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
		frm_Category_List.add(frm_category_25);
		frm_category_25.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
		img_Category_List.add(img_category_26);
		// init category Text
		txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
		txt_Category_List.add(txt_category_26);
		// init category indicator line
		indicator_category_26 = (View) findViewById(R.id.sticker_indicator_category_26);
		// init frame category
		frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
		frm_Category_List.add(frm_category_26);
		frm_category_26.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
		img_Category_List.add(img_category_27);
		// init category Text
		txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
		txt_Category_List.add(txt_category_27);
		// init category indicator line
		indicator_category_27 = (View) findViewById(R.id.sticker_indicator_category_27);
		// init frame category
		frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
		frm_Category_List.add(frm_category_27);
		frm_category_27.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
		img_Category_List.add(img_category_28);
		// init category Text
		txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
		txt_Category_List.add(txt_category_28);
		// init category indicator line
		indicator_category_28 = (View) findViewById(R.id.sticker_indicator_category_28);
		// init frame category
		frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
		frm_Category_List.add(frm_category_28);
		frm_category_28.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
		img_Category_List.add(img_category_29);
		// init category Text
		txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
		txt_Category_List.add(txt_category_29);
		// init category indicator line
		indicator_category_29 = (View) findViewById(R.id.sticker_indicator_category_29);
		// init frame category
		frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
		frm_Category_List.add(frm_category_29);
		frm_category_29.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
		img_Category_List.add(img_category_30);
		// init category Text
		txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
		txt_Category_List.add(txt_category_30);
		// init category indicator line
		indicator_category_30 = (View) findViewById(R.id.sticker_indicator_category_30);
		// init frame category
		frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
		frm_Category_List.add(frm_category_30);
		frm_category_30.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
		img_Category_List.add(img_category_31);
		// init category Text
		txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
		txt_Category_List.add(txt_category_31);
		// init category indicator line
		indicator_category_31 = (View) findViewById(R.id.sticker_indicator_category_31);
		// init frame category
		frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
		frm_Category_List.add(frm_category_31);
		frm_category_31.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
		img_Category_List.add(img_category_32);
		// init category Text
		txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
		txt_Category_List.add(txt_category_32);
		// init category indicator line
		indicator_category_32 = (View) findViewById(R.id.sticker_indicator_category_32);
		// init frame category
		frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
		frm_Category_List.add(frm_category_32);
		frm_category_32.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
		img_Category_List.add(img_category_33);
		// init category Text
		txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
		txt_Category_List.add(txt_category_33);
		// init category indicator line
		indicator_category_33 = (View) findViewById(R.id.sticker_indicator_category_33);
		// init frame category
		frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
		frm_Category_List.add(frm_category_33);
		frm_category_33.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
		img_Category_List.add(img_category_34);
		// init category Text
		txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
		txt_Category_List.add(txt_category_34);
		// init category indicator line
		indicator_category_34 = (View) findViewById(R.id.sticker_indicator_category_34);
		// init frame category
		frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
		frm_Category_List.add(frm_category_34);
		frm_category_34.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
		img_Category_List.add(img_category_35);
		// init category Text
		txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
		txt_Category_List.add(txt_category_35);
		// init category indicator line
		indicator_category_35 = (View) findViewById(R.id.sticker_indicator_category_35);
		// init frame category
		frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
		frm_Category_List.add(frm_category_35);
		frm_category_35.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
		img_Category_List.add(img_category_36);
		// init category Text
		txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
		txt_Category_List.add(txt_category_36);
		// init category indicator line
		indicator_category_36 = (View) findViewById(R.id.sticker_indicator_category_36);
		// init frame category
		frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
		frm_Category_List.add(frm_category_36);
		frm_category_36.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
		img_Category_List.add(img_category_37);
		// init category Text
		txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
		txt_Category_List.add(txt_category_37);
		// init category indicator line
		indicator_category_37 = (View) findViewById(R.id.sticker_indicator_category_37);
		// init frame category
		frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
		frm_Category_List.add(frm_category_37);
		frm_category_37.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
		img_Category_List.add(img_category_38);
		// init category Text
		txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
		txt_Category_List.add(txt_category_38);
		// init category indicator line
		indicator_category_38 = (View) findViewById(R.id.sticker_indicator_category_38);
		// init frame category
		frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
		frm_Category_List.add(frm_category_38);
		frm_category_38.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
		img_Category_List.add(img_category_39);
		// init category Text
		txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
		txt_Category_List.add(txt_category_39);
		// init category indicator line
		indicator_category_39 = (View) findViewById(R.id.sticker_indicator_category_39);
		// init frame category
		frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
		frm_Category_List.add(frm_category_39);
		frm_category_39.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
		img_Category_List.add(img_category_40);
		// init category Text
		txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
		txt_Category_List.add(txt_category_40);
		// init category indicator line
		indicator_category_40 = (View) findViewById(R.id.sticker_indicator_category_40);
		// init frame category
		frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
		frm_Category_List.add(frm_category_40);
		frm_category_40.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
		img_Category_List.add(img_category_41);
		// init category Text
		txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
		txt_Category_List.add(txt_category_41);
		// init category indicator line
		indicator_category_41 = (View) findViewById(R.id.sticker_indicator_category_41);
		// init frame category
		frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
		frm_Category_List.add(frm_category_41);
		frm_category_41.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
		img_Category_List.add(img_category_42);
		// init category Text
		txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
		txt_Category_List.add(txt_category_42);
		// init category indicator line
		indicator_category_42 = (View) findViewById(R.id.sticker_indicator_category_42);
		// init frame category
		frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
		frm_Category_List.add(frm_category_42);
		frm_category_42.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
		img_Category_List.add(img_category_43);
		// init category Text
		txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
		txt_Category_List.add(txt_category_43);
		// init category indicator line
		indicator_category_43 = (View) findViewById(R.id.sticker_indicator_category_43);
		// init frame category
		frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
		frm_Category_List.add(frm_category_43);
		frm_category_43.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
		img_Category_List.add(img_category_44);
		// init category Text
		txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
		txt_Category_List.add(txt_category_44);
		// init category indicator line
		indicator_category_44 = (View) findViewById(R.id.sticker_indicator_category_44);
		// init frame category
		frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
		frm_Category_List.add(frm_category_44);
		frm_category_44.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
		img_Category_List.add(img_category_45);
		// init category Text
		txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
		txt_Category_List.add(txt_category_45);
		// init category indicator line
		indicator_category_45 = (View) findViewById(R.id.sticker_indicator_category_45);
		// init frame category
		frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
		frm_Category_List.add(frm_category_45);
		frm_category_45.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
		img_Category_List.add(img_category_46);
		// init category Text
		txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
		txt_Category_List.add(txt_category_46);
		// init category indicator line
		indicator_category_46 = (View) findViewById(R.id.sticker_indicator_category_46);
		// init frame category
		frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
		frm_Category_List.add(frm_category_46);
		frm_category_46.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
		img_Category_List.add(img_category_47);
		// init category Text
		txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
		txt_Category_List.add(txt_category_47);
		// init category indicator line
		indicator_category_47 = (View) findViewById(R.id.sticker_indicator_category_47);
		// init frame category
		frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
		frm_Category_List.add(frm_category_47);
		frm_category_47.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
		img_Category_List.add(img_category_48);
		// init category Text
		txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
		txt_Category_List.add(txt_category_48);
		// init category indicator line
		indicator_category_48 = (View) findViewById(R.id.sticker_indicator_category_48);
		// init frame category
		frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
		frm_Category_List.add(frm_category_48);
		frm_category_48.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
		img_Category_List.add(img_category_49);
		// init category Text
		txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
		txt_Category_List.add(txt_category_49);
		// init category indicator line
		indicator_category_49 = (View) findViewById(R.id.sticker_indicator_category_49);
		// init frame category
		frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
		frm_Category_List.add(frm_category_49);
		frm_category_49.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
		img_Category_List.add(img_category_50);
		// init category Text
		txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
		txt_Category_List.add(txt_category_50);
		// init category indicator line
		indicator_category_50 = (View) findViewById(R.id.sticker_indicator_category_50);
		// init frame category
		frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
		frm_Category_List.add(frm_category_50);
		// Category 50 is the last tab, at index 49 of each list. The count of fifty is repeated in
		// the two loops below and in the fifty loaded flags. Adding a tab means changing all of
		// them together with the layout ids and the field declarations.
		frm_category_50.setOnClickListener(mEmojiClickListener);

		// initTab neither sets an image on img_next or img_previous nor attaches a listener to
		// them, so on their own they react to nothing here.
		img_next = (ImageView) findViewById(R.id.sticker_img_next);
		frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);

		img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		// The twelve grid frames are looked up in fixed order. frmImage10 to frmImage12 are bound
		// even when image_3_3 is true and ll_frmImage10_12 is hidden a few steps later.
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

		// Each imageNN pairs with frmImageNN and progressBarNN only through its two-digit number.
		// Keeping that numbering consistent is what keeps a slot's frame, picture and spinner
		// matched.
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

		// Every grid progress bar starts hidden, whatever the layout declares, so none of them
		// shows until something sets it visible again.
		progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
		// GONE rather than INVISIBLE means a hidden bar takes no layout space at all.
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

		// The dots use single-digit ids, dot1 to dot10, unlike the two-digit grid ids. They get no
		// listeners here.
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

		// Both rows are inherited fields, so other methods can change them later. Here exactly one
		// of the two is made visible.
		ll_select_camera_gallery = (LinearLayout) findViewById(R.id.ll_select_camera_gallery);
		ll_frmImage10_12 = (LinearLayout) findViewById(R.id.ll_frmImage10_12);

		// Local variables: after initTab returns, these two rows are reachable only through the
		// view tree and the listeners attached below.
		LinearLayout ll_select_from_camera = (LinearLayout) findViewById(R.id.ll_select_from_camera);
		LinearLayout ll_select_from_gallery = (LinearLayout) findViewById(R.id.ll_select_from_gallery);

		// image_3_3 picks the layout mode. When it is true, the camera/gallery row shows and
		// ll_frmImage10_12 is gone; when it is false, the reverse holds. Because GONE frees the
		// hidden row's space, only the visible row takes room.
		if (image_3_3) {
			ll_select_camera_gallery.setVisibility(View.VISIBLE);
			ll_frmImage10_12.setVisibility(View.GONE);
		} else {
			ll_select_camera_gallery.setVisibility(View.GONE);
			ll_frmImage10_12.setVisibility(View.VISIBLE);
		}

		// processAd and rotateAd run before the camera check. They therefore run on every tap,
		// including taps on a device without a camera.
		ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processAd();
				rotateAd();
				// AppUtils.hasCamera decides the branch. When it returns false, alert shows the
				// camera_not_found string as a toast and OnClickCamera is not called.
				if (!AppUtils.hasCamera(getActivity())) {
					alert.showAlertToast(getActivity(),
							getString(R.string.camera_not_found));
				} else {
					// Reached only when a camera was found, and always after both ad calls have
					// run.
					OnClickCamera();
				}
			}
		});

		// The gallery row runs the same processAd then rotateAd sequence, then OnClickGallery on
		// every tap, with no hardware check.
		ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processAd();
				rotateAd();
				OnClickGallery();
			}
		});

		// Plain string concatenation with no separator inserted. If deviceId is "A/" and
		// Rootfolder is "B" the path is "A/B", but "A" and "B" give "AB", so one of the two parts
		// must carry the separator. deviceId is read once here, so a later change to it does not
		// update rootPath.
		rootPath = AdPreferenceKeys.deviceId + Rootfolder;
		// Creating the File object only wraps the path string. It does not check that the
		// directory exists.
		rootPathDirectory = new File(rootPath);
		// allImageList and rootPathDirectory are inherited fields, so getfile's result stays
		// available to other methods after initTab. updateColorTheme runs next, before
		// directoryName is sorted or shown.
		allImageList = getfile(rootPathDirectory);
		updateColorTheme();
		if (directoryName != null) {
			// Sorts directoryName in place, ignoring case. "apple" and "Banana" sort as apple then
			// Banana, whereas case-sensitive compareTo would put Banana first because uppercase
			// letters have lower code points. The sort is skipped when directoryName is null.
			Collections.sort(directoryName, new Comparator<String>() {
				@Override
				public int compare(String text1, String text2) {
					// compareToIgnoreCase returns 0 for names that differ only in case, such as
					// "Love" and "love". Collections.sort is stable, so such names keep the order
					// they had before sorting.
					return text1.compareToIgnoreCase(text2);
				}
			});
		}

		// The threshold is strictly more than two. With three directory names the download-more
		// frame is gone; with two or fewer it keeps its layout visibility. Sorting does not change
		// the size, so reading it after the sort gives the same count.
		if (directoryName.size() > 2) {
			frm_download_more.setVisibility(View.GONE);
		}

		// Index i from 0 to 49 corresponds to category i + 1. All fifty labels are set in this
		// loop before the next loop starts on any thumbnail.
		for (int i = 0; i < 50; i++) {
			setTextforCategory(i);
		}

		// Thumbnails run in a separate pass. Merging the two loops would interleave label and
		// thumbnail work per category instead of finishing every label first.
		for (int i = 0; i < 50; i++) {
			setThumbImageforCategory(i);
		}
		// The fifty flags are all assigned explicitly, so running initTab again resets them.
		// Afterwards only category_1_loaded is true, regardless of what was set before.
		category_1_loaded = true;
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

		// Called only after the flags, sorted names, labels and thumbnails are in place, with a
		// literal argument. initDots follows as the final step of initTab.
		getEmojiImages(-2);

		// init pages indicator
		initDots();
	}

}
