/*
 * Lets a parent decide, for each child request, whether it may set its image or report status and
 * clearing, and tells the parent each child's outcome.
 */
package unnamed;

/**
 * Decides for the requests it runs which of them may set its image and report its status, and
 * hears of their success and failure.
 */
public interface RequestCoordinator {

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);
}
