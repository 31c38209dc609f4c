/*
 * Builds a color filter from a tint list and mode, choosing the color for the drawable's current
 * state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TintUtils {

  @Nullable
  public static PorterDuffColorFilter createTintFilter(
      Drawable topDrawable,
      @Nullable ColorStateList tint,
      @Nullable  PorterDuff. Mode tintMode) {
     // With no tint or no mode, no filter is made.
     if (tint == null || tintMode == null) {
          return null;
       }

     // Uses the tint's color for the drawable's current state, or transparent when the list has no
     // color for that state.
     final int color = tint.getColorForState(topDrawable.getState(), Color.TRANSPARENT);

       return new PorterDuffColorFilter(color, tintMode);
  }
}
