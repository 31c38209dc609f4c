/*
 * Maps ad network platform ids 1 through 8 to short names and gives an empty string for any other
 * id.
 */
package unnamed;

public class PlatformNames {
    public static String getPlatformName(int id) {
        switch (id) {
            case 1: return "pangle";
            case 2: return "admob";
            case 3: return "qq";
            case 4: return "Mintegral";
            case 5: return "unity";
            case 6: return "baidu";
            case 7: return "kw";
            case 8: return "Sigmob";
            // Callers test for an empty name to leave platform fields out of their events.
            default: return "";
        }
    }
}
