/*
 * Re-indents a JSON string in one pass over its characters, adding newlines and tab indentation
 * around brackets and commas. For example {"a":1,"b":2} becomes {, then tab "a":1, then tab "b":2,
 * then }, each on its own line.
 */
package unnamed;

public class JsonFormatter {
    public static String format(String jsonStr) {
        // Null or empty input gives an empty string.
        if (null == jsonStr || "".equals(jsonStr)) return "";
        StringBuffer sb = new StringBuffer();
        char last = 0;
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            char current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Unbalanced closing brackets can push indent below zero, and appendIndent
                    // then writes no tabs.
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // 逗号前不是转义字符时，在逗号后换行并缩进
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
            // Keeps the previous character so the comma case can check for a preceding backslash.
            last = current;
        }

        return sb.toString();
    }

    public static void appendIndent(StringBuffer sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
