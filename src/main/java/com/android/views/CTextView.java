/*
 * Sets the regular typeface from AppUtils when the view is constructed, and skips this in the
 * layout editor preview. If loading or applying the typeface throws an exception, the view keeps
 * its default typeface.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.AppUtils;

@SuppressLint("AppCompatCustomView")
public class CTextView extends TextView {
    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public void applyTypeface() {
        if (!isInEditMode()) {
            try {
                setTypeface(AppUtils.getRegularTypeface(getContext()));
            } catch (Exception unused) {
            }
        }
    }
}
