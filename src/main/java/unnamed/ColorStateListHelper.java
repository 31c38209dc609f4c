/*
 * Builds ColorStateLists from a base color list. For each selected, pressed, focused and hovered
 * combination it looks up the base color and, on Lollipop and later, doubles that color's alpha,
 * capped at 255. Lollipop and later get a two-entry list, selected versus everything else. Older
 * versions get ten entries covering every combination, with transparent for the plain selected
 * state and the default state. The STATE_* arrays are the lookup keys both paths share.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Helper class for creating and manipulating instances of {@link android.content.res.ColorStateList}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateListHelper {

    /**
     * Evaluated once at class load; createColorStateList and getAdjustedColorForState both branch
     * on it.
     */
    public static final boolean IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_HOVERED_FOCUSED =
            new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_HOVERED = new int[]{android.R.attr.state_hovered};
    public static final int[] STATE_SELECTED_PRESSED =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_HOVERED_FOCUSED =
            new int[]{
                    android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused
            };
    public static final int[] STATE_SELECTED_FOCUSED =
            new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_HOVERED =
            new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

    /**
     * Creates a ColorStateList from the base colors for the selected, pressed, focused and hovered states,
     * with doubled alpha on Lollipop and later
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static ColorStateList createColorStateList(@Nullable ColorStateList baseColor) {
        // Only two colors are produced here: the selected+pressed color is used for every selected
        // state, and the pressed color for all other states, even when nothing is pressed.
        if (IS_LOLLIPOP_OR_LATER) {
            int selectedColor = getAdjustedColorForState(baseColor, STATE_SELECTED_PRESSED);
            int pressedColor = getAdjustedColorForState(baseColor, STATE_PRESSED);
            int[][] states = new int[2][];
            int[] colors = new int[2];
            states[0] = STATE_SELECTED;
            colors[0] = selectedColor;
            states[1] = StateSet.NOTHING;
            colors[1] = pressedColor;
            return new ColorStateList(states, colors);
        } else {
            int selectedColorPressed = getAdjustedColorForState(baseColor, STATE_SELECTED_PRESSED);
            int selectedColorHoveredFocused =
                    getAdjustedColorForState(baseColor, STATE_SELECTED_HOVERED_FOCUSED);
            int selectedColorFocused = getAdjustedColorForState(baseColor, STATE_SELECTED_FOCUSED);
            int selectedColorHovered = getAdjustedColorForState(baseColor, STATE_SELECTED_HOVERED);
            // Selected without pressed, hovered or focused shows no color at all.
            int selectedColor = Color.TRANSPARENT;

            int pressedColor = getAdjustedColorForState(baseColor, STATE_PRESSED);
            int hoveredFocusedColor = getAdjustedColorForState(baseColor, STATE_HOVERED_FOCUSED);
            int focusedColor = getAdjustedColorForState(baseColor, STATE_FOCUSED);
            int hoveredColor = getAdjustedColorForState(baseColor, STATE_HOVERED);
            int defaultColor = Color.TRANSPARENT;

            // Entries match in order, so each more specific selected combination comes before
            // plain STATE_SELECTED, and all selected entries come before the unselected ones.
            // StateSet.NOTHING at index 9 matches whatever is left and gives transparent.
            int[][] states = new int[10][];
            int[] colors = new int[10];
            states[0] = STATE_SELECTED_PRESSED;
            colors[0] = selectedColorPressed;
            states[1] = STATE_SELECTED_HOVERED_FOCUSED;
            colors[1] = selectedColorHoveredFocused;
            states[2] = STATE_SELECTED_FOCUSED;
            colors[2] = selectedColorFocused;
            states[3] = STATE_SELECTED_HOVERED;
            colors[3] = selectedColorHovered;
            states[4] = STATE_SELECTED;
            colors[4] = selectedColor;

            states[5] = STATE_PRESSED;
            colors[5] = pressedColor;
            states[6] = STATE_HOVERED_FOCUSED;
            colors[6] = hoveredFocusedColor;
            states[7] = STATE_FOCUSED;
            colors[7] = focusedColor;
            states[8] = STATE_HOVERED;
            colors[8] = hoveredColor;
            states[9] = StateSet.NOTHING;
            colors[9] = defaultColor;
            return new ColorStateList(states, colors);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @ColorInt
    public static int doubleAlpha(@ColorInt int color) {
        // Doubles the alpha and clamps it at 255, keeping RGB: alpha 64 becomes 128, and alpha 200
        // would become 400, so it becomes 255.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * 2 < 255) ? Color.alpha(color) * 2 : 255);
    }

    @ColorInt
    public static int getAdjustedColorForState(@Nullable ColorStateList baseColor, int[] state) {
        // A null base list gives transparent for every state; otherwise a state with no match
        // falls back to the list's default color.
        int baseColorAdjusted = (baseColor != null) ? baseColor.getColorForState(state, baseColor.getDefaultColor()) : Color.TRANSPARENT;
        // Before Lollipop the looked-up color is returned unchanged.
        return IS_LOLLIPOP_OR_LATER ? doubleAlpha(baseColorAdjusted) : baseColorAdjusted;
    }
}
