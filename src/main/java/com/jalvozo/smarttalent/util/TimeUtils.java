package com.jalvozo.smarttalent.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats a millisecond time stamp given as text, e.g. ("1700000000000", "yyyy-MM-dd").
     */
    public static String stampToDateS(String stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(stamp)));
    }
}
