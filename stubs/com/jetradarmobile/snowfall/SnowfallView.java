/*
 * Stand-in for SnowfallView (com.jetradarmobile.snowfall), an animated snowfall overlay that no
 * registry serves. Draws a still scatter of white flakes while falling, nothing once stopped.
 */
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {

    private static final int FLAKES = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] flakes = new float[FLAKES * 2];
    private boolean falling = true;

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        scatter();
    }

    public void restartFalling() {
        falling = true;
        scatter();
        invalidate();
    }

    public void stopFalling() {
        falling = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!falling) {
            return;
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        // Every draw paints the flakes at the same spots, so nothing moves and no attribute is
        // read, unlike the library's view, which animates the flakes as they fall.
        for (int i = 0; i < FLAKES; i++) {
            canvas.drawCircle(flakes[2 * i] * getWidth(), flakes[2 * i + 1] * getHeight(), radius, paint);
        }
    }

    private void scatter() {
        Random random = new Random();
        for (int i = 0; i < flakes.length; i++) {
            flakes[i] = random.nextFloat();
        }
    }
}
