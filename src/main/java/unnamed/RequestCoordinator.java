package unnamed;

/**
 * Decides for the requests it runs which of them may set its image and report its status, and
 * hears of their success and failure.
 */
public interface RequestCoordinator {

    boolean canSetImage(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canNotifyCleared(Request2 request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request2 request);

    void onRequestFailed(Request2 request);
}
