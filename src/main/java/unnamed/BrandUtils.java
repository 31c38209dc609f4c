/*
 * Prepares lists of BrandListBean in three separate steps that share no state. fillBrands pads
 * each bean's infrared type list to 32 entries and, for the keys "d_HKT" and "d_HTV", appends a
 * fixed block of locally built beans to the caller's list. filterBrandsByKey takes the same two
 * keys and hands the list to filterMainBrands or filterTvBrands, each of which keeps only beans
 * whose code is in its own fixed set of twelve strings. groupBrandsByPinyin converts each bean's
 * name to pinyin through PinyinUtils, sorts with PinyinComparator, and splits the sorted beans
 * into groups keyed by an uppercase first letter or "#". fillBrands and groupBrandsByPinyin change
 * the beans they are given, while the two filters build new lists that point at the same bean
 * objects.
 */
package unnamed;

import com.control.remote.controlbeans.remoteControl.SortedBrandListBean;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredTypeListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods and no fields, so every call works only on its arguments and calls can
 * be made in any order. No constructor is declared, so the default public one exists even though
 * no method needs an instance.
 */
public class BrandUtils {

    /**
     * 把红外类型不足32个的品牌补齐到32个，再按类型追加本地品牌
     */
    public static List<BrandListBean> fillBrands(String infratype, List<BrandListBean> brands) {
        // Walks the caller's list in place, so a null list or a null element throws
        // NullPointerException before anything is appended. This loop runs before the switch
        // below, so only beans that were already in the list are padded; the appended beans get
        // the 32-entry list built further down instead.
        for (BrandListBean brand : brands) {
            // Only lists shorter than 32 are touched. A list of 32 or more is left exactly as it
            // is, so a list of 40 keeps all 40 entries, because padding never removes anything. If
            // the getter returns null, calling size on it throws NullPointerException.
            if (brand.getInfraredTypeList().size() < 32) {
                // num is one less than the current size, so the loop adds 31 - num = 32 - size
                // entries and the list ends at exactly 32. For a list of 20 entries, num is 19,
                // ids "20" to "31" are added (12 entries), and the size becomes 32. For an empty
                // list, num is -1 and 32 entries are added with ids "0" to "31".
                int num = brand.getInfraredTypeList().size() - 1;
                // The start value comes from the current size and the bound is fixed at 31, so a
                // list of 31 entries runs once, with num 30, and gains a single entry with id
                // "31". A list of 32 never gets here because of the check above.
                for (int j = num; j < 31; j++) {
                    // Every padding entry carries type "2" and the fixed name "InfraredTypeName".
                    // Its id is its index in the list, continuing the indexes already there.
                    brand.getInfraredTypeList().add(new InfraredTypeListBean(String.valueOf(j + 1), "2", "InfraredTypeName"));

                }

            }
        }


        // Infrared type list given to every brand appended below. It holds 32 entries with ids "0"
        // to "31", as many as the padding above produces. The same list object is passed to every
        // constructor call in both cases.
        List<InfraredTypeListBean> test = new ArrayList<>();
        // Builds the entries in order so that entry k has id String.valueOf(k). This gives the ids
        // "0" to "31", matching the ids a padded empty list ends up with.
        for (int k = 0; k < 32; k++) {
            // Each pass creates a new InfraredTypeListBean, so the 32 entries are separate objects
            // even though they all sit in the one shared list.
            test.add(new InfraredTypeListBean(String.valueOf(k), "2", "InfraredTypeName"));
        }

        // Switching on a null infratype throws NullPointerException, and by then the padding above
        // has already changed the caller's beans. A key that matches neither case appends nothing,
        // and the method still returns the padded list.
        switch (infratype) {
            // This case appends 105 beans. Each one gets "1" as its first constructor argument and
            // the shared test list as its last, so only the second and third arguments differ from
            // bean to bean.
            case "d_HKT":

                // Each add goes to the end of the caller's list, so existing beans keep their
                // positions and these follow in the order written. Calling fillBrands twice on the
                // same list with the same key appends this whole block twice, because nothing
                // checks for beans that are already present.
                brands.add(new BrandListBean("1", "3M", "3M", test));
                brands.add(new BrandListBean("1", "Akira", "\u7231\u5bb6\u4e50", test));
                brands.add(new BrandListBean("1", "Airmate", "\u827e\u7f8e\u7279", test));
                brands.add(new BrandListBean("1", "Emerson", "\u827e\u9ed8\u751f", test));
                brands.add(new BrandListBean("1", "Olympus", "\u5965\u6797\u5df4\u65af", test));
                brands.add(new BrandListBean("1", "lily", "\u767e\u5408", test));
                brands.add(new BrandListBean("1", "pllytron", "\u5b9d\u5229\u521b", test));
                brands.add(new BrandListBean("1", "baosheng", "\u5b9d\u58f0", test));
                brands.add(new BrandListBean("1", "beko", "\u500d\u79d1", test));
                brands.add(new BrandListBean("1", "biozone", "\u767e\u5c4b\u7eaf", test));
                brands.add(new BrandListBean("1", "bluestar", "Bluestar", test));
                brands.add(new BrandListBean("1", "Broksonic", "Broksonic", test));
                brands.add(new BrandListBean("1", "casarte", "CASARTE", test));
                brands.add(new BrandListBean("1", "changling", "\u957f\u5cad", test));
                brands.add(new BrandListBean("1", "TATUNG", "\u5927\u540c\u516c\u53f8", test));
                brands.add(new BrandListBean("1", "daewoo", "\u5927\u5b87", test));
                brands.add(new BrandListBean("1", "german pool", "\u5fb7\u56fd\u5b9d", test));
                brands.add(new BrandListBean("1", "DeLonghi", "DeLonghi", test));
                brands.add(new BrandListBean("1", "teac", "\u8482\u96c5\u514b", test));
                brands.add(new BrandListBean("1", "TCBO", "\u4e1c\u5b9d", test));
                brands.add(new BrandListBean("1", "tobo", "\u4e1c\u6d0b", test));
                // From this entry to the end of the case, the second constructor argument is "1"
                // every time. Within this block, the beans are therefore told apart only by their
                // third argument.
                brands.add(new BrandListBean("1", "1", "\u6cd5\u7f57\u529b", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u6b4c", test));
                brands.add(new BrandListBean("1", "1", "\u4e30\u6cfd", test));
                brands.add(new BrandListBean("1", "1", "\u798f\u5948", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u8def\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u58eb\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "GE", test));
                brands.add(new BrandListBean("1", "1", "\u6b4c\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u6b4c\u6797", test));
                brands.add(new BrandListBean("1", "1", "GENERAL", test));
                brands.add(new BrandListBean("1", "1", "\u683c\u5a01\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u5e7f\u4e1c\u5e7f\u7535\u7f51\u7edc", test));
                brands.add(new BrandListBean("1", "1", "\u79be\u8054", test));
                brands.add(new BrandListBean("1", "1", "\u8d3a\u66fc", test));
                brands.add(new BrandListBean("1", "1", "\u7687\u51a0", test));
                brands.add(new BrandListBean("1", "1", "\u7687\u5bb6", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u751f", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u4e3a", test));
                brands.add(new BrandListBean("1", "1", "\u6c47\u4e30", test));
                brands.add(new BrandListBean("1", "1", "\u60e0\u5eb7", test));
                brands.add(new BrandListBean("1", "1", "\u60e0\u5a01", test));
                brands.add(new BrandListBean("1", "1", "\u4eac\u4e1c\u65b9", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u6b63", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u62dc\u6069", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u4f73", test));
                brands.add(new BrandListBean("1", "1", "\u79d1\u6717", test));
                brands.add(new BrandListBean("1", "1", "Lasko", test));
                brands.add(new BrandListBean("1", "1", "\u96f7\u8bfa\u58eb", test));
                brands.add(new BrandListBean("1", "1", "\u4e50\u58f0", test));
                brands.add(new BrandListBean("1", "1", "\u4e50\u4fe1", test));
                brands.add(new BrandListBean("1", "1", "\u826f\u5cf0", test));
                brands.add(new BrandListBean("1", "1", "\u5229\u51ef\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u7f57\u6280", test));
                brands.add(new BrandListBean("1", "1", "\u9a6c\u5170\u58eb", test));
                brands.add(new BrandListBean("1", "1", "\u5357\u98ce", test));
                brands.add(new BrandListBean("1", "1", "\u5185\u7530", test));
                brands.add(new BrandListBean("1", "1", "\u666e\u817e", test));
                brands.add(new BrandListBean("1", "1", "\u7fa4\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "RCA", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u9ad8", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u7acb", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u73af\u5b87", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u57a6", test));
                brands.add(new BrandListBean("1", "1", "Sears", test));
                brands.add(new BrandListBean("1", "1", "\u5c1a\u7eb3\u65af", test));
                brands.add(new BrandListBean("1", "1", "\u58f0\u5b9d", test));
                brands.add(new BrandListBean("1", "1", "\u80dc\u98ce", test));
                brands.add(new BrandListBean("1", "1", "\u5e05\u5eb7", test));
                brands.add(new BrandListBean("1", "1", "\u6570\u6e90", test));
                brands.add(new BrandListBean("1", "1", "SONYO", test));
                brands.add(new BrandListBean("1", "1", "Synco", test));
                brands.add(new BrandListBean("1", "1", "\u6cf0\u56fd", test));
                brands.add(new BrandListBean("1", "1", "\u53f0\u6e7e", test));
                brands.add(new BrandListBean("1", "1", "\u6c64\u59c6\u900a", test));
                brands.add(new BrandListBean("1", "1", "\u7279\u7075", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u9e45", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u654f", test));
                brands.add(new BrandListBean("1", "1", "\u7edf\u5e05", test));
                brands.add(new BrandListBean("1", "1", "\u901a\u7528\u4eea\u5668", test));
                brands.add(new BrandListBean("1", "1", "Videocon", test));
                brands.add(new BrandListBean("1", "1", "Voltas", test));
                brands.add(new BrandListBean("1", "1", "Walton", test));
                brands.add(new BrandListBean("1", "1", "\u4e07\u58eb\u76ca", test));
                brands.add(new BrandListBean("1", "1", "\u5a01\u529b", test));
                brands.add(new BrandListBean("1", "1", "\u4e91\u96c5", test));
                brands.add(new BrandListBean("1", "1", "\u73b0\u4ee3", test));
                brands.add(new BrandListBean("1", "1", "\u5148\u950b", test));
                brands.add(new BrandListBean("1", "1", "\u5c0f\u7c73", test));
                brands.add(new BrandListBean("1", "1", "\u5c0f\u4e09\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u5c0f\u5929\u9e45", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u6e56", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u4e50", test));
                brands.add(new BrandListBean("1", "1", "\u718a\u732b", test));
                brands.add(new BrandListBean("1", "1", "\u559c\u4e8b\u6765", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u5c4b", test));
                brands.add(new BrandListBean("1", "1", "\u4e9a\u90fd", test));
                brands.add(new BrandListBean("1", "1", "\u626c\u5b50", test));
                brands.add(new BrandListBean("1", "1", "\u6768\u5b50", test));
                brands.add(new BrandListBean("1", "1", "\u6a31\u82b1", test));
                brands.add(new BrandListBean("1", "1", "\u5b87\u7535\u79d1\u6280", test));
                brands.add(new BrandListBean("1", "1", "\u7389\u5154", test));
                brands.add(new BrandListBean("1", "1", "\u4e2d\u56fd\u7535\u4fe1", test));
                // Last entry of the d_HKT block. New entries for this key go above the break that
                // follows, or they will not be appended.
                brands.add(new BrandListBean("1", "1", "\u94bb\u77f3", test));

                // Without this break, control would fall through into the d_HTV case and append
                // that block as well, giving 537 beans instead of 105.
                break;
            // This case appends 432 beans, again each with first argument "1" and the shared test
            // list as its last argument.
            case "d_HTV":



                // Some of these argument pairs repeat entries of the d_HKT block. Only one case
                // runs per call, so a single call never adds both copies, but calls with different
                // keys on the same list would.
                brands.add(new BrandListBean("1", "3M", "3M", test));
                brands.add(new BrandListBean("1", "ABC", "ABC", test));
                brands.add(new BrandListBean("1", "ADA", "ADA", test));
                brands.add(new BrandListBean("1", "elta", "\u7231\u5c14\u8fbe", test));
                brands.add(new BrandListBean("1", "Akira", "\u7231\u5bb6\u4e50", test));
                brands.add(new BrandListBean("1", "Airmate", "\u827e\u7f8e\u7279", test));
                brands.add(new BrandListBean("1", "Emerson", "\u827e\u9ed8\u751f", test));
                // From here the second argument is mostly "1", though a few entries further on
                // still carry other values.
                brands.add(new BrandListBean("1", "1", "\u7231\u666e\u751f", test));
                brands.add(new BrandListBean("1", "1", "\u7231\u5176", test));
                brands.add(new BrandListBean("1", "1", "\u827e\u7279\u94ed\u5ba2", test));
                brands.add(new BrandListBean("1", "1", "Aiwa", test));
                brands.add(new BrandListBean("1", "1", "ALLVIEW", test));
                brands.add(new BrandListBean("1", "1", "Ampro", test));
                brands.add(new BrandListBean("1", "1", "Amstarad", test));
                brands.add(new BrandListBean("1", "1", "\u5b89\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u5b89\u5316", test));
                brands.add(new BrandListBean("1", "1", "\u5965\u514b\u65af", test));
                brands.add(new BrandListBean("1", "1", "\u5965\u6797\u5339\u4e9a", test));
                brands.add(new BrandListBean("1", "1", "\u5965\u6797\u666e", test));
                brands.add(new BrandListBean("1", "1", "\u5965\u56fe\u7801", test));
                brands.add(new BrandListBean("1", "1", "\u5965\u6258\u90ae\u8d2d", test));
                brands.add(new BrandListBean("1", "1", "Apex", test));
                brands.add(new BrandListBean("1", "1", "Apple TV", test));
                brands.add(new BrandListBean("1", "1", "ARCTIC", test));
                brands.add(new BrandListBean("1", "1", "Astro", test));
                brands.add(new BrandListBean("1", "1", "Asuka", test));
                brands.add(new BrandListBean("1", "1", "\u767e\u5ea6", test));
                brands.add(new BrandListBean("1", "1", "\u767e\u5408\u82b1", test));
                brands.add(new BrandListBean("1", "1", "\u767e\u82b1", test));
                brands.add(new BrandListBean("1", "1", "\u767e\u4e50", test));
                brands.add(new BrandListBean("1", "1", "\u767e\u4e8b\u901a", test));
                brands.add(new BrandListBean("1", "1", "\u5df4\u53ef", test));
                brands.add(new BrandListBean("1", "1", "Bang&Olufsen", test));
                brands.add(new BrandListBean("1", "1", "\u5b9d\u82b1\u77f3", test));
                brands.add(new BrandListBean("1", "pllytron", "\u5b9d\u5229\u521b", test));
                brands.add(new BrandListBean("1", "1", "\u5b9d\u4e3d\u83b1", test));
                brands.add(new BrandListBean("1", "1", "\u5b9d\u5229\u901a", test));
                brands.add(new BrandListBean("1", "baosheng", "\u5b9d\u58f0", test));
                brands.add(new BrandListBean("1", "1", "\u5317\u4eac", test));
                brands.add(new BrandListBean("1", "beko", "\u500d\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u8d1d\u7075\u5de7", test));
                brands.add(new BrandListBean("1", "1", "\u6ce2\u7279\u5170", test));
                brands.add(new BrandListBean("1", "1", "Broksonic", test));
                brands.add(new BrandListBean("1", "BBK", "\u6b65\u6b65\u9ad8", test));
                // From this entry to the end of the case, every second argument is "1".
                brands.add(new BrandListBean("1", "1", "\u5f69\u8679", test));
                brands.add(new BrandListBean("1", "1", "\u5f69\u94c3", test));
                brands.add(new BrandListBean("1", "1", "\u5f69\u51cc", test));
                brands.add(new BrandListBean("1", "1", "\u5f69\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u5f69\u884c", test));
                brands.add(new BrandListBean("1", "1", "CCE", test));
                brands.add(new BrandListBean("1", "1", "\u957f\u57ce", test));
                brands.add(new BrandListBean("1", "1", "\u957f\u98de", test));
                brands.add(new BrandListBean("1", "1", "\u957f\u98ce", test));
                brands.add(new BrandListBean("1", "1", "\u957f\u4e30", test));
                brands.add(new BrandListBean("1", "1", "\u957f\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u671d\u91ce\u79d1\u6280", test));
                brands.add(new BrandListBean("1", "1", "\u6210\u90fd", test));
                brands.add(new BrandListBean("1", "1", "\u6668\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u51b2\u7535\u6c14", test));
                brands.add(new BrandListBean("1", "1", "\u521b\u4f73", test));
                brands.add(new BrandListBean("1", "1", "\u6625\u98ce", test));
                brands.add(new BrandListBean("1", "1", "\u6625\u5170", test));
                brands.add(new BrandListBean("1", "1", "\u6625\u7b0b", test));
                brands.add(new BrandListBean("1", "1", "D-Box", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u6234\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u9ea6", test));
                brands.add(new BrandListBean("1", "1", "\u4e39\u5c3c\u514b\u65af", test));
                brands.add(new BrandListBean("1", "1", "\u4e39\u7279\u58f0", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u5d0e", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u540c\u516c\u53f8", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u901a", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u4e9a", test));
                brands.add(new BrandListBean("1", "1", "\u5927\u79b9", test));
                brands.add(new BrandListBean("1", "1", "Dbox", test));
                brands.add(new BrandListBean("1", "1", "\u5fb7\u57fa\u5fb7\u514b", test));
                brands.add(new BrandListBean("1", "1", "Digitel", test));
                brands.add(new BrandListBean("1", "1", "\u5e1d\u56fd\u79d1\u6069", test));
                brands.add(new BrandListBean("1", "1", "\u9f0e\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u8482\u96c5\u514b", test));
                brands.add(new BrandListBean("1", "1", "\u8fea\u4f18\u7f8e\u7279", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u5b9d", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u5927", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u65b9\u6709\u7ebf", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u6770", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u6797", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u51cc", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u6d0b", test));
                brands.add(new BrandListBean("1", "1", "\u4e1c\u5143", test));
                brands.add(new BrandListBean("1", "1", "Dreambox", test));
                brands.add(new BrandListBean("1", "1", "DSE", test));
                brands.add(new BrandListBean("1", "1", "Dwin", test));
                brands.add(new BrandListBean("1", "1", "Eight", test));
                brands.add(new BrandListBean("1", "1", "Electrohome", test));
                brands.add(new BrandListBean("1", "1", "\u65b9\u6b63", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u6b4c", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u6d6a", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u9e7f", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u71d5", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u8d8a", test));
                brands.add(new BrandListBean("1", "1", "\u98de\u8dc3", test));
                brands.add(new BrandListBean("1", "1", "\u70fd\u706b\u79d1\u6280", test));
                brands.add(new BrandListBean("1", "1", "\u4e30\u6cfd", test));
                brands.add(new BrandListBean("1", "1", "Finlux", test));
                brands.add(new BrandListBean("1", "1", "Fisher", test));
                brands.add(new BrandListBean("1", "1", "\u798f\u5efa", test));
                brands.add(new BrandListBean("1", "1", "\u5bcc\u53ef\u89c6", test));
                brands.add(new BrandListBean("1", "1", "\u5bcc\u529b", test));
                brands.add(new BrandListBean("1", "1", "\u5bcc\u4e3d", test));
                brands.add(new BrandListBean("1", "1", "\u798f\u5948", test));
                brands.add(new BrandListBean("1", "1", "\u5bcc\u58eb\u5eb7", test));
                brands.add(new BrandListBean("1", "1", "\u6e2f\u592a", test));
                brands.add(new BrandListBean("1", "1", "\u7518\u57fa", test));
                brands.add(new BrandListBean("1", "1", "\u6de6\u91d1", test));
                brands.add(new BrandListBean("1", "1", "\u8d63\u65b0", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u98de", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u8def\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u58eb\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u9ad8\u65af\u8d1d\u5c14", test));
                brands.add(new BrandListBean("1", "1", "GE", test));
                brands.add(new BrandListBean("1", "1", "\u683c\u529b", test));
                brands.add(new BrandListBean("1", "1", "\u6b4c\u6797", test));
                brands.add(new BrandListBean("1", "1", "\u6839\u5fb7", test));
                brands.add(new BrandListBean("1", "1", "GlobeCast", test));
                brands.add(new BrandListBean("1", "1", "Gradiente", test));
                brands.add(new BrandListBean("1", "1", "\u5e7f\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u5e7f\u4e1c\u5e7f\u7535\u7f51\u7edc", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u8679", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u4e50", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u7f8e\u8fea", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u4eba\u8349", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u6570", test));
                brands.add(new BrandListBean("1", "1", "\u6d77\u71d5", test));
                brands.add(new BrandListBean("1", "1", "\u54c8\u66fc\u5361\u987f", test));
                brands.add(new BrandListBean("1", "1", "\u701a\u65af\u5b9d\u5229", test));
                brands.add(new BrandListBean("1", "1", "Hanso", test));
                brands.add(new BrandListBean("1", "1", "HCN", test));
                brands.add(new BrandListBean("1", "1", "HCT", test));
                brands.add(new BrandListBean("1", "1", "HDMI", test));
                brands.add(new BrandListBean("1", "1", "\u9ed1\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u79be\u8054", test));
                brands.add(new BrandListBean("1", "1", "\u8d3a\u66fc", test));
                brands.add(new BrandListBean("1", "1", "\u7ea2\u6885", test));
                brands.add(new BrandListBean("1", "1", "\u8679\u7f8e", test));
                brands.add(new BrandListBean("1", "1", "\u5b8f\u57fa", test));
                brands.add(new BrandListBean("1", "1", "\u7ea2\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u7ea2\u5ca9", test));
                brands.add(new BrandListBean("1", "1", "HOT", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u53d1", test));
                brands.add(new BrandListBean("1", "1", "\u7687\u51a0", test));
                brands.add(new BrandListBean("1", "1", "\u9ec4\u6d77\u7f8e", test));
                brands.add(new BrandListBean("1", "1", "\u9ec4\u6cb3", test));
                brands.add(new BrandListBean("1", "1", "\u9ec4\u9f99", test));
                brands.add(new BrandListBean("1", "1", "\u9ec4\u5c71", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u5f3a", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u65e5", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u751f", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u7855", test));
                brands.add(new BrandListBean("1", "1", "\u534e\u4e3a", test));
                brands.add(new BrandListBean("1", "1", "\u6c47\u4f73\u677f", test));
                brands.add(new BrandListBean("1", "1", "\u6167\u4f73\u4f34", test));
                brands.add(new BrandListBean("1", "1", "\u6167\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u60e0\u666e", test));
                brands.add(new BrandListBean("1", "1", "\u6167\u6d66", test));
                brands.add(new BrandListBean("1", "1", "\u8c41\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u970d\u5c3c\u97e6\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u6f58\u591a\u62c9", test));
                brands.add(new BrandListBean("1", "1", "JAV", test));
                brands.add(new BrandListBean("1", "1", "Jerrold", test));
                brands.add(new BrandListBean("1", "1", "\u4f73\u5f69", test));
                brands.add(new BrandListBean("1", "1", "\u4f73\u7684\u7f8e", test));
                brands.add(new BrandListBean("1", "1", "\u5609\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u4f73\u4e3d\u5f69", test));
                brands.add(new BrandListBean("1", "1", "\u4f73\u7f8e\u7684", test));
                brands.add(new BrandListBean("1", "1", "\u6c5f\u82cf", test));
                brands.add(new BrandListBean("1", "1", "\u6c5f\u897f", test));
                brands.add(new BrandListBean("1", "1", "\u6c5f\u897f\u6709\u7ebf", test));
                brands.add(new BrandListBean("1", "1", "\u5efa\u76db", test));
                brands.add(new BrandListBean("1", "1", "\u5efa\u751f", test));
                brands.add(new BrandListBean("1", "1", "\u5efa\u4f0d", test));
                brands.add(new BrandListBean("1", "1", "\u96c6\u6210", test));
                brands.add(new BrandListBean("1", "1", "\u6770\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u6770\u8d5b", test));
                brands.add(new BrandListBean("1", "1", "\u6377\u5a01", test));
                brands.add(new BrandListBean("1", "1", "\u6781\u7c73", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u51e4", test));
                brands.add(new BrandListBean("1", "1", "\u4eac\u4e1c\u65b9", test));
                brands.add(new BrandListBean("1", "1", "\u9759\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u7cbe\u82f1", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u5229\u666e", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u96c0", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u9e4a", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u5854", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u7f51\u901a", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u946b\u677f", test));
                brands.add(new BrandListBean("1", "1", "\u91d1\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u96c6\u54c1", test));
                brands.add(new BrandListBean("1", "1", "\u4e5d\u8054", test));
                brands.add(new BrandListBean("1", "1", "\u4e5d\u5dde", test));
                brands.add(new BrandListBean("1", "1", "JNC", test));
                brands.add(new BrandListBean("1", "1", "\u83ca\u82b1", test));
                brands.add(new BrandListBean("1", "1", "\u77e9\u9635", test));
                brands.add(new BrandListBean("1", "1", "\u5f00\u535a\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u51ef\u9a70", test));
                brands.add(new BrandListBean("1", "1", "\u51ef\u6b4c", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u8679", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u5229", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u7acb", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u5a01", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u7ef4", test));
                brands.add(new BrandListBean("1", "1", "\u5eb7\u827a", test));
                brands.add(new BrandListBean("1", "1", "\u79d1\u6717", test));
                brands.add(new BrandListBean("1", "1", "\u79d1\u9f99", test));
                brands.add(new BrandListBean("1", "1", "\u5b54\u96c0", test));
                brands.add(new BrandListBean("1", "1", "\u9177\u4e50\u89c6", test));
                brands.add(new BrandListBean("1", "1", "\u6606\u4ed1", test));
                brands.add(new BrandListBean("1", "1", "\u84dd\u5b9d", test));
                brands.add(new BrandListBean("1", "1", "\u6d6a\u6f6e", test));
                brands.add(new BrandListBean("1", "1", "\u84dd\u8272\u65f6\u4ee3", test));
                brands.add(new BrandListBean("1", "1", "\u84dd\u661f", test));
                brands.add(new BrandListBean("1", "1", "Leadtek", test));
                brands.add(new BrandListBean("1", "1", "\u4e50\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u4e50\u58f0", test));
                brands.add(new BrandListBean("1", "1", "\u83b2", test));
                brands.add(new BrandListBean("1", "1", "\u8054\u60f3", test));
                brands.add(new BrandListBean("1", "1", "\u4e3d\u683c\u7f8e", test));
                brands.add(new BrandListBean("1", "1", "\u5229\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u4e3d\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u4e3d\u8baf", test));
                brands.add(new BrandListBean("1", "1", "\u9647\u534e", test));
                brands.add(new BrandListBean("1", "1", "\u9f99\u6c5f", test));
                brands.add(new BrandListBean("1", "1", "\u7f57\u6280", test));
                brands.add(new BrandListBean("1", "1", "\u7f57\u610f\u5a01", test));
                brands.add(new BrandListBean("1", "1", "Mag", test));
                brands.add(new BrandListBean("1", "1", "Magic-Pro", test));
                brands.add(new BrandListBean("1", "1", "\u9ea6\u683c", test));
                brands.add(new BrandListBean("1", "1", "\u9a6c\u5170\u58eb", test));
                brands.add(new BrandListBean("1", "1", "\u6f2b\u6b65\u8005", test));
                brands.add(new BrandListBean("1", "1", "\u6ee1\u5929\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u6885\u6377", test));
                brands.add(new BrandListBean("1", "1", "\u7f8e\u4e50", test));
                brands.add(new BrandListBean("1", "1", "\u7f8e\u5982\u753b", test));
                brands.add(new BrandListBean("1", "1", "\u68a6\u5bd0", test));
                brands.add(new BrandListBean("1", "1", "\u660e\u57fa", test));
                brands.add(new BrandListBean("1", "1", "MINIX", test));
                brands.add(new BrandListBean("1", "1", "Mod", test));
                brands.add(new BrandListBean("1", "1", "\u6469\u6258\u7f57\u62c9", test));
                brands.add(new BrandListBean("1", "1", "\u7261\u4e39", test));
                brands.add(new BrandListBean("1", "1", "NDA", test));
                brands.add(new BrandListBean("1", "1", "\u5357\u5b9d", test));
                brands.add(new BrandListBean("1", "1", "\u5357\u58f0", test));
                brands.add(new BrandListBean("1", "1", "NEC", test));
                brands.add(new BrandListBean("1", "1", "\u5c3c\u5eb7", test));
                brands.add(new BrandListBean("1", "1", "\u7ebd\u66fc", test));
                brands.add(new BrandListBean("1", "1", "\u8bfa\u57fa\u4e9a", test));
                brands.add(new BrandListBean("1", "1", "OLEVIA", test));
                brands.add(new BrandListBean("1", "1", "OPPO", test));
                brands.add(new BrandListBean("1", "1", "\u6b27\u8fea\u798f\u65af", test));
                brands.add(new BrandListBean("1", "1", "\u8bb4\u6b4c", test));
                brands.add(new BrandListBean("1", "1", "\u6b27\u6797", test));
                brands.add(new BrandListBean("1", "1", "\u6b27\u6d3e", test));
                brands.add(new BrandListBean("1", "1", "\u8d1d\u65af\u7279", test));
                brands.add(new BrandListBean("1", "1", "\u76d8\u53e4", test));
                brands.add(new BrandListBean("1", "1", "PolyVision", test));
                brands.add(new BrandListBean("1", "1", "PPTV", test));
                brands.add(new BrandListBean("1", "1", "Pro2", test));
                brands.add(new BrandListBean("1", "1", "Proscan", test));
                brands.add(new BrandListBean("1", "1", "\u666e\u817e", test));
                brands.add(new BrandListBean("1", "1", "\u5361\u897f\u6b27", test));
                brands.add(new BrandListBean("1", "1", "\u5947\u7f8e", test));
                brands.add(new BrandListBean("1", "1", "\u9752\u5c9b", test));
                brands.add(new BrandListBean("1", "1", "\u6e05\u534e\u540c\u65b9", test));
                brands.add(new BrandListBean("1", "1", "\u6e05\u534e\u7d2b\u5149", test));
                brands.add(new BrandListBean("1", "1", "\u6e05\u8fdc\u5e7f\u7535", test));
                brands.add(new BrandListBean("1", "1", "\u9752\u4e91", test));
                brands.add(new BrandListBean("1", "1", "\u5947\u58f0", test));
                brands.add(new BrandListBean("1", "1", "Quasar", test));
                brands.add(new BrandListBean("1", "1", "RCA", test));
                brands.add(new BrandListBean("1", "1", "Revox", test));
                brands.add(new BrandListBean("1", "1", "RFT", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u9ad8", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u7ea2", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u6d3e", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u5347", test));
                brands.add(new BrandListBean("1", "1", "\u65e5\u829d", test));
                brands.add(new BrandListBean("1", "1", "\u745e\u5b89\u5e7f\u7535", test));
                brands.add(new BrandListBean("1", "1", "\u777f\u4fa0", test));
                brands.add(new BrandListBean("1", "1", "\u745e\u8f69", test));
                brands.add(new BrandListBean("1", "1", "Runco", test));
                brands.add(new BrandListBean("1", "1", "\u5982\u610f", test));
                brands.add(new BrandListBean("1", "1", "\u8d5b\u535a", test));
                brands.add(new BrandListBean("1", "1", "\u8d5b\u683c", test));
                brands.add(new BrandListBean("1", "1", "\u8d5b\u6cb3", test));
                brands.add(new BrandListBean("1", "1", "\u8d5b\u666e\u7279", test));
                brands.add(new BrandListBean("1", "1", "\u8d5b\u57fa\u59c6", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u73af\u5b87", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u95f4", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u57a6", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u83f1", test));
                brands.add(new BrandListBean("1", "1", "\u4e09\u5143", test));
                brands.add(new BrandListBean("1", "1", "Sears", test));
                brands.add(new BrandListBean("1", "1", "Seantra", test));
                brands.add(new BrandListBean("1", "1", "\u5c71\u8336", test));
                brands.add(new BrandListBean("1", "1", "\u4e0a\u5e7f\u7535", test));
                brands.add(new BrandListBean("1", "1", "\u4e0a\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u5c71\u6c34", test));
                brands.add(new BrandListBean("1", "1", "\u90b5\u5cf0", test));
                brands.add(new BrandListBean("1", "1", "\u795e\u5f69", test));
                brands.add(new BrandListBean("1", "1", "\u58f0\u5b9d", test));
                brands.add(new BrandListBean("1", "1", "\u80dc\u5229", test));
                brands.add(new BrandListBean("1", "1", "\u6c88\u9633", test));
                brands.add(new BrandListBean("1", "1", "\u53f2\u4e39\u5229", test));
                brands.add(new BrandListBean("1", "1", "\u89c6\u6717", test));
                brands.add(new BrandListBean("1", "1", "\u89c6\u4e3d", test));
                brands.add(new BrandListBean("1", "1", "\u72ee\u9f99", test));
                brands.add(new BrandListBean("1", "1", "\u65bd\u8010\u5fb7", test));
                brands.add(new BrandListBean("1", "1", "\u6570\u7801\u661f\u7a7a", test));
                brands.add(new BrandListBean("1", "1", "\u6570\u6e90", test));
                brands.add(new BrandListBean("1", "1", "\u601d\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u677e\u67cf", test));
                brands.add(new BrandListBean("1", "1", "\u677e\u7535", test));
                brands.add(new BrandListBean("1", "1", "\u677e\u4e95", test));
                brands.add(new BrandListBean("1", "1", "\u677e\u4e0b", test));
                brands.add(new BrandListBean("1", "1", "SONYO", test));
                brands.add(new BrandListBean("1", "1", "sunny", test));
                brands.add(new BrandListBean("1", "1", "\u7d22\u7231", test));
                brands.add(new BrandListBean("1", "1", "\u7d22\u4f73", test));
                brands.add(new BrandListBean("1", "1", "\u7d22\u6620", test));
                brands.add(new BrandListBean("1", "1", "Syco", test));
                brands.add(new BrandListBean("1", "1", "\u53f0\u5c71", test));
                brands.add(new BrandListBean("1", "1", "\u6cf0\u5c71", test));
                brands.add(new BrandListBean("1", "1", "\u6c64\u59c6\u900a", test));
                brands.add(new BrandListBean("1", "1", "Technics", test));
                brands.add(new BrandListBean("1", "1", "TELEfUNKEN", test));
                brands.add(new BrandListBean("1", "1", "\u817e\u535a", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u8bda", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u9e45", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u5e9a\u677f", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u79d1\u677f", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u9f99", test));
                brands.add(new BrandListBean("1", "1", "\u5929\u654f", test));
                brands.add(new BrandListBean("1", "1", "\u901a\u5e7f", test));
                brands.add(new BrandListBean("1", "1", "\u7edf\u5e05", test));
                brands.add(new BrandListBean("1", "1", "\u540c\u5dde", test));
                brands.add(new BrandListBean("1", "1", "TOPCON", test));
                brands.add(new BrandListBean("1", "1", "UT\u65af\u5eb7\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "VDiGi", test));
                brands.add(new BrandListBean("1", "1", "Victor", test));
                brands.add(new BrandListBean("1", "1", "Videocon", test));
                brands.add(new BrandListBean("1", "1", "Viewpia", test));
                brands.add(new BrandListBean("1", "1", "Vityas", test));
                brands.add(new BrandListBean("1", "1", "ViViD", test));
                brands.add(new BrandListBean("1", "1", "\u74e6\u91cc", test));
                brands.add(new BrandListBean("1", "1", "Walton", test));
                brands.add(new BrandListBean("1", "1", "\u4e07\u5229\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u552f\u51a0", test));
                brands.add(new BrandListBean("1", "1", "\u5a01\u79d1\u59c6", test));
                brands.add(new BrandListBean("1", "1", "\u5a01\u6d3e", test));
                brands.add(new BrandListBean("1", "1", "\u5a01\u724c", test));
                brands.add(new BrandListBean("1", "1", "\u5fae\u8f6f", test));
                brands.add(new BrandListBean("1", "1", "\u5fae\u661f", test));
                brands.add(new BrandListBean("1", "1", "\u6211\u64ad", test));
                brands.add(new BrandListBean("1", "1", "\u6c83\u8fbe\u4e30", test));
                brands.add(new BrandListBean("1", "1", "\u6c83\u592b\u5fb7\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u6b66\u8fdb", test));
                brands.add(new BrandListBean("1", "1", "\u73b0\u4ee3", test));
                brands.add(new BrandListBean("1", "1", "\u5148\u950b", test));
                brands.add(new BrandListBean("1", "1", "\u8944\u9633", test));
                brands.add(new BrandListBean("1", "1", "\u7fd4\u5b87", test));
                brands.add(new BrandListBean("1", "1", "\u5148\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u5c0f\u9738\u738b", test));
                brands.add(new BrandListBean("1", "1", "\u5c0f\u7c73", test));
                brands.add(new BrandListBean("1", "1", "\u590f\u65b0", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u51e1\u5c3c\u4e9a", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u6e56", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u95e8\u5b50", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u5927\u9646", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u98de", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u629a", test));
                brands.add(new BrandListBean("1", "1", "\u5e78\u798f", test));
                brands.add(new BrandListBean("1", "1", "\u661f\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u79d1", test));
                brands.add(new BrandListBean("1", "1", "\u946b\u840c\u677f", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u65e5\u677e", test));
                brands.add(new BrandListBean("1", "1", "\u65b0\u601d\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u718a\u732b", test));
                brands.add(new BrandListBean("1", "1", "\u559c\u4e8b\u6765", test));
                brands.add(new BrandListBean("1", "1", "\u897f\u5c4b", test));
                brands.add(new BrandListBean("1", "1", "Xteamer", test));
                brands.add(new BrandListBean("1", "1", "\u96ea\u83b2", test));
                brands.add(new BrandListBean("1", "1", "\u96c5\u4f73", test));
                brands.add(new BrandListBean("1", "1", "\u96c5\u4fca", test));
                brands.add(new BrandListBean("1", "1", "\u96c5\u5170\u58eb", test));
                brands.add(new BrandListBean("1", "1", "\u96c5\u9a6c\u54c8", test));
                brands.add(new BrandListBean("1", "1", "\u9633\u5149", test));
                brands.add(new BrandListBean("1", "1", "\u9065\u9177", test));
                brands.add(new BrandListBean("1", "1", "\u96c5\u56fe", test));
                brands.add(new BrandListBean("1", "1", "\u5fc6\u5178", test));
                brands.add(new BrandListBean("1", "1", "\u5b9c\u5bb6", test));
                brands.add(new BrandListBean("1", "1", "\u6613\u7f8e\u900a", test));
                brands.add(new BrandListBean("1", "1", "\u6021\u654f\u4fe1", test));
                brands.add(new BrandListBean("1", "1", "\u82f1\u83f2\u514b", test));
                brands.add(new BrandListBean("1", "1", "\u83ba\u6b4c", test));
                brands.add(new BrandListBean("1", "1", "\u82f1\u7279\u5c14", test));
                brands.add(new BrandListBean("1", "1", "\u5f71\u96c5", test));
                brands.add(new BrandListBean("1", "1", "\u94f6\u6cb3", test));
                brands.add(new BrandListBean("1", "1", "\u94f6\u89c6", test));
                brands.add(new BrandListBean("1", "1", "\u6c38\u4fdd", test));
                brands.add(new BrandListBean("1", "1", "\u6c38\u56fa", test));
                brands.add(new BrandListBean("1", "1", "\u4f18\u62c9\u7eb3\u65af", test));
                brands.add(new BrandListBean("1", "1", "\u53cb\u5229\u7535", test));
                brands.add(new BrandListBean("1", "1", "\u4f18\u7fa4", test));
                brands.add(new BrandListBean("1", "1", "\u4f18\u89c6\u8fbe", test));
                brands.add(new BrandListBean("1", "1", "\u4f18\u56fe", test));
                brands.add(new BrandListBean("1", "1", "\u6709\u7528", test));
                brands.add(new BrandListBean("1", "1", "\u56fe\u521a", test));
                brands.add(new BrandListBean("1", "1", "\u5b87\u822a", test));
                brands.add(new BrandListBean("1", "1", "Zenith", test));
                brands.add(new BrandListBean("1", "1", "\u671d\u6b4c\u6570\u7801", test));
                brands.add(new BrandListBean("1", "1", "\u5146\u8d6b", test));
                brands.add(new BrandListBean("1", "1", "\u5fe0\u51a0", test));
                brands.add(new BrandListBean("1", "1", "\u4e2d\u56fd\u7535\u4fe1", test));
                brands.add(new BrandListBean("1", "1", "\u4e2d\u6052", test));
                brands.add(new BrandListBean("1", "1", "\u4e2d\u5174", test));
                brands.add(new BrandListBean("1", "1", "\u4e2d\u661f\u4e5d\u53f7", test));
                brands.add(new BrandListBean("1", "1", "\u4e13\u5bb6", test));
                brands.add(new BrandListBean("1", "1", "\u73e0\u6d77", test));
                brands.add(new BrandListBean("1", "1", "\u73e0\u6c5f\u6570\u7801", test));
                brands.add(new BrandListBean("1", "1", "\u5353\u5f02", test));
                // Last entry of the d_HTV block; the list the method returns ends with this bean
                // when this key is used.
                brands.add(new BrandListBean("1", "1", "\u7efc\u5408", test));

                // This is the last case, so the break only leaves the switch. There is no default
                // branch, which is why unknown keys fall through with nothing appended.
                break;

        }

        // Returns the same list object that was passed in, now holding the padded beans followed
        // by any appended ones. A caller that kept a reference to its argument already sees every
        // change, whether or not it uses the return value.
        return brands;

    }


    /**
     * 过滤主流品牌
     */
    public static List<BrandListBean> filterMainBrands(List<BrandListBean> derBeans) {
        // A new list, so the caller's list is neither reordered nor shortened. It holds references
        // to the same bean objects, so a later change to a kept bean is visible through both
        // lists.
        List<BrandListBean> filterbeans = new ArrayList<>();
        // A null derBeans throws NullPointerException here. filterBrandsByKey returns null before
        // calling in that case, so only direct callers can hit it. An empty list gives an empty
        // result.
        for (BrandListBean beans : derBeans) {
            // Compares the code exactly and with case sensitivity against twelve fixed strings.
            // Because equals is called on the literal, a bean with a null code yields false and is
            // dropped instead of throwing. A bean whose code differs from a listed string only in
            // letter case is also dropped. Adding a brand here means adding one more equals test
            // to this condition.
            if ("Gree".equals(beans.getCode()) || "Midea".equals(beans.getCode()) || "Haier".equals(beans.getCode())
                    || "Aux".equals(beans.getCode()) || "TCL".equals(beans.getCode()) || "Chigo".equals(beans.getCode())
                    || "Hisenese".equals(beans.getCode()) || "Kelon".equals(beans.getCode()) || "Changhong".equals(beans.getCode())
                    || "Galanz".equals(beans.getCode()) || "Chunlan".equals(beans.getCode()) || "Panasonic".equals(beans.getCode())) {
                // Kept beans stay in their input order. Two beans with the same listed code are
                // both kept, because nothing removes duplicates.
                filterbeans.add(beans);
            }
        }

        // The result can be empty but is never null, unlike the null that filterBrandsByKey
        // returns for a null list or an unknown key.
        return filterbeans;
    }

    /***
     *
     * 根据品牌库 code  过滤出需要的品牌
     */
    public static List<BrandListBean> filterBrandsByKey(String infratype, List<BrandListBean> beans) {
        // This check comes before the switch, so a null list returns null even when infratype is
        // also null, instead of throwing.
        if (beans == null) {
            return null;
        }
        // With a non-null list, a null infratype throws NullPointerException from the string
        // switch. The key strings are the same ones fillBrands accepts, so a caller can pass one
        // key to both methods.
        switch (infratype) {
            case "d_HKT":
                // Each case returns directly, so no break is needed and control never falls
                // through to the other filter.
                return filterMainBrands(beans);

            case "d_HTV":
                // Uses a different set of twelve codes from the d_HKT filter, so the same list can
                // give different results under the two keys.
                return filterTvBrands(beans);

        }
        // Any key other than the two above also gives null. Callers therefore get the same null
        // for a null list and for an unknown key, and must check for it before iterating.
        return null;
    }

    /**
     * 根据品牌名称的拼音 a-z 分组
     */
    public static List<SortedBrandListBean> groupBrandsByPinyin(java.util.List<BrandListBean> brandListBeans) {
        // Copies the references into a separate list so the sort below does not reorder the
        // caller's list. The beans themselves are shared, so the setters below change the caller's
        // beans in place.
        List<BrandListBean> beanList = new ArrayList<>();
        // An empty input skips both loops and returns an empty group list. A null input throws
        // NullPointerException at the size call.
        for (int i = 0; i < brandListBeans.size(); i++) {

            // The pinyin of each name is uppercased and its first character taken with
            // substring(0, 1). A pinyin that comes back empty throws
            // StringIndexOutOfBoundsException and stops the method, leaving any beans already
            // processed with their new fields set.
            BrandListBean bean = brandListBeans.get(i);
            //汉字转成拼音
            String pinyin = PinyinUtils.toPinyin(bean.getName()).toUpperCase();
            //取出首字母
            String initial = pinyin.substring(0, 1).toUpperCase();
            // Stores the full uppercased pinyin on the bean, replacing any earlier value. Both
            // pinyin fields are set on every bean before the sort runs, so the comparator sees
            // filled-in values for the whole list.
            bean.setPinYin(pinyin);
            //英文字母不变，其它变为#
            if (initial.matches("[A-Z]")) {
                // The pattern [A-Z] matches exactly one ASCII uppercase letter, so only A to Z
                // keep their own initial. For example, a pinyin starting with "3" gets "#", as
                // does any punctuation mark or any letter outside A to Z that is still present
                // after uppercasing.
                bean.setFirstPinYin(initial);
            } else {
                // Every non-letter initial maps to this one key, so all such beans share a single
                // "#" group, as long as the sort keeps them together.
                bean.setFirstPinYin("#");

            }
            // Every input bean is added exactly once, so the output groups together contain the
            // same number of beans as the input.
            beanList.add(bean);

        }

        // The grouping loop below opens a new group only when the first letter changes from the
        // previous bean. It therefore depends on this sort placing beans with the same first
        // letter next to each other, and the group order follows the sort order.
        Collections.sort(beanList, new PinyinComparator());

        // Each entry pairs one first-letter key with the beans under it. Groups are added in the
        // order their letters first appear in the sorted list.
        List<SortedBrandListBean> groups = new ArrayList<>();
        // Starts as an empty string. No stored first letter is empty, so the first bean always
        // opens a group.
        String currentLetter = "";
        // Example with sorted first letters A, A, B: the first bean differs from "" and opens
        // group A; the second matches currentLetter and joins group A through the else branch; the
        // third opens group B. The result is [A: 2 beans, B: 1 bean].
        for (BrandListBean bean : beanList) {
            // Uppercasing leaves the value unchanged here, since every stored first letter is
            // already A to Z or "#". It keeps the comparison with currentLetter consistent with
            // the stored group key.
            String firstLetter = bean.getFirstPinYin().toUpperCase();

            // Compares only with the previous bean's letter, not with every group built so far,
            // which is why adjacent ordering from the sort matters.
            if (!currentLetter.equals(firstLetter)) {
                SortedBrandListBean group = new SortedBrandListBean();
                // The stored first letter is already uppercase or "#", so this group key equals
                // the currentLetter set just below. That match is what lets later beans find this
                // group.
                group.setFpinyin(bean.getFirstPinYin());


                // Each group gets its own new list, starting with the bean that opened it, so
                // later additions to one group never show up in another.
                List<BrandListBean> groupBrands = new ArrayList<>();
                groupBrands.add(bean);
                group.setBrandListBeans(groupBrands);
                // Added to the result before currentLetter moves on, so the scan in the else
                // branch can already find it for the next bean.
                groups.add(group);


                // Records the letter of the group just opened. The else branch uses this value to
                // decide which group or groups the following beans join.
                currentLetter = firstLetter;
            } else {

                // Scans every group rather than only the last one, and adds the bean to each group
                // whose key equals currentLetter. When the sort keeps each letter together,
                // exactly one group matches; the scan grows with the number of groups, at most 27
                // keys (A to Z and "#").
                for (SortedBrandListBean group : groups) {

                    if (currentLetter.equals(group.getFpinyin())) {
                        group.getBrandListBeans().add(bean);

                    }

                }

            }
        }
        // Returns groups whose keys are single uppercase letters or "#". The list is empty only
        // when the input is empty, and every group holds at least the bean that opened it.
        return groups;

    }

    /**
     * 过滤电视主流品牌
     */
    public static List<BrandListBean> filterTvBrands(List<BrandListBean> derBeans) {
        // A new list, so the caller's list is left unchanged, while the kept entries refer to the
        // same bean objects as the input.
        List<BrandListBean> filterbeans = new ArrayList<>();
        // A null derBeans throws NullPointerException here, and an empty one gives an empty
        // result. filterBrandsByKey returns null before calling when the list is null.
        for (BrandListBean beans : derBeans) {
            // Exact, case-sensitive comparison against twelve codes. Three of them are spelled
            // identically in filterMainBrands, and one matches a code there only when letter case
            // is ignored, so the same bean can pass one filter and fail the other. A null code
            // yields false because equals is called on the literal.
            if ("Changhong".equals(beans.getCode()) || "Tcl".equals(beans.getCode()) || "Hisenese".equals(beans.getCode())
                    || "Haier".equals(beans.getCode()) || "Skeyworth".equals(beans.getCode()) || "Konka".equals(beans.getCode())
                    || "Lg".equals(beans.getCode()) || "Samsung".equals(beans.getCode()) || "Sony".equals(beans.getCode())
                    || "Letv".equals(beans.getCode()) || "Sharp".equals(beans.getCode()) || "Philips".equals(beans.getCode())) {
                // Kept beans stay in their input order, and duplicates are all kept.
                filterbeans.add(beans);
            }
        }


        // The result can be empty but is never null.
        return filterbeans;
    }

}
