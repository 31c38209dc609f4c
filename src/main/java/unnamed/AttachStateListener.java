package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * AttachStateListeners
 * contracts for views and view groups to override attach-/detachToWindow.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AttachStateListener {
  /**
   * Same two callbacks as View.OnAttachStateChangeListener, for implementing views.
   */
  void onViewAttachedToWindow(View v);
  void onViewDetachedFromWindow(View v);
}
