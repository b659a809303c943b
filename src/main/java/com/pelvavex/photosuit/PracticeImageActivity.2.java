/*
 * Drives a screen of image categories and a paged image view, and runs the ad hooks on taps. One
 * click listener serves the fifty category frames and a download frame. A category tap calls that
 * category's image method, rebuilds the dots and marks the category's stored page. A download tap
 * starts a background feed task, or shows a dialog when there is no network. A second listener
 * serves next and previous: it compares the current page with the last page index, total divided
 * by count, to choose between stepping within the set and calling the load checks. Until total is
 * non-zero, paging falls back to a plain image load.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

import app.core.AppLogger;
import app.core.AppUtils;

public class PracticeImageActivity extends LocalBaseActivity {
	/**
	 * One frame per category; the category listener matches a clicked view against these by
	 * reference, so only the exact view instance stored here triggers its branch.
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
	 * Per-category page index, read by the category listener as pageCategoryN+1 for updateDots; as
	 * an int field it starts at 0, so an unassigned one gives updateDots(1).
	 */
	private int pageCategory1;
	private int pageCategory2;
	private int pageCategory3;
	private int pageCategory4;
	private int pageCategory5;
	private int pageCategory6;
	private int pageCategory7;
	private int pageCategory8;
	private int pageCategory9;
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
	private int pageCategory50;
	
	/**
	 * Unlike the other views this field has no private modifier, so other classes in
	 * com.pelvavex.photosuit can read or replace it; the listener compares against whatever it holds at
	 * click time.
	 */
	FrameLayout frm_download_more;

	/**
	 * Paging buttons handled by nxtPrevClickListener, compared by reference; a view that is
	 * neither gets only the ad calls, and only when total is non-zero.
	 */
	private FrameLayout frm_next;
	private FrameLayout frm_previous;
	
	/**
	 * Starts at 0 and is set to 1 by a download-more tap, on both the online and the offline path.
	 */
	int flagMB=0;
	
	/**
	 * Shared by the download frame and all fifty category frames; the else-if chain stops at the
	 * first match, so at most one branch runs per tap.
	 */
	View.OnClickListener mEmojiClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Ad calls come before the view check, so they run for every tap handled here,
			// including a tap on a view that matches no branch.
			processAd();
			rotateAd();
			if(v== frm_download_more){
				
				// Set before the network check so the flag is 1 whether the feed task starts or
				// the dialog appears.
				flagMB=1;
				// With a network the feed task is executed from the click; without one the dialog
				// is shown with an empty argument and no task is started.
				if (AppUtils.isNetworkAvailable(getActivity())) {
					new RetrieveFeedTask().execute();
				} else {
					DownloadStickDialog("");
				}
				
				
			}else if(v== frm_category_1){
				// Every category branch follows this same three-step pattern: the image method is
				// called with -2, a value distinct from the 1, -1 and 0 that the paging listener
				// passes to getImages, then the dots are rebuilt and updated.
				getCategory1Images(-2);
				initDots();
				// Passes the category's page plus one, so a stored page of 0 becomes 1 and a page
				// of 2 becomes 3; in every branch updateDots comes after initDots.
				updateDots(pageCategory1+1);
				
			}else if(v== frm_category_2){
				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2+1);
				
			}else if(v== frm_category_3){
				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3+1);
				
			}else if(v== frm_category_4){
				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4+1);
				
			}else if(v== frm_category_5){
				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5+1);
				
			}else if(v== frm_category_6){
				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6+1);
				
			}else if(v== frm_category_7){
				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7+1);
				
			}else if(v== frm_category_8){
				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8+1);
				
			}else if(v== frm_category_9){
				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9+1);
				
			}else if(v== frm_category_10){
				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10+1);
				
			}else if(v== frm_category_11){
				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11+1);
				
			}else if(v== frm_category_12){
				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12+1);
				
			}else if(v== frm_category_13){
				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13+1);
				
			}else if(v== frm_category_14){
				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14+1);
				
			}else if(v== frm_category_15){
				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15+1);
				
			}else if(v== frm_category_16){
				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16+1);
				
			}else if(v== frm_category_17){
				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17+1);
				
			}else if(v== frm_category_18){
				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18+1);
				
			}else if(v== frm_category_19){
				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19+1);
				
			}else if(v== frm_category_20){
				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20+1);
				
			}else if(v== frm_category_21){
				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21+1);
				
			}else if(v== frm_category_22){
				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22+1);
				
			}else if(v== frm_category_23){
				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23+1);
				
			}else if(v== frm_category_24){
				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24+1);
				
			}else if(v== frm_category_25){
				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25+1);
				
			}else if(v== frm_category_26){
				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26+1);
				
			}else if(v== frm_category_27){
				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27+1);
				
			}else if(v== frm_category_28){
				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28+1);
				
			}else if(v== frm_category_29){
				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29+1);
				
			}else if(v== frm_category_30){
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30+1);
				
			}else if(v== frm_category_31){
				getCategory31Images(-2);
				initDots();
				updateDots(pageCategory31+1);
				
			}else if(v== frm_category_32){
				getCategory32Images(-2);
				initDots();
				updateDots(pageCategory32+1);
				
			}else if(v== frm_category_33){
				getCategory33Images(-2);
				initDots();
				updateDots(pageCategory33+1);
				
			}else if(v== frm_category_34){
				getCategory34Images(-2);
				initDots();
				updateDots(pageCategory34+1);
				
			}else if(v== frm_category_35){
				getCategory35Images(-2);
				initDots();
				updateDots(pageCategory35+1);
				
			}else if(v== frm_category_36){
				getCategory36Images(-2);
				initDots();
				updateDots(pageCategory36+1);
				
			}else if(v== frm_category_37){
				getCategory37Images(-2);
				initDots();
				updateDots(pageCategory37+1);
				
			}else if(v== frm_category_38){
				getCategory38Images(-2);
				initDots();
				updateDots(pageCategory38+1);
				
			}else if(v== frm_category_39){
				getCategory39Images(-2);
				initDots();
				updateDots(pageCategory39+1);
				
			}else if(v== frm_category_40){
				getCategory40Images(-2);
				initDots();
				updateDots(pageCategory40+1);
				
			}else if(v== frm_category_41){
				getCategory41Images(-2);
				initDots();
				updateDots(pageCategory41+1);
				
			}else if(v== frm_category_42){
				getCategory42Images(-2);
				initDots();
				updateDots(pageCategory42+1);
				
			}else if(v== frm_category_43){
				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43+1);
				
			}else if(v== frm_category_44){
				getCategory44Images(-2);
				initDots();
				updateDots(pageCategory44+1);
				
			}else if(v== frm_category_45){
				getCategory45Images(-2);
				initDots();
				updateDots(pageCategory45+1);
				
			}else if(v== frm_category_46){
				getCategory46Images(-2);
				initDots();
				updateDots(pageCategory46+1);
				
			}else if(v== frm_category_47){
				getCategory47Images(-2);
				initDots();
				updateDots(pageCategory47+1);
				
			}else if(v== frm_category_48){
				getCategory48Images(-2);
				initDots();
				updateDots(pageCategory48+1);
				
			}else if(v== frm_category_49){
				getCategory49Images(-2);
				initDots();
				updateDots(pageCategory49+1);
				
			}else if(v== frm_category_50){
				// The last category closes the chain; there is no final else, so an unmatched view
				// has only the ad calls applied.
				getCategory50Images(-2);
				initDots();
				updateDots(pageCategory50+1);
				
			}

		}
	};
	/**
	 * Images per page; integer division total/count gives the last page index, so a total of 20
	 * gives 20/9 = 2 and page indexes 0 to 2.
	 */
	private int count = 9;
	/**
	 * Current page index, compared against 0 and total/count by the paging listener to decide
	 * between stepping and calling the load checks.
	 */
	private int page = 0;
	
	/**
	 * Zero means nothing counted yet; while it stays 0 every next or previous tap goes to
	 * getImages(0) instead of paging.
	 */
	private int total = 0;

	/**
	 * Created empty rather than null, so size and iteration work before anything is added.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	/**
	 * Initial folder value, held until something assigns another.
	 */
	private String folder = "love";
	
	/**
	 * One flag per category, all false at start.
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
	private boolean category_19_loaded = false;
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
	   
	//category wise list
	private String[] category_1_list = new String[] {};
	/**
	 * Like category_1_list, each starts as an empty array rather than null, so its length reads 0
	 * until the field is reassigned.
	 */
	private String[] category_2_list = new String[] {};
	private String[] category_3_list = new String[] {};
	private String[] category_4_list = new String[] {};
	private String[] category_5_list = new String[] {};
	private String[] category_6_list = new String[] {};
	private String[] category_7_list = new String[] {};
	private String[] category_8_list = new String[] {};
	private String[] category_9_list = new String[] {};
	private String[] category_10_list = new String[] {};
	private String[] category_11_list = new String[] {};
	private String[] category_12_list = new String[] {};
	

	
	/**
	 * Handles next and previous; every decision here rests on page, count and total, so those must
	 * already be consistent when a tap arrives.
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Paging only happens once total is non-zero; the empty case drops to the else branch,
			// which skips the ad calls.
			if(total!=0){
				// Logs the last page index, for example 2 when total is 20 and count is 9.
				AppLogger.logInfo(TAG, "page number:"+total/count);
				processAd();
				rotateAd();
				if (v == frm_next) {
					// At the last index (page 2 for a total of 20) next calls btnAction(page+1)
					// and CheckForNextLoad but not getImages(1); below it, next calls btnAction,
					// enables both buttons and loads with getImages(1).
					if (page == (total/count)) {
						btnAction(page+1);
						enableNext();
						CheckForNextLoad();
					} else {
						btnAction(page+1);
						enablePrevious();
						enableNext();
						getImages(1);
					}

				} else if (v == frm_previous) {
					// On the first page previous only calls CheckForPreviousLoad; btnAction and
					// getImages(-1) run only when page is above 0.
					if (page == 0) {
						CheckForPreviousLoad();
					} else {
						// Mirrors the forward step, with page-1 for btnAction and -1 for
						// getImages.
						btnAction(page-1);
						enableNext();
						enablePrevious();
						getImages(-1);
					}
				}

			} else {
				AppLogger.logInfo(TAG, "total page is " +total);
				// Called with 0, unlike the 1 and -1 of the paging steps, and without the ad calls
				// made in the non-zero branch.
				getImages(0);
			}
		}
	};
	
}
