/*
 * Holds the state and behaviour of an activity screen built on LocalBaseActivity. The state
 * includes file and string lists, sets of fifty numbered category views (frames, images, labels,
 * indicators), a page counter, a loaded flag and a string array for each category, twelve numbered
 * image slots, and listener slots. Fields without initializers start at the Java defaults: null
 * for references, 0 for ints and false for booleans. Any code reading them must first make sure
 * they have been assigned.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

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

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import download.StickerDownloadTask;
import permissions.PermissionCallback;

/**
 * Sticker-browsing screen: pages of twelve sticker thumbnails, category tabs, next and previous
 * paging, a download-more tile and a button that opens SelectTattooActivity.
 * The final fields (fileListsticker, stickerData, TempDirList, isTattooMakerVisible, Rootfolder)
 * get their values from their initializers.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Being final, this reference cannot be swapped after construction, though the list's contents
     * can still change.
     */
    private final ArrayList<File> fileListsticker = new ArrayList<File>();
    String rootPath;
    private File rootPathDirectory;
    private String image_path;
    /**
     * Final like fileListsticker, so it is fixed by construction time and only its contents may
     * change.
     */
    private final ArrayList<String> stickerData = new ArrayList<String>();
    private String folder = "love";
    /**
     * Starts at 0 until assigned.
     */
    int DirectorySize;
    /**
     * Starts null; package-private, so other classes in com.pelvavex.photosuit can reach it directly.
     */
    Activity activity;
    Context context;
    /**
     * Starts null, so any use must come after it is created.
     */
    StickerDownloadTask downloadStickerFronServerAsync;
    /**
     * Starts null until a receiver instance is stored here.
     */
    BroadcastReceiver bc;

    /*DIALOG*/
    // Alert Dialog Manager
    private final AlertDialogManager alert = new AlertDialogManager();

    /*STICKER LIST*/
    private final ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    /**
     * Created empty and final, so it is never null and only its contents change.
     */
    private final ArrayList<TextView> txt_Category_List = new ArrayList<>();
    /**
     * Created empty and final like the two lists above it.
     */
    private final ArrayList<ImageView> img_Category_List = new ArrayList<>();
    /**
     * Explicitly 0 at start; this is a separate field from pos below.
     */
    private int position = 0;
    /**
     * Starts as an empty list rather than null, but it is not final, so a later assignment can
     * replace the whole list.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Explicitly 0 at start.
     */
    int flagMB = 0;

    /*FOLDER LIST*/
    private final ArrayList<String> TempDirList = new ArrayList<String>();
    /**
     * Not initialized, so this and the next two lists stay null until assigned; calling a method
     * on them before that throws NullPointerException.
     */
    ArrayList<String> thumbList;
    ArrayList<String> fileList;
    ArrayList<String> directoryName;

    /**
     * These download-more view references start null.
     */
    ImageView img_download_more;
    FrameLayout frm_download_more;
    View indicator_download_more;
    HorizontalScrollView horizontal;
    /**
     * Defaults to 0 and is independent of position above.
     */
    private int pos;

    /*TATTOO MAKER*/
    private final boolean isTattooMakerVisible = false;
    /**
     * Starts null, as does the button below, until assigned.
     */
    private LinearLayout ll_letsStartTattoo;
    private Button btn_letsStartTattoo;

    /**
     * Both frame references start null.
     */
    private FrameLayout frm_previous, frm_next;


 /*Image Slide Start*/
    private ImageView img_previous, img_next;
    /**
     * Defaults to 0.
     */
    private int page;
    /**
     * total defaults to 0; count starts at 12, the page size.
     */
    private int total, count = 12;
    /**
     * Fifty separate int fields, all 0 at start. Because they are individual fields rather than an
     * array, code cannot select one by a computed index and must name each one.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6,
            pageCategory7, pageCategory8, pageCategory9, pageCategory10, pageCategory11, pageCategory12, pageCategory13,
            pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20,
            pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25, pageCategory26, pageCategory27,
            pageCategory28, pageCategory29, pageCategory30, pageCategory31, pageCategory32, pageCategory33, pageCategory34,
            pageCategory35, pageCategory36, pageCategory37, pageCategory38, pageCategory39, pageCategory40, pageCategory41,
            pageCategory42, pageCategory43, pageCategory44, pageCategory45, pageCategory46, pageCategory47, pageCategory48,
            pageCategory49, pageCategory50;

    /**
     * Package-private rather than private, so classes in the same package can read or replace
     * these twelve references.
     */
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06,
            frmImage07, frmImage08, frmImage09, frmImage10, frmImage11, frmImage12;
    /**
     * Twelve image references, all null until assigned.
     */
    private ImageView image01, image02, image03, image04, image05, image06,
            image07, image08, image09, image10, image11, image12;
    /**
     * Only nine delete references are declared here, numbered 01 to 09.
     */
    private ImageView imageDelete01, imageDelete02, imageDelete03, imageDelete04, imageDelete05, imageDelete06,
            imageDelete07, imageDelete08, imageDelete09;
    /**
     * Twelve progress bar references, null at start.
     */
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06,
            progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;

    /**
     * Ten dot references, null until assigned.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;

    /**
     * Fifty frame references, each a separate field and null at start.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5,
            frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10, frm_category_11, frm_category_12,
            frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19,
            frm_category_20, frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25, frm_category_26,
            frm_category_27, frm_category_28, frm_category_29, frm_category_30, frm_category_31, frm_category_32, frm_category_33,
            frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40,
            frm_category_41, frm_category_42, frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47,
            frm_category_48, frm_category_49, frm_category_50;

    /**
     * Fifty image references, null at start.
     */
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6,
            img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12,
            img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18,
            img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24,
            img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30,
            img_category_31, img_category_32, img_category_33, img_category_34, img_category_35, img_category_36,
            img_category_37, img_category_38, img_category_39, img_category_40, img_category_41, img_category_42,
            img_category_43, img_category_44, img_category_45, img_category_46, img_category_47, img_category_48,
            img_category_49, img_category_50;

    /**
     * Fifty text references, null at start.
     */
    private TextView txt_category_1, txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6,
            txt_category_7, txt_category_8, txt_category_9, txt_category_10, txt_category_11, txt_category_12,
            txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18,
            txt_category_19, txt_category_20, txt_category_21, txt_category_22, txt_category_23, txt_category_24,
            txt_category_25, txt_category_26, txt_category_27, txt_category_28, txt_category_29, txt_category_30,
            txt_category_31, txt_category_32, txt_category_33, txt_category_34, txt_category_35, txt_category_36,
            txt_category_37, txt_category_38, txt_category_39, txt_category_40, txt_category_41, txt_category_42,
            txt_category_43, txt_category_44, txt_category_45, txt_category_46, txt_category_47, txt_category_48,
            txt_category_49, txt_category_50;

    /**
     * Fifty plain View references, null at start.
     */
    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5,
            indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10,
            indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15,
            indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20,
            indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25,
            indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30,
            indicator_category_31, indicator_category_32, indicator_category_33, indicator_category_34, indicator_category_35,
            indicator_category_36, indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40,
            indicator_category_41, indicator_category_42, indicator_category_43, indicator_category_44, indicator_category_45,
            indicator_category_46, indicator_category_47, indicator_category_48, indicator_category_49, indicator_category_50;

    /**
     * Both ints default to 0 until set.
     */
    int selectedDot, unselectedDot;
    /**
     * All fifty flags start false.
     */
    private boolean category_1_loaded, category_2_loaded, category_3_loaded, category_4_loaded, category_5_loaded, category_6_loaded, category_7_loaded,
            category_8_loaded, category_9_loaded, category_10_loaded, category_11_loaded, category_12_loaded, category_13_loaded,
            category_14_loaded, category_15_loaded, category_16_loaded, category_17_loaded, category_18_loaded,
            category_19_loaded, category_20_loaded, category_21_loaded, category_22_loaded, category_23_loaded, category_24_loaded,
            category_25_loaded, category_26_loaded, category_27_loaded, category_28_loaded, category_29_loaded, category_30_loaded,
            category_31_loaded, category_32_loaded, category_33_loaded, category_34_loaded, category_35_loaded, category_36_loaded,
            category_37_loaded, category_38_loaded, category_39_loaded, category_40_loaded, category_41_loaded,
            category_42_loaded, category_43_loaded, category_44_loaded, category_45_loaded, category_46_loaded, category_47_loaded,
            category_48_loaded, category_49_loaded, category_50_loaded; // whether each category's images have been loaded

    /**
     * Final String set by its initializer, so it is fixed at construction and cannot change
     * afterwards.
     */
    private final String Rootfolder = "stickers/";


    /**
     * Fifty array references, each null until assigned. Reading .length on one that is still
     * unassigned throws NullPointerException.
     */
    private String[] category_1_list, category_2_list, category_3_list, category_4_list, category_5_list,
            category_6_list, category_7_list, category_8_list, category_9_list, category_10_list,
            category_11_list, category_12_list, category_13_list, category_14_list, category_15_list, category_16_list,
            category_17_list, category_18_list, category_19_list, category_20_list, category_21_list, category_22_list,
            category_23_list, category_24_list, category_25_list, category_26_list, category_27_list, category_28_list,
            category_29_list, category_30_list, category_31_list, category_32_list, category_33_list, category_34_list,
            category_35_list, category_36_list, category_37_list, category_38_list, category_39_list, category_40_list,
            category_41_list, category_42_list, category_43_list, category_44_list, category_45_list, category_46_list,
            category_47_list, category_48_list, category_49_list, category_50_list;

    // Listener fields, package-private.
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
	 * Moves one page forward or back. (total - 1) / count is the last page index. For example,
	 * total 30 and count 12 give 2, and from page 2 a next tap takes the CheckForNextLoad branch
	 * instead of getImages(1).
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {


			// With no items counted yet, any tap here just asks getImages(0) to load and skips the
			// paging and ad steps.
			if (total != 0) {				
				AppLogger.logInfo(TAG, "page number:" + (total - 1) / count);
				
				resetDeleteIcon();

				if (view == frm_next) {
					
					// At that boundary btnAction still receives page + 1, and CheckForNextLoad
					// decides what follows, rather than getImages.
					if (page == ((total - 1) / count)) {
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
 /*Image Slide End*/

	/**
	 * Runs at construction, before any lifecycle callback. It resets the load flags for
	 * categories 5 to 50, while categories 1 to 4 keep their default of false. It
	 * gives every category list an empty array, so length checks read zero instead of failing on
	 * null, and creates the dot drawables, lists and receiver this activity works with.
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
     * Recounts the sticker folder, then scans from pack 0; the count is taken first because the
     * scan only reads DirectorySize.
     */
    private void CheckDownloandBUtton() {

        rootPath = AdPreferenceKeys.deviceId + "stickers/";
        File root = new File(rootPath);
        fileListsticker.clear();

        DirectorySize = getDirectorySize(root);

        CheckForNextDownloadLink(0);

    }

    // Walks the sticker packs in turn to decide whether the download-more button is shown
    private void CheckForNextDownloadLink(int i_) {
        // Recursion runs at most once per key and ends either past the last key or at an early
        // return. The stored count is 0 for a pack that was never downloaded or was reset.
        if (i_ < ShareUtils.STICKER_COUNT_KEYS.length) {

            AppLogger.logInfo(TAG, "Link Number ==>> " + i_);
            AppLogger.logInfo(TAG, "FileCount==>" + i_ + " - " + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
            // A nonzero stored count that the folder count still reaches means the pack is
            // present, so the button is hidden and the scan goes on to the next pack. pos is not
            // changed here.
            if (DirectorySize >= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) && AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) != 0) {
                AppLogger.logInfo(TAG, "--==stickerSizeINN==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                frm_download_more.setVisibility(View.GONE);

            } else if (DirectorySize >= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0)) {
                pos = i_;
                AppLogger.logInfo(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                frm_download_more.setVisibility(View.VISIBLE);
                return;

            } else {
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                AppLogger.logInfo(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Integer halving, e.g. stored 40 gives 40/2 + 1 = 21. With 15 files, 15 <= 21:
                // the button is shown, pos goes back to 0 and every stored count is zeroed, so the
                // next scan offers pack 0 again. With 30 files, the button is hidden and the scan
                // continues.
                if (DirectorySize <= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) / 2 + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    for (int j = 0; j < ShareUtils.STICKER_COUNT_KEYS.length; j++) {
                        AppUtils.putIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[j], 0);
                    }
                    return;
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i_;
                }

            }
            CheckForNextDownloadLink(i_ + 1);
        }
    }

    /**
     * TypeImagePos must be a valid index into stickerData, because get runs before the try and its
     * exception is not caught here.
     */
    private void DeleteImage(final int TypeImagePos) {
        String lastPicUrl;
        if (stickerData.get(TypeImagePos).startsWith("file://")) {
            lastPicUrl = stickerData.get(TypeImagePos).substring(7);
        } else {
            lastPicUrl = stickerData.get(TypeImagePos);
        }
        AppLogger.logInfo(TAG, "stickerData.get(position)" + lastPicUrl);
        try {
            File file = new File(lastPicUrl);
            if (file.exists()) {
                AppUtils.deleteFile(getActivity(), file);
                // Recreating after the delete rebuilds the activity, so the removed sticker no
                // longer shows and the folder count is taken again.
                getActivity().recreate();
            } else {
                AppUtils.showToast(getActivity(), "Tattoo not Found");
                // The file is already gone, so the activity is not recreated; only the delete icon
                // is reset.
                resetDeleteIcon();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * msg must not be null, since isEmpty is called on it. An empty msg hides the size line;
     * otherwise the size line reads the download_sub_mb_msg string, then msg, then " MB.".
     */
    private void DownloadStickDialog(String msg) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a window nothing is built or shown, and no listeners are attached.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // MATCH_PARENT for both sides, so the transparent dialog fills the screen.
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            ((TextView) inflate.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTypeface(getActivity()));
            TextView txtNow = inflate.findViewById(R.id.txt_now);
            TextView txtLater = inflate.findViewById(R.id.txt_later);

            TextView txtMsgMb = inflate.findViewById(R.id.txt_msg_mb);
            if (msg.isEmpty()) {
                txtMsgMb.setVisibility(View.GONE);
            } else {
                txtMsgMb.setText(getString(R.string.download_sub_mb_msg) + " " + msg + " MB.");
            }

            dialogspinner.setContentView(inflate);
            try {
                // A failure to show is swallowed, and the listeners below are still attached to
                // the dialog that is not on screen.
                dialogspinner.show();
            } catch (Exception unused) {
            }
            txtNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = dialogspinner;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        // The dialog is dismissed before the download begins, and the download
                        // uses whatever pos the last scan chose.
                        DownloadSticker();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            txtLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = dialogspinner;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception unused) {
                    }
                }
            });
        }
    }

    /**
     * Starts only when a network is available; otherwise a no-internet dialog is shown and pos is
     * left as it was.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The task is handed the current pos as the pack to fetch.
            downloadStickerFronServerAsync = new StickerDownloadTask(context, true, pos, new StickerDownloadTask.DownloadTaskListener() {
                @Override
                public void onTaskRunning() {
                }

                @Override
                public void onTaskStarted() {
                }

                public void onTaskFail() {
                }

                @Override
                public void onTaskCompleted() {
                    // rootPath is rebuilt and the list emptied again because the recreate below
                    // reloads from disk.
                    rootPath = AdPreferenceKeys.deviceId + "stickers/";
                    File root = new File(rootPath);
                    fileListsticker.clear();
                    try {
                        // Reads the pos field when the callback runs, not a copy taken at start.
                        // It matches the index given to the task only if pos has not changed since
                        // then. The archive is deleted before the recount.
                        File zipFile = new File(AdPreferenceKeys.deviceId + "stickers/" + ShareUtils.STICKER_ZIP_NAMES[pos]);
                        zipFile.delete();

                        int stickerSizeAfterDownload = getDirectorySize(root);

                        AppLogger.logInfo(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                        // Storing the new count under this pack's key lets the next scan take the
                        // first branch for it: present, as long as the folder still has at least
                        // that many stickers.
                        AppUtils.putIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[pos], stickerSizeAfterDownload);
                        getActivity().recreate();
                    } catch (Exception ex) {
                        AppLogger.logException(ex);
                    }

                }
            });
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * new BigDecimal(float) uses the exact binary value of the float, then rounds with HALF_EVEN.
     * For example, 2.125f at 2 digits gives 2.12, because the kept digit 2 is even, while 2.375f
     * gives 2.38. floatValue then returns the nearest float to that decimal.
     */
    public static float Redondear(float numero, int digitos) {
        return new BigDecimal(numero).setScale(digitos, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Values 0 to 9 mark _dot1 to _dot10 in turn as selected and all the others as unselected. Any
     * other value leaves every dot as it was.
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

                break;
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

                break;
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

                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
        }
    }

    /**
     * All slots share one try, so an exception at one slot skips every slot and progress bar after
     * it; the exception is only logged.
     */
    private void clearAllviews() {

        try {
            // Each non-null slot has its bitmap dropped, gets the transparent drawable and loses
            // its tag, and the view is then passed to imageLoader.cancel.
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
                imageLoader.cancelDisplayTask(image01);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancelDisplayTask(image02);
            }

            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancelDisplayTask(image03);
            }

            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
                imageLoader.cancelDisplayTask(image04);
            }

            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancelDisplayTask(image05);
            }

            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoader.cancelDisplayTask(image06);
            }


            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
                imageLoader.cancelDisplayTask(image07);
            }

            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoader.cancelDisplayTask(image08);
            }


            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
                imageLoader.cancelDisplayTask(image09);
            }


            if (image10 != null) {
                image10.invalidate();
                image10.setImageBitmap(null);
                image10.setImageResource(R.drawable.transperent_full);
                image10.setTag(null);
                imageLoader.cancelDisplayTask(image10);
            }


            if (image11 != null) {
                image11.invalidate();
                image11.setImageBitmap(null);
                image11.setImageResource(R.drawable.transperent_full);
                image11.setTag(null);
                imageLoader.cancelDisplayTask(image11);
            }


            if (image12 != null) {
                image12.invalidate();
                image12.setImageBitmap(null);
                image12.setImageResource(R.drawable.transperent_full);
                image12.setTag(null);
                imageLoader.cancelDisplayTask(image12);
            }

            // Each progress bar that exists is given progressStatus false through its own numbered
            // helper.
            if (progressBar01 != null) {
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
            if (progressBar07 != null) {
                progressStatus07(false);
            }
            if (progressBar08 != null) {
                progressStatus08(false);
            }
            if (progressBar09 != null) {
                progressStatus09(false);
            }
            if (progressBar10 != null) {
                progressStatus10(false);
            }
            if (progressBar11 != null) {
                progressStatus11(false);
            }
            if (progressBar12 != null) {
                progressStatus12(false);
            }

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    private void disableNext() {
        // MULTIPLY with 0x4D in each channel scales red, green and blue by 77/255, about 30%, so
        // the arrow is drawn darker. The alpha is left unchanged because the parsed color is fully
        // opaque.
        int filter = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(filter, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Darkens the previous arrow with the same gray multiply that disableNext uses.
     */
    private void disablePrevious() {
        int filter = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(filter, PorterDuff.Mode.MULTIPLY);
    }

    private void destroyBC() {
        try {
            // Unregistering a receiver that was never registered, or was already unregistered,
            // throws. The exception is caught and printed, so calling this more than once does not
            // crash the activity.
            this.unregisterReceiver(bc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the previous arrow by multiplying each pixel's colour by the dark grey #212121, which
     * darkens the icon. MULTIPLY also multiplies alpha by the opaque tint, so transparent parts of
     * the icon stay transparent. setColorFilter replaces any earlier filter on the view, so
     * calling this twice has no extra effect.
     */
    private void enablePrevious() {
        int color = Color.parseColor("#212121");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Applies the same dark MULTIPLY tint as enablePrevious, but to the next arrow. The colour is
     * parsed again on every call rather than kept in a field.
     */
    private void enableNext() {
        int color = Color.parseColor("#212121");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes category 10 the current one and then requests page pageNum of its images. All other
     * flags are cleared in one chained assignment, category_10_loaded is set true, and
     * getEmojiImages gets the page number unchanged.
     */
    private void getCategory10Images(final int pageNum) {
        // The chain names every flag except category_10_loaded. Java evaluates it right to left,
        // so the single false is stored into each name in turn. A new category flag has to be
        // added to this chain and to every sibling chain; otherwise a true left over from an
        // earlier selection would survive next to the new one.
        category_1_loaded =
                category_2_loaded =
                        category_3_loaded =
                                category_4_loaded =
                                        category_5_loaded =
                                                category_6_loaded =
                                                        category_7_loaded =
                                                                category_8_loaded =
                                                                        category_9_loaded =
                                                                                category_11_loaded =
                                                                                        category_12_loaded =
                                                                                                category_13_loaded =
                                                                                                        category_14_loaded =
                                                                                                                category_15_loaded =
                                                                                                                        category_16_loaded =
                                                                                                                                category_17_loaded =
                                                                                                                                        category_18_loaded =
                                                                                                                                                category_19_loaded =
                                                                                                                                                        category_20_loaded =
                                                                                                                                                                category_21_loaded =
                                                                                                                                                                        category_22_loaded =
                                                                                                                                                                                category_23_loaded =
                                                                                                                                                                                        category_24_loaded =
                                                                                                                                                                                                category_25_loaded =
                                                                                                                                                                                                        category_26_loaded =
                                                                                                                                                                                                                category_27_loaded =
                                                                                                                                                                                                                        category_28_loaded =
                                                                                                                                                                                                                                category_29_loaded =
                                                                                                                                                                                                                                        category_30_loaded =
                                                                                                                                                                                                                                                category_31_loaded =
                                                                                                                                                                                                                                                        category_32_loaded =
                                                                                                                                                                                                                                                                category_33_loaded =
                                                                                                                                                                                                                                                                        category_34_loaded =
                                                                                                                                                                                                                                                                                category_35_loaded =
                                                                                                                                                                                                                                                                                        category_36_loaded =
                                                                                                                                                                                                                                                                                                category_37_loaded =
                                                                                                                                                                                                                                                                                                        category_38_loaded =
                                                                                                                                                                                                                                                                                                                category_39_loaded =
                                                                                                                                                                                                                                                                                                                        category_40_loaded =
                                                                                                                                                                                                                                                                                                                                category_41_loaded =
                                                                                                                                                                                                                                                                                                                                        category_42_loaded =
                                                                                                                                                                                                                                                                                                                                                category_43_loaded =
                                                                                                                                                                                                                                                                                                                                                        category_44_loaded =
                                                                                                                                                                                                                                                                                                                                                                category_45_loaded =
                                                                                                                                                                                                                                                                                                                                                                        category_46_loaded =
                                                                                                                                                                                                                                                                                                                                                                                category_47_loaded =
                                                                                                                                                                                                                                                                                                                                                                                        category_48_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                category_49_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                        category_50_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                                false;
        // Set separately because the chain above skips it. Whatever the flags held before,
        // category 10 ends up as the only true flag.
        category_10_loaded = true;
        // The flags are already settled when this call is made, so anything that tests them during
        // the load sees category 10 as current. The page number is passed through without being
        // checked.
        getEmojiImages(pageNum);
    }

    /**
     * Same steps as getCategory10Images, but it makes category 11 the single true flag before
     * calling getEmojiImages with the page unchanged.
     */
    private void getCategory11Images(final int pageNum) {
        // Identical chain except that category_11_loaded is left out and category_10_loaded is
        // included. Switching from category 10 to 11 therefore clears 10's flag.
        category_1_loaded =
                category_2_loaded =
                        category_3_loaded =
                                category_4_loaded =
                                        category_5_loaded =
                                                category_6_loaded =
                                                        category_7_loaded =
                                                                category_8_loaded =
                                                                        category_9_loaded =
                                                                                category_10_loaded =
                                                                                        category_12_loaded =
                                                                                                category_13_loaded =
                                                                                                        category_14_loaded =
                                                                                                                category_15_loaded =
                                                                                                                        category_16_loaded =
                                                                                                                                category_17_loaded =
                                                                                                                                        category_18_loaded =
                                                                                                                                                category_19_loaded =
                                                                                                                                                        category_20_loaded =
                                                                                                                                                                category_21_loaded =
                                                                                                                                                                        category_22_loaded =
                                                                                                                                                                                category_23_loaded =
                                                                                                                                                                                        category_24_loaded =
                                                                                                                                                                                                category_25_loaded =
                                                                                                                                                                                                        category_26_loaded =
                                                                                                                                                                                                                category_27_loaded =
                                                                                                                                                                                                                        category_28_loaded =
                                                                                                                                                                                                                                category_29_loaded =
                                                                                                                                                                                                                                        category_30_loaded =
                                                                                                                                                                                                                                                category_31_loaded =
                                                                                                                                                                                                                                                        category_32_loaded =
                                                                                                                                                                                                                                                                category_33_loaded =
                                                                                                                                                                                                                                                                        category_34_loaded =
                                                                                                                                                                                                                                                                                category_35_loaded =
                                                                                                                                                                                                                                                                                        category_36_loaded =
                                                                                                                                                                                                                                                                                                category_37_loaded =
                                                                                                                                                                                                                                                                                                        category_38_loaded =
                                                                                                                                                                                                                                                                                                                category_39_loaded =
                                                                                                                                                                                                                                                                                                                        category_40_loaded =
                                                                                                                                                                                                                                                                                                                                category_41_loaded =
                                                                                                                                                                                                                                                                                                                                        category_42_loaded =
                                                                                                                                                                                                                                                                                                                                                category_43_loaded =
                                                                                                                                                                                                                                                                                                                                                        category_44_loaded =
                                                                                                                                                                                                                                                                                                                                                                category_45_loaded =
                                                                                                                                                                                                                                                                                                                                                                        category_46_loaded =
                                                                                                                                                                                                                                                                                                                                                                                category_47_loaded =
                                                                                                                                                                                                                                                                                                                                                                                        category_48_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                category_49_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                        category_50_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                                false;
        // Set after the reset so that category 11 ends as the only flag that is true.
        category_11_loaded = true;
        // Called only once the flags have been updated, matching the order used in
        // getCategory10Images.
        getEmojiImages(pageNum);
    }

    /**
     * Fills the twelve slots for one page. When stickerData is empty nothing at all happens, not
     * even initNextPrevious, so the frames keep whatever visibility they had before. pageVal is
     * only compared with -3; any other value means the stored page decides what is shown.
     */
    private void displayImages(int pageVal) {
        if (stickerData.size() > 0) {
            // A pageVal of -3 makes page the last page. For example, total 30 and count 12 give
            // page 2, whose first index is 24.
            if (pageVal == -3) {
                page = (total - 1) / count;
                // The recomputed page is logged, at error level, under the base class's TAG.
                Log.e(TAG, "page number:" + page);
            }
            // start is the list index shown in slot 1; page 2 with count 12 gives 24. It is
            // assigned only once, which lets the anonymous callbacks below capture it.
            int start = page * count;
            // Called after page has its final value for this pass and before any slot is filled.
            initNextPrevious();
            // Each slot is filled only when the list reaches its index, using a strict
            // greater-than test. With 30 stickers and start 24, the test 30 > 24 holds. Hidden
            // frames use INVISIBLE rather than GONE, so a short last page keeps the grid's layout
            // in place.
            if (stickerData.size() > start) {
                // The frame is made visible before the load call, so a frame hidden during an
                // earlier short page reappears here.
                frmImage01.setVisibility(View.VISIBLE);
                // The URI goes on the view's tag before loading starts, so the tag names this
                // slot's sticker even if the load later fails or is cancelled.
                image01.setTag(stickerData.get(start));
                // imageLoader.h receives the URI, the target view and a callback; the four methods
                // below are the only place where slot 1's progress state and listeners change.
                imageLoader.displayImage(stickerData.get(start), image01, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    // Cancelled: progress is switched off and no listener is attached to the view.
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }

                    // Complete: progress is switched off and then both listeners are attached. In
                    // this pass a slot gets listeners only on this path, though listeners set
                    // during an earlier page stay on the reused view.
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus01(false);
                        image01.setOnClickListener(imageClickListener);
                        image01.setOnLongClickListener(imageLongClickListener);
                    }

                    // Failed: progress is switched off and listeners are not attached.
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus01(false);
                        // stickerData.get(start) is read when the callback runs, not when the
                        // callback was created, and the result goes to imageLoader.g together with
                        // the same view.
                        imageLoader.displayImage(stickerData.get(start), image01);
                    }

                    // Started: slot 1's progress state is switched on; each of the other three
                    // callbacks switches it off again.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }
                });
            } else
                frmImage01.setVisibility(View.INVISIBLE);

            // Slot 2 takes index start + 1, which is 25 on page 2 of a 30-sticker list. Every slot
            // repeats the slot-1 pattern with its own progressStatus method, so the slots load
            // independently and can finish in any order.
            if (stickerData.size() > start + 1) {
                frmImage02.setVisibility(View.VISIBLE);
                image02.setTag(stickerData.get(start + 1));
                imageLoader.displayImage(stickerData.get(start + 1), image02, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus02(false);
                        image02.setOnClickListener(imageClickListener);
                        image02.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus02(false);
                        // Uses the same start + 1 offset as the tag and the load call; if the
                        // offsets inside one block disagreed, a failed slot would be passed a
                        // different sticker from the one it shows.
                        imageLoader.displayImage(stickerData.get(start + 1), image02);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }
                });
            } else
                frmImage02.setVisibility(View.INVISIBLE);

            // Slot 3 takes index start + 2, which is 26 on page 2. The comparison is strict
            // because index size itself is out of range: for a 26-sticker list, 26 > 26 fails and
            // this frame is hidden.
            if (stickerData.size() > start + 2) {
                frmImage03.setVisibility(View.VISIBLE);
                image03.setTag(stickerData.get(start + 2));
                imageLoader.displayImage(stickerData.get(start + 2), image03, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus03(false);
                        image03.setOnClickListener(imageClickListener);
                        image03.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus03(false);
                        imageLoader.displayImage(stickerData.get(start + 2), image03);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }
                });
            } else
                frmImage03.setVisibility(View.INVISIBLE);

            // Slot 4 takes index start + 3. For a list of exactly 27 stickers on page 2, the test
            // 27 > 27 fails, so this frame is hidden and only slots 1 to 3 show stickers 24 to 26.
            if (stickerData.size() > start + 3) {
                frmImage04.setVisibility(View.VISIBLE);
                image04.setTag(stickerData.get(start + 3));
                imageLoader.displayImage(stickerData.get(start + 3), image04, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        // Like the other slots, cancellation only clears the progress state; the
                        // tag set above stays on image04.
                        progressStatus04(false);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus04(false);
                        image04.setOnClickListener(imageClickListener);
                        image04.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus04(false);
                        imageLoader.displayImage(stickerData.get(start + 3), image04);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }
                });
            } else
                frmImage04.setVisibility(View.INVISIBLE);

            // Slot 5 takes index start + 4, which is 28 on page 2 of a 30-sticker list.
            if (stickerData.size() > start + 4) {
                frmImage05.setVisibility(View.VISIBLE);
                image05.setTag(stickerData.get(start + 4));
                imageLoader.displayImage(stickerData.get(start + 4), image05, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus05(false);
                        image05.setOnClickListener(imageClickListener);
                        image05.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus05(false);
                        imageLoader.displayImage(stickerData.get(start + 4), image05);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }
                });
            } else
                frmImage05.setVisibility(View.INVISIBLE);

            // Slot 6 takes index start + 5, which is 29 on page 2: the last sticker of a 30-item
            // list. For that list, slots 7 to 12 fail their tests and their frames are hidden.
            if (stickerData.size() > start + 5) {
                frmImage06.setVisibility(View.VISIBLE);
                image06.setTag(stickerData.get(start + 5));
                imageLoader.displayImage(stickerData.get(start + 5), image06, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus06(false);
                        image06.setOnClickListener(imageClickListener);
                        image06.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus06(false);
                        imageLoader.displayImage(stickerData.get(start + 5), image06);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }
                });
            } else
                frmImage06.setVisibility(View.INVISIBLE);

            // Slot 7 takes index start + 6. On page 0 this is index 6, which is shown whenever the
            // list has at least 7 entries.
            if (stickerData.size() > start + 6) {
                frmImage07.setVisibility(View.VISIBLE);
                image07.setTag(stickerData.get(start + 6));
                imageLoader.displayImage(stickerData.get(start + 6), image07, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus07(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus07(false);
                        image07.setOnClickListener(imageClickListener);
                        image07.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus07(false);
                        imageLoader.displayImage(stickerData.get(start + 6), image07);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus07(true);
                    }
                });
            } else
                frmImage07.setVisibility(View.INVISIBLE);

            // Slot 8 takes index start + 7; with count 12 it is shown on page 1 once the list
            // holds 20 or more stickers.
            if (stickerData.size() > start + 7) {
                frmImage08.setVisibility(View.VISIBLE);
                image08.setTag(stickerData.get(start + 7));
                imageLoader.displayImage(stickerData.get(start + 7), image08, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus08(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus08(false);
                        image08.setOnClickListener(imageClickListener);
                        image08.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus08(false);
                        imageLoader.displayImage(stickerData.get(start + 7), image08);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus08(true);
                    }
                });
            } else
                frmImage08.setVisibility(View.INVISIBLE);

            // Slot 9 takes index start + 8. It is the last slot whose completion attaches both the
            // click and the long-click listener.
            if (stickerData.size() > start + 8) {
                frmImage09.setVisibility(View.VISIBLE);
                image09.setTag(stickerData.get(start + 8));
                imageLoader.displayImage(stickerData.get(start + 8), image09, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus09(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus09(false);
                        image09.setOnClickListener(imageClickListener);
                        image09.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus09(false);
                        imageLoader.displayImage(stickerData.get(start + 8), image09);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus09(true);
                    }
                });

            } else
                frmImage09.setVisibility(View.INVISIBLE);

            // Slot 10 takes index start + 9. Unlike slots 1 to 9, completion here attaches only
            // the click listener, and any long-click listener already on image10 is left
            // unchanged.
            if (stickerData.size() > start + 9) {
                frmImage10.setVisibility(View.VISIBLE);
                image10.setTag(stickerData.get(start + 9));
                imageLoader.displayImage(stickerData.get(start + 9), image10, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus10(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus10(false);
                        // This is the only listener this block sets on image10.
                        image10.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus10(false);
                        imageLoader.displayImage(stickerData.get(start + 9), image10);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus10(true);
                    }
                });
            } else
                frmImage10.setVisibility(View.INVISIBLE);

            // Slot 11 takes index start + 10, which is 34 on page 2. Like slot 10, it gets only
            // the click listener when it finishes loading.
            if (stickerData.size() > start + 10) {
                frmImage11.setVisibility(View.VISIBLE);
                image11.setTag(stickerData.get(start + 10));
                imageLoader.displayImage(stickerData.get(start + 10), image11, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus11(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus11(false);
                        image11.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus11(false);
                        // Reads index start + 10 again when the failure arrives, matching the
                        // index used for the tag.
                        imageLoader.displayImage(stickerData.get(start + 10), image11);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus11(true);
                    }
                });
            } else
                frmImage11.setVisibility(View.INVISIBLE);

            // Slot 12 takes index start + 11, the highest index this method can show; on page 2
            // that is 35. Index start + 12 is the first one on the next page when count is 12.
            if (stickerData.size() > start + 11) {
                frmImage12.setVisibility(View.VISIBLE);
                image12.setTag(stickerData.get(start + 11));
                imageLoader.displayImage(stickerData.get(start + 11), image12, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus12(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus12(false);
                        // As with slots 10 and 11, only the click listener is attached here.
                        image12.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus12(false);
                        imageLoader.displayImage(stickerData.get(start + 11), image12);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus12(true);
                    }
                });
            } else
                frmImage12.setVisibility(View.INVISIBLE);
        }
    }

    // Each getCategoryNImages marks only category N as loaded, then loads the images for it.
    private void getCategory12Images(int category)
    {
        // The assignments run in flag order with no branch or lookup. The true flag is fixed by
        // the method itself, so getCategory12Images(3) still sets category_12_loaded true while
        // passing 3 to getEmojiImages.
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
        // This is the only true assignment in this method. Every other flag is written false in
        // the same pass, so a selection left by an earlier call is cleared without finding it
        // first. For example, category_20_loaded left true by getCategory20Images becomes false
        // here.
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
        // The call comes after all fifty writes, so getEmojiImages runs with the new selection
        // already in place. No flag is checked beforehand, so calling this method twice in a row
        // calls getEmojiImages twice with the same value.
        getEmojiImages(category);
    }

    /**
     * Same pattern with category 13 as the true flag. If the caller passes 13, the flag and the
     * delegated value agree. Any other int still makes category 13 the selection while
     * getEmojiImages receives that other number.
     */
    private void getCategory13Images(int category)
    {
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
        // Setting category_13_loaded true here, just after category_12_loaded was written false,
        // is how switching from 12 to 13 works. Calling getCategory12Images then
        // getCategory13Images leaves 12 false and 13 true.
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
        // The category argument is not checked or changed, so zero, negative or out-of-range
        // values go straight to getEmojiImages after category 13 has been marked.
        getEmojiImages(category);
    }

    /**
     * Selects category 14 by the same full rewrite. The method returns nothing and gives no sign
     * of success; after it returns the only visible change here is that category_14_loaded is the
     * one true flag.
     */
    private void getCategory14Images(int category)
    {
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
        // The true value sits at its position in the run rather than being set after a bulk clear.
        // Moving this line or duplicating it as false later in the run would leave no category
        // selected.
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
        // Delegates only after all fifty writes. If getEmojiImages throws, the flags already show
        // category 14 as selected, because nothing restores the earlier selection.
        getEmojiImages(category);
    }

    /**
     * Selects category 15. Calling it when category 15 is already selected rewrites the same
     * values, so the flags end unchanged, but getEmojiImages is still called again.
     */
    private void getCategory15Images(int category)
    {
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
        // The one true write for this method. The earlier flags 1 to 14 have all just been written
        // false, and flags 16 to 50 follow as false.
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
        // Passes the caller's value, not the constant 15. getCategory15Images(15) and
        // getCategory15Images(7) leave the same flags but differ in what getEmojiImages receives.
        getEmojiImages(category);
    }

    /**
     * Selects category 16 through the same sequence: clear 1 to 15, set 16, clear 17 to 50, then
     * delegate. Only this ordering keeps exactly one flag true when the call is made.
     */
    private void getCategory16Images(int category)
    {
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
        // Writing true here and false for every other flag means the state after this method does
        // not depend on the state before it. This holds whether zero, one or, through other
        // writes, several flags were true on entry.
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
        // No guard checks category_16_loaded before delegating, so re-selecting the current
        // category is not skipped.
        getEmojiImages(category);
    }

    /**
     * Selects category 17. Like its siblings, it takes the category value from the caller and does
     * not derive it from the method's own number.
     */
    private void getCategory17Images(int category)
    {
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
        // Marks category 17. A call sequence of getCategory17Images then getCategory1Images would
        // leave category_1_loaded true and this flag false.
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
        // getEmojiImages receives the argument exactly as given, with no range check, after
        // category 17 has become the only true flag.
        getEmojiImages(category);
    }

    /**
     * Selects category 18 by rewriting all fifty flags and then delegating. Nothing in the method
     * depends on earlier calls.
     */
    private void getCategory18Images(int category)
    {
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
        // The single true write. Every neighbouring flag, including 17 and 19, is set false in the
        // same pass, so moving between adjacent categories leaves no overlap.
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
        // Delegation is last, so the flag state is final before getEmojiImages begins.
        getEmojiImages(category);
    }

    /**
     * Selects category 19. It shares the fields with every other selection method and keeps no
     * state of its own, so its effect is fully overwritten by whichever selection method runs
     * next.
     */
    private void getCategory19Images(int category)
    {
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
        // category_19_loaded is set true between two runs of false writes. Flags 1 to 18 have
        // already been cleared, and 20 to 50 follow.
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
        // Hands the caller's category to getEmojiImages only after the flags have been rewritten.
        getEmojiImages(category);
    }

    /**
     * Selects category 1, the lowest flag. It follows the same full rewrite as the higher
     * categories, so no flag from an earlier selection, such as category_23_loaded, stays true.
     */
    private void getCategory1Images(int category)
    {
        // Here the true assignment comes first rather than in the middle. The remaining forty-nine
        // lines then clear everything else, which gives the same one-true result as the other
        // methods.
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
        // Delegates with the caller's value. A call of getCategory1Images(1) makes the flag and
        // the delegated number match.
        getEmojiImages(category);
    }

    /**
     * Selects category 20. It performs fifty writes and one call on every invocation, whichever
     * category was selected before.
     */
    private void getCategory20Images(int category)
    {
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
        // Marks category 20. Coming from getCategory12Images, category_12_loaded has already been
        // written false earlier in this same run.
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
        // Calls getEmojiImages with the unchanged argument after the selection is complete.
        getEmojiImages(category);
    }

    /**
     * Selects category 21 through the same clear, set, clear and delegate sequence used by every
     * selection method here.
     */
    private void getCategory21Images(int category)
    {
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
        // The only true write in this method; all other category flags end false.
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
        // Delegation happens after the writes, so category 21 is the one true flag when
        // getEmojiImages runs.
        getEmojiImages(category);
    }

    /**
     * Selects category 22. Because the int argument is never compared with 22, the caller decides
     * whether the flag and the delegated value agree.
     */
    private void getCategory22Images(int category)
    {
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
        // Sets category 22 true, with flags 1 to 21 already false and 23 to 50 written false next.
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
        // Passes the category through unchanged once the flags are final.
        getEmojiImages(category);
    }

    /**
     * Selects category 23, the highest category that any method here sets true.
     */
    private void getCategory23Images(int category)
    {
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
        // The single true assignment. After this method, flags 24 to 50 are still false, since
        // this method writes them false too.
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
        // The final step calls getEmojiImages with the caller's value after all fifty flags are
        // set. As in every sibling, nothing is returned and no flag is consulted first.
        getEmojiImages(category);
    }

	/**
	 * Selects category 24 by sweeping flags 1 to 50 with only flag 24 set true, then passes
	 * startIndex straight to getEmojiImages; startIndex is neither checked nor changed, so a
	 * negative or very large value arrives there exactly as given.
	 */
	private void getCategory24Images(int startIndex)
    {
        // Clearing every flag, not just the one set before, means this method needs no record of
        // the earlier selection; starting from flag 30 true, the sweep ends with flag 30 false and
        // flag 24 true.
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
        // This is the only true write in the method; a later call such as getCategory25Images(0)
        // turns it back to false as part of its own full sweep.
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
        // Called only after all fifty writes, so when getEmojiImages starts, the fields hold one
        // true value, category_24_loaded, and startIndex is still the caller's value.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 25 in the same way; calling it twice in a row leaves the flags exactly as
     * the first call did, but getEmojiImages still runs again each time with the given startIndex.
     */
    private void getCategory25Images(int startIndex)
    {
        // Because the sweep starts at flag 1 and covers flag 24, moving from category 24 to 25
        // ends with flag 24 false and flag 25 true, never with both set.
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
        // The true write falls in flag order between the false writes, so flags 26 to 50 still get
        // cleared after it, and the final state has only this flag on.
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
        // startIndex is forwarded unchanged, so getCategory25Images(8) hands 8 to getEmojiImages
        // after the flags already point at category 25.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 26: same fifty-flag sweep with flag 26 as the only true one, followed by
     * the shared getEmojiImages call with the unchanged start index.
     */
    private void getCategory26Images(int startIndex)
    {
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
        // Any earlier selection, whether flag 2 or flag 35, is cleared by the false writes around
        // this line, so after the method one flag, 26, is true.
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
        // The call comes last so that the selection is already settled; swapping it ahead of the
        // writes would start getEmojiImages while the previous category's flag was still true.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 27 by writing flags 1 to 50 with only flag 27 true, then calls
     * getEmojiImages; getCategory27Images(12), for instance, leaves flag 27 on and forwards 12.
     */
    private void getCategory27Images(int startIndex)
    {
        // The reset writes are what keep the one-true rule; dropping any of them could leave two
        // flags true if the selection had previously been on that category.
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
        // Flag 27 is set here and flags 28 to 50 are cleared on the following lines, all before
        // the loading call.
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
        // Hands startIndex on unchanged; there is no range check, so a zero, negative or large
        // value goes through as given.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 28, following the same steps as the other methods here: write all fifty
     * flags with one true, then call getEmojiImages with startIndex.
     */
    private void getCategory28Images(int startIndex)
    {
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
        // The one true assignment for this method; the sweep is position-independent, so the final
        // state does not depend on which category was active before.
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
        // Reached only after flag 50 is written, so getEmojiImages runs with category_28_loaded as
        // the single true flag.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 29: each flag from 1 to 50 is written, flag 29 true and the rest false, and
     * then the start index goes to getEmojiImages.
     */
    private void getCategory29Images(int startIndex)
    {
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
        // Flags 1 to 28 are already false at this point and 30 to 50 are cleared next, so the only
        // flag left on is this one.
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
        // Repeated calls with the same argument rewrite the same flag values and call
        // getEmojiImages again each time with that start index.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 2, the one method here below the 24 to 35 run; it uses the same full sweep,
     * so switching from category 35 to 2 clears flag 35 and sets flag 2.
     */
    private void getCategory2Images(int startIndex)
    {
        category_1_loaded = false;
        // Flag 2 is set second in the sweep, right after flag 1 is cleared, and the remaining 48
        // writes all assign false.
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
        // The start index goes through unchanged, for example getCategory2Images(0) sends 0 after
        // leaving category_2_loaded as the only true flag.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 30 by writing flag 30 true and every other flag false, then calls
     * getEmojiImages with the given start index.
     */
    private void getCategory30Images(int startIndex)
    {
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
        // Since every method rewrites all fifty flags, the latest call decides the result; after
        // getCategory24Images then getCategory30Images, only flag 30 is true.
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
        // getEmojiImages is called once per method call, after the flags are final, with
        // startIndex exactly as passed.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 31, using the shared pattern of a complete flag sweep followed by the
     * loader call.
     */
    private void getCategory31Images(int startIndex)
    {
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
        // The single true write; flags 32 to 50 below are still reset so that none stays on from
        // an earlier choice.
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
        // Called with the same startIndex the caller gave; for instance getCategory31Images(20)
        // forwards 20.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 32: fifty writes leave only flag 32 true, then getEmojiImages runs with the
     * start index.
     */
    private void getCategory32Images(int startIndex)
    {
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
        // Placing the true write in its numbered position, rather than first or last, has no
        // effect on the outcome because every other write assigns false.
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
        // Last step, run once the selection state is complete, so the flags and the forwarded
        // index agree on category 32.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 33, clearing the other forty-nine flags so that exactly one category is
     * marked before the loader is called.
     */
    private void getCategory33Images(int startIndex)
    {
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
        // Only this flag ends up true; a later call for any other category in this class clears it
        // in its own sweep.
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
        // Forwards startIndex untouched after the flag sweep, the same order every method here
        // keeps.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 34 with the same steps: write all fifty flags, one of them true, then call
     * getEmojiImages.
     */
    private void getCategory34Images(int startIndex)
    {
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
        // Flag 34 is turned on here while the surrounding writes turn every other flag off,
        // whatever the previous selection was.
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
        // Called after the fifty writes, with category_34_loaded as the only true flag and
        // startIndex as the caller passed it.
        getEmojiImages(startIndex);
    }

    /**
     * Selects category 35, the highest-numbered category with a method in this class, through the
     * same sweep and loader call.
     */
    private void getCategory35Images(int startIndex)
    {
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
        // After this line, flags 36 to 50 are reset to false, so the method ends with flag 35 on
        // and all others off.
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
        // The shared loader runs last, with the selection settled on category 35 and the start
        // index passed through unchanged.
        getEmojiImages(startIndex);
    }

	/**
	 * Raises category_36_loaded and lowers the other forty-nine, then forwards category_no. The
	 * flag is chosen by the method itself and not by the argument. For example,
	 * getCategory36Images(12) still raises flag 36 and then calls getEmojiImages(12).
	 */
	private void getCategory36Images(int category_no) {

		// The assignment starts at flag 1 and writes every flag, not just the one that was true
		// before. This method does not track which category was selected last, so a blind full
		// reset is the only way it can guarantee a single raised flag.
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
		// This line is the only true assignment in this method. The other forty-nine lines, both
		// above and below it, are false.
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
	
		// The call comes after all fifty assignments. By the time getEmojiImages starts, the
		// fields already show category 36 as the only raised flag. Any code it reaches that reads
		// them sees the new state, not the previous selection.
		getEmojiImages(category_no);
	}

	/**
	 * Same pattern as the category 36 selector, with flag 37 as the one raised. It returns nothing
	 * and has no branches. Its only effects are the fifty field writes and the delegated call.
	 */
	private void getCategory37Images(int category_no) {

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
		// Flag 36 is written false here as part of the full reset. This clears any selection left
		// by a previous call to the category 36 selector.
		category_36_loaded = false;
		// The single true assignment, matching the 37 in the method name.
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

		// Hands category_no on unchanged, after the flags have been rewritten. Any range checking
		// of the number is left to getEmojiImages, because this method does not check it.
		getEmojiImages(category_no);
	}

	/**
	 * Raises category_38_loaded alone and then delegates. Calling it twice in a row leaves the
	 * same state as calling it once, because every assignment is a constant.
	 */
	private void getCategory38Images(int category_no) {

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
		// Only flag 38 is set to true. Flag 37, which sits just above it, is written false, so
		// switching straight from category 37 to 38 leaves exactly one flag up.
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

		// Passes the caller's number through. The number is not compared with 38 at any point, so
		// a mismatched argument is forwarded as given.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 39. Like the others, it takes one int, writes all fifty fields, and makes
	 * one call.
	 */
	private void getCategory39Images(int category_no) {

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
		// The single true write in this method. It belongs to flag 39.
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

		// Delegates only after the reset and the raise are both done. If this line were moved
		// above the assignments, getEmojiImages would run while the previous selection was still
		// in the fields.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 3. It sits among the higher-numbered selectors but follows the same
	 * layout. Here the true assignment is near the top of the list instead of near the end.
	 */
	private void getCategory3Images(int category_no) {

		category_1_loaded = false;
		category_2_loaded = false;
		// Flag 3 is raised here. The two flags before it and the forty-seven after it are all
		// written false.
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

		// Forwards category_no untouched. For example, getCategory3Images(3) ends with flag 3 up
		// and a call to getEmojiImages(3).
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 40. It has the same full write of fifty fields followed by one delegated
	 * call.
	 */
	private void getCategory40Images(int category_no) {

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
		// The only flag set to true here. Flags 36 to 39, which other selectors in this class
		// raise, are each written false just above this line.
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

		// The delegated call runs last, so the selection is complete before loading starts.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 41. This method has no early return, so all fifty assignments always run
	 * before the call.
	 */
	private void getCategory41Images(int category_no) {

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
		// Flag 41 is the only one raised. Because no other line in this method writes true, the
		// state afterwards has exactly one true flag.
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

		// The argument goes through as received. Zero, negative or out-of-range values are not
		// filtered here.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 42. Its input and output are the same as the other selectors; only the
	 * position of the true assignment differs.
	 */
	private void getCategory42Images(int category_no) {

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
		// Raises flag 42. The forty-one flags before it and the eight after it are written false.
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Calls getEmojiImages with category_no after the fields are settled.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 43. It overwrites whatever earlier selector calls left in all fifty
	 * fields.
	 */
	private void getCategory43Images(int category_no) {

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
		// The single true assignment, for flag 43.
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Delegates with the original argument. The flag state and the argument are set
		// independently, so they agree only when the caller passes 43.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 44. It has the same single-pass write of all fifty flags followed by one
	 * call.
	 */
	private void getCategory44Images(int category_no) {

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
		// Flag 44 is raised here. Every other flag, including the selectors' own flags 36 to 43,
		// ends up false.
		category_44_loaded = true;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// The load request is issued only after the flags reflect category 44.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 45. It follows the fixed sequence: reset and raise in one pass, then
	 * delegate.
	 */
	private void getCategory45Images(int category_no) {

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
		// The single true write here belongs to flag 45.
		category_45_loaded = true;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Passes category_no on unchanged after the flags are written.
		getEmojiImages(category_no);
	}

	/**
	 * Overwrites all fifty flags, only flag 46 with true, and then passes category_no to getEmojiImages.
	 */
	private void getCategory46Images(int category_no) {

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
		category_46_loaded = true;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Runs after every flag has been written. Flag 46 is the only one set true.
		getEmojiImages(category_no);
	}

	/**
	 * Selector for flag 47, the highest of the selectors here. It follows the same order of writes
	 * and call as the rest.
	 */
	private void getCategory47Images(int category_no) {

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
		// Flag 47 is raised. Flags 48 to 50, which have no selector of their own among these
		// methods, are still written false on every call.
		category_47_loaded = true;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// The final step, delegating with the caller's number once the field state is complete.
		getEmojiImages(category_no);
	}

    /**
     * Makes category 49 the only active flag and then loads images for idx. Every flag is assigned
     * explicitly rather than only the old one being cleared, so the method does not need to know
     * which category was active before.
     */
    private void getCategory49Images(int idx) {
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
        // The one true flag in this method, which marks category 49 as current for any code that
        // reads the flags later.
        category_49_loaded = true;
        category_50_loaded = false;

        // Called only after all fifty flags are written, so code reached from getEmojiImages
        // already sees category 49 as the single active one.
        getEmojiImages(idx);
    }

    /**
     * Same pattern as the category 49 method, but only category_50_loaded ends up true.
     */
    private void getCategory50Images(int idx) {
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

        // Each category method forwards idx unchanged, so the caller picks the index and this
        // method only picks which flag is set.
        getEmojiImages(idx);
    }

    /**
     * Makes category 48 the single active category. A new category method must assign all fifty
     * flags like this one, or two flags could stay true at once.
     */
    private void getCategory48Images(int idx) {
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
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;

        // Delegates loading so that clearing the list and resetting the page happen the same way
        // for every category.
        getEmojiImages(idx);
    }

    /**
     * Makes category 8 the single active category and then reloads through getEmojiImages.
     */
    private void getCategory8Images(int idx) {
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

        // Runs only after category_8_loaded has been set, so the load sees the new selection.
        getEmojiImages(idx);
    }

    /**
     * Makes category 9 the single active category. Calling it twice in a row leaves the flags the
     * same but still reloads from page 0.
     */
    private void getCategory9Images(int idx) {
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


        // Each call resets paging even when the category does not change, because getEmojiImages
        // always sets page and total back to zero.
        getEmojiImages(idx);
    }

    /**
     * Makes category 7 the single active category before reloading.
     */
    private void getCategory7Images(int idx) {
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

        // Hands idx on unchanged so that getImages works on the same index the caller chose.
        getEmojiImages(idx);
    }

    /**
     * Makes category 6 the single active category, following the same all-flags pattern.
     */
    private void getCategory6Images(int idx) {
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


        // Loading starts only after every flag write above has finished.
        getEmojiImages(idx);
    }

    /**
     * Makes category 5 the single active category and then reloads.
     */
    private void getCategory5Images(int idx) {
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

        // Same delegation as the other category methods, so the list is cleared and paging
        // restarts at page 0.
        getEmojiImages(idx);
    }

    /**
     * Makes category 4 the single active category and then reloads.
     */
    private void getCategory4Images(int idx) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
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


        // Last step, after category_4_loaded has been set to true and all the other flags to
        // false.
        getEmojiImages(idx);
    }

    /**
     * Shared loader behind every category method. It wraps the work in setProgress(true) and
     * setProgress(false), clears the old state, refreshes the navigation controls and the theme,
     * and then calls getImages(idx). The steps run one after another on the calling thread, so
     * setProgress(false) follows straight after getImages returns.
     */
    private void getEmojiImages(int idx) {
        setProgress(true);

        // Starts the new category on its first page. If this reset were left out, a page index
        // from the previous category could go past the end of the new one.
        page = 0;
        // Zeroed with page so that initNextPrevious never pairs the new page with the old
        // category's total.
        total = 0;
        // Emptied before getImages runs, so entries from the previous category never mix with the
        // new ones.
        stickerData.clear();

        // Both navigation calls run on every reload, before any images are requested.
        enablePrevious();
        enableNext();
        // Runs before getImages, so the colours are updated for the new selection before its
        // images are loaded.
        updateEmojiColorTheme();

        getImages(idx);

        // Clears the flag set on entry. If getImages throws, this line is skipped, because no
        // try/finally guards it.
        setProgress(false);
    }

    /**
     * Adjusts the navigation controls from page, total and count. Both checks are independent, so
     * both calls can run on the same pass.
     */
    private void initNextPrevious() {
        // The last page index is compared. For example, total 25 with count 10 gives
        // (25 - 1) / 10 = 2, so this branch runs on page 2. With total 5 and count 10 it gives
        // 0, so on page 0 both this branch and the one below run.
        if (page == ((total - 1) / count)) {
            enableNext();
        }
        // True straight after getEmojiImages, which always sets page to 0.
        if (page == 0) {
            enablePrevious();
        }
    }

    /**
     * Resets the ten-dot indicator to its first position. It writes every dot, so the result does
     * not depend on which dot was selected before.
     */
    private void initDots() {
        // Only the first dot gets selectedDot. The other nine below all get unselectedDot.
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
    }

    /**
     * Registers bc for broadcasts carrying the "ACTION_STICKER_FINISH" action. Any exception is
     * caught and printed, so a failed registration leaves the activity running without this
     * receiver and does not crash the caller.
     */
    private void initBC() {
        try {
            // Android 13+ requires an explicit export flag for runtime receivers
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The version check also guards Context.RECEIVER_NOT_EXPORTED, a constant added in
                // API 33 that has no flag-taking registerReceiver overload to go with it on older
                // versions. RECEIVER_NOT_EXPORTED keeps broadcasts sent from outside the app from bc.
                registerReceiver(bc, new IntentFilter("ACTION_STICKER_FINISH"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                // On older versions the two-argument overload is used, which takes no export flag.
                registerReceiver(bc, new IntentFilter("ACTION_STICKER_FINISH"));
            }
        } catch (Exception e1) {
            // Only logs the stack trace. Callers get no return value or exception telling them
            // whether registration worked.
            e1.printStackTrace();
        }
    }

    /**
     * Binds every view and loads the first page of content; it must run after the content view
     * that holds these sticker_* ids has been set. The work runs in this order: views, folder
     * scan, theme, name sort, per-category text and thumbnails, loaded flags, cache clearing,
     * emoji load, dots. The category lists are only appended to, never cleared, so list index i
     * matches tab i+1 only when initTab runs once on empty lists.
     */
    private void initTab() {

        // Looked up first, but nothing else in initTab depends on it.
        horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // The tattoo start row is hidden from the start. The button inside it still gets its
        // listener below, so showing the row later is enough to make it work.
        ll_letsStartTattoo = (LinearLayout) findViewById(R.id.ll_letsStartTattoo);
        ll_letsStartTattoo.setVisibility(View.GONE);
        btn_letsStartTattoo = (Button) findViewById(R.id.btn_letsStartTattoo);
        btn_letsStartTattoo.setOnClickListener(OnClickListenerTattoo);


        // The download tile shares the category listener, so that listener must tell this frame
        // apart from frm_Category_List entries.
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);
        // Bound here so the download tile's image and indicator exist before updateColorTheme runs
        // further down.
        img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);


        // Category 1 block. The thumbnail, label and frame are each appended as element 0 of their
        // list, and the indicator is kept only in its single field, with no list. The same four
        // steps repeat for every category up to 50.
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);


        // Label for tab 1. setTextforCategory(0) runs later in this method and is handed index 0,
        // the same position this view takes in txt_Category_List.
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);


        // Indicators are stored only in single fields, so code that highlights a tab has to pick
        // the field by number, not by list index.
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);


        // Frame for tab 1. It is added to frm_Category_List before the listener is attached, so
        // the list is complete for all fifty tabs before any tap can be handled.
        frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);


        frm_category_1.setOnClickListener(mEmojiClickListener);


        // Category 2 block, list index 1. Every block keeps the same order (image, text,
        // indicator, frame, listener), so all three lists grow together and stay the same length.
        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);


        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);


        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);


        frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);


        frm_category_2.setOnClickListener(mEmojiClickListener);

        // Category 3 block, list index 2; same four-list pattern as tab 1.
        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);


        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);


        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);


        frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);


        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);


        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);


        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);


        frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);


        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);


        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);


        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);


        frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);


        frm_category_5.setOnClickListener(mEmojiClickListener);

        // Category 6 block, list index 5.
        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);


        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);


        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);


        frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);


        frm_category_6.setOnClickListener(mEmojiClickListener);

        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);


        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);


        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);


        frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);


        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);


        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);


        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);


        frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);


        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);


        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);


        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);


        frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);


        frm_category_9.setOnClickListener(mEmojiClickListener);

        // Category 10 block, list index 9. This is the last of the first ten tabs, matching the
        // ten dot views bound further down, though nothing here links the two counts.
        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);


        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);


        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);


        frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);


        frm_category_10.setOnClickListener(mEmojiClickListener);

        // Category 11 block, list index 10. The frm_category and img_category fields are declared
        // in rows of ten, and this starts the second row.
        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);


        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);


        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);


        frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);


        frm_category_11.setOnClickListener(mEmojiClickListener);

        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);


        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);


        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);


        frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);


        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);


        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);


        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);


        frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);


        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);


        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);


        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);


        frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);


        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);


        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);


        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);


        frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);


        frm_category_15.setOnClickListener(mEmojiClickListener);

        // Category 16 block, list index 15.
        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);


        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);


        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);


        frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);


        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);


        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);


        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);


        frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);


        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);


        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);


        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);


        frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);


        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);


        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);


        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);


        frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);


        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);


        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);


        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);


        frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);


        frm_category_20.setOnClickListener(mEmojiClickListener);

        // Category 21 block, list index 20.
        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);


        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);


        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);


        frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);


        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);


        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);


        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);


        frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);


        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);


        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);


        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);


        frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);


        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);


        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);


        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);


        frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);


        frm_category_24.setOnClickListener(mEmojiClickListener);

        // Category 25 block, list index 24, the midpoint of the fifty tabs.
        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);


        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);


        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);


        frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);


        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);


        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);


        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);


        frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);


        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);


        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);


        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);


        frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);


        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);


        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);


        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);


        frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);


        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);


        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);


        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);


        frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);


        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);


        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);


        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);


        frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);


        frm_category_30.setOnClickListener(mEmojiClickListener);

        // Category 31 block, list index 30.
        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);


        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);


        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);


        frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);


        frm_category_31.setOnClickListener(mEmojiClickListener);

        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);


        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);


        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);


        frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);


        frm_category_32.setOnClickListener(mEmojiClickListener);

        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);


        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);


        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);


        frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);


        frm_category_33.setOnClickListener(mEmojiClickListener);

        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);


        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);


        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);


        frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);


        frm_category_34.setOnClickListener(mEmojiClickListener);

        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);


        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);


        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);


        frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);


        frm_category_35.setOnClickListener(mEmojiClickListener);

        // Category 36 block, list index 35.
        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);


        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);


        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);


        frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);


        frm_category_36.setOnClickListener(mEmojiClickListener);

        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);


        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);


        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);


        frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);


        frm_category_37.setOnClickListener(mEmojiClickListener);

        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);


        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);


        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);


        frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);


        frm_category_38.setOnClickListener(mEmojiClickListener);

        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);


        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);


        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);


        frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);


        frm_category_39.setOnClickListener(mEmojiClickListener);

        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);


        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);


        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);


        frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);


        frm_category_40.setOnClickListener(mEmojiClickListener);

        // Category 41 block, list index 40.
        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);


        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);


        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);


        frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);


        frm_category_41.setOnClickListener(mEmojiClickListener);

        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);


        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);


        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);


        frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);


        frm_category_42.setOnClickListener(mEmojiClickListener);

        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);


        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);


        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);


        frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);


        frm_category_43.setOnClickListener(mEmojiClickListener);

        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);


        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);


        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);


        frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);


        frm_category_44.setOnClickListener(mEmojiClickListener);

        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);


        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);


        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);


        frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);


        frm_category_45.setOnClickListener(mEmojiClickListener);

        // Category 46 block, list index 45.
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);


        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);


        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);


        frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);


        frm_category_46.setOnClickListener(mEmojiClickListener);

        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);


        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);


        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);


        frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);


        frm_category_47.setOnClickListener(mEmojiClickListener);

        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);


        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);


        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);


        frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);


        frm_category_48.setOnClickListener(mEmojiClickListener);

        // Category 49 block, list index 48.
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);


        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);


        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);


        frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);


        frm_category_49.setOnClickListener(mEmojiClickListener);

        // Category 50 block, list index 49, the last slot. After this block each category list
        // holds 50 entries, which matches the 0 to 49 range of the two loops below.
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);


        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);


        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);


        frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);


        frm_category_50.setOnClickListener(mEmojiClickListener);

        // Arrow images are kept in their own fields apart from their clickable frames, so their
        // look can change without touching the frames that take the clicks.
        img_next = (ImageView) findViewById(R.id.sticker_img_next);


        // Next and previous share one listener, which branches on the clicked view.
        frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);


        img_previous = (ImageView) findViewById(R.id.sticker_img_previous);


        frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // Grid cells 01 to 12 are bound without listeners; taps on the grid are handled only
        // through the delete icons wired below.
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

        // Content views for the twelve cells, numbered to match the frames above and the progress
        // bars below.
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

        // Each delete icon is bound and given the shared listener right away, so only cells 01 to
        // 09 can take a delete tap.
        imageDelete01 = (ImageView) findViewById(R.id.imageDelete01);
        imageDelete01.setOnClickListener(imageDeleteClickListener);

        imageDelete02 = (ImageView) findViewById(R.id.imageDelete02);
        imageDelete02.setOnClickListener(imageDeleteClickListener);

        imageDelete03 = (ImageView) findViewById(R.id.imageDelete03);
        imageDelete03.setOnClickListener(imageDeleteClickListener);

        imageDelete04 = (ImageView) findViewById(R.id.imageDelete04);
        imageDelete04.setOnClickListener(imageDeleteClickListener);

        imageDelete05 = (ImageView) findViewById(R.id.imageDelete05);
        imageDelete05.setOnClickListener(imageDeleteClickListener);

        imageDelete06 = (ImageView) findViewById(R.id.imageDelete06);
        imageDelete06.setOnClickListener(imageDeleteClickListener);

        imageDelete07 = (ImageView) findViewById(R.id.imageDelete07);
        imageDelete07.setOnClickListener(imageDeleteClickListener);

        imageDelete08 = (ImageView) findViewById(R.id.imageDelete08);
        imageDelete08.setOnClickListener(imageDeleteClickListener);

        imageDelete09 = (ImageView) findViewById(R.id.imageDelete09);
        imageDelete09.setOnClickListener(imageDeleteClickListener);

        // All twelve progress bars start hidden, so no spinner shows until other code turns one
        // back on for a cell.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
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

        // Dot views are looked up here and only used through initDots at the very end.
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

        // With plain concatenation, a deviceId of "x/" gives "x/stickers/", while "x" gives
        // "xstickers/".
        rootPath = AdPreferenceKeys.deviceId + "stickers/";
        // rootPathDirectory is this class's own field, which getfile reads on the next line. Creating the
        // File object does not touch the disk or create the folder.
        rootPathDirectory = new File(rootPath);

        // The folder scan result goes into allImageList, and directoryName is read right after the
        // theme update. Both must be set by this point for the sort and the two loops that follow.
        allImageList = getfile(rootPathDirectory);
        // Theme colours are applied after all views above are bound and before labels and
        // thumbnails are filled.
        updateColorTheme();


        // category folders are shown in case-insensitive alphabetical order
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>() {
                // Passing this comparator replaces the default String order for directoryName.
                @Override
                public int compare(String one, String other) {
                    // With compareToIgnoreCase, "birds" sorts before "Zoo", because 'b' and 'z'
                    // are compared without case. The default compareTo would put "Zoo" first,
                    // since 'Z' (90) is less than 'b' (98). Two names that differ only in case
                    // compare as 0.
                    return one.compareToIgnoreCase(other);
                }
            });

        // The download tile stays visible for zero, one or two category folders. With three or
        // more, for example 3 > 2, it is hidden. This check reads directoryName.size() whether or
        // not the sort above ran.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // Fills all fifty labels by index 0 to 49, after the sort, so any index lookup into
        // directoryName sees the case-insensitive order.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }

        // Fills all fifty thumbnails by the same 0 to 49 index, in a second pass that runs only
        // after every label has been set.
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        // Only category 1 starts marked as loaded, and the other 49 flags are cleared. Because the
        // flags are reset on every run of initTab, leftover true values cannot survive into the
        // fresh load below.
        category_1_loaded = true;
        // Flags 2 to 50 are all set to false, one per tab, in the same numbering as the view
        // blocks above.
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

        // Both loader caches are emptied right before getEmojiImages(-2), so that call starts with
        // nothing cached in memory or on disk.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        // Runs after the loaded flags are reset and the caches cleared; the argument -2 is passed
        // as a literal.
        getEmojiImages(-2);
        // Called last, after the dot views and every other view in this method have been bound.
        initDots();
    }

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
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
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

    // Loads the category after the one currently loaded (or wraps back to the first one) and moves the dots to its page.
    public void CheckForNextLoad() {
        // Every branch that loads a category overwrites this value. The one path that assigns
        // nothing returns before updateDots, so the starting 0 never reaches the dots.
        int currentPageno=0;

        // Category 1 is tested first, so it takes precedence over any other flag that is also
        // true.
        if (category_1_loaded) {
            // Informational log entry; it has no effect on which category is loaded.
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            // size() > 1 holds only when a second directory exists. With a single entry the test
            // fails and category 1 reloads itself. With two or more entries, category 2 comes
            // next.
            if(directoryName.size()>1){
                // Every loader call in this method passes the same -2, so the argument never
                // depends on which branch was chosen.
                getCategory2Images(-2);
                // In every branch initDots comes after the loader and before the page field is
                // read. Keeping that order means the page handed to the dots is read only after
                // both calls have finished.
                initDots();
                // Example: if pageCategory2 holds 3, the final call becomes updateDots(4).
                currentPageno=pageCategory2;
            }else {
                // With only one directory there is nowhere to advance, so category 1 is loaded
                // again rather than stepping past the end of the list.
                getCategory1Images(-2);
                initDots();
                currentPageno=pageCategory1;
            }
        } else {
            // Reached only when category_1_loaded is false. The same else-nesting repeats for each
            // flag up to 49, so any new category has to be inserted as another level at its place
            // in the order.
            if (category_2_loaded) {
                AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
                // At least three directories are needed to move on. With size 3, 3 > 2 holds and
                // category 3 loads. With size 2, 2 > 2 fails and the cycle wraps to category 1.
                if(directoryName.size()>2){
                    getCategory3Images(-2);
                    initDots();
                    currentPageno=pageCategory3;
                }else {
                    // Wrap case: category 2 was the last one the list covers, so the cycle
                    // restarts at 1 and pageCategory1 supplies the page.
                    getCategory1Images(-2);
                    initDots();
                    currentPageno=pageCategory1;
                }
            } else {
                // Checked only when flags 1 and 2 are both false.
                if (category_3_loaded) {
                    AppLogger.logInfo(TAG, "objects_emojis_loaded:");
                    // Four or more directories let category 3 advance to 4. With exactly three, 3
                    // > 3 fails and category 1 is reloaded.
                    if(directoryName.size()>3){
                        getCategory4Images(-2);
                        initDots();
                        // pageCategory4 is read only after getCategory4Images and initDots have
                        // both returned.
                        currentPageno=pageCategory4;
                    }else {
                        getCategory1Images(-2);
                        initDots();
                        currentPageno=pageCategory1;
                    }
                } else {
                    // A true flag here is ignored whenever any of flags 1 to 3 is also true,
                    // because those are tested first.
                    if (category_4_loaded) {
                        AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
                        // Example: size 5 gives 5 > 4, so category 5 loads. Size 4 falls to the
                        // else, and category 1 loads.
                        if(directoryName.size()>4){
                            getCategory5Images(-2);
                            initDots();
                            // The closing dot update receives pageCategory5 + 1, for instance 1
                            // while the field is still at its starting 0.
                            currentPageno=pageCategory5;
                        }else {
                            getCategory1Images(-2);
                            initDots();
                            currentPageno=pageCategory1;
                        }
                    } else {
                        // Fifth level of the chain; flags 1 through 4 are all false whenever this
                        // test runs.
                        if (category_5_loaded) {
                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                            // Category 6 exists only when the list has six or more entries, which
                            // is exactly what size() > 5 checks.
                            if(directoryName.size()>5){
                                getCategory6Images(-2);
                                initDots();
                                currentPageno=pageCategory6;
                            }else {
                                // Fallback used when category 5 is the last category the list
                                // covers.
                                getCategory1Images(-2);
                                initDots();
                                currentPageno=pageCategory1;
                            }
                        } else {

                            // From this level on, each branch repeats the same three-step body:
                            // loader, initDots, page read.
                            if (category_6_loaded) {
                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                // Seven entries are needed to move from category 6 to 7. With six
                                // entries, 6 > 6 fails and the cycle restarts at 1.
                                if(directoryName.size()>6){
                                    getCategory7Images(-2);
                                    initDots();
                                    // Example: pageCategory7 equal to 2 leads to updateDots(3) at
                                    // the end of the method.
                                    currentPageno=pageCategory7;
                                }else {
                                    getCategory1Images(-2);
                                    initDots();
                                    currentPageno=pageCategory1;
                                }
                            } else {

                                // Reached only after flags 1 through 6 have all tested false.
                                if (category_7_loaded) {
                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                    // size() > 7 means an eighth entry exists. With size 8 the
                                    // step goes to category 8. With size 7 it wraps.
                                    if(directoryName.size()>7){
                                        getCategory8Images(-2);
                                        initDots();
                                        currentPageno=pageCategory8;
                                    }else {
                                        // Category 7 was the last available one, so category 1 is
                                        // loaded and its page is used.
                                        getCategory1Images(-2);
                                        initDots();
                                        currentPageno=pageCategory1;
                                    }
                                }
                                else {


                                    // Eighth flag in the chain; any lower true flag has already
                                    // claimed the call.
                                    if (category_8_loaded) {
                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                        // Example: size 12 gives 12 > 8, so category 9 loads. Size
                                        // 8 gives 8 > 8 false and the cycle returns to 1.
                                        if(directoryName.size()>8){
                                            getCategory9Images(-2);
                                            initDots();
                                            // The page for category 9 is taken only after its
                                            // loader and initDots have run.
                                            currentPageno=pageCategory9;
                                        }else {
                                            getCategory1Images(-2);
                                            initDots();
                                            currentPageno=pageCategory1;
                                        }
                                    }

                                    else {
                                        // Tested only when flags 1 through 8 are all false.
                                        if (category_9_loaded) {
                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                            // Ten or more directories allow the step from 9 to 10.
                                            // With nine, 9 > 9 fails.
                                            if(directoryName.size()>9){
                                                getCategory10Images(-2);
                                                initDots();
                                                currentPageno=pageCategory10;
                                            }else {
                                                // Wrap to category 1 when the list ends at category
                                                // 9.
                                                getCategory1Images(-2);
                                                initDots();
                                                currentPageno=pageCategory1;
                                            }
                                        } else {

                                            // Tenth level; the threshold compared against size()
                                            // always equals the current category number.
                                            if (category_10_loaded) {
                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                // Example: size 11 gives 11 > 10, so category 11
                                                // follows. Size 10 wraps back to 1.
                                                if(directoryName.size()>10){
                                                    getCategory11Images(-2);
                                                    initDots();
                                                    // updateDots later receives pageCategory11 plus one.
                                                    currentPageno=pageCategory11;
                                                }else {
                                                    getCategory1Images(-2);
                                                    initDots();
                                                    currentPageno=pageCategory1;
                                                }
                                            } else {
                                                // Category 11 is acted on only if none of categories
                                                // 1 through 10 is flagged.
                                                if (category_11_loaded) {
                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                    // A twelfth directory entry is required to advance.
                                                    // With exactly eleven, the cycle restarts.
                                                    if(directoryName.size()>11){
                                                        getCategory12Images(-2);
                                                        initDots();
                                                        currentPageno=pageCategory12;
                                                    }else {
                                                        // Fallback for when category 11 is the last one
                                                        // covered by directoryName.
                                                        getCategory1Images(-2);
                                                        initDots();
                                                        currentPageno=pageCategory1;
                                                    }
                                                } else {
                                                    // Twelfth flag; same pattern of threshold equal to
                                                    // the current number.
                                                    if (category_12_loaded) {
                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                        // Example: size 13 gives 13 > 12, so category 13
                                                        // loads. Size 12 gives 12 > 12 false, so category 1
                                                        // loads.
                                                        if(directoryName.size()>12){
                                                            getCategory13Images(-2);
                                                            initDots();
                                                            // pageCategory13 is read after initDots, so the dots
                                                            // are updated for the page of the newly loaded
                                                            // category.
                                                            currentPageno=pageCategory13;
                                                        }else {
                                                            getCategory1Images(-2);
                                                            initDots();
                                                            currentPageno=pageCategory1;
                                                        }
                                                    } else {
                                                        // Reached only when flags 1 through 12 are all
                                                        // false.
                                                        if (category_13_loaded) {
                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                            // Fourteen or more entries move category 13 on to
                                                            // 14. With thirteen, the list wraps.
                                                            if(directoryName.size()>13){
                                                                getCategory14Images(-2);
                                                                initDots();
                                                                currentPageno=pageCategory14;
                                                            }else {
                                                                // Wrap case: category 13 was the last available.
                                                                getCategory1Images(-2);
                                                                initDots();
                                                                currentPageno=pageCategory1;
                                                            }
                                                        } else {
                                                            // Fourteenth level of the chain.
                                                            if (category_14_loaded) {
                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                // Example: size 20 gives 20 > 14, so category 15
                                                                // loads. Size 14 fails the test.
                                                                if(directoryName.size()>14){
                                                                    getCategory15Images(-2);
                                                                    initDots();
                                                                    // The final call becomes updateDots(pageCategory15 +
                                                                    // 1).
                                                                    currentPageno=pageCategory15;
                                                                }else {
                                                                    // Category 1 is reloaded when the list has no entry
                                                                    // past category 14.
                                                                    getCategory1Images(-2);
                                                                    initDots();
                                                                    currentPageno=pageCategory1;
                                                                }
                                                            } else {
                                                                // Tested only when no lower flag is true.
                                                                if (category_15_loaded) {
                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                    // Sixteen entries are the minimum to step from 15 to
                                                                    // 16.
                                                                    if(directoryName.size()>15){
                                                                        getCategory16Images(-2);
                                                                        initDots();
                                                                        // Read after the load, so any value the loader
                                                                        // leaves in pageCategory16 is the one the dots use.
                                                                        currentPageno=pageCategory16;
                                                                    }else {
                                                                        // Wrap when category 15 is the last available.
                                                                        getCategory1Images(-2);
                                                                        initDots();
                                                                        currentPageno=pageCategory1;
                                                                    }
                                                                } else {
                                                                    // Sixteenth flag; precedence still runs strictly
                                                                    // from low to high.
                                                                    if (category_16_loaded) {
                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                        // Example: size 17 gives 17 > 16, so category 17
                                                                        // follows. Size 16 wraps to 1.
                                                                        if(directoryName.size()>16){
                                                                            getCategory17Images(-2);
                                                                            initDots();
                                                                            currentPageno=pageCategory17;
                                                                        }else {
                                                                            // Fallback to category 1 with its own page value.
                                                                            getCategory1Images(-2);
                                                                            initDots();
                                                                            currentPageno=pageCategory1;
                                                                        }
                                                                    } else {
                                                                        // Reached only when flags 1 through 16 are all
                                                                        // false.
                                                                        if (category_17_loaded) {
                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                            // An eighteenth entry is needed. With exactly
                                                                            // seventeen, 17 > 17 fails.
                                                                            if(directoryName.size()>17){
                                                                                getCategory18Images(-2);
                                                                                initDots();
                                                                                // pageCategory18 plus one becomes the updateDots
                                                                                // argument.
                                                                                currentPageno=pageCategory18;
                                                                            }else {
                                                                                // End of the list reached at category 17, so the
                                                                                // cycle restarts.
                                                                                getCategory1Images(-2);
                                                                                initDots();
                                                                                currentPageno=pageCategory1;
                                                                            }
                                                                        } else {
                                                                            // Eighteenth level of the nesting.
                                                                            if (category_18_loaded) {
                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                // Example: size 19 gives 19 > 18, so category 19
                                                                                // loads. Size 18 wraps.
                                                                                if(directoryName.size()>18){
                                                                                    getCategory19Images(-2);
                                                                                    initDots();
                                                                                    currentPageno=pageCategory19;
                                                                                }else {
                                                                                    // Wrap to category 1 when nothing follows category
                                                                                    // 18.
                                                                                    getCategory1Images(-2);
                                                                                    initDots();
                                                                                    currentPageno=pageCategory1;
                                                                                }
                                                                            } else {
                                                                                // Tested only when no lower-numbered flag is true.
                                                                                if (category_19_loaded) {
                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                    // Twenty or more entries allow the step from 19 to
                                                                                    // 20.
                                                                                    if(directoryName.size()>19){
                                                                                        getCategory20Images(-2);
                                                                                        initDots();
                                                                                        // Example: pageCategory20 at 0 gives updateDots(1).
                                                                                        currentPageno=pageCategory20;
                                                                                    }else {
                                                                                        // Category 19 was the last covered entry, so
                                                                                        // category 1 loads.
                                                                                        getCategory1Images(-2);
                                                                                        initDots();
                                                                                        currentPageno=pageCategory1;
                                                                                    }

                                                                                } else {
                                                                                    // Twentieth flag in the chain.
                                                                                    if (category_20_loaded) {
                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                        // Example: size 25 gives 25 > 20, so category 21
                                                                                        // loads. Size 20 gives 20 > 20 false.
                                                                                        if(directoryName.size()>20){
                                                                                            getCategory21Images(-2);
                                                                                            initDots();
                                                                                            // The page for category 21 is read only after its
                                                                                            // loader and initDots.
                                                                                            currentPageno=pageCategory21;
                                                                                        }else {
                                                                                            // Wrap back to the first category.
                                                                                            getCategory1Images(-2);
                                                                                            initDots();
                                                                                            currentPageno=pageCategory1;
                                                                                        }
                                                                                    } else {
                                                                                        // Reached only when flags 1 through 20 are all
                                                                                        // false.
                                                                                        if (category_21_loaded) {
                                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                            // A twenty-second entry must exist to move on from
                                                                                            // category 21.
                                                                                            if(directoryName.size()>21){
                                                                                                getCategory22Images(-2);
                                                                                                initDots();
                                                                                                currentPageno=pageCategory22;
                                                                                            }else {
                                                                                                // Fallback when category 21 is the last one
                                                                                                // available.
                                                                                                getCategory1Images(-2);
                                                                                                initDots();
                                                                                                currentPageno=pageCategory1;
                                                                                            }
                                                                                        } else {
                                                                                            // Twenty-second level; the size threshold again
                                                                                            // equals the current category number.
                                                                                            if (category_22_loaded) {
                                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                // Example: size 23 gives 23 > 22, so category 23
                                                                                                // follows. Size 22 wraps.
                                                                                                if(directoryName.size()>22){
                                                                                                    getCategory23Images(-2);
                                                                                                    initDots();
                                                                                                    // updateDots receives pageCategory23 + 1.
                                                                                                    currentPageno=pageCategory23;
                                                                                                }else {
                                                                                                    getCategory1Images(-2);
                                                                                                    initDots();
                                                                                                    currentPageno=pageCategory1;
                                                                                                }
                                                                                            } else {
                                                                                                // Tested only when every lower flag is false.
                                                                                                if (category_23_loaded) {
                                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                    // Twenty-four or more entries are needed to step
                                                                                                    // from 23 to 24.
                                                                                                    if(directoryName.size()>23){
                                                                                                        getCategory24Images(-2);
                                                                                                        initDots();
                                                                                                        currentPageno=pageCategory24;
                                                                                                    }else {
                                                                                                        // Wrap case when category 23 ends the list.
                                                                                                        getCategory1Images(-2);
                                                                                                        initDots();
                                                                                                        currentPageno=pageCategory1;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Twenty-fourth flag.
                                                                                                    if (category_24_loaded) {
                                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                        // Example: size 30 gives 30 > 24, so category 25
                                                                                                        // loads. Size 24 fails and reloads 1.
                                                                                                        if(directoryName.size()>24){
                                                                                                            getCategory25Images(-2);
                                                                                                            initDots();
                                                                                                            // Read after both calls, like every other branch.
                                                                                                            currentPageno=pageCategory25;
                                                                                                        }else {
                                                                                                            getCategory1Images(-2);
                                                                                                            initDots();
                                                                                                            currentPageno=pageCategory1;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Reached only when flags 1 through 24 are false.
                                                                                                        if (category_25_loaded) {
                                                                                                            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                            // A twenty-sixth entry is required for the step to
                                                                                                            // category 26.
                                                                                                            if(directoryName.size()>25){
                                                                                                                getCategory26Images(-2);
                                                                                                                initDots();
                                                                                                                currentPageno=pageCategory26;
                                                                                                            }else {
                                                                                                                // Fallback to the first category and its page.
                                                                                                                getCategory1Images(-2);
                                                                                                                initDots();
                                                                                                                currentPageno=pageCategory1;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Twenty-sixth level of the chain.
                                                                                                            if (category_26_loaded) {
                                                                                                                AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                // Example: size 27 gives 27 > 26, so category 27
                                                                                                                // loads. Size 26 wraps to 1.
                                                                                                                if(directoryName.size()>26){
                                                                                                                    getCategory27Images(-2);
                                                                                                                    initDots();
                                                                                                                    // pageCategory27 plus one feeds the final dot
                                                                                                                    // update.
                                                                                                                    currentPageno=pageCategory27;
                                                                                                                }else {
                                                                                                                    getCategory1Images(-2);
                                                                                                                    initDots();
                                                                                                                    currentPageno=pageCategory1;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Acted on only if no lower flag is set.
                                                                                                                if (category_27_loaded) {
                                                                                                                    AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                    // Twenty-eight or more entries move category 27 on
                                                                                                                    // to 28.
                                                                                                                    if(directoryName.size()>27){
                                                                                                                        getCategory28Images(-2);
                                                                                                                        initDots();
                                                                                                                        currentPageno=pageCategory28;
                                                                                                                    }else {
                                                                                                                        // Wrap when the list stops at category 27.
                                                                                                                        getCategory1Images(-2);
                                                                                                                        initDots();
                                                                                                                        currentPageno=pageCategory1;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Twenty-eighth flag; the last level that writes a
                                                                                                                    // log entry.
                                                                                                                    if (category_28_loaded) {
                                                                                                                        AppLogger.logInfo(TAG, "nature_emojis_loaded:");
                                                                                                                        // Example: size 29 gives 29 > 28, so category 29
                                                                                                                        // loads. Size 28 wraps.
                                                                                                                        if(directoryName.size()>28){
                                                                                                                            getCategory29Images(-2);
                                                                                                                            initDots();
                                                                                                                            currentPageno=pageCategory29;
                                                                                                                        }else {
                                                                                                                            // Fallback when category 28 is the last available.
                                                                                                                            getCategory1Images(-2);
                                                                                                                            initDots();
                                                                                                                            currentPageno=pageCategory1;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // From this level on the branches write no log
                                                                                                                        // entry, so the log alone cannot show which of these
                                                                                                                        // later steps ran.
                                                                                                                        if (category_29_loaded) {
                                                                                                                            // Thirty or more entries let category 29 advance to
                                                                                                                            // 30.
                                                                                                                            if(directoryName.size()>29){
                                                                                                                                getCategory30Images(-2);
                                                                                                                                initDots();
                                                                                                                                // updateDots later receives pageCategory30 + 1.
                                                                                                                                currentPageno=pageCategory30;
                                                                                                                            }else {
                                                                                                                                // Wrap to category 1 when the list ends at 29.
                                                                                                                                getCategory1Images(-2);
                                                                                                                                initDots();
                                                                                                                                currentPageno=pageCategory1;
                                                                                                                            }

                                                                                                                        } else {
                                                                                                                            // Thirtieth flag, tested only when all lower ones
                                                                                                                            // are false.
                                                                                                                            if (category_30_loaded) {
                                                                                                                                // Example: size 31 gives 31 > 30, so category 31
                                                                                                                                // loads. Size 30 gives 30 > 30 false.
                                                                                                                                if(directoryName.size()>30){
                                                                                                                                    getCategory31Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    currentPageno=pageCategory31;
                                                                                                                                }else {
                                                                                                                                    // Restart at category 1.
                                                                                                                                    getCategory1Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Reached only when flags 1 through 30 are all
                                                                                                                                // false.
                                                                                                                                if (category_31_loaded) {
                                                                                                                                    // A thirty-second entry is needed to step from 31 to
                                                                                                                                    // 32.
                                                                                                                                    if(directoryName.size()>31){
                                                                                                                                        getCategory32Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        // The page is read after loading category 32 and
                                                                                                                                        // re-initialising the dots.
                                                                                                                                        currentPageno=pageCategory32;
                                                                                                                                    }else {
                                                                                                                                        // Fallback when category 31 closes the list.
                                                                                                                                        getCategory1Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Thirty-second level.
                                                                                                                                    if (category_32_loaded) {
                                                                                                                                        // Example: size 40 gives 40 > 32, so category 33
                                                                                                                                        // loads. Size 32 wraps to 1.
                                                                                                                                        if(directoryName.size()>32){
                                                                                                                                            getCategory33Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            currentPageno=pageCategory33;
                                                                                                                                        }else {
                                                                                                                                            // Category 1 reloads when no 33rd entry exists.
                                                                                                                                            getCategory1Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Tested only when every lower flag is false.
                                                                                                                                        if (category_33_loaded) {
                                                                                                                                            // Thirty-four or more entries move 33 on to 34.
                                                                                                                                            if(directoryName.size()>33){
                                                                                                                                                getCategory34Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                // Example: pageCategory34 equal to 5 gives
                                                                                                                                                // updateDots(6).
                                                                                                                                                currentPageno=pageCategory34;
                                                                                                                                            }else {
                                                                                                                                                // Wrap case for a list ending at 33.
                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Thirty-fourth flag.
                                                                                                                                            if (category_34_loaded) {
                                                                                                                                                // Example: size 35 gives 35 > 34, so category 35
                                                                                                                                                // follows. Size 34 fails the test.
                                                                                                                                                if(directoryName.size()>34){
                                                                                                                                                    getCategory35Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    currentPageno=pageCategory35;
                                                                                                                                                }else {
                                                                                                                                                    // Restart at the first category.
                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // Reached only when flags 1 through 34 are false.
                                                                                                                                                if (category_35_loaded) {
                                                                                                                                                    // A thirty-sixth entry is required to advance from
                                                                                                                                                    // 35.
                                                                                                                                                    if(directoryName.size()>35){
                                                                                                                                                        getCategory36Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        currentPageno=pageCategory36;
                                                                                                                                                    }else {
                                                                                                                                                        // Fallback when category 35 is the last one listed.
                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // Thirty-sixth level of the chain.
                                                                                                                                                    if (category_36_loaded) {
                                                                                                                                                        // Example: size 37 gives 37 > 36, so category 37
                                                                                                                                                        // loads. Size 36 wraps.
                                                                                                                                                        if(directoryName.size()>36){
                                                                                                                                                            getCategory37Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            // pageCategory37 is read only after its loader and
                                                                                                                                                            // initDots have returned.
                                                                                                                                                            currentPageno=pageCategory37;
                                                                                                                                                        }else {
                                                                                                                                                            // Wrap to category 1.
                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // Acted on only if no lower flag is set.
                                                                                                                                                        if (category_37_loaded) {
                                                                                                                                                            // Thirty-eight or more entries allow the step to
                                                                                                                                                            // category 38.
                                                                                                                                                            if(directoryName.size()>37){
                                                                                                                                                                getCategory38Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                currentPageno=pageCategory38;
                                                                                                                                                            }else {
                                                                                                                                                                // Fallback when the list ends at 37.
                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // Thirty-eighth flag.
                                                                                                                                                            if (category_38_loaded) {
                                                                                                                                                                // Example: size 39 gives 39 > 38, so category 39
                                                                                                                                                                // loads. Size 38 wraps back to 1.
                                                                                                                                                                if(directoryName.size()>38){
                                                                                                                                                                    getCategory39Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    // updateDots receives pageCategory39 + 1.
                                                                                                                                                                    currentPageno=pageCategory39;
                                                                                                                                                                }else {
                                                                                                                                                                    // Restart when nothing follows category 38.
                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Reached only when flags 1 through 38 are false.
                                                                                                                                                                if (category_39_loaded) {
                                                                                                                                                                    // A fortieth entry is needed to move from 39 to 40.
                                                                                                                                                                    if(directoryName.size()>39){
                                                                                                                                                                        getCategory40Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        currentPageno=pageCategory40;
                                                                                                                                                                    }else {
                                                                                                                                                                        // Wrap case for a list of exactly 39 entries or
                                                                                                                                                                        // fewer.
                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Fortieth level.
                                                                                                                                                                    if (category_40_loaded) {
                                                                                                                                                                        // Example: size 45 gives 45 > 40, so category 41
                                                                                                                                                                        // loads. Size 40 fails and category 1 loads.
                                                                                                                                                                        if(directoryName.size()>40){
                                                                                                                                                                            getCategory41Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            // Read after both calls, keeping the same order as
                                                                                                                                                                            // every other branch.
                                                                                                                                                                            currentPageno=pageCategory41;
                                                                                                                                                                        }else {
                                                                                                                                                                            // Fallback to category 1.
                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                        }
                                                                                                                                                                    } else {

                                                                                                                                                                        // Tested only when every lower flag is false.
                                                                                                                                                                        if (category_41_loaded) {
                                                                                                                                                                            // A forty-second entry must exist to step from 41 to
                                                                                                                                                                            // 42.
                                                                                                                                                                            if(directoryName.size()>41){
                                                                                                                                                                                getCategory42Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                // The closing call becomes updateDots(pageCategory42
                                                                                                                                                                                // + 1).
                                                                                                                                                                                currentPageno=pageCategory42;
                                                                                                                                                                            }else {
                                                                                                                                                                                // Wrap when category 41 ends the list.
                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                                            }

                                                                                                                                                                        } else {

                                                                                                                                                                            // Forty-second flag in the chain.
                                                                                                                                                                            if (category_42_loaded) {
                                                                                                                                                                                // Example: size 43 gives 43 > 42, so category 43
                                                                                                                                                                                // loads. Size 42 wraps to 1.
                                                                                                                                                                                if(directoryName.size()>42){
                                                                                                                                                                                    getCategory43Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    currentPageno=pageCategory43;
                                                                                                                                                                                }else {
                                                                                                                                                                                    // Restart at the first category when no 43rd entry
                                                                                                                                                                                    // exists.
                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // Reached only when flags 1 through 42 are all
                                                                                                                                                                                // false.
                                                                                                                                                                                if (category_43_loaded) {
                                                                                                                                                                                    if(directoryName.size()>43){
                                                                                                                                                                                        getCategory44Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        currentPageno=pageCategory44;
                                                                                                                                                                                    }else {
                                                                                                                                                                                        // With a list of at most 43 entries, this level also
                                                                                                                                                                                        // falls back to category 1.
                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                                    }

                                                                                                                                                                                } else {

                                                                                                                                                                                    // Tested only when no lower flag is set; this level
                                                                                                                                                                                    // checks a size of more than 44.
                                                                                                                                                                                    if (category_44_loaded) {
                                                                                                                                                                                        // Example: size 46 gives 46 > 44, so category 45
                                                                                                                                                                                        // loads. Size 44 gives 44 > 44 false and the cycle
                                                                                                                                                                                        // wraps.
                                                                                                                                                                                        if(directoryName.size()>44){
                                                                                                                                                                                            getCategory45Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            // updateDots later receives pageCategory45 plus one.
                                                                                                                                                                                            currentPageno=pageCategory45;
                                                                                                                                                                                        }else {
                                                                                                                                                                                            // Fallback when the list ends at category 44.
                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Forty-fifth flag.
                                                                                                                                                                                        if (category_45_loaded) {
                                                                                                                                                                                            // Forty-six or more entries let category 45 advance
                                                                                                                                                                                            // to 46.
                                                                                                                                                                                            if(directoryName.size()>45){
                                                                                                                                                                                                getCategory46Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                // The page value is read after loading category 46
                                                                                                                                                                                                // and re-initialising the dots.
                                                                                                                                                                                                currentPageno=pageCategory46;
                                                                                                                                                                                            }else {
                                                                                                                                                                                                // Wrap to category 1.
                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                currentPageno=pageCategory1;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Reached only when every lower flag is false.
                                                                                                                                                                                            if (category_46_loaded) {
                                                                                                                                                                                                // Example: size 47 gives 47 > 46, so category 47
                                                                                                                                                                                                // follows. Size 46 restarts the cycle.
                                                                                                                                                                                                if(directoryName.size()>46){
                                                                                                                                                                                                    getCategory47Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    currentPageno=pageCategory47;
                                                                                                                                                                                                }else {
                                                                                                                                                                                                    // Fallback when category 46 is the last listed.
                                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    currentPageno=pageCategory1;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Forty-seventh level.
                                                                                                                                                                                                if (category_47_loaded) {
                                                                                                                                                                                                    // A forty-eighth entry is required to step from 47
                                                                                                                                                                                                    // to 48.
                                                                                                                                                                                                    if(directoryName.size()>47){
                                                                                                                                                                                                        getCategory48Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        // Example: pageCategory48 at 0 gives updateDots(1).
                                                                                                                                                                                                        currentPageno=pageCategory48;
                                                                                                                                                                                                    }else {
                                                                                                                                                                                                        // Restart when the list stops at 47.
                                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        currentPageno=pageCategory1;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Forty-eighth flag, tested only when
                                                                                                                                                                                                    // flags 1 through 47 are false.
                                                                                                                                                                                                    if (category_48_loaded) {
                                                                                                                                                                                                        // Example: size 49 gives 49 > 48, so category 49
                                                                                                                                                                                                        // loads. Size 48 wraps to 1.
                                                                                                                                                                                                        if(directoryName.size()>48){
                                                                                                                                                                                                            getCategory49Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            // Page read after loading
                                                                                                                                                                                                            // category 49.
                                                                                                                                                                                                            currentPageno=pageCategory49;
                                                                                                                                                                                                        }else {
                                                                                                                                                                                                            // Fallback when category 48 is the last one covered.
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if (category_49_loaded) {
                                                                                                                                                                                                        if(directoryName.size()>49){
                                                                                                                                                                                                            getCategory50Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            currentPageno=pageCategory50;
                                                                                                                                                                                                        }else {
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            currentPageno=pageCategory1;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Reached only when every flag from 1 to 49 is
                                                                                                                                                                                                        // false. If category_50_loaded is also false,
                                                                                                                                                                                                        // nothing is loaded and the method returns at once.
                                                                                                                                                                                                        // Without this return, updateDots(1) would run with
                                                                                                                                                                                                        // the untouched starting page of 0.
                                                                                                                                                                                                        if (!category_50_loaded) {
                                                                                                                                                                                                            // Runs only on the path where no category is loaded
                                                                                                                                                                                                            // and category_50_loaded is false.
                                                                                                                                                                                                            disableNext();
                                                                                                                                                                                                            // Leaving here skips updateDots, so the dots are not
                                                                                                                                                                                                            // changed on this path.
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        } else {

                                                                                                                                                                                                            directoryName.size();
                                                                                                                                                                                                            // With category_50_loaded set and no lower flag
                                                                                                                                                                                                            // true, the cycle starts over at category 1 without
                                                                                                                                                                                                            // any size check.
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            // As in the other wrap branches, pageCategory1
                                                                                                                                                                                                            // becomes the page passed on.
                                                                                                                                                                                                            currentPageno=pageCategory1;

                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // Runs on every path except the early return after disableNext, and always with the page
        // read by the chosen branch plus one. Example: if category 3 is flagged, the list has 5
        // entries and pageCategory4 is 2, category 4 loads and this becomes updateDots(3).
        updateDots(currentPageno+1);
    }

    // Loads the category before the one currently loaded; from the first one it wraps to the last available.
    public void CheckForPreviousLoad() {

        // Starts at 0, but every branch that goes on to btnAction overwrites it, and the branch
        // that doesn't returns early, so the 0 itself is never handed on.
        int pageNumberToLoad = 0;

        // Only this first-category branch wraps around, and it is the only one that looks at
        // directoryName.
        if (category_1_loaded) {
            // Logged before the size check, so the same log line appears whichever wrap target is
            // chosen below.
            AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
            // Thresholds run from 49 down to 1, and the first one the size exceeds picks the
            // category numbered by the size, capped at 50. Size 7 fails every test above 6, passes
            // size > 6 and loads category 7. Size 60 passes this first test and loads category 50.
            if (directoryName.size() > 49) {
                // The loader runs before the page field is read two lines down, so any page value
                // the loader stores in pageCategory50 is the one used. Every branch passes the
                // same -3.
                getCategory50Images(-3);
                // Every branch calls initDots after its loader and before updateDots. Keep that
                // order when adding a branch.
                initDots();
                // The page comes from the category just loaded, not from the one being left.
                pageNumberToLoad = pageCategory50;
                // updateDots gets the stored page plus one, so a stored 0 is passed as 1 and a
                // stored 2 as 3. btnAction below receives the unshifted value.
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 48) {
                getCategory49Images(-3);
                initDots();
                pageNumberToLoad = pageCategory49;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                pageNumberToLoad = pageCategory48;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                pageNumberToLoad = pageCategory47;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                pageNumberToLoad = pageCategory46;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                pageNumberToLoad = pageCategory45;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                pageNumberToLoad = pageCategory44;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                pageNumberToLoad = pageCategory43;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                pageNumberToLoad = pageCategory42;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                pageNumberToLoad = pageCategory41;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                pageNumberToLoad = pageCategory40;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                pageNumberToLoad = pageCategory39;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                pageNumberToLoad = pageCategory38;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                pageNumberToLoad = pageCategory37;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                pageNumberToLoad = pageCategory36;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                pageNumberToLoad = pageCategory35;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                pageNumberToLoad = pageCategory34;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                pageNumberToLoad = pageCategory33;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                pageNumberToLoad = pageCategory32;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                pageNumberToLoad = pageCategory31;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                pageNumberToLoad = pageCategory30;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                pageNumberToLoad = pageCategory29;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                pageNumberToLoad = pageCategory28;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                pageNumberToLoad = pageCategory27;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                pageNumberToLoad = pageCategory26;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                pageNumberToLoad = pageCategory25;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                pageNumberToLoad = pageCategory24;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                pageNumberToLoad = pageCategory23;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                pageNumberToLoad = pageCategory22;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                pageNumberToLoad = pageCategory21;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                pageNumberToLoad = pageCategory20;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                pageNumberToLoad = pageCategory19;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                pageNumberToLoad = pageCategory18;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                pageNumberToLoad = pageCategory17;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                pageNumberToLoad = pageCategory16;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                pageNumberToLoad = pageCategory15;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                pageNumberToLoad = pageCategory14;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                pageNumberToLoad = pageCategory13;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                pageNumberToLoad = pageCategory12;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                pageNumberToLoad = pageCategory11;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                pageNumberToLoad = pageCategory10;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                pageNumberToLoad = pageCategory9;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                pageNumberToLoad = pageCategory8;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                pageNumberToLoad = pageCategory7;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                pageNumberToLoad = pageCategory6;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                pageNumberToLoad = pageCategory5;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                pageNumberToLoad = pageCategory4;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                pageNumberToLoad = pageCategory3;
                updateDots(pageNumberToLoad + 1);
            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                pageNumberToLoad = pageCategory2;
                updateDots(pageNumberToLoad + 1);
            } else {
                // Reached when the size is 0 or 1. There is nothing higher to wrap to, so category
                // 1 is loaded again with its own stored page.
                getCategory1Images(-3);
                initDots();
                pageNumberToLoad = pageCategory1;
                updateDots(pageNumberToLoad + 1);
            }
        } else if (category_2_loaded) {
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Going back from the second category to the first needs no size check, so this branch
            // works even while directoryName is null.
            getCategory1Images(-3);
            initDots();
            pageNumberToLoad = pageCategory1;
            updateDots(pageNumberToLoad + 1);
        } else if (category_3_loaded) {
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            // Same four steps as the wrap branch, only with a fixed loader instead of one chosen
            // by size.
            getCategory2Images(-3);
            initDots();
            pageNumberToLoad = pageCategory2;
            updateDots(pageNumberToLoad + 1);
        } else if (category_4_loaded) {
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            pageNumberToLoad = pageCategory3;
            updateDots(pageNumberToLoad + 1);
        } else if (category_5_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            pageNumberToLoad = pageCategory4;
            updateDots(pageNumberToLoad + 1);
        } else if (category_6_loaded) {
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            pageNumberToLoad = pageCategory5;
            updateDots(pageNumberToLoad + 1);
        } else if (category_7_loaded) {
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            pageNumberToLoad = pageCategory6;
            updateDots(pageNumberToLoad + 1);
        } else if (category_8_loaded) {
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            pageNumberToLoad = pageCategory7;
            updateDots(pageNumberToLoad + 1);
        } else if (category_9_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            pageNumberToLoad = pageCategory8;
            updateDots(pageNumberToLoad + 1);
        } else if (category_10_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            pageNumberToLoad = pageCategory9;
            updateDots(pageNumberToLoad + 1);
        } else if (category_11_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            pageNumberToLoad = pageCategory10;
            updateDots(pageNumberToLoad + 1);
        } else if (category_12_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            pageNumberToLoad = pageCategory11;
            updateDots(pageNumberToLoad + 1);
        } else if (category_13_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            pageNumberToLoad = pageCategory12;
            updateDots(pageNumberToLoad + 1);
        } else if (category_14_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            pageNumberToLoad = pageCategory13;
            updateDots(pageNumberToLoad + 1);
        } else if (category_15_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            pageNumberToLoad = pageCategory14;
            updateDots(pageNumberToLoad + 1);
        } else if (category_16_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            pageNumberToLoad = pageCategory15;
            updateDots(pageNumberToLoad + 1);
        } else if (category_17_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            pageNumberToLoad = pageCategory16;
            updateDots(pageNumberToLoad + 1);
        } else if (category_18_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            pageNumberToLoad = pageCategory17;
            updateDots(pageNumberToLoad + 1);
        } else if (category_19_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            pageNumberToLoad = pageCategory18;
            updateDots(pageNumberToLoad + 1);
        } else if (category_20_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            pageNumberToLoad = pageCategory19;
            updateDots(pageNumberToLoad + 1);
        } else if (category_21_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            pageNumberToLoad = pageCategory20;
            updateDots(pageNumberToLoad + 1);
        } else if (category_22_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            pageNumberToLoad = pageCategory21;
            updateDots(pageNumberToLoad + 1);
        } else if (category_23_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            pageNumberToLoad = pageCategory22;
            updateDots(pageNumberToLoad + 1);
        } else if (category_24_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            pageNumberToLoad = pageCategory23;
            updateDots(pageNumberToLoad + 1);
        } else if (category_25_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            pageNumberToLoad = pageCategory24;
            updateDots(pageNumberToLoad + 1);
        } else if (category_26_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            pageNumberToLoad = pageCategory25;
            updateDots(pageNumberToLoad + 1);
        } else if (category_27_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            pageNumberToLoad = pageCategory26;
            updateDots(pageNumberToLoad + 1);
        } else if (category_28_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            pageNumberToLoad = pageCategory27;
            updateDots(pageNumberToLoad + 1);
        } else if (category_29_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            pageNumberToLoad = pageCategory28;
            updateDots(pageNumberToLoad + 1);
        } else if (category_30_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            pageNumberToLoad = pageCategory29;
            updateDots(pageNumberToLoad + 1);
        } else if (category_31_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory30Images(-3);
            initDots();
            pageNumberToLoad = pageCategory30;
            updateDots(pageNumberToLoad + 1);
        } else if (category_32_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            pageNumberToLoad = pageCategory31;
            updateDots(pageNumberToLoad + 1);
        } else if (category_33_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            pageNumberToLoad = pageCategory32;
            updateDots(pageNumberToLoad + 1);
        } else if (category_34_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            pageNumberToLoad = pageCategory33;
            updateDots(pageNumberToLoad + 1);
        } else if (category_35_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            pageNumberToLoad = pageCategory34;
            updateDots(pageNumberToLoad + 1);
        } else if (category_36_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory35Images(-3);
            initDots();
            pageNumberToLoad = pageCategory35;
            updateDots(pageNumberToLoad + 1);
        } else if (category_37_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            pageNumberToLoad = pageCategory36;
            updateDots(pageNumberToLoad + 1);
        } else if (category_38_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            pageNumberToLoad = pageCategory37;
            updateDots(pageNumberToLoad + 1);
        } else if (category_39_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            pageNumberToLoad = pageCategory38;
            updateDots(pageNumberToLoad + 1);
        } else if (category_40_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            pageNumberToLoad = pageCategory39;
            updateDots(pageNumberToLoad + 1);
        } else if (category_41_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory40Images(-3);
            initDots();
            pageNumberToLoad = pageCategory40;
            updateDots(pageNumberToLoad + 1);
        } else if (category_42_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            pageNumberToLoad = pageCategory41;
            updateDots(pageNumberToLoad + 1);
        } else if (category_43_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            pageNumberToLoad = pageCategory42;
            updateDots(pageNumberToLoad + 1);
        } else if (category_44_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            pageNumberToLoad = pageCategory43;
            updateDots(pageNumberToLoad + 1);
        } else if (category_45_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            pageNumberToLoad = pageCategory44;
            updateDots(pageNumberToLoad + 1);
        } else if (category_46_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            pageNumberToLoad = pageCategory45;
            updateDots(pageNumberToLoad + 1);
        } else if (category_47_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory46Images(-3);
            initDots();
            pageNumberToLoad = pageCategory46;
            updateDots(pageNumberToLoad + 1);
        } else if (category_48_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            pageNumberToLoad = pageCategory47;
            updateDots(pageNumberToLoad + 1);
        } else if (category_49_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            pageNumberToLoad = pageCategory48;
            updateDots(pageNumberToLoad + 1);
        } else if (category_50_loaded) {
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            pageNumberToLoad = pageCategory49;
            updateDots(pageNumberToLoad + 1);
        } else {
            // None of the tested flags is set, so nothing is loaded. The return below keeps
            // btnAction from running with the initial 0.
            disablePrevious();
            return;
        }
        // Single hand-off for all loading branches. btnAction receives the raw stored page, one
        // less than the value updateDots got; a category never paged gives 0.
        btnAction(pageNumberToLoad);
    }

    /**
     * Clears the twelve views in three passes: null bitmap, resource id 0, then null drawable.
     * Each pass has its own try, so a failure is logged and the next pass still runs. Within a
     * pass, an exception skips every view after the one that failed.
     */
    public void destroyAllViews() {

        try {
            // A null bitmap drops the bitmap reference the view holds.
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
            // Exceptions are only logged, never rethrown, so a caller cannot tell whether every
            // view was cleared.
            AppLogger.logException(e);
        }

        // On Android, resource id 0 clears the image. This pass runs even if the bitmap pass threw
        // partway.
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
            // The final pass sets a null drawable, which leaves each view with no image whatever
            // was set before.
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
     * Counts the immediate subfolders of file and returns that count, recording their names in
     * TempDirList along the way. It does not recurse and ignores plain files: a folder holding a/,
     * b/ and c.png gives the list [a, b] and returns 2. file must be non-null.
     */
    public int getDirectorySize(File file) {
        // Cleared first so the result covers only this folder. Without it, names from an earlier
        // call would add to the count.
        TempDirList.clear();
        // listFiles returns null when file is not a directory or cannot be read. That case, like
        // an empty folder, yields 0.
        File[] childFiles = file.listFiles();
        if (childFiles != null && childFiles.length > 0) {

            // Names are added in the order listFiles returns them, which File does not define, so
            // the list is not sorted.
            for (int i = 0; i < childFiles.length; i++) {
                if (childFiles[i].isDirectory()) {
                    TempDirList.add(childFiles[i].getName());
                }
            }
        }
        // Returns the list size rather than a separate counter, so the result always equals the
        // number of names TempDirList holds afterwards.
        return TempDirList.size();
    }

    /**
     * Keeps the paths that contain category, in input order and packed at the front of an array
     * the same length as path, and leaves the remaining slots null. For example, {"x/cat1/a.png",
     * "x/cat2/b.png", "x/cat1/c.png"} with "cat1" gives {"x/cat1/a.png", "x/cat1/c.png", null}.
     * Callers must stop at the first null.
     */
    public String[] getImageOfCategory(String[] path, String category) {
        // Sized for the case where every path matches, so no resizing is needed. Unmatched slots
        // keep Java's default null.
        String[] imagePaths = new String[path.length];
        // j is both the match count and the next free slot, so it never goes past path.length.
        int j = 0;
        for (String aPath : path) {
            // contains is a plain substring test, so "cat1" also matches "x/cat10/d.png". A null
            // entry in path, or a null category, throws NullPointerException here.
            if (aPath.contains(category)) {
                imagePaths[j] = aPath;
                j = j + 1;
            }
        }
        // The match count j is not returned. It equals the index of the first null, or path.length
        // when every path matched.
        return imagePaths;
    }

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
						pages = pageCategory1 = ((total - 1) / count);
					else if (category_2_loaded) {
						// Resets count to 12 so the divisor below is known, even though the load
						// branch already set it.
						count = 12;
						// Integer division rounds down. For example, 30 images at 12 per page give
						// 2, which is stored and later passed on as 2 + 1 = 3 dots.
						pages = pageCategory2 = ((total - 1) / count);
					} else if (category_3_loaded) {
						count = 12;
						pages = pageCategory3 = ((total - 1) / count);
					} else if (category_4_loaded) {
						count = 12;
						pages = pageCategory4 = ((total - 1) / count);
					} else if (category_5_loaded) {
						count = 12;
						pages = pageCategory5 = ((total - 1) / count);
					} else if (category_6_loaded) {
						count = 12;
						pages = pageCategory6 = ((total - 1) / count);
					} else if (category_7_loaded) {
						count = 12;
						pages = pageCategory7 = ((total - 1) / count);
					} else if (category_8_loaded) {
						count = 12;
						pages = pageCategory8 = ((total - 1) / count);
					} else if (category_9_loaded) {
						count = 12;
						pages = pageCategory9 = ((total - 1) / count);
					} else if (category_10_loaded) {
						count = 12;
						pages = pageCategory10 = ((total - 1) / count);
					} else if (category_11_loaded) {
						count = 12;
						pages = pageCategory11 = ((total - 1) / count);
					} else if (category_12_loaded) {
						count = 12;
						pages = pageCategory12 = ((total - 1) / count);
					} else if (category_13_loaded) {
						count = 12;
						// Category 13 example: 12 images give (12 - 1) / 12 = 0, so the dots are
						// updated with 1.
						pages = pageCategory13 = ((total - 1) / count);
					} else if (category_14_loaded) {
						count = 12;
						pages = pageCategory14 = ((total - 1) / count);
					} else if (category_15_loaded) {
						count = 12;
						pages = pageCategory15 = ((total - 1) / count);
					} else if (category_16_loaded) {
						count = 12;
						pages = pageCategory16 = ((total - 1) / count);
					} else if (category_17_loaded) {
						count = 12;
						pages = pageCategory17 = ((total - 1) / count);
					} else if (category_18_loaded) {
						count = 12;
						pages = pageCategory18 = ((total - 1) / count);
					} else if (category_19_loaded) {
						count = 12;
						pages = pageCategory19 = ((total - 1) / count);
					} else if (category_20_loaded) {
						count = 12;
						pages = pageCategory20 = ((total - 1) / count);
					} else if (category_21_loaded) {
						count = 12;
						pages = pageCategory21 = ((total - 1) / count);
					} else if (category_22_loaded) {
						count = 12;
						pages = pageCategory22 = ((total - 1) / count);
					} else if (category_23_loaded) {
						count = 12;
						pages = pageCategory23 = ((total - 1) / count);
					} else if (category_24_loaded) {
						count = 12;
						// Category 24 example: 11 images give (11 - 1) / 12 = 0, so the dots are updated
						// with 1.
						pages = pageCategory24 = ((total - 1) / count);
					} else if (category_25_loaded) {
						count = 12;
						pages = pageCategory25 = ((total - 1) / count);
					} else if (category_26_loaded) {
						count = 12;
						pages = pageCategory26 = ((total - 1) / count);
					} else if (category_27_loaded) {
						count = 12;
						pages = pageCategory27 = ((total - 1) / count);
					} else if (category_28_loaded) {
						count = 12;
						pages = pageCategory28 = ((total - 1) / count);
					} else if (category_29_loaded) {
						count = 12;
						pages = pageCategory29 = ((total - 1) / count);
					} else if (category_30_loaded) {
						count = 12;
						pages = pageCategory30 = ((total - 1) / count);
					} else if (category_31_loaded) {
						count = 12;
						pages = pageCategory31 = ((total - 1) / count);
					} else if (category_32_loaded) {
						count = 12;
						pages = pageCategory32 = ((total - 1) / count);
					} else if (category_33_loaded) {
						count = 12;
						pages = pageCategory33 = ((total - 1) / count);
					} else if (category_34_loaded) {
						count = 12;
						pages = pageCategory34 = ((total - 1) / count);
					} else if (category_35_loaded) {
						count = 12;
						// Category 35 example: 36 images give 3, and the dots are updated with 4.
						pages = pageCategory35 = ((total - 1) / count);
					} else if (category_36_loaded) {
						count = 12;
						pages = pageCategory36 = ((total - 1) / count);
					} else if (category_37_loaded) {
						count = 12;
						pages = pageCategory37 = ((total - 1) / count);
					} else if (category_38_loaded) {
						count = 12;
						pages = pageCategory38 = ((total - 1) / count);
					} else if (category_39_loaded) {
						count = 12;
						pages = pageCategory39 = ((total - 1) / count);
					} else if (category_40_loaded) {
						count = 12;
						pages = pageCategory40 = ((total - 1) / count);
					} else if (category_41_loaded) {
						count = 12;
						pages = pageCategory41 = ((total - 1) / count);
					} else if (category_42_loaded) {
						count = 12;
						pages = pageCategory42 = ((total - 1) / count);
					} else if (category_43_loaded) {
						count = 12;
						pages = pageCategory43 = ((total - 1) / count);
					} else if (category_44_loaded) {
						count = 12;
						pages = pageCategory44 = ((total - 1) / count);
					} else if (category_45_loaded) {
						count = 12;
						pages = pageCategory45 = ((total - 1) / count);
					} else if (category_46_loaded) {
						count = 12;
						pages = pageCategory46 = ((total - 1) / count);
					} else if (category_47_loaded) {
						count = 12;
						pages = pageCategory47 = ((total - 1) / count);
					} else if (category_48_loaded) {
						count = 12;
						pages = pageCategory48 = ((total - 1) / count);
					} else if (category_49_loaded) {
						count = 12;
						pages = pageCategory49 = ((total - 1) / count);
					} else if (category_50_loaded) {
						count = 12;
						// Last category. When no flag matches, the trailing else returns, so
						// updateDots runs only when some category flag is set, and then always
						// with the stored page count plus one.
						pages = pageCategory50 = ((total - 1) / count);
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

    public ArrayList<String> getfile(File dir) {
        // listFiles returns null for a path that is not a readable directory, which the null check
        // turns into an empty result.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for(int i=0;i<listFile.length;i++) {
                if (listFile[i].isDirectory()) {
                    directoryName.add(listFile[i].getName());
                    // The recursive call's return value is dropped because it is the same shared
                    // fileList.
                    getfile(listFile[i]);
                } else {
                    if(listFile[i].getName().endsWith(".data")) {
                        // Any name ending in "thumb.data" counts, so "mythumb.data" is also
                        // treated as a thumbnail.
                        if (listFile[i].getName().endsWith("thumb.data"))
                        {
                            thumbList.add("file://"+listFile[i].getAbsolutePath());
                            // Re-sorting after every add keeps thumbList in case-insensitive order
                            // whatever order listFiles gives. fileList and directoryName are never
                            // sorted and keep the walk order.
                            Collections.sort(thumbList, new Comparator<String>(){
                                public int compare(String p1, String p2) {
                                    return p1.compareToIgnoreCase(p2);
                                }
                            });
                        }
                        else
                            fileList.add("file://"+listFile[i].getAbsolutePath());
                    }
                }
            }
        }
        return fileList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is turned off for every result, whatever the request code.
        setProgress(false);
        // Any result code other than 9824 leaves this screen open.
        if(resultCode == 9824)
        {
            getActivity().finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The two ad calls run first, then the direct ad. finish is reached only from
        // onAdsDismissed, so the screen stays open until that callback fires.
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // The views are set up only after permission is granted. If it is refused, the activity
        // finishes and no view field is ever assigned.
        permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean allowed) {
                if(allowed)
                    initializeView();
                else
                    finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy, while the views are still attached.
        destroyBC();
        Log.e(TAG,"ONDESTROYYY FRAGMENT");
        AppLogger.logInfo(TAG,"onDestroy ::");
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.logInfo(TAG,"onPause ::");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logInfo(TAG,"onResume ::");
    }

    /**
     * Each progressStatusNN method follows the same pattern: true shows its spinner, and false
     * sets it to GONE, which also frees its layout space. Calling one before the views are set up
     * throws, because the spinner field is still null.
     */
    public void progressStatus01(boolean status)
    {
        if(status)
            progressBar01.setVisibility(View.VISIBLE);
        else
            progressBar01.setVisibility(View.GONE);
    }

    public void progressStatus02(boolean status)
    {
        if(status)
            progressBar02.setVisibility(View.VISIBLE);
        else
            progressBar02.setVisibility(View.GONE);
    }

    public void progressStatus03(boolean status)
    {
        if(status)
            progressBar03.setVisibility(View.VISIBLE);
        else
            progressBar03.setVisibility(View.GONE);
    }

    public void progressStatus04(boolean status)
    {
        if(status)
            progressBar04.setVisibility(View.VISIBLE);
        else
            progressBar04.setVisibility(View.GONE);
    }

    public void progressStatus05(boolean status)
    {
        if(status)
            progressBar05.setVisibility(View.VISIBLE);
        else
            progressBar05.setVisibility(View.GONE);
    }

    public void progressStatus06(boolean status)
    {
        if(status)
            progressBar06.setVisibility(View.VISIBLE);
        else
            progressBar06.setVisibility(View.GONE);
    }

    public void progressStatus07(boolean status)
    {
        if(status)
            progressBar07.setVisibility(View.VISIBLE);
        else
            progressBar07.setVisibility(View.GONE);
    }

    public void progressStatus08(boolean status)
    {
        if(status)
            progressBar08.setVisibility(View.VISIBLE);
        else
            progressBar08.setVisibility(View.GONE);
    }

    public void progressStatus09(boolean status)
    {
        if(status)
            progressBar09.setVisibility(View.VISIBLE);
        else
            progressBar09.setVisibility(View.GONE);
    }

    public void progressStatus10(boolean status)
    {
        if(status)
            progressBar10.setVisibility(View.VISIBLE);
        else
            progressBar10.setVisibility(View.GONE);
    }

    public void progressStatus11(boolean status)
    {
        if(status)
            progressBar11.setVisibility(View.VISIBLE);
        else
            progressBar11.setVisibility(View.GONE);
    }

    public void progressStatus12(boolean status)
    {
        if(status)
            progressBar12.setVisibility(View.VISIBLE);
        else
            progressBar12.setVisibility(View.GONE);
    }

    /**
     * Hides all nine delete icons at once, for example before showing the one that is currently
     * selected.
     */
    public void resetDeleteIcon()
    {
        imageDelete01.setVisibility(View.GONE);
        imageDelete02.setVisibility(View.GONE);
        imageDelete03.setVisibility(View.GONE);
        imageDelete04.setVisibility(View.GONE);
        imageDelete05.setVisibility(View.GONE);
        imageDelete06.setVisibility(View.GONE);
        imageDelete07.setVisibility(View.GONE);
        imageDelete08.setVisibility(View.GONE);
        imageDelete09.setVisibility(View.GONE);
    }

    /**
     * The next and previous arrows always get the fixed dark tint, while the twelve spinners get
     * the stored theme colour, which falls back to that same dark value.
     */
    public void updateColorTheme()
    {
        try {
            int initColor= Color.parseColor("#212121");
            img_next.setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);

            String colorTheme=AppUtils.getPrefString(getActivity(),"APP_COLOR_THEME","#212121");
            // If the stored string is not a colour parseColor can read, it throws. The arrows are
            // already tinted at that point, but no spinner is, and the catch only logs the error.
            initColor= Color.parseColor(colorTheme);

            // MULTIPLY mixes the theme colour with each spinner drawable's own colours rather than
            // replacing them.
            progressBar01.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(initColor, PorterDuff.Mode.MULTIPLY);
        }catch (Exception e)
        {
            AppLogger.logException(e);
        }

    }

    /**
     * Applies the tint to all icons and dots, then picks the indicator to show. Every view field
     * it touches must already be bound, because a single null field throws NullPointerException
     * and stops the rest of the update.
     */
    public void updateEmojiColorTheme() {
        String tabcolor = "#212121";

        // The color string is a constant, so parsing gives the same color int on every call;
        // Color.parseColor would throw IllegalArgumentException only for a badly formatted string.
        int color = Color.parseColor(tabcolor);
        // MULTIPLY multiplies each channel of the icon by the tint, alpha included: white parts
        // take exactly the tint color, black stays black and transparent pixels stay transparent.
        img_download_more.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // Icons are tinted in numeric order. A later icon is never reached if an earlier field is
        // null.
        img_category_1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_31.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        img_category_40.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_41.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        img_category_42.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        // The dots get the same filter as the icons, so changing tabcolor recolors both together.
        _dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        // The chain stops at the first true flag, so the lowest number wins: with flags 3 and 7
        // both set, only indicator 3 is shown and icon 3 is scrolled to. If no flag is true, no
        // branch runs.
        if (category_1_loaded) {

            // resetAllIndicator runs before the single setVisibility call, so whatever it changes
            // cannot undo the indicator made visible on the next line.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // The icon is passed as both the direct child and the focused view, so the scroll view
            // treats the icon itself as the target to bring on screen.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {

            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {

            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {

            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {

            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {

            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {

            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {

            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {

            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {

            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {

            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {

            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {

            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {

            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {

            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {

            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {

            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {

            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {

            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {

            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {

            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {

            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {

            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {

            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {

            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {

            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {

            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {

            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {

            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {

            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        } else if (category_31_loaded) {

            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);
        } else if (category_32_loaded) {

            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);
        } else if (category_33_loaded) {

            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);
        } else if (category_34_loaded) {

            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);
        } else if (category_35_loaded) {

            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);
        } else if (category_36_loaded) {

            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);
        } else if (category_37_loaded) {

            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);
        } else if (category_38_loaded) {

            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if (category_39_loaded) {

            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if (category_40_loaded) {

            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);
        } else if (category_41_loaded) {

            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);
        } else if (category_42_loaded) {

            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);
        } else if (category_43_loaded) {

            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);
        } else if (category_44_loaded) {

            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44, img_category_44);
        } else if (category_45_loaded) {

            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        } else if (category_46_loaded) {

            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        } else if (category_47_loaded) {

            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        } else if (category_48_loaded) {

            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        } else if (category_49_loaded) {

            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        } else if (category_50_loaded) {

            // Last branch of the chain; when it is reached, every earlier flag was false.
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }

    // Fetches the size of the sticker pack and compares it with the stored size.
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        /**
         * Runs on the UI thread before doInBackground starts; the progress set here is turned off
         * again at the end of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        /**
         * Returns the length the server reports for the archive, widened from int to float and
         * boxed as Float for onPostExecute.
         */
        @Override
        protected Float doInBackground(Void... urls) {
            URLConnection conection = null;
            URL url;
            try {
                // pos is read here on the background thread; a value outside the array range
                // throws ArrayIndexOutOfBoundsException from this thread.
                url = new URL(network.RequestFactory.getHostedUrl(getActivity(), ShareUtils.STICKER_ZIP_URLS[pos]));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }

            try {
                // openConnection only creates the connection object; the request is sent by the
                // connect call below.
                conection = url.openConnection();

            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                conection.connect();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // URLConnection.getContentLength returns -1 when the length header is absent or the
            // size exceeds Integer.MAX_VALUE, and that -1 is passed on unchanged as -1.0f.
            float filesize = conection.getContentLength();
            return filesize;
        }

        @Override
        protected void onPostExecute(Float response) {
            // Runs on the UI thread, so it may touch views. The Float is unboxed here, and the two
            // divisions by 1024 give megabytes. For example, 5242880 bytes gives 5120 KB and then
            // 5.0 MB, while -1 gives a tiny negative number.
            float fileSizeInBytes = response;
            float fileSizeInKB = fileSizeInBytes / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            // Redondear is called with 2, and its result replaces fileSizeInMB; this rounded value
            // is the one logged, shown in the dialog and compared with the stored size.
            fileSizeInMB = Redondear(fileSizeInMB, 2);
            AppLogger.logInfo(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // flagMB selects the mode: 1 opens the download dialog with the size, and any other
            // value only decides whether frm_download_more is visible.
            if (flagMB == 1) {
                // The size reaches the dialog as text through string concatenation, which formats
                // the float with Float.toString, so 5.0f becomes "5.0".
                DownloadStickDialog("" + fileSizeInMB);
            } else {
                // Compares text, not numbers: the stored value must have been written in the same
                // "" + float format to match, so "5.00" would not equal "5.0". The default "0"
                // never matches, because a zero float formats as "0.0", so a pack with no stored
                // size always shows frm_download_more.
                if ((AppUtils.getStoredString(getActivity(), ShareUtils.STICKER_ZIP_SIZE_KEYS[pos], "0")).equals("" + fileSizeInMB)) {
                    // A stored size equal to the current remote size is taken to mean the pack is
                    // unchanged, so the download-more view is hidden.
                    frm_download_more.setVisibility(View.GONE);
                    AppLogger.logInfo(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                } else {

                    AppLogger.logInfo(TAG, "MMMMBBBB" + fileSizeInMB);
                    // Any difference, including no stored value or a -1 length, makes the
                    // download-more view visible.
                    frm_download_more.setVisibility(View.VISIBLE);
                }
            }
            // Progress is cleared on both paths, after the dialog call or the visibility change
            // has been made.
            setProgress(false);

        }
    }
}
