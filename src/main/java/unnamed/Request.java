/*
 * The lifecycle of one load: start, pause and clear it, and query whether it is running, complete,
 * cleared or failed, or has set its resource.
 */
package unnamed;

/**
 * A load that can be started, paused and cleared, as PairRequestCoordinator runs it and Target
 * holds it.
 */
public interface Request {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCleared();

    boolean isFailed();

    /**
     * True if the other request loads the same thing in the same way.
     */
    boolean isEquivalentTo(Request other);
}
