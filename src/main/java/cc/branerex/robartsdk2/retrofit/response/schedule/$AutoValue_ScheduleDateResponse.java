/*
 * Converts ScheduleDateResponse values to and from JSON through Moshi, using the same seven keys
 * as the Gson adapter, "min" and "sec" included. The abstract class forwards its constructor
 * arguments up the hierarchy. The nested MoshiJsonAdapter builds a null-safe delegate for each
 * property, decodes by matching names against a prebuilt option list, and leaves null properties
 * out entirely on output. It has no configurable fallbacks, so any key missing from the input
 * leaves its property null.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("Immutable")
abstract class $AutoValue_ScheduleDateResponse extends $$AutoValue_ScheduleDateResponse {

    /**
     * Passes all seven properties unchanged to the superclass constructor, in the declared order.
     */
    $AutoValue_ScheduleDateResponse(List<Integer> daysOfWeek, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second) {
        super(daysOfWeek, year, month, day, hour, minute, second);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScheduleDateResponse> {
        /**
         * The order of names here fixes the index that selectName returns, and the switch cases 0
         * to 6 in fromJson depend on it. Inserting a name would shift every later case.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of("days_of_week", "year", "month", "day", "hour", "min", "sec");
        private static final String[] NAMES = new String[] {"days_of_week", "year", "month", "day", "hour", "min", "sec"};
        private final JsonAdapter<List<Integer>> daysOfWeekAdapter;
        private final JsonAdapter<Integer> yearAdapter;
        private final JsonAdapter<Integer> monthAdapter;
        private final JsonAdapter<Integer> dayAdapter;
        private final JsonAdapter<Integer> hourAdapter;
        private final JsonAdapter<Integer> minuteAdapter;
        private final JsonAdapter<Integer> secondAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // Types.newParameterizedType builds the List<Integer> type at runtime for the lookup.
            // nullSafe lets each delegate read and write JSON null as a null value.
            this.daysOfWeekAdapter = this.adapter(moshi, Types.newParameterizedType(List.class, Integer.class)).nullSafe();
            this.yearAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.monthAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.dayAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.hourAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.minuteAdapter = this.adapter(moshi, Integer.class).nullSafe();
            this.secondAdapter = this.adapter(moshi, Integer.class).nullSafe();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleDateResponse fromJson(JsonReader reader) throws IOException {
            // Every property starts as null, so any key absent from the input stays null in the
            // result.
            List<Integer> daysOfWeek = null;
            Integer year = null;
            Integer month = null;
            Integer day = null;
            Integer hour = null;
            Integer minute = null;
            Integer second = null;
            reader.beginObject();

            while(reader.hasNext()) {
                // selectName matches the next name against OPTIONS and returns its index. For
                // example, "min" gives 5 and sets minute, while an unrecognised name gives -1. A
                // repeated key overwrites the earlier value.
                switch(reader.selectName(OPTIONS)) {
                    case 0:
                        daysOfWeek = this.daysOfWeekAdapter.fromJson(reader);
                        break;
                    case 1:
                        year = this.yearAdapter.fromJson(reader);
                        break;
                    case 2:
                        month = this.monthAdapter.fromJson(reader);
                        break;
                    case 3:
                        day = this.dayAdapter.fromJson(reader);
                        break;
                    case 4:
                        hour = this.hourAdapter.fromJson(reader);
                        break;
                    case 5:
                        minute = this.minuteAdapter.fromJson(reader);
                        break;
                    case 6:
                        second = this.secondAdapter.fromJson(reader);
                        break;
                    case -1:
                        // Consumes the unmatched name so that skipValue then discards its value,
                        // nested content included, and the loop resumes at the next key.
                        reader.nextName();
                        reader.skipValue();
                }
            }

            // Consumes the closing brace so the caller's reader continues after this object.
            reader.endObject();
            return new AutoValue_ScheduleDateResponse(daysOfWeek, year, month, day, hour, minute, second);
        }

        @Override
        public void toJson(JsonWriter writer, ScheduleDateResponse instance) throws IOException {
            // Each property is checked here, and its name is written only when it is non-null. A
            // date with every property null therefore becomes {}, and fromJson reads that back as
            // all nulls.
            writer.beginObject();
            List<Integer> daysOfWeek = instance.daysOfWeek();
            if (daysOfWeek != null) {
                writer.name("days_of_week");
                this.daysOfWeekAdapter.toJson(writer, daysOfWeek);
            }

            Integer year = instance.year();
            if (year != null) {
                writer.name("year");
                this.yearAdapter.toJson(writer, year);
            }

            Integer month = instance.month();
            if (month != null) {
                writer.name("month");
                this.monthAdapter.toJson(writer, month);
            }

            Integer day = instance.day();
            if (day != null) {
                writer.name("day");
                this.dayAdapter.toJson(writer, day);
            }

            Integer hour = instance.hour();
            if (hour != null) {
                writer.name("hour");
                this.hourAdapter.toJson(writer, hour);
            }

            Integer minute = instance.minute();
            if (minute != null) {
                // The keys "min" and "sec" must match OPTIONS entries 5 and 6 for output written
                // here to be read back.
                writer.name("min");
                this.minuteAdapter.toJson(writer, minute);
            }

            Integer second = instance.second();
            if (second != null) {
                writer.name("sec");
                this.secondAdapter.toJson(writer, second);
            }

            writer.endObject();
        }

        /**
         * Returns the adapter as a raw type, so the constructor can call nullSafe on it and assign
         * it to any typed field; the Type argument alone decides what it converts.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
