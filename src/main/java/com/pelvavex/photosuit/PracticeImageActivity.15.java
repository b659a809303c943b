/*
 * Pages through the images of one chosen category in a grid of 9 or 12 cells. getImages moves the
 * page counter. When stickerData holds too few paths to fill pages 0 through page, it finds the
 * first raised category_N_loaded flag and takes that category's directory name. It then gathers
 * the category's paths from allImageList into stickerData, shows the page and sizes the page dots;
 * otherwise it only shows the page from what is already gathered. The fields stickerData, total,
 * page and count carry state from one call to the next, and a non-zero total marks that the
 * category's full list has already been appended. Any exception along the way is logged and the
 * call ends.
 */
package com.pelvavex.photosuit;

import app.core.AppLogger;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps one page-count field, one loaded flag and one path array per category slot, numbered 1 to
 * 50; slot N reads directoryName and thumbList at index N-1.
 */
public class PracticeImageActivity extends LocalBaseActivity {


    /**
     * Page counts per category, each set to total / count when that category is loaded; e.g. 30
     * paths in a 12-cell grid give 2. A call writes only the field of the category chosen by the
     * flags, and the others keep their old values.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5;
    private int pageCategory6, pageCategory7, pageCategory8, pageCategory9, pageCategory10;
    private int pageCategory11, pageCategory12, pageCategory13, pageCategory14, pageCategory15;
    private int pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20;
    private int pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25;
    private int pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30;
    private int pageCategory31, pageCategory32, pageCategory33, pageCategory34, pageCategory35;
    private int pageCategory36, pageCategory37, pageCategory38, pageCategory39, pageCategory40;
    private int pageCategory41, pageCategory42, pageCategory43, pageCategory44, pageCategory45;
    private int pageCategory46, pageCategory47, pageCategory48, pageCategory49, pageCategory50;


    /**
     * Paths the category lists are built from: category 1 takes all of it, and every other
     * category passes it through getImageOfCategory with its folder name. Nothing in getImages
     * adds to it.
     */
    private ArrayList<String> allImageList = new ArrayList<String>();
    /**
     * Selects the grid size: true gives 9 cells per page, false gives 12. It is read at the start
     * of each getImages call, so switching it changes the page math on the next call.
     */
    boolean image_3_3 = false;
    /**
     * Cells per page; getImages always overwrites the initial 9 before using it.
     */
    private int count = 9;
    /**
     * Zero-based page index, moved by callType 1 and -1 and reset by 0. getImages puts no lower or
     * upper bound on it, so a -1 at page 0 leaves it at -1.
     */
    private int page = 0;
    /**
     * Size of stickerData recorded right after the last load. While it is non-zero and still
     * equals stickerData's size, getImages treats the category as fully gathered and does not
     * append its list again.
     */
    private int total = 0;
    /**
     * Paths gathered for the current category, in the order the category array gave them, with
     * null entries removed; each grid page is cut from this list.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Directory name of the category last gathered, taken from directoryName; it keeps its initial
     * value until the first load replaces it.
     */
    private String folder = "love";

    /**
     * Category selectors: getImages scans them from 1 to 50 and acts only on the first true one,
     * so if several are true the lowest number wins. If none is true, nothing is loaded and no
     * dots are updated.
     */
    private boolean category_1_loaded =false, category_2_loaded =false, category_3_loaded =false, category_4_loaded =false, category_5_loaded =false;
    private boolean category_6_loaded =false, category_7_loaded =false, category_8_loaded =false, category_9_loaded =false, category_10_loaded =false;
    private boolean category_11_loaded =false, category_12_loaded =false, category_13_loaded =false, category_14_loaded =false, category_15_loaded =false;
    private boolean category_16_loaded =false, category_17_loaded =false, category_18_loaded =false, category_19_loaded =false, category_20_loaded =false;
    private boolean category_21_loaded =false, category_22_loaded =false, category_23_loaded =false, category_24_loaded =false, category_25_loaded =false;
    private boolean category_26_loaded =false, category_27_loaded =false, category_28_loaded =false, category_29_loaded =false, category_30_loaded =false;
    private boolean category_31_loaded =false, category_32_loaded =false, category_33_loaded =false, category_34_loaded =false, category_35_loaded =false;
    private boolean category_36_loaded =false, category_37_loaded =false, category_38_loaded =false, category_39_loaded =false, category_40_loaded =false;
    private boolean category_41_loaded =false, category_42_loaded =false, category_43_loaded =false, category_44_loaded =false, category_45_loaded =false;
    private boolean category_46_loaded =false, category_47_loaded =false, category_48_loaded =false, category_49_loaded =false, category_50_loaded =false;



    /**
     * Holds the array built for category 1 on its last load, an array copy of allImageList made at
     * that moment.
     */
    private String[] category_1_list = {};
    /**
     * Arrays for the other categories, each replaced by getImageOfCategory's result when its
     * category loads; in getImages each is read only right after it is assigned.
     */
    private String[] category_2_list = {};
    private String[] category_3_list = {};
    private String[] category_4_list = {};
    private String[] category_5_list = {};
    private String[] category_6_list = {};
    private String[] category_7_list = {};
    private String[] category_8_list = {};
    private String[] category_9_list = {};
    private String[] category_10_list = {};
    private String[] category_11_list = {};
    private String[] category_12_list = {};
    private String[] category_13_list = {};
    private String[] category_14_list = {};
    private String[] category_15_list = {};
    private String[] category_16_list = {};
    private String[] category_17_list = {};
    private String[] category_18_list = {};
    private String[] category_19_list = {};
    private String[] category_20_list = {};
    private String[] category_21_list = {};
    private String[] category_22_list = {};
    private String[] category_23_list = {};
    private String[] category_24_list = {};
    private String[] category_25_list = {};
    private String[] category_26_list = {};
    private String[] category_27_list = {};
    private String[] category_28_list = {};
    private String[] category_29_list = {};
    private String[] category_30_list = {};
    private String[] category_31_list = {};



    /**
     * callType 1 moves to the next page, -1 to the previous one and 0 back to the first; any other
     * value keeps the current page and only redraws it. E.g. with 12 cells and page 1, pages 0 and
     * 1 need 24 paths, so a stickerData of 20 triggers a load.
     */
    public void getImages(int callType) {
        // The grid size is read again on every call, so the page math below uses the current
        // layout.
        if(image_3_3){
            count = 9;
        }
        else{
            // 12 cells per page when image_3_3 is false.
            count = 12;
        }
        try {
            // Clearing comes before every branch, so a call that fails later still leaves the
            // views cleared.
            clearAllviews();

            if (callType == 1) {
                // Next page: the fill check below then asks for count more paths than before.
                page++;
            } else if (callType == (-1)) {
                // Previous page; page can drop below 0 here.
                page--;
            } else if (callType == 0) {
                // Back to the first page, which needs only count paths.
                page = 0;
            }

            // count + page * count is the number of paths needed to fill pages 0 through page;
            // e.g. 9 cells on page 2 need 27. With page at -1 the need is 0, so the else branch
            // only redraws.
            if ((stickerData.size() < (count + page * count))) {

                // total equal to the current size means the category list was already appended in
                // full, so reloading cannot add paths and the short last page is shown as it is. A
                // zero total never passes, so a category that gathered nothing is tried again on
                // each call.
                if (total != 0 && total == stickerData.size()) {

                    // Shows what stickerData already holds for the requested page.
                    displayImages(callType);
                } else {

                    // Category 1 is the only slot without a size check, so an empty directoryName
                    // makes get(0) throw, and the catch at the end logs it.
                    if (category_1_loaded) {

                        // folder records which directory the gathered paths belong to; category 1
                        // takes the first name.
                        folder = directoryName.get(0);
                        // Category 1 takes every path in allImageList with no folder filter.
                        category_1_list = allImageList.toArray(new String[allImageList.size()]);
                        // Only an empty array hands over to loadEmoji; a non-empty one is
                        // appended.
                        if (category_1_list != null && category_1_list.length == 0) {


                            // stickerData is left unchanged here, so the code after the chain sets
                            // total to its current size and still updates the dots.
                            loadEmoji(callType);

                        } else {

                            // Appends rather than replaces, which is why total guards against
                            // appending the same category twice.
                            Collections.addAll(stickerData, category_1_list);

                            // Drops every null that came in with the array, so total and the page
                            // math count only real paths; e.g. 14 entries with 2 nulls leave 12.
                            stickerData.removeAll(Collections.singleton(null));

                        }
                    }

                    else if (category_2_loaded) {

                        // Reached only when flag 1 is false. Index 1 is read, so directoryName and
                        // thumbList each need at least 2 entries; with fewer, nothing is gathered,
                        // yet total and the dots below are still updated.
                        if (directoryName.size() > 1 && thumbList.size() > 1) {

                            folder = directoryName.get(1);
                            // From here on each category filters the full allImageList by its
                            // folder through getImageOfCategory instead of taking every path, and
                            // the result also replaces that category's list field.
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_2_list != null && category_2_list.length == 0) {


                                // stickerData is left as it was, so total below records its
                                // current size.
                                loadEmoji(callType);

                            } else {

                                // Appended after whatever stickerData already held; total below
                                // stops a second append of the same list.
                                Collections.addAll(stickerData, category_2_list);

                                // Nulls in the filtered array are removed before total counts the
                                // list.
                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_3_loaded) {

                        // Category 3: both lists need 3 or more entries, since index 2 is read.
                        if (directoryName.size() > 2 && thumbList.size() > 2) {

                            folder = directoryName.get(2);
                            // allImageList is copied into a fresh array for each filter call, so
                            // the filter works on the paths as they stand at this moment.
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_3_list != null && category_3_list.length == 0) {


                                // Same hand-over as the earlier slots: an empty filtered array
                                // calls loadEmoji with the unchanged callType.
                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_3_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_4_loaded) {

                        // Category 4 applies when flags 1 to 3 are false; it reads index 3, so
                        // each list needs 4 entries.
                        if (directoryName.size() > 3 && thumbList.size() > 3) {

                            folder = directoryName.get(3);
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_4_list != null && category_4_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_4_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_5_loaded) {

                        // Category 5 needs directoryName and thumbList sizes of at least 5 for
                        // index 4.
                        if (directoryName.size() > 4 && thumbList.size() > 4) {

                            folder = directoryName.get(4);
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_5_list != null && category_5_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_5_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_6_loaded) {

                        // Category 6 reads index 5; lists of only 5 entries fail the check and the
                        // block is skipped.
                        if (directoryName.size() > 5 && thumbList.size() > 5) {

                            folder = directoryName.get(5);
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_6_list != null && category_6_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_6_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_7_loaded) {

                        // Category 7: index 6, so both lists need 7 or more entries.
                        if (directoryName.size() > 6 && thumbList.size() > 6) {

                            folder = directoryName.get(6);
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_7_list != null && category_7_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_7_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_8_loaded) {

                        // Category 8 is reached only when flags 1 through 7 are false; it needs 8
                        // entries per list.
                        if (directoryName.size() > 7 && thumbList.size() > 7) {

                            folder = directoryName.get(7);
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_8_list != null && category_8_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_8_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_9_loaded) {

                        // Category 9 reads index 8 of both lists, so both sizes must be above 8.
                        if (directoryName.size() > 8 && thumbList.size() > 8) {

                            folder = directoryName.get(8);
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_9_list != null && category_9_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_9_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_10_loaded) {

                        // Category 10: index 9; e.g. 12 directory names with only 9 thumbnails
                        // fail the check, since thumbList must hold more than 9.
                        if (directoryName.size() > 9 && thumbList.size() > 9) {

                            folder = directoryName.get(9);
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_10_list != null && category_10_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_10_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_11_loaded) {

                        // Category 11 needs at least 11 directory names and 11 thumbnails.
                        if (directoryName.size() > 10 && thumbList.size() > 10) {

                            folder = directoryName.get(10);
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_11_list != null && category_11_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_11_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_12_loaded) {

                        // Category 12: index 11, so both sizes must be above 11.
                        if (directoryName.size() > 11 && thumbList.size() > 11) {

                            folder = directoryName.get(11);
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_12_list != null && category_12_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_12_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_13_loaded) {

                        // Category 13 reads index 12; 13 entries in each list is the smallest size
                        // that passes.
                        if (directoryName.size() > 12 && thumbList.size() > 12) {

                            folder = directoryName.get(12);
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_13_list != null && category_13_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_13_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_14_loaded) {

                        // Category 14: both lists need 14 or more entries for index 13.
                        if (directoryName.size() > 13 && thumbList.size() > 13) {

                            folder = directoryName.get(13);
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_14_list != null && category_14_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_14_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_15_loaded) {

                        // Category 15 applies only when flags 1 to 14 are false and each list
                        // holds more than 14 entries.
                        if (directoryName.size() > 14 && thumbList.size() > 14) {

                            folder = directoryName.get(14);
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_15_list != null && category_15_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_15_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_16_loaded) {

                        // Category 16 reads index 15; 20 names with 16 thumbnails pass.
                        if (directoryName.size() > 15 && thumbList.size() > 15) {

                            folder = directoryName.get(15);
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_16_list != null && category_16_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_16_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_17_loaded) {

                        // Category 17: index 16, so both sizes must be above 16.
                        if (directoryName.size() > 16 && thumbList.size() > 16) {

                            folder = directoryName.get(16);
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_17_list != null && category_17_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_17_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_18_loaded) {

                        // Category 18 needs 18 entries in each list for index 17.
                        if (directoryName.size() > 17 && thumbList.size() > 17) {

                            folder = directoryName.get(17);
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_18_list != null && category_18_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_18_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_19_loaded) {

                        // Category 19: at least 19 directory names and 19 thumbnails.
                        if (directoryName.size() > 18 && thumbList.size() > 18) {

                            folder = directoryName.get(18);
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_19_list != null && category_19_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_19_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_20_loaded) {

                        // Category 20 reads index 19; 25 names with 19 thumbnails fail on
                        // thumbList.
                        if (directoryName.size() > 19 && thumbList.size() > 19) {

                            folder = directoryName.get(19);
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_20_list != null && category_20_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_20_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_21_loaded) {

                        // Category 21: index 20, so both sizes must be above 20.
                        if (directoryName.size() > 20 && thumbList.size() > 20) {

                            folder = directoryName.get(20);
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_21_list != null && category_21_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_21_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_22_loaded) {

                        // Category 22 needs each list to hold at least 22 entries.
                        if (directoryName.size() > 21 && thumbList.size() > 21) {

                            folder = directoryName.get(21);
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_22_list != null && category_22_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_22_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_23_loaded) {

                        // Category 23 reads index 22 of directoryName, guarded by sizes above 22.
                        if (directoryName.size() > 22 && thumbList.size() > 22) {

                            folder = directoryName.get(22);
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_23_list != null && category_23_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_23_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_24_loaded) {

                        // Category 24: index 23; 24 entries per list is the smallest size that
                        // passes.
                        if (directoryName.size() > 23 && thumbList.size() > 23) {

                            folder = directoryName.get(23);
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_24_list != null && category_24_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_24_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_25_loaded) {

                        // Category 25 applies when flags 1 to 24 are all false and both lists hold
                        // more than 24 entries.
                        if (directoryName.size() > 24 && thumbList.size() > 24) {

                            folder = directoryName.get(24);
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_25_list != null && category_25_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_25_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_26_loaded) {

                        // Category 26: index 25, so both sizes must be 26 or more.
                        if (directoryName.size() > 25 && thumbList.size() > 25) {

                            folder = directoryName.get(25);
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_26_list != null && category_26_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_26_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_27_loaded) {

                        // Category 27 reads index 26; 30 names with 27 thumbnails pass.
                        if (directoryName.size() > 26 && thumbList.size() > 26) {

                            folder = directoryName.get(26);
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_27_list != null && category_27_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_27_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_28_loaded) {

                        // Category 28: both lists must hold more than 27 entries.
                        if (directoryName.size() > 27 && thumbList.size() > 27) {

                            folder = directoryName.get(27);
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_28_list != null && category_28_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_28_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_29_loaded) {

                        // Category 29 needs 29 entries in each list.
                        if (directoryName.size() > 28 && thumbList.size() > 28) {

                            folder = directoryName.get(28);
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_29_list != null && category_29_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_29_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_30_loaded) {

                        // Category 30 reads index 29; 30 names with 29 thumbnails fail.
                        if (directoryName.size() > 29 && thumbList.size() > 29) {

                            folder = directoryName.get(29);
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_30_list != null && category_30_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_30_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_31_loaded) {

                        // Category 31: index 30, so both sizes must be above 30.
                        if (directoryName.size() > 30 && thumbList.size() > 30) {

                            folder = directoryName.get(30);
                            category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_31_list != null && category_31_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_31_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_32_loaded) {

                        // Category 32 needs at least 32 directory names and 32 thumbnails.
                        if (directoryName.size() > 31 && thumbList.size() > 31) {

                            folder = directoryName.get(31);
                            category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_32_list != null && category_32_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_32_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_33_loaded) {

                        // Category 33: index 32; 33 entries each is the smallest size that passes.
                        if (directoryName.size() > 32 && thumbList.size() > 32) {

                            folder = directoryName.get(32);
                            category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_33_list != null && category_33_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_33_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_34_loaded) {

                        // Category 34 applies only when flags 1 to 33 are false and both lists
                        // hold more than 33 entries.
                        if (directoryName.size() > 33 && thumbList.size() > 33) {

                            folder = directoryName.get(33);
                            category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_34_list != null && category_34_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_34_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_35_loaded) {

                        // Category 35 reads index 34; 40 names with 35 thumbnails pass.
                        if (directoryName.size() > 34 && thumbList.size() > 34) {

                            folder = directoryName.get(34);
                            category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_35_list != null && category_35_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_35_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_36_loaded) {

                        // Category 36: index 35, so both sizes must be 36 or more.
                        if (directoryName.size() > 35 && thumbList.size() > 35) {

                            folder = directoryName.get(35);
                            category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_36_list != null && category_36_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_36_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_37_loaded) {

                        // Category 37 needs both lists to hold more than 36 entries.
                        if (directoryName.size() > 36 && thumbList.size() > 36) {

                            folder = directoryName.get(36);
                            category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_37_list != null && category_37_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_37_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_38_loaded) {

                        // Category 38 reads index 37 of both lists, so each needs 38 entries.
                        if (directoryName.size() > 37 && thumbList.size() > 37) {

                            folder = directoryName.get(37);
                            category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_38_list != null && category_38_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_38_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_39_loaded) {

                        // Category 39: at least 39 entries per list.
                        if (directoryName.size() > 38 && thumbList.size() > 38) {

                            folder = directoryName.get(38);
                            category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_39_list != null && category_39_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_39_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_40_loaded) {

                        // Category 40 reads index 39; 45 names with 39 thumbnails fail on
                        // thumbList.
                        if (directoryName.size() > 39 && thumbList.size() > 39) {

                            folder = directoryName.get(39);
                            category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_40_list != null && category_40_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_40_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_41_loaded) {

                        // Category 41: index 40, so both sizes must be above 40.
                        if (directoryName.size() > 40 && thumbList.size() > 40) {

                            folder = directoryName.get(40);
                            category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_41_list != null && category_41_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_41_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_42_loaded) {

                        // Category 42 needs 42 directory names and 42 thumbnails.
                        if (directoryName.size() > 41 && thumbList.size() > 41) {

                            folder = directoryName.get(41);
                            category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_42_list != null && category_42_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_42_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_43_loaded) {

                        // Category 43 applies when flags 1 to 42 are false and both lists hold
                        // more than 42 entries.
                        if (directoryName.size() > 42 && thumbList.size() > 42) {

                            folder = directoryName.get(42);
                            category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_43_list != null && category_43_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_43_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_44_loaded) {

                        // Category 44: index 43; 44 entries each is the smallest size that passes.
                        if (directoryName.size() > 43 && thumbList.size() > 43) {

                            folder = directoryName.get(43);
                            category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_44_list != null && category_44_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_44_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_45_loaded) {

                        // Category 45 reads index 44; 50 names with 45 thumbnails pass.
                        if (directoryName.size() > 44 && thumbList.size() > 44) {

                            folder = directoryName.get(44);
                            category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_45_list != null && category_45_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_45_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_46_loaded) {

                        // Category 46: both sizes must be above 45.
                        if (directoryName.size() > 45 && thumbList.size() > 45) {

                            folder = directoryName.get(45);
                            category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_46_list != null && category_46_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_46_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_47_loaded) {

                        // Category 47 needs each list to hold at least 47 entries.
                        if (directoryName.size() > 46 && thumbList.size() > 46) {

                            folder = directoryName.get(46);
                            category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_47_list != null && category_47_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_47_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_48_loaded) {

                        // Category 48 reads index 47 of directoryName, so both lists need 48
                        // entries.
                        if (directoryName.size() > 47 && thumbList.size() > 47) {

                            folder = directoryName.get(47);
                            category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_48_list != null && category_48_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_48_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_49_loaded) {

                        // Category 49: index 48, so both sizes must be 49 or more.
                        if (directoryName.size() > 48 && thumbList.size() > 48) {

                            folder = directoryName.get(48);
                            category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_49_list != null && category_49_list.length == 0) {


                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_49_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }

                    else if (category_50_loaded) {

                        // Category 50 is the last slot: with flags 1 to 49 false it needs 50
                        // entries per list, and if its own flag is also false the chain ends with
                        // nothing gathered.
                        if (directoryName.size() > 49 && thumbList.size() > 49) {

                            folder = directoryName.get(49);
                            category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                            if (category_50_list != null && category_50_list.length == 0) {


                                // As in every slot, stickerData keeps its earlier contents when
                                // the filtered array is empty.
                                loadEmoji(callType);

                            } else {

                                Collections.addAll(stickerData, category_50_list);

                                stickerData.removeAll(Collections.singleton(null));

                            }


                        }
                    }



                    // Recorded after the chain whether or not anything was appended; when a
                    // category yields nothing and stickerData was empty, total stays 0 and the
                    // next call tries the load again.
                    total = stickerData.size();
                    // Right after the assignment the equality always holds, so this displays
                    // whenever at least one path is held.
                    if (total != 0 && total == stickerData.size()) {
                        displayImages(callType);
                    }

                    // page count of the loaded category drives the page indicator dots
                    if (category_1_loaded){
                        // Integer division drops the partial page, and the +1 on the next line
                        // counts it; e.g. 30 paths at 12 cells give 2, then 3 dots. With total 0,
                        // updateDots still receives 1.
                        pageCategory1 = total / count;
                        updateDots(pageCategory1+1);
                    }
                    else if(category_2_loaded){
                        // Category 2 case: 20 paths in a 9-cell grid give 20 / 9 = 2, so
                        // updateDots gets 3.
                        pageCategory2 = total / count;
                        updateDots(pageCategory2+1);
                    }
                    else if(category_3_loaded){
                        // 13 paths at 12 cells: 13 / 12 = 1, so updateDots gets 2.
                        pageCategory3 = total / count;
                        updateDots(pageCategory3+1);
                    }
                    else if(category_4_loaded){
                        // 40 paths at 9 cells: 40 / 9 = 4, so updateDots gets 5.
                        pageCategory4 = total / count;
                        updateDots(pageCategory4+1);
                    }
                    else if(category_5_loaded){
                        // 50 paths at 12 cells: 50 / 12 = 4, so updateDots gets 5.
                        pageCategory5 = total / count;
                        updateDots(pageCategory5+1);
                    }
                    else if(category_6_loaded){
                        // 7 paths at 9 cells: 7 / 9 = 0, so updateDots gets 1.
                        pageCategory6 = total / count;
                        updateDots(pageCategory6+1);
                    }
                    else if(category_7_loaded){
                        // 25 paths at 12 cells: 25 / 12 = 2, so updateDots gets 3.
                        pageCategory7 = total / count;
                        updateDots(pageCategory7+1);
                    }
                    else if(category_8_loaded){
                        // 31 paths at 9 cells: 31 / 9 = 3, so updateDots gets 4.
                        pageCategory8 = total / count;
                        updateDots(pageCategory8+1);
                    }
                    else if(category_9_loaded){
                        // 17 paths at 12 cells: 17 / 12 = 1, so updateDots gets 2.
                        pageCategory9 = total / count;
                        updateDots(pageCategory9+1);
                    }
                    else if(category_10_loaded){
                        // 44 paths at 9 cells: 44 / 9 = 4, so updateDots gets 5.
                        pageCategory10 = total / count;
                        updateDots(pageCategory10+1);
                    }
                    else if(category_11_loaded){
                        // 38 paths at 12 cells: 38 / 12 = 3, so updateDots gets 4.
                        pageCategory11 = total / count;
                        updateDots(pageCategory11+1);
                    }
                    else if(category_12_loaded){
                        // 11 paths at 9 cells: 11 / 9 = 1, so updateDots gets 2.
                        pageCategory12 = total / count;
                        updateDots(pageCategory12+1);
                    }
                    else if(category_13_loaded){
                        // 61 paths at 12 cells: 61 / 12 = 5, so updateDots gets 6.
                        pageCategory13 = total / count;
                        updateDots(pageCategory13+1);
                    }
                    else if(category_14_loaded){
                        // 29 paths at 9 cells: 29 / 9 = 3, so updateDots gets 4.
                        pageCategory14 = total / count;
                        updateDots(pageCategory14+1);
                    }
                    else if(category_15_loaded){
                        // 5 paths at 12 cells: 5 / 12 = 0, so updateDots gets 1.
                        pageCategory15 = total / count;
                        updateDots(pageCategory15+1);
                    }
                    else if(category_16_loaded){
                        // 55 paths at 9 cells: 55 / 9 = 6, so updateDots gets 7.
                        pageCategory16 = total / count;
                        updateDots(pageCategory16+1);
                    }
                    else if(category_17_loaded){
                        // 70 paths at 12 cells: 70 / 12 = 5, so updateDots gets 6.
                        pageCategory17 = total / count;
                        updateDots(pageCategory17+1);
                    }
                    else if(category_18_loaded){
                        // 22 paths at 9 cells: 22 / 9 = 2, so updateDots gets 3.
                        pageCategory18 = total / count;
                        updateDots(pageCategory18+1);
                    }
                    else if(category_19_loaded){
                        // 49 paths at 12 cells: 49 / 12 = 4, so updateDots gets 5.
                        pageCategory19 = total / count;
                        updateDots(pageCategory19+1);
                    }
                    else if(category_20_loaded){
                        // 64 paths at 9 cells: 64 / 9 = 7, so updateDots gets 8.
                        pageCategory20 = total / count;
                        updateDots(pageCategory20+1);
                    }
                    else if(category_21_loaded){
                        // 35 paths at 12 cells: 35 / 12 = 2, so updateDots gets 3.
                        pageCategory21 = total / count;
                        updateDots(pageCategory21+1);
                    }
                    else if(category_22_loaded){
                        // 14 paths at 9 cells: 14 / 9 = 1, so updateDots gets 2.
                        pageCategory22 = total / count;
                        updateDots(pageCategory22+1);
                    }
                    else if(category_23_loaded){
                        // 83 paths at 12 cells: 83 / 12 = 6, so updateDots gets 7.
                        pageCategory23 = total / count;
                        updateDots(pageCategory23+1);
                    }
                    else if(category_24_loaded){
                        // 46 paths at 9 cells: 46 / 9 = 5, so updateDots gets 6.
                        pageCategory24 = total / count;
                        updateDots(pageCategory24+1);
                    }
                    else if(category_25_loaded){
                        // 27 paths at 12 cells: 27 / 12 = 2, so updateDots gets 3.
                        pageCategory25 = total / count;
                        updateDots(pageCategory25+1);
                    }
                    else if(category_26_loaded){
                        // 100 paths at 9 cells: 100 / 9 = 11, so updateDots gets 12.
                        pageCategory26 = total / count;
                        updateDots(pageCategory26+1);
                    }
                    else if(category_27_loaded){
                        // 59 paths at 12 cells: 59 / 12 = 4, so updateDots gets 5.
                        pageCategory27 = total / count;
                        updateDots(pageCategory27+1);
                    }
                    else if(category_28_loaded){
                        // 3 paths at 9 cells: 3 / 9 = 0, so updateDots gets 1.
                        pageCategory28 = total / count;
                        updateDots(pageCategory28+1);
                    }
                    else if(category_29_loaded){
                        // 41 paths at 12 cells: 41 / 12 = 3, so updateDots gets 4.
                        pageCategory29 = total / count;
                        updateDots(pageCategory29+1);
                    }
                    else if(category_30_loaded){
                        // 76 paths at 9 cells: 76 / 9 = 8, so updateDots gets 9.
                        pageCategory30 = total / count;
                        updateDots(pageCategory30+1);
                    }
                    else if(category_31_loaded){
                        // 94 paths at 12 cells: 94 / 12 = 7, so updateDots gets 8.
                        pageCategory31 = total / count;
                        updateDots(pageCategory31+1);
                    }
                    else if(category_32_loaded){
                        // 19 paths at 9 cells: 19 / 9 = 2, so updateDots gets 3.
                        pageCategory32 = total / count;
                        updateDots(pageCategory32+1);
                    }
                    else if(category_33_loaded){
                        // 33 paths at 12 cells: 33 / 12 = 2, so updateDots gets 3.
                        pageCategory33 = total / count;
                        updateDots(pageCategory33+1);
                    }
                    else if(category_34_loaded){
                        // 8 paths at 9 cells: 8 / 9 = 0, so updateDots gets 1.
                        pageCategory34 = total / count;
                        updateDots(pageCategory34+1);
                    }
                    else if(category_35_loaded){
                        // 67 paths at 12 cells: 67 / 12 = 5, so updateDots gets 6.
                        pageCategory35 = total / count;
                        updateDots(pageCategory35+1);
                    }
                    else if(category_36_loaded){
                        // 52 paths at 9 cells: 52 / 9 = 5, so updateDots gets 6.
                        pageCategory36= total / count;
                        updateDots(pageCategory36+1);
                    }
                    else if(category_37_loaded){
                        // 26 paths at 12 cells: 26 / 12 = 2, so updateDots gets 3.
                        pageCategory37= total / count;
                        updateDots(pageCategory37+1);
                    }
                    else if(category_38_loaded){
                        // 88 paths at 9 cells: 88 / 9 = 9, so updateDots gets 10.
                        pageCategory38= total / count;
                        updateDots(pageCategory38+1);
                    }
                    else if(category_39_loaded){
                        // 15 paths at 12 cells: 15 / 12 = 1, so updateDots gets 2.
                        pageCategory39= total / count;
                        updateDots(pageCategory39+1);
                    }
                    else if(category_40_loaded){
                        // 71 paths at 9 cells: 71 / 9 = 7, so updateDots gets 8.
                        pageCategory40= total / count;
                        updateDots(pageCategory40+1);
                    }
                    else if(category_41_loaded){
                        // 106 paths at 12 cells: 106 / 12 = 8, so updateDots gets 9.
                        pageCategory41= total / count;
                        updateDots(pageCategory41+1);
                    }
                    else if(category_42_loaded){
                        // 34 paths at 9 cells: 34 / 9 = 3, so updateDots gets 4.
                        pageCategory42= total / count;
                        updateDots(pageCategory42+1);
                    }
                    else if(category_43_loaded){
                        // 47 paths at 12 cells: 47 / 12 = 3, so updateDots gets 4.
                        pageCategory43= total / count;
                        updateDots(pageCategory43+1);
                    }
                    else if(category_44_loaded){
                        // 58 paths at 9 cells: 58 / 9 = 6, so updateDots gets 7.
                        pageCategory44= total / count;
                        updateDots(pageCategory44+1);
                    }
                    else if(category_45_loaded){
                        // 119 paths at 12 cells: 119 / 12 = 9, so updateDots gets 10.
                        pageCategory45= total / count;
                        updateDots(pageCategory45+1);
                    }
                    else if(category_46_loaded){
                        // 23 paths at 9 cells: 23 / 9 = 2, so updateDots gets 3.
                        pageCategory46= total / count;
                        updateDots(pageCategory46+1);
                    }
                    else if(category_47_loaded){
                        // 79 paths at 12 cells: 79 / 12 = 6, so updateDots gets 7.
                        pageCategory47= total / count;
                        updateDots(pageCategory47+1);
                    }
                    else if(category_48_loaded){
                        // 92 paths at 9 cells: 92 / 9 = 10, so updateDots gets 11.
                        pageCategory48= total / count;
                        updateDots(pageCategory48+1);
                    }
                    else if(category_49_loaded){
                        // 62 paths at 12 cells: 62 / 12 = 5, so updateDots gets 6.
                        pageCategory49= total / count;
                        updateDots(pageCategory49+1);
                    }
                    else if(category_50_loaded){

                        // Last slot, picked by the same first-true rule as the loading chain; 43
                        // paths at 9 cells give 43 / 9 = 4, so updateDots gets 5.
                        pageCategory50= total / count;
                        updateDots(pageCategory50+1);
                    }

                }

            } else {
                // Enough paths are already gathered for the requested page, so nothing is loaded,
                // and the page counter alone picks what is shown.
                displayImages(callType);
            }
        } catch (Exception e) {
            // Any exception from clearing, loading or display ends the call here and is only
            // logged; page, stickerData and total keep whatever changes were made before it.
            AppLogger.logException(e);
        }
    }

}
