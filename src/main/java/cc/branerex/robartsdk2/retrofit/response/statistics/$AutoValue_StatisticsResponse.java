/*
 * Converts StatisticsResponse values to and from JSON objects with Moshi and passes the four
 * totals up to the superclass constructor. MoshiJsonAdapter looks up one null-safe Integer adapter
 * per field when it is built. fromJson matches each key against a fixed name table and builds an
 * AutoValue_StatisticsResponse from the collected values, while toJson writes back only the fields
 * that are not null.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_StatisticsResponse extends $$AutoValue_StatisticsResponse {

    $AutoValue_StatisticsResponse(
            Integer totalDistanceDriven,
            Integer totalCleaningTime,
            Integer totalAreaCleaned,
            Integer totalNumberOfCleaningRuns) {
        super(totalDistanceDriven, totalCleaningTime, totalAreaCleaned, totalNumberOfCleaningRuns);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<StatisticsResponse> {
        /**
         * The position of each name is the value selectName returns, so this order must stay in
         * step with the case labels in fromJson.
         */
        private static final java.lang.String[] NAMES = new java.lang.String[]{
                "total_distance_driven",
                "total_cleaning_time",
                "total_area_cleaned",
                "total_number_of_cleaning_runs"};

        /**
         * This is built once and shared by all instances because the key set is fixed.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> totalDistanceDrivenAdapter;
        private final JsonAdapter<Integer> totalCleaningTimeAdapter;
        private final JsonAdapter<Integer> totalAreaCleanedAdapter;
        private final JsonAdapter<Integer> totalNumberOfCleaningRunsAdapter;

        /**
         * nullSafe lets a JSON null read as a null total and lets a null total be written as JSON
         * null without reaching the Integer adapter.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.totalDistanceDrivenAdapter = adapter(moshi, Integer.class).nullSafe();
            this.totalCleaningTimeAdapter = adapter(moshi, Integer.class).nullSafe();
            this.totalAreaCleanedAdapter = adapter(moshi, Integer.class).nullSafe();
            this.totalNumberOfCleaningRunsAdapter = adapter(moshi, Integer.class).nullSafe();
        }

        @Override
        public StatisticsResponse fromJson(JsonReader reader) throws IOException {
            // All totals start as null, so a missing key leaves that total null, an empty object
            // yields all nulls, and a repeated key keeps its last value.
            Integer _totalDistanceDriven = null;
            Integer _totalCleaningTime = null;
            Integer _totalAreaCleaned = null;
            Integer _totalNumberOfCleaningRuns = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Unknown keys make selectName return -1 and leave the name unconsumed.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        _totalDistanceDriven = totalDistanceDrivenAdapter.fromJson(reader);
                        break;
                    case 1:
                        _totalCleaningTime = totalCleaningTimeAdapter.fromJson(reader);
                        break;
                    case 2:
                        _totalAreaCleaned = totalAreaCleanedAdapter.fromJson(reader);
                        break;
                    case 3:
                        _totalNumberOfCleaningRuns = totalNumberOfCleaningRunsAdapter.fromJson(reader);
                        break;
                    default:
                        // The pending name has to be read before skipValue drops the value, so
                        // unknown keys, even with nested content, do not break parsing of the keys
                        // after them.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The arguments are passed in constructor order, which here matches the NAMES order.
            return new AutoValue_StatisticsResponse(
                    _totalDistanceDriven, _totalCleaningTime, _totalAreaCleaned, _totalNumberOfCleaningRuns);
        }

        @Override
        public void toJson(JsonWriter writer, StatisticsResponse object) throws IOException {
            // A null total is omitted rather than written as null, so a response with only
            // totalCleaningTime set serialises as a single key.
            writer.beginObject();
            if (object.totalDistanceDriven() != null) {
                writer.name("total_distance_driven");
                totalDistanceDrivenAdapter.toJson(writer, object.totalDistanceDriven());
            }
            if (object.totalCleaningTime() != null) {
                writer.name("total_cleaning_time");
                totalCleaningTimeAdapter.toJson(writer, object.totalCleaningTime());
            }
            if (object.totalAreaCleaned() != null) {
                writer.name("total_area_cleaned");
                totalAreaCleanedAdapter.toJson(writer, object.totalAreaCleaned());
            }
            if (object.totalNumberOfCleaningRuns() != null) {
                writer.name("total_number_of_cleaning_runs");
                totalNumberOfCleaningRunsAdapter.toJson(writer, object.totalNumberOfCleaningRuns());
            }
            writer.endObject();
        }

        /**
         * It returns the raw JsonAdapter, and the typed field it is assigned to fixes the element
         * type.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }

}
