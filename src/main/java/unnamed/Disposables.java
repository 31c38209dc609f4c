package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {

  /**
   * Construct a Disposable by wrapping a Runnable that is
   * executed exactly once when the Disposable is disposed.
   * 
   * @param run the Runnable to wrap
   * @return the new Disposable instance
   */
  public static Disposable fromRunnable(Runnable run) {
    // A null runnable fails here at once, not later when the Disposable is disposed.
    ObjectHelper.requireNonNull(run, "run is null");
    return io.reactivex.disposables.Disposables.fromRunnable(run);
  }

  /**
   * Returns an empty (unchanging) Disposable constant.
   * @return an empty (unchanging) Disposable constant
   */
  public static Disposable empty() {
    // Every call returns the same shared instance, so nothing is allocated.
    return EmptyDisposable.INSTANCE;
  }
}
