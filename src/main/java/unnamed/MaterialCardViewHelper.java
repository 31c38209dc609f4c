/*
 * Keeps a MaterialCardView's stroke colour and width and applies them to the card. The foreground
 * becomes a GradientDrawable with the card's corner radius and stroke, and the content padding
 * grows by the stroke width. Each setter and loadStyledAttributes store values and rebuild the
 * foreground; width changes also adjust padding.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialCardViewHelper {

  public final MaterialCardView cardView;

  @ColorInt public int strokeColor;
  public int strokeWidth;
  // the stroke width already added to the content padding
  public int paddedStrokeWidth;

  public MaterialCardViewHelper(MaterialCardView card) {
    cardView = card;
  }

  // add the stroke width to the content padding on every side, less the width added before
  public final void updateContentPadding() {
    // Only the difference from the width already padded is added. For example, going from 0 to 4
    // adds 4 on each side; later setting 2 adds -2, so the padding shrinks back by 2.
    int added = strokeWidth - paddedStrokeWidth;
    paddedStrokeWidth = strokeWidth;
    int paddingLeft = added + cardView.getContentPaddingLeft();
    int paddingTop = added + cardView.getContentPaddingTop();
    int paddingRight = added + cardView.getContentPaddingRight();
    int paddingBottom = added + cardView.getContentPaddingBottom();
    cardView.setContentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  public final Drawable buildForegroundDrawable() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setCornerRadius(cardView.getRadius());

    // -1 is the value loadStyledAttributes uses when no colour is given, and it means no stroke.
    // Opaque white, 0xFFFFFFFF, also equals -1 as an int and is treated the same way.
    if (strokeColor != -1) {
      drawable.setStroke(strokeWidth, strokeColor);
    }
    return drawable;
  }

  @ColorInt
  public int getStrokeColor() {
    return strokeColor;
  }

  @Dimension
  public int getStrokeWidth() {
    return strokeWidth;
  }

  public void loadStyledAttributes(TypedArray attributes) {
    strokeColor = attributes.getColor(R.styleable.MaterialCardView_strokeColor, -1);
    strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCardView_strokeWidth, 0);

    updateForeground();
    updateContentPadding();
  }

  /**
   * Only the foreground is rebuilt; the padding depends on width alone.
   */
  public void setStrokeColor(@ColorInt int strokeColor) {
    this.strokeColor = strokeColor;
    updateForeground();
  }

  public void setStrokeWidth(@Dimension int strokeWidth) {
    this.strokeWidth = strokeWidth;
    updateForeground();
    updateContentPadding();
  }

  public void updateForeground() {
    cardView.setForeground(buildForegroundDrawable());
  }
}
