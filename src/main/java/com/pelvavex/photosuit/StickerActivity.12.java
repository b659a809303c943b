/*
 * Advances a sticker screen to the next image category. CheckForNextLoad tests a row of
 * per-category loaded flags in ascending order and acts on the first one that is true. It then
 * loads the following category, or falls back to category 1 when directoryName has no entry for
 * it. Each branch calls the matching getCategoryNImages(-2), then initDots, then reads that
 * category's pageCategoryN field, and the method ends by passing that page plus one to updateDots.
 * The flags, page fields and directoryName are instance state that this method reads but never
 * assigns. If flags 1 through 48 are all false and category_50_loaded is false, it calls
 * disableNext and returns without updating the dots.
 */
package com.pelvavex.photosuit;

import java.util.ArrayList;
import app.core.AppLogger;

/**
 * Subclass of LocalBaseActivity whose next-category logic depends on three groups of instance
 * state declared below: directoryName, the pageCategoryN fields and the category_N_loaded flags,
 * all read together by CheckForNextLoad.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Only the size of this list is read here, and it caps how far the cycle can go. From category
     * k the next one is taken only when size() > k. Example: with size 4, categories step 1→2→3→4,
     * and from 4 the test 4 > 4 fails, so category 1 is loaded again. Every branch whose flag is
     * true calls size(), so the list must be non-null by the time any of those flags is set.
     */
    ArrayList<String> directoryName;

    /**
     * Page values for each category, all starting at 0. After a category is loaded, its field is
     * copied into currentPageno and updateDots receives that value plus one, so a field still at 0
     * results in updateDots(1). Each field is read only after that branch's loader and initDots
     * have both returned, so any value those calls leave in the field is the one used.
     */
    private int pageCategory2 =0 ,pageCategory1 =0 ,pageCategory3 =0  ,pageCategory4 =0,pageCategory5 = 0,pageCategory6 =0,pageCategory7=0 ,pageCategory8 =0 ,pageCategory9=0 ,pageCategory10 =0 ,pageCategory11=0,pageCategory12 =0,pageCategory13=0 ,pageCategory14 =0 ,pageCategory15=0 ,pageCategory16 =0 ,pageCategory17=0 ,pageCategory18 =0 ,pageCategory19=0 ,pageCategory20 =0 ,pageCategory21=0 ,pageCategory22 =0 ,pageCategory23=0 ,pageCategory24 =0 ,pageCategory25=0 ,pageCategory26 =0 ,pageCategory27=0 ,pageCategory28 =0 ,pageCategory29=0 ,pageCategory30=0 ,pageCategory31=0 ,pageCategory32=0 ,pageCategory33=0 ,pageCategory34=0 ,pageCategory35=0 ,pageCategory36=0 ,pageCategory37=0 ,pageCategory38=0 ,pageCategory39=0 ,pageCategory40=0 ,pageCategory41=0,pageCategory42=0
            ,pageCategory43=0 ,pageCategory45=0 ,pageCategory46=0 ,pageCategory47=0 ,pageCategory48=0 ,pageCategory49=0  ;


    /**
     * Flags that the method reads to learn which category is loaded; as fields they start false.
     * They are tested from 1 upward and only the first true one is acted on. If 3 and 7 were both
     * true, the step is taken from 3 and category 4 is loaded, and flag 7 is never looked at.
     * category_50_loaded is tested last, only when every earlier flag in the chain is false.
     */
    private boolean category_2_loaded,category_1_loaded,category_3_loaded,  category_6_loaded, category_7_loaded, category_4_loaded,category_5_loaded,category_8_loaded,category_9_loaded,category_10_loaded,category_11_loaded,category_12_loaded,category_13_loaded,category_14_loaded,category_15_loaded,category_16_loaded, category_17_loaded, category_18_loaded, category_19_loaded, category_20_loaded, category_21_loaded, category_22_loaded, category_23_loaded, category_24_loaded, category_25_loaded, category_26_loaded, category_27_loaded, category_28_loaded, category_29_loaded, category_30_loaded, category_31_loaded, category_32_loaded, category_33_loaded, category_34_loaded, category_35_loaded, category_36_loaded,category_37_loaded, category_38_loaded, category_39_loaded, category_40_loaded, category_41_loaded, category_42_loaded,category_43_loaded,category_44_loaded, category_45_loaded, category_46_loaded, category_47_loaded, category_48_loaded, category_50_loaded;


    // Loads the category after the one currently loaded (or wraps back to the first one) and moves the dots to its page.
    public void CheckForNextLoad() {
        // Every branch that loads a category overwrites this value. The one path that assigns
        // nothing returns before updateDots, so the starting 0 never reaches the dots.
        int currentPageno=0;

        // Category 1 is tested first, so it takes precedence over any other flag that is also
        // true.
        if (category_1_loaded) {
            // Informational log entry; it has no effect on which category is loaded.
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            // size() > 1 holds only when a second directory exists. With a single entry the test
            // fails and category 1 reloads itself. With two or more entries, category 2 comes
            // next.
            if(directoryName.size()>1){
                // Every loader call in this method passes the same -2, so the argument never
                // depends on which branch was chosen.
                getCategory2Images(-2);
                // In every branch initDots comes after the loader and before the page field is
                // read. Keeping that order means the page handed to the dots is read only after
                // both calls have finished.
                initDots();
                // Example: if pageCategory2 holds 3, the final call becomes updateDots(4).
                currentPageno=pageCategory2;
            }else {
                // With only one directory there is nowhere to advance, so category 1 is loaded
                // again rather than stepping past the end of the list.
                getCategory1Images(-2);
                initDots();
                currentPageno=pageCategory1;
            }
        } else {
            // Reached only when category_1_loaded is false. The same else-nesting repeats for each
            // flag up to 48, so any new category has to be inserted as another level at its place
            // in the order.
            if (category_2_loaded) {
                AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
                // At least three directories are needed to move on. With size 3, 3 > 2 holds and
                // category 3 loads. With size 2, 2 > 2 fails and the cycle wraps to category 1.
                if(directoryName.size()>2){
                    getCategory3Images(-2);
                    initDots();
                    currentPageno=pageCategory3;
                }else {
                    // Wrap case: category 2 was the last one the list covers, so the cycle
                    // restarts at 1 and pageCategory1 supplies the page.
                    getCategory1Images(-2);
                    initDots();
                    currentPageno=pageCategory1;
                }
            } else {
                // Checked only when flags 1 and 2 are both false.
                if (category_3_loaded) {
                    AppLogger.logInfo(TAG, "objects_emojis_loaded:");
                    // Four or more directories let category 3 advance to 4. With exactly three, 3
                    // > 3 fails and category 1 is reloaded.
                    if(directoryName.size()>3){
                        getCategory4Images(-2);
                        initDots();
                        // pageCategory4 is read only after getCategory4Images and initDots have
                        // both returned.
                        currentPageno=pageCategory4;
                    }else {
                        getCategory1Images(-2);
                        initDots();
                        currentPageno=pageCategory1;
                    }
                } else {
                    // A true flag here is ignored whenever any of flags 1 to 3 is also true,
                    // because those are tested first.
                    if (category_4_loaded) {
                        AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
                        // Example: size 5 gives 5 > 4, so category 5 loads. Size 4 falls to the
                        // else, and category 1 loads.
                        if(directoryName.size()>4){
                            getCategory5Images(-2);
                            initDots();
                            // The closing dot update receives pageCategory5 + 1, for instance 1
                            // while the field is still at its starting 0.
                            currentPageno=pageCategory5;
                        }else {
                            getCategory1Images(-2);
                            initDots();
                            currentPageno=pageCategory1;
                        }
                    } else {
                        // Fifth level of the chain; flags 1 through 4 are all false whenever this
                        // test runs.
                        if (category_5_loaded) {
                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                            // Category 6 exists only when the list has six or more entries, which
                            // is exactly what size() > 5 checks.
                            if(directoryName.size()>5){
                                getCategory6Images(-2);
                                initDots();
                                currentPageno=pageCategory6;
                            }else {
                                // Fallback used when category 5 is the last category the list
                                // covers.
                                getCategory1Images(-2);
                                initDots();
                                currentPageno=pageCategory1;
                            }
                        } else {

                            // From this level on, each branch repeats the same three-step body:
                            // loader, initDots, page read.
                            if (category_6_loaded) {
                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                // Seven entries are needed to move from category 6 to 7. With six
                                // entries, 6 > 6 fails and the cycle restarts at 1.
                                if(directoryName.size()>6){
                                    getCategory7Images(-2);
                                    initDots();
                                    // Example: pageCategory7 equal to 2 leads to updateDots(3) at
                                    // the end of the method.
                                    currentPageno=pageCategory7;
                                }else {
                                    getCategory1Images(-2);
                                    initDots();
                                    currentPageno=pageCategory1;
                                }
                            } else {

                                // Reached only after flags 1 through 6 have all tested false.
                                if (category_7_loaded) {
                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                    // size() > 7 means an eighth entry exists. With size 8 the
                                    // step goes to category 8. With size 7 it wraps.
                                    if(directoryName.size()>7){
                                        getCategory8Images(-2);
                                        initDots();
                                        currentPageno=pageCategory8;
                                    }else {
                                        // Category 7 was the last available one, so category 1 is
                                        // loaded and its page is used.
                                        getCategory1Images(-2);
                                        initDots();
                                        currentPageno=pageCategory1;
                                    }
                                }
                                else {


                                    // Eighth flag in the chain; any lower true flag has already
                                    // claimed the call.
                                    if (category_8_loaded) {
                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                        // Example: size 12 gives 12 > 8, so category 9 loads. Size
                                        // 8 gives 8 > 8 false and the cycle returns to 1.
                                        if(directoryName.size()>8){
                                            getCategory9Images(-2);
                                            initDots();
                                            // The page for category 9 is taken only after its
                                            // loader and initDots have run.
                                            currentPageno=pageCategory9;
                                        }else {
                                            getCategory1Images(-2);
                                            initDots();
                                            currentPageno=pageCategory1;
                                        }
                                    }

                                    else {
                                        // Tested only when flags 1 through 8 are all false.
                                        if (category_9_loaded) {
                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                            // Ten or more directories allow the step from 9 to 10.
                                            // With nine, 9 > 9 fails.
                                            if(directoryName.size()>9){
                                                getCategory10Images(-2);
                                                initDots();
                                                currentPageno=pageCategory10;
                                            }else {
                                                // Wrap to category 1 when the list ends at category
                                                // 9.
                                                getCategory1Images(-2);
                                                initDots();
                                                currentPageno=pageCategory1;
                                            }
                                        } else {

                                            // Tenth level; the threshold compared against size()
                                            // always equals the current category number.
                                            if (category_10_loaded) {
                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                // Example: size 11 gives 11 > 10, so category 11
                                                // follows. Size 10 wraps back to 1.
                                                if(directoryName.size()>10){
                                                    getCategory11Images(-2);
                                                    initDots();
                                                    // updateDots later receives pageCategory11 plus one.
                                                    currentPageno=pageCategory11;
                                                }else {
                                                    getCategory1Images(-2);
                                                    initDots();
                                                    currentPageno=pageCategory1;
                                                }
                                            } else {
                                                // Category 11 is acted on only if none of categories
                                                // 1 through 10 is flagged.
                                                if (category_11_loaded) {
                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                    // A twelfth directory entry is required to advance.
                                                    // With exactly eleven, the cycle restarts.
                                                    if(directoryName.size()>11){
                                                        getCategory12Images(-2);
                                                        initDots();
                                                        currentPageno=pageCategory12;
                                                    }else {
                                                        // Fallback for when category 11 is the last one
                                                        // covered by directoryName.
                                                        getCategory1Images(-2);
                                                        initDots();
                                                        currentPageno=pageCategory1;
                                                    }
                                                } else {
                                                    // Twelfth flag; same pattern of threshold equal to
                                                    // the current number.
                                                    if (category_12_loaded) {
                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                        // Example: size 13 gives 13 > 12, so category 13
                                                        // loads. Size 12 gives 12 > 12 false, so category 1
                                                        // loads.
                                                        if(directoryName.size()>12){
                                                            getCategory13Images(-2);
                                                            initDots();
                                                            // pageCategory13 is read after initDots, so the dots
                                                            // are updated for the page of the newly loaded
                                                            // category.
                                                            currentPageno=pageCategory13;
                                                        }else {
                                                            getCategory1Images(-2);
                                                            initDots();
                                                            currentPageno=pageCategory1;
                                                        }
                                                    } else {
                                                        // Reached only when flags 1 through 12 are all
                                                        // false.
                                                        if (category_13_loaded) {
                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                            // Fourteen or more entries move category 13 on to
                                                            // 14. With thirteen, the list wraps.
                                                            if(directoryName.size()>13){
                                                                getCategory14Images(-2);
                                                                initDots();
                                                                currentPageno=pageCategory14;
                                                            }else {
                                                                // Wrap case: category 13 was the last available.
                                                                getCategory1Images(-2);
                                                                initDots();
                                                                currentPageno=pageCategory1;
                                                            }
                                                        } else {
                                                            // Fourteenth level of the chain.
                                                            if (category_14_loaded) {
                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                // Example: size 20 gives 20 > 14, so category 15
                                                                // loads. Size 14 fails the test.
                                                                if(directoryName.size()>14){
                                                                    getCategory15Images(-2);
                                                                    initDots();
                                                                    // The final call becomes updateDots(pageCategory15 +
                                                                    // 1).
                                                                    currentPageno=pageCategory15;
                                                                }else {
                                                                    // Category 1 is reloaded when the list has no entry
                                                                    // past category 14.
                                                                    getCategory1Images(-2);
                                                                    initDots();
                                                                    currentPageno=pageCategory1;
                                                                }
                                                            } else {
                                                                // Tested only when no lower flag is true.
                                                                if (category_15_loaded) {
                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                    // Sixteen entries are the minimum to step from 15 to
                                                                    // 16.
                                                                    if(directoryName.size()>15){
                                                                        getCategory16Images(-2);
                                                                        initDots();
                                                                        // Read after the load, so any value the loader
                                                                        // leaves in pageCategory16 is the one the dots use.
                                                                        currentPageno=pageCategory16;
                                                                    }else {
                                                                        // Wrap when category 15 is the last available.
                                                                        getCategory1Images(-2);
                                                                        initDots();
                                                                        currentPageno=pageCategory1;
                                                                    }
                                                                } else {
                                                                    // Sixteenth flag; precedence still runs strictly
                                                                    // from low to high.
                                                                    if (category_16_loaded) {
                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                        // Example: size 17 gives 17 > 16, so category 17
                                                                        // follows. Size 16 wraps to 1.
                                                                        if(directoryName.size()>16){
                                                                            getCategory17Images(-2);
                                                                            initDots();
                                                                            currentPageno=pageCategory17;
                                                                        }else {
                                                                            // Fallback to category 1 with its own page value.
                                                                            getCategory1Images(-2);
                                                                            initDots();
                                                                            currentPageno=pageCategory1;
                                                                        }
                                                                    } else {
                                                                        // Reached only when flags 1 through 16 are all
                                                                        // false.
                                                                        if (category_17_loaded) {
                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                            // An eighteenth entry is needed. With exactly
                                                                            // seventeen, 17 > 17 fails.
                                                                            if(directoryName.size()>17){
                                                                                getCategory18Images(-2);
                                                                                initDots();
                                                                                // pageCategory18 plus one becomes the updateDots
                                                                                // argument.
                                                                                currentPageno=pageCategory18;
                                                                            }else {
                                                                                // End of the list reached at category 17, so the
                                                                                // cycle restarts.
                                                                                getCategory1Images(-2);
                                                                                initDots();
                                                                                currentPageno=pageCategory1;
                                                                            }
                                                                        } else {
                                                                            // Eighteenth level of the nesting.
                                                                            if (category_18_loaded) {
                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                // Example: size 19 gives 19 > 18, so category 19
                                                                                // loads. Size 18 wraps.
                                                                                if(directoryName.size()>18){
                                                                                    getCategory19Images(-2);
                                                                                    initDots();
                                                                                    currentPageno=pageCategory19;
                                                                                }else {
                                                                                    // Wrap to category 1 when nothing follows category
                                                                                    // 18.
                                                                                    getCategory1Images(-2);
                                                                                    initDots();
                                                                                    currentPageno=pageCategory1;
                                                                                }
                                                                            } else {
                                                                                // Tested only when no lower-numbered flag is true.
                                                                                if (category_19_loaded) {
                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                    // Twenty or more entries allow the step from 19 to
                                                                                    // 20.
                                                                                    if(directoryName.size()>19){
                                                                                        getCategory20Images(-2);
                                                                                        initDots();
                                                                                        // Example: pageCategory20 at 0 gives updateDots(1).
                                                                                        currentPageno=pageCategory20;
                                                                                    }else {
                                                                                        // Category 19 was the last covered entry, so
                                                                                        // category 1 loads.
                                                                                        getCategory1Images(-2);
                                                                                        initDots();
                                                                                        currentPageno=pageCategory1;
                                                                                    }

                                                                                } else {
                                                                                    // Twentieth flag in the chain.
                                                                                    if (category_20_loaded) {
                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                        // Example: size 25 gives 25 > 20, so category 21
                                                                                        // loads. Size 20 gives 20 > 20 false.
                                                                                        if(directoryName.size()>20){
                                                                                            getCategory21Images(-2);
                                                                                            initDots();
                                                                                            // The page for category 21 is read only after its
                                                                                            // loader and initDots.
                                                                                            currentPageno=pageCategory21;
                                                                                        }else {
                                                                                            // Wrap back to the first category.
                                                                                            getCategory1Images(-2);
                                                                                            initDots();
                                                                                            currentPageno=pageCategory1;
                                                                                        }
                                                                                    } else {
                                                                                        // Reached only when flags 1 through 20 are all
                                                                                        // false.
                                                                                        if (category_21_loaded) {
                                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                            // A twenty-second entry must exist to move on from
                                                                                            // category 21.
                                                                                            if(directoryName.size()>21){
                                                                                                getCategory22Images(-2);
                                                                                                initDots();
                                                                                                currentPageno=pageCategory22;
                                                                                            }else {
                                                                                                // Fallback when category 21 is the last one
                                                                                                // available.
                                                                                                getCategory1Images(-2);
                                                                                                initDots();
                                                                                                currentPageno=pageCategory1;
                                                                                            }
                                                                                        } else {
                                                                                            // Twenty-second level; the size threshold again
                                                                                            // equals the current category number.
                                                                                            if (category_22_loaded) {
                                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                // Example: size 23 gives 23 > 22, so category 23
                                                                                                // follows. Size 22 wraps.
                                                                                                if(directoryName.size()>22){
                                                                                                    getCategory23Images(-2);
                                                                                                    initDots();
                                                                                                    // updateDots receives pageCategory23 + 1.
                                                                                                    currentPageno=pageCategory23;
                                                                                                }else {
                                                                                                    getCategory1Images(-2);
                                                                                                    initDots();
                                                                                                    currentPageno=pageCategory1;
                                                                                                }
                                                                                            } else {
                                                                                                // Tested only when every lower flag is false.
                                                                                                if (category_23_loaded) {
                                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                    // Twenty-four or more entries are needed to step
                                                                                                    // from 23 to 24.
                                                                                                    if(directoryName.size()>23){
                                                                                                        getCategory24Images(-2);
                                                                                                        initDots();
                                                                                                        currentPageno=pageCategory24;
                                                                                                    }else {
                                                                                                        // Wrap case when category 23 ends the list.
                                                                                                        getCategory1Images(-2);
                                                                                                        initDots();
                                                                                                        currentPageno=pageCategory1;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Twenty-fourth flag.
                                                                                                    if (category_24_loaded) {
                                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                        // Example: size 30 gives 30 > 24, so category 25
                                                                                                        // loads. Size 24 fails and reloads 1.
                                                                                                        if(directoryName.size()>24){
                                                                                                            getCategory25Images(-2);
                                                                                                            initDots();
                                                                                                            // Read after both calls, like every other branch.
                                                                                                            currentPageno=pageCategory25;
                                                                                                        }else {
                                                                                                            getCategory1Images(-2);
                                                                                                            initDots();
                                                                                                            currentPageno=pageCategory1;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Reached only when flags 1 through 24 are false.
                                                                                                        if (category_25_loaded) {
                                                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                            // A twenty-sixth entry is required for the step to
                                                                                                            // category 26.
                                                                                                            if(directoryName.size()>25){
                                                                                                                getCategory26Images(-2);
                                                                                                                initDots();
                                                                                                                currentPageno=pageCategory26;
                                                                                                            }else {
                                                                                                                // Fallback to the first category and its page.
                                                                                                                getCategory1Images(-2);
                                                                                                                initDots();
                                                                                                                currentPageno=pageCategory1;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Twenty-sixth level of the chain.
                                                                                                            if (category_26_loaded) {
                                                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                // Example: size 27 gives 27 > 26, so category 27
                                                                                                                // loads. Size 26 wraps to 1.
                                                                                                                if(directoryName.size()>26){
                                                                                                                    getCategory27Images(-2);
                                                                                                                    initDots();
                                                                                                                    // pageCategory27 plus one feeds the final dot
                                                                                                                    // update.
                                                                                                                    currentPageno=pageCategory27;
                                                                                                                }else {
                                                                                                                    getCategory1Images(-2);
                                                                                                                    initDots();
                                                                                                                    currentPageno=pageCategory1;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Acted on only if no lower flag is set.
                                                                                                                if (category_27_loaded) {
                                                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                    // Twenty-eight or more entries move category 27 on
                                                                                                                    // to 28.
                                                                                                                    if(directoryName.size()>27){
                                                                                                                        getCategory28Images(-2);
                                                                                                                        initDots();
                                                                                                                        currentPageno=pageCategory28;
                                                                                                                    }else {
                                                                                                                        // Wrap when the list stops at category 27.
                                                                                                                        getCategory1Images(-2);
                                                                                                                        initDots();
                                                                                                                        currentPageno=pageCategory1;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Twenty-eighth flag; the last level that writes a
                                                                                                                    // log entry.
                                                                                                                    if (category_28_loaded) {
                                                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                        // Example: size 29 gives 29 > 28, so category 29
                                                                                                                        // loads. Size 28 wraps.
                                                                                                                        if(directoryName.size()>28){
                                                                                                                            getCategory29Images(-2);
                                                                                                                            initDots();
                                                                                                                            currentPageno=pageCategory29;
                                                                                                                        }else {
                                                                                                                            // Fallback when category 28 is the last available.
                                                                                                                            getCategory1Images(-2);
                                                                                                                            initDots();
                                                                                                                            currentPageno=pageCategory1;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // From this level on the branches write no log
                                                                                                                        // entry, so the log alone cannot show which of these
                                                                                                                        // later steps ran.
                                                                                                                        if (category_29_loaded) {
                                                                                                                            // Thirty or more entries let category 29 advance to
                                                                                                                            // 30.
                                                                                                                            if(directoryName.size()>29){
                                                                                                                                getCategory30Images(-2);
                                                                                                                                initDots();
                                                                                                                                // updateDots later receives pageCategory30 + 1.
                                                                                                                                currentPageno=pageCategory30;
                                                                                                                            }else {
                                                                                                                                // Wrap to category 1 when the list ends at 29.
                                                                                                                                getCategory1Images(-2);
                                                                                                                                initDots();
                                                                                                                                currentPageno=pageCategory1;
                                                                                                                            }

                                                                                                                        } else {
                                                                                                                            // Thirtieth flag, tested only when all lower ones
                                                                                                                            // are false.
                                                                                                                            if (category_30_loaded) {
                                                                                                                                // Example: size 31 gives 31 > 30, so category 31
                                                                                                                                // loads. Size 30 gives 30 > 30 false.
                                                                                                                                if(directoryName.size()>30){
                                                                                                                                    getCategory31Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    currentPageno=pageCategory31;
                                                                                                                                }else {
                                                                                                                                    // Restart at category 1.
                                                                                                                                    getCategory1Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Reached only when flags 1 through 30 are all
                                                                                                                                // false.
                                                                                                                                if (category_31_loaded) {
                                                                                                                                    // A thirty-second entry is needed to step from 31 to
                                                                                                                                    // 32.
                                                                                                                                    if(directoryName.size()>31){
                                                                                                                                        getCategory32Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        // The page is read after loading category 32 and
                                                                                                                                        // re-initialising the dots.
                                                                                                                                        currentPageno=pageCategory32;
                                                                                                                                    }else {
                                                                                                                                        // Fallback when category 31 closes the list.
                                                                                                                                        getCategory1Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Thirty-second level.
                                                                                                                                    if (category_32_loaded) {
                                                                                                                                        // Example: size 40 gives 40 > 32, so category 33
                                                                                                                                        // loads. Size 32 wraps to 1.
                                                                                                                                        if(directoryName.size()>32){
                                                                                                                                            getCategory33Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            currentPageno=pageCategory33;
                                                                                                                                        }else {
                                                                                                                                            // Category 1 reloads when no 33rd entry exists.
                                                                                                                                            getCategory1Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Tested only when every lower flag is false.
                                                                                                                                        if (category_33_loaded) {
                                                                                                                                            // Thirty-four or more entries move 33 on to 34.
                                                                                                                                            if(directoryName.size()>33){
                                                                                                                                                getCategory34Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                // Example: pageCategory34 equal to 5 gives
                                                                                                                                                // updateDots(6).
                                                                                                                                                currentPageno=pageCategory34;
                                                                                                                                            }else {
                                                                                                                                                // Wrap case for a list ending at 33.
                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Thirty-fourth flag.
                                                                                                                                            if (category_34_loaded) {
                                                                                                                                                // Example: size 35 gives 35 > 34, so category 35
                                                                                                                                                // follows. Size 34 fails the test.
                                                                                                                                                if(directoryName.size()>34){
                                                                                                                                                    getCategory35Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    currentPageno=pageCategory35;
                                                                                                                                                }else {
                                                                                                                                                    // Restart at the first category.
                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // Reached only when flags 1 through 34 are false.
                                                                                                                                                if (category_35_loaded) {
                                                                                                                                                    // A thirty-sixth entry is required to advance from
                                                                                                                                                    // 35.
                                                                                                                                                    if(directoryName.size()>35){
                                                                                                                                                        getCategory36Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        currentPageno=pageCategory36;
                                                                                                                                                    }else {
                                                                                                                                                        // Fallback when category 35 is the last one listed.
                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // Thirty-sixth level of the chain.
                                                                                                                                                    if (category_36_loaded) {
                                                                                                                                                        // Example: size 37 gives 37 > 36, so category 37
                                                                                                                                                        // loads. Size 36 wraps.
                                                                                                                                                        if(directoryName.size()>36){
                                                                                                                                                            getCategory37Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            // pageCategory37 is read only after its loader and
                                                                                                                                                            // initDots have returned.
                                                                                                                                                            currentPageno=pageCategory37;
                                                                                                                                                        }else {
                                                                                                                                                            // Wrap to category 1.
                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // Acted on only if no lower flag is set.
                                                                                                                                                        if (category_37_loaded) {
                                                                                                                                                            // Thirty-eight or more entries allow the step to
                                                                                                                                                            // category 38.
                                                                                                                                                            if(directoryName.size()>37){
                                                                                                                                                                getCategory38Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                currentPageno=pageCategory38;
                                                                                                                                                            }else {
                                                                                                                                                                // Fallback when the list ends at 37.
                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // Thirty-eighth flag.
                                                                                                                                                            if (category_38_loaded) {
                                                                                                                                                                // Example: size 39 gives 39 > 38, so category 39
                                                                                                                                                                // loads. Size 38 wraps back to 1.
                                                                                                                                                                if(directoryName.size()>38){
                                                                                                                                                                    getCategory39Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    // updateDots receives pageCategory39 + 1.
                                                                                                                                                                    currentPageno=pageCategory39;
                                                                                                                                                                }else {
                                                                                                                                                                    // Restart when nothing follows category 38.
                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Reached only when flags 1 through 38 are false.
                                                                                                                                                                if (category_39_loaded) {
                                                                                                                                                                    // A fortieth entry is needed to move from 39 to 40.
                                                                                                                                                                    if(directoryName.size()>39){
                                                                                                                                                                        getCategory40Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        currentPageno=pageCategory40;
                                                                                                                                                                    }else {
                                                                                                                                                                        // Wrap case for a list of exactly 39 entries or
                                                                                                                                                                        // fewer.
                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Fortieth level.
                                                                                                                                                                    if (category_40_loaded) {
                                                                                                                                                                        // Example: size 45 gives 45 > 40, so category 41
                                                                                                                                                                        // loads. Size 40 fails and category 1 loads.
                                                                                                                                                                        if(directoryName.size()>40){
                                                                                                                                                                            getCategory41Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            // Read after both calls, keeping the same order as
                                                                                                                                                                            // every other branch.
                                                                                                                                                                            currentPageno=pageCategory41;
                                                                                                                                                                        }else {
                                                                                                                                                                            // Fallback to category 1.
                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                        }
                                                                                                                                                                    } else {

                                                                                                                                                                        // Tested only when every lower flag is false.
                                                                                                                                                                        if (category_41_loaded) {
                                                                                                                                                                            // A forty-second entry must exist to step from 41 to
                                                                                                                                                                            // 42.
                                                                                                                                                                            if(directoryName.size()>41){
                                                                                                                                                                                getCategory42Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                // The closing call becomes updateDots(pageCategory42
                                                                                                                                                                                // + 1).
                                                                                                                                                                                currentPageno=pageCategory42;
                                                                                                                                                                            }else {
                                                                                                                                                                                // Wrap when category 41 ends the list.
                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                                            }

                                                                                                                                                                        } else {

                                                                                                                                                                            // Forty-second flag in the chain.
                                                                                                                                                                            if (category_42_loaded) {
                                                                                                                                                                                // Example: size 43 gives 43 > 42, so category 43
                                                                                                                                                                                // loads. Size 42 wraps to 1.
                                                                                                                                                                                if(directoryName.size()>42){
                                                                                                                                                                                    getCategory43Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    currentPageno=pageCategory43;
                                                                                                                                                                                }else {
                                                                                                                                                                                    // Restart at the first category when no 43rd entry
                                                                                                                                                                                    // exists.
                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // Reached only when flags 1 through 42 are all
                                                                                                                                                                                // false.
                                                                                                                                                                                if (category_43_loaded) {
                                                                                                                                                                                    if(directoryName.size()>43){
                                                                                                                                                                                        getCategory43Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        currentPageno=pageCategory43;
                                                                                                                                                                                    }else {
                                                                                                                                                                                        // With a list of at most 43 entries, this level also
                                                                                                                                                                                        // falls back to category 1.
                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                                    }

                                                                                                                                                                                } else {

                                                                                                                                                                                    // Tested only when no lower flag is set; this level
                                                                                                                                                                                    // checks a size of more than 44.
                                                                                                                                                                                    if (category_44_loaded) {
                                                                                                                                                                                        // Example: size 46 gives 46 > 44, so category 45
                                                                                                                                                                                        // loads. Size 44 gives 44 > 44 false and the cycle
                                                                                                                                                                                        // wraps.
                                                                                                                                                                                        if(directoryName.size()>44){
                                                                                                                                                                                            getCategory45Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            // updateDots later receives pageCategory45 plus one.
                                                                                                                                                                                            currentPageno=pageCategory45;
                                                                                                                                                                                        }else {
                                                                                                                                                                                            // Fallback when the list ends at category 44.
                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Forty-fifth flag.
                                                                                                                                                                                        if (category_45_loaded) {
                                                                                                                                                                                            // Forty-six or more entries let category 45 advance
                                                                                                                                                                                            // to 46.
                                                                                                                                                                                            if(directoryName.size()>45){
                                                                                                                                                                                                getCategory46Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                // The page value is read after loading category 46
                                                                                                                                                                                                // and re-initialising the dots.
                                                                                                                                                                                                currentPageno=pageCategory46;
                                                                                                                                                                                            }else {
                                                                                                                                                                                                // Wrap to category 1.
                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Reached only when every lower flag is false.
                                                                                                                                                                                            if (category_46_loaded) {
                                                                                                                                                                                                // Example: size 47 gives 47 > 46, so category 47
                                                                                                                                                                                                // follows. Size 46 restarts the cycle.
                                                                                                                                                                                                if(directoryName.size()>46){
                                                                                                                                                                                                    getCategory47Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    currentPageno=pageCategory47;
                                                                                                                                                                                                }else {
                                                                                                                                                                                                    // Fallback when category 46 is the last listed.
                                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Forty-seventh level.
                                                                                                                                                                                                if (category_47_loaded) {
                                                                                                                                                                                                    // A forty-eighth entry is required to step from 47
                                                                                                                                                                                                    // to 48.
                                                                                                                                                                                                    if(directoryName.size()>47){
                                                                                                                                                                                                        getCategory48Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        // Example: pageCategory48 at 0 gives updateDots(1).
                                                                                                                                                                                                        currentPageno=pageCategory48;
                                                                                                                                                                                                    }else {
                                                                                                                                                                                                        // Restart when the list stops at 47.
                                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Last flag in the numbered chain, tested only when
                                                                                                                                                                                                    // flags 1 through 47 are false.
                                                                                                                                                                                                    if (category_48_loaded) {
                                                                                                                                                                                                        // Example: size 49 gives 49 > 48, so category 49
                                                                                                                                                                                                        // loads. Size 48 wraps to 1.
                                                                                                                                                                                                        if(directoryName.size()>48){
                                                                                                                                                                                                            getCategory49Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            // Deepest page read in the chain, done after loading
                                                                                                                                                                                                            // category 49.
                                                                                                                                                                                                            currentPageno=pageCategory49;
                                                                                                                                                                                                        }else {
                                                                                                                                                                                                            // Fallback when category 48 is the last one covered.
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Reached only when every flag from 1 to 48 is
                                                                                                                                                                                                        // false. If category_50_loaded is also false,
                                                                                                                                                                                                        // nothing is loaded and the method returns at once.
                                                                                                                                                                                                        // Without this return, updateDots(1) would run with
                                                                                                                                                                                                        // the untouched starting page of 0.
                                                                                                                                                                                                        if (!category_50_loaded) {
                                                                                                                                                                                                            // Runs only on the path where no category is loaded
                                                                                                                                                                                                            // and category_50_loaded is false.
                                                                                                                                                                                                            disableNext();
                                                                                                                                                                                                            // Leaving here skips updateDots, so the dots are not
                                                                                                                                                                                                            // changed on this path.
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        } else {

                                                                                                                                                                                                            directoryName.size();
                                                                                                                                                                                                            // With category_50_loaded set and no lower flag
                                                                                                                                                                                                            // true, the cycle starts over at category 1 without
                                                                                                                                                                                                            // any size check.
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            // As in the other wrap branches, pageCategory1
                                                                                                                                                                                                            // becomes the page passed on.
                                                                                                                                                                                                            currentPageno=pageCategory1;

                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // Runs on every path except the early return after disableNext, and always with the page
        // read by the chosen branch plus one. Example: if category 3 is flagged, the list has 5
        // entries and pageCategory4 is 2, category 4 loads and this becomes updateDots(3).
        updateDots(currentPageno+1);
    }


}
