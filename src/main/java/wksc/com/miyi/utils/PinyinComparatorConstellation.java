/*
 * Applies the same letter order, with "#" last, to search area entries.
 */
package wksc.com.miyi.utils;

import java.util.Comparator;

import wksc.com.miyi.bean.SearchAreaInfo;

/**
 * 监测星座列表按拼音首字母 A-Z 排序，"#" 排在最后
 */
public class PinyinComparatorConstellation implements Comparator<SearchAreaInfo> {

    @Override
    public int compare(SearchAreaInfo o1, SearchAreaInfo o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
