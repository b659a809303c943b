/*
 * Manages the views of a screen with up to 50 category tabs, each backed by a frame, a label, a
 * thumbnail and an indicator view, plus a row of up to ten page dots. directoryName and thumbList
 * are read by the same index as frm_Category_List, txt_Category_List and img_Category_List. A tab
 * whose index has a directory entry is labelled and shown, and a tab without one is hidden.
 * Thumbnails arrive asynchronously and are written into the matching ImageView when loading
 * completes. A sticker is chosen by position from stickerData and passed to Start_Dashboard. All
 * view fields and lists must be filled before any of these methods run, since none of them checks
 * for null or for missing view entries.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import failure.FailReason;
import app.core.AppLogger;
import java.util.ArrayList;

public class PracticeImageActivity extends LocalBaseActivity {

    // Category indicators
    private View indicator_category_1, indicator_category_2, indicator_category_3;
    /**
     * All fifty indicator views are dereferenced unconditionally by resetAllIndicator, so every
     * one must be assigned before it is called, or it throws NullPointerException.
     */
    private View indicator_category_4, indicator_category_5, indicator_category_6;
    private View indicator_category_7, indicator_category_8, indicator_category_9;
    private View indicator_category_10, indicator_category_11, indicator_category_12;
    private View indicator_category_13, indicator_category_14, indicator_category_15;
    private View indicator_category_16, indicator_category_17, indicator_category_18;
    private View indicator_category_19, indicator_category_20, indicator_category_21;
    private View indicator_category_22, indicator_category_23, indicator_category_24;
    private View indicator_category_25, indicator_category_26, indicator_category_27;
    private View indicator_category_28, indicator_category_29, indicator_category_30;
    private View indicator_category_31, indicator_category_32, indicator_category_33;
    private View indicator_category_34, indicator_category_35, indicator_category_36;
    private View indicator_category_37, indicator_category_38, indicator_category_39;
    private View indicator_category_40, indicator_category_41, indicator_category_42;
    private View indicator_category_43, indicator_category_44, indicator_category_45;
    private View indicator_category_46, indicator_category_47, indicator_category_48;
    private View indicator_category_49, indicator_category_50;

    // Indicator dots
    private ImageView _dot1, _dot2, _dot3, _dot4;
    private ImageView _dot5, _dot6, _dot7, _dot8;
    private ImageView _dot9, _dot10;

    // Category frames
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
    /**
     * The three view lists run in parallel, with entry i of each belonging to the same category
     * tab, so they must hold the same number of entries and be in the same order.
     */
    private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();

    // Sticker data
    private ArrayList<String> stickerData = new ArrayList<String>();

    // Hide all category indicators
    private void resetAllIndicator() {
        // INVISIBLE hides the indicator but keeps its layout space, so tabs do not shift when the
        // selection changes; GONE would collapse it.
        indicator_category_1.setVisibility(View.INVISIBLE);
        indicator_category_2.setVisibility(View.INVISIBLE);
        indicator_category_3.setVisibility(View.INVISIBLE);
        indicator_category_4.setVisibility(View.INVISIBLE);
        indicator_category_5.setVisibility(View.INVISIBLE);
        indicator_category_6.setVisibility(View.INVISIBLE);
        indicator_category_7.setVisibility(View.INVISIBLE);
        indicator_category_8.setVisibility(View.INVISIBLE);
        indicator_category_9.setVisibility(View.INVISIBLE);
        indicator_category_10.setVisibility(View.INVISIBLE);
        indicator_category_11.setVisibility(View.INVISIBLE);
        indicator_category_12.setVisibility(View.INVISIBLE);
        indicator_category_13.setVisibility(View.INVISIBLE);
        indicator_category_14.setVisibility(View.INVISIBLE);
        indicator_category_15.setVisibility(View.INVISIBLE);
        indicator_category_16.setVisibility(View.INVISIBLE);
        indicator_category_17.setVisibility(View.INVISIBLE);
        indicator_category_18.setVisibility(View.INVISIBLE);
        indicator_category_19.setVisibility(View.INVISIBLE);
        indicator_category_20.setVisibility(View.INVISIBLE);
        indicator_category_21.setVisibility(View.INVISIBLE);
        indicator_category_22.setVisibility(View.INVISIBLE);
        indicator_category_23.setVisibility(View.INVISIBLE);
        indicator_category_24.setVisibility(View.INVISIBLE);
        indicator_category_25.setVisibility(View.INVISIBLE);
        indicator_category_26.setVisibility(View.INVISIBLE);
        indicator_category_27.setVisibility(View.INVISIBLE);
        indicator_category_28.setVisibility(View.INVISIBLE);
        indicator_category_29.setVisibility(View.INVISIBLE);
        indicator_category_30.setVisibility(View.INVISIBLE);
        indicator_category_31.setVisibility(View.INVISIBLE);
        indicator_category_32.setVisibility(View.INVISIBLE);
        indicator_category_33.setVisibility(View.INVISIBLE);
        indicator_category_34.setVisibility(View.INVISIBLE);
        indicator_category_35.setVisibility(View.INVISIBLE);
        indicator_category_36.setVisibility(View.INVISIBLE);
        indicator_category_37.setVisibility(View.INVISIBLE);
        indicator_category_38.setVisibility(View.INVISIBLE);
        indicator_category_39.setVisibility(View.INVISIBLE);
        indicator_category_40.setVisibility(View.INVISIBLE);
        indicator_category_41.setVisibility(View.INVISIBLE);
        indicator_category_42.setVisibility(View.INVISIBLE);
        indicator_category_43.setVisibility(View.INVISIBLE);
        indicator_category_44.setVisibility(View.INVISIBLE);
        indicator_category_45.setVisibility(View.INVISIBLE);
        indicator_category_46.setVisibility(View.INVISIBLE);
        indicator_category_47.setVisibility(View.INVISIBLE);
        indicator_category_48.setVisibility(View.INVISIBLE);
        indicator_category_49.setVisibility(View.INVISIBLE);
        indicator_category_50.setVisibility(View.INVISIBLE);
    }

    // Set dots in indicator
    private void setImageDots(ImageView img, int value) {
        // value is used as a drawable resource id, so a dot can be swapped between, for example, a
        // selected and an unselected image.
        img.setImageResource(value);
    }

    // Set Category text names
    private void setTextforCategory(int arraySize) {
        // The directory list decides which tabs exist: an index past its end hides the frame, and
        // an index inside it shows the frame. The frame list must still hold an entry at arraySize
        // in either branch, or get throws IndexOutOfBoundsException.
        if (directoryName.size() > arraySize) {
            // A name without "_" keeps whatever text the label already had, though its frame is
            // still made visible below.
            if (directoryName.get(arraySize).contains("_")) {
                // Everything after the first "_" is kept, so "03_nature" gives "nature" and
                // "1_sea_side" gives "sea_side".
                String directory = directoryName.get(arraySize).substring(directoryName.get(arraySize).indexOf("_") + 1);
                // The first letter is upper-cased and the rest is left unchanged, so "nature"
                // becomes "Nature" and "sea_side" becomes "Sea_side". A name ending in "_" leaves
                // an empty remainder, on which substring(0, 1) throws
                // StringIndexOutOfBoundsException.
                String capitalized = directory.substring(0, 1).toUpperCase() + directory.substring(1);
                txt_Category_List.get(arraySize).setText(capitalized);
            }
            frm_Category_List.get(arraySize).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(arraySize).setVisibility(View.GONE);
        }
    }

    /**
     * Holds one directory name per category tab, in tab order, and is read by setTextforCategory
     * at the tab's index.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    // Load category thumbnail
    private void setThumbImageforCategory(final int index) {
        // An index past the end of thumbList does nothing, so the ImageView keeps its current
        // image.
        if (thumbList.size() > index) {
            // Loading is asynchronous: this method returns at once, and the bitmap is applied
            // later in the callback. index is final so that the anonymous listener can capture it.
            imageLoader.loadImage(thumbList.get(index), new loading.ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Only a completed load changes the view. A start, a failure or a cancellation
                    // leaves the previous image in place, and img_Category_List must still hold an
                    // entry at index when this runs.
                    img_Category_List.get(index).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    /**
     * Holds one thumbnail URI per category tab, parallel to directoryName, and is read by
     * setThumbImageforCategory.
     */
    ArrayList<String> thumbList = new ArrayList<>();

    // Show image details
    private void showImageDetails(int position) {
        // Both ad calls come before the bounds check, so they run on every call, including when
        // position is past the end of stickerData.
        processAd();
        rotateAd();
        // Only the upper bound is checked, so position must be non-negative. A value at or past
        // the list size skips the dashboard call silently.
        if (position < stickerData.size()) {
            // The chosen entry is logged before the try block, so a failure here is not caught by
            // the handler below.
            AppLogger.logInfo(TAG, "stickerData.get(position)" + stickerData.get(position));
            // Any exception from Start_Dashboard is logged and then swallowed, so the caller never
            // learns that the call failed.
            try {
                Start_Dashboard(stickerData.get(position));

            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    // Show/Hide indicator dots
    private void updateDots(int size) {
        // Each branch from 1 to 10 shows the first size dots and sets the rest to GONE, so the dot
        // row shrinks to fit. For example, a size of 3 shows _dot1 to _dot3 and removes _dot4 to
        // _dot10 from the layout.
        if (size == 1) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 2) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 3) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 4) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 5) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 6) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 7) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 8) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 9) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (size == 10) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            // With size 10 every dot is shown; ten is the largest count these fields can
            // represent.
            _dot10.setVisibility(View.VISIBLE);

        } else {
            // Any size outside 1 to 10, including 0, a negative value or a value above 10, hides
            // every dot rather than showing ten.
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }
    }

}
