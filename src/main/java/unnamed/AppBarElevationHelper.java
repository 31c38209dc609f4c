/*
 * Gives a view an elevation that follows its state. It uses either a built-in animator that raises
 * the view to the given elevation when enabled and drops it to 0 when liftable but not lifted or
 * when disabled, or an animator named by the stateListAnimator attribute. setBoundsOutline sets
 * the view's outline provider; the other two replace its StateListAnimator, and the attribute path
 * does so only when the attribute is present.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class AppBarElevationHelper {

    /**
     * A single-entry attribute array, so the styled value is read at index 0 in
     * applyStateListAnimatorAttr.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    @SuppressLint("NewApi")
    public static void setBoundsOutline(View view) {
        // BOUNDS takes the shadow outline from the view's rectangular bounds rather than from its
        // background.
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    @SuppressLint("NewApi")
    public static void setElevationStateAnimator(View view, final float elevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // StateListAnimator uses the first state set that matches, so order matters. Enabled,
        // liftable and not lifted animates to 0; any other enabled state animates to the given
        // elevation; the empty set matches the rest (disabled) and jumps to 0 with no duration.
        stateListAnimator.addState(
                new int[]{
                        android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted
                },
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        stateListAnimator.addState(
                new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation)
                        .setDuration(duration));
        stateListAnimator.addState(
                new int[0],
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void applyStateListAnimatorAttr(
            View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            // When the attribute is absent, the view's current animator is left as it is.
            if (a.hasValue(0)) {
                view.setStateListAnimator(
                        AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if loading the animator
            // throws.
            a.recycle();
        }
    }
}
