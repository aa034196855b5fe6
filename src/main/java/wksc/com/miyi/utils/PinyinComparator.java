/*
 * Orders site models by their sort letter, plain string order, with "#" after every letter.
 */
package wksc.com.miyi.utils;

import java.util.Comparator;

import wksc.com.miyi.bean.SiteModel;

/**
 * 按拼音首字母 A-Z 排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<SiteModel> {

    @Override
    public int compare(SiteModel o1, SiteModel o2) {
        return compareLetters(o1.sortLetters, o2.sortLetters);
    }

    static int compareLetters(String l1, String l2) {
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        if (other1 || other2) {
            // Example: "#" against "A" gives other1 true and other2 false, so 1 and "#" sorts
            // after; two "#" values compare equal.
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        // Plain string order, so "A" sorts before "B".
        return l1.compareTo(l2);
    }
}
