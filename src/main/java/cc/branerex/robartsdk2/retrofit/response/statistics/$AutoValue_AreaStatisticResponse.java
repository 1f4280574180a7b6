/*
 * Converts AreaStatisticResponse values to and from JSON objects with Moshi, and passes the five
 * field values up to the superclass constructor. When it is built, MoshiJsonAdapter looks up one
 * null-safe delegate adapter per field. fromJson walks the object's keys, matches each against a
 * fixed name table and hands the collected values to the AutoValue_AreaStatisticResponse
 * constructor. toJson writes the same keys back and leaves out any field whose value is null.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_AreaStatisticResponse extends $$AutoValue_AreaStatisticResponse {

    /**
     * The argument order is areaSize, counter, estimatedCleaningTime, avgCleaningTime,
     * lastCleaned, and both fromJson and the parcel reader pass values in this order.
     */
    $AutoValue_AreaStatisticResponse(
            Integer areaSize,
            Integer counter,
            Integer estimatedCleaningTime,
            Integer avgCleaningTime,
            DateTimeResponse lastCleaned) {
        super(areaSize, counter, estimatedCleaningTime, avgCleaningTime, lastCleaned);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AreaStatisticResponse> {
        /**
         * The index of a name in this array is the number selectName returns, so the order must
         * match the case labels in fromJson. Moving a name without moving its case would store
         * that key's value in the wrong field.
         */
        private static final java.lang.String[] NAMES = new java.lang.String[]{
                "area_size",
                "cleaning_counter",
                "estimated_cleaning_time",
                "average_cleaning_time",
                "last_cleaned"};

        /**
         * This is built once and shared by every adapter instance, since the name table never
         * changes.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> areaSizeAdapter;
        private final JsonAdapter<Integer> counterAdapter;
        private final JsonAdapter<Integer> estimatedCleaningTimeAdapter;
        private final JsonAdapter<Integer> avgCleaningTimeAdapter;
        private final JsonAdapter<DateTimeResponse> lastCleanedAdapter;

        /**
         * Each delegate is wrapped with nullSafe, so a JSON null reads as a null field and a null
         * value is written as JSON null instead of reaching the Integer or DateTimeResponse
         * adapter.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.areaSizeAdapter = adapter(moshi, Integer.class)
                    .nullSafe();
            this.counterAdapter = adapter(moshi, Integer.class)
                    .nullSafe();
            this.estimatedCleaningTimeAdapter = adapter(moshi, Integer.class)
                    .nullSafe();
            this.avgCleaningTimeAdapter = adapter(moshi, Integer.class)
                    .nullSafe();
            this.lastCleanedAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
        }

        @Override
        public AreaStatisticResponse fromJson(JsonReader reader) throws IOException {
            // Every field starts as null. A key missing from the JSON, or an empty object,
            // therefore gives a response with that field null, and a key repeated in the object
            // keeps its last value.
            Integer _areaSize = null;
            Integer _counter = null;
            Integer _estimatedCleaningTime = null;
            Integer _averageCleaningTime = null;
            DateTimeResponse _lastCleaned = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the key's index in NAMES, or -1 without consuming the name
                // when the key is unknown, so a key such as "foo" falls to default.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        _areaSize = areaSizeAdapter.fromJson(reader);
                        break;
                    case 1:
                        _counter = counterAdapter.fromJson(reader);
                        break;
                    case 2:
                        _estimatedCleaningTime = estimatedCleaningTimeAdapter.fromJson(reader);
                        break;
                    case 3:
                        _averageCleaningTime = avgCleaningTimeAdapter.fromJson(reader);
                        break;
                    case 4:
                        _lastCleaned = lastCleanedAdapter.fromJson(reader);
                        break;
                    default:
                        // The unmatched name is still pending and must be consumed before
                        // skipValue discards its value, nested objects and arrays included.
                        // Skipping either step would leave the reader out of step for the next
                        // key.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The arguments follow the constructor order, where estimatedCleaningTime comes before
            // the average.
            return new AutoValue_AreaStatisticResponse(
                    _areaSize, _counter, _estimatedCleaningTime, _averageCleaningTime, _lastCleaned);
        }

        @Override
        public void toJson(JsonWriter writer, AreaStatisticResponse object) throws IOException {
            // Null fields are left out rather than written as JSON null, so an all-null response
            // serialises as {}.
            writer.beginObject();
            if (object.areaSize() != null) {
                writer.name("area_size");
                areaSizeAdapter.toJson(writer, object.areaSize());
            }
            if (object.counter() != null) {
                writer.name("cleaning_counter");
                counterAdapter.toJson(writer, object.counter());
            }
            if (object.estimatedCleaningTime() != null) {
                writer.name("estimated_cleaning_time");
                estimatedCleaningTimeAdapter.toJson(writer, object.estimatedCleaningTime());
            }
            if (object.avgCleaningTime() != null) {
                writer.name("average_cleaning_time");
                avgCleaningTimeAdapter.toJson(writer, object.avgCleaningTime());
            }
            if (object.lastCleaned() != null) {
                writer.name("last_cleaned");
                lastCleanedAdapter.toJson(writer, object.lastCleaned());
            }
            writer.endObject();
        }

        /**
         * It returns the raw adapter type so that one helper serves both the Integer and the
         * DateTimeResponse fields, and the type of the field it is assigned to fixes the element
         * type.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }

}
