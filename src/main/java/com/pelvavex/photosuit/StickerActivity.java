/*
 * Holds only the per-instance state of an activity screen built on LocalBaseActivity. The state
 * includes file and string lists, sets of fifty numbered category views (frames, images, labels,
 * indicators), a page counter, a loaded flag and a string array for each category, twelve numbered
 * image slots, and listener slots. Fields without initializers start at the Java defaults: null
 * for references, 0 for ints and false for booleans. Any code reading them must first make sure
 * they have been assigned.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;

import java.io.File;
import java.util.ArrayList;

import download.StickerDownloadTask;

/**
 * The final fields with no initializer (fileListsticker, stickerData, TempDirList,
 * isTattooMakerVisible, Rootfolder) must each be assigned exactly once in every constructor, or
 * the class will not compile.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Being final, this reference cannot be swapped after construction, though the list's contents
     * can still change.
     */
    private final ArrayList<File> fileListsticker;
    String rootPath;
    private File rootPathDirectory;
    private String image_path;
    /**
     * Final like fileListsticker, so it is fixed by construction time and only its contents may
     * change.
     */
    private final ArrayList<String> stickerData;
    private String folder;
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
    private final ArrayList<String> TempDirList;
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
    private final boolean isTattooMakerVisible;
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
     * Both counters default to 0.
     */
    private int total, count;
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
     * Final String with no initializer, so each constructor must set it once, and it cannot change
     * afterwards.
     */
    private final String Rootfolder;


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

    /**
     * Listener slots are null until assigned and package-private.
     */
    View.OnClickListener imageClickListener;
    View.OnLongClickListener imageLongClickListener;
    View.OnClickListener imageDeleteClickListener;
    View.OnClickListener mEmojiClickListener;

    /**
     * Both listener fields start null.
     */
    View.OnClickListener OnClickListenerTattoo;
    View.OnClickListener nxtPrevClickListener;
 /*Image Slide End*/

}
