/*
 * Parses, formats and shifts date strings with SimpleDateFormat, mostly using the shared default
 * pattern "yyyy-MM-dd HH:mm:ss". Each parse or format creates a new formatter, and the device's
 * default time zone applies unless stated otherwise. Most methods return null for a null input or
 * a parse failure, after printing the stack trace, so callers must check for null. Other helpers
 * compute elapsed seconds between two date strings and render a second count as a clock string.
 */
package com.torlazo.hellobillretaillite.helper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateHelper {
    /**
     * This is a public, non-final static field, so changing it affects every method that parses or
     * formats with the default pattern.
     */
    public static String date_format = "yyyy-MM-dd HH:mm:ss";

    public static String format(String string_date, String format) {
        Date date_before;
        if (string_date == null) {
            return null;
        }
        try {
            // The input must match date_format, whatever output format is requested; a string in
            // another layout fails to parse and gives null.
            date_before = new SimpleDateFormat(date_format).parse(string_date);
            return new SimpleDateFormat(format).format(date_before);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Date getDateObjectFromString(String string_date, String format) {
        if (string_date == null) {
            return null;
        }

        try {
            return new SimpleDateFormat(format).parse(string_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String format(String string_date, String inputDateFormat, String outputDateFormat) {
        Date date_before;
        if (string_date == null) {
            return null;
        }
        try {
            date_before = new SimpleDateFormat(inputDateFormat).parse(string_date);
            return new SimpleDateFormat(outputDateFormat).format(date_before);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String format(Date date, String format) {
        if (date == null) {
            return null;
        }

        SimpleDateFormat outputDateFormat = new SimpleDateFormat(format);
        String outputDateStr = outputDateFormat.format(date);
        return outputDateStr;

    }


    public static String diff_seconds(String string_date){
        Date saved_date;
        if (string_date == null) {
            return null;
        }
        try{
            saved_date = new SimpleDateFormat(date_format).parse(string_date);
            Date now = Calendar.getInstance().getTime();
            // Milliseconds are divided by 1000 with truncation, so 1999 ms gives "1". A saved date
            // in the future gives a negative count.
            long in_second = (now.getTime() - saved_date.getTime()) / (1000);
            return String.valueOf(in_second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String diff_seconds(String string_date, String current_date){

        Date saved_date;
        if (string_date == null) {
            return null;
        }
        try{
            saved_date = new SimpleDateFormat(date_format).parse(string_date);
            // A null or unparseable current_date throws or fails the parse; a ParseException gives
            // null.
            Date now = new SimpleDateFormat(date_format).parse(current_date);
            long in_second = (now.getTime() - saved_date.getTime()) / (1000);
            return String.valueOf(in_second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Splits a second count into hours (wrapping at 24), minutes and seconds; for example, 3725
     * gives "01:02:05" with need_hour true, and "01:02" (hours:minutes) with need_hour false. With
     * need_hour true and under an hour, 125 gives "02:05". 90000 seconds (25 h) shows hour 01
     * because of the modulo.
     */
    public static String format_second(long total_second, Boolean need_hour){
        long second_input = total_second;
        long minute_input = (second_input / 60) % 60;
        long hour_input = (second_input / 3600) % 24;
        second_input = second_input % 60;
        if(need_hour){
            if(hour_input > 0){
                return String.format("%02d:%02d:%02d", hour_input, minute_input, second_input);
            }else{
                return String.format("%02d:%02d", minute_input, second_input);
            }
        }else{
            return String.format("%02d:%02d", hour_input, minute_input);
        }
    }

    public static String getDateTime(String date_format) {
        SimpleDateFormat sdf = new SimpleDateFormat(date_format);
        Date date = new Date();
        String string_date = sdf.format(date);
        return string_date;
    }

    public static String getDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(date_format);
        Date date = new Date();
        String string_date = sdf.format(date);
        return string_date;
    }

    /**
     * The formatter is built but not applied; the current Date is returned as is.
     */
    public static Date getDateTimeObject() {
        SimpleDateFormat sdf = new SimpleDateFormat(date_format);
        Date date = new Date();
        return date;
    }

    public static Date getDateTimeObject(String customDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(customDateFormat);
        Date date = new Date();
        return date;
    }

    public static String addSecondstoDate(String string_date, BigDecimal second){
        Date expired_date;
        if (string_date == null) {
            return null;
        }
        try{
            expired_date = new SimpleDateFormat(date_format).parse(string_date);

            Calendar c = Calendar.getInstance();
            c.setTime(expired_date);
            // intValue drops any fractional part, so 1.9 seconds adds 1; a negative value moves
            // the date back.
            c.add(Calendar.SECOND, second.intValue());

            return new SimpleDateFormat(date_format).format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String addMinuteToDate(String string_date, String string_format, int minute){
        Date expired_date;
        if (string_date == null) return null;
        try{
            expired_date = new SimpleDateFormat(string_format).parse(string_date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(expired_date);

            cal.add(Calendar.MINUTE, minute);

            return new SimpleDateFormat(string_format).format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String addDayToDate(String string_date, String string_format, int days){
        Date expired_date;
        if (string_date == null) return null;
        try{
            expired_date = new SimpleDateFormat(string_format).parse(string_date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(expired_date);

            // Days are added as 24-hour blocks and not as calendar days, so across a
            // daylight-saving change the wall-clock hour can shift.
            cal.add(Calendar.HOUR, days*24);

            return new SimpleDateFormat(string_format).format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Date getDateObjectTimeZoneJakarta() {
        Date date = new Date();
        //Convert date to Jakarta time
        SimpleDateFormat sdf = new SimpleDateFormat(date_format);
        // The current instant is formatted as Jakarta wall-clock time and then parsed back in the
        // default time zone. The returned Date therefore reads as Jakarta's local time when shown
        // in the device zone, and its instant is shifted by the difference between the two zones.
        TimeZone tz = TimeZone.getTimeZone("Asia/Jakarta");
        sdf.setTimeZone(tz);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.setTimeZone(tz);
        String string_date = sdf.format(calendar.getTime());
        return getDateObjectFromString(string_date, date_format);
    }
}
