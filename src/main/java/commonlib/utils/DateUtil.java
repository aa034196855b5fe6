/*
 * Formats server date strings for display: a date becomes year-month-day text with Chinese unit
 * characters, and a full timestamp becomes a relative age. Both methods return "" for empty input
 * and return the input unchanged when it cannot be parsed.
 */
package commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，服务器时间格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    /**
     * Millisecond spans used as the thresholds of the relative-age steps.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * "2019-05-01" 或 "2019-05-01 12:00:00" 转为 "2019年05月01日"，无法解析时原样返回
     */
    public static String toNYR(String dateStr) {
        if (StringUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            // parse reads only the leading date, so the time part of "2019-05-01 12:00:00" is
            // ignored rather than causing a failure.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateStr);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return dateStr;
        }
    }

    /**
     * 转为距今的描述：刚刚、x分钟前、x小时前、x天前，30天以上显示日期
     */
    public static String formatDateStr2DescTime(String dateStr) {
        if (StringUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            return dateStr;
        }
        // Example: a timestamp 90 minutes old gives diff 5,400,000 ms, which is at least HOUR but
        // under DAY, so integer division shows 1小时前; a future time gives a negative diff and shows
        // 刚刚.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        // Anything 30 days old or more falls back to the plain date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
