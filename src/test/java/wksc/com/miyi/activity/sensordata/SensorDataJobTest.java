/*
 * Checks the enterprise-data screen, reached either through a site's title button (fromSite) or
 * started directly with a manage type (assertTabs). tab clicks a tab, lets the pager move and
 * returns the fragment that the FragmentPagerAdapter gives for the current page. text reads a
 * TextView from that fragment's view. Mine sites show the basic, guild and class tabs, and
 * hazardous-chemical sites show three tabs of their own. One test also replaces a server path to
 * check that an empty reply leaves a page blank.
 */
package wksc.com.miyi.activity.sensordata;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;
import wksc.com.miyi.activity.sensordata.fragment.DangerousBasicInfoFragement;
import wksc.com.miyi.activity.sensordata.fragment.DangerousBigDagerFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsClassFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsClassJinsuFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsGuildFragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Enterprise data: each tab opens its own page, filled from the server's enterprise record. */
@RunWith(RobolectricTestRunner.class)
public class SensorDataJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Needs a logged-in session, so each caller logs in first; the 1.5 s run lets the pages load
     * their server data.
     */
    private static SensorDataActivity fromSite(String siteId) throws Exception {
        SensorActivity site = SensorJobTest.open(siteId);
        site.findViewById(R.id.iv_title_bar_data).performClick();
        SensorDataActivity d = AppDriver.followTo(SensorDataActivity.class);
        AppDriver.run(1500);
        return d;
    }

    /** Clicks a tab and returns the page it shows. */
    private static Fragment tab(SensorDataActivity d, int id) {
        d.findViewById(id).performClick();
        AppDriver.run(500);
        // Reads the page through the adapter's getItem at the pager's current index; the text
        // checks read that fragment's view, so it must be the instance on screen.
        return ((FragmentPagerAdapter) d.mVpData.getAdapter()).getItem(d.mVpData.getCurrentItem());
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabsOpenTheirOwnPages() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorDataActivity d = fromSite("s01");
        Fragment guild = tab(d, R.id.rb_guild);
        assertTrue(guild instanceof DiggingsGuildFragement);
        assertEquals("四川省应急管理厅", text(guild, R.id.tv_fzjg));
        Fragment cls = tab(d, R.id.rb_class);
        assertTrue(cls instanceof DiggingsClassFragement);
        assertEquals("金石尾矿库", text(cls, R.id.tv_diggings_class_wkkmc));

        // a reply with no content leaves the page empty
        HttpServer http = ReflectionHelpers.getField(api.server(), "http");
        http.createContext("/gateway/platform/basicEnterprise/baseTailingPondInfo/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            }
        });
        // A fresh screen from the same site makes the class page fetch again and meet the empty
        // reply.
        cls = tab(fromSite("s01"), R.id.rb_class);
        assertEquals("", text(cls, R.id.tv_diggings_class_wkkmc));
    }

    @Test
    public void hazardousChemicalTabsShowRecordsAndEmptyPlaceholder() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorDataActivity d = fromSite("s04");
        Fragment basic = tab(d, R.id.rb_wbasic);
        assertTrue(basic instanceof DangerousBasicInfoFragement);
        assertEquals("91510104MA6C1X2Y3Z", text(basic, R.id.tv_social_code));
        tab(d, R.id.rb_zzwhp);
        Fragment hazards = tab(d, R.id.rb_zdwxy);
        assertTrue(hazards instanceof DangerousBigDagerFragement);
        // s04 has one major-hazard record.
        assertEquals(1, ((RecyclerView) hazards.getView().findViewById(R.id.rv_data)).getAdapter().getItemCount());

        // s05 has no major hazards: the placeholder shows
        d = fromSite("s05");
        hazards = tab(d, R.id.rb_zdwxy);
        assertEquals(View.VISIBLE, hazards.getView().findViewById(R.id.ll_emty).getVisibility());
    }

    @Test
    public void tabsByManageType() {
        // Passing null means there is no class page to check for the chemical type.
        assertTabs("Critical-Production", true, null);
        assertTabs("Ncmm-TailingPond", false, DiggingsClassFragement.class);
        assertTabs("Ncmm-MetalMine", false, DiggingsClassJinsuFragement.class);
    }

    /**
     * Starts the screen with a manage type and a placeholder orgId, then checks which group of
     * tabs is visible and the page count. Chemical types have 3 pages, mine types 4, though only
     * three mine tab ids are checked here. When classPage is given, the class tab must show that
     * fragment type, for example the metal-mine variant for Ncmm-MetalMine.
     */
    private static void assertTabs(String type, boolean chemical, Class<?> classPage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorDataActivity.class)
                .putExtra("orgManageType", type).putExtra("orgId", "none");
        SensorDataActivity d = (SensorDataActivity) AppDriver.start(intent);
        int[] chem = {R.id.rb_wbasic, R.id.rb_zzwhp, R.id.rb_zdwxy}, mine = {R.id.rb_basic, R.id.rb_guild, R.id.rb_class};
        for (int id : chem) assertEquals(chemical ? View.VISIBLE : View.GONE, d.findViewById(id).getVisibility());
        for (int id : mine) assertEquals(chemical ? View.GONE : View.VISIBLE, d.findViewById(id).getVisibility());
        assertEquals(chemical ? 3 : 4, d.mVpData.getAdapter().getCount());
        if (classPage != null) assertTrue(classPage.isInstance(tab(d, R.id.rb_class)));
    }
}
