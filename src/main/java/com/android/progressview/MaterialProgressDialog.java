/*
 * Wraps a Dialog whose only content is an indeterminate ProgressBar. Callers build it with an
 * Activity, may tint the spinner with setLoaderColor, then call run to show it and ClosePD to hide
 * it. Both calls check the showing state first, so repeated calls do nothing, and both log
 * exceptions instead of throwing.
 */
package com.android.progressview;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import app.core.AppLogger;

/**
 * A borderless, non-cancellable dialog holding a spinning loader in the given colour.
 */
public class MaterialProgressDialog {
    private final Activity activity;
    private final Dialog dialog;
    private final ProgressBar loader;

    public MaterialProgressDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so back presses and outside taps leave it up until ClosePD is called.
        dialog.setCancelable(false);
        loader = new ProgressBar(activity);
        loader.setIndeterminate(true);
        dialog.setContentView(loader);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setLoaderColor(int color) {
        // Tints only the indeterminate drawable, with the same colour for every state.
        loader.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void run() {
        try {
            // Never shows the dialog once the activity is finishing, since showing a dialog tied
            // to a closing window can fail.
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void ClosePD() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
