/*
 * Lets a CoordinatorLayout child be dragged vertically and flung by changing its top offset.
 * onInterceptTouchEvent claims a gesture once vertical movement passes the touch slop.
 * onTouchEvent turns each move into scrollBy, bounded from getMaxDragOffset to 0. On release it
 * reads the velocity and calls fling, bounded from -getScrollRange to 0. fling drives an
 * OverScroller, and a FlingRunnable posted each animation frame applies the scroller position
 * through scrollTo until the scroller stops, then calls onFlingFinished. Subclasses supply the
 * bounds, the drag check and the clamped offset update.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * 支持拖动与惯性滚动的 Behavior 基类。
 */

public abstract class HeaderFlingBehavior<V extends View> extends
        ViewOffsetBehavior<V> {

    private static final int INVALID_POINTER = -1;

    /**
     * Set to INVALID_POINTER when no gesture is tracked, which makes onInterceptTouchEvent ignore
     * MOVE events.
     */
    public int activePointerId = INVALID_POINTER;

    /**
     * 是否正在拖动
     */
    public boolean isDragging;

    /**
     * The y position that moves are measured against; it is set on DOWN and updated on moves only
     * once dragging has started.
     */
    public int lastTouchY;

    /**
     * 最小滑动距离，首次使用时读取
     */
    public int touchSlop = -1;

    /**
     * 待执行的惯性滚动任务
     */
    public Runnable pendingFling;
    /**
     * Created on an accepted DOWN, fed each later event, then recycled and set to null on UP or
     * CANCEL.
     */
    public VelocityTracker velocityTracker;

    /**
     * Created on the first fling and reused afterwards.
     */
    public OverScroller scroller;

    public HeaderFlingBehavior() {
    }

    public HeaderFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public final boolean fling(CoordinatorLayout parent, V layout, int minOffset, int maxOffset, float velocityY) {
        // A pending fling is cancelled first, so only one FlingRunnable updates the offset at a
        // time.
        if (pendingFling != null) {
            layout.removeCallbacks(pendingFling);
            pendingFling = null;
        }

        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }

        //以给定速度从当前偏移开始惯性滚动
        scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);

        // If the scroller has already finished, onFlingFinished runs at once and no frame is
        // posted; the return value says whether an animation started.
        if (scroller.computeScrollOffset()) {
            pendingFling = new FlingRunnable(parent, layout);
            ViewCompat.postOnAnimation(layout, pendingFling);
            return true;
        } else {
            onFlingFinished(parent, layout);
            return false;
        }
    }


    /**
     * deltaY is subtracted, so a positive delta (finger moving up) moves the view up. For example,
     * offset -50 with deltaY 20 asks for -70, which the subclass then clamps.
     */
    public final int scrollBy(CoordinatorLayout parent, V layout, int deltaY, int minOffset, int maxOffset){
        return clampAndApplyOffset(parent,layout,getTopOffset()-deltaY,minOffset,maxOffset);
    }


    public int scrollTo(CoordinatorLayout parent, V layout, int newOffset){
        // The widest bounds are passed here; during a fling, the scroller already keeps positions
        // within its own min and max.
        return clampAndApplyOffset(parent,layout,newOffset,Integer.MIN_VALUE,Integer.MAX_VALUE);
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V layout,
                                         MotionEvent ev) {
        //首次使用时读取最小滑动距离
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext())
                    .getScaledTouchSlop();
        }

        // Once dragging has started, each move is claimed at once without checking the slop again.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }

        final int action = ev.getActionMasked();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                //允许拖动,拖动点在子View的范围内
                if (canDragView(layout) && parent.isPointInChildBounds(layout, x, y)) {
                    lastTouchY = y;
                    // Pointer 0 is tracked for the whole gesture. If the touch is outside the
                    // child or dragging is not allowed, no pointer is recorded and later moves are
                    // skipped.
                    activePointerId = ev.getPointerId(0);
                    initVelocityTracker();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerId = this.activePointerId;
                if (activePointerId == INVALID_POINTER) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }

                final int moveY = (int) ev.getY(pointerIndex);
                final int yDiff = Math.abs(moveY - lastTouchY);
                // The slop is compared on absolute distance, so a move up or down can start a
                // drag; for example, with a slop of 8, a 10-pixel move starts one.
                if (yDiff > touchSlop) {
                    isDragging = true;
                    lastTouchY = moveY;
                }
                break;
        }

        // UP and CANCEL have just released the tracker, so only other events are added here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return isDragging;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // 触点须在子View范围内且允许拖动
                if (!parent.isPointInChildBounds(child, x, y) || !canDragView(child)) {
                    return false;
                }

                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                initVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                int dy = lastTouchY - y;

                // When the slop is first crossed, it is taken out of dy so the view does not jump.
                // For example, with a slop of 8, dy 15 scrolls by 7 and dy -15 by -7.
                if (!isDragging && Math.abs(dy) > touchSlop) {
                    isDragging = true;
                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                }

                // While dragging, the offset is bounded from getMaxDragOffset(child) up to 0.
                if (isDragging) {
                    lastTouchY = y;
                    // We're being dragged so scroll the view
                    scrollBy(parent, child, dy, getMaxDragOffset(child), 0);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second for the tracked pointer, and the fling is
                    // bounded from -getScrollRange to 0.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    fling(parent, child, -getScrollRange(child), 0, yVelocity);
                }
                // fall through
            }
            // UP falls through to here after starting the fling, so the drag state and tracker are
            // cleared in both cases.
            case MotionEvent.ACTION_CANCEL: {
                isDragging = false;
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Returns true in every case except the early returns above, so events are consumed once a
        // gesture has been accepted.
        return true;
    }

    //惯性滚动的动画任务
    public class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public void run() {
            // If the view or scroller is null, the runnable stops without posting another frame or
            // calling onFlingFinished.
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    HeaderFlingBehavior.this.scrollTo(parent, view, scroller.getCurrY());
                    // Post ourselves so that we run on the next animation
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    onFlingFinished(parent, view);
                }
            }
        }
    }

    /**
     * Called when a fling ends, either directly from fling when there was nothing to animate or
     * from the last FlingRunnable frame.
     */
    public abstract void onFlingFinished(CoordinatorLayout parent, V layout);

    public abstract int getScrollRange(V v);

    public abstract boolean canDragView(V view);

    /**
     * Receives the requested offset and its bounds; scrollBy and scrollTo return whatever it
     * returns.
     */
    public abstract int clampAndApplyOffset(CoordinatorLayout parent, V layout, int offset, int minOffset, int maxOffset);

    public abstract int getTopOffset();

    public abstract int getMaxDragOffset(V view);



}
