/*
 * Formats and compares date strings with a fresh SimpleDateFormat on every call; parse turns null
 * or unparseable input into null, so callers can fall back to returning the input unchanged.
 */
package com.elriren.buyernote.mvvm.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDate() {
        return getCurrentDate(DATE_TIME);
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * time(yyyy-MM-dd...)是否是今天
     *
     * @throws ParseException time 无法解析
     */
    public static boolean IsToday(String time) throws ParseException {
        // DateFormat.parse reads only the leading text it needs, so a full date-time string works
        // too; the day is compared by formatting both sides with the same pattern.
        Date date = new SimpleDateFormat(DATE).parse(time);
        return getCurrentDate(DATE).equals(new SimpleDateFormat(DATE).format(date));
    }

    /**
     * 只取日期，如 "2019-08-06 10:20:30" 得 "2019-08-06"；无法解析时原样返回
     */
    public static String getTime(String time) {
        Date date = parse(time, DATE);
        return date == null ? time : new SimpleDateFormat(DATE).format(date);
    }

    /**
     * 距今多久：刚刚、N分钟前、N小时前、N天前、N个月前、N年前。null 得 ""，无法解析时原样返回
     */
    public static String convertTimeToFormat(String time) {
        if (time == null) return "";
        Date date = parse(time, DATE_TIME);
        if (date == null) return time;
        // Elapsed seconds; a time in the future gives a negative value and therefore shows 刚刚.
        long s = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 3600 * 24) return s / 3600 + "小时前";
        if (s < 3600 * 24 * 30) return s / 3600 / 24 + "天前";
        // Months count as 30 days and years as 360: 400 days is 34,560,000 s, which passes this
        // bound, and the last line gives 400/30 = 13, 13/12 = 1, so 1年前.
        if (s < 3600 * 24 * 30 * 12) return s / 3600 / 24 / 30 + "个月前";
        return s / 3600 / 24 / 30 / 12 + "年前";
    }

    private static Date parse(String time, String format) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(format).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
