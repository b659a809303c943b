/*
 * A ViewPager that hands horizontal drags to nested pagers, can have touch paging switched off,
 * and always changes page without animation. canScroll reports any child ViewPager as scrollable,
 * so this pager leaves the drag to that child. When pagingEnabled is false, both touch handlers
 * return false, so swipes neither intercept nor move pages. setCurrentItem still changes the page
 * in that state.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

@SuppressLint("ClickableViewAccessibility")
public class NestingViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public NestingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored, so every page change jumps without animation.
        super.setCurrentItem(item, false);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
