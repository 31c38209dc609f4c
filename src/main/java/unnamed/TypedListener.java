package unnamed;

/**
 * Adds no members of its own to BaseListener.
 */
public interface TypedListener<T> extends BaseListener<T> {
}
