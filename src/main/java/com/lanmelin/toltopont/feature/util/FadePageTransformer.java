/*
 * Cross-fades ViewPager pages in place: translating by -position times width cancels the pager's
 * own scroll so pages overlap, and alpha is 1 - |position|, e.g. 0.75 at position 0.25.
 */
package com.lanmelin.toltopont.feature.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position <= -1.0f || position >= 1.0f) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(0.0f);
        } else if (position == 0.0f) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(1.0f);
        } else {
            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1.0f - Math.abs(position));
        }
    }
}
