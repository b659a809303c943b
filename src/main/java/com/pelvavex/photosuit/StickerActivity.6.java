/*
 * Tracks which one of fifty sticker categories is currently selected in an activity, then hands a
 * start index on to a shared loader. Each getCategoryNImages method writes all fifty category
 * flags in order from 1 to 50, setting flag N true and every other flag false, and only then calls
 * getEmojiImages with its argument unchanged. The flags are the state these methods share:
 * whichever method ran last decides which single flag is true. The order inside each method
 * matters, because all flag writes finish before getEmojiImages is called. As a result, the flags
 * already name exactly one category by the time that call starts.
 */
package com.pelvavex.photosuit;

/**
 * Holds the selection as fifty separate private boolean fields rather than one index, so every
 * change of category has to write all fifty fields to keep at most one of them true.
 */
public class StickerActivity extends LocalBaseActivity {

	/**
	 * Every category_N_loaded field starts false, so before any getCategoryNImages method runs no
	 * flag is true; after any of them runs exactly one is, for example getCategory24Images(0)
	 * leaves only category_24_loaded true.
	 */
	private boolean category_1_loaded = false;
	/**
	 * Flag 2 is the lowest-numbered flag that a method here sets true, through getCategory2Images;
	 * category_1_loaded is only ever written false in the methods shown.
	 */
	private boolean category_2_loaded = false;
	private boolean category_3_loaded = false;
	private boolean category_4_loaded = false;
	private boolean category_5_loaded = false;
	private boolean category_6_loaded = false;
	private boolean category_7_loaded = false;
	private boolean category_8_loaded = false;
	private boolean category_9_loaded = false;
	private boolean category_10_loaded = false;
	private boolean category_11_loaded = false;
	private boolean category_12_loaded = false;
	private boolean category_13_loaded = false;
	private boolean category_14_loaded = false;
	private boolean category_15_loaded = false;
	private boolean category_16_loaded = false;
	private boolean category_17_loaded = false;
	private boolean category_18_loaded = false;
	private boolean category_19_loaded = false;
	private boolean category_20_loaded = false;
	private boolean category_21_loaded = false;
	private boolean category_22_loaded = false;
	private boolean category_23_loaded = false;
	/**
	 * category_24_loaded opens the run of flags 24 to 35, each of which has its own method below;
	 * getCategory24Images sets this one true and the twelve other methods clear it.
	 */
	private boolean category_24_loaded = false;
	private boolean category_25_loaded = false;
	private boolean category_26_loaded = false;
	private boolean category_27_loaded = false;
	private boolean category_28_loaded = false;
	private boolean category_29_loaded = false;
	private boolean category_30_loaded = false;
	private boolean category_31_loaded = false;
	private boolean category_32_loaded = false;
	private boolean category_33_loaded = false;
	private boolean category_34_loaded = false;
	/**
	 * category_35_loaded closes that run; getCategory35Images sets it true, and the other twelve
	 * methods here reset it to false during their sweep.
	 */
	private boolean category_35_loaded = false;
	/**
	 * From this flag up to category_50_loaded, the methods shown only assign false, so these flags
	 * stay false across every change of category made here.
	 */
	private boolean category_36_loaded = false;
	private boolean category_37_loaded = false;
	private boolean category_38_loaded = false;
	private boolean category_39_loaded = false;
	private boolean category_40_loaded = false;
	private boolean category_41_loaded = false;
	private boolean category_42_loaded = false;
	private boolean category_43_loaded = false;
	private boolean category_44_loaded = false;
	private boolean category_45_loaded = false;
	private boolean category_46_loaded = false;
	private boolean category_47_loaded = false;
	private boolean category_48_loaded = false;
	private boolean category_49_loaded = false;
	/**
	 * category_50_loaded is the last field each method writes before it calls getEmojiImages,
	 * which marks the point where the selection state is complete.
	 */
	private boolean category_50_loaded = false;

	/**
	 * Selects category 24 by sweeping flags 1 to 50 with only flag 24 set true, then passes
	 * startIndex straight to getEmojiImages; startIndex is neither checked nor changed, so a
	 * negative or very large value arrives there exactly as given.
	 */
	private void getCategory24Images(int startIndex)
    {
        // Clearing every flag, not just the one set before, means this method needs no record of
        // the earlier selection; starting from flag 30 true, the sweep ends with flag 30 false and
        // flag 24 true.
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
        // This is the only true write in the method; a later call such as getCategory25Images(0)
        // turns it back to false as part of its own full sweep.
        category_24_loaded = true;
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
        // Called only after all fifty writes, so when getEmojiImages starts, the fields hold one
        // true value, category_24_loaded, and startIndex is still the caller's value.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 25 in the same way; calling it twice in a row leaves the flags exactly as
     * the first call did, but getEmojiImages still runs again each time with the given startIndex.
     */
    private void getCategory25Images(int startIndex)
    {
        // Because the sweep starts at flag 1 and covers flag 24, moving from category 24 to 25
        // ends with flag 24 false and flag 25 true, never with both set.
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
        // The true write falls in flag order between the false writes, so flags 26 to 50 still get
        // cleared after it, and the final state has only this flag on.
        category_25_loaded = true;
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
        // startIndex is forwarded unchanged, so getCategory25Images(8) hands 8 to getEmojiImages
        // after the flags already point at category 25.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 26: same fifty-flag sweep with flag 26 as the only true one, followed by
     * the shared getEmojiImages call with the unchanged start index.
     */
    private void getCategory26Images(int startIndex)
    {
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
        // Any earlier selection, whether flag 2 or flag 35, is cleared by the false writes around
        // this line, so after the method one flag, 26, is true.
        category_26_loaded = true;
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
        // The call comes last so that the selection is already settled; swapping it ahead of the
        // writes would start getEmojiImages while the previous category's flag was still true.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 27 by writing flags 1 to 50 with only flag 27 true, then calls
     * getEmojiImages; getCategory27Images(12), for instance, leaves flag 27 on and forwards 12.
     */
    private void getCategory27Images(int startIndex)
    {
        // The reset writes are what keep the one-true rule; dropping any of them could leave two
        // flags true if the selection had previously been on that category.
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
        // Flag 27 is set here and flags 28 to 50 are cleared on the following lines, all before
        // the loading call.
        category_27_loaded = true;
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
        // Hands startIndex on unchanged; there is no range check, so a zero, negative or large
        // value goes through as given.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 28, following the same steps as the other methods here: write all fifty
     * flags with one true, then call getEmojiImages with startIndex.
     */
    private void getCategory28Images(int startIndex)
    {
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
        // The one true assignment for this method; the sweep is position-independent, so the final
        // state does not depend on which category was active before.
        category_28_loaded = true;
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
        // Reached only after flag 50 is written, so getEmojiImages runs with category_28_loaded as
        // the single true flag.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 29: each flag from 1 to 50 is written, flag 29 true and the rest false, and
     * then the start index goes to getEmojiImages.
     */
    private void getCategory29Images(int startIndex)
    {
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
        // Flags 1 to 28 are already false at this point and 30 to 50 are cleared next, so the only
        // flag left on is this one.
        category_29_loaded = true;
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
        // Repeated calls with the same argument rewrite the same flag values and call
        // getEmojiImages again each time with that start index.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 2, the one method here below the 24 to 35 run; it uses the same full sweep,
     * so switching from category 35 to 2 clears flag 35 and sets flag 2.
     */
    private void getCategory2Images(int startIndex)
    {
        category_1_loaded = false;
        // Flag 2 is set second in the sweep, right after flag 1 is cleared, and the remaining 48
        // writes all assign false.
        category_2_loaded = true;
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
        // The start index goes through unchanged, for example getCategory2Images(0) sends 0 after
        // leaving category_2_loaded as the only true flag.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 30 by writing flag 30 true and every other flag false, then calls
     * getEmojiImages with the given start index.
     */
    private void getCategory30Images(int startIndex)
    {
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
        // Since every method rewrites all fifty flags, the latest call decides the result; after
        // getCategory24Images then getCategory30Images, only flag 30 is true.
        category_30_loaded = true;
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
        // getEmojiImages is called once per method call, after the flags are final, with
        // startIndex exactly as passed.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 31, using the shared pattern of a complete flag sweep followed by the
     * loader call.
     */
    private void getCategory31Images(int startIndex)
    {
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
        // The single true write; flags 32 to 50 below are still reset so that none stays on from
        // an earlier choice.
        category_31_loaded = true;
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
        // Called with the same startIndex the caller gave; for instance getCategory31Images(20)
        // forwards 20.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 32: fifty writes leave only flag 32 true, then getEmojiImages runs with the
     * start index.
     */
    private void getCategory32Images(int startIndex)
    {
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
        // Placing the true write in its numbered position, rather than first or last, has no
        // effect on the outcome because every other write assigns false.
        category_32_loaded = true;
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
        // Last step, run once the selection state is complete, so the flags and the forwarded
        // index agree on category 32.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 33, clearing the other forty-nine flags so that exactly one category is
     * marked before the loader is called.
     */
    private void getCategory33Images(int startIndex)
    {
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
        // Only this flag ends up true; a later call for any other category in this class clears it
        // in its own sweep.
        category_33_loaded = true;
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
        // Forwards startIndex untouched after the flag sweep, the same order every method here
        // keeps.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 34 with the same steps: write all fifty flags, one of them true, then call
     * getEmojiImages.
     */
    private void getCategory34Images(int startIndex)
    {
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
        // Flag 34 is turned on here while the surrounding writes turn every other flag off,
        // whatever the previous selection was.
        category_34_loaded = true;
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
        // Called after the fifty writes, with category_34_loaded as the only true flag and
        // startIndex as the caller passed it.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 35, the highest-numbered category with a method in this class, through the
     * same sweep and loader call.
     */
    private void getCategory35Images(int startIndex)
    {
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
        // After this line, flags 36 to 50 are reset to false, so the method ends with flag 35 on
        // and all others off.
        category_35_loaded = true;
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
        // The shared loader runs last, with the selection settled on category 35 and the start
        // index passed through unchanged.
        getEmojiImages(startIndex);
    }

}
