/*
 * Maps DateTimeResponse to and from a JSON object of integer date and time parts using Moshi.
 * NAMES fixes the case numbers in fromJson, and toJson writes the same keys in the same order. Two
 * properties are crossed with the keys: JSON "min" fills minute, and "minute" fills min. toJson
 * applies the same crossing, so a value read and written again keeps its keys. "sec" carries
 * second.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Passes the seven parts to the superclass; minute and min are separate Integers, kept apart as in
 * the adapter below.
 */
abstract class $AutoValue_DateTimeResponse extends $$AutoValue_DateTimeResponse {

    $AutoValue_DateTimeResponse(
            final Integer year,
            final Integer month,
            final Integer day,
            final Integer hour,
            final Integer minute,
            final Integer min,
            final Integer second) {
        super(year, month, day, hour, minute, min, second);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<DateTimeResponse> {
        private final JsonAdapter<Integer> yearAdapter;
        private final JsonAdapter<Integer> monthAdapter;
        private final JsonAdapter<Integer> dayAdapter;
        private final JsonAdapter<Integer> hourAdapter;
        private final JsonAdapter<Integer> minuteAdapter;
        private final JsonAdapter<Integer> minAdapter;
        private final JsonAdapter<Integer> secondAdapter;

        /**
         * Index order drives fromJson: 4 is "min" and goes to minute, 5 is "minute" and goes to
         * min; reordering these two names would swap which property each key fills.
         */
        private static final String[] NAMES = new String[]{
                "year",
                "month",
                "day",
                "hour",
                "min",
                "minute",
                "sec",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * All seven adapters are nullSafe Integer adapters, so a JSON null part reads as null.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            Type yearType = Integer.class;
            this.yearAdapter = adapter(moshi, yearType).nullSafe();
            Type monthType = Integer.class;
            this.monthAdapter = adapter(moshi, monthType).nullSafe();
            Type dayType = Integer.class;
            this.dayAdapter = adapter(moshi, dayType).nullSafe();
            Type hourType = Integer.class;
            this.hourAdapter = adapter(moshi, hourType).nullSafe();
            Type minuteType = Integer.class;
            this.minuteAdapter = adapter(moshi, minuteType).nullSafe();
            Type minType = Integer.class;
            this.minAdapter = adapter(moshi, minType).nullSafe();
            Type secondType = Integer.class;
            this.secondAdapter = adapter(moshi, secondType).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public DateTimeResponse fromJson(JsonReader reader) throws IOException {
            // Every part starts as null and stays null when its key is absent; e.g.
            // {"year":2000,"min":30,"minute":5} gives year 2000, minute 30, min 5, and the other
            // four null.
            reader.beginObject();
            Integer year = null;
            Integer month = null;
            Integer day = null;
            Integer hour = null;
            Integer minute = null;
            Integer min = null;
            Integer second = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        year = yearAdapter.fromJson(reader);
                        break;
                    case 1:
                        month = monthAdapter.fromJson(reader);
                        break;
                    case 2:
                        day = dayAdapter.fromJson(reader);
                        break;
                    case 3:
                        hour = hourAdapter.fromJson(reader);
                        break;
                    case 4:
                        minute = minuteAdapter.fromJson(reader);
                        break;
                    case 5:
                        min = minAdapter.fromJson(reader);
                        break;
                    case 6:
                        second = secondAdapter.fromJson(reader);
                        break;
                    // An unmatched key yields -1 with its name unread, so the name is consumed
                    // before the value is skipped.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_DateTimeResponse(year, month, day, hour, minute, min, second);
        }

        @Override
        public void toJson(JsonWriter writer, DateTimeResponse object) throws IOException {
            writer.beginObject();
            // Each part is written only when non-null; a fully null response writes {}.
            Integer year = object.year();
            if (year != null) {
                writer.name("year");
                yearAdapter.toJson(writer, year);
            }
            Integer month = object.month();
            if (month != null) {
                writer.name("month");
                monthAdapter.toJson(writer, month);
            }
            Integer day = object.day();
            if (day != null) {
                writer.name("day");
                dayAdapter.toJson(writer, day);
            }
            Integer hour = object.hour();
            if (hour != null) {
                writer.name("hour");
                hourAdapter.toJson(writer, hour);
            }
            // The minute property is written under "min" and the min property under "minute",
            // mirroring fromJson so the object reads back with the same values.
            Integer minute = object.minute();
            if (minute != null) {
                writer.name("min");
                minuteAdapter.toJson(writer, minute);
            }
            Integer min = object.min();
            if (min != null) {
                writer.name("minute");
                minAdapter.toJson(writer, min);
            }
            Integer second = object.second();
            if (second != null) {
                writer.name("sec");
                secondAdapter.toJson(writer, second);
            }
            writer.endObject();
        }
    }

}
