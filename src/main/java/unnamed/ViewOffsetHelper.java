/*
 * Stores a base position taken at the last layout and a wanted offset on each axis, and moves the
 * view by the difference between the wanted offset and its current displacement. onViewLayout must
 * run after every layout of the view, because layout puts the view back to the parent's position.
 * The setters can be called at any time after that.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view moved by an offset from the position its parent laid it out at, also across later
 * layouts. Used by ViewOffsetBehavior; material keeps its own such helper package-private.
 */
public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Takes the laid-out position as the base and moves the view to its offsets from it again.
     */
    public void onViewLayout() {
        // The base is read before updateOffsets, while the view is still where the parent placed
        // it.
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        updateOffsets();
    }

    private void updateOffsets() {
        // Moves only by the missing amount. For example, with base top 100, current top 110 and
        // offset 30, it moves by 30 - 10 = 20, to 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns true if the offset changed.
     */
    public boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset moves nothing and returns false, so callers can tell that no move
        // happened.
        if (offsetTop != offset) {
            offsetTop = offset;
            updateOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (offsetLeft != offset) {
            offsetLeft = offset;
            updateOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return offsetTop;
    }
}
