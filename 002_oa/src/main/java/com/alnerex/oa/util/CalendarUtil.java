/*
 * Converts between Date objects and date text, compares a date plus an optional clock time, and
 * does day arithmetic on date strings. Every method goes through parse or a fresh
 * SimpleDateFormat.
 */
package com.alnerex.oa.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * 日期工具：日期为 yyyy-MM-dd，年月为 yyyy-MM，时间为 HH:mm，日期时间为 yyyy-MM-dd HH:mm:ss。
 * 空串或格式不符的日期得到 null。
 */
public final class CalendarUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    private CalendarUtil() {
    }

    /**
     * A new SimpleDateFormat is made per call because that class is not thread-safe. It is lenient
     * and reads only a leading match, so trailing text is ignored and out-of-range fields roll
     * over.
     */
    private static Date parse(String text, String pattern) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** yyyy-MM-dd 转日期 */
    public static Date formatDate(String date) {
        return parse(date, DATE);
    }

    /** 日期转 yyyy-MM-dd */
    public static String formatDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE).format(date);
    }

    /** yyyy-MM 转日期（当月1日） */
    public static Date yyyyMMDate(String date) {
        return parse(date, MONTH);
    }

    /** 日期转 yyyy-MM-dd HH:mm:ss */
    public static String formateDatetoStr(Date date) {
        return date == null ? null : new SimpleDateFormat(DATETIME).format(date);
    }

    /**
     * 比较两个日期加时间（HH:mm，可为空）的先后：前者晚于后者时大于0，相同为0，早于为小于0
     */
    public static int compareToDate(Date date1, String time1, Date date2, String time2) {
        // Example: on the same day, time1 "08:30" against a blank time2, which is read as "00:00",
        // gives a positive result.
        return dateTime(date1, time1).compareTo(dateTime(date2, time2));
    }

    private static Date dateTime(Date date, String time) {
        String text = formatDate(date) + " " + (StringUtils.isBlank(time) ? "00:00" : time.trim());
        Date result = parse(text, "yyyy-MM-dd HH:mm");
        return result == null ? date : result;
    }

    /** 两个 yyyy-MM-dd 日期相差的天数（结束减开始） */
    public static int stateDays(String startDate, String endDate) {
        // Both dates must parse, otherwise formatDate returns null and this throws. The
        // millisecond gap is truncated to whole days, so an end nine days after the start gives 9
        // and an earlier end gives a negative count.
        return (int) TimeUnit.MILLISECONDS.toDays(formatDate(endDate).getTime() - formatDate(startDate).getTime());
    }

    /** yyyy-MM-dd 日期减去若干天 */
    public static String subDay(String date, int days) {
        // A negative days value moves the date forward.
        return formatDate(new Date(formatDate(date).getTime() - TimeUnit.DAYS.toMillis(days)));
    }
}
