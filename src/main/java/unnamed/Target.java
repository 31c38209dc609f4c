package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * A generic interface for a target that receives the result of a load.
 */
public interface Target<R> extends LifecycleListener {

  /**
   * Tells target that the load has started
   *
   * @param placeholder The placeholder drawable to optionally show, or null
   */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Tells target that load has failed
   *
   * @param errorDetail The error drawable to optionally show or null
   */
  void onLoadFailed(@Nullable Drawable errorDetail);

  /**
   * If a resource is retrieved successfully, this method gives notification
   *
   * @param resource The resource loaded for the model provided
   * @param transition The transition to apply, or null
   */
  void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

  /**
   * Tells target the current request is cancelled or cleared
   *
   * @param placeholder The place holder drawable to show or null
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Retrieves the size of the target through the callback
   *
   * @param cb The callback to notify with the size
   */
  void getSize(@NonNull SizeReadyCallback cb);

  /**
   * @param cb The callback object no longer is used
   */

  void removeSizeCallback(@NonNull SizeReadyCallback cb);

  /**
   * 设置加载时的请求对象
   *
   * @param request The request
   */
  void setRequest(@Nullable Request request);

  /**
   * 获取当前的请求对象
   *
   * @return The request previously passed to {@link #setRequest}
   */
  @Nullable
  Request getRequest();
}
