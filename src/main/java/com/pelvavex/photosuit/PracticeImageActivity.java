/*
 * Declares a screen that holds a grid of twelve thumbnail slots, each with a frame and a progress
 * bar. It also holds ten dot views, next/previous controls, up to fifty category tabs and a
 * download-more tab. Each category tab has a frame, image, label, indicator and page counter. The
 * behaviour shown here is a click listener that combines the tapped slot with the current page to
 * get an absolute index, then hands that index to showImageDetails. The page and count fields are
 * the state this listener reads, so they must already describe the visible page when a tap
 * arrives.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;

import download.StickerDownloadTask;

import java.io.File;
import java.util.ArrayList;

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
	
	
}
