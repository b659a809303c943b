/*
 * Keeps fifty boolean flags for categories and provides one private selector per category number.
 * Each selector rewrites the whole set and then passes its argument, unchanged, to getEmojiImages.
 * Every selector works in the same order: it assigns all fifty flags, false apart from at most
 * one, and only then makes the single call. The flags are the only state the selectors share.
 * Because each selector writes every flag, the state after a call does not depend on which
 * selector ran before it. The number in a selector's name decides which flag is raised, while
 * category_no decides what is passed on.
 */
package com.pelvavex.photosuit;

/**
 * Subclass of LocalBaseActivity. Every member shown here is private, so the flags can be changed
 * only through the selector methods of this class.
 */
public class StickerActivity extends LocalBaseActivity {

	/**
	 * The fifty flags below form a one-of-many selection. Each selector assigns all of them in a
	 * single pass, so they are never updated one at a time. A default boolean field starts as
	 * false, so until some selector runs, every flag reads false.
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
	private boolean category_36_loaded;
	private boolean category_37_loaded;
	private boolean category_38_loaded;
	private boolean category_39_loaded;
	private boolean category_40_loaded;
	private boolean category_41_loaded;
	private boolean category_42_loaded;
	private boolean category_43_loaded;
	private boolean category_44_loaded;
	private boolean category_45_loaded;
	private boolean category_46_loaded;
	private boolean category_47_loaded;
	private boolean category_48_loaded;
	private boolean category_49_loaded;
	/**
	 * This is the highest flag. Each selector contains a full list of fifty assignments, so adding
	 * a category means adding a field here and a new assignment line to every selector method.
	 * Otherwise, older selectors would leave the new flag at whatever value it last had.
	 */
	private boolean category_50_loaded;

	/**
	 * Raises category_36_loaded and lowers the other forty-nine, then forwards category_no. The
	 * flag is chosen by the method itself and not by the argument. For example,
	 * getCategory36Images(12) still raises flag 36 and then calls getEmojiImages(12).
	 */
	private void getCategory36Images(int category_no) {

		// The assignment starts at flag 1 and writes every flag, not just the one that was true
		// before. This method does not track which category was selected last, so a blind full
		// reset is the only way it can guarantee a single raised flag.
		category_1_loaded = false;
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
		// This line is the only true assignment in this method. The other forty-nine lines, both
		// above and below it, are false.
		category_36_loaded = true;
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
	
		// The call comes after all fifty assignments. By the time getEmojiImages starts, the
		// fields already show category 36 as the only raised flag. Any code it reaches that reads
		// them sees the new state, not the previous selection.
		getEmojiImages(category_no);
	}

	/**
	 * Same pattern as the category 36 selector, with flag 37 as the one raised. It returns nothing
	 * and has no branches. Its only effects are the fifty field writes and the delegated call.
	 */
	private void getCategory37Images(int category_no) {

		category_1_loaded = false;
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
		// Flag 36 is written false here as part of the full reset. This clears any selection left
		// by a previous call to the category 36 selector.
		category_36_loaded = false;
		// The single true assignment, matching the 37 in the method name.
		category_37_loaded = true;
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

		// Hands category_no on unchanged, after the flags have been rewritten. Any range checking
		// of the number is left to getEmojiImages, because this method does not check it.
		getEmojiImages(category_no);
	}

	/**
	 * Raises category_38_loaded alone and then delegates. Calling it twice in a row leaves the
	 * same state as calling it once, because every assignment is a constant.
	 */
	private void getCategory38Images(int category_no) {

		category_1_loaded = false;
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
		// Only flag 38 is set to true. Flag 37, which sits just above it, is written false, so
		// switching straight from category 37 to 38 leaves exactly one flag up.
		category_38_loaded = true;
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

		// Passes the caller's number through. The number is not compared with 38 at any point, so
		// a mismatched argument is forwarded as given.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 39. Like the others, it takes one int, writes all fifty fields, and makes
	 * one call.
	 */
	private void getCategory39Images(int category_no) {

		category_1_loaded = false;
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
		// The single true write in this method. It belongs to flag 39.
		category_39_loaded = true;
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

		// Delegates only after the reset and the raise are both done. If this line were moved
		// above the assignments, getEmojiImages would run while the previous selection was still
		// in the fields.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 3. It sits among the higher-numbered selectors but follows the same
	 * layout. Here the true assignment is near the top of the list instead of near the end.
	 */
	private void getCategory3Images(int category_no) {

		category_1_loaded = false;
		category_2_loaded = false;
		// Flag 3 is raised here. The two flags before it and the forty-seven after it are all
		// written false.
		category_3_loaded = true;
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

		// Forwards category_no untouched. For example, getCategory3Images(3) ends with flag 3 up
		// and a call to getEmojiImages(3).
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 40. It has the same full write of fifty fields followed by one delegated
	 * call.
	 */
	private void getCategory40Images(int category_no) {

		category_1_loaded = false;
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
		// The only flag set to true here. Flags 36 to 39, which other selectors in this class
		// raise, are each written false just above this line.
		category_40_loaded = true;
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

		// The delegated call runs last, so the selection is complete before loading starts.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 41. This method has no early return, so all fifty assignments always run
	 * before the call.
	 */
	private void getCategory41Images(int category_no) {

		category_1_loaded = false;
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
		// Flag 41 is the only one raised. Because no other line in this method writes true, the
		// state afterwards has exactly one true flag.
		category_41_loaded = true;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// The argument goes through as received. Zero, negative or out-of-range values are not
		// filtered here.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 42. Its input and output are the same as the other selectors; only the
	 * position of the true assignment differs.
	 */
	private void getCategory42Images(int category_no) {

		category_1_loaded = false;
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
		// Raises flag 42. The forty-one flags before it and the eight after it are written false.
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Calls getEmojiImages with category_no after the fields are settled.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 43. It overwrites whatever earlier selector calls left in all fifty
	 * fields.
	 */
	private void getCategory43Images(int category_no) {

		category_1_loaded = false;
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
		// The single true assignment, for flag 43.
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Delegates with the original argument. The flag state and the argument are set
		// independently, so they agree only when the caller passes 43.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 44. It has the same single-pass write of all fifty flags followed by one
	 * call.
	 */
	private void getCategory44Images(int category_no) {

		category_1_loaded = false;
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
		// Flag 44 is raised here. Every other flag, including the selectors' own flags 36 to 43,
		// ends up false.
		category_44_loaded = true;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// The load request is issued only after the flags reflect category 44.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 45. It follows the fixed sequence: reset and raise in one pass, then
	 * delegate.
	 */
	private void getCategory45Images(int category_no) {

		category_1_loaded = false;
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
		// The single true write here belongs to flag 45.
		category_45_loaded = true;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Passes category_no on unchanged after the flags are written.
		getEmojiImages(category_no);
	}

	/**
	 * Overwrites all fifty flags, each with false, and then passes category_no to getEmojiImages.
	 */
	private void getCategory46Images(int category_no) {

		category_1_loaded = false;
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

		// Runs after every flag has been written. This method makes no true assignment before it.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 47, the highest of the selectors here. It follows the same order of writes
	 * and call as the rest.
	 */
	private void getCategory47Images(int category_no) {

		category_1_loaded = false;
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
		// Flag 47 is raised. Flags 48 to 50, which have no selector of their own among these
		// methods, are still written false on every call.
		category_47_loaded = true;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// The final step, delegating with the caller's number once the field state is complete.
		getEmojiImages(category_no);
	}

}
