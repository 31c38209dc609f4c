/*
 * Sorts brands so that those whose first pinyin is "#" come after all others, then by the full
 * pinyin string.
 */
package unnamed;

import com.control.remote.controlbeans.remoteControl.api.BrandListBean;

import java.util.Comparator;

/**
 * Orders brands for the letter list: by first letter A to Z with "#" last, then by full pinyin.
 */
public class PinyinComparator implements Comparator<BrandListBean> {

    @Override
    public int compare(BrandListBean o1, BrandListBean o2) {
        boolean other1 = "#".equals(o1.getFirstPinYin());
        boolean other2 = "#".equals(o2.getFirstPinYin());
        // Exactly one of the two is "#", and that one sorts after the other.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // String.compareTo is case-sensitive and orders by code unit.
        return o1.getPinYin().compareTo(o2.getPinYin());
    }
}
