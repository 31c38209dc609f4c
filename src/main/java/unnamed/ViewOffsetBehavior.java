package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * The helper is created on the first layout. Offsets requested before then wait in the temp
     * fields below.
     */
    public ViewOffsetHelper viewOffsetHelper;

    public int tempTopOffset = 0;
    public int tempLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Let the parent lay it out by default
        layoutChild(parent, child, layoutDirection);

        // Create the helper, if needed
        if (viewOffsetHelper == null) {
            // The helper is created once and bound to the first child laid out.
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // Now let the helper process the layout
        viewOffsetHelper.onViewLayout();

        // Now offset it if we have an offset to apply
        if (tempTopOffset != 0) {
            // Pending offsets are applied after onViewLayout and then cleared, so each takes
            // effect only once. A pending 0 counts as none.
            viewOffsetHelper.setTopAndBottomOffset(tempTopOffset);
            tempTopOffset = 0;
        }
        if (tempLeftOffset != 0) {
            viewOffsetHelper.setLeftAndRightOffset(tempLeftOffset);
            tempLeftOffset = 0;
        }

        // Returning true tells CoordinatorLayout this behavior has laid out the child.
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Offset the child view vertically from its default position.
     *
     * @param offset the number of pixels to offset
     * @see ViewOffsetHelper#setTopAndBottomOffset(int)
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.setTopAndBottomOffset(offset);
        } else {
            // Before the first layout the offset is only stored, and false is returned;
            // onLayoutChild applies it later.
            tempTopOffset = offset;
        }
        return false;
    }

    /**
     * Get the vertical offset of the view from its default position.
     *
     * @return the pixel offset away from the view's top
     * @see ViewOffsetHelper#getTopAndBottomOffset()
     */
    public int getTopAndBottomOffset() {
        // This returns 0 before the first layout, even if an offset is pending.
        return viewOffsetHelper != null ? viewOffsetHelper.getTopAndBottomOffset() : 0;
    }

}
