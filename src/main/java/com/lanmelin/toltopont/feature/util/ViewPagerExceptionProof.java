package com.lanmelin.toltopont.feature.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pages: a touch event the pager cannot follow (pointer index out of range
 * while a page zooms) is dropped instead of crashing.
 */
public class ViewPagerExceptionProof extends ViewPager {

    public ViewPagerExceptionProof(Context context) {
        super(context);
    }

    public ViewPagerExceptionProof(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
