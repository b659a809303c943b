/*
 * Drives a sticker-browsing screen that lays out sticker thumbnails in pages of twelve slots, with
 * category tabs, next and previous paging, a download-more tile and a button that opens
 * SelectTattooActivity. The click listeners share the page, count, total and position fields: a
 * tapped slot's index on the current page is turned into an absolute index as page times twelve
 * plus the slot number. That index is then handed to showImageDetails or DeleteImage.
 * Long-pressing one of the first nine thumbnails toggles its delete icon, and while any delete
 * icon shows, a thumbnail tap only hides the icons. Ads are processed and rotated on category taps
 * and on handled page moves, and a broadcast receiver closes the screen on request.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import app.core.AppLogger;
import app.core.AppUtils;

public class StickerActivity extends LocalBaseActivity {

	private final String Rootfolder = "stickers/";
	private int pos = 0; 
	/**
	 * Twelve thumbnail slots for one page. The listeners match them by reference identity to slot
	 * numbers 0 through 11, in declaration order.
	 */
	private ImageView image01;
	private ImageView image02;
	private ImageView image03;
	private ImageView image04;
	private ImageView image05;
	private ImageView image06;
	private ImageView image07;
	private ImageView image08;
	private ImageView image09;
	private ImageView image10;
	private ImageView image11;
	private ImageView image12;

	/**
	 * Delete icons exist only for slots 0 through 8, so the last three thumbnails of a page never
	 * get a delete icon from the long-press handler.
	 */
	private ImageView imageDelete01;
	private ImageView imageDelete02;
	private ImageView imageDelete03;
	private ImageView imageDelete04;
	private ImageView imageDelete05;
	private ImageView imageDelete06;
	private ImageView imageDelete07;
	private ImageView imageDelete08;
	private ImageView imageDelete09;
	
	/**
	 * Its visibility is the only condition checked before the tattoo button starts
	 * SelectTattooActivity.
	 */
	private View indicator_category_1;
	
	
	private Button btn_letsStartTattoo;
	
	/**
	 * Paging controls handled by nxtPrevClickListener; any other view passed to that listener
	 * returns before the ad calls.
	 */
	private FrameLayout frm_previous;
	private FrameLayout frm_next;
	/**
	 * Category tabs 1 to 50, each dispatched in mEmojiClickListener to its own getCategoryNImages
	 * call and its own pageCategoryN dot index.
	 */
	private FrameLayout frm_category_1;
	private FrameLayout frm_category_2;
	private FrameLayout frm_category_3;
	private FrameLayout frm_category_4;
	private FrameLayout frm_category_5;
	private FrameLayout frm_category_6;
	private FrameLayout frm_category_7;
	private FrameLayout frm_category_8;
	private FrameLayout frm_category_9;
	private FrameLayout frm_category_10;
	
	private FrameLayout frm_category_11;
	private FrameLayout frm_category_12;
	private FrameLayout frm_category_13;
	private FrameLayout frm_category_14;
	private FrameLayout frm_category_15;
	private FrameLayout frm_category_16;
	private FrameLayout frm_category_17;
	private FrameLayout frm_category_18;
	private FrameLayout frm_category_19;
	private FrameLayout frm_category_20;
	
	private FrameLayout frm_category_21;
	private FrameLayout frm_category_22;
	private FrameLayout frm_category_23;
	private FrameLayout frm_category_24;
	private FrameLayout frm_category_25;
	private FrameLayout frm_category_26;
	private FrameLayout frm_category_27;
	private FrameLayout frm_category_28;
	private FrameLayout frm_category_29;
	private FrameLayout frm_category_30;
	
	private FrameLayout frm_category_31;
	private FrameLayout frm_category_32;
	private FrameLayout frm_category_33;
	private FrameLayout frm_category_34;
	private FrameLayout frm_category_35;
	private FrameLayout frm_category_36;
	private FrameLayout frm_category_37;
	private FrameLayout frm_category_38;
	private FrameLayout frm_category_39;
	private FrameLayout frm_category_40;
	
	
	private FrameLayout frm_category_41;
	private FrameLayout frm_category_42;
	private FrameLayout frm_category_43;
	private FrameLayout frm_category_44;
	private FrameLayout frm_category_45;
	private FrameLayout frm_category_46;
	private FrameLayout frm_category_47;
	private FrameLayout frm_category_48;
	private FrameLayout frm_category_49;
	private FrameLayout frm_category_50;
	
	/**
	 * The download-more tile, compared by identity in mEmojiClickListener to start the network
	 * fetch or the offline dialog.
	 */
	FrameLayout frm_download_more;
	
	/**
	 * Absolute index of the last tapped thumbnail or delete icon. It is a field, so a view that
	 * matches no slot leaves the previous index in place and that stale value is logged and used
	 * again.
	 */
	private int position = 0;
	
	private final boolean isTattooMakerVisible = false;

	private final ArrayList<File> fileListsticker = new ArrayList<File>();
	private final ArrayList<String> TempDirList = new ArrayList<String>();
	
	/**
	 * Per-category page numbers, zero-based. mEmojiClickListener reads them and passes them to
	 * updateDots plus one, so page 0 lights dot 1.
	 */
	private int pageCategory1 = 0;
	private int pageCategory2 = 0;
	private int pageCategory3 = 0;
	private int pageCategory4 = 0;
	private int pageCategory5 = 0;
	private int pageCategory6 = 0;
	private int pageCategory7 = 0;
	private int pageCategory8 = 0;
	private int pageCategory9 = 0;
	private int pageCategory10 = 0;
	
	
	private int pageCategory11 = 0;
	private int pageCategory12 = 0;
	private int pageCategory13 = 0;
	private int pageCategory14 = 0;
	private int pageCategory15 = 0;
	private int pageCategory16 = 0;
	private int pageCategory17 = 0;
	private int pageCategory18 = 0;
	private int pageCategory19 = 0;
	private int pageCategory20 = 0;
	
	
	private int pageCategory21 = 0;
	private int pageCategory22 = 0;
	private int pageCategory23 = 0;
	private int pageCategory24 = 0;
	private int pageCategory25 = 0;
	private int pageCategory26 = 0;
	private int pageCategory27 = 0;
	private int pageCategory28 = 0;
	private int pageCategory29 = 0;
	private int pageCategory30 = 0;
	
	
	private int pageCategory31 = 0;
	private int pageCategory32 = 0;
	private int pageCategory33 = 0;
	private int pageCategory34 = 0;
	private int pageCategory35 = 0;
	private int pageCategory36 = 0;
	private int pageCategory37 = 0;
	private int pageCategory38 = 0;
	private int pageCategory39 = 0;
	private int pageCategory40 = 0;
	
	private int pageCategory41 = 0;
	private int pageCategory42 = 0;
	private int pageCategory43 = 0;
	private int pageCategory44 = 0;
	private int pageCategory45 = 0;
	private int pageCategory46 = 0;
	private int pageCategory47 = 0;
	private int pageCategory48 = 0;
	private int pageCategory49 = 0;
	private int pageCategory50 = 0;
	
	

	/**
	 * Set to 1 whenever the download-more tile is tapped, before the network check, so it is set
	 * whether or not the fetch starts.
	 */
	int flagMB = 0;
	
	
	Activity activity;
	/**
	 * Runs at construction, before any lifecycle callback. It resets the inherited load flags for
	 * categories 5 to 50, while categories 1 to 4 get theirs from the field initializer below. It
	 * gives every category list an empty array, so length checks read zero instead of failing on
	 * null, and creates the dot drawables, lists and receiver the superclass works with.
	 */
	public StickerActivity() {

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
		category_1_list = new String[0];
		category_2_list = new String[0];
		category_3_list = new String[0];
		category_4_list = new String[0];
		category_5_list = new String[0];
		category_6_list = new String[0];
		category_7_list = new String[0];
		category_8_list = new String[0];
		category_9_list = new String[0];
		category_10_list = new String[0];
		category_11_list = new String[0];
		category_12_list = new String[0];
		category_13_list = new String[0];
		category_14_list = new String[0];
		category_15_list = new String[0];
		category_16_list = new String[0];
		category_17_list = new String[0];
		category_18_list = new String[0];
		category_19_list = new String[0];
		category_20_list = new String[0];
		category_21_list = new String[0];
		category_22_list = new String[0];
		category_23_list = new String[0];
		category_24_list = new String[0];
		category_25_list = new String[0];
		category_26_list = new String[0];
		category_27_list = new String[0];
		category_28_list = new String[0];
		category_29_list = new String[0];
		category_30_list = new String[0];
		category_31_list = new String[0];
		category_32_list = new String[0];
		category_33_list = new String[0];
		category_34_list = new String[0];
		category_35_list = new String[0];
		category_36_list = new String[0];
		category_37_list = new String[0];
		category_38_list = new String[0];
		category_39_list = new String[0];
		category_40_list = new String[0];
		category_41_list = new String[0];
		category_42_list = new String[0];
		category_43_list = new String[0];
		category_44_list = new String[0];
		category_45_list = new String[0];
		category_46_list = new String[0];
		category_47_list = new String[0];
		category_48_list = new String[0];
		category_49_list = new String[0];
		category_50_list = new String[0];
		selectedDot = R.drawable.selected_dots;
		unselectedDot = R.drawable.unselected_dots;
		directoryName = new ArrayList<>();
		fileList = new ArrayList<>();
		thumbList = new ArrayList<>();

		// Closes this screen when ACTION_STICKER_FINISH is broadcast
		bc = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				String value = intent.getAction();
				if (value.equals("ACTION_STICKER_FINISH")) {
					
					AppLogger.logInfo(TAG, "ACTION_STICKER_FINISH");
					getActivity().finish();
				}
			}
		};

	}
    
    /**
     * Load flags for the first four categories live here; Java runs these initializers before the
     * constructor body, so they are false by the time the constructor resets the other forty-six.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded= false, category_4_loaded = false;
	
	/**
	 * Maps a thumbnail tap to an absolute sticker index and opens its details. The temp field is
	 * recomputed on every click, so nothing carries over between taps except through position.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {
		private int temp;
		@Override
		public void onClick(View view) {
			
			
			//Check if any delete icon is visible
			if (imageDelete01.getVisibility() == View.VISIBLE
					|| imageDelete02.getVisibility() == View.VISIBLE
					|| imageDelete03.getVisibility() == View.VISIBLE
					|| imageDelete04.getVisibility() == View.VISIBLE
					|| imageDelete05.getVisibility() == View.VISIBLE
					|| imageDelete06.getVisibility() == View.VISIBLE
					|| imageDelete07.getVisibility() == View.VISIBLE
					|| imageDelete08.getVisibility() == View.VISIBLE
					|| imageDelete09.getVisibility() == View.VISIBLE) {
				resetDeleteIcon();
				return;
			}
			
			
			// The page-zero branch gives the same result as page times twelve. The multiplier is
			// the literal 12 rather than count, so the two have to stay equal for indices to line
			// up with what getImages shows.
			if(page == 0)
				temp = 0;
			else
			{
				indicator_category_1.getVisibility();
				temp = page * 12;
			}
			
			// Slot number plus page offset gives the absolute index; for example, on page 2
			// tapping image05 gives 4 + 24 = 28.
			if (view == image01) 
			{
				position = 0 + temp;
			} else if (view == image02) 
			{
				position = 1 + temp;
			} else if (view == image03) 
			{
				position = 2 + temp;
			} else if (view == image04) 
			{
				position = 3 + temp;
			} else if (view == image05) 
			{
				position = 4 + temp;
			} else if (view == image06) 
			{
				position = 5 + temp;
				
			} else if (view == image07) 
			{
				position = 6 + temp;
			} else if (view == image08) 
			{
				position = 7 + temp;
			} else if (view == image09) 
			{
				position = 8 + temp;
			} else if (view == image10) 
			{
				position = 9 + temp;
			} else if (view == image11) 
			{
				position = 10 + temp;
			} else if (view == image12) 
			{
				position = 11 + temp;
			}

			Log.v(TAG, "Position==>" + position);
			
			// Receives the absolute index, not the slot number, so it relies on the same
			// twelve-per-page layout as the calculation above.
			showImageDetails(position);	
		}
	};
	
	
	/**
	 * Toggles the delete icon of the long-pressed thumbnail.
	 */
	
	View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {
		// Returning true marks the long press as consumed, so Android does not also deliver a
		// normal click to imageClickListener for the same gesture.
		@Override
		public boolean onLongClick(View view) {
			// resetDeleteIcon runs before the toggle, so each branch tests the visibility that
			// this call leaves behind, not the state from before the long press.
			resetDeleteIcon();
			// Only image01 to image09 have branches; a long press on image10 to image12 just runs
			// the reset and still consumes the event.
			if (view == image01) {
				if (imageDelete01.getVisibility() != View.VISIBLE)
				{
					imageDelete01.setVisibility(View.VISIBLE);
				}
				else
					imageDelete01.setVisibility(View.GONE);
			} else if (view == image02) {
				if (imageDelete02.getVisibility() != View.VISIBLE)
					imageDelete02.setVisibility(View.VISIBLE);
				else
					imageDelete02.setVisibility(View.GONE);
			} else if (view == image03) {
				if (imageDelete03.getVisibility() != View.VISIBLE)
					imageDelete03.setVisibility(View.VISIBLE);
				else
					imageDelete03.setVisibility(View.GONE);
			} else if (view == image04) {
				if (imageDelete04.getVisibility() != View.VISIBLE)
					imageDelete04.setVisibility(View.VISIBLE);
				else
					imageDelete04.setVisibility(View.GONE);
			} else if (view == image05) {
				if (imageDelete05.getVisibility() != View.VISIBLE)
					imageDelete05.setVisibility(View.VISIBLE);
				else
					imageDelete05.setVisibility(View.GONE);
			} else if (view == image06) {
				if (imageDelete06.getVisibility() != View.VISIBLE)
					imageDelete06.setVisibility(View.VISIBLE);
				else
					imageDelete06.setVisibility(View.GONE);
			} else if (view == image07) {
				if (imageDelete07.getVisibility() != View.VISIBLE)
					imageDelete07.setVisibility(View.VISIBLE);
				else
					imageDelete07.setVisibility(View.GONE);
			} else if (view == image08) {
				if (imageDelete08.getVisibility() != View.VISIBLE)
					imageDelete08.setVisibility(View.VISIBLE);
				else
					imageDelete08.setVisibility(View.GONE);
			} else if (view == image09) {
				if (imageDelete09.getVisibility() != View.VISIBLE)
					imageDelete09.setVisibility(View.VISIBLE);
				else
					imageDelete09.setVisibility(View.GONE);
			} 		
			return true;
		}

	};
	
	/**
	 * Computes the absolute index of the sticker whose delete icon was tapped, using the same page
	 * times twelve rule as thumbnail taps, and passes it to DeleteImage. For example,
	 * imageDelete03 on page 1 gives 2 + 12 = 14.
	 */
	View.OnClickListener imageDeleteClickListener = new View.OnClickListener() {
		private int temp;
		@Override
		public void onClick(View view) {
			
			if(page == 0)
				temp = 0;
			else
			{
				indicator_category_1.getVisibility();
				temp = page * 12;
			}
			
			
			if (view == imageDelete01) {
				position = 0 + temp;
			} else if (view == imageDelete02) {
				position = 1 + temp;
			} else if (view == imageDelete03) {
				position = 2 + temp;
			} else if (view == imageDelete04) {
				position = 3 + temp;
			} else if (view == imageDelete05) {
				position = 4 + temp;
			} else if (view == imageDelete06) {
				position = 5 + temp;
			} else if (view == imageDelete07) {
				position = 6 + temp;
			} else if (view == imageDelete08) {
				position = 7 + temp;
			} else if (view == imageDelete09) {
				position = 8 + temp;
			}
			Log.v(TAG, "Position==>" + position);
			DeleteImage(position);
		}
	};
	
	/**
	 * Every click here first processes and rotates the ad and clears delete icons, even when the
	 * view matches none of the branches below.
	 */
	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			processAd();
			rotateAd();
			resetDeleteIcon();
			// With a network connection the feed task is started. Otherwise the download dialog is
			// shown with an empty argument instead.
			if (view == frm_download_more) {
				flagMB = 1;
				
				if(AppUtils.isNetworkConnected(getActivity()))
				{
					new RetrieveFeedTask().execute();	
				}
				else
					DownloadStickDialog("");	
			}
			else if(view == frm_category_1){
				
				// Each category branch loads its images with the argument -2, then rebuilds the
				// dots before lighting the one-based dot for that category's stored page. initDots
				// has to come before updateDots so the dot being lit exists.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1+1);
				
			}
			else if(view == frm_category_2){
				
				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2+1);
				
			}
			else if(view == frm_category_3){
				
				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3+1);
				
			}
			else if(view == frm_category_4){
				
				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4+1);
				
			}
			else if(view == frm_category_5){
				
				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5+1);
				
			}
			else if(view == frm_category_6){
				
				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6+1);
				
			}
			else if(view == frm_category_7){
				
				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7+1);
				
			}
			else if(view == frm_category_8){
				
				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8+1);
				
			}
			else if(view == frm_category_9){
				
				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9+1);
				
			}
			else if(view == frm_category_10){
				
				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10+1);
				
			}
			else if(view == frm_category_11){
				
				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11+1);
				
			}
			else if(view == frm_category_12){
				
				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12+1);
				
			}
			else if(view == frm_category_13){
				
				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13+1);
				
			}
			else if(view == frm_category_14){
				
				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14+1);
				
			}
			else if(view == frm_category_15){
				
				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15+1);
				
			}
			else if(view == frm_category_16){
				
				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16+1);
				
			}
			else if(view == frm_category_17){
				
				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17+1);
				
			}
			else if(view == frm_category_18){
				
				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18+1);
				
			}
			else if(view == frm_category_19){
				
				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19+1);
				
			}
			else if(view == frm_category_20){
				
				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20+1);
				
			}
			else if(view == frm_category_21){
				
				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21+1);
				
			}
			else if(view == frm_category_22){
				
				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22+1);
				
			}
			else if(view == frm_category_23){
				
				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23+1);
				
			}
			else if(view == frm_category_24){
				
				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24+1);
				
			}
			else if(view == frm_category_25){
				
				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25+1);
				
			}
			else if(view == frm_category_26){
				
				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26+1);
				
			}
			else if(view == frm_category_27){
				
				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27+1);
				
			}
			else if(view == frm_category_28){
				
				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28+1);
				
			}
			else if(view == frm_category_29){
				
				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29+1);
				
			}
			else if(view == frm_category_30){
				
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30+1);
				
			}
			else if(view == frm_category_31){
				
				getCategory31Images(-2);
				initDots();
				updateDots(pageCategory31+1);
				
			}
			else if(view == frm_category_32){
				
				getCategory32Images(-2);
				initDots();
				updateDots(pageCategory32+1);
				
			}
			else if(view == frm_category_33){
				
				getCategory33Images(-2);
				initDots();
				updateDots(pageCategory33+1);
				
			}
			else if(view == frm_category_34){
				
				getCategory34Images(-2);
				initDots();
				updateDots(pageCategory34+1);
				
			}
			else if(view == frm_category_35){
				
				getCategory35Images(-2);
				initDots();
				updateDots(pageCategory35+1);
				
			}
			else if(view == frm_category_36){
				
				getCategory36Images(-2);
				initDots();
				updateDots(pageCategory36+1);
				
			}
			else if(view == frm_category_37){
				
				getCategory37Images(-2);
				initDots();
				updateDots(pageCategory37+1);
				
			}
			else if(view == frm_category_38){
				
				getCategory38Images(-2);
				initDots();
				updateDots(pageCategory38+1);
				
			}
			else if(view == frm_category_39){
				
				getCategory39Images(-2);
				initDots();
				updateDots(pageCategory39+1);
				
			}
			else if(view == frm_category_40){
				
				getCategory40Images(-2);
				initDots();
				updateDots(pageCategory40+1);
				
			}
			else if(view == frm_category_41){
				
				getCategory41Images(-2);
				initDots();
				updateDots(pageCategory41+1);
				
			}
			else if(view == frm_category_42){
				
				getCategory42Images(-2);
				initDots();
				updateDots(pageCategory42+1);
				
			}
			else if(view == frm_category_43){
				
				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43+1);
				
			}
			else if(view == frm_category_44){
				
				getCategory44Images(-2);
				initDots();
				updateDots(pageCategory44+1);
				
			}
			else if(view == frm_category_45){
				
				getCategory45Images(-2);
				initDots();
				updateDots(pageCategory45+1);
				
			}
			else if(view == frm_category_46){
				
				getCategory46Images(-2);
				initDots();
				updateDots(pageCategory46+1);
				
			}
			else if(view == frm_category_47){
				
				getCategory47Images(-2);
				initDots();
				updateDots(pageCategory47+1);
				
			}
			else if(view == frm_category_48){
				
				getCategory48Images(-2);
				initDots();
				updateDots(pageCategory48+1);
				
			}
			else if(view == frm_category_49){
				
				getCategory49Images(-2);
				initDots();
				updateDots(pageCategory49+1);
				
			}
			else if(view == frm_category_50){
				
				getCategory50Images(-2);
				initDots();
				updateDots(pageCategory50+1);
				
			}
		}
	};
	
	/**
	 * Starts SelectTattooActivity from the start button, but only while indicator_category_1 is
	 * visible; otherwise the tap does nothing.
	 */
	View.OnClickListener OnClickListenerTattoo = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			
			if (view == btn_letsStartTattoo) {
				if(indicator_category_1.getVisibility() == View.VISIBLE)
				{
					// The intent is built once and captured by the ad callback below, so the same
					// intent is started whether the ad path or the offline path runs.
					Intent intent = new Intent(getActivity(), SelectTattooActivity.class);
					
					if(AppUtils.isNetworkConnected(getActivity()))
					{
						// When online, the activity starts only after the ad callback reports
						// dismissal, so starting depends on processDirectAd calling
						// onAdsDismissed. When offline, it starts at once.
						processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
							
							@Override
							public void onAdsDismissed() {
								startActivity(intent);
							}
						});
					}
					else
						startActivity(intent);
				}
				
			}
		}
	};
	
	/**
	 * Moves one page forward or back. total / count is integer division, so it gives the last page
	 * index only when total is not an exact multiple of count. For example, total 30 and count 12
	 * give 2, and from page 2 a next tap takes the CheckForNextLoad branch instead of
	 * getImages(1).
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {


			// With no items counted yet, any tap here just asks getImages(0) to load and skips the
			// paging and ad steps.
			if (total != 0) {				
				AppLogger.logInfo(TAG, "page number:" + total / count);
				
				resetDeleteIcon();

				if (view == frm_next) {
					
					// At that boundary btnAction still receives page + 1, and CheckForNextLoad
					// decides what follows, rather than getImages.
					if (page == (total / count)) {
						btnAction(page + 1);
						enableNext();
						CheckForNextLoad();
					}
					else
					{
						btnAction(page + 1);
						enablePrevious();
						enableNext();
						getImages(1);
					}
				} else if (view == frm_previous) {
					
					// On the first page a previous tap hands control to CheckForPreviousLoad and
					// does not call btnAction, so the page number is left as it is here.
					if (page == 0) {
						CheckForPreviousLoad();
					}
					else {

						btnAction(page - 1);
						enableNext();
						enablePrevious();
						getImages(-1);
					}
				} else {
					// Views other than the two paging frames leave before the ad calls, so only a
					// handled next or previous tap counts toward ad rotation.
					return;
				}
				
				processAd();
				rotateAd();
			} else {
				AppLogger.logInfo(TAG, "total page is " + total);
				getImages(0);
			}

		}
	};
	
	/**
	 * Page size used in the total / count boundary check in nxtPrevClickListener; the click
	 * listeners hard-code the same value 12 in their index arithmetic.
	 */
	private int count = 12;
	/**
	 * Current zero-based page shared by all listeners; it is read here but changed only through
	 * btnAction and the load methods they call.
	 */
	private int page = 0;
	/**
	 * Number of stickers known for the current listing; zero makes the paging listener fall back
	 * to an initial getImages(0) load.
	 */
	private int total = 0;
	private final ArrayList<String> stickerData = new ArrayList<String>(); 
	
	
	/**
	 * Starts as "love" for the first load.
	 */
	private String folder = "love";

}
