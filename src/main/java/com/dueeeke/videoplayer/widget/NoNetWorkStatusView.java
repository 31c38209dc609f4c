/*
 * Shows a black, clickable panel built from a layout with a message line, and manages touch
 * handling with its parent view. On a press it asks the parent not to intercept, and it gives up
 * that request once the finger travels beyond the system touch slop on either axis. The message
 * view is looked up once while the view is constructed and is later updated through setMessage.
 */
package com.dueeeke.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.R;

public class NoNetWorkStatusView extends LinearLayout {

    /**
     * Coordinates of the latest ACTION_DOWN in this view's own pixels, kept so each ACTION_MOVE
     * can measure how far the finger has travelled from the press point.
     */
    public float touchDownX;
    public float touchDownY;

    public NoNetWorkStatusView(Context context) {
        this(context, null);
    }

    public NoNetWorkStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextView messageView;

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_network_view, this);
        messageView = (TextView) view.findViewById(R.id.message);
        TextView textView = (TextView) view.findViewById(R.id.status_btn);
        ImageView imageView = (ImageView) view.findViewById(R.id.btn_close);

        setBackgroundResource(android.R.color.black);
        // Being clickable makes the panel consume taps, so touches on it do not reach views
        // beneath it.
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Keep the parent from intercepting until the finger moves past the touch slop
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(event.getX() - touchDownX);
                float deltaY = Math.abs(event.getY() - touchDownY);
                // Either axis alone is enough. With a slop of 8 px, a move of 5 px horizontally
                // and 10 px vertically exceeds it on Y, so the parent may take over the gesture
                // again, for example to scroll.
                if (deltaX > ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        deltaY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The tracking above never consumes the event; every action is still passed on to the
        // normal dispatch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Does nothing when the message view was not found in the inflated layout.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
