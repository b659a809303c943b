/*
 * Declares a screen that holds a grid of twelve thumbnail slots, each with a frame and a progress
 * bar. It also holds ten dot views, next/previous controls, up to fifty category tabs and a
 * download-more tab. Each category tab has a frame, image, label, indicator and page counter. The
 * behaviour shown here is a click listener that combines the tapped slot with the current page to
 * get an absolute index, then hands that index to showImageDetails. The page and count fields are
 * the state this listener reads, so they must already describe the visible page when a tap
 * arrives.
 * The rest of the class follows the listener: category tabs and paging, the image grid, downloads,
 * camera/gallery import, lifecycle and theming.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;

import analytics.Analytics;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.FilePathUtils;
import app.core.ShareUtils;
import app.core.StickerConfig;
import network.RequestFactory;
import download.StickerDownloadTask;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import permissions.PermissionCallback;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PracticeImageActivity extends LocalBaseActivity {

	/**
	 * The twelve thumbnail slots. The listener matches the clicked view against these by
	 * reference, so a tap yields a slot offset only if the clicked view is this exact instance.
	 */
	private ImageView image01, image02, image03, image04, image05, image06;
	private ImageView image07, image08, image09, image10, image11, image12;
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06;
	FrameLayout frmImage07, frmImage08, frmImage09, frmImage10,frmImage11, frmImage12;
	private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
	private ProgressBar progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;

	int DirectorySize;
	/**
	 * Per-page stride used by the listener: the first slot of page p maps to index count * p. For
	 * example, page 3 starts at 27.
	 */
	private int count = 9;
	/**
	 * Zero-based current page number. imageClickListener reads it on every tap, so it must be
	 * updated before taps on a newly shown page are handled.
	 */
	private int page = 0;
	private Context context;
	private FrameLayout frm_next, frm_previous;
	private ImageView img_next, img_previous;
	
	private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5;
	private FrameLayout frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10;
	private FrameLayout frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15;
	private FrameLayout frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20;
	private FrameLayout frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25;
	private FrameLayout frm_category_26, frm_category_27,frm_category_28, frm_category_29, frm_category_30;
	private FrameLayout frm_category_31, frm_category_32,frm_category_33, frm_category_34, frm_category_35;
	private FrameLayout frm_category_36, frm_category_37,frm_category_38, frm_category_39, frm_category_40;
	private FrameLayout frm_category_41, frm_category_42,frm_category_43, frm_category_44, frm_category_45;
	private FrameLayout frm_category_46, frm_category_47,frm_category_48, frm_category_49, frm_category_50;
	
	private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5;
	private ImageView img_category_6, img_category_7, img_category_8, img_category_9, img_category_10;
	private ImageView img_category_11, img_category_12, img_category_13, img_category_14, img_category_15;
	private ImageView img_category_16, img_category_17, img_category_18, img_category_19, img_category_20;
	private ImageView img_category_21, img_category_22, img_category_23, img_category_24, img_category_25;
	private ImageView img_category_26, img_category_27,img_category_28, img_category_29, img_category_30;
	private ImageView img_category_31, img_category_32,img_category_33, img_category_34, img_category_35;
	private ImageView img_category_36, img_category_37,img_category_38, img_category_39, img_category_40;
	private ImageView img_category_41, img_category_42,img_category_43, img_category_44, img_category_45;
	private ImageView img_category_46, img_category_47,img_category_48, img_category_49, img_category_50;

	private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5;
	private TextView txt_category_6, txt_category_7, txt_category_8, txt_category_9, txt_category_10;
	private TextView txt_category_11, txt_category_12, txt_category_13, txt_category_14, txt_category_15;
	private TextView txt_category_16, txt_category_17, txt_category_18, txt_category_19, txt_category_20;
	private TextView txt_category_21, txt_category_22, txt_category_23, txt_category_24, txt_category_25;
	private TextView txt_category_26, txt_category_27,txt_category_28, txt_category_29, txt_category_30;
	private TextView txt_category_31, txt_category_32,txt_category_33, txt_category_34, txt_category_35;
	private TextView txt_category_36, txt_category_37,txt_category_38, txt_category_39, txt_category_40;
	private TextView txt_category_41, txt_category_42,txt_category_43, txt_category_44, txt_category_45;
	private TextView txt_category_46, txt_category_47,txt_category_48, txt_category_49, txt_category_50;
	
	private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5;
	private View indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10;
	private View indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15;
	private View indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20;
	private View indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25;
	private View indicator_category_26, indicator_category_27,indicator_category_28, indicator_category_29, indicator_category_30;
	private View indicator_category_31, indicator_category_32,indicator_category_33, indicator_category_34, indicator_category_35;
	private View indicator_category_36, indicator_category_37,indicator_category_38, indicator_category_39, indicator_category_40;
	private View indicator_category_41, indicator_category_42,indicator_category_43, indicator_category_44, indicator_category_45;
	private View indicator_category_46, indicator_category_47,indicator_category_48, indicator_category_49, indicator_category_50;
	
	/**
	 * One page counter per category tab. Like all int fields, each starts at 0 until assigned.
	 */
	private int pageCategory1,pageCategory2,pageCategory3,pageCategory4,pageCategory5;
	private int pageCategory6,pageCategory7,pageCategory8,pageCategory9,pageCategory10;
	private int pageCategory11,pageCategory12,pageCategory13,pageCategory14,pageCategory15;
	private int pageCategory16,pageCategory17,pageCategory18,pageCategory19,pageCategory20;
	private int pageCategory21,pageCategory22,pageCategory23,pageCategory24,pageCategory25;
	private int pageCategory26,pageCategory27,pageCategory28,pageCategory29,pageCategory30;
	private int pageCategory31,pageCategory32,pageCategory33,pageCategory34,pageCategory35;
	private int pageCategory36,pageCategory37,pageCategory38,pageCategory39,pageCategory40;
	private int pageCategory41,pageCategory42,pageCategory43,pageCategory44,pageCategory45;
	private int pageCategory46,pageCategory47,pageCategory48,pageCategory49,pageCategory50;

	/**
	 * These collections start empty; indexing into them before they are filled throws
	 * IndexOutOfBoundsException.
	 */
	private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
	private ArrayList<TextView> txt_Category_List = new ArrayList<>();
	private ArrayList<ImageView> img_Category_List = new ArrayList<>();
	
	/**
	 * The most recent absolute index computed by imageClickListener and passed to
	 * showImageDetails. A click from a view that matches none of the twelve slots leaves the
	 * previous value in place.
	 */
	private int position = 0;
	private AlertDialogManager alert = new AlertDialogManager();
	private ArrayList<String> allImageList = new ArrayList<>();
	
    File fileUri;
	int flagMB = 0;
	
	/**
	 * Relative folder name ending in a slash, so appending a file name to it gives a path inside
	 * that folder.
	 */
	private String Rootfolder  = "practice/";
	String rootPath;
	private File rootPathDirectory;
	private int pos = 0;
	
	LinearLayout ll_frmImage10_12,ll_select_camera_gallery;
    boolean image_3_3 = false;
    
   	FrameLayout frm_download_more;
    ImageView img_download_more;
    View indicator_download_more;
    StickerDownloadTask downloadStickerFronServerAsync;
    HorizontalScrollView horizontal;
    
    private ArrayList<File> fileListsticker = new ArrayList<File>();
    private ArrayList<String> TempDirList = new ArrayList<String>();

	// Maps the tapped thumbnail on the current page to its index in the full image list.
	View.OnClickListener imageClickListener = new View.OnClickListener() {
		
		// Offset of the first slot on the current page. It lives in the anonymous listener and is
		// recomputed at the start of every click, so no value from an earlier page carries over.
		private int temp =0;

		@Override
		public void onClick(View v) {
			
			// The page-0 branch gives the same result as count * page, since 9 * 0 is 0. On page 2
			// the else branch gives temp = 9 * 2 = 18.
			if(page == 0){
				temp=0;
			}else{
				temp=count * page;
			}

			// The order of this chain fixes each slot's in-page offset, from image01 at 0 to
			// image12 at 11. For example, tapping image04 on page 2 gives position = 3 + 18 = 21.
			// Matching is by object identity, not by view id.
			if(v == image01){
				position = 0+temp;
			}else if(v == image02){
				position = 1+temp;
			}else if(v == image03){
				position = 2+temp;
			}else if(v == image04){
				position = 3+temp;
			}else if(v == image05){
				position = 4+temp;
			}else if(v == image06){
				position = 5+temp;
			}else if(v == image07){
				position = 6+temp;
			}else if(v == image08){
				position = 7+temp;
			}else if(v == image09){
				position = 8+temp;
			}else if(v == image10){
				position = 9+temp;
			}else if(v == image11){
				position = 10+temp;
			}else if(v == image12){
				position = 11+temp;
			}
			// The index is logged before use, which shows the computed value for each tap.
			Log.v(TAG, "Position==>"+position);
			// showImageDetails is always called, even when the clicked view matched no slot and
			// position still holds an earlier index.
			showImageDetails(position);
		}
	};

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
				AppLogger.logInfo(TAG, "page number:"+(total - 1) / count);
				processAd();
				rotateAd();
				if (v == frm_next) {
					// At the last index (page 2 for a total of 20) next calls btnAction(page+1)
					// and CheckForNextLoad but not getImages(1); below it, next calls btnAction,
					// enables both buttons and loads with getImages(1).
					if (page == ((total - 1) / count)) {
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
    private String[] category_32_list = {};
    private String[] category_33_list = {};
    private String[] category_34_list = {};
    private String[] category_35_list = {};
    private String[] category_36_list = {};
    private String[] category_37_list = {};
    private String[] category_38_list = {};
    private String[] category_39_list = {};
    private String[] category_40_list = {};
    private String[] category_41_list = {};
    private String[] category_42_list = {};
    private String[] category_43_list = {};
    private String[] category_44_list = {};
    private String[] category_45_list = {};
    private String[] category_46_list = {};
    private String[] category_47_list = {};
    private String[] category_48_list = {};
    private String[] category_49_list = {};
    private String[] category_50_list = {};
    /**
     * selectedDot and unselectedDot are the drawables setImageDots applies. DirectorySize caches
     * the last folder size that CheckDownloandBUtton measured.
     */
    int selectedDot = R.drawable.selected_dots, unselectedDot = R.drawable.unselected_dots;

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Becomes true once Start_Dashboard has passed its path check and is about to open
     * DashActivity.
     */
    boolean isStartApp = false;

    /**
     * Measures the practice folder once and then walks the download links from index 0. Call it
     * only after frm_download_more is bound, because the walk always sets that view's visibility.
     */
    private void CheckDownloandBUtton() {
        rootPath = AdPreferenceKeys.deviceId + Rootfolder;
        File dir = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(dir);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks the links recursively, one link per call, while i is below AppUrl.length. A stored
     * size of 0 means no size has been recorded for that link. If the folder is at least as large
     * as a non-zero stored size, the link counts as complete and the walk moves on. If the stored
     * size is 0, the walk stops there with pos = i and the panel shown. If the walk passes every
     * link, the panel ends up hidden.
     */
    private void CheckForNextDownloadLink(int i) {
        if (i < StickerConfig.AppUrl.length) {
            AppLogger.logInfo(TAG, "Link Number ==>> " + i);
            AppLogger.logInfo(TAG, "FileCount==>" + i + " - " + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
            // Both conditions read the preference with default 0. The != 0 check keeps an
            // unrecorded link from counting as satisfied.
            if (DirectorySize >= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) && AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) != 0) {
                AppLogger.logInfo(TAG, "--==stickerSizeINN==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                frm_download_more.setVisibility(View.GONE);
            } else {
                // The first branch failed, so reaching this test with DirectorySize >= stored
                // normally means stored is 0, assuming a non-negative size. That link is the next
                // one to offer.
                if (DirectorySize >= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0)) {
                    pos = i;
                    AppLogger.logInfo(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                    AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                    frm_download_more.setVisibility(View.VISIBLE);
                    return;
                }
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                AppLogger.logInfo(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Most of the expected content is missing: reset every stored size and start over
                if (DirectorySize <= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) / 2 + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    // Resets every link, not just this one, so the next walk finds index 0 with
                    // stored size 0 and offers it first.
                    for (int link = 0; link < StickerConfig.AppUrl.length; link++) {
                        AppUtils.setIntPreference(getActivity(), StickerConfig.AppUrl[link], 0);
                    }
                    return;
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i;
                }
            }
            // Only the two "complete enough" outcomes reach this line. Both return paths stop the
            // walk, leaving pos and the panel as they set them.
            CheckForNextDownloadLink(i + 1);
        }
    }

    /**
     * Builds a full-screen confirm dialog. "Now" starts DownloadSticker and "later" only
     * dismisses. str is the size text shown before " MB.". It must not be null, because isEmpty is
     * called on it. An empty string hides the size line.
     */
    private void DownloadStickDialog(String str) {
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        // It has to be requested before setContentView.
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialogspinner.getWindow();
        // If the dialog has no window, nothing is inflated or shown.
        if (window != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // MATCH_PARENT for both width and height, so the transparent dialog covers the whole
            // screen.
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView textView = inflate.findViewById(R.id.tvTitleText);
            textView.setTypeface(AppUtils.getTitleTypeface(getActivity()));
            TextView textView2 = inflate.findViewById(R.id.txt_now);
            TextView textView3 = inflate.findViewById(R.id.txt_later);
            TextView tvmsgMb = inflate.findViewById(R.id.txt_msg_mb);
            if (str.isEmpty()) {
                tvmsgMb.setVisibility(View.GONE);
            } else {
                tvmsgMb.setText(getString(R.string.download_sub_mb_msg) + str + " MB.");
            }
            dialogspinner.setContentView(inflate);
            dialogspinner.show();
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    DownloadSticker();
                }
            });
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
        }
    }

    /**
     * Starts a StickerDownloadTask for the link at pos when a network is available. Otherwise it
     * shows the no-internet settings dialog and nothing is downloaded.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            downloadStickerFronServerAsync =
                    new StickerDownloadTask(context, false, pos, new StickerDownloadTask.DownloadTaskListener() {
                        @Override
                        public void onTaskStarted() {

                        }

                        @Override
                        public void onTaskRunning() {

                        }

                        @Override
                        public void onTaskCompleted() {
                            // Completion uses pos as it stands now, not as it was when the task
                            // started. Any change to pos in between sends the zip deletion and the
                            // stored size to a different link.
                            rootPath = AdPreferenceKeys.deviceId + Rootfolder;
                            File dir = new File(rootPath);
                            fileListsticker.clear();
                            try {
                                // The downloaded zip is deleted before the measurement, so the
                                // archive's size is not counted in the value stored for this link.
                                new File(AdPreferenceKeys.deviceId + Rootfolder + StickerConfig.GetZipFileName[pos]).delete();
                                int stickerSizeAfterDownload = getDirectorySize(dir);
                                AppLogger.logInfo(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                                // This stored size becomes the threshold that
                                // CheckForNextDownloadLink compares against for this link on later
                                // walks.
                                AppUtils.setIntPreference(getActivity(), StickerConfig.AppUrl[pos], stickerSizeAfterDownload);
                                imageLoader.clearMemoryCache();
                                imageLoader.clearDiskCache();
                                // Recreating the activity rebuilds the screen after the new
                                // content is in place. An exception anywhere in this block is only
                                // logged, and the screen then stays as it was.
                                getActivity().recreate();
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                        }

                        // An empty body: a failed download leaves the stored sizes and the screen
                        // unchanged.
                        public void onTaskFail() {

                        }
                    });
            // The task instance is kept in a field, so it stays reachable after this method
            // returns.
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Rounds to digAfterComa decimal places with banker's rounding. The float is widened to double
     * before the BigDecimal is built. For example, 2.5f with 0 digits gives 2.0, and 3.5f gives
     * 4.0. A negative digit count rounds to tens and beyond: 25f with -1 gives 20.0.
     */
    public static float Redondear(float value, int digAfterComa) {
        return new BigDecimal(value).setScale(digAfterComa, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Opens DashActivity with the path under "image_uri", using request code 9824 for the result.
     * A null or empty path shows a toast and opens nothing.
     */
    private void Start_Dashboard(String str) {
        if (str == null || str.length() == 0) {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        AppLogger.logInfo(TAG, "cropp_path::" + str);
        isStartApp = true;
        final Intent intent = new Intent(getActivity(), DashActivity.class);
        intent.putExtra("image_uri", str);
        // When online, the launch waits until the ad listener reports dismissal. If that callback
        // never fires, DashActivity is not started. When offline, the launch happens at once.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 9824);
                }
            });
        } else {
            startActivityForResult(intent, 9824);
        }
    }

    /**
     * Selects dot i+1 and unselects the other nine, for i from 0 to 9. Any other value changes
     * nothing, so the dots keep their previous state.
     */
    private void btnAction(int i) {
        switch (i) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);
                return;
            // Out-of-range indexes fall through here silently. No exception is raised and no dot
            // is cleared.
            default:
                return;
        }
    }

	/*************************** Set ImageLoader Methods **************************************************/

	private void clearAllviews()
	{
		// Any exception, for example a null imageLoader at the first bound cell, is logged, and
		// every cell after that point stays as it was.
		try
		{
			
			// The null checks let this run before views are bound; unbound cells are skipped
			// rather than throwing.
			if(image01!=null)
			{
				
				// The same five steps repeat for every cell. The later setImageResource wins over
				// setImageBitmap(null), so the cell ends up showing the transparent placeholder.
				// The tag is cleared so the cell no longer names an item from the previous page.
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full); 
				image01.setTag(null);																			
				imageLoader.cancelDisplayTask(image01);
			}
			
			if(image02!=null)
			{
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full); 
				image02.setTag(null);																			
				imageLoader.cancelDisplayTask(image02);
			}
			
			if(image03!=null)
			{
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full); 
				image03.setTag(null);																			
				imageLoader.cancelDisplayTask(image03);
			}
			
			
			if(image04!=null)
			{
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full); 
				image04.setTag(null);																			
				imageLoader.cancelDisplayTask(image04);
			}
			
			if(image05!=null)
			{
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full); 
				image05.setTag(null);																			
				imageLoader.cancelDisplayTask(image05);
			}
			
			if(image06!=null)
			{
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full); 
				image06.setTag(null);																			
				imageLoader.cancelDisplayTask(image06);
			}
			
			if(image07!=null)
			{
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full); 
				image07.setTag(null);																			
				imageLoader.cancelDisplayTask(image07);
			}
			
			if(image08!=null)
			{
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full); 
				image08.setTag(null);																			
				imageLoader.cancelDisplayTask(image08);
			}
			
			if(image09!=null)
			{
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full); 
				image09.setTag(null);																			
				imageLoader.cancelDisplayTask(image09);
			}
			
			if(image10!=null)
			{
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full); 
				image10.setTag(null);																			
				imageLoader.cancelDisplayTask(image10);
			}
			
			if(image11!=null)
			{
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full); 
				image11.setTag(null);																			
				imageLoader.cancelDisplayTask(image11);
			}
			
			if(image12!=null)
			{
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full); 
				image12.setTag(null);																			 
				imageLoader.cancelDisplayTask(image12);
			}
			
			// Progress bars are only switched off through progressStatusNN(false), and only when
			// the bar field is bound. Each bar is checked separately from its image, so a bound
			// bar with an unbound image still gets reset.
			if(progressBar01!=null)
	        {
	        	progressStatus01(false);
	        }
			
			if(progressBar02!=null)
	        {
	        	progressStatus02(false);
	        }
			
			if(progressBar03!=null)
	        {
	        	progressStatus03(false);
	        }
			
			
			if(progressBar04!=null)
	        {
	        	progressStatus04(false);
	        }
			
			if(progressBar05!=null)
	        {
	        	progressStatus05(false);
	        }
			
			if(progressBar06!=null)
	        {
	        	progressStatus06(false);
	        }
			
			if(progressBar07!=null)
	        {
	        	progressStatus07(false);
	        }
			
			if(progressBar08!=null)
	        {
	        	progressStatus08(false);
	        }
			
			if(progressBar09!=null)
	        {
	        	progressStatus09(false);
	        }
			
			if(progressBar10!=null)
	        {
	        	progressStatus10(false);
	        }
			
			if(progressBar11!=null)
	        {
	        	progressStatus11(false);
	        }
			
			if(progressBar12!=null)
	        {
	        	progressStatus12(false);
	        }
			
		}
		catch(Exception e)
        {
            // Swallowing the exception keeps a partial reset from crashing the activity; the cause
            // only reaches AppLogger.
            AppLogger.logException(e);
        }
	}
	
	/**
	 * Only the value -3 is tested; any other buttonId redraws the page already held in page. An
	 * empty stickerData makes the whole call a no-op: page, the next/previous controls and cell
	 * visibility are all left unchanged.
	 */
	private void displayImages(int buttonId){
		
			if(stickerData.size()>0){
			
				// -3 jumps to the page computed from the total count
				if (buttonId == -3) {
	
					// The last page. With count 9 and total 20, page becomes 2 and start 18, so
					// a list of 20 fills cells one and two and hides the rest. With total 18, page
					// is 1, and its nine cells show items 10 to 18.
					page = (total - 1) / count;
					Log.e(TAG, "page number:" + page);
				}
				
				// start is never reassigned, so it is effectively final, which lets the anonymous
				// callbacks below capture it; assigning to it later would stop them compiling.
				int start = page * count;

				// Runs before any cell is filled, using the page value already adjusted above.
				initNextPrevious();
				
				// imageLoader is fetched again on every call, so the callbacks below and the next
				// clearAllviews use this instance.
				imageLoader = ImageLoader.getInstance();
	
				// A cell is filled only when its index start + k is inside the list. With a size
				// of 11 on page 1 (start 9), cells one and two show items 9 and 10 and every later
				// checked cell is hidden.
				if (stickerData.size() > start) {
					
					frmImage01.setVisibility(View.VISIBLE);
					// The tag is set before the request starts, so it already names the item while
					// loading is under way.
					image01.setTag(stickerData.get(start));
					imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener()
					{
	
						// Each cell's callback follows the same pattern: started turns its bar on,
						// and cancelled, failed and complete turn it off.
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus01(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus01(false);
							// The click listener is attached only once a load completes. Cancelled
							// or failed cells get no listener here, and clearAllviews does not
							// remove one set earlier.
							image01.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							// Unlike cells two through twelve, cell one's failure path makes no
							// further imageLoader call.
							progressStatus01(false);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus01(true);
						}
	
					});
				} else {
						
					frmImage01.setVisibility(View.INVISIBLE);
				}
	
				if (stickerData.size() > start + 1) {
					
					frmImage02.setVisibility(View.VISIBLE);
					image02.setTag(stickerData.get(start + 1));
					imageLoader.displayImage(stickerData.get(start+1), image02, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus02(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus02(false);
							image02.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus02(false);
							// On failure the same item and view are passed to imageLoader.g. The
							// item is read from stickerData again at callback time, using the
							// captured start.
							imageLoader.displayImage(stickerData.get(start+1), image02);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus02(true);
						}
					});
				} else {
					
					frmImage02.setVisibility(View.INVISIBLE);
				}
	
				// Cells three to nine repeat cell two exactly, with index offsets 2 to 8.
				if (stickerData.size() > start + 2) {					
					
					frmImage03.setVisibility(View.VISIBLE);
					image03.setTag(stickerData.get(start + 2));
					imageLoader.displayImage(stickerData.get(start+2), image03, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus03(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus03(false);
							image03.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus03(false);
							imageLoader.displayImage(stickerData.get(start+2), image03);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus03(true);
						}
	
					});
				} else {
					
					frmImage03.setVisibility(View.INVISIBLE);
				}
	
				if (stickerData.size() > start + 3) {
					
					frmImage04.setVisibility(View.VISIBLE);
					image04.setTag(stickerData.get(start + 3));
					imageLoader.displayImage(stickerData.get(start+3), image04, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus04(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus04(false);
							image04.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus04(false);
							imageLoader.displayImage(stickerData.get(start+3), image04);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus04(true);
						}
	
					});
				} else {
					
					frmImage04.setVisibility(View.INVISIBLE);
				}
				
				if (stickerData.size() > start + 4) {
					
					frmImage05.setVisibility(View.VISIBLE);
					image05.setTag(stickerData.get(start + 4));
					imageLoader.displayImage(stickerData.get(start+4), image05, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus05(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus05(false);
							image05.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus05(false);
							imageLoader.displayImage(stickerData.get(start+4), image05);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus05(true);
						}
	
					});
				} else {
					
					frmImage05.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 5) {
					
					frmImage06.setVisibility(View.VISIBLE);
					image06.setTag(stickerData.get(start + 5));
					imageLoader.displayImage(stickerData.get(start+5), image06, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus06(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus06(false);
							image06.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus06(false);
							imageLoader.displayImage(stickerData.get(start+5), image06);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus06(true);
						}
	
					});
				} else {
					
					frmImage06.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 6) {
					
					frmImage07.setVisibility(View.VISIBLE);
					image07.setTag(stickerData.get(start + 6));
					imageLoader.displayImage(stickerData.get(start+6), image07, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus07(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus07(false);
							image07.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus07(false);
							imageLoader.displayImage(stickerData.get(start+6), image07);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus07(true);
						}
	
					});
				} else {
					
					frmImage07.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 7) {
					
					frmImage08.setVisibility(View.VISIBLE);
					image08.setTag(stickerData.get(start + 7));
					imageLoader.displayImage(stickerData.get(start+7), image08, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus08(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus08(false);
							image08.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus08(false);
							imageLoader.displayImage(stickerData.get(start+7), image08);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus08(true);
						}
	
					});
				} else {
					
					frmImage08.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 8) {
					
					frmImage09.setVisibility(View.VISIBLE);
					image09.setTag(stickerData.get(start + 8));
					imageLoader.displayImage(stickerData.get(start+8), image09, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus09(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus09(false);
							image09.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus09(false);
							imageLoader.displayImage(stickerData.get(start+8), image09);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus09(true);
						}
	
					});
				} else {
					
					frmImage09.setVisibility(View.INVISIBLE);
				}
				
				// the 3x3 grid leaves the last three cells untouched
				if (!image_3_3) {
				
				// Cells ten to twelve use offsets 9 to 11 and follow the same pattern as cell two.
				// When image_3_3 is true their frames keep whatever visibility they had before.
				if (stickerData.size() > start + 9) {
					
					frmImage10.setVisibility(View.VISIBLE);
					image10.setTag(stickerData.get(start + 9));
					imageLoader.displayImage(stickerData.get(start+9), image10, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus10(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus10(false);
							image10.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus10(false);
							imageLoader.displayImage(stickerData.get(start+9), image10);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus10(true);
						}
	
					});
				} else {
					
					frmImage10.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 10) {
					
					frmImage11.setVisibility(View.VISIBLE);
					image11.setTag(stickerData.get(start + 10));
					imageLoader.displayImage(stickerData.get(start+10), image11, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus11(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus11(false);
							image11.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus11(false);
							imageLoader.displayImage(stickerData.get(start+10), image11);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus11(true);
						}
	
					});
				} else {
					
					frmImage11.setVisibility(View.INVISIBLE);
				}
				
				if (stickerData.size() > start + 11) {
					
					frmImage12.setVisibility(View.VISIBLE);
					image12.setTag(stickerData.get(start + 11));
					imageLoader.displayImage(stickerData.get(start+11), image12, new ImageLoadingListener()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus12(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus12(false);
							image12.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason reason) {
	
							progressStatus12(false);
							imageLoader.displayImage(stickerData.get(start+11), image12);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus12(true);
						}
	
					});
				} else {
					
					frmImage12.setVisibility(View.INVISIBLE);
				}
				}
			}

	}
	
	/**
	 * MULTIPLY scales each colour channel by the filter's value over 255. A white pixel comes out
	 * #4D4D4D, about 30 percent brightness, and black stays black. Because the filter is opaque,
	 * the icon's alpha is kept.
	 */
	private void disableNext(){
		int eColor = Color.parseColor("#4D4D4D");
	    img_next.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Uses the same #4D4D4D filter as disableNext, applied to the previous control.
	 */
	private void disablePrevious(){
		int eColor = Color.parseColor("#4D4D4D");
	    img_previous.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * #212121 scales each channel to about 13 percent, so a white pixel comes out #212121. Each
	 * call replaces the previous colour filter instead of stacking on it.
	 */
	private void enableNext(){
		int eColor = Color.parseColor("#212121");
	    img_next.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Uses the same #212121 filter as enableNext, applied to the previous control.
	 */
	private void enablePrevious(){
		int eColor = Color.parseColor("#212121");
	    img_previous.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}

    /**
     * Selects category 1, then loads through getEmojiImages. The annotation only silences
     * deprecation warnings at compile time for this method's body and has no effect at run time.
     */
    @SuppressWarnings("deprecation")
    private void getCategory1Images(int lastOffset) {

        // Worked case: if category 13 was selected before, category_13_loaded was true. After this
        // block category_1_loaded is true and category_13_loaded is false, so one flag is still
        // true. All fifty assignments run without conditions, so the result is the same after an
        // all-false start or a repeated call for category 1.
        category_1_loaded = true;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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

        // Runs after all the flags are written, so this call sees category 1 as current.
        // lastOffset is passed on unchanged, with no range or sign check here; any handling of
        // zero or negative values is up to getEmojiImages.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 10 and loads with the given offset, following the same
     * write-all-then-delegate order as the category 1 method.
     */
    @SuppressWarnings("deprecation")
    private void getCategory10Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        // The one true assignment sits in the tenth position of the sequence and must match this
        // method's category. If it sat one line off, a neighbouring category would become selected
        // while the method name still says 10.
        category_10_loaded = true;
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

        // Delegation is the last step. Any value getEmojiImages returns is discarded, and this
        // method returns nothing to its caller.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 11. Calling it twice in a row leaves the same flags as
     * one call, because every flag is overwritten each time.
     */
    @SuppressWarnings("deprecation")
    private void getCategory11Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        // Worked case: after a call to getCategory10Images, flag 10 is true. This method sets it
        // back to false a few lines above and sets flag 11 to true here, so moving between
        // adjacent categories never leaves two flags true.
        category_11_loaded = true;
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

        // The offset reaches getEmojiImages exactly as it arrived, so pagination or position state
        // is not reset by a category change here; any reset would have to happen in getEmojiImages
        // or in the caller.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 12 and delegates with the caller's offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory12Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        // Only assignment to true in this method. Flags 1 to 11 are cleared before it and 13 to 50
        // after it; the order among these writes does not change the outcome, because nothing
        // reads the flags until getEmojiImages runs.
        category_12_loaded = true;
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

        // Reached only after all fifty writes, since the method has no early return. If
        // getEmojiImages throws, the flags still show category 12 as selected.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 13 and then loads with the given offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory13Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        // Worked case: starting from a fresh instance with all flags false, this line makes flag
        // 13 the only true one, so the set moves from zero true to exactly one true.
        category_13_loaded = true;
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

        // Hands control to getEmojiImages with category 13 already marked current; the flag writes
        // above and this call together form one selection step.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 14 and delegates the offset unchanged.
     */
    @SuppressWarnings("deprecation")
    private void getCategory14Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        // The true value at position 14 is the only difference from the sibling methods. When
        // editing any of these methods, check that the true assignment matches the number in the
        // method's name.
        category_14_loaded = true;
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

        // Same delegation as in the other switch methods; the offset value is not altered, so an
        // offset of 0 and an offset of 40 reach getEmojiImages as 0 and 40.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 15 and loads through getEmojiImages.
     */
    @SuppressWarnings("deprecation")
    private void getCategory15Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Worked case: calling getCategory21Images and then this method leaves flag 21 false and
        // flag 15 true, because this method clears every flag other than 15.
        category_15_loaded = true;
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

        // Called last so the category 15 selection is fully in place before loading starts.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 16 and then loads with the given offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory16Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 16 becomes the sole true flag; flags for categories above 21 are also cleared
        // here even though no switch method for them is declared in this file.
        category_16_loaded = true;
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

        // Passes the caller's offset through unchanged; no category-specific offset is computed in
        // this method.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 17 and delegates loading.
     */
    @SuppressWarnings("deprecation")
    private void getCategory17Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Worked case: if flags 1 and 17 were both true beforehand through some other writer, this
        // method still leaves only flag 17 true, since flag 1 is cleared unconditionally.
        category_17_loaded = true;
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

        // Loading runs with category 17 current; this method adds no state beyond the flag writes.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 18 and loads with the given offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory18Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 18 becomes current here; the other forty-nine assignments exist only to keep
        // the one-true invariant.
        category_18_loaded = true;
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

        // The last step, as in every switch method; moving this call above the flag writes would
        // let getEmojiImages see the previous category.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 19 and delegates the offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory19Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Worked case: after getCategory20Images, flag 20 is true. This method clears flag 20 a
        // line below and sets flag 19 here, so the selection moves down by one category.
        category_19_loaded = true;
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

        // Passes lastOffset through with no bounds check; the allowed range, if any, is set by
        // getEmojiImages.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 20 and then loads through getEmojiImages.
     */
    @SuppressWarnings("deprecation")
    private void getCategory20Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 20 becomes the only true flag; every earlier selection is discarded by the
        // surrounding false writes.
        category_20_loaded = true;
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

        // Delegates only after the selection is complete, matching the order used by every other
        // switch method in this class.
        getEmojiImages(lastOffset);

    }

    /**
     * Switches the selection to category 21, the highest category with a switch method in this
     * file, and loads with the given offset.
     */
    @SuppressWarnings("deprecation")
    private void getCategory21Images(int lastOffset) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Worked case: from a state where flag 1 is true, this method clears flag 1 at the top of
        // the block and sets flag 21 here, so after it returns only category 21 reads as selected.
        category_21_loaded = true;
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

        // Final delegation: getEmojiImages receives the unchanged offset with category 21 marked
        // current.
        getEmojiImages(lastOffset);

    }

    /**
     * Sets flag 22 as the single true flag and then loads through getEmojiImages with the caller's
     * category. The flag choice is fixed by the method, not derived from the argument. For
     * example, getCategory22Images(4) leaves category_22_loaded true, the other 49 flags false,
     * and passes 4, not 22, to getEmojiImages. The method never reads a flag first. Calling it
     * twice in a row gives the same flag state and still calls getEmojiImages both times.
     */
    private void getCategory22Images(int category) {
        // Every one of the fifty fields is assigned, not just the one that was true before. That
        // is what keeps the one-true-flag rule without having to know which category was active
        // previously.
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The only true assignment in this method. Its position among the resets does not matter,
        // because nothing is read between them.
        category_22_loaded = true;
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
        // Comes after all fifty assignments, so getEmojiImages and anything it calls see category
        // 22 as the only raised flag. Moving this call above the assignments would let it see the
        // previous category's flags instead.
        getEmojiImages(category);
    }

    /**
     * Same reset-then-raise pattern as the other category methods, here raising flag 23. Because
     * the argument is passed through untouched, getCategory23Images(23) and getCategory23Images(9)
     * leave identical flags but give getEmojiImages different values, 23 and 9.
     */
    private void getCategory23Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Raises category 23. If flag 22 was true from an earlier getCategory22Images call, the
        // reset just above has already lowered it, so exactly one flag is true afterward.
        category_23_loaded = true;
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
        // Runs last, after the flag state for category 23 is fully written.
        getEmojiImages(category);
    }

    /**
     * Makes category 24 the single raised flag, then delegates loading with the unmodified
     * argument. Any category value, including zero or negative ones, reaches getEmojiImages as is,
     * since nothing here checks its range.
     */
    private void getCategory24Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 24 becomes the active flag; the other 49 assignments in this method are false.
        category_24_loaded = true;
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
        // The category argument is forwarded here; the flags written above do not feed into it.
        getEmojiImages(category);
    }

    /**
     * Clears all flags, raises flag 25 and calls getEmojiImages. Worked through:
     * getCategory25Images(7) leaves category_25_loaded true, category_1_loaded through
     * category_24_loaded and category_26_loaded through category_50_loaded false, and calls
     * getEmojiImages(7).
     */
    private void getCategory25Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The single true write for category 25.
        category_25_loaded = true;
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
        // Forwards the caller's category only after the flag rewrite is complete.
        getEmojiImages(category);
    }

    /**
     * Category 26 variant. Like its siblings, it is idempotent on the flags but not on loading,
     * because getEmojiImages is called every time whether or not flag 26 was already true.
     */
    private void getCategory26Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Raises category 26 after flags 1 through 25 have been cleared, with 27 through 50
        // cleared next.
        category_26_loaded = true;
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
        // Called last, so the category 26 state is already visible.
        getEmojiImages(category);
    }

    /**
     * Raises flag 27 alone and then loads with the given category. Switching from any other
     * category method to this one always lowers that category's flag, since all fifty are
     * rewritten.
     */
    private void getCategory27Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 27 set; this is the method's only true write.
        category_27_loaded = true;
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
        // The argument reaches getEmojiImages unchanged, whatever flag was just raised.
        getEmojiImages(category);
    }

    /**
     * Category 28 variant of the reset, raise and load sequence, with the flag fixed at 28
     * regardless of the argument.
     */
    private void getCategory28Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Only flag 28 is true once the method ends.
        category_28_loaded = true;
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
        // Loading begins only after all fifty flags hold their final values.
        getEmojiImages(category);
    }

    /**
     * Raises category 29 as the sole true flag before delegating. The argument is not compared to
     * 29, so a call such as getCategory29Images(30) still leaves flag 29, not 30, raised.
     */
    private void getCategory29Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 29 is marked here; the rest of the method only clears.
        category_29_loaded = true;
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
        // Last step, after the state for category 29 is in place.
        getEmojiImages(category);
    }

    /**
     * The one method in this class for a category below 22. It clears flag 1 and flags 3 through
     * 50, raises flag 2, and then passes the argument through like the others.
     */
    private void getCategory2Images(int category) {
        category_1_loaded = false;
        // Flag 2 is raised near the top, but the order of these writes does not matter because
        // nothing reads them before getEmojiImages.
        category_2_loaded = true;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Placed after all flag writes, as in every sibling method.
        getEmojiImages(category);
    }

    /**
     * Category 30 variant: fifty assignments with a single true write, then one delegation
     * carrying the caller's category.
     */
    private void getCategory30Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Raises category 30; flags 1 through 29 are already false at this point.
        category_30_loaded = true;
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
        // getEmojiImages receives the original argument, for example 12 if called as
        // getCategory30Images(12).
        getEmojiImages(category);
    }

    /**
     * Makes category 31 the only raised flag, then loads. Repeated calls rewrite all fifty fields
     * each time, costing a constant fifty assignments no matter how few flags change.
     */
    private void getCategory31Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 31 marked true.
        category_31_loaded = true;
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
        // Runs after the category 31 state is written.
        getEmojiImages(category);
    }

    /**
     * Category 32 variant of the shared pattern. Flag 32 ends up true and every other flag false,
     * whatever their values were before.
     */
    private void getCategory32Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The only true write in this method, for category 32.
        category_32_loaded = true;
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
        // Delegates with the untouched argument once the flags are final.
        getEmojiImages(category);
    }

    /**
     * Raises category 33, the highest flag any method in this class sets, and then calls
     * getEmojiImages. After it runs, flags 34 through 50 are false, as after every other category
     * method.
     */
    private void getCategory33Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // Category 33 becomes the single true flag.
        category_33_loaded = true;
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
        // As elsewhere, loading starts only after the one-true-flag state for category 33 is
        // complete.
        getEmojiImages(category);
    }

	/**
	 * Makes category 34 the only flagged category, then requests images for category_id. Every
	 * flag is assigned, so any earlier mix collapses to one true flag: if category_3_loaded and
	 * category_40_loaded were both true, afterwards only category_34_loaded is.
	 */
	private void getCategory34Images(int category_id){
		// The clears run from flag 1 upward, but order has no effect because nothing reads a flag
		// in between; what matters is that all fifty are written before the load call.
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// The single true assignment sits in numeric order among the clears, so the line whose
		// number matches the method name is this method's only real effect.
		category_34_loaded = true;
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
		// The call comes last so the flag state is settled before loading starts; moved above the
		// assignments, anything reading flags during the load would still see the previous
		// category.
		getEmojiImages(category_id);
	}
	
	/**
	 * Same pattern as the category 34 loader, but flag 35 is raised. The id is passed on
	 * unchanged: getCategory35Images(12) raises category_35_loaded and passes 12, so the caller
	 * must keep the flag and the id consistent.
	 */
	private void getCategory35Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Apart from the method name, this line is the only difference from the other loaders. A
		// new category needs its own true line plus a matching clear in every other loader, or
		// more than one flag could stay true.
		category_35_loaded = true;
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
		// Nothing checks whether category 35 was already flagged, so a repeat call triggers a
		// fresh load rather than being skipped.
		getEmojiImages(category_id);
	}
	
	/**
	 * Clears flags 1 to 35 and 37 to 50, raises 36, then loads; the end state does not depend on
	 * the earlier flag values, so calling it twice leaves the same flags.
	 */
	private void getCategory36Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// The nearby clears of flags 35 and 37 mean that moving directly from an adjacent category
		// leaves no stale flag behind.
		category_36_loaded = true;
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
		// No range check is made on category_id, so zero, a negative or an out-of-range id reaches
		// getEmojiImages unchanged.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 37: fifty writes, one of them true, then the load call. If
	 * getEmojiImages throws, the flags have already changed, so category 37 stays marked even
	 * though the load did not finish.
	 */
	private void getCategory37Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Raised after flags 1 to 36 are cleared and before flags 38 to 50 are cleared; only the
		// final values matter, since no flag is read mid-sequence.
		category_37_loaded = true;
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
		// This runs once per call with the caller's id; one call to this loader makes one call to
		// getEmojiImages.
		getEmojiImages(category_id);
	}
	
	/**
	 * Raises flag 38 alone, then loads. A caller switching from category 37 to 38 needs only this
	 * call, because the clear of flag 37 inside it drops the old mark.
	 */
	private void getCategory38Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Flag 38 is set true here; a typo that changed any other line in this block to true would
		// break the one-flag rule without any compile error, so edits should be checked against
		// the method number.
		category_38_loaded = true;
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
		// The flag update and the load are one unit: calling getEmojiImages directly, without a
		// loader, would leave the flags naming whichever category came before.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 39, with the same clear-all-then-raise-one pattern and a pass-through
	 * id. With category_id 0, the flags still end with only category_39_loaded true, and 0 is what
	 * reaches the load.
	 */
	private void getCategory39Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// The only assignment of true in this method; the other forty-nine lines restore false no
		// matter what they held before.
		category_39_loaded = true;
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
		// The id passed here is the parameter, not a value derived from the flag, so the number 39
		// never reaches the load call.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 3, placed among the higher-numbered loaders. Its true line comes third
	 * rather than near the end, and it clears flags 34 to 50 in the same way the others do.
	 */
	private void getCategory3Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		// Flag 3 is raised before the long run of clears, but that position is harmless: no later
		// line in this method touches flag 3, so it is still true when the load starts.
		category_3_loaded = true;
		category_4_loaded = false;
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
		// As in every loader, the flags are fully written before this call, so switching from any
		// of categories 34 to 45 to category 3 leaves only flag 3 set.
		getEmojiImages(category_id);
	}
	
	/**
	 * Raises flag 40 and clears the rest before loading. For example, after getCategory39Images
	 * followed by getCategory40Images(5), only category_40_loaded is true and the last load
	 * received 5.
	 */
	private void getCategory40Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Setting this flag true is the whole selection step; there is no separate stored category
		// number, so code that needs the active category must find the single true flag.
		category_40_loaded = true;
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
		// Any exception from the load propagates to the caller after the flags are already
		// updated; nothing here catches it or rolls the flags back.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 41. All flags are plain fields with no locking, and they are written one
	 * at a time, so while this runs the set briefly holds zero true flags before flag 41 is
	 * raised.
	 */
	private void getCategory41Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Before this line runs, every flag from 1 to 40 has just been set false, so the new
		// selection is never briefly two true flags at once.
		category_41_loaded = true;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// Called with the unmodified id, exactly as in the other loaders; this loader adds no work
		// of its own beyond the flag writes.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 42; it gives the same result whatever flags were set before, including
	 * when none were set, such as straight after construction.
	 */
	private void getCategory42Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Flag 42 set true; flags 43 to 50 follow as clears, so none of them can stay true from an
		// earlier higher-numbered selection.
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// Loading begins only after all fifty assignments, keeping the one-flag rule in place for
		// the whole time getEmojiImages is running.
		getEmojiImages(category_id);
	}
	
	/**
	 * Raises flag 43 and clears the other forty-nine; the method takes no action based on
	 * category_id, which travels straight to the load.
	 */
	private void getCategory43Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// The one true assignment for this loader; matching it to the method name is the only
		// per-loader detail to check when copying this block.
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// The same id can be passed to different loaders; getCategory43Images(9) and
		// getCategory44Images(9) send the same id but leave different flags raised.
		getEmojiImages(category_id);
	}
	
	/**
	 * Loader for category 44, following the same fifty-write pattern, so after it returns flags 43
	 * and 45 are false even if either was just selected.
	 */
	private void getCategory44Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Flag 44 becomes true here, with the clears of 45 to 50 still to come below.
		category_44_loaded = true;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// The load runs with the flags already showing category 44, so any flag check reached from
		// this call finds flag 44 set.
		getEmojiImages(category_id);
	}
	
	/**
	 * Highest-numbered loader here: it raises flag 45 and, like every loader, sets flags 46 to 50
	 * to false.
	 */
	private void getCategory45Images(int category_id){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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
		// Flag 45 set true; the five clears after it cover the flags that no loader here ever
		// raises.
		category_45_loaded = true;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// The final load call mirrors every other loader: the caller's category_id goes on
		// unchanged, with the flags already showing category 45.
		getEmojiImages(category_id);
	}

    /**
     * Makes category 46 the only active one and reloads. The flag that becomes true comes from the
     * method itself, not from the category argument, which is only passed on to getEmojiImages. A
     * call such as getCategory46Images(3) therefore sets category_46_loaded while getImages
     * receives 3. Callers must pass the matching number to keep the flags and the loaded data in
     * step.
     */
    private void getCategory46Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The only true assignment in this method. Because all fifty fields are written, whichever
        // category was active before is cleared without the method needing to know which one it
        // was.
        category_46_loaded = true;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // Runs after all flags are written, so everything getEmojiImages calls already sees
        // category 46 as the active one.
        getEmojiImages(category);
    }

    /**
     * Same pattern for category 47: all fifty flags are written with only category_47_loaded true,
     * then the argument is forwarded unchanged to getEmojiImages. The flag follows the method
     * name, so the argument should be the matching number.
     */
    private void getCategory47Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The single true value here. Categories 46, 48, 49 and 50 are cleared just as explicitly
        // as the lower ones.
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The reload starts only after the flag update has finished.
        getEmojiImages(category);
    }

    /**
     * Selects category 48 by setting only category_48_loaded and clearing the other forty-nine. It
     * then hands the unchanged argument to getEmojiImages, which resets paging and reloads.
     */
    private void getCategory48Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        // The only true flag. Writing it in place, instead of clearing all and then setting, keeps
        // the rule that no two flags are true at once throughout the method.
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(category);
    }

    /**
     * Selects category 49. After this method returns, category_49_loaded is the single true flag
     * and page is 0, with stickerData emptied before getImages ran.
     */
    private void getCategory49Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        category_49_loaded = true;
        category_50_loaded = false;
        getEmojiImages(category);
    }

    /**
     * Selects category 4. Its true flag is the fourth assignment, after three false ones, and the
     * remaining forty-six flags are cleared below it. The category argument is used only by
     * getEmojiImages and does not choose which flag is set.
     */
    private void getCategory4Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        // The only flag this method sets to true.
        category_4_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Selects category 50, the highest numbered flag, so its single true assignment comes last,
     * after forty-nine false ones. The argument is then forwarded unchanged to getEmojiImages.
     */
    private void getCategory50Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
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
        category_50_loaded = true;
        getEmojiImages(category);
    }

    /**
     * Selects category 5. Like every other category method, it writes all fifty flags before
     * reloading, so calling it twice in a row leaves the same single flag set and simply reloads
     * again from page 0.
     */
    private void getCategory5Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Selects category 6. category_6_loaded becomes the only true flag, then getEmojiImages clears
     * paging state and asks getImages for the given category.
     */
    private void getCategory6Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Selects category 7. The flags are fully written before getEmojiImages runs, so the progress
     * and reload sequence always starts with a consistent flag set.
     */
    private void getCategory7Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Selects category 8, following the same write-all-flags-then-reload order as the other
     * category methods.
     */
    private void getCategory8Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Selects category 9. It sets only category_9_loaded to true, clears the other forty-nine, and
     * reloads through getEmojiImages with the argument unchanged.
     */
    private void getCategory9Images(int category) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = true;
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
        getEmojiImages(category);
    }

    /**
     * Shared reload path for every category method. The order matters: progress is turned on first
     * and off last. page, total and stickerData are reset before getImages, so the load starts
     * from page 0 with an empty list. Reversing that order would let the reset wipe out whatever
     * getImages put into those fields.
     */
    private void getEmojiImages(int category) {
        // Turned on before any state is touched. The matching setProgress(false) is the last call,
        // so it runs as soon as getImages returns.
        setProgress(true);
        // Back to the first page for the new category. Together with total set to 0,
        // initNextPrevious would then treat page 0 as both the first and the last page.
        page = 0;
        total = 0;
        // Emptied here so that entries from the previously selected category are gone before the
        // new category is loaded.
        stickerData.clear();
        // enablePrevious and enableNext are both called on every category change, whatever page
        // and total hold. initNextPrevious is where these calls depend on the current position.
        enablePrevious();
        enableNext();
        // Called once per category change, after the paging reset and before getImages.
        updateEmojiColorTheme();
        // Receives the same number the category method was given, not the number in that method's
        // name.
        getImages(category);
        setProgress(false);
    }

    /**
     * Puts the indicators into the first-page state, with only the first dot using selectedDot.
     * Each _dot field is passed to setImageDots exactly as it is, so the views must already be
     * assigned before this runs.
     */
    private void initDots() {

        // Dot one stands for page 0, the page getEmojiImages resets to.
        setImageDots(_dot1, selectedDot);
        // Every dot after the first gets unselectedDot, so exactly one of the ten uses the
        // selected drawable once this method finishes.
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);

    }

    /**
     * Decides from page, total and count whether to call enableNext, enablePrevious, both or
     * neither. The two tests are independent if statements, not an if-else chain, so on a listing
     * with a single page both calls happen.
     */
    private void initNextPrevious() {

        // Last-page test. With count 9 and total 20, (total - 1) / count is 2, so
        // only page 2 matches. With a total of 0 through 9 the result is 0, and page 0 matches.
        if (page == (total - 1) / count) {
            enableNext();
        }
        // First-page test. Right after getEmojiImages resets the state, page and total are both 0,
        // so this test and the one above both pass and both enable methods run.
        if (page == 0) {
            enablePrevious();
        }
    }

	/**
	 * Initialization Methods
	 */
	@SuppressWarnings("deprecation")
	private void initTab() {
		// Get Scrollview For Horizontal scroll Tabs
		horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
		// init frame download more
		frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
		// One listener serves this frame and all fifty category frames, so it can only distinguish
		// them by the clicked view it receives. Every findViewById result here is used at once. If
		// the current layout lacks an id, the lookup returns null and the next call on it throws
		// NullPointerException, so the layout defining these ids must be set as the content view
		// before initTab runs.
		frm_download_more.setOnClickListener(mEmojiClickListener);

		// init image for download more
		img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);

		// init indicator download more
		indicator_download_more = (View) findViewById(R.id.sticker_indicator_download_more);

		// init image category Image
		img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
		// First entry of img_Category_List. initTab only appends, never clears. Indices therefore
		// equal category number minus one only when the three lists are empty before the call; a
		// second call would add all fifty views again after the first set.
		img_Category_List.add(img_category_1);
		// init category Text
		txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
		// txt_Category_List grows in lockstep with img_Category_List: one label per category,
		// appended right after its icon.
		txt_Category_List.add(txt_category_1);
		// init category indicator line
		indicator_category_1 = (View) findViewById(R.id.sticker_indicator_category_1);
		// init frame category
		frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
		// Third parallel list. Keeping the three lists in the same order means index i refers to
		// category i + 1 in each of them. That is the same i, from 0 to 49, that the loops near
		// the end pass to setTextforCategory and setThumbImageforCategory.
		frm_Category_List.add(frm_category_1);
		// The listener goes on the frame rather than on the icon or label, so a tap on the tab
		// reaches mEmojiClickListener with the frame as its view argument.
		frm_category_1.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
		img_Category_List.add(img_category_2);
		// init category Text
		txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
		txt_Category_List.add(txt_category_2);
		// init category indicator line
		indicator_category_2 = (View) findViewById(R.id.sticker_indicator_category_2);
		// init frame category
		frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
		frm_Category_List.add(frm_category_2);
		// Category 2 repeats the same icon, label, indicator and frame steps as category 1. Every
		// block must keep its three list appends together and in this order, so that adding or
		// removing a category does not shift one list against the others.
		frm_category_2.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
		img_Category_List.add(img_category_3);
		// init category Text
		txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
		txt_Category_List.add(txt_category_3);
		// init category indicator line
		indicator_category_3 = (View) findViewById(R.id.sticker_indicator_category_3);
		// init frame category
		frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
		frm_Category_List.add(frm_category_3);
		frm_category_3.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
		img_Category_List.add(img_category_4);
		// init category Text
		txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
		txt_Category_List.add(txt_category_4);
		// init category indicator line
		indicator_category_4 = (View) findViewById(R.id.sticker_indicator_category_4);
		// init frame category
		frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
		frm_Category_List.add(frm_category_4);
		frm_category_4.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
		img_Category_List.add(img_category_5);
		// init category Text
		txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
		txt_Category_List.add(txt_category_5);
		// init category indicator line
		indicator_category_5 = (View) findViewById(R.id.sticker_indicator_category_5);
		// init frame category
		frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
		frm_Category_List.add(frm_category_5);
		frm_category_5.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
		img_Category_List.add(img_category_6);
		// init category Text
		txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
		txt_Category_List.add(txt_category_6);
		// init category indicator line
		indicator_category_6 = (View) findViewById(R.id.sticker_indicator_category_6);
		// init frame category
		frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
		frm_Category_List.add(frm_category_6);
		frm_category_6.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
		img_Category_List.add(img_category_7);
		// init category Text
		txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
		txt_Category_List.add(txt_category_7);
		// init category indicator line
		indicator_category_7 = (View) findViewById(R.id.sticker_indicator_category_7);
		// init frame category
		frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
		frm_Category_List.add(frm_category_7);
		frm_category_7.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
		img_Category_List.add(img_category_8);
		// init category Text
		txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
		txt_Category_List.add(txt_category_8);
		// init category indicator line
		indicator_category_8 = (View) findViewById(R.id.sticker_indicator_category_8);
		// init frame category
		frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
		frm_Category_List.add(frm_category_8);
		frm_category_8.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
		img_Category_List.add(img_category_9);
		// init category Text
		txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
		txt_Category_List.add(txt_category_9);
		// init category indicator line
		indicator_category_9 = (View) findViewById(R.id.sticker_indicator_category_9);
		// init frame category
		frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
		frm_Category_List.add(frm_category_9);
		frm_category_9.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
		// Categories 10 and 11 store their indicator lines in fields declared in this class,
		// unlike categories 2 to 9 and 12 to 50. The assignment statements read the same in both
		// cases.
		img_Category_List.add(img_category_10);
		// init category Text
		txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
		txt_Category_List.add(txt_category_10);
		// init category indicator line
		indicator_category_10 = (View) findViewById(R.id.sticker_indicator_category_10);
		// init frame category
		frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
		frm_Category_List.add(frm_category_10);
		frm_category_10.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
		img_Category_List.add(img_category_11);
		// init category Text
		txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
		txt_Category_List.add(txt_category_11);
		// init category indicator line
		indicator_category_11 = (View) findViewById(R.id.sticker_indicator_category_11);
		// init frame category
		frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
		frm_Category_List.add(frm_category_11);
		frm_category_11.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
		img_Category_List.add(img_category_12);
		// init category Text
		txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
		txt_Category_List.add(txt_category_12);
		// init category indicator line
		indicator_category_12 = (View) findViewById(R.id.sticker_indicator_category_12);
		// init frame category
		frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
		frm_Category_List.add(frm_category_12);
		frm_category_12.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
		img_Category_List.add(img_category_13);
		// init category Text
		txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
		txt_Category_List.add(txt_category_13);
		// init category indicator line
		indicator_category_13 = (View) findViewById(R.id.sticker_indicator_category_13);
		// init frame category
		frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
		frm_Category_List.add(frm_category_13);
		frm_category_13.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
		img_Category_List.add(img_category_14);
		// init category Text
		txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
		txt_Category_List.add(txt_category_14);
		// init category indicator line
		indicator_category_14 = (View) findViewById(R.id.sticker_indicator_category_14);
		// init frame category
		frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
		frm_Category_List.add(frm_category_14);
		frm_category_14.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
		img_Category_List.add(img_category_15);
		// init category Text
		txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
		txt_Category_List.add(txt_category_15);
		// init category indicator line
		indicator_category_15 = (View) findViewById(R.id.sticker_indicator_category_15);
		// init frame category
		frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
		frm_Category_List.add(frm_category_15);
		frm_category_15.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
		img_Category_List.add(img_category_16);
		// init category Text
		txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
		txt_Category_List.add(txt_category_16);
		// init category indicator line
		indicator_category_16 = (View) findViewById(R.id.sticker_indicator_category_16);
		// init frame category
		frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
		frm_Category_List.add(frm_category_16);
		frm_category_16.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
		img_Category_List.add(img_category_17);
		// init category Text
		txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
		txt_Category_List.add(txt_category_17);
		// init category indicator line
		indicator_category_17 = (View) findViewById(R.id.sticker_indicator_category_17);
		// init frame category
		frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
		frm_Category_List.add(frm_category_17);
		frm_category_17.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
		img_Category_List.add(img_category_18);
		// init category Text
		txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
		txt_Category_List.add(txt_category_18);
		// init category indicator line
		indicator_category_18 = (View) findViewById(R.id.sticker_indicator_category_18);
		// init frame category
		frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
		frm_Category_List.add(frm_category_18);
		frm_category_18.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
		img_Category_List.add(img_category_19);
		// init category Text
		txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
		txt_Category_List.add(txt_category_19);
		// init category indicator line
		indicator_category_19 = (View) findViewById(R.id.sticker_indicator_category_19);
		// init frame category
		frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
		frm_Category_List.add(frm_category_19);
		frm_category_19.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
		img_Category_List.add(img_category_20);
		// init category Text
		txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
		txt_Category_List.add(txt_category_20);
		// init category indicator line
		indicator_category_20 = (View) findViewById(R.id.sticker_indicator_category_20);
		// init frame category
		frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
		frm_Category_List.add(frm_category_20);
		frm_category_20.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
		img_Category_List.add(img_category_21);
		// init category Text
		txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
		txt_Category_List.add(txt_category_21);
		// init category indicator line
		indicator_category_21 = (View) findViewById(R.id.sticker_indicator_category_21);
		// init frame category
		frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
		frm_Category_List.add(frm_category_21);
		frm_category_21.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
		img_Category_List.add(img_category_22);
		// init category Text
		txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
		txt_Category_List.add(txt_category_22);
		// init category indicator line
		indicator_category_22 = (View) findViewById(R.id.sticker_indicator_category_22);
		// init frame category
		frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
		frm_Category_List.add(frm_category_22);
		frm_category_22.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
		img_Category_List.add(img_category_23);
		// init category Text
		txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
		txt_Category_List.add(txt_category_23);
		// init category indicator line
		indicator_category_23 = (View) findViewById(R.id.sticker_indicator_category_23);
		// init frame category
		frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
		frm_Category_List.add(frm_category_23);
		frm_category_23.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
		img_Category_List.add(img_category_24);
		// init category Text
		txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
		txt_Category_List.add(txt_category_24);
		// init category indicator line
		indicator_category_24 = (View) findViewById(R.id.sticker_indicator_category_24);
		// init frame category
		frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
		frm_Category_List.add(frm_category_24);
		frm_category_24.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
		img_Category_List.add(img_category_25);
		// init category Text
		txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
		txt_Category_List.add(txt_category_25);
		// init category indicator line
		indicator_category_25 = (View) findViewById(R.id.sticker_indicator_category_25);
		// init frame category
		frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
		frm_Category_List.add(frm_category_25);
		frm_category_25.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
		img_Category_List.add(img_category_26);
		// init category Text
		txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
		txt_Category_List.add(txt_category_26);
		// init category indicator line
		indicator_category_26 = (View) findViewById(R.id.sticker_indicator_category_26);
		// init frame category
		frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
		frm_Category_List.add(frm_category_26);
		frm_category_26.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
		img_Category_List.add(img_category_27);
		// init category Text
		txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
		txt_Category_List.add(txt_category_27);
		// init category indicator line
		indicator_category_27 = (View) findViewById(R.id.sticker_indicator_category_27);
		// init frame category
		frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
		frm_Category_List.add(frm_category_27);
		frm_category_27.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
		img_Category_List.add(img_category_28);
		// init category Text
		txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
		txt_Category_List.add(txt_category_28);
		// init category indicator line
		indicator_category_28 = (View) findViewById(R.id.sticker_indicator_category_28);
		// init frame category
		frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
		frm_Category_List.add(frm_category_28);
		frm_category_28.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
		img_Category_List.add(img_category_29);
		// init category Text
		txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
		txt_Category_List.add(txt_category_29);
		// init category indicator line
		indicator_category_29 = (View) findViewById(R.id.sticker_indicator_category_29);
		// init frame category
		frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
		frm_Category_List.add(frm_category_29);
		frm_category_29.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
		img_Category_List.add(img_category_30);
		// init category Text
		txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
		txt_Category_List.add(txt_category_30);
		// init category indicator line
		indicator_category_30 = (View) findViewById(R.id.sticker_indicator_category_30);
		// init frame category
		frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
		frm_Category_List.add(frm_category_30);
		frm_category_30.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
		img_Category_List.add(img_category_31);
		// init category Text
		txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
		txt_Category_List.add(txt_category_31);
		// init category indicator line
		indicator_category_31 = (View) findViewById(R.id.sticker_indicator_category_31);
		// init frame category
		frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
		frm_Category_List.add(frm_category_31);
		frm_category_31.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
		img_Category_List.add(img_category_32);
		// init category Text
		txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
		txt_Category_List.add(txt_category_32);
		// init category indicator line
		indicator_category_32 = (View) findViewById(R.id.sticker_indicator_category_32);
		// init frame category
		frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
		frm_Category_List.add(frm_category_32);
		frm_category_32.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
		img_Category_List.add(img_category_33);
		// init category Text
		txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
		txt_Category_List.add(txt_category_33);
		// init category indicator line
		indicator_category_33 = (View) findViewById(R.id.sticker_indicator_category_33);
		// init frame category
		frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
		frm_Category_List.add(frm_category_33);
		frm_category_33.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
		img_Category_List.add(img_category_34);
		// init category Text
		txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
		txt_Category_List.add(txt_category_34);
		// init category indicator line
		indicator_category_34 = (View) findViewById(R.id.sticker_indicator_category_34);
		// init frame category
		frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
		frm_Category_List.add(frm_category_34);
		frm_category_34.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
		img_Category_List.add(img_category_35);
		// init category Text
		txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
		txt_Category_List.add(txt_category_35);
		// init category indicator line
		indicator_category_35 = (View) findViewById(R.id.sticker_indicator_category_35);
		// init frame category
		frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
		frm_Category_List.add(frm_category_35);
		frm_category_35.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
		img_Category_List.add(img_category_36);
		// init category Text
		txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
		txt_Category_List.add(txt_category_36);
		// init category indicator line
		indicator_category_36 = (View) findViewById(R.id.sticker_indicator_category_36);
		// init frame category
		frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
		frm_Category_List.add(frm_category_36);
		frm_category_36.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
		img_Category_List.add(img_category_37);
		// init category Text
		txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
		txt_Category_List.add(txt_category_37);
		// init category indicator line
		indicator_category_37 = (View) findViewById(R.id.sticker_indicator_category_37);
		// init frame category
		frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
		frm_Category_List.add(frm_category_37);
		frm_category_37.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
		img_Category_List.add(img_category_38);
		// init category Text
		txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
		txt_Category_List.add(txt_category_38);
		// init category indicator line
		indicator_category_38 = (View) findViewById(R.id.sticker_indicator_category_38);
		// init frame category
		frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
		frm_Category_List.add(frm_category_38);
		frm_category_38.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
		img_Category_List.add(img_category_39);
		// init category Text
		txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
		txt_Category_List.add(txt_category_39);
		// init category indicator line
		indicator_category_39 = (View) findViewById(R.id.sticker_indicator_category_39);
		// init frame category
		frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
		frm_Category_List.add(frm_category_39);
		frm_category_39.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
		img_Category_List.add(img_category_40);
		// init category Text
		txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
		txt_Category_List.add(txt_category_40);
		// init category indicator line
		indicator_category_40 = (View) findViewById(R.id.sticker_indicator_category_40);
		// init frame category
		frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
		frm_Category_List.add(frm_category_40);
		frm_category_40.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
		img_Category_List.add(img_category_41);
		// init category Text
		txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
		txt_Category_List.add(txt_category_41);
		// init category indicator line
		indicator_category_41 = (View) findViewById(R.id.sticker_indicator_category_41);
		// init frame category
		frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
		frm_Category_List.add(frm_category_41);
		frm_category_41.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
		img_Category_List.add(img_category_42);
		// init category Text
		txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
		txt_Category_List.add(txt_category_42);
		// init category indicator line
		indicator_category_42 = (View) findViewById(R.id.sticker_indicator_category_42);
		// init frame category
		frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
		frm_Category_List.add(frm_category_42);
		frm_category_42.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
		img_Category_List.add(img_category_43);
		// init category Text
		txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
		txt_Category_List.add(txt_category_43);
		// init category indicator line
		indicator_category_43 = (View) findViewById(R.id.sticker_indicator_category_43);
		// init frame category
		frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
		frm_Category_List.add(frm_category_43);
		frm_category_43.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
		img_Category_List.add(img_category_44);
		// init category Text
		txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
		txt_Category_List.add(txt_category_44);
		// init category indicator line
		indicator_category_44 = (View) findViewById(R.id.sticker_indicator_category_44);
		// init frame category
		frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
		frm_Category_List.add(frm_category_44);
		frm_category_44.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
		img_Category_List.add(img_category_45);
		// init category Text
		txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
		txt_Category_List.add(txt_category_45);
		// init category indicator line
		indicator_category_45 = (View) findViewById(R.id.sticker_indicator_category_45);
		// init frame category
		frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
		frm_Category_List.add(frm_category_45);
		frm_category_45.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
		img_Category_List.add(img_category_46);
		// init category Text
		txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
		txt_Category_List.add(txt_category_46);
		// init category indicator line
		indicator_category_46 = (View) findViewById(R.id.sticker_indicator_category_46);
		// init frame category
		frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
		frm_Category_List.add(frm_category_46);
		frm_category_46.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
		img_Category_List.add(img_category_47);
		// init category Text
		txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
		txt_Category_List.add(txt_category_47);
		// init category indicator line
		indicator_category_47 = (View) findViewById(R.id.sticker_indicator_category_47);
		// init frame category
		frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
		frm_Category_List.add(frm_category_47);
		frm_category_47.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
		img_Category_List.add(img_category_48);
		// init category Text
		txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
		txt_Category_List.add(txt_category_48);
		// init category indicator line
		indicator_category_48 = (View) findViewById(R.id.sticker_indicator_category_48);
		// init frame category
		frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
		frm_Category_List.add(frm_category_48);
		frm_category_48.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
		img_Category_List.add(img_category_49);
		// init category Text
		txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
		txt_Category_List.add(txt_category_49);
		// init category indicator line
		indicator_category_49 = (View) findViewById(R.id.sticker_indicator_category_49);
		// init frame category
		frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
		frm_Category_List.add(frm_category_49);
		frm_category_49.setOnClickListener(mEmojiClickListener);

		// init image category Image
		img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
		img_Category_List.add(img_category_50);
		// init category Text
		txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
		txt_Category_List.add(txt_category_50);
		// init category indicator line
		indicator_category_50 = (View) findViewById(R.id.sticker_indicator_category_50);
		// init frame category
		frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
		frm_Category_List.add(frm_category_50);
		// Category 50 is the last tab, at index 49 of each list. The count of fifty is repeated in
		// the two loops below and in the fifty loaded flags. Adding a tab means changing all of
		// them together with the layout ids and the field declarations.
		frm_category_50.setOnClickListener(mEmojiClickListener);

		// initTab neither sets an image on img_next or img_previous nor attaches a listener to
		// them, so on their own they react to nothing here.
		img_next = (ImageView) findViewById(R.id.sticker_img_next);
		frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);

		img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		// The twelve grid frames are looked up in fixed order. frmImage10 to frmImage12 are bound
		// even when image_3_3 is true and ll_frmImage10_12 is hidden a few steps later.
		frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);
		frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);
		frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);
		frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);
		frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);
		frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);
		frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);
		frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);
		frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);
		frmImage10 = (FrameLayout) findViewById(R.id.frmImage10);
		frmImage11 = (FrameLayout) findViewById(R.id.frmImage11);
		frmImage12 = (FrameLayout) findViewById(R.id.frmImage12);

		// Each imageNN pairs with frmImageNN and progressBarNN only through its two-digit number.
		// Keeping that numbering consistent is what keeps a slot's frame, picture and spinner
		// matched.
		image01 = (ImageView) findViewById(R.id.image01);
		image02 = (ImageView) findViewById(R.id.image02);
		image03 = (ImageView) findViewById(R.id.image03);
		image04 = (ImageView) findViewById(R.id.image04);
		image05 = (ImageView) findViewById(R.id.image05);
		image06 = (ImageView) findViewById(R.id.image06);
		image07 = (ImageView) findViewById(R.id.image07);
		image08 = (ImageView) findViewById(R.id.image08);
		image09 = (ImageView) findViewById(R.id.image09);
		image10 = (ImageView) findViewById(R.id.image10);
		image11 = (ImageView) findViewById(R.id.image11);
		image12 = (ImageView) findViewById(R.id.image12);

		// Every grid progress bar starts hidden, whatever the layout declares, so none of them
		// shows until something sets it visible again.
		progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
		// GONE rather than INVISIBLE means a hidden bar takes no layout space at all.
		progressBar01.setVisibility(View.GONE);

		progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);

		progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);

		progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);

		progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);

		progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);

		progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
		progressBar07.setVisibility(View.GONE);

		progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
		progressBar08.setVisibility(View.GONE);

		progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
		progressBar09.setVisibility(View.GONE);

		progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
		progressBar10.setVisibility(View.GONE);

		progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
		progressBar11.setVisibility(View.GONE);

		progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
		progressBar12.setVisibility(View.GONE);

		// The dots use single-digit ids, dot1 to dot10, unlike the two-digit grid ids. They get no
		// listeners here.
		_dot1 = (ImageView) findViewById(R.id.dot1);
		_dot2 = (ImageView) findViewById(R.id.dot2);
		_dot3 = (ImageView) findViewById(R.id.dot3);
		_dot4 = (ImageView) findViewById(R.id.dot4);
		_dot5 = (ImageView) findViewById(R.id.dot5);
		_dot6 = (ImageView) findViewById(R.id.dot6);
		_dot7 = (ImageView) findViewById(R.id.dot7);
		_dot8 = (ImageView) findViewById(R.id.dot8);
		_dot9 = (ImageView) findViewById(R.id.dot9);
		_dot10 = (ImageView) findViewById(R.id.dot10);

		// Both rows are inherited fields, so other methods can change them later. Here exactly one
		// of the two is made visible.
		ll_select_camera_gallery = (LinearLayout) findViewById(R.id.ll_select_camera_gallery);
		ll_frmImage10_12 = (LinearLayout) findViewById(R.id.ll_frmImage10_12);

		// Local variables: after initTab returns, these two rows are reachable only through the
		// view tree and the listeners attached below.
		LinearLayout ll_select_from_camera = (LinearLayout) findViewById(R.id.ll_select_from_camera);
		LinearLayout ll_select_from_gallery = (LinearLayout) findViewById(R.id.ll_select_from_gallery);

		// image_3_3 picks the layout mode. When it is true, the camera/gallery row shows and
		// ll_frmImage10_12 is gone; when it is false, the reverse holds. Because GONE frees the
		// hidden row's space, only the visible row takes room.
		if (image_3_3) {
			ll_select_camera_gallery.setVisibility(View.VISIBLE);
			ll_frmImage10_12.setVisibility(View.GONE);
		} else {
			ll_select_camera_gallery.setVisibility(View.GONE);
			ll_frmImage10_12.setVisibility(View.VISIBLE);
		}

		// processAd and rotateAd run before the camera check. They therefore run on every tap,
		// including taps on a device without a camera.
		ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processAd();
				rotateAd();
				// AppUtils.hasCamera decides the branch. When it returns false, alert shows the
				// camera_not_found string as a toast and OnClickCamera is not called.
				if (!AppUtils.hasCamera(getActivity())) {
					alert.showAlertToast(getActivity(),
							getString(R.string.camera_not_found));
				} else {
					// Reached only when a camera was found, and always after both ad calls have
					// run.
					OnClickCamera();
				}
			}
		});

		// The gallery row runs the same processAd then rotateAd sequence, then OnClickGallery on
		// every tap, with no hardware check.
		ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processAd();
				rotateAd();
				OnClickGallery();
			}
		});

		// Plain string concatenation with no separator inserted. If deviceId is "A/" and
		// Rootfolder is "B" the path is "A/B", but "A" and "B" give "AB", so one of the two parts
		// must carry the separator. deviceId is read once here, so a later change to it does not
		// update rootPath.
		rootPath = AdPreferenceKeys.deviceId + Rootfolder;
		// Creating the File object only wraps the path string. It does not check that the
		// directory exists.
		rootPathDirectory = new File(rootPath);
		// allImageList and rootPathDirectory are inherited fields, so getfile's result stays
		// available to other methods after initTab. updateColorTheme runs next, before
		// directoryName is sorted or shown.
		allImageList = getfile(rootPathDirectory);
		updateColorTheme();
		if (directoryName != null) {
			// Sorts directoryName in place, ignoring case. "apple" and "Banana" sort as apple then
			// Banana, whereas case-sensitive compareTo would put Banana first because uppercase
			// letters have lower code points. The sort is skipped when directoryName is null.
			Collections.sort(directoryName, new Comparator<String>() {
				@Override
				public int compare(String text1, String text2) {
					// compareToIgnoreCase returns 0 for names that differ only in case, such as
					// "Love" and "love". Collections.sort is stable, so such names keep the order
					// they had before sorting.
					return text1.compareToIgnoreCase(text2);
				}
			});
		}

		// The threshold is strictly more than two. With three directory names the download-more
		// frame is gone; with two or fewer it keeps its layout visibility. Sorting does not change
		// the size, so reading it after the sort gives the same count.
		if (directoryName.size() > 2) {
			frm_download_more.setVisibility(View.GONE);
		}

		// Index i from 0 to 49 corresponds to category i + 1. All fifty labels are set in this
		// loop before the next loop starts on any thumbnail.
		for (int i = 0; i < 50; i++) {
			setTextforCategory(i);
		}

		// Thumbnails run in a separate pass. Merging the two loops would interleave label and
		// thumbnail work per category instead of finishing every label first.
		for (int i = 0; i < 50; i++) {
			setThumbImageforCategory(i);
		}
		// The fifty flags are all assigned explicitly, so running initTab again resets them.
		// Afterwards only category_1_loaded is true, regardless of what was set before.
		category_1_loaded = true;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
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

		// Called only after the flags, sorted names, labels and thumbnails are in place, with a
		// literal argument. initDots follows as the final step of initTab.
		getEmojiImages(-2);

		// init pages indicator
		initDots();
	}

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

    // Load category thumbnail
    private void setThumbImageforCategory(final int index) {
        // An index past the end of thumbList does nothing, so the ImageView keeps its current
        // image.
        if (thumbList.size() > index) {
            // Loading is asynchronous: this method returns at once, and the bitmap is applied
            // later in the callback. index is final so that the anonymous listener can capture it.
            imageLoader.loadImage(thumbList.get(index), new ImageLoadingListener() {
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

    /* Loads the category following the one currently loaded, or the first category
     * when there are not enough directories, then moves the dots to its page.
     * Disables "next" when no known category is loaded.
     * */
    public void CheckForNextLoad(){
        // Every branch that reaches updateDots assigns this value, and the one branch that does
        // not assign it returns first. So the initial 0 never reaches updateDots.
        int performSwipeToPage = 0;

        // In the category 1 branch, size() > 1 means at least two directory names, so a second
        // category can be loaded. With one name or none, the else path reloads category 1.
        if(this.category_1_loaded == true){
            // The log call runs before the size check, so it is written whichever category ends up
            // loaded.
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            if((directoryName.size() > 1)){
                // Every load call in this method passes -2. Only the method number and the page
                // field differ between branches.
                this.getCategory2Images(-2);
                // initDots runs right after the load in each branch, and updateDots runs once
                // after the whole chain. So the dots are always rebuilt before the selection moves
                // to performSwipeToPage + 1.
                this.initDots();
                performSwipeToPage =  this.pageCategory2;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_2_loaded == true){
            AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
            // For categories 2 through 49, the threshold equals the current category number. From
            // category 2, size() > 2 means at least three names, so category 3 is loaded; with
            // exactly two names the flow goes back to category 1.
            if((directoryName.size() > 2))
            {   this.getCategory3Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory3;
            }
            else {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}}
        else if(this.category_3_loaded == true){
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Worked example: with 4 entries in directoryName, 4 > 3 holds, so category 4 is
            // loaded and the dots end on pageCategory4 + 1. With 3 entries, category 1 is loaded
            // and the dots end on pageCategory1 + 1.
            if((directoryName.size() > 3)){
                this.getCategory4Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory4;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_4_loaded == true){
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            // From category 4, a fifth directory name must exist (size() of at least 5) before
            // category 5 is loaded.
            if((directoryName.size() > 4)){
                this.getCategory5Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory5;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_5_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Each branch is the same step with three parts changed together: the size threshold,
            // the load method and the page field. Adding a category means adding one branch with
            // all three updated, placed so the chain still tests flags in ascending order.
            if((directoryName.size() > 5)){
                this.getCategory6Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory6;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_6_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 6, seven directory names are needed before category 7 is loaded; with
            // six or fewer, category 1 is loaded.
            if((directoryName.size() > 6)){

                this.getCategory7Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory7;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_7_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 7, size() of 8 or more loads category 8 and later moves the dots to
            // pageCategory8 + 1.
            if((directoryName.size() > 7)){
                this.getCategory8Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory8;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_8_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 8, nine directory names are needed before category 9 is loaded; with
            // eight, the flow restarts at category 1.
            if((directoryName.size() > 8)){

                this.getCategory9Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory9;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_9_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 9, the tenth name must exist. A size() of 10 loads category 10 and
            // moves the dots to pageCategory10 + 1.
            if((directoryName.size() > 9)){
                this.getCategory10Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory10;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_10_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 10)){
                this.getCategory11Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory11;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_11_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 11)){
                this.getCategory12Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory12;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_12_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 12)){
                this.getCategory13Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory13;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_13_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 13)){

                this.getCategory14Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory14;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_14_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 14)){

                this.getCategory15Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory15;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_15_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 15)){
                this.getCategory16Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory16;

            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_16_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 16)){
                this.getCategory17Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory17;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_17_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 17)){
                this.getCategory18Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory18;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_18_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 18)){
                this.getCategory19Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory19;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_19_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 19)){
                this.getCategory20Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory20;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_20_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 20)){
                this.getCategory21Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory21;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_21_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 21)){
                this.getCategory22Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory22;
            }else

            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_22_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 22)){

                this.getCategory23Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory23;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_23_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 23)){
                this.getCategory24Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory24;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_24_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 24)){
                this.getCategory25Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory25;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_25_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 25)){

                this.getCategory26Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory26;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_26_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 26)){
                this.getCategory27Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory27;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_27_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 27)){
                this.getCategory28Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory28;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_28_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 28)){
                this.getCategory29Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory29;
            }else

            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_29_loaded == true){

            if((directoryName.size() > 29)){
                this.getCategory30Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory30;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_30_loaded == true){

            if((directoryName.size() > 30)){
                this.getCategory31Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory31;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_31_loaded == true){

            if((directoryName.size() > 31)){
                this.getCategory32Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory32;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_32_loaded == true){

            if((directoryName.size() > 32)){
                this.getCategory33Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory33;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_33_loaded == true){

            if((directoryName.size() > 33)){
                this.getCategory34Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory34;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_34_loaded == true){

            if((directoryName.size() > 34)){

                this.getCategory35Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory35;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_35_loaded == true){

            if((directoryName.size() > 35)){
                this.getCategory36Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory36;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_36_loaded == true){

            if((directoryName.size() > 36)){
                this.getCategory37Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory37;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_37_loaded == true){

            if((directoryName.size() > 37)){
                this.getCategory38Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory38;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_38_loaded == true){

            if((directoryName.size() > 38)){
                this.getCategory39Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory39;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_39_loaded == true){

            if((directoryName.size() > 39)){

                this.getCategory40Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory40;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_40_loaded == true){

            if((directoryName.size() > 40)){
                this.getCategory41Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory41;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_41_loaded == true){

            if((directoryName.size() > 41)){
                this.getCategory42Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory42;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_42_loaded == true){

            if((directoryName.size() > 42)){
                this.getCategory43Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory43;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_43_loaded == true){

            if((directoryName.size() > 43)){
                this.getCategory44Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory44;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_44_loaded == true){

            if((directoryName.size() > 44)){
                this.getCategory45Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory45;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_45_loaded == true){

            if((directoryName.size() > 45)){
                this.getCategory46Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory46;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_46_loaded == true){

            if((directoryName.size() > 46)){
                this.getCategory47Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory47;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_47_loaded == true){

            if((directoryName.size() > 47)){
                this.getCategory48Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory48;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_48_loaded == true){

            if((directoryName.size() > 48)){
                this.getCategory49Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory49;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_49_loaded == true){

            if((directoryName.size() > 49)){
                this.getCategory50Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory50;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_50_loaded == true){
            // the last category always wraps around to the first one
            directoryName.size();
            this.getCategory1Images(-2);
            this.initDots();
            performSwipeToPage =  this.pageCategory1;
        }
        else{
            // The early return skips updateDots, so the dot selection stays as it was and nothing
            // is loaded.
            this.disableNext();
            return;
        }

        // The +1 is added here, once for all branches. A branch whose page field holds 3 ends in
        // updateDots(4), and the category 1 fallback with pageCategory1 still at 0 ends in
        // updateDots(1).
        updateDots(performSwipeToPage + 1);
    }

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
        } else if (category_19_loaded) {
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

	public void Crop_Image() {

	    // If no capture was started, fileUri is null; if the capture was cancelled, the file may
	    // not exist. Either case shows the toast instead of continuing.
	    if(fileUri!=null && fileUri.exists())
        {

	        String file_path=fileUri.getAbsolutePath();
	        AppLogger.logInfo(TAG,"file_path::"+file_path);
            // Call to start up page
	        Start_Dashboard(file_path);
        }
	    else
        {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
	}

	public void Image_From_Camera() {
		try {

			setProgress(true);

			processAd();
			rotateAd();

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE );

			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			// Asks the camera app to close itself once the picture is taken.
			intent.putExtra("android.intent.extra.finishOnCompletion", true);

			// file that receives the captured picture
			fileUri=AppUtils.createImageFile();

			Uri fileUriToLoad=null;

			// From Android N (SDK 24) on, file:// URIs cannot be shared, so a FileProvider URI is used
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				AppLogger.logInfo(TAG,"SDK >= N "+Build.VERSION_CODES.N);

				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

				// The authority is the package name plus ".provider". It must match a declared
				// FileProvider, or getUriForFile throws, and the catch below logs that exception.
				fileUriToLoad = FileProvider.getUriForFile(getApplicationContext(),
						getApplicationContext().getPackageName() + ".provider",
						fileUri);
			}
			else
			{
				AppLogger.logInfo(TAG,"SDK: "+Build.VERSION.SDK_INT);

				fileUriToLoad = Uri.fromFile(fileUri);
			}

			// setting output file to move captured file to the path
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriToLoad);

			// starting camera activity
			startActivityForResult(intent, 191);
		} catch (Exception e) {
            AppLogger.logException(e);
		}
	}

	public void Image_From_Gallery() {
		try {
			setProgress(true);

			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// Keep the picker out of the recent tasks list
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

			// starting activity
			startActivityForResult(intent, 292);
		} catch (Exception e) {
            AppLogger.logException(e);
		}

	}

	public void OnClickCamera() {

        // The callback acts only when the permission is granted; a denial does nothing visible
        // here.
        permissionUtils.checkPermissions(storagePermission, true, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean granted) {

                if(granted)
                {
                    try {

                        // Log the selection to analytics
                        Analytics.logEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.camera));
                        Image_From_Camera();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            }
        });
	}

	public void OnClickGallery() {

        permissionUtils.checkPermissions(storagePermission, true, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean granted) {

                if(granted)
                {
                    try {

                        // Log the selection to analytics
                        Analytics.logEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.gallery));
                        Image_From_Gallery();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            }
        });

	}

	/**
	 * Clears every view three ways, in three separate try blocks. A failure in one group, such as
	 * a view that was never bound, still lets the later groups run, but it stops the remaining
	 * views within that same group.
	 */
	public void destroyAllViews() {
		try {

			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
			image10.setImageBitmap(null);
			image11.setImageBitmap(null);
			image12.setImageBitmap(null);

		} catch (Exception e) {
            AppLogger.logException(e);
		}

		try {
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
			image10.setImageResource(0);
			image11.setImageResource(0);
			image12.setImageResource(0);

		} catch (Exception e) {
            AppLogger.logException(e);
		}

		try {
			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
			image10.setImageDrawable(null);
			image11.setImageDrawable(null);
			image12.setImageDrawable(null);
		} catch (Exception e) {
            AppLogger.logException(e);
		}

	}

	/**
	 * Counts only the immediate subdirectories; plain files and deeper levels are ignored.
	 * listFiles returns null for a missing path or a non-directory, so those cases give 0. For
	 * example, a folder holding a/, b/ and x.png gives 2.
	 */
	public int getDirectorySize(File folder) {

		TempDirList.clear();

		File[] listfiles = folder.listFiles();
		if (listfiles != null && listfiles.length > 0) {

			for (int i = 0; i < listfiles.length; i++) {

				if (listfiles[i].isDirectory()) {
					TempDirList.add(listfiles[i].getName());
				}

			}

		}

		return TempDirList.size();
	}

	/**
	 * Returns an array as long as the input, with the matches packed at the front in their
	 * original order and the remaining slots null. The match is a case-sensitive substring test.
	 * For example, ["cat_1","dog_1","cat_2"] with "cat" gives ["cat_1","cat_2",null].
	 */
	public String[] getImageOfCategory(String[] list, String Cat_Iname) {

		String[] listimage = new String[list.length];

		int processed = 0;

		for (int i = 0; i < list.length; i++) {

			if (list[i].contains(Cat_Iname)) {
				listimage[processed] = list[i];
				processed++;
			}

		}
		return listimage;

	}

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
                        // Category 1 filters allImageList by its folder, as the other categories do.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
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
                            // Each category filters the full allImageList by its
                            // folder through getImageOfCategory, and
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
                        // The last page's index, and the +1 on the next line makes it a page
                        // count; e.g. 30 paths at 12 cells give 2, then 3 dots. With total 0,
                        // updateDots still receives 1.
                        pageCategory1 = (total - 1) / count;
                        updateDots(pageCategory1+1);
                    }
                    else if(category_2_loaded){
                        // Category 2 case: 20 paths in a 9-cell grid give (20 - 1) / 9 = 2, so
                        // updateDots gets 3.
                        pageCategory2 = (total - 1) / count;
                        updateDots(pageCategory2+1);
                    }
                    else if(category_3_loaded){
                        // 13 paths at 12 cells: (13 - 1) / 12 = 1, so updateDots gets 2.
                        pageCategory3 = (total - 1) / count;
                        updateDots(pageCategory3+1);
                    }
                    else if(category_4_loaded){
                        // 40 paths at 9 cells: (40 - 1) / 9 = 4, so updateDots gets 5.
                        pageCategory4 = (total - 1) / count;
                        updateDots(pageCategory4+1);
                    }
                    else if(category_5_loaded){
                        // 50 paths at 12 cells: (50 - 1) / 12 = 4, so updateDots gets 5.
                        pageCategory5 = (total - 1) / count;
                        updateDots(pageCategory5+1);
                    }
                    else if(category_6_loaded){
                        // 7 paths at 9 cells: (7 - 1) / 9 = 0, so updateDots gets 1.
                        pageCategory6 = (total - 1) / count;
                        updateDots(pageCategory6+1);
                    }
                    else if(category_7_loaded){
                        // 25 paths at 12 cells: (25 - 1) / 12 = 2, so updateDots gets 3.
                        pageCategory7 = (total - 1) / count;
                        updateDots(pageCategory7+1);
                    }
                    else if(category_8_loaded){
                        // 31 paths at 9 cells: (31 - 1) / 9 = 3, so updateDots gets 4.
                        pageCategory8 = (total - 1) / count;
                        updateDots(pageCategory8+1);
                    }
                    else if(category_9_loaded){
                        // 17 paths at 12 cells: (17 - 1) / 12 = 1, so updateDots gets 2.
                        pageCategory9 = (total - 1) / count;
                        updateDots(pageCategory9+1);
                    }
                    else if(category_10_loaded){
                        // 44 paths at 9 cells: (44 - 1) / 9 = 4, so updateDots gets 5.
                        pageCategory10 = (total - 1) / count;
                        updateDots(pageCategory10+1);
                    }
                    else if(category_11_loaded){
                        // 38 paths at 12 cells: (38 - 1) / 12 = 3, so updateDots gets 4.
                        pageCategory11 = (total - 1) / count;
                        updateDots(pageCategory11+1);
                    }
                    else if(category_12_loaded){
                        // 11 paths at 9 cells: (11 - 1) / 9 = 1, so updateDots gets 2.
                        pageCategory12 = (total - 1) / count;
                        updateDots(pageCategory12+1);
                    }
                    else if(category_13_loaded){
                        // 61 paths at 12 cells: (61 - 1) / 12 = 5, so updateDots gets 6.
                        pageCategory13 = (total - 1) / count;
                        updateDots(pageCategory13+1);
                    }
                    else if(category_14_loaded){
                        // 29 paths at 9 cells: (29 - 1) / 9 = 3, so updateDots gets 4.
                        pageCategory14 = (total - 1) / count;
                        updateDots(pageCategory14+1);
                    }
                    else if(category_15_loaded){
                        // 5 paths at 12 cells: (5 - 1) / 12 = 0, so updateDots gets 1.
                        pageCategory15 = (total - 1) / count;
                        updateDots(pageCategory15+1);
                    }
                    else if(category_16_loaded){
                        // 55 paths at 9 cells: (55 - 1) / 9 = 6, so updateDots gets 7.
                        pageCategory16 = (total - 1) / count;
                        updateDots(pageCategory16+1);
                    }
                    else if(category_17_loaded){
                        // 70 paths at 12 cells: (70 - 1) / 12 = 5, so updateDots gets 6.
                        pageCategory17 = (total - 1) / count;
                        updateDots(pageCategory17+1);
                    }
                    else if(category_18_loaded){
                        // 22 paths at 9 cells: (22 - 1) / 9 = 2, so updateDots gets 3.
                        pageCategory18 = (total - 1) / count;
                        updateDots(pageCategory18+1);
                    }
                    else if(category_19_loaded){
                        // 49 paths at 12 cells: (49 - 1) / 12 = 4, so updateDots gets 5.
                        pageCategory19 = (total - 1) / count;
                        updateDots(pageCategory19+1);
                    }
                    else if(category_20_loaded){
                        // 64 paths at 9 cells: (64 - 1) / 9 = 7, so updateDots gets 8.
                        pageCategory20 = (total - 1) / count;
                        updateDots(pageCategory20+1);
                    }
                    else if(category_21_loaded){
                        // 35 paths at 12 cells: (35 - 1) / 12 = 2, so updateDots gets 3.
                        pageCategory21 = (total - 1) / count;
                        updateDots(pageCategory21+1);
                    }
                    else if(category_22_loaded){
                        // 14 paths at 9 cells: (14 - 1) / 9 = 1, so updateDots gets 2.
                        pageCategory22 = (total - 1) / count;
                        updateDots(pageCategory22+1);
                    }
                    else if(category_23_loaded){
                        // 83 paths at 12 cells: (83 - 1) / 12 = 6, so updateDots gets 7.
                        pageCategory23 = (total - 1) / count;
                        updateDots(pageCategory23+1);
                    }
                    else if(category_24_loaded){
                        // 46 paths at 9 cells: (46 - 1) / 9 = 5, so updateDots gets 6.
                        pageCategory24 = (total - 1) / count;
                        updateDots(pageCategory24+1);
                    }
                    else if(category_25_loaded){
                        // 27 paths at 12 cells: (27 - 1) / 12 = 2, so updateDots gets 3.
                        pageCategory25 = (total - 1) / count;
                        updateDots(pageCategory25+1);
                    }
                    else if(category_26_loaded){
                        // 100 paths at 9 cells: (100 - 1) / 9 = 11, so updateDots gets 12.
                        pageCategory26 = (total - 1) / count;
                        updateDots(pageCategory26+1);
                    }
                    else if(category_27_loaded){
                        // 59 paths at 12 cells: (59 - 1) / 12 = 4, so updateDots gets 5.
                        pageCategory27 = (total - 1) / count;
                        updateDots(pageCategory27+1);
                    }
                    else if(category_28_loaded){
                        // 3 paths at 9 cells: (3 - 1) / 9 = 0, so updateDots gets 1.
                        pageCategory28 = (total - 1) / count;
                        updateDots(pageCategory28+1);
                    }
                    else if(category_29_loaded){
                        // 41 paths at 12 cells: (41 - 1) / 12 = 3, so updateDots gets 4.
                        pageCategory29 = (total - 1) / count;
                        updateDots(pageCategory29+1);
                    }
                    else if(category_30_loaded){
                        // 76 paths at 9 cells: (76 - 1) / 9 = 8, so updateDots gets 9.
                        pageCategory30 = (total - 1) / count;
                        updateDots(pageCategory30+1);
                    }
                    else if(category_31_loaded){
                        // 94 paths at 12 cells: (94 - 1) / 12 = 7, so updateDots gets 8.
                        pageCategory31 = (total - 1) / count;
                        updateDots(pageCategory31+1);
                    }
                    else if(category_32_loaded){
                        // 19 paths at 9 cells: (19 - 1) / 9 = 2, so updateDots gets 3.
                        pageCategory32 = (total - 1) / count;
                        updateDots(pageCategory32+1);
                    }
                    else if(category_33_loaded){
                        // 33 paths at 12 cells: (33 - 1) / 12 = 2, so updateDots gets 3.
                        pageCategory33 = (total - 1) / count;
                        updateDots(pageCategory33+1);
                    }
                    else if(category_34_loaded){
                        // 8 paths at 9 cells: (8 - 1) / 9 = 0, so updateDots gets 1.
                        pageCategory34 = (total - 1) / count;
                        updateDots(pageCategory34+1);
                    }
                    else if(category_35_loaded){
                        // 67 paths at 12 cells: (67 - 1) / 12 = 5, so updateDots gets 6.
                        pageCategory35 = (total - 1) / count;
                        updateDots(pageCategory35+1);
                    }
                    else if(category_36_loaded){
                        // 52 paths at 9 cells: (52 - 1) / 9 = 5, so updateDots gets 6.
                        pageCategory36= (total - 1) / count;
                        updateDots(pageCategory36+1);
                    }
                    else if(category_37_loaded){
                        // 26 paths at 12 cells: (26 - 1) / 12 = 2, so updateDots gets 3.
                        pageCategory37= (total - 1) / count;
                        updateDots(pageCategory37+1);
                    }
                    else if(category_38_loaded){
                        // 88 paths at 9 cells: (88 - 1) / 9 = 9, so updateDots gets 10.
                        pageCategory38= (total - 1) / count;
                        updateDots(pageCategory38+1);
                    }
                    else if(category_39_loaded){
                        // 15 paths at 12 cells: (15 - 1) / 12 = 1, so updateDots gets 2.
                        pageCategory39= (total - 1) / count;
                        updateDots(pageCategory39+1);
                    }
                    else if(category_40_loaded){
                        // 71 paths at 9 cells: (71 - 1) / 9 = 7, so updateDots gets 8.
                        pageCategory40= (total - 1) / count;
                        updateDots(pageCategory40+1);
                    }
                    else if(category_41_loaded){
                        // 106 paths at 12 cells: (106 - 1) / 12 = 8, so updateDots gets 9.
                        pageCategory41= (total - 1) / count;
                        updateDots(pageCategory41+1);
                    }
                    else if(category_42_loaded){
                        // 34 paths at 9 cells: (34 - 1) / 9 = 3, so updateDots gets 4.
                        pageCategory42= (total - 1) / count;
                        updateDots(pageCategory42+1);
                    }
                    else if(category_43_loaded){
                        // 47 paths at 12 cells: (47 - 1) / 12 = 3, so updateDots gets 4.
                        pageCategory43= (total - 1) / count;
                        updateDots(pageCategory43+1);
                    }
                    else if(category_44_loaded){
                        // 58 paths at 9 cells: (58 - 1) / 9 = 6, so updateDots gets 7.
                        pageCategory44= (total - 1) / count;
                        updateDots(pageCategory44+1);
                    }
                    else if(category_45_loaded){
                        // 119 paths at 12 cells: (119 - 1) / 12 = 9, so updateDots gets 10.
                        pageCategory45= (total - 1) / count;
                        updateDots(pageCategory45+1);
                    }
                    else if(category_46_loaded){
                        // 23 paths at 9 cells: (23 - 1) / 9 = 2, so updateDots gets 3.
                        pageCategory46= (total - 1) / count;
                        updateDots(pageCategory46+1);
                    }
                    else if(category_47_loaded){
                        // 79 paths at 12 cells: (79 - 1) / 12 = 6, so updateDots gets 7.
                        pageCategory47= (total - 1) / count;
                        updateDots(pageCategory47+1);
                    }
                    else if(category_48_loaded){
                        // 92 paths at 9 cells: (92 - 1) / 9 = 10, so updateDots gets 11.
                        pageCategory48= (total - 1) / count;
                        updateDots(pageCategory48+1);
                    }
                    else if(category_49_loaded){
                        // 62 paths at 12 cells: (62 - 1) / 12 = 5, so updateDots gets 6.
                        pageCategory49= (total - 1) / count;
                        updateDots(pageCategory49+1);
                    }
                    else if(category_50_loaded){

                        // Last slot, picked by the same first-true rule as the loading chain; 43
                        // paths at 9 cells give (43 - 1) / 9 = 4, so updateDots gets 5.
                        pageCategory50= (total - 1) / count;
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

    /**
     * Walks the tree depth first, recursing into each subfolder before moving to the next sibling.
     * It returns fileList, which holds matches from every level. For example, a folder a
     * containing x.data and x_thumb.data adds "a" to directoryName, the x.data URI to fileList and
     * the x_thumb.data URI to thumbList. listFiles returns null for a path that is not a readable
     * directory, which makes the call a no-op.
     */
    public ArrayList<String> getfile(File dir) {
        File[] listFile = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    this.directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);
                } else if (listFile[i].getName().endsWith(".data")) {
                    // Every name ending in thumb.data also ends in .data, so this inner test
                    // diverts thumbnails away from fileList.
                    if (listFile[i].getName().endsWith("thumb.data")) {
                        this.thumbList.add("file://" + listFile[i].getAbsolutePath());
                        // Re-sorting after each add keeps thumbList in case-insensitive order at
                        // every point. fileList keeps the order listFiles gave, which is not
                        // guaranteed.
                        Collections.sort(this.thumbList, new Comparator<String>() {
                            @Override
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    } else {
                        this.fileList.add("file://" + listFile[i].getAbsolutePath());
                    }
                }
            }
        }
        return this.fileList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is hidden first, whatever the request code, so it never stays
        // visible after any result.
        setProgress(false);
        String selectedImagePath;
        switch (requestCode) {
            case 191:
                // A cancelled or failed pick returns here without cropping.
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    // The returned URI is only a fallback. An existing fileUri that still exists
                    // on disk takes priority over it.
                    if ((this.fileUri == null || !this.fileUri.exists()) && data != null && data.getData() != null) {
                        Uri tmpFileUri = data.getData();
                        AppLogger.logInfo(TAG, "fileUri Temp : " + tmpFileUri.getPath());
                        selectedImagePath = FilePathUtils.getPath(getActivity(), tmpFileUri);
                        // A null or empty path leaves fileUri as it was, yet Crop_Image still runs
                        // after the break.
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            this.fileUri = new File(selectedImagePath);
                            AppLogger.logInfo(TAG, "fileUri : " + this.fileUri.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                    // A failure while resolving the path returns before Crop_Image, so nothing is
                    // cropped.
                    return;
                }
                break;
            case 292:
                if (resultCode != RESULT_OK) {
                    return;
                }
                this.fileUri = null;
                try {
                    if (data != null && data.getData() != null) {
                        Uri tmpFileUri = data.getData();
                        AppLogger.logInfo(TAG, "tmp_fileUri : " + tmpFileUri.getPath());
                        selectedImagePath = FilePathUtils.getPath(getActivity(), tmpFileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            AppLogger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
                            this.fileUri = new File(selectedImagePath);
                            AppLogger.logInfo(TAG, "fileUri : " + this.fileUri.getAbsolutePath());
                        }
                    }
                } catch (Exception e2) {
                    AppLogger.logException(e2);
                    return;
                }
                break;
            // On an OK result the activity closes. Any other result shows and rotates an ad
            // instead, and this code never reaches the crop step.
            case 9824:
                try {
                    if (resultCode == RESULT_OK) {
                        getActivity().finish();
                        return;
                    } else {
                        processAd();
                        rotateAd();
                        return;
                    }
                } catch (Exception e3) {
                    AppLogger.logException(e3);
                    return;
                }
            default:
                return;
        }
        // Only the break statements of cases 191 and 292 reach this point.
        try {
            Crop_Image();
        } catch (Exception e4) {
            AppLogger.logException(e4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_image);
        // initializeView runs only after the permission is granted, and a denial finishes the
        // activity. The view setup therefore depends on this callback and not on onCreate.
        permissionUtils.checkPermissions(this.storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean isGranted) {
                if (isGranted) {
                    PracticeImageActivity.this.initializeView();
                } else {
                    PracticeImageActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Closing the activity happens only inside
        // onAdsDismissed.
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                PracticeImageActivity.this.getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.e(this.TAG, "ONDESTROYYY FRAGMENT");
        // Views are cleared and destroyed before super.onDestroy runs.
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * true makes the bar VISIBLE and false makes it GONE, so a hidden bar takes no layout space.
     * Each of these twelve methods needs its bar field assigned before it is called.
     */
    public void progressStatus01(boolean status) {
        this.progressBar01.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus02(boolean status) {
        this.progressBar02.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus03(boolean status) {
        this.progressBar03.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus04(boolean status) {
        this.progressBar04.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus05(boolean status) {
        this.progressBar05.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus06(boolean status) {
        this.progressBar06.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus07(boolean status) {
        this.progressBar07.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus08(boolean status) {
        this.progressBar08.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus09(boolean status) {
        this.progressBar09.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus10(boolean status) {
        this.progressBar10.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus11(boolean status) {
        this.progressBar11.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void progressStatus12(boolean status) {
        this.progressBar12.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void updateColorTheme() {
        try {
            // The stored color string defaults to "#212121". An unparsable value throws
            // IllegalArgumentException before any bar is tinted, so a bad preference leaves all
            // twelve bars unchanged.
            int appColor = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
            // MULTIPLY scales each drawable pixel by appColor, so the tint keeps the drawable's
            // shading.
            this.progressBar01.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar02.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar03.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar04.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar05.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar06.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar07.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar08.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar09.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar10.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar11.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
            this.progressBar12.getIndeterminateDrawable().setColorFilter(appColor, Mode.MULTIPLY);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Applies the same filter to all 63 image fields on every call, then walks the category flags
     * from 1 upward and selects the first one that is set. When no flag is set, only the tint
     * changes; indicators and scroll position stay as they were. For example, with only flags 3
     * and 7 set, indicator 3 is shown and img_category_3 is scrolled into view.
     */
    public void updateEmojiColorTheme() {
        // The color is parsed once and reused for all 63 filters. Color.parseColor throws
        // IllegalArgumentException on a malformed string, which would stop the method before any
        // view is tinted.
        int TINT_COLOR = Color.parseColor("#212121");

        // MULTIPLY multiplies each pixel channel of the drawable by the matching tint channel,
        // both scaled to the range 0 to 1. White areas take the tint color, black stays black, and
        // transparent pixels stay transparent because alpha is multiplied too. For example, a
        // channel of 128 against a tint channel of 64 gives about 128 times 64 divided by 255,
        // roughly 32.
        img_download_more.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The fifty category images get identical filters, so their order does not matter. A null
        // field throws NullPointerException and leaves every later view untinted and no category
        // selected.
        img_category_1.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_6.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_16.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_26.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_31.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_36.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_41.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        img_category_46.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The dot images get the same color and mode as the categories.
        _dot1.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // The arrows are tinted before the selection chain, so they are tinted even when no
        // category flag is set.
        img_next.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(TINT_COLOR, PorterDuff.Mode.MULTIPLY);

        // Highlight and scroll to the first loaded category
        if (category_1_loaded) {
            // Each branch calls resetAllIndicator before showing its own indicator, so the reset
            // cannot undo the VISIBLE set on the next line. The return that ends each branch stops
            // the chain, so only the lowest-numbered loaded category is selected even when several
            // flags are true.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // HorizontalScrollView.requestChildFocus scrolls so that the given child is visible.
            // If a layout is pending, it defers the scroll until layout completes. The same image
            // is passed as both the child and the focused view.
            horizontal.requestChildFocus(img_category_1,img_category_1);
            return;
        }
        if (category_2_loaded) {
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2,img_category_2);
            return;
        }
        if (category_3_loaded) {
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3,img_category_3);
            return;
        }
        if (category_4_loaded) {
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4,img_category_4);
            return;
        }
        if (category_5_loaded) {
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5,img_category_5);
            return;
        }
        if (category_6_loaded) {
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6,img_category_6);
            return;
        }
        if (category_7_loaded) {
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7,img_category_7);
            return;
        }
        if (category_8_loaded) {
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8,img_category_8);
            return;
        }
        if (category_9_loaded) {
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9,img_category_9);
            return;
        }
        if (category_10_loaded) {
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10,img_category_10);
            return;
        }
        if (category_11_loaded) {
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11,img_category_11);
            return;
        }
        if (category_12_loaded) {
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12,img_category_12);
            return;
        }
        if (category_13_loaded) {
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13,img_category_13);
            return;
        }
        if (category_14_loaded) {
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14,img_category_14);
            return;
        }
        if (category_15_loaded) {
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15,img_category_15);
            return;
        }
        if (category_16_loaded) {
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16,img_category_16);
            return;
        }
        if (category_17_loaded) {
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17,img_category_17);
            return;
        }
        if (category_18_loaded) {
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18,img_category_18);
            return;
        }
        if (category_19_loaded) {
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19,img_category_19);
            return;
        }
        if (category_20_loaded) {
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20,img_category_20);
            return;
        }
        if (category_21_loaded) {
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21,img_category_21);
            return;
        }
        if (category_22_loaded) {
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22,img_category_22);
            return;
        }
        if (category_23_loaded) {
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23,img_category_23);
            return;
        }
        if (category_24_loaded) {
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24,img_category_24);
            return;
        }
        if (category_25_loaded) {
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25,img_category_25);
            return;
        }
        if (category_26_loaded) {
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26,img_category_26);
            return;
        }
        if (category_27_loaded) {
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27,img_category_27);
            return;
        }
        if (category_28_loaded) {
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28,img_category_28);
            return;
        }
        if (category_29_loaded) {
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29,img_category_29);
            return;
        }
        if (category_30_loaded) {
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30,img_category_30);
            return;
        }
        if (category_31_loaded) {
            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31,img_category_31);
            return;
        }
        if (category_32_loaded) {
            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32,img_category_32);
            return;
        }
        if (category_33_loaded) {
            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33,img_category_33);
            return;
        }
        if (category_34_loaded) {
            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34,img_category_34);
            return;
        }
        if (category_35_loaded) {
            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35,img_category_35);
            return;
        }
        if (category_36_loaded) {
            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36,img_category_36);
            return;
        }
        if (category_37_loaded) {
            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37,img_category_37);
            return;
        }
        if (category_38_loaded) {
            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38,img_category_38);
            return;
        }
        if (category_39_loaded) {
            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39,img_category_39);
            return;
        }
        if (category_40_loaded) {
            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40,img_category_40);
            return;
        }
        if (category_41_loaded) {
            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41,img_category_41);
            return;
        }
        if (category_42_loaded) {
            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42,img_category_42);
            return;
        }
        if (category_43_loaded) {
            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43,img_category_43);
            return;
        }
        if (category_44_loaded) {
            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44,img_category_44);
            return;
        }
        if (category_45_loaded) {
            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45,img_category_45);
            return;
        }
        if (category_46_loaded) {
            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46,img_category_46);
            return;
        }
        if (category_47_loaded) {
            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47,img_category_47);
            return;
        }
        if (category_48_loaded) {
            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48,img_category_48);
            return;
        }
        // The last two flags use if and else-if instead of return. The effect is the same, because
        // nothing follows the chain.
        if (category_49_loaded) {
            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49,img_category_49);
        } else if (category_50_loaded) {
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50,img_category_50);
        }
    }

    // Fetches the remote practice pack size and compares it with the stored one
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {
        /**
         * Runs on a worker thread. It builds the URL from StickerConfig.AppUrl at index pos, opens and
         * connects a connection, and returns the reported content length in bytes as a Float for
         * onPostExecute.
         */
        @Override
        protected Float doInBackground(Void... voidArr) {
            // Both locals start as null and are filled by the steps below. Each step catches and
            // prints its own checked exception and then lets the next step run.
            URLConnection urlConnection = null;
            URL url = null;
            try {
                // pos indexes StickerConfig.AppUrl here and STICKER_ZIP_SIZE_KEYS in onPostExecute,
                // and it is read again at each use. If pos changes while the task runs, the URL
                // and the preference key refer to different entries. A pos outside the array
                // throws ArrayIndexOutOfBoundsException.
                url = new URL(RequestFactory.getHostedUrl(getActivity(), StickerConfig.AppUrl[pos]));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                // openConnection only creates the connection object; the request itself is made by
                // connect below.
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // After connect, the response headers are available for getContentLength.
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength returns the Content-Length header as an int, or -1 when the header
            // is absent or unparseable. The cast to float is exact up to 16,777,216 bytes and
            // rounds to the nearest float above that. For example, 3,145,728 bytes become
            // 3145728.0f.
            return (float) urlConnection.getContentLength();
        }


        /**
         * Runs on the UI thread with the value from doInBackground, which is why it may change
         * views and open a dialog directly.
         */
        @Override
        protected void onPostExecute(Float aFloat) {
            // Two divisions by 1024 turn bytes into megabytes. For example, 3,145,728 becomes 3072
            // and then 3.0, and dividing by powers of two loses no precision. A length of -1
            // arrives here as about -0.00000095. The quotient is passed to Redondear with 2, and
            // its float result is what is logged, shown and compared.
            float MB = Redondear((((aFloat / 1024.0f) / 1024.0f)), 2);
            AppLogger.logInfo(TAG, "fileSizeInMB ::" + MB);
            // With flagMB equal to 1, the size goes to DownloadStickDialog as a string built by
            // float concatenation, so 3.0f becomes "3.0". No visibility change happens on this
            // path.
            if (flagMB == 1) {
                DownloadStickDialog(MB + "");
            } else {

                // The comparison is between strings, not numbers. The value stored under this
                // pack's key must match Float.toString of MB exactly, so "3.0" matches and "3"
                // does not. The default "0" can never equal a float's string form, which always
                // contains a decimal point, so a pack with no stored size always shows
                // frm_download_more.
                if (!AppUtils.getPreference(getActivity(), ShareUtils.STICKER_ZIP_SIZE_KEYS[pos], "0").equals(MB + "")) {
                    AppLogger.logInfo(TAG, "MMMMBBBB" + MB);
                    // Shown whenever the stored size differs from the fetched one or was never
                    // stored.
                    frm_download_more.setVisibility(View.VISIBLE);
                } else {
                    // Hidden only on an exact string match between the stored and fetched sizes.
                    frm_download_more.setVisibility(View.GONE);
                    AppLogger.logInfo(TAG, "ELSE MMMMBBBB" + MB);
                }
            }
            // Progress is turned off after either branch, pairing with setProgress(true) in
            // onPreExecute.
            setProgress(false);
        }


        /**
         * Runs on the UI thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Turned on here so the progress indicator covers the whole network call until
            // onPostExecute clears it.
            setProgress(true);
        }


    }

}
