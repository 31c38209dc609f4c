package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.TextAppearance;

/**
 * Helper class for provide compatibility for TypedArray method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TypedArrayHelper {

  /**
   * Returns {@code index} if the TypedArray has a value for it, otherwise the
   * {@code fallbackValue}.
   *
   * @return the index or the fallbackValue
   */
  @StyleableRes
  public static int selectStyleable(TypedArray typedArray, @StyleableRes int index, @StyleableRes int fallbackValue) {
    return typedArray.hasValue(index) ? index : fallbackValue;
  }

  /**
   * If the TypedArray have the specified attribute will get the Drawable from the resource or
   * fallback to the {@link TypedArray#getDrawable(int)} method.
   * <p>
   * <p>This function will support the vector drawable.
   *
   * @return The Drawable specified by the index or null if not defined
   */
  @Nullable
  public static Drawable getDrawable(Context context, TypedArray typedArray, @StyleableRes int index) {
    if (typedArray.hasValue(index)) {
      // A resource id of 0 means the attribute is not a resource reference, for example an inline
      // color.
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // AppCompatResources can load vector drawables. A null result falls through to the plain
        // TypedArray lookup.
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null)
          return drawable;
      }
    }
    // Reached when the attribute is absent, is not a reference, or AppCompat returned null. It
    // gives null if nothing is defined.
    return typedArray.getDrawable(index);
  }

  /**
   * If the TypedArray have the specified attribute will get the ColorStateList from the resource or
   * fallback to the {@link TypedArray#getColorStateList(int)} method.
   *
   * @return The ColorStateList specified by the index or null if not defined
   */
  @Nullable
  public static ColorStateList getColorStateList(Context context, TypedArray typedArray, @StyleableRes int index) {
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // Same order as getDrawable: AppCompat first for references, then the plain TypedArray
        // value.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
        if (colorStateList != null)
          return colorStateList;
      }
    }
    return typedArray.getColorStateList(index);
  }

  /**
   * Retrieve a TextAppearance from the specify index that have the resource id value.
   *
   * @return the TextAppearance instance or null
   */
  @Nullable
  public static TextAppearance getTextAppearance(Context context, TypedArray typedArray, @StyleableRes int index) {
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      // Only resource references produce a holder. Inline values and missing attributes return
      // null.
      if (resourceId != 0)
        return new TextAppearance(context, resourceId);
    }
    return null;
  }
}
