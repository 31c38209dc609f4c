package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.RestrictTo;

import java.util.List;

/** Utils class with helpers to interact with the Animator API. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

  /**
   * Plays the given list of Animators together, padded with an empty Animator that lasts as long
   * as the longest start delay plus duration among them.
   */
  public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> animators) {
    // The list must be mutable, since the padding animator is inserted at index 0. For example,
    // delay+duration of 100+200 and 0+250 give a 300 ms pad.
    int size = animators.size();
    long totalDelay = 0;
    for (int i = 0; i < size; i++) {
      Animator animator = animators.get(i);
      totalDelay = Math.max(totalDelay, animator.getStartDelay() + animator.getDuration());
    }
    // Create a dummy Animator with the max summed delay and duration of the others by
    // animating between 0 and 0, and insert it at the start of the list.
    Animator dummyAnimatorWithDelay = ValueAnimator.ofInt(0, 0);
    dummyAnimatorWithDelay.setDuration(totalDelay);
    animators.add(0, dummyAnimatorWithDelay);

    animatorSet.playTogether(animators);
  }
}
