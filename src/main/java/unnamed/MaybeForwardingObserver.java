/*
 * Forwards a Maybe's success, error and completion straight to the downstream observer. The
 * upstream Disposable goes into a shared AtomicReference, not to the downstream.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeForwardingObserver<R> implements MaybeObserver<R> {
  public final AtomicReference<Disposable> upstream;
  public final MaybeObserver<? super R> downstream;

  public MaybeForwardingObserver(AtomicReference<Disposable> upstream, MaybeObserver<? super R> downstream) {
    this.upstream = upstream;
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // replace stores d without disposing the earlier value; if the reference already holds the
    // disposed marker, d is disposed instead.
    DisposableHelper.replace(upstream, d);
  }

  @Override
  public void onSuccess(R value) {
    downstream.onSuccess(value);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }
}
