package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Throwable工具类
 */
public final class ThrowableUtils {

    /**
     * Get Throwable's stack trace string
     *
     * @param throwable A Throwable instance
     * @return The stack trace String of the given throwable.
     * It will be empty string when the throwable is null or it or any of its causes is an {@link UnknownHostException}
     */
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        Throwable t = throwable;
        // The whole cause chain is searched. An UnknownHostException at any depth yields "", not
        // only at the top.
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        // The printed trace also includes the causes of the given throwable.
        throwable.printStackTrace(pw);
        pw.flush();

        return sw.toString();
    }

    /**
     * Check if a char sequence is null or empty
     *
     * @param s target string
     * @return true if it is.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
