/*
 * Cleans up and validates mainland mobile numbers.
 */
package wksc.com.miyi.utils;

/**
 * 手机号工具
 */
public class PhoneUtils {

    /**
     * 去掉号码中的空格和短横线，如 "138 0000-0000" -> "13800000000"
     */
    public static String tidyPhone(String phone) {
        return phone.replaceAll("[\\s-]", "");
    }

    /**
     * 是否为 11 位大陆手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // Call on a tidied number: "13800000000" is 1, then 3, then nine digits, so it matches,
        // while "138 0000-0000" does not.
        return phone.matches("^1[3-9]\\d{9}$");
    }
}
