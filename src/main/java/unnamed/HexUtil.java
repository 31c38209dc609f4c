package unnamed;

/**
 * Hexadecimal text of numbers, as the air conditioner state code writes its temperature.
 */
public class HexUtil {

    public static String toHexString(int value) {
        return Integer.toHexString(value);
    }
}
