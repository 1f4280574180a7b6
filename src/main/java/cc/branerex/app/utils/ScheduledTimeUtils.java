/*
 * Builds, once at class load, a Monday-first array of two-letter uppercase weekday abbreviations
 * in the device's default locale. Calling init again rebuilds the array from whatever locale is
 * the default at that moment.
 */
package cc.branerex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ScheduledTimeUtils {

    private ScheduledTimeUtils() {
    }

    private static String[] daysArray;

    static {
        init();
    }

    /**
     * Initialize day array
     */
    public static void init() {
        daysArray = new String[]{
                createShortName(Calendar.MONDAY),
                createShortName(Calendar.TUESDAY),
                createShortName(Calendar.WEDNESDAY),
                createShortName(Calendar.THURSDAY),
                createShortName(Calendar.FRIDAY),
                createShortName(Calendar.SATURDAY),
                createShortName(Calendar.SUNDAY)};
    }

    private static String createShortName(int day) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E", Locale.getDefault());
        Calendar current = Calendar.getInstance();
        // Only the weekday field is changed, so the "E" pattern formats that weekday's short name.
        // For example, "Mon" in English becomes "MON" and is cut to "MO".
        current.set(Calendar.DAY_OF_WEEK, day);
        String format = simpleDateformat.format(current.getTime()).toUpperCase();
        if (format.length() > 2) {
            format = format.substring(0, 2);
        }
        return format;
    }
}
