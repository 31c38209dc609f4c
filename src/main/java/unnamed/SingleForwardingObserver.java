/*
 * Lets a Single feed a MaybeObserver: success and error pass straight through, and the upstream
 * Disposable goes into a shared AtomicReference. No onComplete is ever sent, because a Single ends
 * only with success or error.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleForwardingObserver<R> implements SingleObserver<R> {
  public final AtomicReference<Disposable> upstream;
  public final MaybeObserver<? super R> downstream;

  public SingleForwardingObserver(AtomicReference<Disposable> upstream, MaybeObserver<? super R> downstream) {
    this.upstream = upstream;
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable d) {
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
}
