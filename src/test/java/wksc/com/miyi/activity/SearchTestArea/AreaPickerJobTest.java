/*
 * Tests the area picker started the way the search home starts it: an empty allSites list, isFocus
 * 0, and the device near Chengdu. The DeviceGeocoder shadow answers Geocoder lookups from the
 * Baidu district data, so the picker can preselect the located province and city. One test picks
 * areas by typing a keyword and tapping the first matching name, including a county in another
 * province, then confirms into MapSearchActivity. The other confirms five picks and checks the
 * recent-area history, both as kept in ListDataSave and as shown in the tags.
 */
package wksc.com.miyi.activity.SearchTestArea;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.Districts;
import com.baidu.mapapi.model.LatLng;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MapSearch.MapSearchActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.utils.ListDataSave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area picker: started as the search home starts it, with the device in Chengdu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AreaPickerJobTest.DeviceGeocoder.class)
public class AreaPickerJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Runs before each test: it logs in and places the device at 30.60N 104.10E, which the
     * geocoder shadow resolves to a province and a city.
     */
    @Before
    public void logIn() {
        AppDriver.login("zhangwei", "Gov123456");
        AppDriver.locate(30.60, 104.10);
    }

    @Test
    public void locatedCityPreselectedKeywordPicksAndConfirmSearches() {
        AreaActivity area = open();
        // The located province sits at mData index 0 and its first city is checked, so the chosen
        // label shows the city rather than the province.
        assertTrue(area.mData.get(0).isCheck());
        assertEquals("四川省", area.mData.get(0).getAreaName());
        assertTrue(area.mData.get(0).getChildren().get(0).isCheck());
        assertEquals("成都市", chosen(area));

        pick(area, "金堂");
        assertEquals("金堂县", chosen(area));
        // In the loaded tree, 金堂县 is child 2 of the first city, and picking it marks that entry
        // checked.
        assertTrue(area.mData.get(0).getChildren().get(0).getChildren().get(2).isCheck());

        // A county of another province's city at the same index switches the city list too.
        pick(area, "正定");
        assertEquals("正定县", chosen(area));
        // Picking a county under province 1 moves the adapter's province position to 1. It also
        // checks that province's first city and unchecks the city checked before.
        assertEquals(1, area.areaCityAdapter.getProvincePostion());
        assertTrue(area.mData.get(1).getChildren().get(0).isCheck());
        assertFalse(area.mData.get(0).getChildren().get(0).isCheck());
        Intent search = confirm(area);
        assertEquals(MapSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("正定县", search.getStringExtra("searchContent"));
    }

    @Test
    public void recentAreasKeepTheThreeNewestNewestFirst() {
        AreaActivity area = open();
        // Traced in oldest-first order: [锦江区], then [锦江区, 龙泉驿区], then [锦江区, 龙泉驿区, 金堂县]. The repeat
        // moves 龙泉驿区 to the end instead of duplicating it, and 都江堰市 pushes out 锦江区, because only
        // three are kept.
        for (String keyword : new String[]{"锦江", "龙泉驿", "金堂", "龙泉驿", "都江堰"}) {
            pick(area, keyword);
            confirm(area);
        }
        assertEquals(Arrays.asList("金堂县", "龙泉驿区", "都江堰市"),
                new ListDataSave(RuntimeEnvironment.getApplication(), "searchCityHistory").getDataList("cityHistory"));
        // Reopening reads the stored history again, and the tags show it reversed, newest first.
        area = open();
        ViewGroup tags = (ViewGroup) area.findViewById(R.id.id_flowlayout);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            shown.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        assertEquals(Arrays.asList("都江堰市", "龙泉驿区", "金堂县"), shown);
        // Tag 1 is the middle entry, 龙泉驿区, and tapping it starts a search with that name directly.
        tags.getChildAt(1).performClick();
        assertEquals("龙泉驿区", shadowOf(area).getNextStartedActivity().getStringExtra("searchContent"));
    }

    /**
     * Starts the picker with the extras the search home passes, then waits for mData to fill,
     * because the tests read the area tree right after open returns.
     */
    private static AreaActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class);
        intent.putParcelableArrayListExtra("allSites", new ArrayList<MyFocusInfo>());
        intent.putExtra("isFocus", 0);
        final AreaActivity area = (AreaActivity) AppDriver.start(intent);
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return !area.mData.isEmpty();
            }
        });
        return area;
    }

    /** Types a keyword and taps the first area name found. */
    private static void pick(AreaActivity area, final String keyword) {
        ((EditText) area.findViewById(R.id.et_content)).setText(keyword);
        // Waits until the first row starts with the keyword, so a row still showing from earlier
        // text is never the one tapped.
        final RecyclerView names = (RecyclerView) area.findViewById(R.id.rv_content);
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return names.getChildCount() > 0 && ((TextView) names.getChildAt(0).findViewById(R.id.tv_site_name))
                        .getText().toString().startsWith(keyword);
            }
        });
        names.getChildAt(0).findViewById(R.id.tv_site_name).performClick();
        AppDriver.run(50);
    }

    private static Intent confirm(AreaActivity area) {
        // fab_sure confirms the current choice, and the intent it starts is returned for the
        // callers' searchContent checks.
        area.findViewById(R.id.fab_sure).performClick();
        return shadowOf(area).getNextStartedActivity();
    }

    private static String chosen(AreaActivity area) {
        return ((TextView) area.findViewById(R.id.tv_choose_name)).getText().toString();
    }

    /** The device's geocoding service: names the province and city that hold the point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<String> names = new ArrayList<>();
            for (Districts.District d = Districts.locate(new LatLng(latitude, longitude)); d != null; d = d.parent) {
                names.add(0, d.name);
            }
            // A point inside no district gives an empty list, as a geocoder finding nothing would.
            if (names.isEmpty()) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            // Level 0 becomes adminArea, level 1 locality and level 2 subAdminArea; any level the
            // chain lacks stays null.
            address.setAdminArea(names.get(0));
            address.setLocality(names.size() > 1 ? names.get(1) : null);
            address.setSubAdminArea(names.size() > 2 ? names.get(2) : null);
            return Collections.singletonList(address);
        }
    }
}
