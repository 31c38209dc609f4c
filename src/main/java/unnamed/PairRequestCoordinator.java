/*
 * Runs a full-size request and a thumbnail request as one Request. It answers the children's
 * permission checks and passes their results to an optional parent. setRequests must be called
 * before the other methods, because most of them use both requests without a null check. The full
 * request wins: once it has set a resource, the thumbnail may not set its image, and only the full
 * request's status, success and clearing reach the parent.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class PairRequestCoordinator implements RequestCoordinator, Request {
  public Request fullRequest;
  public Request thumbRequest;
  public boolean running;
  @Nullable
  public final RequestCoordinator parent;

  @VisibleForTesting
  public PairRequestCoordinator() {
    this(null);
  }

  public PairRequestCoordinator(@Nullable RequestCoordinator parent) {
    this.parent = parent;
  }

  public void setRequests(Request fullRequest, Request thumbRequest) {
    this.fullRequest = fullRequest;
    this.thumbRequest = thumbRequest;
  }

  @Override
  public boolean canSetImage(Request request) {
    // Example: once the full request has set its resource, the thumbnail gets false and the full
    // request still gets true, provided the parent agrees.
    return parentCanSetImage() && (request.equals(fullRequest) || !fullRequest.isResourceSet());
  }

  public final boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    // Status changes come only from the full request, and only while no resource is set here or up
    // the parent chain.
    return parentCanNotifyStatusChanged() && request.equals(fullRequest) && !isAnyResourceSet();
  }

  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    return parentCanNotifyCleared() && request.equals(fullRequest);
  }

  public final boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @Override
  public void onRequestSuccess(Request request) {
    // Only the full request is reported to the parent.
    if (!request.equals(fullRequest)) {
      return;
    }

    if (parent != null) {
      parent.onRequestSuccess(this);
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    // A thumbnail failure is not reported, since the full request may still succeed.
    if (request.equals(thumbRequest)) {
      return;
    }

    if (parent != null) {
      parent.onRequestFailed(this);
    }
    // After the full request fails, the thumbnail is stopped unless it already failed or completed
    // (a completed thumbnail may be shown in the target, so it is not safe to clear).
    if (!thumbRequest.isFailed() && !thumbRequest.isComplete()) {
      thumbRequest.clear();
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    // The result is true if the parent chain or either child here has set a resource.
    return parentIsAnyResourceSet() || isResourceSet();
  }

  public final boolean parentIsAnyResourceSet() {
    return parent != null && parent.isAnyResourceSet();
  }

  @Override
  public void begin() {
    running = true;
    // The thumbnail starts first, unless the full request has already failed.
    if (!fullRequest.isFailed() && !thumbRequest.isRunning()) {
      thumbRequest.begin();
    }
    // running is checked again because clear() may have run while the thumbnail started; clear()
    // sets it to false, and then the full request stays unstarted.
    if (running && !fullRequest.isRunning()) {
      fullRequest.begin();
    }
  }

  @Override
  public void clear() {
    running = false;
    thumbRequest.clear();
    fullRequest.clear();
  }

  @Override
  public void pause() {
    fullRequest.pause();
    thumbRequest.pause();
  }

  @Override
  public boolean isRunning() {
    // Running, cleared and complete reflect only the full request, while isResourceSet and
    // isFailed combine both requests.
    return fullRequest.isRunning();
  }

  @Override
  public boolean isCleared() {
    return fullRequest.isCleared();
  }

  @Override
  public boolean isComplete() {
    return fullRequest.isComplete();
  }

  @Override
  public boolean isResourceSet() {
    return fullRequest.isResourceSet() || thumbRequest.isResourceSet();
  }

  @Override
  public boolean isFailed() {
    return fullRequest.isFailed() || thumbRequest.isFailed();
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    // Both the full and the thumbnail requests must match in turn; a null request matches only a
    // null one.
    if (other instanceof PairRequestCoordinator) {
      PairRequestCoordinator that = (PairRequestCoordinator) other;
      return (
          (fullRequest == null
              ? that.fullRequest == null
              : fullRequest.isEquivalentTo(that.fullRequest))
              && (thumbRequest == null
              ? that.thumbRequest == null
              : thumbRequest.isEquivalentTo(that.thumbRequest)));
    }
    return false;
  }
}
