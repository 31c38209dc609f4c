/*
 * Holds a group of Disposables so they can be disposed together, and once disposed it disposes any
 * later addition at once and returns false. Changes to the list happen under the instance lock,
 * and the volatile flag is read first so that calls after disposal skip locking. dispose detaches
 * the list under the lock and then disposes each item outside it, collecting any errors.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

  /**
   * 存放一次性任务
   */
  public List<Disposable> disposables;

  public volatile boolean disposed;

  @Override
  public boolean add(Disposable d) {
    ObjectHelper.requireNonNull(d, "d is null");
    if (!disposed) {
      synchronized (this) {
        // Checked again under the lock because dispose may have run between the unlocked read and
        // acquiring the lock.
        if (!disposed) {
          List<Disposable> ds = disposables;
          // The list is created lazily on the first accepted add.
          if (ds == null) {
            ds = new LinkedList<Disposable>();
            disposables = ds;
          }
          ds.add(d);
          return true;
        }
      }
    }
    // Reached only when the container is already disposed, so the item is disposed right away
    // instead of being held.
    d.dispose();
    return false;
  }

  @Override
  public boolean remove(Disposable d) {
    // Delegates to delete and disposes d only if it was actually contained; an unknown d is left
    // untouched.
    if (delete(d)) {
      d.dispose();
      return true;
    }
    return false;
  }

  @Override
  public boolean delete(Disposable d) {
    ObjectHelper.requireNonNull(d, "Disposable item is null");

    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }

      List<Disposable> ds = disposables;
      // List.remove drops only the first occurrence, so a Disposable added twice needs two
      // deletes.
      if (ds == null || !ds.remove(d)) {
        return false;
      }
    }

    return true;
  }

  /**
   * 释放所有资源，全面销毁
   */
  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    List<Disposable> ds;
    synchronized (this) {
      if (disposed) {
        return;
      }
      // Setting the flag and detaching the list in the same locked block means concurrent add and
      // delete see the disposed state, and each item is disposed only once.
      disposed = true;
      ds = disposables;
      disposables = null;
    }

    //资源清除
    disposeAll(ds);
  }

  /**
   * Returns true if this container has been disposed.
   * @return true if this container has been disposed
   */
  @Override
  public boolean isDisposed() {
    return disposed;
  }

  /**
   * 资源清除
   *
   * 接口回调 {@link Disposable#dispose()}
   * @param ds Disposable 容器
   */
  public void disposeAll(List<Disposable> ds) {
    // A container that never received an item reaches here with null.
    if (ds == null) {
      return;
    }
    List<Throwable> errors = null;//存放释放时抛出的异常
    for (Disposable d : ds) {
      try {
        d.dispose();
      } catch (Throwable ex) {
        // Fatal errors are rethrown at once, ending the loop before the remaining items are
        // disposed.
        Exceptions.throwIfFatal(ex);
        if (errors == null) {
          errors = new ArrayList<Throwable>();
        }
        errors.add(ex);
      }
    }
    if (errors != null) {
      // One error is rethrown on its own through wrapOrThrow, and two or more are combined into a
      // CompositeException.
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }


}
