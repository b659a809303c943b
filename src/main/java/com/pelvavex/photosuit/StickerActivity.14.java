/*
 * Pages through a sorted list of sticker image paths, loading one category's images into a shared
 * list whenever the page asked for lies beyond what that list already holds. getImages first moves
 * the page index according to the requested direction. It then either shows the page from the
 * images already held, or picks the first category whose flag is set, asks getImageOfCategory for
 * that category's images from the full image list and appends them, and shows the result. After a
 * load it records the category's page count and refreshes the page dots with it. The flags, page,
 * count, total and stickerData fields carry state from one call to the next, and any exception is
 * logged instead of reaching the caller.
 */
package com.pelvavex.photosuit;

import app.core.AppLogger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity state for browsing stickers. It has one loaded flag, one image array and one page
 * counter for each of 50 categories, plus the paging fields that getImages reads and writes. The
 * category chains test the flags in numeric order, so when several flags are true only the
 * lowest-numbered one decides what loads. The flag fields must therefore be set before getImages
 * is called with a category in mind.
 */
public class StickerActivity extends LocalBaseActivity {

	/**
	 * Only the size of this list is read here. Category n loads only when the list has more than
	 * n-1 entries, so it has to stay at least as long as directoryName for every category in use.
	 * For example, category 3 needs three or more entries.
	 */
	ArrayList<String> thumbList;
	/**
	 * Entry i is the folder name handed to getImageOfCategory for category i+1. Category 1 reads
	 * index 0 and category 50 reads index 49, so the order of this list fixes which folder each
	 * flag selects.
	 */
	ArrayList<String> directoryName;

	/**
	 * Starts empty. Each load copies it into a new String array sized to its current length, so
	 * images added to it later show up in the next load rather than in one that has already run.
	 */
	private ArrayList<String> allImageList = new ArrayList<String>();

	/** which of the 50 sticker categories is loaded */
	private boolean category_1_loaded, category_2_loaded, category_3_loaded,
			category_4_loaded, category_5_loaded, category_6_loaded,
			category_7_loaded, category_8_loaded, category_9_loaded,
			category_10_loaded, category_11_loaded, category_12_loaded,
			category_13_loaded, category_14_loaded, category_15_loaded,
			category_16_loaded, category_17_loaded, category_18_loaded,
			category_19_loaded, category_20_loaded, category_21_loaded,
			category_22_loaded, category_23_loaded, category_24_loaded,
			category_25_loaded, category_26_loaded, category_27_loaded,
			category_28_loaded, category_29_loaded, category_30_loaded,
			category_31_loaded, category_32_loaded, category_33_loaded,
			category_34_loaded, category_35_loaded, category_36_loaded,
			category_37_loaded, category_38_loaded, category_39_loaded,
			category_40_loaded, category_41_loaded, category_42_loaded,
			category_43_loaded, category_44_loaded, category_45_loaded,
			category_46_loaded, category_47_loaded, category_48_loaded,
			category_49_loaded, category_50_loaded;

	/** image lists of the 50 sticker categories */
	private String[] category_1_list, category_2_list, category_3_list,
			category_4_list, category_5_list, category_6_list,
			category_7_list, category_8_list, category_9_list,
			category_10_list, category_11_list, category_12_list,
			category_13_list, category_14_list, category_15_list,
			category_16_list, category_17_list, category_18_list,
			category_19_list, category_20_list, category_21_list,
			category_22_list, category_23_list, category_24_list,
			category_25_list, category_26_list, category_27_list,
			category_28_list, category_29_list, category_30_list,
			category_31_list, category_32_list, category_33_list,
			category_34_list, category_35_list, category_36_list,
			category_37_list, category_38_list, category_39_list,
			category_40_list, category_41_list, category_42_list,
			category_43_list, category_44_list, category_45_list,
			category_46_list, category_47_list, category_48_list,
			category_49_list, category_50_list;

	/**
	 * Holds the folder name of the category loaded by the most recent getImages call. Each
	 * category branch overwrites it before calling getImageOfCategory, so it never carries a value
	 * from one load into the next.
	 */
	private String folder;
	/**
	 * Page counts per category, each equal to total / count with integer division after that
	 * category loads. For example, 30 images at 12 per page store 2. They are written here but not
	 * read by getImages.
	 */
	private int pageCategory1, pageCategory2, pageCategory3, pageCategory4,
			pageCategory5, pageCategory6, pageCategory7, pageCategory8,
			pageCategory9, pageCategory10, pageCategory11, pageCategory12,
			pageCategory13, pageCategory14, pageCategory15, pageCategory16,
			pageCategory17, pageCategory18, pageCategory19, pageCategory20,
			pageCategory21, pageCategory22, pageCategory23, pageCategory24,
			pageCategory25, pageCategory26, pageCategory27, pageCategory28,
			pageCategory29, pageCategory30, pageCategory31, pageCategory32,
			pageCategory33, pageCategory34, pageCategory35, pageCategory36,
			pageCategory37, pageCategory38, pageCategory39, pageCategory40,
			pageCategory41, pageCategory42, pageCategory43, pageCategory44,
			pageCategory45, pageCategory46, pageCategory47, pageCategory48,
			pageCategory49, pageCategory50;

	/**
	 * Size of stickerData at the end of the last load. When it is nonzero and still equals the
	 * current size, getImages treats the held list as complete and displays without loading again.
	 * A value of 0 always sends the call down the load path.
	 */
	private int total;

	/**
	 * Zero-based index of the page being shown. Direction 1 adds one and -1 subtracts one, and
	 * getImages itself puts no bound on it. For instance, going back from page 0 gives -1, and the
	 * threshold check then compares the size against -12 + 12 = 0.
	 */
	private int page;

	/**
	 * Images per page. It is used both in the threshold page * count + count and as the divisor
	 * for page counts. Every category branch except the first sets it to 12, so category 1 works
	 * with whatever value it already holds.
	 */
	private int count;

	/**
	 * Accumulated list of sticker paths, kept free of nulls and sorted ignoring case after each
	 * load. getImages appends to it but never clears it, so the images of an earlier load stay in
	 * front of, and sorted together with, those of a later one.
	 */
	private final ArrayList<String> stickerData;

	/**
	 * Moves to the next page (1), the previous page (-1) or the first page (0), then displays that
	 * page. New images are loaded only when stickerData holds fewer than page * count + count
	 * paths and the last load did not already bring in everything. A load appends the selected
	 * category's images, displays them, and updates the page dots with the page count plus one.
	 * Any other direction value leaves page unchanged and shows the current page again. The method
	 * returns nothing, and failures inside it are logged rather than thrown.
	 */
	public void getImages(int direction) {
		// Everything below runs inside this try, so a NullPointerException,
		// IndexOutOfBoundsException or ArithmeticException ends the call quietly after being
		// logged. Changes made before the failure remain, such as an already incremented page or
		// images already appended.
		try {
			// clearing all the views before loading new ones.
			clearAllviews();

			// check the direction and proceed accordingly.
			if (direction == 1) {

				// Forward step. For example, page 1 becomes 2 and the threshold below rises from
				// 24 to 36 when count is 12.
				page++;

			} else if (direction == -1) {

				// Backward step. The threshold falls by count, so an earlier page almost always
				// takes the display-only branch at the end, because its images are already held.
				page--;

			} else if (direction == 0) {
				// Reset to the first page, where the threshold equals count. With 12 per page and
				// 12 or more paths held, this goes straight to displayImages.
				page = 0;
			}

			// page * count + count is one past the index of the last image on the current page.
			// Example: page 1 with count 12 needs 24 paths. With 20 held, 20 < 24 and the load
			// path runs. With 30 held, the check fails and the final else displays the page.
			if ((stickerData.size() < (page * count) + count)) {

				// Nothing more is loaded when the last load's size still matches the list. For
				// example, if a category produced 20 images and page 1 needs 24, total is 20 and
				// equals the size, so the partial page is shown instead of appending the
				// category's images a second time.
				if (!(total == 0) && (total == stickerData.size())) {
					// Displays from the paths already held, using the same direction that moved
					// the page.
					displayImages(direction);
				} else {

					// Only the first true flag in this chain loads anything. If no flag is set, no
					// branch runs, total is still refreshed and the display may still happen, but
					// the page-count chain below ends in return before the dots are updated.
					if (category_1_loaded) {

						// Category 1 maps to index 0, so both lists must be non-empty. When this
						// guard fails nothing is appended and folder is left unchanged.
						if (directoryName.size() > 0 && thumbList.size() > 0) {

							// Folder name for category 1. It is stored in the field before use, so
							// folder always names the category of the latest load.
							folder = directoryName.get(0);

							// Passes a new array copied from allImageList together with the folder
							// name, and keeps the returned array in category_1_list. toArray with
							// a correctly sized array fills and returns that same array.
							category_1_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);
							// The append-and-sort steps are skipped, and loadEmoji runs instead,
							// only when getImageOfCategory returned an array of length zero. Any
							// non-empty result goes on to be appended.
							if (!(category_1_list != null && category_1_list.length == 0)) {

								// Appends the category's paths after those already held. For
								// example, 12 held paths plus 18 from this category leave 30
								// before nulls are removed.
								Collections.addAll(stickerData, category_1_list);

								// ArrayList.removeAll drops every element contained in the given
								// collection, and a singleton of null contains null. So all null
								// entries go, not just the first one, and the later sort never
								// compares a null.
								stickerData.removeAll(Collections
										.singleton(null));
								// Collections.sort is stable. Paths equal when case is ignored
								// keep their appended order. For example, "b.png", "A.png",
								// "a.png" sort to "A.png", "a.png", "b.png".
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												// compareToIgnoreCase compares the strings character
												// by character after case folding, returning a
												// negative, zero or positive result that orders the
												// paths alphabetically without regard to case.
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								// Runs only for an empty result. Nothing is appended in this case,
								// so the total computed below is whatever stickerData already
								// held.
								loadEmoji(direction);
							}

						}

					} else if (category_2_loaded) {

						// count is set before the guard, so it becomes 12 even when the guard
						// below fails and nothing loads.
						count = 12;
						// Category 2 reads index 1, so each list needs at least two entries. With
						// only one directory name the branch is skipped and stickerData is left as
						// it was.
						if (directoryName.size() > 1 && thumbList.size() > 1) {
							folder = directoryName.get(1);
							category_2_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_2_list != null && category_2_list.length == 0)) {

								// Appends category 2's paths to the end. The sort that follows
								// merges them with any paths held from an earlier load.
								Collections.addAll(stickerData, category_2_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								// Category 2 had no images, so stickerData keeps only its earlier
								// contents.
								loadEmoji(direction);
							}

						}

					} else if (category_3_loaded) {
						count = 12;
						// Index 2 for category 3. A directoryName of exactly two entries fails
						// this check even though thumbList may be longer, because both sizes must
						// exceed the index.
						if (directoryName.size() > 2 && thumbList.size() > 2) {
							folder = directoryName.get(2);
							category_3_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_3_list != null && category_3_list.length == 0)) {

								Collections.addAll(stickerData, category_3_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_4_loaded) {
						count = 12;
						// Category 4 uses index 3. Each branch follows the pattern index =
						// category number minus one, with the same bound applied to both lists.
						if (directoryName.size() > 3 && thumbList.size() > 3) {
							folder = directoryName.get(3);
							category_4_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_4_list != null && category_4_list.length == 0)) {

								Collections.addAll(stickerData, category_4_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_5_loaded) {
						count = 12;
						// Category 5 reads index 4, so both lists need five or more entries.
						if (directoryName.size() > 4 && thumbList.size() > 4) {
							folder = directoryName.get(4);
							category_5_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_5_list != null && category_5_list.length == 0)) {

								Collections.addAll(stickerData, category_5_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_6_loaded) {
						count = 12;
						// Category 6 reads index 5. Its result is kept in category_6_list, which
						// is overwritten on every load of this category.
						if (directoryName.size() > 5 && thumbList.size() > 5) {
							folder = directoryName.get(5);
							category_6_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_6_list != null && category_6_list.length == 0)) {

								Collections.addAll(stickerData, category_6_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_7_loaded) {
						count = 12;
						// Index 6 for category 7. As in every branch, the load depends only on
						// list sizes and the flag, not on earlier loads of the same category.
						if (directoryName.size() > 6 && thumbList.size() > 6) {
							folder = directoryName.get(6);
							category_7_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_7_list != null && category_7_list.length == 0)) {

								Collections.addAll(stickerData, category_7_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_8_loaded) {
						count = 12;
						// Category 8 reads index 7. If the folder has images that were already
						// appended by an earlier load, they are appended again, because nothing
						// here removes duplicates.
						if (directoryName.size() > 7 && thumbList.size() > 7) {
							folder = directoryName.get(7);
							category_8_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_8_list != null && category_8_list.length == 0)) {

								Collections.addAll(stickerData, category_8_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_9_loaded) {
						count = 12;
						// Category 9 reads index 8. Both lists need at least nine entries.
						if (directoryName.size() > 8 && thumbList.size() > 8) {
							folder = directoryName.get(8);
							category_9_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_9_list != null && category_9_list.length == 0)) {

								Collections.addAll(stickerData, category_9_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_10_loaded) {
						count = 12;
						// Category 10 uses index 9. From here on the addAll calls wrap across two
						// lines but do the same work.
						if (directoryName.size() > 9 && thumbList.size() > 9) {
							folder = directoryName.get(9);
							category_10_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_10_list != null && category_10_list.length == 0)) {

								Collections.addAll(stickerData,
										category_10_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_11_loaded) {
						count = 12;
						// Category 11 reads index 10, so both lists need eleven or more entries.
						if (directoryName.size() > 10 && thumbList.size() > 10) {
							folder = directoryName.get(10);
							category_11_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_11_list != null && category_11_list.length == 0)) {

								Collections.addAll(stickerData,
										category_11_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_12_loaded) {
						count = 12;
						// Category 12 reads index 11.
						if (directoryName.size() > 11 && thumbList.size() > 11) {
							folder = directoryName.get(11);
							category_12_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_12_list != null && category_12_list.length == 0)) {

								Collections.addAll(stickerData,
										category_12_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_13_loaded) {
						count = 12;
						// Category 13 reads index 12. A thumbList of 12 entries is not enough.
						if (directoryName.size() > 12 && thumbList.size() > 12) {
							folder = directoryName.get(12);
							category_13_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_13_list != null && category_13_list.length == 0)) {

								Collections.addAll(stickerData,
										category_13_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_14_loaded) {
						count = 12;
						// Category 14 reads index 13.
						if (directoryName.size() > 13 && thumbList.size() > 13) {
							folder = directoryName.get(13);
							category_14_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_14_list != null && category_14_list.length == 0)) {

								Collections.addAll(stickerData,
										category_14_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_15_loaded) {
						count = 12;
						// Category 15 reads index 14. Both sizes must be at least 15.
						if (directoryName.size() > 14 && thumbList.size() > 14) {
							folder = directoryName.get(14);
							category_15_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_15_list != null && category_15_list.length == 0)) {

								Collections.addAll(stickerData,
										category_15_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_16_loaded) {
						count = 12;
						// Category 16 reads index 15.
						if (directoryName.size() > 15 && thumbList.size() > 15) {
							folder = directoryName.get(15);
							category_16_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_16_list != null && category_16_list.length == 0)) {

								Collections.addAll(stickerData,
										category_16_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_17_loaded) {
						count = 12;
						// Category 17 reads index 16.
						if (directoryName.size() > 16 && thumbList.size() > 16) {
							folder = directoryName.get(16);
							category_17_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_17_list != null && category_17_list.length == 0)) {

								Collections.addAll(stickerData,
										category_17_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_18_loaded) {
						count = 12;
						// Category 18 reads index 17.
						if (directoryName.size() > 17 && thumbList.size() > 17) {
							folder = directoryName.get(17);
							category_18_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_18_list != null && category_18_list.length == 0)) {
								Collections.addAll(stickerData,
										category_18_list);
								stickerData.removeAll(Collections
										.singleton(null));

								// Same stable, case-insensitive ordering as every other branch,
								// applied to the whole accumulated list rather than only to
								// category 18's paths.
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_19_loaded) {
						count = 12;
						// Category 19 reads index 18.
						if (directoryName.size() > 18 && thumbList.size() > 18) {
							folder = directoryName.get(18);
							category_19_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_19_list != null && category_19_list.length == 0)) {

								Collections.addAll(stickerData,
										category_19_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_20_loaded) {
						count = 12;
						// Category 20 reads index 19, so both lists need twenty entries.
						if (directoryName.size() > 19 && thumbList.size() > 19) {
							folder = directoryName.get(19);
							category_20_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_20_list != null && category_20_list.length == 0)) {

								Collections.addAll(stickerData,
										category_20_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_21_loaded) {
						count = 12;
						// Category 21 reads index 20.
						if (directoryName.size() > 20 && thumbList.size() > 20) {
							folder = directoryName.get(20);
							category_21_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_21_list != null && category_21_list.length == 0)) {

								Collections.addAll(stickerData,
										category_21_list);
								stickerData.removeAll(Collections
										.singleton(null));

								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_22_loaded) {
						count = 12;
						// Category 22 reads index 21.
						if (directoryName.size() > 21 && thumbList.size() > 21) {
							folder = directoryName.get(21);
							category_22_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_22_list != null && category_22_list.length == 0)) {

								Collections.addAll(stickerData,
										category_22_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_23_loaded) {
						count = 12;
						// Category 23 reads index 22.
						if (directoryName.size() > 22 && thumbList.size() > 22) {
							folder = directoryName.get(22);
							category_23_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_23_list != null && category_23_list.length == 0)) {

								Collections.addAll(stickerData,
										category_23_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}

						}

					} else if (category_24_loaded) {
						count = 12;
						// Category 24 reads index 23.
						if (directoryName.size() > 23 && thumbList.size() > 23) {
							folder = directoryName.get(23);
							category_24_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_24_list != null && category_24_list.length == 0)) {

								Collections.addAll(stickerData,
										category_24_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_25_loaded) {
						count = 12;
						// Category 25 reads index 24. Both lists need 25 entries.
						if (directoryName.size() > 24 && thumbList.size() > 24) {
							folder = directoryName.get(24);
							category_25_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_25_list != null && category_25_list.length == 0)) {

								Collections.addAll(stickerData,
										category_25_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_26_loaded) {
						count = 12;
						// Category 26 reads index 25.
						if (directoryName.size() > 25 && thumbList.size() > 25) {
							folder = directoryName.get(25);
							category_26_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_26_list != null && category_26_list.length == 0)) {

								Collections.addAll(stickerData,
										category_26_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_27_loaded) {
						count = 12;
						// Category 27 reads index 26.
						if (directoryName.size() > 26 && thumbList.size() > 26) {
							folder = directoryName.get(26);
							category_27_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_27_list != null && category_27_list.length == 0)) {

								Collections.addAll(stickerData,
										category_27_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_28_loaded) {
						count = 12;
						// Category 28 reads index 27.
						if (directoryName.size() > 27 && thumbList.size() > 27) {
							folder = directoryName.get(27);
							category_28_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_28_list != null && category_28_list.length == 0)) {

								Collections.addAll(stickerData,
										category_28_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_29_loaded) {
						count = 12;
						// Category 29 reads index 28.
						if (directoryName.size() > 28 && thumbList.size() > 28) {
							folder = directoryName.get(28);
							category_29_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_29_list != null && category_29_list.length == 0)) {

								Collections.addAll(stickerData,
										category_29_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_30_loaded) {
						count = 12;
						// Category 30 reads index 29, so both lists need thirty entries.
						if (directoryName.size() > 29 && thumbList.size() > 29) {
							folder = directoryName.get(29);
							category_30_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_30_list != null && category_30_list.length == 0)) {

								Collections.addAll(stickerData,
										category_30_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_31_loaded) {
						count = 12;
						// Category 31 reads index 30.
						if (directoryName.size() > 30 && thumbList.size() > 30) {
							folder = directoryName.get(30);
							category_31_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_31_list != null && category_31_list.length == 0)) {

								Collections.addAll(stickerData,
										category_31_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_32_loaded) {
						count = 12;
						// Category 32 reads index 31.
						if (directoryName.size() > 31 && thumbList.size() > 31) {
							folder = directoryName.get(31);
							category_32_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_32_list != null && category_32_list.length == 0)) {

								Collections.addAll(stickerData,
										category_32_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_33_loaded) {
						count = 12;
						// Category 33 reads index 32.
						if (directoryName.size() > 32 && thumbList.size() > 32) {
							folder = directoryName.get(32);
							category_33_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_33_list != null && category_33_list.length == 0)) {

								Collections.addAll(stickerData,
										category_33_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_34_loaded) {
						count = 12;
						// Category 34 reads index 33.
						if (directoryName.size() > 33 && thumbList.size() > 33) {
							folder = directoryName.get(33);
							category_34_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_34_list != null && category_34_list.length == 0)) {

								Collections.addAll(stickerData,
										category_34_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_35_loaded) {
						count = 12;
						// Category 35 reads index 34.
						if (directoryName.size() > 34 && thumbList.size() > 34) {
							folder = directoryName.get(34);
							category_35_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_35_list != null && category_35_list.length == 0)) {

								Collections.addAll(stickerData,
										category_35_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_36_loaded) {
						count = 12;
						// Category 36 reads index 35.
						if (directoryName.size() > 35 && thumbList.size() > 35) {
							folder = directoryName.get(35);
							category_36_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_36_list != null && category_36_list.length == 0)) {

								Collections.addAll(stickerData,
										category_36_list);
								stickerData.removeAll(Collections
										.singleton(null));

								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_37_loaded) {
						count = 12;
						// Category 37 reads index 36.
						if (directoryName.size() > 36 && thumbList.size() > 36) {
							folder = directoryName.get(36);
							category_37_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_37_list != null && category_37_list.length == 0)) {

								Collections.addAll(stickerData,
										category_37_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_38_loaded) {
						count = 12;
						// Category 38 reads index 37.
						if (directoryName.size() > 37 && thumbList.size() > 37) {
							folder = directoryName.get(37);
							category_38_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_38_list != null && category_38_list.length == 0)) {

								Collections.addAll(stickerData,
										category_38_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_39_loaded) {
						count = 12;
						// Category 39 reads index 38.
						if (directoryName.size() > 38 && thumbList.size() > 38) {
							folder = directoryName.get(38);
							category_39_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_39_list != null && category_39_list.length == 0)) {

								Collections.addAll(stickerData,
										category_39_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_40_loaded) {
						count = 12;
						// Category 40 reads index 39, so both lists need forty entries.
						if (directoryName.size() > 39 && thumbList.size() > 39) {
							folder = directoryName.get(39);
							category_40_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_40_list != null && category_40_list.length == 0)) {

								Collections.addAll(stickerData,
										category_40_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_41_loaded) {
						count = 12;
						// Category 41 reads index 40.
						if (directoryName.size() > 40 && thumbList.size() > 40) {
							folder = directoryName.get(40);
							category_41_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_41_list != null && category_41_list.length == 0)) {

								Collections.addAll(stickerData,
										category_41_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_42_loaded) {
						count = 12;
						// Category 42 reads index 41.
						if (directoryName.size() > 41 && thumbList.size() > 41) {
							folder = directoryName.get(41);
							category_42_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_42_list != null && category_42_list.length == 0)) {

								Collections.addAll(stickerData,
										category_42_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_43_loaded) {
						count = 12;
						// Category 43 reads index 42.
						if (directoryName.size() > 42 && thumbList.size() > 42) {
							folder = directoryName.get(42);
							category_43_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_43_list != null && category_43_list.length == 0)) {

								Collections.addAll(stickerData,
										category_43_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_44_loaded) {
						count = 12;
						// Category 44 reads index 43.
						if (directoryName.size() > 43 && thumbList.size() > 43) {
							folder = directoryName.get(43);
							category_44_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_44_list != null && category_44_list.length == 0)) {

								Collections.addAll(stickerData,
										category_44_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_45_loaded) {
						count = 12;
						// Category 45 reads index 44.
						if (directoryName.size() > 44 && thumbList.size() > 44) {
							folder = directoryName.get(44);
							category_45_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_45_list != null && category_45_list.length == 0)) {

								Collections.addAll(stickerData,
										category_45_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_46_loaded) {
						count = 12;
						// Category 46 reads index 45.
						if (directoryName.size() > 45 && thumbList.size() > 45) {
							folder = directoryName.get(45);
							category_46_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_46_list != null && category_46_list.length == 0)) {

								Collections.addAll(stickerData,
										category_46_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_47_loaded) {
						count = 12;
						// Category 47 reads index 46.
						if (directoryName.size() > 46 && thumbList.size() > 46) {
							folder = directoryName.get(46);
							category_47_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_47_list != null && category_47_list.length == 0)) {

								Collections.addAll(stickerData,
										category_47_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_48_loaded) {
						count = 12;
						// Category 48 reads index 47.
						if (directoryName.size() > 47 && thumbList.size() > 47) {
							folder = directoryName.get(47);
							category_48_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_48_list != null && category_48_list.length == 0)) {

								Collections.addAll(stickerData,
										category_48_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_49_loaded) {
						count = 12;
						// Category 49 reads index 48.
						if (directoryName.size() > 48 && thumbList.size() > 48) {
							folder = directoryName.get(48);
							category_49_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_49_list != null && category_49_list.length == 0)) {

								Collections.addAll(stickerData,
										category_49_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								loadEmoji(direction);
							}
						}
					} else if (category_50_loaded) {
						count = 12;
						// Category 50 is the last in the chain and reads index 49, so both lists
						// need fifty entries for it to load.
						if (directoryName.size() > 49 && thumbList.size() > 49) {
							folder = directoryName.get(49);
							category_50_list = getImageOfCategory(allImageList
									.toArray(new String[allImageList.size()]),
									folder);

							if (!(category_50_list != null && category_50_list.length == 0)) {

								Collections.addAll(stickerData,
										category_50_list);
								stickerData.removeAll(Collections
										.singleton(null));
								Collections.sort(stickerData,
										new Comparator<String>() {
											@Override
											public int compare(String s1,
													String s2) {
												return s1
														.compareToIgnoreCase(s2);
											}
										});
							} else {
								// An empty category 50 leaves stickerData unchanged, just like the
								// empty case of every other branch.
								loadEmoji(direction);
							}
						}
					}

					// Records the size after whatever the branch above did, including when it
					// appended nothing. A later call with the same size and a nonzero total skips
					// loading through the check near the top.
					total = stickerData.size();
					// total was just taken from stickerData.size(), so this reduces to total being
					// nonzero. An empty list is not displayed, but the page dots are still updated
					// below if a flag is set.
					if (!(total == 0) && (total == stickerData.size())) {
						// Shows the requested page from the freshly loaded list before the page
						// count is worked out.
						displayImages(direction);
					}

					// number of pages of the loaded category
					int pages;
					// This chain picks the same category as the load chain above because it tests
					// the flags in the same order. Category 1 divides by count as it already
					// stands. If count is 0, the division throws ArithmeticException, which the
					// catch logs, and the dots are not updated.
					if (category_1_loaded)
						pages = pageCategory1 = (total / count);
					else if (category_2_loaded) {
						// Resets count to 12 so the divisor below is known, even though the load
						// branch already set it.
						count = 12;
						// Integer division rounds down. For example, 30 images at 12 per page give
						// 2, which is stored and later passed on as 2 + 1 = 3 dots.
						pages = pageCategory2 = (total / count);
					} else if (category_3_loaded) {
						count = 12;
						pages = pageCategory3 = (total / count);
					} else if (category_4_loaded) {
						count = 12;
						pages = pageCategory4 = (total / count);
					} else if (category_5_loaded) {
						count = 12;
						pages = pageCategory5 = (total / count);
					} else if (category_6_loaded) {
						count = 12;
						pages = pageCategory6 = (total / count);
					} else if (category_7_loaded) {
						count = 12;
						pages = pageCategory7 = (total / count);
					} else if (category_8_loaded) {
						count = 12;
						pages = pageCategory8 = (total / count);
					} else if (category_9_loaded) {
						count = 12;
						pages = pageCategory9 = (total / count);
					} else if (category_10_loaded) {
						count = 12;
						pages = pageCategory10 = (total / count);
					} else if (category_11_loaded) {
						count = 12;
						pages = pageCategory11 = (total / count);
					} else if (category_12_loaded) {
						count = 12;
						pages = pageCategory12 = (total / count);
					} else if (category_13_loaded) {
						count = 12;
						// Category 13 example: 12 images give 12 / 12 = 1, so the dots are updated
						// with 2.
						pages = pageCategory13 = (total / count);
					} else if (category_14_loaded) {
						count = 12;
						pages = pageCategory14 = (total / count);
					} else if (category_15_loaded) {
						count = 12;
						pages = pageCategory15 = (total / count);
					} else if (category_16_loaded) {
						count = 12;
						pages = pageCategory16 = (total / count);
					} else if (category_17_loaded) {
						count = 12;
						pages = pageCategory17 = (total / count);
					} else if (category_18_loaded) {
						count = 12;
						pages = pageCategory18 = (total / count);
					} else if (category_19_loaded) {
						count = 12;
						pages = pageCategory19 = (total / count);
					} else if (category_20_loaded) {
						count = 12;
						pages = pageCategory20 = (total / count);
					} else if (category_21_loaded) {
						count = 12;
						pages = pageCategory21 = (total / count);
					} else if (category_22_loaded) {
						count = 12;
						pages = pageCategory22 = (total / count);
					} else if (category_23_loaded) {
						count = 12;
						pages = pageCategory23 = (total / count);
					} else if (category_24_loaded) {
						count = 12;
						// Category 24 example: 11 images give 11 / 12 = 0, so the dots are updated
						// with 1.
						pages = pageCategory24 = (total / count);
					} else if (category_25_loaded) {
						count = 12;
						pages = pageCategory25 = (total / count);
					} else if (category_26_loaded) {
						count = 12;
						pages = pageCategory26 = (total / count);
					} else if (category_27_loaded) {
						count = 12;
						pages = pageCategory27 = (total / count);
					} else if (category_28_loaded) {
						count = 12;
						pages = pageCategory28 = (total / count);
					} else if (category_29_loaded) {
						count = 12;
						pages = pageCategory29 = (total / count);
					} else if (category_30_loaded) {
						count = 12;
						pages = pageCategory30 = (total / count);
					} else if (category_31_loaded) {
						count = 12;
						pages = pageCategory31 = (total / count);
					} else if (category_32_loaded) {
						count = 12;
						pages = pageCategory32 = (total / count);
					} else if (category_33_loaded) {
						count = 12;
						pages = pageCategory33 = (total / count);
					} else if (category_34_loaded) {
						count = 12;
						pages = pageCategory34 = (total / count);
					} else if (category_35_loaded) {
						count = 12;
						// Category 35 example: 36 images give 3, and the dots are updated with 4.
						pages = pageCategory35 = (total / count);
					} else if (category_36_loaded) {
						count = 12;
						pages = pageCategory36 = (total / count);
					} else if (category_37_loaded) {
						count = 12;
						pages = pageCategory37 = (total / count);
					} else if (category_38_loaded) {
						count = 12;
						pages = pageCategory38 = (total / count);
					} else if (category_39_loaded) {
						count = 12;
						pages = pageCategory39 = (total / count);
					} else if (category_40_loaded) {
						count = 12;
						pages = pageCategory40 = (total / count);
					} else if (category_41_loaded) {
						count = 12;
						pages = pageCategory41 = (total / count);
					} else if (category_42_loaded) {
						count = 12;
						pages = pageCategory42 = (total / count);
					} else if (category_43_loaded) {
						count = 12;
						pages = pageCategory43 = (total / count);
					} else if (category_44_loaded) {
						count = 12;
						pages = pageCategory44 = (total / count);
					} else if (category_45_loaded) {
						count = 12;
						pages = pageCategory45 = (total / count);
					} else if (category_46_loaded) {
						count = 12;
						pages = pageCategory46 = (total / count);
					} else if (category_47_loaded) {
						count = 12;
						pages = pageCategory47 = (total / count);
					} else if (category_48_loaded) {
						count = 12;
						pages = pageCategory48 = (total / count);
					} else if (category_49_loaded) {
						count = 12;
						pages = pageCategory49 = (total / count);
					} else if (category_50_loaded) {
						count = 12;
						// Last category. When no flag matches, the trailing else returns, so
						// updateDots runs only when some category flag is set, and then always
						// with the stored page count plus one.
						pages = pageCategory50 = (total / count);
					} else
						return;

					// update the page dots
					updateDots(pages + 1);
				}
			} else {
				// stickerData already reaches past the end of the requested page, so it is
				// displayed without loading. This branch is also taken whenever page is negative,
				// because the threshold is then zero or below.
				displayImages(direction);
			}

		} catch (Exception e) {
			// Logs the failure and lets the method return normally. The caller gets no signal that
			// the load or display did not complete.
			AppLogger.logException(e);
		}

	}

}
