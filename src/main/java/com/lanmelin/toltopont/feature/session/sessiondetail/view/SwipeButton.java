/*
 * Swipe-to-confirm control: a square handle slides along a track while a gradient fills behind it
 * and a centered label fades and changes color. init builds the child views, reads styling from
 * XML attributes and installs a touch listener that calls updateViewState on each move. On release
 * the handle either animates to the end through expandButton, which marks the control finished and
 * reports false to the listener, or slides back through moveButtonBack. isFinished is shared by
 * touch handling and layout updates, and only resetState clears it.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelin.toltopont.R;

public class SwipeButton extends ConstraintLayout {

    private ImageView swipeButtonInner;
    private ViewGroup background;
    private TextView centerText;
    private LinearLayout gradientView;
    private Drawable enabledDrawable;
    private Drawable disabledDrawable;
    private int startTextColor;
    private int endTextColor;
    /**
     * Holds the label text itself, read with getText, shown before a swipe; innerEndTextId holds
     * the text shown after a completed one.
     */
    private CharSequence innerStartTextId;
    private CharSequence innerEndTextId;
    /**
     * Set at the start of expandButton and cleared only by resetState; while true, new touches are
     * refused and the gradient spans the full width.
     */
    private boolean isFinished = false;

    private OnStateChangeListener onStateChangeListener;


    public SwipeButton(Context context) {
        super(context);
        init(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    /**
     * The listener is only ever called with false, when a completed swipe finishes animating;
     * resetState does not call it.
     */
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }


    /**
     * Shared by all three constructors. Children go into background in the order gradient, handle,
     * label, so later ones draw over earlier ones.
     */
    private void init(Context context, AttributeSet attrs) {
        background = new ConstraintLayout(context);

        ConstraintLayout.LayoutParams backgroundLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        addView(background, backgroundLayoutParams);

        gradientView = new LinearLayout(context);

        LayoutParams gradientViewLayoutParams = new LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        gradientViewLayoutParams.topToTop = background.getTop();
        gradientViewLayoutParams.bottomToBottom = background.getBottom();
        gradientViewLayoutParams.leftToLeft = background.getLeft();
        gradientViewLayoutParams.rightToRight = background.getRight();

        background.addView(gradientView, gradientViewLayoutParams);


        swipeButtonInner = new ImageView(context);

        // Width 0 with a 1:1 ratio makes the handle a square as tall as the track; bias 0 starts
        // it at the left.
        ConstraintLayout.LayoutParams innerButtonLayoutParams = new ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        innerButtonLayoutParams.topToTop = background.getTop();
        innerButtonLayoutParams.bottomToBottom = background.getBottom();
        innerButtonLayoutParams.leftToLeft = background.getLeft();
        innerButtonLayoutParams.rightToRight = background.getRight();
        innerButtonLayoutParams.dimensionRatio = "1:1";
        innerButtonLayoutParams.horizontalBias = 0f;

        background.addView(swipeButtonInner, innerButtonLayoutParams);

        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);

        LayoutParams centerTextLayoutParams = new LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        centerTextLayoutParams.topToTop = background.getTop();
        centerTextLayoutParams.bottomToBottom = background.getBottom();
        centerTextLayoutParams.leftToLeft = background.getLeft();
        centerTextLayoutParams.rightToRight = background.getRight();


        background.addView(centerText, centerTextLayoutParams);

        // Without attributes nothing is styled: drawables and texts stay null and both colors stay
        // 0, which is fully transparent.
        if (attrs != null) {
            // Indices below refer to entries of R.styleable.SwipeButton
            TypedArray typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.SwipeButton);

            Drawable backgroundViewDrawable = typedAttrs.getDrawable(R.styleable.SwipeButton_outer_background);
            background.setBackground(backgroundViewDrawable);

            Drawable gradientViewDrawable = typedAttrs.getDrawable(R.styleable.SwipeButton_gradient_background);
            gradientView.setBackground(gradientViewDrawable);

            disabledDrawable = typedAttrs.getDrawable(R.styleable.SwipeButton_button_image_disabled);
            enabledDrawable = typedAttrs.getDrawable(R.styleable.SwipeButton_button_image_enabled);
            swipeButtonInner.setImageDrawable(enabledDrawable);

            innerStartTextId = typedAttrs.getText(R.styleable.SwipeButton_inner_text_start);
            innerEndTextId = typedAttrs.getText(R.styleable.SwipeButton_inner_text_end);

            endTextColor = typedAttrs.getColor(R.styleable.SwipeButton_inner_text_end_color, Color.WHITE);
            startTextColor = typedAttrs.getColor(R.styleable.SwipeButton_inner_text_start_color, Color.WHITE);

            centerText.setText(innerStartTextId);
            centerText.setTextColor(startTextColor);
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            typedAttrs.recycle();
        }

        setOnTouchListener(getButtonTouchListener());
    }

    /**
     * Clears isFinished before animating back, so the gradient tracks the handle again and touches
     * are accepted.
     */
    public void resetState() {
        isFinished = false;
        moveButtonBack();
    }

    private OnTouchListener getButtonTouchListener() {
        return new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false refuses the gesture, so its later move and up events
                        // skip this listener; a touch counts only when not finished and at or left
                        // of the handle's right edge.
                        return !isFinished && event.getX() <= (swipeButtonInner.getX() + swipeButtonInner.getWidth());
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Complete the swipe once the handle passes 90% of the width
                        if (swipeButtonInner.getX() + swipeButtonInner.getWidth() > getWidth() * 0.9) {
                            // Example: width 1000 and a 100 wide handle at x 850 give a right edge
                            // of 950, past 900, so the swipe completes; at x 700 the edge is 800
                            // and the handle slides back.
                            expandButton();
                        } else {
                            moveButtonBack();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        updateViewState(event.getX());
                        return true;
                }
                return false;
            }
        };

    }

    /**
     * isFinished is set first so every update frame fills the gradient fully and new touches are
     * refused. The value runs from the handle's right edge to the view width and is read as a
     * center x, so the bias clamps to 1.
     */
    private void expandButton() {
        isFinished = true;

        ValueAnimator positionAnimator = ValueAnimator.ofFloat(swipeButtonInner.getX() + swipeButtonInner.getWidth(), getWidth());
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) positionAnimator.getAnimatedValue();
                updateViewState(x);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                swipeButtonInner.setImageDrawable(disabledDrawable);
                centerText.setText(innerEndTextId);
                centerText.setTextColor(endTextColor);

                if (onStateChangeListener != null) {
                    onStateChangeListener.onStateChange(false);
                }
            }
        });
        animatorSet.playTogether(positionAnimator);
        animatorSet.start();
    }

    private void moveButtonBack() {
        // Starts from the handle's left edge, which updateViewState reads as a center, and ends at
        // 0, which clamps the bias to 0.
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(swipeButtonInner.getX(), 0);
        positionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        positionAnimator.setDuration(200);
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) positionAnimator.getAnimatedValue();
                updateViewState(x);
            }
        });

        // Only an end value is given, so the label fades from its current alpha up to 1, alongside
        // the 200 ms slide but with its own default duration.
        ObjectAnimator centerTextAnimator = ObjectAnimator.ofFloat(centerText, "alpha", 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                swipeButtonInner.setImageDrawable(enabledDrawable);
                centerText.setText(innerStartTextId);
                centerText.setTextColor(startTextColor);
            }
        });
        animatorSet.playTogether(centerTextAnimator, positionAnimator);
        animatorSet.start();

    }

    /**
     * Reads x as the handle's center and maps it to a bias between 0 and 1 over the travel range,
     * view width minus handle width.
     */
    private void updateViewState(Float currentX) {
        // Example: view 1000 wide, handle 100: x 550 gives (550 - 50) * 100 / 900 = 55.6, so the
        // bias becomes 0.556. The half width uses integer division.
        float currentXPercent = ((currentX - (swipeButtonInner.getWidth() / 2)) * 100) / (getWidth() - swipeButtonInner.getWidth());

        float relativeXPercent = currentXPercent * 0.01f;

        LayoutParams currentLayoutParams = (LayoutParams) swipeButtonInner.getLayoutParams();
        currentLayoutParams.horizontalBias = Math.max(0, Math.min(1, relativeXPercent));
        swipeButtonInner.setLayoutParams(currentLayoutParams);

        if (isFinished) {
            gradientView.setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // getX() still reports the last laid-out position, since setLayoutParams only requests
            // a new layout, so the fill follows the handle's right edge as of that layout.
            ConstraintLayout.LayoutParams gradientViewNewLayoutParams = new ConstraintLayout.LayoutParams((int) (swipeButtonInner.getX() + swipeButtonInner.getWidth()), background.getHeight());
            gradientView.setLayoutParams(gradientViewNewLayoutParams);
        }

        // Once the handle's left edge passes the label's right edge the label shows fully in the
        // end color; before that it keeps the start color and fades.
        if (centerText.getX() + centerText.getWidth() < swipeButtonInner.getX()) {
            centerText.setTextColor(endTextColor);
            centerText.setAlpha(1);
        } else {
            centerText.setTextColor(startTextColor);
            // Example: width 1000 and a handle right edge of 100 give 1 - 130 / 1000 = 0.87; the
            // value reaches 0 with the edge at about 77% of the width.
            float alpha = (float) 1 - (((swipeButtonInner.getX() + swipeButtonInner.getWidth()) * 1.3f) / getWidth());
            centerText.setAlpha(alpha);
        }

    }
}
