/*
 * Steps a sticker screen back one category at a time, clears the images shown in its twelve image
 * views, and offers two helpers: one counts subfolders and one filters path strings. The shared
 * state is one loaded flag and one page field per category. CheckForPreviousLoad finds the first
 * set flag and runs the loader that branch names. It then calls initDots, marks the stored page
 * with updateDots, and finally passes that page to btnAction. Wrapping from the first category
 * depends on the size of directoryName, so that list must be filled before stepping back from
 * there.
 */
package com.pelvavex.photosuit;

import android.widget.ImageView;

import app.core.AppLogger;

import java.io.File;
import java.util.ArrayList;

/**
 * Keeps each category's flag and page as separate named fields rather than arrays, so adding a
 * category needs a new field pair and a new branch in CheckForPreviousLoad.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Remembered page for each of up to fifty categories. CheckForPreviousLoad reads the field
     * that matches the loader it just called and passes that value on. As Java int fields they
     * start at 0, so a category never paged reports page 0.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6, pageCategory7, pageCategory8, pageCategory9, pageCategory10, pageCategory11, pageCategory12, pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25, pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30, pageCategory31, pageCategory32, pageCategory33, pageCategory34, pageCategory35, pageCategory36, pageCategory37, pageCategory38, pageCategory39, pageCategory40, pageCategory41, pageCategory42, pageCategory43, pageCategory44, pageCategory45, pageCategory46, pageCategory47, pageCategory48, pageCategory49, pageCategory50;
    /**
     * Only the size of this list is used here. When the first category is loaded, stepping back
     * picks the category numbered by this size, capped at 50 and never below 1. It must be
     * non-null before that path runs, or size() throws NullPointerException.
     */
    ArrayList<String> directoryName;
    /**
     * Scratch list that getDirectorySize clears and refills on each call. After a call it holds
     * only the subfolder names of the last folder scanned, so names needed later must be read
     * before the next call.
     */
    private final ArrayList<String> TempDirList;

    /**
     * CheckForPreviousLoad tests these flags in the order of its else-if chain, starting with
     * category 1, and acts on the first true one. If two flags are set, the one tested earlier
     * wins.
     */
    private boolean category_1_loaded, category_2_loaded, category_3_loaded, category_4_loaded, category_5_loaded, category_6_loaded, category_7_loaded, category_8_loaded, category_9_loaded, category_10_loaded, category_11_loaded, category_12_loaded, category_13_loaded, category_14_loaded, category_15_loaded, category_16_loaded, category_17_loaded, category_18_loaded, category_20_loaded, category_21_loaded, category_22_loaded, category_23_loaded, category_24_loaded, category_25_loaded, category_26_loaded, category_27_loaded, category_28_loaded, category_29_loaded, category_30_loaded, category_31_loaded, category_32_loaded, category_33_loaded, category_34_loaded, category_35_loaded, category_36_loaded, category_37_loaded, category_38_loaded, category_39_loaded, category_40_loaded, category_41_loaded, category_42_loaded, category_43_loaded, category_44_loaded, category_45_loaded, category_46_loaded, category_47_loaded, category_48_loaded, category_49_loaded, category_50_loaded;

    /**
     * The twelve views that destroyAllViews empties. Until they are assigned they are null, and a
     * null view stops a clear pass at that view.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;


    // Loads the category before the one currently loaded; from the first one it wraps to the last available.
    public void CheckForPreviousLoad() {

        // Starts at 0, but every branch that goes on to btnAction overwrites it, and the branch
        // that doesn't returns early, so the 0 itself is never handed on.
        int pageNumberToLoad = 0;

        // Only this first-category branch wraps around, and it is the only one that looks at
        // directoryName.
        if (category_1_loaded) {
            // Logged before the size check, so the same log line appears whichever wrap target is
            // chosen below.
            AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
            // Thresholds run from 49 down to 1, and the first one the size exceeds picks the
            // category numbered by the size, capped at 50. Size 7 fails every test above 6, passes
            // size > 6 and loads category 7. Size 60 passes this first test and loads category 50.
            if (directoryName.size() > 49) {
                // The loader runs before the page field is read two lines down, so any page value
                // the loader stores in pageCategory50 is the one used. Every branch passes the
                // same -3.
                getCategory50Images(-3);
                // Every branch calls initDots after its loader and before updateDots. Keep that
                // order when adding a branch.
                initDots();
                // The page comes from the category just loaded, not from the one being left.
                pageNumberToLoad = pageCategory50;
                // updateDots gets the stored page plus one, so a stored 0 is passed as 1 and a
                // stored 2 as 3. btnAction below receives the unshifted value.
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 48) {
                getCategory49Images(-3);
                initDots();
                pageNumberToLoad = pageCategory49;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                pageNumberToLoad = pageCategory48;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                pageNumberToLoad = pageCategory47;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                pageNumberToLoad = pageCategory46;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                pageNumberToLoad = pageCategory45;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                pageNumberToLoad = pageCategory44;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                pageNumberToLoad = pageCategory43;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                pageNumberToLoad = pageCategory42;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                pageNumberToLoad = pageCategory41;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                pageNumberToLoad = pageCategory40;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                pageNumberToLoad = pageCategory39;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                pageNumberToLoad = pageCategory38;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                pageNumberToLoad = pageCategory37;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                pageNumberToLoad = pageCategory36;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                pageNumberToLoad = pageCategory35;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                pageNumberToLoad = pageCategory34;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                pageNumberToLoad = pageCategory33;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                pageNumberToLoad = pageCategory32;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                pageNumberToLoad = pageCategory31;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                pageNumberToLoad = pageCategory30;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                pageNumberToLoad = pageCategory29;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                pageNumberToLoad = pageCategory28;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                pageNumberToLoad = pageCategory27;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                pageNumberToLoad = pageCategory26;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                pageNumberToLoad = pageCategory25;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                pageNumberToLoad = pageCategory24;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                pageNumberToLoad = pageCategory23;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                pageNumberToLoad = pageCategory22;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                pageNumberToLoad = pageCategory21;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                pageNumberToLoad = pageCategory20;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                pageNumberToLoad = pageCategory19;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                pageNumberToLoad = pageCategory18;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                pageNumberToLoad = pageCategory17;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                pageNumberToLoad = pageCategory16;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                pageNumberToLoad = pageCategory15;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                pageNumberToLoad = pageCategory14;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                pageNumberToLoad = pageCategory13;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                pageNumberToLoad = pageCategory12;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                pageNumberToLoad = pageCategory11;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                pageNumberToLoad = pageCategory10;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                pageNumberToLoad = pageCategory9;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                pageNumberToLoad = pageCategory8;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                pageNumberToLoad = pageCategory7;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                pageNumberToLoad = pageCategory6;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                pageNumberToLoad = pageCategory5;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                pageNumberToLoad = pageCategory4;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                pageNumberToLoad = pageCategory3;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                pageNumberToLoad = pageCategory2;
                updateDots(pageNumberToLoad + 1);
            } else {
                // Reached when the size is 0 or 1. There is nothing higher to wrap to, so category
                // 1 is loaded again with its own stored page.
                getCategory1Images(-3);
                initDots();
                pageNumberToLoad = pageCategory1;
                updateDots(pageNumberToLoad + 1);
            }
        } else if (category_2_loaded) {
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Going back from the second category to the first needs no size check, so this branch
            // works even while directoryName is null.
            getCategory1Images(-3);
            initDots();
            pageNumberToLoad = pageCategory1;
            updateDots(pageNumberToLoad + 1);
        } else if (category_3_loaded) {
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            // Same four steps as the wrap branch, only with a fixed loader instead of one chosen
            // by size.
            getCategory2Images(-3);
            initDots();
            pageNumberToLoad = pageCategory2;
            updateDots(pageNumberToLoad + 1);
        } else if (category_4_loaded) {
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            pageNumberToLoad = pageCategory3;
            updateDots(pageNumberToLoad + 1);
        } else if (category_5_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            pageNumberToLoad = pageCategory4;
            updateDots(pageNumberToLoad + 1);
        } else if (category_6_loaded) {
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            pageNumberToLoad = pageCategory5;
            updateDots(pageNumberToLoad + 1);
        } else if (category_7_loaded) {
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            pageNumberToLoad = pageCategory6;
            updateDots(pageNumberToLoad + 1);
        } else if (category_8_loaded) {
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            pageNumberToLoad = pageCategory7;
            updateDots(pageNumberToLoad + 1);
        } else if (category_9_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            pageNumberToLoad = pageCategory8;
            updateDots(pageNumberToLoad + 1);
        } else if (category_10_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            pageNumberToLoad = pageCategory9;
            updateDots(pageNumberToLoad + 1);
        } else if (category_11_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            pageNumberToLoad = pageCategory10;
            updateDots(pageNumberToLoad + 1);
        } else if (category_12_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            pageNumberToLoad = pageCategory11;
            updateDots(pageNumberToLoad + 1);
        } else if (category_13_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            pageNumberToLoad = pageCategory12;
            updateDots(pageNumberToLoad + 1);
        } else if (category_14_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            pageNumberToLoad = pageCategory13;
            updateDots(pageNumberToLoad + 1);
        } else if (category_15_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            pageNumberToLoad = pageCategory14;
            updateDots(pageNumberToLoad + 1);
        } else if (category_16_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            pageNumberToLoad = pageCategory15;
            updateDots(pageNumberToLoad + 1);
        } else if (category_17_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            pageNumberToLoad = pageCategory16;
            updateDots(pageNumberToLoad + 1);
        } else if (category_18_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            pageNumberToLoad = pageCategory17;
            updateDots(pageNumberToLoad + 1);
        } else if (category_18_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            pageNumberToLoad = pageCategory18;
            updateDots(pageNumberToLoad + 1);
        } else if (category_20_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            pageNumberToLoad = pageCategory19;
            updateDots(pageNumberToLoad + 1);
        } else if (category_21_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            pageNumberToLoad = pageCategory20;
            updateDots(pageNumberToLoad + 1);
        } else if (category_22_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            pageNumberToLoad = pageCategory21;
            updateDots(pageNumberToLoad + 1);
        } else if (category_23_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            pageNumberToLoad = pageCategory22;
            updateDots(pageNumberToLoad + 1);
        } else if (category_24_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            pageNumberToLoad = pageCategory23;
            updateDots(pageNumberToLoad + 1);
        } else if (category_25_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            pageNumberToLoad = pageCategory24;
            updateDots(pageNumberToLoad + 1);
        } else if (category_26_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            pageNumberToLoad = pageCategory25;
            updateDots(pageNumberToLoad + 1);
        } else if (category_27_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            pageNumberToLoad = pageCategory26;
            updateDots(pageNumberToLoad + 1);
        } else if (category_28_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            pageNumberToLoad = pageCategory28;
            updateDots(pageNumberToLoad + 1);
        } else if (category_29_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            pageNumberToLoad = pageCategory28;
            updateDots(pageNumberToLoad + 1);
        } else if (category_30_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            pageNumberToLoad = pageCategory29;
            updateDots(pageNumberToLoad + 1);
        } else if (category_31_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory30Images(-3);
            initDots();
            pageNumberToLoad = pageCategory30;
            updateDots(pageNumberToLoad + 1);
        } else if (category_32_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            pageNumberToLoad = pageCategory31;
            updateDots(pageNumberToLoad + 1);
        } else if (category_33_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            pageNumberToLoad = pageCategory32;
            updateDots(pageNumberToLoad + 1);
        } else if (category_34_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            pageNumberToLoad = pageCategory33;
            updateDots(pageNumberToLoad + 1);
        } else if (category_35_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            pageNumberToLoad = pageCategory34;
            updateDots(pageNumberToLoad + 1);
        } else if (category_36_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory35Images(-3);
            initDots();
            pageNumberToLoad = pageCategory35;
            updateDots(pageNumberToLoad + 1);
        } else if (category_37_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            pageNumberToLoad = pageCategory36;
            updateDots(pageNumberToLoad + 1);
        } else if (category_38_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            pageNumberToLoad = pageCategory37;
            updateDots(pageNumberToLoad + 1);
        } else if (category_39_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            pageNumberToLoad = pageCategory38;
            updateDots(pageNumberToLoad + 1);
        } else if (category_40_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            pageNumberToLoad = pageCategory39;
            updateDots(pageNumberToLoad + 1);
        } else if (category_41_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory40Images(-3);
            initDots();
            pageNumberToLoad = pageCategory40;
            updateDots(pageNumberToLoad + 1);
        } else if (category_42_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            pageNumberToLoad = pageCategory41;
            updateDots(pageNumberToLoad + 1);
        } else if (category_43_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            pageNumberToLoad = pageCategory42;
            updateDots(pageNumberToLoad + 1);
        } else if (category_44_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            pageNumberToLoad = pageCategory43;
            updateDots(pageNumberToLoad + 1);
        } else if (category_45_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            pageNumberToLoad = pageCategory44;
            updateDots(pageNumberToLoad + 1);
        } else if (category_46_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            pageNumberToLoad = pageCategory45;
            updateDots(pageNumberToLoad + 1);
        } else if (category_47_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory46Images(-3);
            initDots();
            pageNumberToLoad = pageCategory46;
            updateDots(pageNumberToLoad + 1);
        } else if (category_48_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            pageNumberToLoad = pageCategory47;
            updateDots(pageNumberToLoad + 1);
        } else if (category_49_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            pageNumberToLoad = pageCategory48;
            updateDots(pageNumberToLoad + 1);
        } else if (category_50_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            pageNumberToLoad = pageCategory49;
            updateDots(pageNumberToLoad + 1);
        } else {
            // None of the tested flags is set, so nothing is loaded. The return below keeps
            // btnAction from running with the initial 0.
            disablePrevious();
            return;
        }
        // Single hand-off for all loading branches. btnAction receives the raw stored page, one
        // less than the value updateDots got; a category never paged gives 0.
        btnAction(pageNumberToLoad);
    }

    /**
     * Clears the twelve views in three passes: null bitmap, resource id 0, then null drawable.
     * Each pass has its own try, so a failure is logged and the next pass still runs. Within a
     * pass, an exception skips every view after the one that failed.
     */
    public void destroyAllViews() {

        try {
            // A null bitmap drops the bitmap reference the view holds.
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
            image10.setImageBitmap(null);
            image11.setImageBitmap(null);
            image12.setImageBitmap(null);
        } catch (Exception e) {
            // Exceptions are only logged, never rethrown, so a caller cannot tell whether every
            // view was cleared.
            AppLogger.logException(e);
        }

        // On Android, resource id 0 clears the image. This pass runs even if the bitmap pass threw
        // partway.
        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
            image10.setImageResource(0);
            image11.setImageResource(0);
            image12.setImageResource(0);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        try {
            // The final pass sets a null drawable, which leaves each view with no image whatever
            // was set before.
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
            image10.setImageDrawable(null);
            image11.setImageDrawable(null);
            image12.setImageDrawable(null);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }


    /**
     * Counts the immediate subfolders of file and returns that count, recording their names in
     * TempDirList along the way. It does not recurse and ignores plain files: a folder holding a/,
     * b/ and c.png gives the list [a, b] and returns 2. file must be non-null.
     */
    public int getDirectorySize(File file) {
        // Cleared first so the result covers only this folder. Without it, names from an earlier
        // call would add to the count.
        TempDirList.clear();
        // listFiles returns null when file is not a directory or cannot be read. That case, like
        // an empty folder, yields 0.
        File[] childFiles = file.listFiles();
        if (childFiles != null && childFiles.length > 0) {

            // Names are added in the order listFiles returns them, which File does not define, so
            // the list is not sorted.
            for (int i = 0; i < childFiles.length; i++) {
                if (childFiles[i].isDirectory()) {
                    TempDirList.add(childFiles[i].getName());
                }
            }
        }
        // Returns the list size rather than a separate counter, so the result always equals the
        // number of names TempDirList holds afterwards.
        return TempDirList.size();
    }



    /**
     * Keeps the paths that contain category, in input order and packed at the front of an array
     * the same length as path, and leaves the remaining slots null. For example, {"x/cat1/a.png",
     * "x/cat2/b.png", "x/cat1/c.png"} with "cat1" gives {"x/cat1/a.png", "x/cat1/c.png", null}.
     * Callers must stop at the first null.
     */
    public String[] getImageOfCategory(String[] path, String category) {
        // Sized for the case where every path matches, so no resizing is needed. Unmatched slots
        // keep Java's default null.
        String[] imagePaths = new String[path.length];
        // j is both the match count and the next free slot, so it never goes past path.length.
        int j = 0;
        for (String aPath : path) {
            // contains is a plain substring test, so "cat1" also matches "x/cat10/d.png". A null
            // entry in path, or a null category, throws NullPointerException here.
            if (aPath.contains(category)) {
                imagePaths[j] = aPath;
                j = j + 1;
            }
        }
        // The match count j is not returned. It equals the index of the first null, or path.length
        // when every path matched.
        return imagePaths;
    }

}
