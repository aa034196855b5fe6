package commonlib.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** Server dates ("yyyy-MM-dd HH:mm:ss") shown as 年月日 and as "time ago" text. */
public class DateUtilTest {

    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void toNYR() {
        assertEquals("2019年05月01日", DateUtil.toNYR("2019-05-01 12:30:00"));
        assertEquals("2019年05月01日", DateUtil.toNYR("2019-05-01"));
    }

    @Test
    public void descTime() {
        long minute = 60 * 1000L;
        assertEquals("刚刚", DateUtil.formatDateStr2DescTime(ago(10 * 1000L)));
        assertEquals("5分钟前", DateUtil.formatDateStr2DescTime(ago(5 * minute + 5000)));
        assertEquals("3小时前", DateUtil.formatDateStr2DescTime(ago(3 * 60 * minute + 5000)));
        assertEquals("2天前", DateUtil.formatDateStr2DescTime(ago(2 * 24 * 60 * minute + 5000)));
        assertEquals("2019-05-01", DateUtil.formatDateStr2DescTime("2019-05-01 12:30:00"));
    }
}
