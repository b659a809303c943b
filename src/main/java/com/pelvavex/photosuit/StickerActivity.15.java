/*
 * Screen that asks for storage permission in onCreate and then either sets up its views or closes.
 * getfile walks a folder tree and fills three shared lists: subfolder names, thumbnail file URIs
 * and other data file URIs. Twelve numbered spinners and nine delete icons are shown or hidden
 * through small helper methods, and updateColorTheme tints them from a saved preference. Pressing
 * back runs the ad routines, and the screen closes only once the ad is dismissed; a result code of
 * 9824 from a launched screen also closes it.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.core.AppLogger;
import app.core.AppUtils;
import app.permission.PermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {

    /**
     * getfile adds to these three lists without creating them, so they must exist before it runs
     * or the first add throws a NullPointerException.
     */
    ArrayList<String> thumbList;
    ArrayList<String> fileList;
    ArrayList<String> directoryName;
    private ImageView imageDelete01,imageDelete02,imageDelete03,imageDelete04,imageDelete05,imageDelete06,imageDelete07,imageDelete08,imageDelete09;
    private ProgressBar progressBar01,progressBar02,progressBar03,progressBar04,progressBar05,progressBar06,progressBar07,progressBar08,progressBar09,progressBar10,progressBar11,progressBar12;
    private ImageView img_next,img_previous;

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
        permissionUtils.checkPermission(storagePermission, new PermissionCallback() {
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
}
