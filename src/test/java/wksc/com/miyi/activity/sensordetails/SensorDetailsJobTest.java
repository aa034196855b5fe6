/*
 * Covers the sensor chart screen in two ways. From a site's sensor dialog it checks the title,
 * sensor name, level label and the chart URL built from the stored token and sensor id. It also
 * starts the screen directly for each sensorLevel from 0 to 11 to check the label text alone.
 */
package wksc.com.miyi.activity.sensordetails;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sensor chart: the dialog's data link opens the chart page for that sensor with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class SensorDetailsJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void dialogDataLinkOpensTheSensorChart() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity site = SensorJobTest.open("s01");
        SensorJobTest.marker(site, "s01b").performClick();
        AppDriver.run(1000);
        // The data link in s01b's dialog passes that sensor's name and level to the chart screen.
        site.mdialog.getView().findViewById(R.id.layout_data).performClick();
        SensorDetailsActivity d = AppDriver.followTo(SensorDetailsActivity.class);
        assertEquals("数据详情", d.mTitle.getText().toString());
        assertEquals("2#浸润线监测仪", d.mSensorName.getText().toString());
        assertEquals("( 黄色预警 )", d.mSensor.getText().toString());
        String token = CustomApplication.getApplication().getPreferenceConfig().getString("token", "");
        // The token must be non-empty, or the URL check below would not show that the token is
        // included.
        assertTrue(token.length() > 0);
        // The param query value carries the sensor id as JSON.
        assertEquals("https://sensors.example/anke-mobile-new/#/echarts/index?os=ANDROID&token=" + token
                + "&param={\"sensorId\":\"s01b\"}", d.mWebView.getUrl());
    }

    @Test
    public void levelLabelText() {
        // The index is the level: 0 is offline, 1 to 4 are the red to blue warnings, 5 is normal,
        // and 6 to 11 all read as base station.
        String[] want = {"离线", "红色预警", "橙色预警", "黄色预警", "蓝色预警", "正常", "基站", "基站", "基站", "基站", "基站", "基站"};
        for (int level = 0; level < want.length; level++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorDetailsActivity.class)
                    .putExtra("name", "n").putExtra("sensorId", "x").putExtra("sensorLevel", level)
                    .putExtra("orgManageType", "Ncmm-TailingPond").putExtra("orgId", "s01");
            SensorDetailsActivity d = (SensorDetailsActivity) AppDriver.start(intent);
            // The label wraps the text as "( text )", with a space on each side.
            assertEquals("( " + want[level] + " )", ((TextView) d.findViewById(R.id.tv_sensor)).getText().toString());
        }
    }
}
