/*
 * Converts ScheduleDateResponse values to and from JSON objects through Gson. Each of the seven
 * properties maps to a fixed key, and minute and second travel as "min" and "sec". The abstract
 * class only forwards its constructor arguments up the hierarchy, and the nested GsonTypeAdapter
 * does the conversion. Its constructor fetches one delegate adapter per property from the supplied
 * Gson, and optional chained setters record fallback values. read starts from those fallbacks,
 * overwrites whichever keys appear and then builds an AutoValue_ScheduleDateResponse, so the
 * fallbacks should be set before the adapter is used to read.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_ScheduleDateResponse extends $$$AutoValue_ScheduleDateResponse {

    /**
     * Passes all seven properties unchanged to the superclass constructor. Argument order matters:
     * every property except daysOfWeek is an Integer, so a swapped pair would still compile.
     */
    $$AutoValue_ScheduleDateResponse(List<Integer> daysOfWeek, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second) {
        super(daysOfWeek, year, month, day, hour, minute, second);
    }

    /**
     * One instance keeps its delegate adapters and its fallback values for every call to read and
     * write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ScheduleDateResponse> {
        private final TypeAdapter<List<Integer>> daysOfWeekAdapter;
        private final TypeAdapter<Integer> yearAdapter;
        private final TypeAdapter<Integer> monthAdapter;
        private final TypeAdapter<Integer> dayAdapter;
        private final TypeAdapter<Integer> hourAdapter;
        private final TypeAdapter<Integer> minuteAdapter;
        private final TypeAdapter<Integer> secondAdapter;
        /**
         * Fallback values that read uses for keys absent from the JSON. All start as null, so
         * without a setter a missing key yields a null property.
         */
        private List<Integer> defaultDaysOfWeek = null;
        private Integer defaultYear = null;
        private Integer defaultMonth = null;
        private Integer defaultDay = null;
        private Integer defaultHour = null;
        private Integer defaultMinute = null;
        private Integer defaultSecond = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<Integer> type argument at runtime,
            // so Gson can choose an adapter that decodes each element as an Integer.
            this.daysOfWeekAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
            this.yearAdapter = gson.getAdapter(Integer.class);
            this.monthAdapter = gson.getAdapter(Integer.class);
            this.dayAdapter = gson.getAdapter(Integer.class);
            this.hourAdapter = gson.getAdapter(Integer.class);
            this.minuteAdapter = gson.getAdapter(Integer.class);
            this.secondAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter stores its value and returns this so calls can be chained, as in new
         * GsonTypeAdapter(gson).setDefaultHour(0).setDefaultMinute(0). The stored list is passed
         * to every later read as the same reference.
         */
        public GsonTypeAdapter setDefaultDaysOfWeek(List<Integer> defaultDaysOfWeek) {
            this.defaultDaysOfWeek = defaultDaysOfWeek;
            return this;
        }

        public GsonTypeAdapter setDefaultYear(Integer defaultYear) {
            this.defaultYear = defaultYear;
            return this;
        }

        public GsonTypeAdapter setDefaultMonth(Integer defaultMonth) {
            this.defaultMonth = defaultMonth;
            return this;
        }

        public GsonTypeAdapter setDefaultDay(Integer defaultDay) {
            this.defaultDay = defaultDay;
            return this;
        }

        public GsonTypeAdapter setDefaultHour(Integer defaultHour) {
            this.defaultHour = defaultHour;
            return this;
        }

        public GsonTypeAdapter setDefaultMinute(Integer defaultMinute) {
            this.defaultMinute = defaultMinute;
            return this;
        }

        public GsonTypeAdapter setDefaultSecond(Integer defaultSecond) {
            this.defaultSecond = defaultSecond;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ScheduleDateResponse object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which pairs with the
            // null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property is handed to its delegate, null ones included. Whether a null
            // property's key appears in the output depends on the writer's null-serialization
            // setting.
            jsonWriter.beginObject();
            jsonWriter.name("days_of_week");
            daysOfWeekAdapter.write(jsonWriter, object.daysOfWeek());
            jsonWriter.name("year");
            yearAdapter.write(jsonWriter, object.year());
            jsonWriter.name("month");
            monthAdapter.write(jsonWriter, object.month());
            jsonWriter.name("day");
            dayAdapter.write(jsonWriter, object.day());
            jsonWriter.name("hour");
            hourAdapter.write(jsonWriter, object.hour());
            // Minute and second are written under the short keys "min" and "sec", and read matches
            // the same forms.
            jsonWriter.name("min");
            minuteAdapter.write(jsonWriter, object.minute());
            jsonWriter.name("sec");
            secondAdapter.write(jsonWriter, object.second());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ScheduleDateResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and turned into a null result, so a null date inside a
            // parent object leaves the reader positioned for the parent's next key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its configured fallback, so a key missing from the JSON keeps
            // that fallback. For example, with setDefaultSecond(0) the input {"hour":7,"min":30}
            // gives hour 7, minute 30, second 0 and null for the rest.
            List<Integer> daysOfWeek = defaultDaysOfWeek;
            Integer year = defaultYear;
            Integer month = defaultMonth;
            Integer day = defaultDay;
            Integer hour = defaultHour;
            Integer minute = defaultMinute;
            Integer second = defaultSecond;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may arrive in any order. A repeated key overwrites the earlier value, so
                // the last occurrence wins, and continue resumes the while loop directly.
                switch (_name) {
                    case "days_of_week": {
                        daysOfWeek = daysOfWeekAdapter.read(jsonReader);
                        continue;
                    }
                    case "year": {
                        year = yearAdapter.read(jsonReader);
                        continue;
                    }
                    case "month": {
                        month = monthAdapter.read(jsonReader);
                        continue;
                    }
                    case "day": {
                        day = dayAdapter.read(jsonReader);
                        continue;
                    }
                    case "hour": {
                        hour = hourAdapter.read(jsonReader);
                        continue;
                    }
                    case "min": {
                        minute = minuteAdapter.read(jsonReader);
                        continue;
                    }
                    case "sec": {
                        second = secondAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested objects included, so the
                    // reader stays aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so a caller reading an enclosing object or array can
            // continue after this value.
            jsonReader.endObject();
            return new AutoValue_ScheduleDateResponse(daysOfWeek, year, month, day, hour,
                    minute, second);
        }
    }
}
