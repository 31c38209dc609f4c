package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** A {@link ViewOffsetBehavior} that positions itself based on a dependent {@link View}. */
public abstract class DependentOffsetBehavior extends ViewOffsetBehavior<View> {

  /**
   * These rects are reused on every layout pass, so layoutChild allocates nothing.
   */
  public final Rect childRect = new Rect();
  public final Rect resultRect = new Rect();

  /**
   * Distance from the dependency's bottom to the child's top after gravity and before overlap. It
   * is 0 when there is no dependency.
   */
  public int offset = 0;
  public int maxOffset;

  public DependentOffsetBehavior() {}

  public DependentOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    View dependency = findDependency(parent.getDependencies(child));

    if (dependency != null) {
      CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
      final Rect available = childRect;
      // The area starts at the dependency's bottom and keeps the parent's full height. Example:
      // parent 1000, dependency bottom 200, no padding or margins gives top 200 and bottom 1200.
      available.set(
        parent.getPaddingLeft() + lp.leftMargin,
        dependency.getBottom() + lp.topMargin,
        parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
        parent.getHeight()
          + dependency.getBottom()
          - parent.getPaddingBottom()
          - lp.bottomMargin);

      WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
      if (parentInsets != null
        && ViewCompat.getFitsSystemWindows(parent)
        && !ViewCompat.getFitsSystemWindows(child)) {
        // If we're set to handle insets but this child isn't, then it has been measured as
        // if there are no insets. We need to lay out it out within the horizontal insets...
        available.left += parentInsets.getSystemWindowInsetLeft();
        available.right -= parentInsets.getSystemWindowInsetRight();
      }
      final Rect out = resultRect;
      GravityCompat.apply(
        resolveGravity(lp.gravity), child.getMeasuredWidth(), child.getMeasuredHeight(), available, out, layoutDirection);
      // The overlap moves the child up over the dependency by up to maxOffset pixels.
      final int overlap = getOverlapPixelsForOffset(dependency);
      child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

      offset = out.top - dependency.getBottom();
    } else {
      // If we don't have a dependency, let super handle it
      super.layoutChild(parent, child, layoutDirection);
      offset = 0;
    }
  }

  public static int resolveGravity(int gravity) {
    // NO_GRAVITY is treated as start|top, so the child sits right under the dependency.
    return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
  }

  public final int getOverlapPixelsForOffset(View dependency) {
    // Example: with maxOffset 100, a ratio of 0.35 gives 35, 1.5 gives 100 and -0.2 gives 0. A
    // maxOffset of 0 skips the ratio call entirely.
    return maxOffset == 0
      ? 0
      : MathUtils.clamp((int) (getOverlapRatioForOffset(dependency) * maxOffset), 0, maxOffset);
  }

  public final int getMaxOffset() {
    return maxOffset;
  }

  public final int getOverlapOrOffsetPixels() {
    return offset;
  }

  public abstract float getOverlapRatioForOffset(View dependency);

  public abstract View findDependency(List<View> dependencies);

  /**
   * Subclasses can override this to change how much of the dependency's height the child's
   * measured height keeps.
   */
  public int getViewHeight(View v) {
    return v.getMeasuredHeight();
  }

  public final void setMaxOffset(int maxOffset) {
    this.maxOffset = maxOffset;
  }

  @Override
  public boolean onMeasureChild(
    CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
    int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    // Fixed heights are left to CoordinatorLayout. Only MATCH_PARENT and WRAP_CONTENT are sized
    // against the dependency.
    final int childLpHeight = child.getLayoutParams().height;
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
      || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      final View dependency = findDependency(parent.getDependencies(child));
      if (dependency != null) {
        if (ViewCompat.getFitsSystemWindows(dependency)
          && !ViewCompat.getFitsSystemWindows(child)) {
          ViewCompat.setFitsSystemWindows(child, true);

          if (ViewCompat.getFitsSystemWindows(child)) {
            // If the parent is set to handle insets, once we set fitsSystemWindows on
            // the child we need to trigger a requestLayout
            child.requestLayout();
            // Return true as we used the parent's measure spec for the width
            return true;
          }
        }

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight == 0) {
          // If the measure spec doesn't specify a size, use the current height
          availableHeight = parent.getHeight();
        }

        // Now measure with an explicit height which takes the dependency into account
        final int height =
          availableHeight
            - dependency.getMeasuredHeight()
            + getViewHeight(dependency);
        // MATCH_PARENT gets exactly this height. WRAP_CONTENT may be smaller but never larger.
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
          height,
          childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
            ? View.MeasureSpec.EXACTLY
            : View.MeasureSpec.AT_MOST);

        // Now use the parent's width spec to measure the child with the the calculated height.
        parent.onMeasureChild(child, parentWidthMeasureSpec,
          widthUsed, heightMeasureSpec, heightUsed);

        // Return true so that CoordinatorLayout knows that we have handled the measurement
        return true;
      }
    }
    // Let CoordinatorLayout handle it normally
    return false;
  }
}
