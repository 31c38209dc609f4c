/*
 * Keeps the selected position in phase and draws everything from it: a track across the padded
 * width, a filled part covering phase/MAX_PHASE of it, and a round thumb at the end of the filled
 * part. A touch sets phase through setProgressPhase and tells the listener only when the position
 * really changes. Code that calls setProgressPhase directly shows a value without the listener
 * hearing it back.
 */
package com.control.remote.utils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider with a few fixed positions (the fan speeds 0 to MAX_PHASE): a touch or a
 * drag moves it to the nearest position, and each change of position is told to the listener.
 */
public class HProgressBar extends View {
    public static final int MAX_PHASE = 3;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int phase;
    private ProgressListener progressListener;

    public HProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FF29B6F6"));
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Moves the slider to a position without telling the listener. */
    public void setProgressPhase(int phase) {
        this.phase = phase;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Kept at least 1, so the division below cannot divide by zero before layout.
            int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            // Clamped to the track, so a touch beyond either end selects 0 or MAX_PHASE.
            float x = Math.min(Math.max(event.getX() - getPaddingLeft(), 0), width);
            // Rounds to the nearest position: on a 300 px track, x 149 gives round(1.49) = 1 and x
            // 151 gives round(1.51) = 2.
            int touched = Math.round(x * MAX_PHASE / width);
            if (touched != phase) {
                setProgressPhase(touched);
                if (progressListener != null) {
                    progressListener.onProgressChanged(touched);
                }
            }
            // Consuming down, move and up keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float radius = getHeight() / 4f;
        canvas.drawRoundRect(left, centerY - radius / 2, right, centerY + radius / 2, radius, radius, trackPaint);
        float x = left + (right - left) * phase / MAX_PHASE;
        canvas.drawRoundRect(left, centerY - radius / 2, x, centerY + radius / 2, radius, radius, progressPaint);
        // The thumb's centre stays at least one radius in from the left, so at phase 0 the circle
        // is not cut off by the edge.
        canvas.drawCircle(Math.max(x, left + radius), centerY, radius, progressPaint);
    }
}
