package com.jalvozo.smarttalent.util;

public class TimeUtils {

    /**
     * Formats a millisecond time stamp given as text, e.g. ("1700000000000", "yyyy-MM-dd").
     */
    public static String stampToDateS(String stamp, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(Long.parseLong(stamp), pattern);
    }
}
