/*
 * Converts Chinese text to toneless lowercase pinyin one character at a time through pinyin4j.
 * Each character pinyin4j can convert becomes its first reading. Every other character is copied
 * unchanged. One shared instance with a fixed output format serves all callers.
 */
package wksc.com.miyi.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j），非汉字原样保留
 */
public class CharacterParser {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static CharacterParser characterParser = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    /**
     * Sets lowercase output, no tone marks or numbers, and writes ü as the letter v.
     */
    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 把一个字符串转成拼音，多音字取第一个读音，如 "重庆" -> "zhongqing"
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null argument throws NullPointerException here. An empty string returns an empty
        // string.
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for a character that is not Chinese. For example, "A重"
                // becomes "A" and then "zhong", giving "Azhong".
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // If the format is ever rejected, the exception is only printed. pinyins stays
                // null, so the character is copied as-is.
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
