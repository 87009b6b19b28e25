/*
 * Draws a row of small circle indicators under a horizontal RecyclerView, one per adapter item,
 * and marks the item whose first visible child sits exactly at rest. getItemOffsets reserves space
 * below every item. onDrawOver computes a centred starting x and a y inside that space, draws
 * every inactive circle, then asks the LinearLayoutManager for the first visible position and
 * draws the highlight there. One Paint is shared, so each drawing step sets its colour first.
 */
package com.lanmelin.toltopont.feature.car.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarCirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp, read from the system display metrics once, when the class loads.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int colorActive;
    private final int colorInactive;
    private final int colorInactiveInner;

    private final int mIndicatorHeight = (int) (DP * 16);

    private final float mIndicatorStrokeWidth = DP * 4;
    private final float mIndicatorItemLength = DP * 4;
    private final float mIndicatorItemPadding = DP * 8;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint = new Paint();

    /**
     * The outer colours for active and inactive are equal in both themes, so the highlight stands
     * out only because it covers the inner circle.
     */
    public CarCirclePagerIndicatorDecoration(boolean isLightTheme) {
        if (isLightTheme) {
            colorActive = 0xFFFFFFFF;
            colorInactive = 0xFFFFFFFF;
            colorInactiveInner = 0xFF000000;
        } else {
            colorActive = 0xFF183254;
            colorInactive = 0xFF183254;
            colorInactiveInner = 0xffe5e5e5;
        }

        // A 4 dp stroke around a 2 dp radius reaches the centre, so each circle renders as a
        // filled disc of about 4 dp radius.
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        // Example at density 2 with three items: the circles add 24 px and the two gaps add 32 px,
        // so the row is 56 px wide and starts at (width − 56) / 2. The max keeps zero items from
        // giving a negative gap.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;


        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // A child at left −540 with width 1080 gives 0.5, which the interpolator maps to 0.5. Only
        // a child at left 0 gives exactly 0, the one case drawHighlights draws.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);
        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            mPaint.setColor(colorInactive);
            // The inner circle has 60 % of the outer radius and is shifted one pixel right. It is
            // drawn second, so its colour shows over the outer disc.
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint);
            mPaint.setColor(colorInactiveInner);
            c.drawCircle(start + 1, indicatorPosY, (mIndicatorItemLength / 2) * 0.6f, mPaint);

            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);


        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Centres step by itemWidth, 12 dp, so the highlight for position 2 sits 24 dp right of
        // the first centre.
        final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        // Any partial swipe leaves progress above 0, so no highlight is drawn while a scroll is in
        // progress.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Gives every item the same bottom offset, the 16 dp indicator height in pixels plus 50
        // more pixels. indicatorPosY falls inside that space.
        outRect.bottom = mIndicatorHeight+50;
    }
}
