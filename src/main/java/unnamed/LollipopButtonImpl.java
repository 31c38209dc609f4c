package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.VisibilityAwareImageButton;
import com.google.android.material.shadow.ShadowDrawableWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shadows come from native view elevation here, so no pre-draw listener is required.
 */
@RequiresApi(21)
public class LollipopButtonImpl extends ButtonImplBase {

  public InsetDrawable insetDrawable;

  public LollipopButtonImpl(
      VisibilityAwareImageButton view, ShadowAwareView shadowAwareView) {
    super(view, shadowAwareView);
  }


  @Override
  public boolean requirePreDrawListener() {
    return false;
  }

  @Override
  public void onStateChanged(int[] state) {
    // On API 21 only, elevation and translationZ are set directly on each state change instead of
    // through a StateListAnimator. Pressed takes priority over focus or hover. A disabled view
    // gets 0 for both.
    if (Build.VERSION.SDK_INT == 21) {
      if (view.isEnabled()) {
        view.setElevation(elevation);
        if (view.isPressed()) {
          view.setTranslationZ(pressedTranslationZ);
        } else if (view.isFocused() || view.isHovered()) {
          view.setTranslationZ(hoveredFocusedTranslationZ);
        } else {
          view.setTranslationZ(0);
        }
      } else {
        view.setElevation(0);
        view.setTranslationZ(0);
      }
    }
  }

  @Override
  public void setupElevationAnimators(
      float elevation, float hoveredFocusedTraslationZ, float pressedTranslationZ) {

    // API 21 builds no StateListAnimator; it only refreshes the drawable state.
    if (Build.VERSION.SDK_INT == 21) {
      view.refreshDrawableState();
    } else {
      // StateListAnimator uses the first matching state set, so pressed must come before hover and
      // focus, and the ENABLED and EMPTY entries go last as fallbacks.
      StateListAnimator stateListAnimator = new StateListAnimator();

      // Animate elevation and translationZ to our pressedTranslationZ if pressed
      stateListAnimator.addState(
          PRESSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, pressedTranslationZ));

      stateListAnimator.addState(
          HOVERED_FOCUSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTraslationZ));

      stateListAnimator.addState(
          FOCUSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTraslationZ));

      stateListAnimator.addState(
          HOVERED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTraslationZ));

      // Animate translationZ to 0 if enabled but not pressed, focused, or hovered
      AnimatorSet set = new AnimatorSet();
      List<Animator> animators = new ArrayList<>();
      animators.add(
          ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
      // On 22 to 24, an extra 100 ms step holding translationZ precedes the drop to 0, so that
      // transition takes 200 ms. The held value is read when the animator is built.
      if (Build.VERSION.SDK_INT >= 22
          && Build.VERSION.SDK_INT <= 24) {
        // On API 22 to 24, first hold translationZ at its current value
        ImageButton button = view;
        animators.add(
            ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, button.getTranslationZ())
                .setDuration(100));
      }
      animators.add(
          ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100));
      set.playSequentially(animators.toArray(new Animator[0]));
      set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
      stateListAnimator.addState(ENABLED_STATE_SET, set);

      // EMPTY_STATE_SET matches any state, including disabled, and animates both values to 0.
      stateListAnimator.addState(
          EMPTY_STATE_SET,
          createElevationAnimator(/* size= */ 0, /* z= */ 0));

      view.setStateListAnimator(stateListAnimator);
    }

    if (shadowAwareView.isShadowEnabled()) {
      updatePadding();
    }
  }

  @Override
  public void setBackgroundInset(Rect rect) {
    // With shadow on, the background is wrapped with the rect's insets; otherwise it is set
    // unwrapped.
    if (shadowAwareView.isShadowEnabled()) {
      insetDrawable = new InsetDrawable(contentBackground, rect.left, rect.top, rect.right, rect.bottom);
      shadowAwareView.setBackgroundDrawable(insetDrawable);
    } else {
      shadowAwareView.setBackgroundDrawable(contentBackground);
    }
  }

  @Override
  public void applyBackgroundTint(
      ColorStateList tint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
    // Rebuilds the shape on every call. A positive borderWidth layers the border beneath the
    // shape, since LayerDrawable draws its first layer first.
    shapeDrawable = DrawableCompat.wrap(createShape());
    DrawableCompat.setTintList(shapeDrawable, tint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(shapeDrawable, tintMode);
    }

    // The fill drawable is what is used as the 'panel' in the ripple drawable
    Drawable fillContent;
    if (borderWidth > 0) {
      borderDrawable = createBorderDrawable(borderWidth, tint);
      fillContent = new LayerDrawable(new Drawable[] {borderDrawable, shapeDrawable});
    } else {
      borderDrawable = null;
      fillContent = shapeDrawable;
    }

    contentBackground =
        new RippleDrawable(ColorStateListHelper.createColorStateList(rippleColor), fillContent, null);
    rippleDrawable = contentBackground;
    shadowAwareView.setBackgroundDrawable(contentBackground);
  }

  @Override
  public void setRippleColor(ColorStateList rippleColor) {
    // Falls back to super when the background is not a RippleDrawable.
    if (contentBackground instanceof RippleDrawable) {
      ((RippleDrawable) contentBackground).setColor(ColorStateListHelper.createColorStateList(rippleColor));
    } else {
      super.setRippleColor(rippleColor);
    }
  }

  @NonNull
  public final Animator createElevationAnimator(float size, float z) {
    AnimatorSet set = new AnimatorSet();
    set.play(
            ObjectAnimator.ofFloat(view, "elevation", size).setDuration(0))
        .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, z).setDuration(100));
    set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
    return set;
  }

  @Override
  public float getElevation() {
    return view.getElevation();
  }

  @Override
  public void onCompatShadowChanged() {
    // no-op
  }

  @Override
  public void onElevationsChanged() {
    updatePadding();
  }

  @Override
  public void getShadowPadding(@NonNull Rect rect) {
    if (shadowAwareView.isShadowEnabled()) {
      float radius = shadowAwareView.getCornerRadius();
      // Padding is sized for the largest shadow: resting elevation plus pressed translationZ,
      // rounded up.
      float requiredRadius = getElevation() + pressedTranslationZ;
      int horizontalPadding = (int) Math.ceil(ShadowDrawableWrapper.c(requiredRadius, radius, false));
      int verticalPadding = (int) Math.ceil(ShadowDrawableWrapper.d(requiredRadius, radius, false));
      rect.set(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  @NonNull
  public ShadowDelegate createShadowDelegate() {
    return new ShadowDelegateImpl();
  }

  @Override
  @NonNull
  public GradientDrawable createShapeDrawable() {
    return new StatefulGradientDrawable();
  }

  /**
   * Always reports itself stateful so that the view passes state changes to it.
   */
  public static class StatefulGradientDrawable extends GradientDrawable {
    @Override
    public boolean isStateful() {
      return true;
    }
  }
}
