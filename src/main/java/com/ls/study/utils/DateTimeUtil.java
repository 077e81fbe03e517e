/*
 * Date helpers. getEEEE returns a weekday name from WEEK, or an empty string on unparseable text,
 * and parseStringToDate leaves parse errors to the caller.
 */
package com.ls.study.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    //"yyyy-M-d" -> 星期几
    public static String getEEEE(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-M-d").parse(date));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Saturday gives 7 - 1 = 6, the
        // last entry.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Date parseStringToDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }
}
