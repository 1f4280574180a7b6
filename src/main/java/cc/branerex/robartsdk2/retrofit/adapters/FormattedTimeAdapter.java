package cc.branerex.robartsdk2.retrofit.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Moshi adapter that reads and writes dates as UTC time strings such as "2019-05-23T14:05:00Z".
 */
public class FormattedTimeAdapter {
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    @ToJson
    String toJson(Date date) {
        return getFormat().format(date);
    }

    @FromJson
    Date fromJson(String time) throws ParseException {
        return getFormat().parse(time);
    }

    /**
     * SimpleDateFormat is not thread safe, so each call gets its own.
     */
    private static SimpleDateFormat getFormat() {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
