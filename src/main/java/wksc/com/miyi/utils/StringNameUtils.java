/*
 * Shortens site names to a per-screen maximum length, adding an ellipsis when they are cut.
 */
package wksc.com.miyi.utils;

/**
 * 监测点名称的显示形式：超出该处可显示的字数时截断并加 "..."
 */
public class StringNameUtils {
    private static final String ELLIPSIS = "...";

    /**
     * 地图标注上的名称，最多 8 个字
     */
    public static String changeName(String name) {
        return cut(name, 8);
    }

    /**
     * 标题、AR 标签、关注列表上的名称，最多 12 个字
     */
    public static String changeNames(String name) {
        return cut(name, 12);
    }

    /**
     * 数据列表卡片上的名称，最多 10 个字
     */
    public static String cutLastName(String name) {
        return cut(name, 10);
    }

    /**
     * 监测点弹框和报警消息里的名称，最多 15 个字
     */
    public static String changeString(String name) {
        return cut(name, 15);
    }

    private static String cut(String name, int max) {
        // Null is returned unchanged, and the length counts Java chars.
        if (name == null || name.length() <= max) {
            return name;
        }
        // Example: a 10-char name with max 8 becomes its first 8 chars plus "...", 11 chars in
        // all.
        return name.substring(0, max) + ELLIPSIS;
    }
}
