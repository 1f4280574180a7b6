/*
 * Maps RtcResponse to and from a flat JSON object of six integers: year, month, day, hour, minute
 * and second. This runs through the nested GsonTypeAdapter, whose constructor gets an Integer
 * adapter for each field from the given Gson. read seeds each field from its own settable default,
 * overwrites it from matching keys in any order, skips unknown keys and builds an
 * AutoValue_RtcResponse. write emits the six keys from year down to second. The outer abstract
 * class forwards all six values to $$$AutoValue_RtcResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_RtcResponse extends $$$AutoValue_RtcResponse {
    $$AutoValue_RtcResponse(
            Integer year,
            Integer month,
            Integer day,
            Integer hour,
            Integer minute,
            Integer second) {
        super(year, month, day, hour, minute, second);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RtcResponse> {
        private final TypeAdapter<Integer> yearAdapter;
        private final TypeAdapter<Integer> monthAdapter;
        private final TypeAdapter<Integer> dayAdapter;
        private final TypeAdapter<Integer> hourAdapter;
        private final TypeAdapter<Integer> minuteAdapter;
        private final TypeAdapter<Integer> secondAdapter;
        /**
         * Each default is null until its setter runs, and it applies only to keys absent from the
         * input. The setters can be chained, since each returns this.
         */
        private Integer defaultYear = null;
        private Integer defaultMonth = null;
        private Integer defaultDay = null;
        private Integer defaultHour = null;
        private Integer defaultMinute = null;
        private Integer defaultSecond = null;
        public GsonTypeAdapter(Gson gson) {
            this.yearAdapter = gson.getAdapter(Integer.class);
            this.monthAdapter = gson.getAdapter(Integer.class);
            this.dayAdapter = gson.getAdapter(Integer.class);
            this.hourAdapter = gson.getAdapter(Integer.class);
            this.minuteAdapter = gson.getAdapter(Integer.class);
            this.secondAdapter = gson.getAdapter(Integer.class);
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
        public void write(JsonWriter jsonWriter, RtcResponse object) throws IOException {
            // A null response becomes a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in this fixed order, but read does not depend on order. Any object
            // with these names parses the same way.
            jsonWriter.beginObject();
            jsonWriter.name("year");
            yearAdapter.write(jsonWriter, object.year());
            jsonWriter.name("month");
            monthAdapter.write(jsonWriter, object.month());
            jsonWriter.name("day");
            dayAdapter.write(jsonWriter, object.day());
            jsonWriter.name("hour");
            hourAdapter.write(jsonWriter, object.hour());
            jsonWriter.name("minute");
            minuteAdapter.write(jsonWriter, object.minute());
            jsonWriter.name("second");
            secondAdapter.write(jsonWriter, object.second());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RtcResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null token gives a null result, and nextNull consumes it so the reader stays
            // in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields are independent Integers, so a partial object is accepted.
            // {"hour":7,"minute":30} gives hour 7 and minute 30, with the other four left at their
            // defaults, which are null unless set.
            Integer year = defaultYear;
            Integer month = defaultMonth;
            Integer day = defaultDay;
            Integer hour = defaultHour;
            Integer minute = defaultMinute;
            Integer second = defaultSecond;
            // No range or calendar check is made here. {"month":13,"hour":25} is read as month 13
            // and hour 25 and passed to the constructor unchanged. A repeated key keeps its last
            // value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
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
                    case "minute": {
                        minute = minuteAdapter.read(jsonReader);
                        continue;
                    }
                    case "second": {
                        second = secondAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole, nested values included, so the loop stays
                    // aligned on the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left after this object for the caller.
            jsonReader.endObject();
            return new AutoValue_RtcResponse(
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second);
        }
    }
}
