/*
 * Converts between strings and dates with a Joda-Time pattern, always parsing and printing in UTC;
 * a string that does not match the pattern makes parsing throw IllegalArgumentException.
 */
package cc.branerex.robartsdk2.utils;

import java.util.Date;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeFormatUtils {

    public static Date getDateForFormat(String format, String dateString) {
        return DateTimeFormat.forPattern(format).withZoneUTC().parseDateTime(dateString).toDate();
    }

    public static String toStringFromDate(String format, Date date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format).withZoneUTC();
        return formatter.print(date.getTime());
    }
}
