package unnamed;

/**
 * Holds an array together with its size.
 */
public abstract class ArrayHolder{
    /**
     * Subclasses supply both values; nothing here ties the size to the array's length.
     */
    public abstract int getSize();
    public abstract Object[] getArray();
}
