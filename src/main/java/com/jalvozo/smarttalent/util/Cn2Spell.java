package com.jalvozo.smarttalent.util;

import net.sourceforge.pinyin4j.PinyinHelper;

public class Cn2Spell {

    /**
     * First pinyin letter of the first character, lower case ("北京" gives "b"); a character that
     * is not Chinese is returned as it is, and an empty text gives "".
     */
    public static String getPinYinFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char first = text.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            return pinyin[0].substring(0, 1);
        }
        return String.valueOf(first);
    }
}
