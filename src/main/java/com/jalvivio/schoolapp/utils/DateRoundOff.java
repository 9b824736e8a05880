package com.jalvivio.schoolapp.utils;

import com.hornet.dateconverter.DateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the app. Nepali dates are Bikram Sambat (BS) "yyyy-MM-dd"; today's BS date comes
 * from the date converter.
 */
public class DateRoundOff {

    /** Day names indexed by day of week, 1 = Sunday ... 7 = Saturday. */
    public static final String[] weekFullDays = {"", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private static final String[] weekShortDays = {"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /** English month names indexed 1..12. */
    public static final String[] englishMonthArrays = {"", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    private static final String[] nepaliMonths = {"", "Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Ashwin",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    /** Two digits at least: 5 gives "05". */
    public static String sendFormattedNumber(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    private static int[] todayNepali() {
        Calendar now = Calendar.getInstance();
        return new DateConverter().getNepaliDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** Today's BS date, "yyyy-MM-dd". */
    public static String getTodayNepaliDate() {
        int[] d = todayNepali();
        return d[0] + "-" + sendFormattedNumber(d[1]) + "-" + sendFormattedNumber(d[2]);
    }

    /** This BS month, "yyyy-MM". */
    public static String getThiMonth() {
        int[] d = todayNepali();
        return d[0] + "-" + sendFormattedNumber(d[1]);
    }

    /** This BS month's number, "1".."12". */
    public static String getThisMonthOnly() {
        return String.valueOf(todayNepali()[1]);
    }

    /** Name of BS month 1..12, e.g. "Baisakh". */
    public static String getNepaliMonthName(int month) {
        return nepaliMonths[month];
    }

    /** A BS "yyyy-MM-dd" date as "dd MonthName, yyyy", e.g. "05 Baisakh, 2081". */
    public static String convertToReadableNepali(String bsDate) {
        String[] parts = bsDate.split("-");
        return parts[2] + " " + getNepaliMonthName(Integer.parseInt(parts[1])) + ", " + parts[0];
    }

    public static String getReadableTodayNepaliDate() {
        return convertToReadableNepali(getTodayNepaliDate());
    }

    /** Today's BS day of month, e.g. "05". */
    public static String getTodayNepaliDayOfMonth() {
        return sendFormattedNumber(todayNepali()[2]);
    }

    /** This BS month and year, e.g. "Baisakh 2081". */
    public static String getTodayNepaliMonthYear() {
        int[] d = todayNepali();
        return getNepaliMonthName(d[1]) + " " + d[0];
    }

    /** Today's day name, e.g. "Sunday". */
    public static String getTodayDayOfWeek() {
        return weekFullDays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];
    }

    /** Short day name of a BS "yyyy-MM-dd" date, e.g. "Sun". */
    public static String getDayOfWeek(String bsDate) {
        String[] parts = bsDate.split("-");
        int weekDay = new DateConverter().getWeekDay(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return weekShortDays[weekDay];
    }

    /** Today's AD day of month, e.g. "18". */
    public static String getTodayEnglishDayOfMonth() {
        return sendFormattedNumber(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** This AD month and year, e.g. "February 2020". */
    public static String getTodayEnglishMonthYear() {
        Calendar now = Calendar.getInstance();
        return englishMonthArrays[now.get(Calendar.MONTH) + 1] + " " + now.get(Calendar.YEAR);
    }

    /** Today's AD date, e.g. "18 February, 2020". */
    public static String getTodayReadableEnglishDate() {
        Calendar now = Calendar.getInstance();
        return sendFormattedNumber(now.get(Calendar.DAY_OF_MONTH)) + " " + englishMonthArrays[now.get(Calendar.MONTH) + 1]
                + ", " + now.get(Calendar.YEAR);
    }

    /** A time in milliseconds as e.g. "18 Feb 2020, 10:15 AM". */
    public static String convertMillisToDateTime(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(millis));
    }

    /**
     * Time from check-in to check-out ("HH:mm:ss", "HH:mm" or "hh:mm:ss a"), e.g. "8 hrs 30 mins".
     * Throws when a time cannot be read.
     */
    public static String calculateTimeDifference(String checkin, String checkout) throws ParseException {
        long minutes = (parseTime(checkout) - parseTime(checkin)) / 60000;
        return (minutes / 60) + " hrs " + (minutes % 60) + " mins";
    }

    private static long parseTime(String time) throws ParseException {
        String[] patterns = {"hh:mm:ss a", "hh:mm a", "HH:mm:ss", "HH:mm"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(time.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        throw new ParseException("Unreadable time: " + time, 0);
    }
}
