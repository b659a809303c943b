/*
 * Moves the view back by one image category. State for each of the fifty categories is kept in two
 * parallel sets of fields: an int page value and a boolean flag that marks the current category.
 * CheckForPreviousLoad reads the flags in ascending order to find the current category k and
 * reloads category k-1 by calling its getCategoryNImages method with the fixed argument -3. It
 * then rebuilds the dots with initDots, marks one with updateDots and passes the page value to
 * btnAction. From category 1 it wraps to the highest category that the size of directoryName
 * allows, and when no flag is set it calls disablePrevious instead.
 */
package com.pelvavex.photosuit;

import java.util.ArrayList;

import app.core.AppLogger;

/**
 * None of the loader, dot and button methods called below, nor TAG, is declared in this class, so
 * they must be inherited through LocalBaseActivity.
 */
public class PracticeImageActivity extends LocalBaseActivity {

    /**
     * Holds one page value for each of categories 1 to 50. The fields are declared in text order
     * (1, 10, 11, ...) rather than numeric order, so look one up by its number, not its position.
     * As Java int fields they start at 0. CheckForPreviousLoad never writes them. It reads the
     * target category's field after that category's loader returns, passing value + 1 to
     * updateDots and the raw value to btnAction, so a field still at 0 yields 1 and 0.
     */
    private int pageCategory1;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory2;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory3;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory4;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory44;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    private int pageCategory5;
    private int pageCategory50;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    /**
     * Flags marking the category that is loaded now, all false at construction.
     * CheckForPreviousLoad only reads them, testing from category 1 upward and acting on the first
     * true one. If flags 3 and 7 were both true, it would step back from 3 to 2 and ignore 7.
     * Keeping exactly one flag true is what makes the step back well defined.
     */
    private boolean category_1_loaded = false;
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
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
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
    private boolean category_35_loaded = false;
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
    private boolean category_50_loaded = false;
    /**
     * Only the size of this list is used here, and only when wrapping back from category 1: the
     * size caps the highest category the wrap can reach, with 50 as the ceiling. It starts empty,
     * and an empty list behaves like a one-element list, sending the wrap to category 1. It is
     * package-private and mutable, so its size at the moment of the call is what counts.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /*
     * Loads the category before the one that is loaded now; from the first
     * category it wraps to the last one available. With no category loaded,
     * the previous control is disabled.
     */
    public void CheckForPreviousLoad() {


        // The branch is chosen by the first true flag in ascending order. Category 1 is the only
        // case that looks at directoryName, because stepping back from it has no lower neighbour
        // and must wrap. Every other category k simply reloads k-1. If no flag is true, as in the
        // initial state, the chain reaches the final else and disablePrevious is called without
        // loading anything or touching the dots.
        if (category_1_loaded) {
            // category_1_loaded is loaded
            AppLogger.logInfo(TAG, "smiley_emojis_loaded:");

            // The size thresholds run in descending order: category N is tested with size > N-1,
            // from 50 down, so the first hit is the largest category index not above the list
            // size. Example: with 12 names, size > 49 through size > 12 all fail and size > 11
            // succeeds, so category 12 is loaded. With 60 names the very first test succeeds and
            // the wrap still lands on 50, since no higher category exists.
            if(directoryName.size()>49)
            {
                // getcategory50
                getCategory50Images(-3);
                // In every branch initDots runs after the category's loader and before updateDots,
                // so the dot to mark is chosen only after the dots for the new category have been
                // set up. Keep this loader, initDots, updateDots, btnAction order when adding or
                // changing a branch.
                initDots();
                // The page field is read only after getCategory50Images has returned, so any
                // change that call makes to pageCategory50 is reflected here. The dot number is
                // one more than the page: a page of 0 gives dot 1, and a page of 4 gives dot 5.
                updateDots(pageCategory50 + 1);
                // btnAction gets the same page value without the + 1, so for any category the two
                // calls receive numbers that differ by exactly one.
                btnAction(pageCategory50);
                return;
            }
            else if(directoryName.size()>48)
            {
                // getcategory49

                getCategory49Images(-3);
                // The threshold size > 48 is first met by exactly 49 names, because 49 fails size
                // > 49. A list of 49 therefore wraps to category 49, not 50.
                initDots();
                updateDots(pageCategory49 + 1);
                btnAction(pageCategory49);
                return;
            }
            else if(directoryName.size()>47)
            {
                // getcategory48
                getCategory48Images(-3);
                // Exactly 48 names reach this branch. Each threshold here is one below the
                // category number, so from 2 up to 49 the wrap target equals the list size.
                initDots();
                updateDots(pageCategory48 + 1);
                btnAction(pageCategory48);
                return;
            }
            else if(directoryName.size()>46)
            {
                // getcategory47
                getCategory47Images(-3);
                initDots();
                updateDots(pageCategory47 + 1);
                btnAction(pageCategory47);
                return;
            }
            else if(directoryName.size()>45)
            {
                // getcategory46
                getCategory46Images(-3);
                initDots();
                updateDots(pageCategory46 + 1);
                btnAction(pageCategory46);
                return;
            }
            else if(directoryName.size()>44)
            {
                // getcategory45
                getCategory45Images(-3);
                initDots();
                updateDots(pageCategory45 + 1);
                btnAction(pageCategory45);
                return;
            }
            else if(directoryName.size()>43)
            {
                // getcategory44
                getCategory44Images(-3);
                initDots();
                updateDots(pageCategory44 + 1);
                btnAction(pageCategory44);
                return;
            }
            else if(directoryName.size()>42)
            {
                // getcategory43
                getCategory43Images(-3);
                initDots();
                updateDots(pageCategory43 + 1);
                btnAction(pageCategory43);
                return;
            }
            else if(directoryName.size()>41)
            {
                // getcategory42
                getCategory42Images(-3);
                initDots();
                updateDots(pageCategory42 + 1);
                btnAction(pageCategory42);
                return;
            }
            else if(directoryName.size()>40)
            {
                // getcategory41
                getCategory41Images(-3);
                // A list of 41 names lands here. With 40 names this branch is skipped and size >
                // 39 selects category 40 instead.
                initDots();
                updateDots(pageCategory41 + 1);
                btnAction(pageCategory41);
                return;
            }
            else if(directoryName.size()>39)
            {
                // getcategory40
                getCategory40Images(-3);
                initDots();
                updateDots(pageCategory40 + 1);
                btnAction(pageCategory40);
                return;
            }
            else if(directoryName.size()>38)
            {
                // getcategory39
                getCategory39Images(-3);
                initDots();
                updateDots(pageCategory39 + 1);
                btnAction(pageCategory39);
                return;
            }
            else if(directoryName.size()>37)
            {
                // getcategory38
                getCategory38Images(-3);
                initDots();
                updateDots(pageCategory38 + 1);
                btnAction(pageCategory38);
                return;
            }
            else if(directoryName.size()>36)
            {
                // getcategory37
                getCategory37Images(-3);
                initDots();
                updateDots(pageCategory37 + 1);
                btnAction(pageCategory37);
                return;
            }
            else if(directoryName.size()>35)
            {
                // getcategory36
                getCategory36Images(-3);
                initDots();
                updateDots(pageCategory36 + 1);
                btnAction(pageCategory36);
                return;
            }
            else if(directoryName.size()>34)
            {
                // getcategory35
                getCategory35Images(-3);
                initDots();
                updateDots(pageCategory35 + 1);
                btnAction(pageCategory35);
                return;
            }
            else if(directoryName.size()>33)
            {
                // getcategory34
                getCategory34Images(-3);
                initDots();
                updateDots(pageCategory34 + 1);
                btnAction(pageCategory34);
                return;
            }
            else if(directoryName.size()>32)
            {
                // getcategory33
                getCategory33Images(-3);
                initDots();
                updateDots(pageCategory33 + 1);
                btnAction(pageCategory33);
                return;
            }
            else if(directoryName.size()>31)
            {
                // getcategory32
                getCategory32Images(-3);
                initDots();
                updateDots(pageCategory32 + 1);
                btnAction(pageCategory32);
                return;
            }
            else if(directoryName.size()>30)
            {
                // getcategory31
                getCategory31Images(-3);
                // This branch is taken when the list holds exactly 31 names: size > 31 has just
                // failed and size > 30 holds, so the wrap lands on category 31, the last one the
                // list covers.
                initDots();
                updateDots(pageCategory31 + 1);
                btnAction(pageCategory31);
                return;
            }
            else if(directoryName.size()>29)
            {
                // getcategory30
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);
                return;
            }

            else if(directoryName.size()>28)
            {
                // getcategory29
                getCategory29Images(-3);
                // With 29 names, the twenty-one tests from size > 49 down to size > 29 fail before
                // size > 28 succeeds. The blank line above this else-if has no effect on the
                // chain.
                initDots();
                updateDots(pageCategory29 + 1);
                btnAction(pageCategory29);
                return;
            }
            else if(directoryName.size()>27)
            {
                // getcategory28
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                btnAction(pageCategory28);
                return;
            }
            else if(directoryName.size()>26)
            {
                // getcategory27
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                btnAction(pageCategory27);
                return;
            }
            else if(directoryName.size()>25)
            {
                // getcategory26
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                btnAction(pageCategory26);
                return;
            }
            else if(directoryName.size()>24)
            {
                // getcategory25
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                btnAction(pageCategory25);
                return;
            }
            else if(directoryName.size()>23)
            {
                // getcategory24
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                btnAction(pageCategory24);
                return;
            }
            else if(directoryName.size()>22)
            {
                // getcategory23
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                btnAction(pageCategory23);
                return;
            }
            else if(directoryName.size()>21)
            {
                // getcategory22
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                btnAction(pageCategory22);
                return;
            }
            else if(directoryName.size()>20)
            {
                // getcategory21
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                btnAction(pageCategory21);
                return;
            }
            else if(directoryName.size()>19)
            {
                // getcategory20
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                btnAction(pageCategory20);
                return;
            }
            else if(directoryName.size()>18)
            {
                // getcategory19
                getCategory19Images(-3);
                // With exactly 19 names the wrap reads pageCategory19 here. The stepping-back
                // branches further down load category 19 only when starting from category 20.
                initDots();
                updateDots(pageCategory19 + 1);
                btnAction(pageCategory19);
                return;
            }
            else if(directoryName.size()>17)
            {
                // getcategory18
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18 + 1);
                btnAction(pageCategory18);
                return;
            }
            else if(directoryName.size()>16)
            {
                // getcategory17
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17 + 1);
                btnAction(pageCategory17);
                return;
            }
            else if(directoryName.size()>15)
            {
                // getcategory16
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16 + 1);
                btnAction(pageCategory16);
                return;
            }
            else if(directoryName.size()>14)
            {
                // getcategory15
                getCategory15Images(-3);
                // Fifteen names make thirty-five thresholds, size > 49 through size > 15, fail
                // before size > 14 selects category 15.
                initDots();
                updateDots(pageCategory15 + 1);
                btnAction(pageCategory15);
                return;
            }
            else if(directoryName.size()>13)
            {
                // getcategory14
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14 + 1);
                btnAction(pageCategory14);
                return;
            }
            else if(directoryName.size()>12)
            {
                // getcategory13
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13 + 1);
                btnAction(pageCategory13);
                return;
            }
            else if(directoryName.size()>11)
            {
                // getcategory12
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12 + 1);
                btnAction(pageCategory12);
                return;
            }
            else if(directoryName.size()>10)
            {
                // getcategory11
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11 + 1);
                btnAction(pageCategory11);
                return;
            }
            else if(directoryName.size()>9)
            {
                // getcategory10
                getCategory10Images(-3);
                // Exactly 10 names stop here, because size > 9 is the first threshold that holds.
                // Once loaded, category 10 is handled exactly as it is when stepping back from
                // category 11.
                initDots();
                updateDots(pageCategory10 + 1);
                btnAction(pageCategory10);
                return;
            }

            else if(directoryName.size()>8)
            {
                // getcategory9
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9 + 1);
                btnAction(pageCategory9);
                return;
            }
            else if(directoryName.size()>7)
            {
                // getcategory8
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8 + 1);
                btnAction(pageCategory8);
                return;
            }
            else if(directoryName.size()>6)
            {
                // getcategory7
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7 + 1);
                btnAction(pageCategory7);
                return;
            }
            else if(directoryName.size()>5)
            {
                // getcategory6
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6 + 1);
                btnAction(pageCategory6);
                return;
            }
            else if(directoryName.size()>4)
            {
                // getcategory5
                getCategory5Images(-3);
                // Five names wrap to category 5. After its loader returns, updateDots gets
                // pageCategory5 + 1 and btnAction gets pageCategory5; for example, a page of 2
                // gives 3 and 2.
                initDots();
                updateDots(pageCategory5 + 1);
                btnAction(pageCategory5);
                return;
            }
            else if(directoryName.size()>3)
            {
                // getcategory4
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4 + 1);
                btnAction(pageCategory4);
                return;
            }
            else if(directoryName.size()>2)
            {
                // getcategory3
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3 + 1);
                btnAction(pageCategory3);
                return;
            }
            else if(directoryName.size()>1)
            {
                // getcategory2
                getCategory2Images(-3);
                // Two names make size > 1 the first true test, so the wrap from category 1 lands
                // on category 2. This is the smallest list that moves the view to a different
                // category.
                initDots();
                updateDots(pageCategory2 + 1);
                btnAction(pageCategory2);
                return;
            }
            else{
                // getcategory1
                getCategory1Images(-3);
                // Reached when the list holds zero or one name. The wrap then reloads category 1
                // itself, so stepping back from category 1 reloads the same category rather than
                // disabling the control. disablePrevious is reached only when no flag is set at
                // all.
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
                return;
            }

        }
        else if (category_2_loaded) {
            // getcategory1
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Stepping back from category 2 needs no size check: category 1 is reloaded directly.
            // The same rule, where flag k loads category k-1, holds for every branch below. As in
            // the wrap branches, the page value is read after the loader returns.
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);
        } else if (category_3_loaded) {
            // getcategory2
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            // From category 3 the view goes to category 2. For instance, if pageCategory2 is 3 at
            // this point, updateDots receives 4 and btnAction receives 3.
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 + 1);
            btnAction(pageCategory2);
        } else if (category_4_loaded) {
            // getcategory3
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3 + 1);
            btnAction(pageCategory3);
        } else if (category_5_loaded) {
            // getcategory4
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 + 1);
            btnAction(pageCategory4);
        } else if (category_6_loaded) {
            // getcategory5
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Category 6 steps back to 5, the same target the wrap reaches with exactly five
            // names, so pageCategory5 is read on both paths.
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 + 1);
            btnAction(pageCategory5);
        } else if (category_7_loaded) {
            // getcategory6
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 + 1);
            btnAction(pageCategory6);
        } else if (category_8_loaded) {
            // getcategory7
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 + 1);
            btnAction(pageCategory7);
        } else if (category_9_loaded) {
            // getcategory8
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 + 1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            // getcategory9
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 + 1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            // getcategory10
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Category 11 steps back to 10. These branches have no return, and none is needed,
            // since each is an arm of the same if/else chain and nothing follows that chain in the
            // method.
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 + 1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            // getcategory11
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 + 1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            // getcategory12
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 + 1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            // getcategory13
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 14 the view goes to 13. The target's page field is read only after
            // getCategory13Images returns, the same ordering the wrap branches follow.
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 + 1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            // getcategory14
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 + 1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            // getcategory15
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 + 1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            // getcategory16
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 + 1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            // getcategory17
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 + 1);
            btnAction(pageCategory17);
        } else if (category_18_loaded) {
            // getcategory18
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 + 1);
            btnAction(pageCategory18);
        } else if (category_20_loaded) {
            // getcategory19
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 + 1);
            btnAction(pageCategory19);
        } else if (category_21_loaded) {
            // getcategory20
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 21 the view goes back to category 20, which the wrap chain reaches
            // only when the list holds exactly 20 names. Both paths reload it with the same four
            // calls.
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 + 1);
            btnAction(pageCategory20);
        } else if (category_22_loaded) {
            // getcategory21
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 + 1);
            btnAction(pageCategory21);
        } else if (category_23_loaded) {
            // getcategory22
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 + 1);
            btnAction(pageCategory22);
        } else if (category_24_loaded) {
            // getcategory23
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 + 1);
            btnAction(pageCategory23);
        } else if (category_25_loaded) {
            // getcategory24
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Category 25 steps back to 24. If category_25_loaded and a higher flag were both
            // true, this branch would still run, because the chain stops at the first true flag.
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 + 1);
            btnAction(pageCategory24);
        } else if (category_26_loaded) {
            // getcategory25
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 + 1);
            btnAction(pageCategory25);
        } else if (category_27_loaded) {
            // getcategory26
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 + 1);
            btnAction(pageCategory26);
        } else if (category_28_loaded) {
            // getcategory27
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27 + 1);
            btnAction(pageCategory27);
        } else if (category_29_loaded) {
            // getcategory28
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28 + 1);
            btnAction(pageCategory28);
        } else if (category_30_loaded) {
            // getcategory29
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29 + 1);
            btnAction(pageCategory29);
        } else if (category_31_loaded) {
            // getcategory30
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 31 the target is category 30. Unlike the wrap, this step never
            // consults directoryName, so category 30 is loaded here even if the list holds fewer
            // than 30 names.
            getCategory30Images(-3);
            initDots();
            updateDots(pageCategory30 + 1);
            btnAction(pageCategory30);
        } else if (category_32_loaded) {
            // getcategory31
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            updateDots(pageCategory31 + 1);
            btnAction(pageCategory31);
        } else if (category_33_loaded) {
            // getcategory32
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            updateDots(pageCategory32 + 1);
            btnAction(pageCategory32);
        } else if (category_34_loaded) {
            // getcategory33
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            updateDots(pageCategory33 + 1);
            btnAction(pageCategory33);
        } else if (category_35_loaded) {
            // getcategory34
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            updateDots(pageCategory34 + 1);
            btnAction(pageCategory34);
        } else if (category_36_loaded) {
            // getcategory35
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Category 36 steps back to 35. For example, a pageCategory35 of 0 after the load
            // sends 1 to updateDots and 0 to btnAction.
            getCategory35Images(-3);
            initDots();
            updateDots(pageCategory35 + 1);
            btnAction(pageCategory35);
        } else if (category_37_loaded) {
            // getcategory36
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            updateDots(pageCategory36 + 1);
            btnAction(pageCategory36);
        } else if (category_38_loaded) {
            // getcategory37
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            updateDots(pageCategory37 + 1);
            btnAction(pageCategory37);
        } else if (category_39_loaded) {
            // getcategory38
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            updateDots(pageCategory38 + 1);
            btnAction(pageCategory38);
        } else if (category_40_loaded) {
            // getcategory39
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            updateDots(pageCategory39 + 1);
            btnAction(pageCategory39);
        } else if (category_41_loaded) {
            // getcategory40
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Category 41 steps back to 40. Every branch passes the same argument -3 to its
            // loader, so the branches differ only in which category's loader and page field they
            // use.
            getCategory40Images(-3);
            initDots();
            updateDots(pageCategory40 + 1);
            btnAction(pageCategory40);
        } else if (category_42_loaded) {
            // getcategory41
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            updateDots(pageCategory41 + 1);
            btnAction(pageCategory41);
        } else if (category_43_loaded) {
            // getcategory42
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            updateDots(pageCategory42 + 1);
            btnAction(pageCategory42);
        } else if (category_44_loaded) {
            // getcategory43
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            updateDots(pageCategory43 + 1);
            btnAction(pageCategory43);
        } else if (category_45_loaded) {
            // getcategory44
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            updateDots(pageCategory44 + 1);
            btnAction(pageCategory44);
        } else if (category_46_loaded) {
            // getcategory45
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            updateDots(pageCategory45 + 1);
            btnAction(pageCategory45);
        } else if (category_47_loaded) {
            // getcategory46
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 47 the view goes to 46. A change to how pages map to dots must be
            // repeated in every one of these branches and in the matching wrap branch, since each
            // spells out the + 1 itself.
            getCategory46Images(-3);
            initDots();
            updateDots(pageCategory46 + 1);
            btnAction(pageCategory46);
        } else if (category_48_loaded) {
            // getcategory47
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            updateDots(pageCategory47 + 1);
            btnAction(pageCategory47);
        } else if (category_49_loaded) {
            // getcategory48
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            updateDots(pageCategory48 + 1);
            btnAction(pageCategory48);
        } else if (category_50_loaded) {
            // getcategory49
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Category 50 is the highest flag tested, and stepping back from it loads category 49.
            // Within this method, category 50 itself is loaded only by the wrap, which needs at
            // least 50 names in directoryName.
            getCategory49Images(-3);
            initDots();
            updateDots(pageCategory49 + 1);
            // As elsewhere, btnAction receives the raw page value of the category just loaded.
            // When no flag matched at all, none of these calls runs and only disablePrevious is
            // invoked.
            btnAction(pageCategory49);
        } else {
            // no category is loaded
            disablePrevious();

        }

    }

}
