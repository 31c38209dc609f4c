package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Lets a view receive shadow padding and a background drawable.
 */
public interface ShadowAwareView {
  /**
   * Sets the space reserved on each side for the shadow.
   */
  void setShadowPadding(int left, int top, int right, int bottom);
  void setBackgroundDrawable(Drawable background);
  boolean isShadowEnabled();
  float getCornerRadius();
}
