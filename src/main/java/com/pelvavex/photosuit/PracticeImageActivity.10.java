/*
 * Collects image paths, splits them into up to fifty directory groups on a background thread, and
 * then shows one group. The image paths in allImageList and the names in directoryName are shared
 * state: loadEmoji passes both to getImageOfCategory once per directory and stores each result in
 * the numbered category array. After that work it calls getImages for the requested tab on the
 * main thread. setProgress(true) runs before the background step and setProgress(false) after it.
 * initializeView prepares the context, image loader and tabs, and asks for an ad only when
 * AppUtils.canShowAds allows it.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.os.AsyncTask;
import java.util.ArrayList;
import app.core.AppUtils;

/**
 * Holds the per-directory image arrays as fields, so results from one loadEmoji run stay in place
 * for later getImages calls on the same instance.
 */
public class PracticeImageActivity extends LocalBaseActivity {
	/**
	 * Set from getActivity() in initializeView, so it is null until that method has run.
	 */
	private Context context;

	/**
	 * Flat list of every image path, used as the source for each directory's group; when it is
	 * null or empty, loadEmoji's background step changes no group.
	 */
	private ArrayList<String> allImageList = new ArrayList<String>();

	/**
	 * Array n holds the images of directoryName entry n-1. Each starts as an empty array rather
	 * than null, so a tab whose group was never filled has zero images instead of a null array.
	 */
	private String category_1_list[] = new String[0], category_2_list[] = new String[0],
			category_3_list[] = new String[0], category_4_list[] = new String[0], category_5_list[] = new String[0],
			category_6_list[] = new String[0], category_7_list[] = new String[0], category_8_list[] = new String[0],
			category_9_list[] = new String[0], category_10_list[] = new String[0], category_11_list[] = new String[0],
			category_12_list[] = new String[0], category_13_list[] = new String[0], category_14_list[] = new String[0],
			category_15_list[] = new String[0], category_16_list[] = new String[0], category_17_list[] = new String[0],
			category_18_list[] = new String[0], category_19_list[] = new String[0], category_20_list[] = new String[0],
			category_21_list[] = new String[0], category_22_list[] = new String[0], category_23_list[] = new String[0],
			category_24_list[] = new String[0], category_25_list[] = new String[0], category_26_list[] = new String[0],
			category_27_list[] = new String[0], category_28_list[] = new String[0], category_29_list[] = new String[0],
			category_30_list[] = new String[0], category_31_list[] = new String[0], category_32_list[] = new String[0],
			category_33_list[] = new String[0], category_34_list[] = new String[0], category_35_list[] = new String[0],
			category_36_list[] = new String[0], category_37_list[] = new String[0], category_38_list[] = new String[0],
			category_39_list[] = new String[0], category_40_list[] = new String[0], category_41_list[] = new String[0],
			category_42_list[] = new String[0], category_43_list[] = new String[0], category_44_list[] = new String[0],
			category_45_list[] = new String[0], category_46_list[] = new String[0], category_47_list[] = new String[0],
			category_48_list[] = new String[0], category_49_list[] = new String[0], category_50_list[] = new String[0];

	/**
	 * Directory names in tab order; an entry's index picks its category array, so index 0 fills
	 * category_1_list and index 49 fills category_50_list.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();
	/**
	 * Order matters: context and the image loader are set up before initTab. The ad is loaded into
	 * R.id.adLayout only when canShowAds returns true, so the layout is left alone otherwise.
	 */
	private void initializeView() {
		context = getActivity();
		initImageLoader();
		initTab();
		if (AppUtils.canShowAds(getActivity())){
			startLoadAdd(R.id.adLayout);
		}
	}

	// Sorts all images into one list per directory in the background, then shows the images of the given tab.
	private void loadEmoji(final int position){
		// Both lists are read on the worker thread when the task runs, not when loadEmoji is
		// called, so they should already hold their final contents by then.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// When there are no images, every category array keeps its earlier value: the
				// empty array from the field initializer, or the result of an earlier run.
				if (allImageList != null && allImageList.size() > 0){
					// Each size check protects directoryName.get from an
					// IndexOutOfBoundsException. With three directories, for example, only
					// category_1_list to category_3_list are reassigned, and arrays 4 to 50 keep
					// their earlier contents.
					if (directoryName.size() > 0) {
						// A new array copy of allImageList is built for every directory, so each
						// getImageOfCategory call gets the full set of paths to pick from.
						category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
					}
					if (directoryName.size() > 1) {
						category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
					}
					if (directoryName.size() > 2) {
						category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
					}
					if (directoryName.size() > 3) {
						category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
					}
					if (directoryName.size() > 4) {
						category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
					}
					if (directoryName.size() > 5) {
						category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
					}
					if (directoryName.size() > 6) {
						category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
					}
					if (directoryName.size() > 7) {
						category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
					}
					if (directoryName.size() > 8) {
						category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
					}
					if (directoryName.size() > 9) {
						category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
					}
					if (directoryName.size() > 10) {
						category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
					}
					if (directoryName.size() > 11) {
						category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
					}
					if (directoryName.size() > 12) {
						category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
					}
					if (directoryName.size() > 13) {
						category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
					}
					if (directoryName.size() > 14) {
						category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
					}
					if (directoryName.size() > 15) {
						category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
					}
					if (directoryName.size() > 16) {
						category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
					}
					if (directoryName.size() > 17) {
						category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
					}
					if (directoryName.size() > 18) {
						category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
					}
					if (directoryName.size() > 19) {
						category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
					}
					if (directoryName.size() > 20) {
						category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
					}
					if (directoryName.size() > 21) {
						category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
					}
					if (directoryName.size() > 22) {
						category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
					}
					if (directoryName.size() > 23) {
						category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
					}
					if (directoryName.size() > 24) {
						category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
					}
					if (directoryName.size() > 25) {
						category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
					}
					if (directoryName.size() > 26) {
						category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
					}
					if (directoryName.size() > 27) {
						category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
					}
					if (directoryName.size() > 28) {
						category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
					}
					if (directoryName.size() > 29) {
						category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
					}
					if (directoryName.size() > 30) {
						category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
					}
					if (directoryName.size() > 31) {
						category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
					}
					if (directoryName.size() > 32) {
						category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
					}
					if (directoryName.size() > 33) {
						category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
					}
					if (directoryName.size() > 34) {
						category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
					}
					if (directoryName.size() > 35) {
						category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
					}
					if (directoryName.size() > 36) {
						category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
					}
					if (directoryName.size() > 37) {
						category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
					}
					if (directoryName.size() > 38) {
						category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
					}
					if (directoryName.size() > 39) {
						category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
					}
					if (directoryName.size() > 40) {
						category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
					}
					if (directoryName.size() > 41) {
						category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
					}
					if (directoryName.size() > 42) {
						category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
					}
					if (directoryName.size() > 43) {
						category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
					}
					if (directoryName.size() > 44) {
						category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
					}
					if (directoryName.size() > 45) {
						category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
					}
					if (directoryName.size() > 46) {
						category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
					}
					if (directoryName.size() > 47) {
						category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
					}
					if (directoryName.size() > 48) {
						category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
					}
					if (directoryName.size() > 49) {
						// Fifty is the upper limit: directory names at index 50 or above get no
						// array, and getImageOfCategory is never called for them.
						category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
					}
				}
				// The task yields no value; its results are the category fields it assigned.
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// onPostExecute runs on the main thread after doInBackground returns, so the
				// indicator stays on for the whole background pass.
				setProgress(false);

				// Called only after every category array has been reassigned, so the tab given by
				// position reads the new grouping rather than a partly filled one.
				getImages(position);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the main thread before doInBackground starts, which makes
				// the progress indicator visible before any grouping begins.
				setProgress(true);
			}

		}.execute();
	}
}
