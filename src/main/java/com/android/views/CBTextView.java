/*
 * Sets the bold typeface from AppUtils when the view is constructed. It skips this in the layout
 * editor preview, where isInEditMode is true.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.AppUtils;

@SuppressLint("AppCompatCustomView")
public class CBTextView extends TextView {
    public CBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public void applyTypeface() {
        if (!isInEditMode()) {
            setTypeface(AppUtils.getBoldTypeface(getContext()));
        }
    }
}
