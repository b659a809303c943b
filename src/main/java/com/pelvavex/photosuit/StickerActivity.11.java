/*
 * Drives a sticker-picking screen with rows of category slots, page dots and a sticker list, then
 * hands the chosen sticker on to an editing screen. Category names in directoryName and thumbnail
 * URIs in thumbList line up by index with the frame, text and image views held in the three slot
 * lists, so one index picks the same category everywhere. updateDots and resetAllIndicator only
 * switch view visibility. showImageDetails is the exit path: it builds an Intent carrying the
 * sticker and image paths, shows an ad first when ads are enabled, then starts the editor and
 * closes this screen.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import app.core.AppLogger;
import app.core.AppUtils;

/**
 * All view fields here must be bound before any of the methods below run, since every method
 * dereferences them without a null check.
 */
public class StickerActivity extends LocalBaseActivity {

	// Page indicator dots
	private ImageView _dot1,_dot2,_dot3,_dot4,_dot5,_dot6,_dot7,_dot8,_dot9,_dot10;
	
	/**
	 * Reference to an Activity, kept alongside the activity itself; the shown methods read
	 * getActivity() instead.
	 */
	Activity activity;
	
	/**
	 * Parallel lists indexed by category slot: directoryName entry i feeds the label of slot i and
	 * thumbList entry i feeds its image; either may be shorter than the slot lists.
	 */
	ArrayList<String> directoryName, thumbList;
	/**
	 * Sticker paths picked by position in showImageDetails; null entries are stripped from it
	 * there before the lookup.
	 */
	private final ArrayList<String> stickerData;
	
	// --------------- Category indicators --------------------//
	private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5,indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10;
	/**
	 * Fifty indicator views, one per possible category slot; resetAllIndicator hides all of them
	 * at once.
	 */
	private View indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15,	indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20;
	private View indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25,	indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30;
	private View indicator_category_31, indicator_category_32, indicator_category_33, indicator_category_34, indicator_category_35,	indicator_category_36, indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40;
	private View indicator_category_41, indicator_category_42, indicator_category_43, indicator_category_44, indicator_category_45,	indicator_category_46, indicator_category_47, indicator_category_48, indicator_category_49, indicator_category_50;
	/**
	 * Slot containers indexed like directoryName; setTextforCategory shows or hides entry i, so
	 * this list needs at least as many entries as any index passed in.
	 */
	private final ArrayList<FrameLayout> frm_Category_List = new ArrayList();
	private final ArrayList<TextView> txt_Category_List = new ArrayList();
	private final ArrayList<ImageView> img_Category_List = new ArrayList();
	
	/**
	 * Path of the image being decorated, passed unchanged to the editor under the "image_path"
	 * extra.
	 */
	private String image_path;
	
	
	
	/**
	 * Shows exactly the first size_of_balls dots and hides the rest, so 3 gives dots 1 to 3
	 * VISIBLE and 4 to 10 GONE. Any value outside 1 to 10 (0, negative, or above 10) falls to the
	 * last branch and hides all ten, so more than ten pages get no dots at all.
	 */
	private void updateDots(final int size_of_balls) {

		//--- first 1 dot ----//
		if(size_of_balls == 1){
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
		} else if(size_of_balls == 2){
			//--- first 2 dots ----//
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
		} else if(size_of_balls == 3){
			//--- first 3 dots ----//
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
		} else if(size_of_balls == 4){
			//--- first 4 dots ----//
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
		} else if(size_of_balls == 5){
			//--- first 5 dots ----//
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
		} else if(size_of_balls == 6){
			//--- first 6 dots ----//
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
		} else if(size_of_balls == 7){
			//--- first 7 dots ----//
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
		} else if(size_of_balls == 8){
			//--- first 8 dots ----//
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
		} else if(size_of_balls == 9){
			//--- first 9 dots ----//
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
		} else if(size_of_balls == 10){
			//--- first 10 dots ----//
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.VISIBLE);
			_dot10.setVisibility(View.VISIBLE);
		} else {
			// Reached for counts below 1 or above 10; GONE also frees the space the dots would
			// take.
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
	
	/**
	 * INVISIBLE rather than GONE keeps each indicator's space in the layout, so slots don't shift
	 * when the selection moves; callers then show the one indicator they want.
	 */
	private void resetAllIndicator(){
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
	
	/**
	 * Shows the slot when a directory name exists at index and hides it with GONE otherwise, so
	 * slots past the end of directoryName take no space. Only names with an underscore get
	 * relabeled; a name without one still shows its frame but keeps whatever text the view already
	 * had.
	 */
	private void setTextforCategory(final int index) {
		if (directoryName.size() > index) {
			if (directoryName.get(index).contains("_")) {
				String catFullName = directoryName.get(index);
				// Drops everything up to and including the first underscore, then capitalizes the
				// first letter: "03_animals" becomes "animals", then "Animals"; "a_b_c" becomes
				// "B_c".
				String finalName = catFullName.substring(catFullName.indexOf("_") + 1);
				finalName = finalName.substring(0, 1).toUpperCase() + finalName.substring(1);
				txt_Category_List.get(index).setText(finalName);
			}
			frm_Category_List.get(index).setVisibility(View.VISIBLE);
		} else {
			frm_Category_List.get(index).setVisibility(View.GONE);
		}
	}
	
	/**
	 * Loads the thumbnail for one slot asynchronously; the listener captures index, so the bitmap
	 * lands in the img_Category_List entry for this slot even if later calls start other loads.
	 * Nothing is requested when thumbList has no entry at index, leaving the slot's image as it
	 * was.
	 */
	private void setThumbImageforCategory(final int index) {
		imageLoader.d();
		imageLoader.e();
		// Guards the thumbList lookup; img_Category_List must still hold an entry at index for the
		// callbacks to succeed.
		if (thumbList.size() > index) {
			imageLoader.loadImage(thumbList.get(index), new ImageLoadingListener() {
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					AppLogger.logWarning(TAG, "setThumbImg : onLoadingCancelled");
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					AppLogger.logWarning(TAG, "setThumbImg : onLoadingComplete");
					// Runs after the load finishes, and img_Category_List is read only then, so
					// the slot receives the image even though this method has already returned.
					img_Category_List.get(index).setImageBitmap(loadedImage);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					AppLogger.logWarning(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
					// On failure, the same URI is requested again through displayImage, which
					// binds the result straight to the slot's view instead of using this listener.
					imageLoader.displayImage(thumbList.get(index), img_Category_List.get(index));
				}

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					AppLogger.logWarning(TAG, "setThumbImg : onLoadingStarted");
				}
			});
		}
	}
	
    /**
     * Sets a dot's drawable by resource id, for example to switch between selected and unselected
     * looks.
     */
    private void setImageDots (ImageView imgDot,final int drawable_id){
    	imgDot.setImageResource(drawable_id);
    }
	
	/**
	 * Opens the editor for the sticker at position, counted after nulls are removed, and finishes
	 * this screen once the editor is launched.
	 */
	private void showImageDetails(int position) {
    	processAd();
		rotateAd();
    	
    	// Removes every null entry, not just the first, so a position counts only non-null
    	// stickers: with [a, null, b], position 1 now resolves to b.
    	stickerData.removeAll(Collections.singleton(null));

		AppLogger.logInfo(TAG, "stickerData.get(position)"+stickerData.get(position));
		
    	try{
			final Intent intent = new Intent(this, StickerEditActivity.class);
			intent.putExtra("sticker_path", stickerData.get(position));
			intent.putExtra("image_path", image_path);
			
			// With ads enabled, the launch is deferred into the dismissal callback, so the editor
			// opens only after the ad is closed; otherwise it opens at once with the same request
			// code 555.
			if(AppUtils.isAdEnabled(getActivity())){
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, 555);
						// finish() right after starting the editor takes this screen off the back
						// stack, so pressing back in the editor skips the picker.
						finish();
					}
				});
			} else {
				startActivityForResult(intent, 555);
				finish();
			}
    	} catch (Exception e) {
        	// Any exception while building or starting the Intent is logged and swallowed, leaving
        	// the user on this screen.
        	AppLogger.logException(e);
    	}
    }
}
