/*
 * Lets the user switch between numbered sticker categories and page through their images, with ten
 * dot views marking the current position. Each getCategoryNImages entry point marks one category
 * as the active one in a block of boolean flags, clearing all the others. It then passes the index
 * on to getEmojiImages. getEmojiImages resets the shared paging state (page, total and the
 * stickerData list) before it calls getImages, all inside a setProgress(true)/setProgress(false)
 * pair. initNextPrevious reads that same paging state to decide when enableNext and enablePrevious
 * are called, and initBC registers the bc receiver for the "ACTION_STICKER_FINISH" action with
 * flags that depend on the platform version.
 */
package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.ImageView;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    /**
     * Ten indicator dots, repeated on the next line. initDots gives the first one the selected
     * drawable and the other nine the unselected one, so the indicator always starts at position
     * one.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5;
    private ImageView _dot6, _dot7, _dot8, _dot9, _dot10;

    /**
     * Holds the entries for the category being shown. It is final, so it is cleared in place by
     * getEmojiImages and never replaced, which means any holder of the reference sees the same
     * list.
     */
    private final ArrayList<String> stickerData;

    /**
     * page is the current page index and starts at 0 after every category switch. count is the
     * page size used as the divisor in initNextPrevious, so it must be non-zero before that method
     * runs or the integer division throws ArithmeticException.
     */
    private int page, count;
    /**
     * Number of items in the current category. getEmojiImages resets it to 0, so it only holds a
     * useful value after getImages or other code sets it again.
     */
    private int total;
    /**
     * Drawable or resource values handed to setImageDots. They are package-private, unlike the
     * other fields, so other code in the package can set them before initDots runs.
     */
    int selectedDot, unselectedDot;

    /**
     * One flag per category, 1 to 50. Every getCategoryNImages method shown writes all fifty,
     * setting only its own to true. After any of those calls exactly one flag is true, and that
     * flag names the category most recently selected.
     */
    private boolean
            category_1_loaded,
            category_2_loaded,
            category_3_loaded,
            category_4_loaded,
            category_5_loaded,
            category_6_loaded,
            category_7_loaded,
            category_8_loaded,
            category_9_loaded,
            category_10_loaded,
            category_11_loaded,
            category_12_loaded,
            category_13_loaded,
            category_14_loaded,
            category_15_loaded,
            category_16_loaded,
            category_17_loaded,
            category_18_loaded,
            category_19_loaded,
            category_20_loaded,
            category_21_loaded,
            category_22_loaded,
            category_23_loaded,
            category_24_loaded,
            category_25_loaded,
            category_26_loaded,
            category_27_loaded,
            category_28_loaded,
            category_29_loaded,
            category_30_loaded,
            category_31_loaded,
            category_32_loaded,
            category_33_loaded,
            category_34_loaded,
            category_35_loaded,
            category_36_loaded,
            category_37_loaded,
            category_38_loaded,
            category_39_loaded,
            category_40_loaded,
            category_41_loaded,
            category_42_loaded,
            category_43_loaded,
            category_44_loaded,
            category_45_loaded,
            category_46_loaded,
            category_47_loaded,
            category_48_loaded,
            category_49_loaded,
            category_50_loaded;

    /**
     * Makes category 49 the only active flag and then loads images for idx. Every flag is assigned
     * explicitly rather than only the old one being cleared, so the method does not need to know
     * which category was active before.
     */
    private void getCategory49Images(int idx) {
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
        // The one true flag in this method, which marks category 49 as current for any code that
        // reads the flags later.
        category_49_loaded = true;
        category_50_loaded = false;

        // Called only after all fifty flags are written, so code reached from getEmojiImages
        // already sees category 49 as the single active one.
        getEmojiImages(idx);
    }


    /**
     * Same pattern as the category 49 method, but only category_50_loaded ends up true.
     */
    private void getCategory50Images(int idx) {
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
        category_50_loaded = true;

        // Each category method forwards idx unchanged, so the caller picks the index and this
        // method only picks which flag is set.
        getEmojiImages(idx);
    }

    /**
     * Makes category 48 the single active category. A new category method must assign all fifty
     * flags like this one, or two flags could stay true at once.
     */
    private void getCategory48Images(int idx) {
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
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;

        // Delegates loading so that clearing the list and resetting the page happen the same way
        // for every category.
        getEmojiImages(idx);
    }

    /**
     * Makes category 8 the single active category and then reloads through getEmojiImages.
     */
    private void getCategory8Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = true;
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

        // Runs only after category_8_loaded has been set, so the load sees the new selection.
        getEmojiImages(idx);
    }

    /**
     * Makes category 9 the single active category. Calling it twice in a row leaves the flags the
     * same but still reloads from page 0.
     */
    private void getCategory9Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = true;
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


        // Each call resets paging even when the category does not change, because getEmojiImages
        // always sets page and total back to zero.
        getEmojiImages(idx);
    }

    /**
     * Makes category 7 the single active category before reloading.
     */
    private void getCategory7Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = true;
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

        // Hands idx on unchanged so that getImages works on the same index the caller chose.
        getEmojiImages(idx);
    }

    /**
     * Makes category 6 the single active category, following the same all-flags pattern.
     */
    private void getCategory6Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = true;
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


        // Loading starts only after every flag write above has finished.
        getEmojiImages(idx);
    }

    /**
     * Makes category 5 the single active category and then reloads.
     */
    private void getCategory5Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = true;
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

        // Same delegation as the other category methods, so the list is cleared and paging
        // restarts at page 0.
        getEmojiImages(idx);
    }

    /**
     * Makes category 4 the single active category and then reloads.
     */
    private void getCategory4Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = true;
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


        // Last step, after category_4_loaded has been set to true and all the other flags to
        // false.
        getEmojiImages(idx);
    }


    /**
     * Shared loader behind every category method. It wraps the work in setProgress(true) and
     * setProgress(false), clears the old state, refreshes the navigation controls and the theme,
     * and then calls getImages(idx). The steps run one after another on the calling thread, so
     * setProgress(false) follows straight after getImages returns.
     */
    private void getEmojiImages(int idx) {
        setProgress(true);

        // Starts the new category on its first page. If this reset were left out, a page index
        // from the previous category could go past the end of the new one.
        page = 0;
        // Zeroed with page so that initNextPrevious never pairs the new page with the old
        // category's total.
        total = 0;
        // Emptied before getImages runs, so entries from the previous category never mix with the
        // new ones.
        stickerData.clear();

        // Both navigation calls run on every reload, before any images are requested.
        enablePrevious();
        enableNext();
        // Runs before getImages, so the colours are updated for the new selection before its
        // images are loaded.
        updateEmojiColorTheme();

        getImages(idx);

        // Clears the flag set on entry. If getImages throws, this line is skipped, because no
        // try/finally guards it.
        setProgress(false);
    }

    /**
     * Adjusts the navigation controls from page, total and count. Both checks are independent, so
     * both calls can run on the same pass.
     */
    private void initNextPrevious() {
        // Integer division picks the page index that is compared. For example, total 25 with count
        // 10 gives 25 / 10 = 2, so this branch runs on page 2. With total 5 and count 10 it gives
        // 0, so on page 0 both this branch and the one below run.
        if (page == (total / count)) {
            enableNext();
        }
        // True straight after getEmojiImages, which always sets page to 0.
        if (page == 0) {
            enablePrevious();
        }
    }

    /**
     * Resets the ten-dot indicator to its first position. It writes every dot, so the result does
     * not depend on which dot was selected before.
     */
    private void initDots() {
        // Only the first dot gets selectedDot. The other nine below all get unselectedDot.
        setImageDots(_dot1, selectedDot);
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);
    }

    /**
     * Package-private receiver passed to registerReceiver in initBC. It must be assigned before
     * initBC runs, because initBC registers whatever bc holds at that moment.
     */
    BroadcastReceiver bc;

    /**
     * Registers bc for broadcasts carrying the "ACTION_STICKER_FINISH" action. Any exception is
     * caught and printed, so a failed registration leaves the activity running without this
     * receiver and does not crash the caller.
     */
    private void initBC() {
        try {
            // Android 13+ requires an explicit export flag for runtime receivers
            if (Build.VERSION.SDK_INT >= 33) {
                // The version check also guards Context.RECEIVER_EXPORTED, a constant added in API
                // 33 that has no flag-taking registerReceiver overload to go with it on older
                // versions. RECEIVER_EXPORTED lets broadcasts sent from outside the app reach bc.
                registerReceiver(bc, new IntentFilter("ACTION_STICKER_FINISH"), Context.RECEIVER_EXPORTED);
            } else {
                // On older versions the two-argument overload is used, which takes no export flag.
                registerReceiver(bc, new IntentFilter("ACTION_STICKER_FINISH"));
            }
        } catch (Exception e1) {
            // Only logs the stack trace. Callers get no return value or exception telling them
            // whether registration worked.
            e1.printStackTrace();
        }
    }

}
