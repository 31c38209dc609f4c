package unnamed;

/**
 * Combines two inputs into one result. apply may throw any checked Exception.
 */
public interface TwoArgMapper<T1, T2, R> {
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param v1 the first input value
     * @param v2 the second input value
     * @return the output value
     * @throws Exception on error
     */
    R apply(T1 v1,T2 v2) throws Exception;
}
