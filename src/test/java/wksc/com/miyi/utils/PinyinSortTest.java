/*
 * Builds site and area-info items whose sortLetters come from the pinyin of each name, then sorts
 * them with the two comparators and checks the order. A name whose first pinyin character is not a
 * letter A–Z gets "#", which must sort after every letter.
 */
package wksc.com.miyi.utils;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.bean.SiteModel;

import static org.junit.Assert.assertEquals;

/** Site lists are ordered by the pinyin initial of the name, A to Z, with "#" (no letter) last. */
public class PinyinSortTest {

    @Test
    public void sortsByPinyinInitialWithHashLast() {
        String[] names = {"重庆站", "1号尾矿库", "北京站", "阿坝站", "Zebra"};
        List<SiteModel> sites = new ArrayList<>();
        List<SearchAreaInfo> infos = new ArrayList<>();
        for (String name : names) {
            // the letter is filled as AddFocusActivity does it
            String first = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
            // Anything outside A–Z, such as the digit 1, becomes "#".
            String letter = first.matches("[A-Z]") ? first : "#";
            SiteModel site = new Gson().fromJson("{\"orgName\":\"" + name + "\"}", SiteModel.class);
            site.sortLetters = letter;
            sites.add(site);
            SearchAreaInfo info = new SearchAreaInfo();
            info.sortLetters = letter;
            infos.add(info);
        }
        assertEquals("beijingzhan", CharacterParser.getInstance().getSelling("北京站"));

        Collections.sort(sites, new PinyinComparator());
        Collections.sort(infos, new PinyinComparatorConstellation());
        // 阿坝 (a), 北京 (b) and 重庆 (c, chongqing) come first, then Zebra's Z, and the "#" name comes
        // last.
        String[] expected = {"阿坝站", "北京站", "重庆站", "Zebra", "1号尾矿库"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], sites.get(i).orgName);
        }
        // Only the ends of the area list are checked: "A" from 阿坝站 first and "#" from 1号尾矿库 last.
        assertEquals("#", infos.get(infos.size() - 1).getSortLetters());
        assertEquals("A", infos.get(0).getSortLetters());
    }
}
