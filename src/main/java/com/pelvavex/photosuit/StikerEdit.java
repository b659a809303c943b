/*
 * An editing screen that recolors a sticker image, changes its opacity and hands the result back
 * by broadcast. onCreate loads the bitmap named by the "sticker_path" extra. Swatch and
 * color-picker clicks build tintedBitmap from originalBitmap, and seek-bar moves build alphaBitmap
 * from tintedBitmap. The usingAdjusted flag records which of the two was made last. On OK that
 * bitmap is written as a PNG to a fixed file, its path is broadcast with action "ACTION_DASH", and
 * the activity finishes; clicks other than OK do nothing until the image has loaded.
 */
package com.pelvavex.photosuit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fashion.tattoo.designs.with.names.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.pelvavex.photosuit.analytics.AnalyticsHelper;
import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.colorpicker.ColorPickerClickListener;
import com.pelvavex.photosuit.colorpicker.ColorPickerDialogBuilder;
import com.pelvavex.photosuit.core.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.LogUtils;
import com.pelvavex.photosuit.utils.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StikerEdit extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	Button okButton;
	/**
	 * Each swatch view has a matching check view with the same number; defaultView and
	 * colorPickImage pair with defaultCheck and colorPickCheck, and only the check of the last
	 * choice is shown.
	 */
	ImageView stickerView, defaultView, swatchView1, swatchView2, swatchView3, swatchView4, swatchView5, swatchView6, swatchView7, swatchView8, swatchView9, swatchView10, colorPickImage;
	ImageView defaultCheck, checkView1, checkView2, checkView3, checkView4, checkView5, checkView6, checkView7, checkView8, checkView9, checkView10, colorPickCheck;

	/**
	 * originalBitmap is the loaded sticker and is never modified; tintedBitmap is the current
	 * color choice applied to it, and alphaBitmap is tintedBitmap faded by the seek bar.
	 */
	Bitmap originalBitmap, tintedBitmap, alphaBitmap;
	SeekBar alphaSeekBar;

	ImageLoader imageLoader;
	/**
	 * loadState and usingAdjusted hold "0" or "1" as strings; usingAdjusted "1" means the last
	 * change came from the seek bar, so OK saves alphaBitmap instead of tintedBitmap.
	 */
	String stickerPath, loadState, usingAdjusted;
	File storageDir, outputFile;
	String transparentColor, swatchColor1, swatchColor2, swatchColor3, swatchColor4, swatchColor5, swatchColor6, swatchColor7, swatchColor8, swatchColor9, swatchColor10;
	/**
	 * Remembered between dialog openings so the picker starts at the last color accepted with its
	 * OK button.
	 */
	private int pickedColor = Color.WHITE;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stiker_edit);

		AnalyticsHelper.trackScreen(getContext(), "Sticker Edit");

		if (PreferenceHelper.shouldShowAds(getContext())) {
			loadBannerAd(R.id.adLayout);
			loadInterstitialAd();
		}

		// Reset here so the first completed load saves the untouched sticker once.
		loadState = "0";
		usingAdjusted = "0";
		storageDir = Environment.getExternalStorageDirectory();

		transparentColor = "#00000000";
		swatchColor1 = "#2C4A49";
		swatchColor2 = "#4B2A2E";
		swatchColor3 = "#4B2A41";
		swatchColor4 = "#402B4A";
		swatchColor5 = "#2B2B4B";
		swatchColor6 = "#000000";
		swatchColor7 = "#2B3B4A";
		swatchColor8 = "#2C444A";
		swatchColor9 = "#2B4A42";
		swatchColor10 = "#493C2A";

		okButton = (Button) findViewById(R.id.btn_ok);

		stickerView = (ImageView) findViewById(R.id.img_stiker);
		defaultView = (ImageView) findViewById(R.id.img_default);

		alphaSeekBar = (SeekBar) findViewById(R.id.seekbar_color);
		alphaSeekBar.setOnSeekBarChangeListener(this);

		swatchView1 = (ImageView) findViewById(R.id.c1);
		swatchView2 = (ImageView) findViewById(R.id.c2);
		swatchView3 = (ImageView) findViewById(R.id.c3);
		swatchView4 = (ImageView) findViewById(R.id.c4);
		swatchView5 = (ImageView) findViewById(R.id.c5);
		swatchView6 = (ImageView) findViewById(R.id.c6);
		swatchView7 = (ImageView) findViewById(R.id.c7);
		swatchView8 = (ImageView) findViewById(R.id.c8);
		swatchView9 = (ImageView) findViewById(R.id.c9);
		swatchView10 = (ImageView) findViewById(R.id.c10);
		colorPickImage = (ImageView) findViewById(R.id.img_color_pk);

		defaultCheck = (ImageView) findViewById(R.id.img_default_r);
		checkView1 = (ImageView) findViewById(R.id.c1_r);
		checkView2 = (ImageView) findViewById(R.id.c2_r);
		checkView3 = (ImageView) findViewById(R.id.c3_r);
		checkView4 = (ImageView) findViewById(R.id.c4_r);
		checkView5 = (ImageView) findViewById(R.id.c5_r);
		checkView6 = (ImageView) findViewById(R.id.c6_r);
		checkView7 = (ImageView) findViewById(R.id.c7_r);
		checkView8 = (ImageView) findViewById(R.id.c8_r);
		checkView9 = (ImageView) findViewById(R.id.c9_r);
		checkView10 = (ImageView) findViewById(R.id.c10_r);
		colorPickCheck = (ImageView) findViewById(R.id.img_color_pk_r);

		// Only the "default" choice shows its check at start, which matches the fully transparent
		// tint applied after loading.
		hideAllChecks();
		defaultCheck.setVisibility(View.VISIBLE);

		//Theme Color
		try {
			// The stored theme color is multiplied onto the picker icon; if the stored value is
			// not a parsable color, the exception is logged and the icon keeps its own colors.
			int tColor = Color.parseColor(PreferenceHelper.getString(getContext(), "APP_COLOR_THEME", "#101010"));

			colorPickImage.setColorFilter(tColor, PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			LogUtils.logException(e);
		}

		GradientDrawable glossy0 = new GradientDrawable();
		glossy0.setColor(Color.parseColor("#101010"));
		glossy0.setCornerRadius(5);

		// Each swatch shows its color as a rounded rectangle; the same string is parsed again in
		// onClick, so the displayed color and the applied tint stay the same.
		GradientDrawable glossy1 = new GradientDrawable();
		glossy1.setColor(Color.parseColor(swatchColor1));
		glossy1.setCornerRadius(5);
		swatchView1.setImageDrawable(glossy1);

		GradientDrawable glossy2 = new GradientDrawable();
		glossy2.setColor(Color.parseColor(swatchColor2));
		glossy2.setCornerRadius(5);
		swatchView2.setImageDrawable(glossy2);

		GradientDrawable glossy3 = new GradientDrawable();
		glossy3.setColor(Color.parseColor(swatchColor3));
		glossy3.setCornerRadius(5);
		swatchView3.setImageDrawable(glossy3);

		GradientDrawable glossy4 = new GradientDrawable();
		glossy4.setColor(Color.parseColor(swatchColor4));
		glossy4.setCornerRadius(5);
		swatchView4.setImageDrawable(glossy4);

		GradientDrawable glossy5 = new GradientDrawable();
		glossy5.setColor(Color.parseColor(swatchColor5));
		glossy5.setCornerRadius(5);
		swatchView5.setImageDrawable(glossy5);

		GradientDrawable glossy6 = new GradientDrawable();
		glossy6.setColor(Color.parseColor(swatchColor6));
		glossy6.setCornerRadius(5);
		swatchView6.setImageDrawable(glossy6);

		GradientDrawable glossy7 = new GradientDrawable();
		glossy7.setColor(Color.parseColor(swatchColor7));
		glossy7.setCornerRadius(5);
		swatchView7.setImageDrawable(glossy7);

		GradientDrawable glossy8 = new GradientDrawable();
		glossy8.setColor(Color.parseColor(swatchColor8));
		glossy8.setCornerRadius(5);
		swatchView8.setImageDrawable(glossy8);

		GradientDrawable glossy9 = new GradientDrawable();
		glossy9.setColor(Color.parseColor(swatchColor9));
		glossy9.setCornerRadius(5);
		swatchView9.setImageDrawable(glossy9);

		GradientDrawable glossy10 = new GradientDrawable();
		glossy10.setColor(Color.parseColor(swatchColor10));
		glossy10.setCornerRadius(5);
		swatchView10.setImageDrawable(glossy10);

		defaultView.setOnClickListener(this);
		swatchView1.setOnClickListener(this);
		swatchView2.setOnClickListener(this);
		swatchView3.setOnClickListener(this);
		swatchView4.setOnClickListener(this);
		swatchView5.setOnClickListener(this);
		swatchView6.setOnClickListener(this);
		swatchView7.setOnClickListener(this);
		swatchView8.setOnClickListener(this);
		swatchView9.setOnClickListener(this);
		swatchView10.setOnClickListener(this);
		colorPickImage.setOnClickListener(this);

		okButton.setOnClickListener(this);

		// Loading is asynchronous, so originalBitmap stays null until onLoadingComplete runs;
		// onClick and onProgressChanged check for this.
		imageLoader = ImageLoader.getInstance();

		stickerPath = getIntent().getStringExtra("sticker_path");

		imageLoader.loadImage(stickerPath, new ImageLoadingListener() {

			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
				originalBitmap = arg2;
				// A tint of #00000000 has zero alpha, so tintBitmap returns the sticker's own
				// pixels; this gives the "default" look.
				tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(transparentColor));
				stickerView.setImageBitmap(tintedBitmap);
				// Save the untouched sticker once so the output file exists
				if (loadState.equals("0")) {
					loadState = "1";
					saveBitmap(originalBitmap);
				}
			}

			@Override
			public void onLoadingStarted(String arg0, View arg1) {

			}

			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

			}

			@Override
			public void onLoadingCancelled(String arg0, View arg1) {

			}
		});
	}

	/**
	 * On success outputFile points at the written PNG; on a missing directory, open failure, IO
	 * error or a false return from compress it is left null, and the OK handler checks this.
	 */
	private void saveBitmap(Bitmap bitmap) {
		outputFile = createOutputFile();

		if (outputFile == null) {
			Log.d(TAG, "Error creating media file, check storage permissions: ");
			return;
		}

		try {
			FileOutputStream outputStream = new FileOutputStream(outputFile);
			// For PNG the quality value 100 has no effect because the format is lossless, and PNG
			// keeps the alpha channel set by the tint and fade.
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.close();
			if (!written) {
				outputFile = null;
			}
		} catch (FileNotFoundException e) {
			Log.d(TAG, "File not found: " + e.getMessage());
			outputFile = null;
		} catch (IOException e) {
			Log.d(TAG, "Error accessing file: " + e.getMessage());
			outputFile = null;
		}
	}

	/**
	 * The name is fixed, so every save overwrites the same img.png in the hidden .TEMP folder on
	 * external storage. Null is returned only when that folder is missing and cannot be created.
	 */
	private File createOutputFile() {
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/.TEMP");

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs())
				return null;
		}

		// Create a media file name
		File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "img" + ".png");

		return mediaFile;
	}

	/**
	 * The returned bitmap is drawn through a SRC_ATOP filter, where the filter color is the source
	 * and each sticker pixel the destination. Each pixel keeps its own alpha and takes the filter
	 * color, scaled by that color's alpha, with the rest from the old pixel. Example: an opaque
	 * #000000 turns a half-transparent red pixel into half-transparent black. A color with alpha 0
	 * leaves every pixel unchanged.
	 */
	public static Bitmap tintBitmap(Bitmap originalBitmap, int color) {
		Paint paint = new Paint();
		Bitmap mutableBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(mutableBitmap);
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
		tempCanvas.drawBitmap(originalBitmap, 0, 0, paint);

		Bitmap bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		canvas.drawBitmap(originalBitmap, 0, 0, paint);
		return bitmap;
	}

	/**
	 * The paint alpha scales the alpha of every drawn pixel; for example 128 turns a fully opaque
	 * pixel into about half opacity, and 255 leaves the image as it is. The result is a new bitmap
	 * and the input is not changed.
	 */
	public Bitmap applyAlpha(Bitmap originalBitmap, int brightness) {
		Bitmap bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawARGB(0, 0, 0, 0);
		Paint paint = new Paint();
		paint.setAlpha(brightness);
		canvas.drawBitmap(originalBitmap, 0, 0, paint);
		return bitmap;
	}

	@Override
	public void onClick(View v) {
		try {
			// Every click on this screen resets the shared counter to 0 before the ad check below.
			PreferenceHelper.putInt(getContext(), "Common_Counter", 0);
			PreferenceHelper.refreshCounter(getContext());
		} catch (Exception ee) {
			LogUtils.logException(ee);
		}

		showInterstitialAd();
		// OK is let through even before loading so the screen can still be closed through it;
		// every other control needs originalBitmap.
		if (v.getId() != R.id.btn_ok && originalBitmap == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.btn_ok:
			try {
				LogUtils.log(TAG, "" + outputFile.getAbsolutePath());
				// usingAdjusted decides which version is written, so the saved file matches what
				// stickerView last showed.
				if (usingAdjusted.equals("0")) {
					saveBitmap(tintedBitmap);
				} else {
					saveBitmap(alphaBitmap);
				}
				// When saving fails the activity stays open and nothing is broadcast, so the user
				// can press OK again.
				if (outputFile == null) {
					break;
				}

				// Receivers of "ACTION_DASH" read the saved file's absolute path from the
				// "sticker_path" extra.
				Intent in = new Intent();
				in.setAction("ACTION_DASH");
				Bundle bData = new Bundle();
				bData.putString("sticker_path", outputFile.getAbsolutePath());
				in.putExtras(bData);

				sendBroadcast(in);
				finish();

			} catch (Exception e) {
				LogUtils.logException(e);
			}
			break;
		case R.id.img_default:
			// Each color choice starts from originalBitmap, not from the current tint, so tints
			// never stack on one another.
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(transparentColor));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			defaultCheck.setVisibility(View.VISIBLE);
			// If this changes the seek bar's progress, onProgressChanged runs. It sets
			// usingAdjusted back to "1" and makes alphaBitmap an unfaded copy of the new tint, so
			// OK still saves the newly chosen color.
			alphaSeekBar.setProgress(255);

			break;
		case R.id.c1:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor1));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView1.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c2:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor2));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView2.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c3:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor3));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView3.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c4:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor4));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView4.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c5:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor5));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView5.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c6:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor6));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView6.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c7:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor7));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView7.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c8:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor8));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView8.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c9:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor9));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView9.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;

		case R.id.c10:
			usingAdjusted = "0";
			tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor10));
			stickerView.setImageBitmap(tintedBitmap);
			hideAllChecks();
			checkView10.setVisibility(View.VISIBLE);
			alphaSeekBar.setProgress(255);

			break;
		case R.id.img_color_pk:
			// The dialog opens at pickedColor. Only its positive button changes the sticker;
			// cancel and dismissal leave it as it was.
			ColorPickerDialogBuilder.with(StikerEdit.this).setTitle("Choose color").initialColor(pickedColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(10).setOnColorChangedListener(new OnColorChangedListener() {
				@Override
				public void onColorChanged(int selectedColor) {
					// Handle on color change
					Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
				}
			}).setOnColorSelectedListener(new OnColorSelectedListener() {
				@Override
				public void onColorSelected(int selectedColor) {
				}
			}).setPositiveButton("ok", new ColorPickerClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
					// The color is remembered even when the branch below is skipped, so the next
					// opening starts from it.
					setPickedColor(selectedColor);
					if (allColors != null) {
						StringBuilder sb = null;
						for (Integer color : allColors) {
							if (color == null)
								continue;
							if (sb == null)
								sb = new StringBuilder("Color List:");
							sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
						}
						// Like the swatches, the chosen color is applied to originalBitmap, and
						// the seek bar is reset to full opacity.
						tintedBitmap = tintBitmap(originalBitmap, selectedColor);
						stickerView.setImageBitmap(tintedBitmap);
						hideAllChecks();
						colorPickCheck.setVisibility(View.VISIBLE);
						usingAdjusted = "0";
						alphaSeekBar.setProgress(255);
					}
				}
			}).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).c(false).d(true).a(false).b(true)
					.c(ContextCompat.getColor(this, android.R.color.holo_blue_bright)).build().show();

			break;

		default:
			break;
		}

	}

	/**
	 * Kept as a method so the anonymous dialog listener can update the private field.
	 */
	private void setPickedColor(int selectedColor) {
		pickedColor = selectedColor;
	}

	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		// Progress can change before the image has loaded, for example when a swatch is tapped
		// early. There is nothing to fade then.
		if (tintedBitmap == null) {
			return;
		}
		usingAdjusted = "1";
		// The fade is always taken from tintedBitmap, so moving the bar down and back up restores
		// the tint instead of compounding the transparency.
		alphaBitmap = applyAlpha(tintedBitmap, arg1);
		stickerView.setImageBitmap(applyAlpha(tintedBitmap, arg1));
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {

	}

	/**
	 * Callers hide every check and then show the one for the new choice, so no two marks stay
	 * visible at once.
	 */
	public void hideAllChecks() {
		defaultCheck.setVisibility(View.GONE);
		checkView1.setVisibility(View.GONE);
		checkView2.setVisibility(View.GONE);
		checkView3.setVisibility(View.GONE);
		checkView4.setVisibility(View.GONE);
		checkView5.setVisibility(View.GONE);
		checkView6.setVisibility(View.GONE);
		checkView7.setVisibility(View.GONE);
		checkView8.setVisibility(View.GONE);
		checkView9.setVisibility(View.GONE);
		checkView10.setVisibility(View.GONE);
		colorPickCheck.setVisibility(View.GONE);
	}

}
