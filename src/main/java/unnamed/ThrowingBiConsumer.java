package unnamed;

/**
 * A typed consumer for two arguments whose operations may throw an exception.
 */
public interface ThrowingBiConsumer<T1, T2> {
    /**
     * Executes an operation on the given parameters.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     */
    void accept(T1 t1, T2 t2) throws Exception;
}
