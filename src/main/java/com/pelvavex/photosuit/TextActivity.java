/*
 * Overlays one editable text sticker on an image whose path arrives in the launching intent, lets
 * the user set its font, style, solid or gradient colour, opacity and shadow, and returns the path
 * of the saved composite. onCreate waits for storage permission, then initializeView loads the
 * image, fills the font and colour galleries, builds the TextSticker and opens a full-screen text
 * entry dialog. The listeners all edit shared fields (fontTypeface, currentStyle, singleColor,
 * multiColor, shadowColor, shadowRadius, shadowOffset) and end with resizeText, replace and
 * invalidate so the sticker view redraws. Saving locks the sticker view, captures
 * layout_main_frame as a bitmap and sets RESULT_OK with "text_path", sometimes after an ad is
 * dismissed.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.stickerview.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.core.AppLogger;
import app.core.AppUtils;
import analytics.Analytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import models.ColorItem;
import models.FontItem;
import permissions.PermissionCallback;

import java.io.File;
import java.util.ArrayList;

import sticker.Sticker;
import stickers.TextSticker;

public class TextActivity extends LocalBaseActivity {
    private FrameLayout layout_main_frame;
    private StickerView stickerView;
    private ImageView img_sticker;
    private String image_path;
    private ImageLoader imageLoader;
    /**
     * Default size; the size seek bar replaces it with progress + 5 and passes it on as the
     * sticker's maximum text size.
     */
    private int textSize = 30;
    /**
     * One value serves as both the x and the y shadow offset, so the shadow always moves
     * diagonally; the offset seek bar sets it to progress / 5 - 10.
     */
    private int shadowOffset = 0;
    /**
     * Set to 10 in initializeView before the sticker is built; afterwards the radius seek bar sets
     * it to progress / 5.
     */
    private int shadowRadius = 0;
    ImageView img_ok;
    ImageView img_font;
    ImageView img_textColor;
    ImageView img_textStyle;
    LinearLayout allLayout;
    LinearLayout fontLayout;
    LinearLayout ll_img_normal_bold_font;
    LinearLayout ll_img_font;
    LinearLayout ll_img_textColor;
    LinearLayout ll_img_textStyle;
    ImageView img_normal_bold_font;
    private TextSticker textSticker;
    private Typeface fontTypeface;
    private Typeface textTypeface;
    String textString;
    /**
     * Colour strings are handed to Color.parseColor; singleColor is the solid colour or the
     * gradient start, multiColor the gradient end, and shadowColor the shadow colour.
     */
    private String singleColor;
    private String multiColor;
    private String shadowColor;
    private Dialog dialog;
    LinearLayout colorLayout;
    LinearLayout textStyleLayout;
    Gallery fontGallery;
    FontAdapter fontAdapter;
    Gallery colorGallery;
    Gallery shadowcolorGallery;
    ColorAdapter colorAdapter;
    ColorAdapter shadowcolorAdapter;
    File tempFile;
    ImageView img_singleColor;
    ImageView img_multiColor;
    ImageView img_multiColor_seleted;
    ImageView img_singleColor_seleted;
    SeekBar shadwoXYSeekBar;
    SeekBar textOpacitySeekBar;
    SeekBar shadowRadiosSeekBar;
    SeekBar seekBar;
    CheckBox colorCheckBox;
    /**
     * Chooses which swatch a colour gallery tap writes to: true writes singleColor, false writes
     * multiColor; toggled by taps on img_singleColor and img_multiColor.
     */
    private boolean isSingleColorSelected = true;
    /**
     * True draws the text in singleColor alone, false draws a singleColor-to-multiColor gradient;
     * it is the inverse of colorCheckBox's checked state.
     */
    private boolean useSingleColor = true;
    ArrayList<FontItem> font_data = new ArrayList<>();
    ArrayList<ColorItem> color_data = new ArrayList<>();
    ArrayList<ColorItem> shadow_color_data = new ArrayList<>();
    private AlertDialog materialDialog;
    /**
     * Makes the first tab_font selection or reselection event do nothing; every later one toggles
     * the font panel.
     */
    private boolean isFirstTime = true;
    /**
     * While true, back opens the save-or-exit dialog; deleting the sticker, or cancelling or
     * backing out of the text dialog, clears it so back leaves at once.
     */
    private boolean isEditChange = true;
    private String TAG = getClass().getSimpleName();
    /**
     * Checked means gradient mode. Unchecked passes singleColor twice, and because the two strings
     * are equal applyColors takes its solid-colour branch.
     */
    View.OnClickListener mOnColorCheckBoxClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            if (((CheckBox)view).isChecked()){
                useSingleColor =false;
                applyColors(singleColor,multiColor);
            }else {
                useSingleColor =true;
                applyColors(singleColor,singleColor);
            }
        }
    };
    /**
     * Clears every selection flag, marks position i and pushes the list to the adapter again so
     * the highlight moves to the tapped font.
     */
    AdapterView.OnItemClickListener mOnFontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            for (int j = 0; j < font_data.size(); j++) {
                font_data.get(j).isSelected = false;
            }
            font_data.get(i).isSelected = true;
            fontAdapter.addAll(font_data);
            // The font file comes from the item's asset path and is joined with currentStyle, so a
            // bold or italic choice made earlier survives a font change.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(i).fontPath);
            textTypeface = Typeface.create(fontTypeface, currentStyle);
            textSticker.setTypeface(textTypeface);
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();

        }
    };
    /**
     * Writes the picked code into whichever swatch isSingleColorSelected points at, then draws
     * solid or gradient according to useSingleColor, so a pick can update the hidden end colour
     * without changing the look.
     */
    AdapterView.OnItemClickListener mOnColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Log.i("check","in textcolor text"+i);
            for (int j = 0; j < color_data.size(); j++) {
                color_data.get(j).isSelected = false;
            }
            color_data.get(i).isSelected = true;
            colorAdapter.addAll(color_data);

            if (isSingleColorSelected){
                singleColor = colorAdapter.getItem(i).colorCode;

            }else {
                multiColor = colorAdapter.getItem(i).colorCode;
            }

            if (useSingleColor){
                textSticker.setTextColor(Color.parseColor(singleColor));
            }else {
                textSticker.setGradientColors(Color.parseColor(singleColor),Color.parseColor(multiColor));
            }

            textSticker.resizeText();

            stickerView.replace(textSticker);
            stickerView.invalidate();
            // Going back to full opacity goes through monSeekBarChangeListener whenever the value
            // changes, which sets the sticker alpha to 255.
            textOpacitySeekBar.setProgress(255);
            // Color.parseColor throws IllegalArgumentException on a malformed string; here that
            // failure only skips tinting the swatch icons.
            try {
                img_singleColor.setColorFilter(Color.parseColor(singleColor));
                img_multiColor.setColorFilter(Color.parseColor(multiColor));
            }catch (Exception e){
                AppLogger.logException(e);
            }
        }
    };
    /**
     * Same selection refresh as the text colours, but on a separate list, so the shadow highlight
     * is independent; the shadow keeps the current radius and offset.
     */
    AdapterView.OnItemClickListener mOnShadowColorItemClickListener= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            for (int j = 0; j < shadow_color_data.size(); j++) {
                shadow_color_data.get(j).isSelected = false;
            }
            shadow_color_data.get(i).isSelected = true;
            shadowcolorAdapter.addAll(shadow_color_data);
            shadowColor = shadowcolorAdapter.getItem(i).colorCode;
            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }
    };
    /**
     * Dispatches on the view id of the bar that moved. Size, radius and offset share the redraw at
     * the end of the method, while opacity redraws inside its own try and returns early, and
     * unknown ids return without redrawing.
     */
    SeekBar.OnSeekBarChangeListener monSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // Example: progress 25 gives textSize 30; progress 0 gives 5.
                    textSize = progress + 5;
                    textSticker.setMaxTextSize(textSize);
                    // The minimum is fixed at 20 whatever the bar says, so values from progress +
                    // 5 below 20 set a maximum under the minimum.
                    textSticker.setMinTextSize(20);
                    break;
                case R.id.shadowRadiosSeekBar:
                    // Integer division: progress 50 gives radius 10, and progress 0 to 4 all give
                    // 0, which means no blur.
                    shadowRadius = progress / 5;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    break;
                case R.id.shadwoXYSeekBar:
                    // Zero offset sits at progress 50; progress 0 gives -10 (shadow up and left)
                    // and progress 100 gives +10.
                    shadowOffset = progress / 5 - 10;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    break;
                case R.id.textOpacitySeekBar:
                    try {
                        // Progress is used directly as the alpha, so the bar's max must be 255 for
                        // full opacity; openEditTextFonts sets that max.
                        textSticker.setAlpha(progress);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }catch (Exception e){
                        AppLogger.logException(e);
                    }
                    return;
                default:
                    return;
            }
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Each tap resets the "Common_Counter" preference, runs the ad hooks, then dispatches on the
     * identity of the tapped view.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            try {
                AppUtils.putIntPref(getActivity(), "Common_Counter", 0);
                AppUtils.handleCounter(getActivity());
            }catch (Exception ignored){
                AppLogger.logException(ignored);
            }
            processAd();
            rotateAd();
            if (v == img_ok){
                // Locks the sticker view before layout_main_frame, which holds the image and the
                // sticker, is drawn into the bitmap that gets saved.
                stickerView.setLocked(true);
                Bitmap finalBitmap = AppUtils.getBitmapFromView(layout_main_frame);
                // The file name is the current size of the base class's imageArray, written as a
                // decimal string.
                String image_path = AppUtils.saveBitmap(getActivity(), finalBitmap, String.valueOf(imageArray.size()));
                final Intent intent = new Intent();
                intent.putExtra("text_path", image_path);

                // With ads on, setting the result and finishing wait for the ad's dismiss
                // callback; without ads they happen at once.
                if (AppUtils.shouldShowAds(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }else if (v==ll_img_font){
                ApplyFont();
            }else if (v==ll_img_textColor){
                ApplyTextColor();
            }
            else if (v==ll_img_textStyle){
                ApplyTextStyle();
            }
            else if (v==ll_img_normal_bold_font){
                ApplyFontStyle();
            }
            else if (v==img_singleColor){
                // Only switches which swatch the next colour pick fills and moves the selection
                // marker; the text is not redrawn until a colour is picked.
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
                isSingleColorSelected =true;
            }
            else if (v==img_multiColor){
                AppLogger.logInfo("22","22222222--");
                img_multiColor_seleted.setVisibility(View.VISIBLE);
                img_singleColor_seleted.setVisibility(View.GONE);
                isSingleColorSelected =false;
            }
        }
    };

    /**
     * Closes the colour and style panels, then toggles the font panel and the matching tab
     * highlight.
     */
    private void ApplyFont() {
        resetColorLayout();
        resetTextStyleLayout();
        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        }
    }

    /**
     * Closes all three panels before the style dialog opens, so no panel stays open behind it.
     */
    private void ApplyFontStyle() {
        resetFontLayout();
        resetColorLayout();
        resetTextStyleLayout();
        showFontStyleDialog();
    }

    /**
     * Dialog positions are used as Typeface style constants, so R.array.FontStyle must list them
     * in the order NORMAL (0), BOLD (1), ITALIC (2), BOLD_ITALIC (3).
     */
    private int currentStyle =0;

    /**
     * The style used when the text dialog is confirmed; nothing in this class changes it, so newly
     * entered text is built with style 0.
     */
    private int textStyle = 0;

    private void showFontStyleDialog() {
        try {
            // Any earlier style dialog is closed first, so only one is open at a time; the current
            // style is shown pre-checked.
            dismissAlertDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.titlefontstyle);

            builder.setSingleChoiceItems(R.array.FontStyle, currentStyle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Any position outside 1 to 3 falls back to 0, the normal style.
                    switch (which) {
                        case 3:
                            currentStyle = 3;
                            break;
                        case 2:
                            currentStyle = 2;
                            break;
                        case 1:
                            currentStyle = 1;

                            break;
                        default:
                            currentStyle=0;
                            break;
                    }
                    textTypeface = Typeface.create(fontTypeface, currentStyle);

                    textSticker.setTypeface(textTypeface);
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    dismissAlertDialog();
                }
            });
            materialDialog = builder.create();
            materialDialog.show();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Closes the font and style panels and toggles the colour panel.
     */
    private void ApplyTextColor() {
        resetFontLayout();
        resetTextStyleLayout();
        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));

        }
        // Shows the single-swatch marker each time this runs, whether the panel opened or closed.
        img_singleColor_seleted.setVisibility(View.VISIBLE);

    }


    private void ApplyTextStyle() {
        resetFontLayout();
        resetColorLayout();


        // The shadow colour gallery is hidden while gradient mode is checked.
        shadowcolorGallery.setVisibility(colorCheckBox.isChecked() ? View.GONE : View.VISIBLE);
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // On opening with the radius bar at 0, progress 50 makes the seek bar listener set
            // shadowRadius to 50 / 5 = 10 before this redraw uses it.
            if (shadowRadiosSeekBar.getProgress() == 0) {
                shadowRadiosSeekBar.setProgress(50);
                textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                textSticker.resizeText();
                stickerView.replace(textSticker);
                stickerView.invalidate();
            }
        }


    }

    /**
     * Dismisses if showing, then cancels and drops the reference so the next dialog starts from
     * null; any failure is only logged.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Same teardown for the text entry dialog kept in the dialog field.
     */
    private void dismissAlertDialog2() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Builds the screen only once storage permission is granted; a refusal finishes the
        // activity with no result.
        permissionUtils.checkPermissions(storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean allowed) {
                if (allowed) {
                    initializeView();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Order matters: the adapters are filled before getItem(0) and getItem(1) are read, and
     * textSticker is built before applyColors and openEditTextFonts use it.
     */
    private void initializeView() {
        Analytics.trackScreen(getActivity(), "TextView");
        imageLoader = ImageLoader.getInstance();
        img_sticker = (ImageView) findViewById(R.id.img_sticker);

        Intent intent = getIntent();
        // With no image_path extra the background stays empty and the frames are never resized.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");

            // Both Glide caches are skipped, so the file is read fresh from disk each time this
            // screen opens.
            Glide.with(TextActivity.this)
                    .asBitmap()
                    .load(new File(image_path))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            img_sticker.setImageBitmap(resource);
                            final Handler handler = new Handler();
                            // Waits one second before measuring the image view so the frames can
                            // be fitted to the image's displayed size.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getBitmapSize(img_sticker);
                                }
                            }, 1000);
                        }
                    });

        }


        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.prepare();
        stickerView.setOnStickerOperationListener(mStickerView);
        // The touch listener forwards events to the sticker view and also hides the controls while
        // a finger is down.
        stickerView.setOnTouchListener(hideAllViewTouch);


        layout_main_frame = findViewById(R.id.layout_main_frame);
        allLayout = findViewById(R.id.allLayout);
        fontLayout = findViewById(R.id.fontLayout);
        img_ok = findViewById(R.id.img_ok);
        img_font = findViewById(R.id.img_font);
        img_textColor = findViewById(R.id.img_textColor);
        img_textStyle = findViewById(R.id.img_textStyle);
        colorLayout = findViewById(R.id.colorLayout);
        textStyleLayout = findViewById(R.id.textStyleLayout);
        img_normal_bold_font = findViewById(R.id.img_normal_bold_font);
        ll_img_font = findViewById(R.id.ll_img_font);
        ll_img_textColor = findViewById(R.id.ll_img_textColor);
        ll_img_textStyle = findViewById(R.id.ll_img_textStyle);
        ll_img_normal_bold_font = findViewById(R.id.ll_img_normal_bold_font);



        img_singleColor = findViewById(R.id.img_singleColor);
        img_singleColor_seleted = findViewById(R.id.img_singleColor_seleted);
        img_multiColor = findViewById(R.id.img_multiColor);
        img_multiColor_seleted = findViewById(R.id.img_multiColor_seleted);

        img_ok.setOnClickListener(mOnClickListener);
        ll_img_font.setOnClickListener(mOnClickListener);
        ll_img_textColor.setOnClickListener(mOnClickListener);
        ll_img_textStyle.setOnClickListener(mOnClickListener);
        ll_img_normal_bold_font.setOnClickListener(mOnClickListener);
        img_singleColor.setOnClickListener(mOnClickListener);
        img_multiColor.setOnClickListener(mOnClickListener);

        // The lists are cleared first, so building the view again does not duplicate entries.
        font_data.clear();
        String[] font_style_list = getResources().getStringArray(R.array.FontFamily);
        for (int j = 0; j < font_style_list.length; j++) {
            font_data.add(new FontItem(font_style_list[j], false));
            AppLogger.logInfo(TAG, "font_style_list:- " + font_style_list[j]);
        }

        color_data.clear();
        shadow_color_data.clear();
        // One colour array feeds two separate ColorItem lists, so text and shadow selections each
        // keep their own flags.
        String[] color_list = getResources().getStringArray(R.array.colorArray);
        for (int j = 0; j < color_list.length; j++) {
            color_data.add(new ColorItem(color_list[j], false));
            shadow_color_data.add(new ColorItem(color_list[j], false));
        }

        fontAdapter = new FontAdapter(getActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        if (font_data.size() > 0)
            font_data.get(0).isSelected = true;

        fontAdapter.addAll(font_data);
        fontGallery.setOnItemClickListener(mOnFontItemClickListener);


        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if (color_data.size() > 0)
            color_data.get(0).isSelected = true;
        colorAdapter.addAll(color_data);
        colorGallery.setOnItemClickListener(mOnColorItemClickListener);
        // Requires at least two entries in R.array.colorArray; the first becomes the solid or
        // start colour and the second the gradient end.
        singleColor=colorAdapter.getItem(0).colorCode;
        multiColor = colorAdapter.getItem(1).colorCode;

        try {
            img_singleColor.setColorFilter(Color.parseColor(singleColor));
            img_multiColor.setColorFilter(Color.parseColor(multiColor));
        }catch (Exception e){
            AppLogger.logException(e);
        }

        shadowcolorAdapter = new ColorAdapter(getActivity());
        shadowcolorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowcolorAdapter);
        if (shadow_color_data.size() > 0)
            shadow_color_data.get(0).isSelected = true;
        shadowcolorAdapter.addAll(shadow_color_data);
        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);
        // Matches the first shadow gallery entry, which is the one marked selected.
        shadowColor = color_data.get(0).colorCode;

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        textOpacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadwoXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadowRadiosSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);

        // The radius starts at 10 while the radius bar is still at 0, which is why ApplyTextStyle
        // moves the bar to 50 the first time it opens.
        shadowRadius = 10;
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        // Placeholder text; the text dialog replaces it before the sticker is added to the view.
        textSticker.setText("Tattoo My Photo");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();




        try {
            // The theme colour preference defaults to "#212121" and multiplies into the toolbar
            // icons; a bad colour string is logged and the icons stay untinted.
            int color= Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_ok.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_normal_bold_font.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_textColor.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_textStyle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_font.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }catch (Exception e){
            AppLogger.logException(e);
        }


        try {
            // Loads the first font as the default family and applies the initial colour; if this
            // throws, fontTypeface stays null and Typeface.create falls back to the default
            // family.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(0).fontPath);

            if (useSingleColor) {
                applyColors(singleColor,singleColor);
            }else {
                applyColors(singleColor,multiColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        BottomBar bottomBar = findViewById(R.id.bottomBar_text);
        // Select and reselect run the same switch, so tapping the open tab again closes its panel.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                processAd();
                rotateAd();
                switch (tabId) {
                    case R.id.tab_font:
                        if (isFirstTime) {
                            isFirstTime = false;
                        } else {
                            ApplyFont();
                        }
                        break;
                    case R.id.tab_textColor:
                        ApplyTextColor();
                        break;
                    case R.id.tab_textStyle:
                        ApplyTextStyle();
                        break;
                    case R.id.tab_normal_bold_font:
                        ApplyFontStyle();
                        break;
                }
            }
        });
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(int tabId) {
                processAd();
                rotateAd();
                switch (tabId) {
                    case R.id.tab_font:
                        if (isFirstTime) {
                            isFirstTime = false;
                        } else {
                            ApplyFont();
                        }
                        break;
                    case R.id.tab_textColor:
                        ApplyTextColor();
                        break;
                    case R.id.tab_textStyle:
                        ApplyTextStyle();
                        break;
                    case R.id.tab_normal_bold_font:
                        ApplyFontStyle();
                        break;
                }
            }
        });




        if (AppUtils.shouldShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        // Opened last because it needs the fully built stickerView and textSticker.
        openEditTextFonts(stickerView, textSticker);
    }

    /**
     * Only deletion has an effect: it clears isEditChange so back leaves without the save prompt.
     */
    StickerView.OnStickerOperationListener mStickerView = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            isEditChange = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        public void onStickerEditClick(Sticker sticker) {

        }
    };

    /**
     * Shows a full-screen, transparent, non-cancelable dialog with the keyboard forced open. Done
     * puts the text on the sticker and adds it to the view; cancel and back leave the activity
     * without the save prompt.
     */
    private void openEditTextFonts(final StickerView stickerView, final TextSticker textSticker) {


        dismissAlertDialog2();
        try {
            final Dialog dialog = new Dialog(stickerView.getContext(), R.style.MyAlertDialogStyle);
            this.dialog = dialog;

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(false);

            final ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
            final ImageView done = (ImageView) dialog.findViewById(R.id.done);
            final EditText editText = (EditText) dialog.findViewById(R.id.text);
            editText.setHint("Enter Your Text");
            editText.setHintTextColor(Color.WHITE);
            editText.setTextColor(Color.WHITE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });

            done.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    try {
                        // Only an empty string is rejected; text made of spaces is accepted.
                        if (!editText.getText().toString().equals("")) {
                            try {
                                textString = editText.getText().toString();
                                textSticker.setText(textString);
                                // New text starts black at alpha 200, whatever colour was picked
                                // before.
                                textSticker.setTextColor(Color.BLACK);

                                textTypeface = Typeface.create(fontTypeface, textStyle);

                                textSticker.setTypeface(textTypeface);
                                textSticker.setAlpha(200);
                                textSticker.resizeText();
                                // Removing all stickers first keeps exactly one text sticker in
                                // the view.
                                stickerView.removeAllStickers();
                                stickerView.addSticker(textSticker, 7);
                                stickerView.selectSticker(textSticker);
                                stickerView.setConstrained(true);
                                stickerView.invalidate();
                                // Max is set before progress so that 200 falls inside the range;
                                // if the value changes, the listener applies alpha 200.
                                textOpacitySeekBar.setMax(255);
                                textOpacitySeekBar.setProgress(200);
                                stickerView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        isEditChange = false;
                        getActivity().onBackPressed();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Reacts only to ACTION_UP, so one back press is handled once; returning true
                    // consumes it.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        Log.i("Check", "onKey Back listener is working!!!");
                        dialog.dismiss();
                        isEditChange = false;
                        getActivity().onBackPressed();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides at once with no fade, unlike hideView, and leaves the alpha as it was.
     */
    private void resetTextStyleLayout() {
        textStyleLayout.setVisibility(View.GONE);
        ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));


    }

    private void resetColorLayout() {
        colorLayout.setVisibility(View.GONE);
        ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

    }

    private void resetFontLayout() {
        fontLayout.setVisibility(View.GONE);
        ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

    }

    /**
     * Equal strings give a solid colour and different strings a two-colour gradient;
     * Color.parseColor throws on either string if it is malformed.
     */
    public void applyColors(String StartColor, String endColor) {
        if (StartColor.equals(endColor)) {
            textSticker.setTextColor(Color.parseColor(StartColor));
        } else {
            textSticker.setGradientColors(Color.parseColor(StartColor), Color.parseColor(endColor));
        }
        textSticker.resizeText();
        stickerView.replace(textSticker);
        stickerView.invalidate();
    }

    /**
     * Save captures and returns the image as the OK button does, but always goes through
     * processDirectAd whatever shouldShowAds says; exit finishes without setting a result.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog((AppUtils.getDialogContext(getActivity())));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View view1 = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            TextView tvTitleText = view1.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getTypeface(getActivity()));
            TextView txt_save = view1.findViewById(R.id.txt_save);
            TextView txt_exit = view1.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view1);
            dialogspinner.show();

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    stickerView.setLocked(true);
                    Bitmap finalBitmap = AppUtils.getBitmapFromView(layout_main_frame);
                    final String image_path = AppUtils.saveBitmap(getActivity(), finalBitmap, String.valueOf(imageArray.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path", image_path);

                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    });

                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            getActivity().finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens the save prompt while isEditChange is true; otherwise it finishes after
     * processDirectAd's dismiss callback.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();

        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    getActivity().finish();
                }
            });
        }
    }


    /**
     * Clears the ad view and the text dialog before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        dismissAlertDialog2();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Computes the fit-centre size of the drawable inside the view. Example: view 1080x1500, image
     * 2000x1000: 1500/1000 = 1.5 is not <= 1080/2000 = 0.54, so width = 1080 and height =
     * 1000*1080/2000 = 540. The image view must already hold a drawable with nonzero intrinsic
     * size.
     */
    public void getBitmapSize(ImageView imageView) {
        int heightimg = imageView.getMeasuredHeight();
        int widthimg = imageView.getMeasuredWidth();

        int heightImg = imageView.getDrawable().getIntrinsicHeight();
        int widthImg = imageView.getDrawable().getIntrinsicWidth();

        float oldHeight = (float) heightimg;
        float oldWidth = (float) widthimg;
        float oldsourceImgHeight = (float) heightImg;
        float oldsourceImgWidth = (float) widthImg;
        int newWidth = 0;
        int newHeight = 0;
        if (oldHeight / oldsourceImgHeight <= oldWidth / oldsourceImgWidth) {
            newHeight = heightimg;
            // Multiplies before dividing, so the integer result keeps its precision.
            newWidth = widthImg * heightimg / heightImg;
        } else {
            newWidth = widthimg;
            newHeight = heightImg * widthimg / widthImg;
        }
        AppLogger.logInfo(TAG, "New Width => " + newWidth + " Height => " + newHeight);
        resizeAllImageView(newWidth, newHeight);

        setProgress(false);
    }


    /**
     * One LayoutParams object is shared by all three views, so the frame, image and sticker layers
     * line up centred at the same size.
     */
    public void resizeAllImageView(int newWidth, int newHeight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, newHeight);
        params.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(params);
        img_sticker.setLayoutParams(params);
        stickerView.setLayoutParams(params);



    }

    /**
     * The view argument is ignored; the whole control area is shown.
     */
    public void showAllView(View view) {
        allLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the control area's space, so the image does not move while
     * the controls are hidden.
     */
    public void hideAllView(View view) {
        allLayout.setVisibility(View.INVISIBLE);
    }

    // Hides the controls while the sticker view is touched and shows them again on release
    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {


        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (view == stickerView) {
                // The event is handed to the sticker view's own onTouchEvent by hand, because
                // returning true below consumes it.
                view.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(view);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(view);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(view);
                        break;
                }

            }
            return true;
        }
    };



    // Fades the view in and makes it visible
    public void showView(final View v) {
        // Visibility changes only when the 100 ms fade ends, so a panel toggle during the fade
        // still sees the old visibility; setListener replaces any listener left by an earlier
        // fade.
        v.animate()
                .alpha(1f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(View.VISIBLE);
                    }
                });
    }

    // Fades the view out and makes it invisible
    public void hideView(final View v) {
        // Reaching INVISIBLE with alpha 0 means a later showView must fade the alpha back to 1
        // before the view can be seen.
        v.animate()
                .alpha(0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(View.INVISIBLE);
                    }
                });
    }


}
