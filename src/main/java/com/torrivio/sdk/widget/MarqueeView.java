/*
 * Frame around a native ad. It draws an amber border stroke in which one quarter is lit and
 * travels around the border. startMarquee runs a repeating 0-to-1 animator whose value is stored
 * in phase and triggers a redraw. dispatchDraw draws the children first and then the border on
 * top, offset by phase. Detaching cancels the animator.
 */
package com.torrivio.sdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame around a native ad with a light that runs along its border (a marquee), to draw the
 * eye to the ad. startMarquee sets the light going; it stops when the view leaves the window.
 */
public class MarqueeView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidth;
    private float phase;
    private ValueAnimator animator;

    public MarqueeView(Context context) {
        super(context);
        // The stroke is 3 dp converted to pixels, so on a density-2 screen it is 6 px. Padding of
        // the same size keeps the children clear of the border.
        strokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        int padding = (int) strokeWidth;
        setPadding(padding, padding, padding, padding);
        // ViewGroups are marked as not drawing by default; this clears that mark, since the view
        // paints its own border.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.rgb(255, 193, 7));
    }

    public void startMarquee() {
        // Any running animator is cancelled first, so calling startMarquee twice never leaves two
        // animators driving phase.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // With a linear interpolator and infinite repeats, the lit quarter makes one full lap of
        // the border every 2000 ms at constant speed.
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float half = strokeWidth / 2;
        float perimeter = 2 * (getWidth() + getHeight());
        // Before layout, width and height are both 0, so nothing is drawn.
        if (perimeter <= 0) {
            return;
        }
        // One lit quarter of the border, moved round once per cycle.
        paint.setPathEffect(new DashPathEffect(new float[]{perimeter / 4, perimeter * 3 / 4}, -phase * perimeter));
        // The rectangle is inset by half the stroke, so the whole stroke falls inside the view's
        // bounds.
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops the endless animator so it no longer invalidates the view; startMarquee must
            // be called again after the view is reattached.
            animator.cancel();
        }
    }
}
