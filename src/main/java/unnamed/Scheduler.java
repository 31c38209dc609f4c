package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

  /**
   * 周期任务允许的时钟漂移容差（纳秒）
   */
  public static final long DRIFT_TOLERANCE;

  public abstract Worker createWorker();

  static {
    // The property is read in minutes. The default 15 gives 15 × 60 × 10^9 = 900,000,000,000 ns.
    long value = Long.getLong("rx2.scheduler.drift-tolerance", 15);
    DRIFT_TOLERANCE = TimeUnit.MINUTES.toNanos(value);
  }

  /**
   * This is wall-clock time, so it can jump forward or back. PeriodicTask allows for that with
   * DRIFT_TOLERANCE.
   */
  public long now(TimeUnit unit) {
    return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
  }

  /**
   * 开启无延时 发布一个任务
   *
   * <p>
   * 跟{@link #scheduleDirect(Runnable, long, TimeUnit)} 一样。
   *
   * @param run
   *            The Runnable to schedule
   * @return Disposable 一次性「用于任务取消」
   */
  public Disposable scheduleDirect(Runnable run) {
    return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
  }

  /**
   * 开启指定延时 发布一个任务
   * <p>
   *     全局钩子：{@link RxJavaPlugins}
   *
   * @param run
   *            The Runnable to schedule
   * @param delay
   *            任务的延迟时间
   * @param unit
   *            任务的时间单位
   * @return Disposable 一次性「用于任务取消」
   */
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    // Each call uses a fresh Worker. The returned task disposes that Worker when it finishes.
    final Worker w = createWorker();

    final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

    w.scheduleAfter(task, delay, unit);

    return task;
  }

  /**
   * 开启指定延时，重复循环任务(周期性)
   * <p>
   * 全局钩子：{@link RxJavaPlugins}
   *
   * @param run
   *            The Runnable to schedule
   * @param initialDelay
   *            开始循环任务前延迟时间，后面每次的循环任务都有 {@code period} 周期控制
   * @param period
   *            循环任务执行 period 时间间隔（每次间隔时间一致）
   * @param unit
   *            时间单位类型
   * @return Disposable 一次性「用于任务取消」
   */
  public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
    final Worker w = createWorker();

    final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

    CancellableRunnable task = new CancellableRunnable(decoratedRun, w);

    Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
    // A rejected schedule returns EmptyDisposable as is, so callers can detect it. Otherwise the
    // task is returned, and disposing it disposes the Worker and stops the repetition.
    if (d == EmptyDisposable.INSTANCE) {
      return d;
    }
    return task;
  }

  /**
   * 包装 Runnable，执行完成后释放 {@link Worker}
   */
  public static final class ScheduledRunnable implements Runnable, Disposable {


    public final Runnable runnable;
    public final Worker w;

    public Thread runner;

    public ScheduledRunnable(Runnable runnable, Worker w) {
      this.runnable = runnable;
      this.w = w;
    }

    @Override
    public void run() {
      //记录当前执行线程
      runner = Thread.currentThread();
      try {
        //执行Runnable
        runnable.run();
      } finally {
        //执行完成后释放 worker
        dispose();
        runner = null;
      }
    }

    @Override
    public void dispose() {
      if (runner == Thread.currentThread() && (Object) w instanceof NewThreadWorker) {
        ((NewThreadWorker)(Object) w).shutdown();
      } else {
        w.dispose();
      }
    }

    @Override
    public boolean isDisposed() {
      // This reports the Worker's state, which is also disposed once run has finished.
      return w.isDisposed();
    }
  }

  /**
   * 可取消的 Runnable 容器，取消后不再执行，并释放 {@link Worker}
   */
  public static class CancellableRunnable implements Runnable, Disposable {

    public final Runnable runnable;
    public final Worker w;

    public volatile boolean disposed;

    public CancellableRunnable(Runnable runnable, Worker w) {
      this.runnable = runnable;
      this.w = w;
    }

    @Override
    public void run() {
      // A run that starts after dispose does nothing.
      if (!disposed) {
        try {
          runnable.run();
        } catch (Throwable ex) {
          Exceptions.throwIfFatal(ex);
          // A failing run disposes the Worker, so a periodic task stops repeating. Non-fatal
          // errors are rethrown as unchecked exceptions.
          w.dispose();
          throw ExceptionHelper.wrapOrThrow(ex);
        }
      }
    }

    @Override
    public void dispose() {
      disposed = true;
      w.dispose();
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  public static abstract class Worker implements Disposable {

    public long now(TimeUnit unit) {
      return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * 发布一个任务（无延时）
     *
     * @param run 任务
     * @return Disposable
     */
    public Disposable schedule(Runnable run) {
      return scheduleAfter(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * 发布一个任务（指定延时 + 指定时间单位）
     *
     * @param run 任务
     * @param delay 任务的延迟时间
     * @param unit 时间单位
     * @return Disposable 一次性「用于任务取消」
     */
    public abstract Disposable scheduleAfter(Runnable run, long delay, TimeUnit unit);

    /**
     * 开始指定延时，然后重复循环任务(周期性)（指定周期间隔）.
     *
     * @param run 任务
     * @param initialDelay 开始循环任务前延迟时间，后面每次的循环任务都有 {@code period} 周期控制
     * @param period 循环任务执行 period 时间间隔（每次间隔时间一致）
     * @param unit 时间单位类型
     * @return Disposable 一次性「用于任务取消」
     */
    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
      final SequentialDisposable first = new SequentialDisposable();

      // sd starts out holding first. That way disposing sd before the first run cancels the
      // initial schedule, and later runs swap their own schedules into sd.
      final SequentialDisposable sd = new SequentialDisposable(first);

      final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);


      //将间隔时间格式化为 纳秒
      long periodInNanoseconds = unit.toNanos(period);
      //获取当前纳秒时间
      long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
      //初始延迟时间 + 当前纳秒时间 基准线（里面）
      long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

      // lastTimeNanos starts at the scheduling moment, not at the first start time.
      PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);

      Disposable d = scheduleAfter(periodicTask, initialDelay, unit);
      if (d == EmptyDisposable.INSTANCE) {
        return d;
      }
      // 动态替换周期性定时任务（里面）
      first.replace(d);

      //周期任务（外面）
      return sd;
    }

    public final class PeriodicTask implements Runnable {
      //开始执行时间（基准线）
      public long startTimeNanos;

      //Runnable 任务
      public final Runnable runnable;

      //上次执行任务时间
      public long lastTimeNanos;

      //时间间隔
      public final long periodNanos;


      public final SequentialDisposable disposable;

      //已执行次数
      public long runCount;

      public PeriodicTask(long firstStartInNanoseconds, Runnable decoratedRun, long firstNowNanoseconds,
                   SequentialDisposable sd, long periodInNanoseconds) {
        this.runnable = decoratedRun;
        this.disposable = sd;
        this.periodNanos = periodInNanoseconds;
        this.lastTimeNanos = firstNowNanoseconds;
        this.startTimeNanos = firstStartInNanoseconds;
      }

      @Override
      public void run() {
        //执行任务
        runnable.run();

        //未取消时安排下一次执行
        if (!disposable.isDisposed()) {

          // 下一次执行的时间点
          long nextTick;

          long nowNanoseconds = now(TimeUnit.NANOSECONDS);

          // 时钟没有回拨超过容差
          if (nowNanoseconds + DRIFT_TOLERANCE >= lastTimeNanos) {

            // 未超出 上次执行时间 + 周期 + 容差，按原基准线继续
            if (nowNanoseconds < lastTimeNanos + periodNanos + DRIFT_TOLERANCE) {
              // Ticks are counted from the baseline, so late runs do not add up. For example, with
              // start 1000, period 100 and a run at 1005, the next tick is 1000 + 1×100 = 1100 and
              // the delay is 95.
              nextTick = startTimeNanos + (++runCount * periodNanos);
            } else {
              //漂移过大，从当前时间重新计算基准线
              nextTick = nowNanoseconds + periodNanos;

              // Rebasing keeps start + runCount × period equal to nextTick. With period 100, now
              // 5000 and runCount now 3, nextTick is 5100 and start is 5100 − 300 = 4800.
              startTimeNanos = nextTick - periodNanos * (++runCount);
            }
          } else {//时钟回拨超过容差

            nextTick = nowNanoseconds + periodNanos;//计算下次启动时间

            //计算新的基线 = 下次启动时间 - (周期时间 * 执行次数）注意+1
            startTimeNanos = nextTick - (periodNanos * (++runCount));
          }
          //记录本次执行时间
          lastTimeNanos = nowNanoseconds;

          // 开始下一个周期任务
          disposable.replace(scheduleAfter(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
        }
      }
    }
  }
}
