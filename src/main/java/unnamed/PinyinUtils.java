/*
 * Replaces each Chinese character of the text with its first pinyin reading, in lowercase and
 * without tone, with ü written as v, and keeps every other char as it is.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into its pinyin (pinyin4j): each Chinese character becomes its first reading
 * without tone, joined without spaces; other characters are kept as they are.
 */
public class PinyinUtils {

    public static String toPinyin(String text) {
        // A new format is built on every call. With these settings a character read lü3 yields
        // "lv".
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        // Works char by char in UTF-16, so a character outside the BMP passes through as its two
        // surrogate chars. A null text throws before the loop.
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            // A null or empty array means the char is not Chinese, so letters, digits and spaces
            // are copied unchanged. A character with several readings keeps only the first, so it
            // always gives the same single spelling.
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
