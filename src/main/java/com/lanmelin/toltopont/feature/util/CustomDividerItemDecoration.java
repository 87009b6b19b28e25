/*
 * Draws RecyclerView dividers as DividerItemDecoration does, but when showLastDivider is false the
 * final adapter item gets no divider and no space for one. onDraw then draws the dividers itself
 * from its own reference to the drawable, which setDrawable keeps equal to the parent's.
 * getItemOffsets clears the offset of that same last item, so the drawing and the reserved space
 * stay in step.
 */
package com.lanmelin.toltopont.feature.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A DividerItemDecoration that can leave out the divider after the last item.
 */
public class CustomDividerItemDecoration extends DividerItemDecoration {

    private final int orientation;
    private final boolean showLastDivider;
    /**
     * Set from getDrawable at construction and updated by setDrawable; when it is null, onDraw
     * draws nothing in the custom path.
     */
    private Drawable divider;
    /**
     * One scratch rect reused for every child, so drawing allocates nothing per frame.
     */
    private final Rect bounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        super(context, orientation);
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
        this.divider = getDrawable();
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        super.setDrawable(drawable);
        this.divider = drawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (showLastDivider) {
            super.onDraw(c, parent, state);
            return;
        }
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        // Children at or past this adapter position are skipped; with 5 items lastPosition is 4,
        // so dividers are drawn below positions 0 to 3 only.
        int lastPosition = state.getItemCount() - 1;
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= lastPosition) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // The child's translation is added so the divider moves with a child that is being
                // animated.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the bottom strip of the child's decorated bounds, one
                // intrinsic height tall, spanning the parent's width inside its left and right
                // padding.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Empty offsets remove the space the base class would reserve below the last item,
        // matching onDraw, which skips that item's divider.
        if (!showLastDivider && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
