/*
 * Reads an optional image path from the launching intent, runs the screen's setup calls, and
 * starts an ad when ads are enabled. It then sorts a flat list of image names into up to fifty
 * numbered category arrays. initializeView does the setup. loadEmoji does the grouping on a
 * background thread: it pairs the directory name at index i in directoryName with the array field
 * numbered i + 1, then calls getImages for the requested tab. The category arrays, directoryName
 * and allImageList are instance state shared by these steps, so directoryName and allImageList
 * must be filled before loadEmoji is called for the grouping to produce anything.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import java.util.ArrayList;

import app.core.AppLogger;
import app.core.AppUtils;

/**
 * This Activity is responsible for displaying different categories.
 * */
public class StickerActivity extends LocalBaseActivity {


	/**
	 * Set only when the launching intent carries an "image_path" extra. Otherwise it keeps its
	 * earlier value, which is null on a fresh instance.
	 */
	private String image_path;
	/**
	 * Both this field and activity point at this same instance once initializeView has run, and
	 * they are null before that.
	 */
	Context context;
	Activity activity;

	/**
	 * Values which hold the Image Names
	 * */
	private String category_1_list[], category_2_list[], category_3_list[],
			category_4_list[], category_5_list[], category_6_list[],
			category_7_list[], category_8_list[], category_9_list[],
			category_10_list[], category_11_list[], category_12_list[],
			category_13_list[], category_14_list[], category_15_list[],
			category_16_list[], category_17_list[], category_18_list[],
			category_19_list[], category_20_list[], category_21_list[],
			category_22_list[], category_23_list[], category_24_list[],
			category_25_list[], category_26_list[], category_27_list[],
			category_28_list[], category_29_list[], category_30_list[],
			category_31_list[], category_32_list[], category_33_list[],
			category_34_list[], category_35_list[], category_36_list[],
			category_37_list[], category_38_list[], category_39_list[],
			category_40_list[], category_41_list[], category_42_list[],
			category_43_list[], category_44_list[], category_45_list[],
			category_46_list[], category_47_list[], category_48_list[],
			category_49_list[], category_50_list[];



	/**
	 * Runs setup in a fixed order: the context fields first, so later calls can use them, then
	 * initBC, the intent extra, the image loader, initTab and CheckDownloandBUtton, and the ad
	 * last.
	 */
	private void initializeView() {
		context=this;
		activity=this;
		AppLogger.logInfo(TAG, "onCreate ::");
		initBC();

		// The hasExtra check means a missing extra leaves image_path as it was rather than
		// overwriting it with null.
		Intent mIntent = getIntent();
		if (mIntent.hasExtra("image_path")) {
			image_path = mIntent.getStringExtra("image_path");
		}

		// initialize the image loader
		initImageLoader();
		initTab();
		CheckDownloandBUtton();
		// startLoadAdd is called with the adLayout view id only when AppUtils.isAdEnabled reports
		// true for this activity. Otherwise no ad load is started.
		if (AppUtils.isAdEnabled(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}

	}



	/**
	 * Ordered directory names, where index i selects the field category_(i+1)_list, so the list's
	 * order decides which numbered array each name's images land in. Only the first fifty entries
	 * are ever used. It has no initializer, so it must be assigned before loadEmoji's background
	 * step reads it while allImageList has entries.
	 */
	ArrayList<String> directoryName;

	/**
	 * Splits the image list into categories by directory name in the
	 * background, then shows the images of the given tab.
	 * 
	 * @param tabPosition
	 */
	private void loadEmoji(final int tabPosition) {

		// onPreExecute runs on the UI thread and turns progress on. doInBackground fills the
		// arrays off the main thread. onPostExecute runs back on the main thread, turns progress
		// off and shows the tab. The task takes no arguments and returns nothing, so its results
		// travel only through the instance fields.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... voids) {
				// A null or empty list skips the whole grouping. The arrays then keep whatever
				// they held before, and getImages still runs afterwards.
				if (allImageList != null && allImageList.size() > 0) {
					// Every block repeats one pattern. The size check keeps get(i) within range,
					// and a fresh array copy of allImageList is built for each call, passed with
					// the name at that index, and whatever getImageOfCategory returns replaces the
					// numbered field. For example, with three directory names only category_1_list
					// to category_3_list are reassigned, while category_4_list through
					// category_50_list are left unchanged (null if never set).
					if (directoryName.size() > 0)
						category_1_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(0));
					if (directoryName.size() > 1)
						category_2_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(1));
					if (directoryName.size() > 2)
						category_3_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(2));
					if (directoryName.size() > 3)
						category_4_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(3));
					if (directoryName.size() > 4)
						category_5_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(4));
					if (directoryName.size() > 5)
						category_6_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(5));
					if (directoryName.size() > 6)
						category_7_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(6));
					if (directoryName.size() > 7)
						category_8_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(7));
					if (directoryName.size() > 8)
						category_9_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(8));
					if (directoryName.size() > 9)
						category_10_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(9));
					if (directoryName.size() > 10)
						category_11_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(10));
					if (directoryName.size() > 11)
						category_12_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(11));
					if (directoryName.size() > 12)
						category_13_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(12));
					if (directoryName.size() > 13)
						category_14_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(13));
					if (directoryName.size() > 14)
						category_15_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(14));
					if (directoryName.size() > 15)
						category_16_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(15));
					if (directoryName.size() > 16)
						category_17_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(16));
					if (directoryName.size() > 17)
						category_18_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(17));
					if (directoryName.size() > 18)
						category_19_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(18));
					if (directoryName.size() > 19)
						category_20_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(19));
					if (directoryName.size() > 20)
						category_21_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(20));
					if (directoryName.size() > 21)
						category_22_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(21));
					if (directoryName.size() > 22)
						category_23_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(22));
					if (directoryName.size() > 23)
						category_24_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(23));
					if (directoryName.size() > 24)
						category_25_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(24));
					if (directoryName.size() > 25)
						category_26_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(25));
					if (directoryName.size() > 26)
						category_27_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(26));
					if (directoryName.size() > 27)
						category_28_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(27));
					if (directoryName.size() > 28)
						category_29_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(28));
					if (directoryName.size() > 29)
						category_30_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(29));
					if (directoryName.size() > 30)
						category_31_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(30));
					if (directoryName.size() > 31)
						category_32_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(31));
					if (directoryName.size() > 32)
						category_33_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(32));
					if (directoryName.size() > 33)
						category_34_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(33));
					if (directoryName.size() > 34)
						category_35_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(34));
					if (directoryName.size() > 35)
						category_36_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(35));
					if (directoryName.size() > 36)
						category_37_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(36));
					if (directoryName.size() > 37)
						category_38_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(37));
					if (directoryName.size() > 38)
						category_39_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(38));
					if (directoryName.size() > 39)
						category_40_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(39));
					if (directoryName.size() > 40)
						category_41_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(40));
					if (directoryName.size() > 41)
						category_42_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(41));
					if (directoryName.size() > 42)
						category_43_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(42));
					if (directoryName.size() > 43)
						category_44_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(43));
					if (directoryName.size() > 44)
						category_45_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(44));
					if (directoryName.size() > 45)
						category_46_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(45));
					if (directoryName.size() > 46)
						category_47_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(46));
					if (directoryName.size() > 47)
						category_48_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(47));
					if (directoryName.size() > 48)
						category_49_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(48));
					// This is the last slot. With sixty directory names, the names at index 50 and
					// beyond are ignored because there is no fifty-first array field.
					if (directoryName.size() > 49)
						category_50_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								directoryName.get(49));
				}

				// The Void result carries nothing. onPostExecute and getImages work from the
				// fields set above.
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// Progress is hidden before getImages(tabPosition) runs, so the indicator is
				// cleared whether or not any category was filled. tabPosition is the final
				// argument captured from loadEmoji.
				setProgress(false);
				getImages(tabPosition);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Runs on the UI thread before doInBackground starts, so the indicator is showing
				// for the whole grouping step.
				setProgress(true);
			}

		}.execute();

	}

	/**
	 * Flat list of every image name, which loadEmoji splits by directory. It starts empty, so
	 * until something fills it the background step does nothing. Although it is declared after
	 * loadEmoji, its initializer runs at construction like any field initializer, before any
	 * method can use it.
	 */
	private ArrayList<String> allImageList = new ArrayList<String>();


}
