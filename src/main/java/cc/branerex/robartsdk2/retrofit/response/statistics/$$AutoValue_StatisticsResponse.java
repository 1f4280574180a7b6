/*
 * Adds a Gson TypeAdapter that maps StatisticsResponse to and from a JSON object with four total_*
 * keys. One Integer adapter per field is fetched from the supplied Gson when the adapter is
 * constructed. The per-field defaults are mutable state on the adapter; they fill in totals whose
 * keys are missing, so set them before any read that should use them. read() walks the object's
 * keys, keeps the last value seen for each known key, ignores the rest, and constructs
 * AutoValue_StatisticsResponse. write() always emits the four keys in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $$AutoValue_StatisticsResponse extends $$$AutoValue_StatisticsResponse {

  /**
   * Passes the four totals straight to the superclass in their declared order.
   */
  $$AutoValue_StatisticsResponse(
      Integer totalDistanceDriven,
      Integer totalCleaningTime,
      Integer totalAreaCleaned,
      Integer totalNumberOfCleaningRuns) {
    super(totalDistanceDriven, totalCleaningTime, totalAreaCleaned, totalNumberOfCleaningRuns);
  }

  /**
   * One instance can serve many reads and writes; only the default fields change after
   * construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<StatisticsResponse> {
    /**
     * A null default means that a total missing from the JSON reads as null, not 0.
     */
    private Integer defaultTotalDistanceDriven = null;
    private Integer defaultTotalCleaningTime = null;
    private Integer defaultTotalAreaCleaned = null;
    private Integer defaultTotalNumberOfCleaningRuns = null;
    private final TypeAdapter<Integer> totalDistanceDrivenAdapter;
    private final TypeAdapter<Integer> totalCleaningTimeAdapter;
    private final TypeAdapter<Integer> totalAreaCleanedAdapter;
    private final TypeAdapter<Integer> totalNumberOfCleaningRunsAdapter;

    /**
     * Requires a non-null Gson, because the per-field adapters come from it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.totalDistanceDrivenAdapter = gson.getAdapter(Integer.class);
      this.totalCleaningTimeAdapter = gson.getAdapter(Integer.class);
      this.totalAreaCleanedAdapter = gson.getAdapter(Integer.class);
      this.totalNumberOfCleaningRunsAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * The setter returns the adapter itself, so defaults can be configured in a single chained
     * expression.
     */
    public GsonTypeAdapter setDefaultTotalDistanceDriven(Integer defaultTotalDistanceDriven) {
      this.defaultTotalDistanceDriven = defaultTotalDistanceDriven;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalCleaningTime(Integer defaultTotalCleaningTime) {
      this.defaultTotalCleaningTime = defaultTotalCleaningTime;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalAreaCleaned(Integer defaultTotalAreaCleaned) {
      this.defaultTotalAreaCleaned = defaultTotalAreaCleaned;
      return this;
    }
    public GsonTypeAdapter setDefaultTotalNumberOfCleaningRuns(Integer defaultTotalNumberOfCleaningRuns) {
      this.defaultTotalNumberOfCleaningRuns = defaultTotalNumberOfCleaningRuns;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatisticsResponse object) throws IOException {
      // A null StatisticsResponse becomes JSON null, and no keys are written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in field order, and each value goes through its own Integer adapter, even
      // when it is null.
      jsonWriter.beginObject();
      jsonWriter.name("total_distance_driven");
      totalDistanceDrivenAdapter.write(jsonWriter, object.totalDistanceDriven());
      jsonWriter.name("total_cleaning_time");
      totalCleaningTimeAdapter.write(jsonWriter, object.totalCleaningTime());
      jsonWriter.name("total_area_cleaned");
      totalAreaCleanedAdapter.write(jsonWriter, object.totalAreaCleaned());
      jsonWriter.name("total_number_of_cleaning_runs");
      totalNumberOfCleaningRunsAdapter.write(jsonWriter, object.totalNumberOfCleaningRuns());
      jsonWriter.endObject();
    }

    @Override
    public StatisticsResponse read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed and returns null, so the defaults are not used in this case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default. For example, with defaultTotalCleaningTime set to 0, the
      // input {"total_area_cleaned":40} yields totalAreaCleaned 40, totalCleaningTime 0, and null
      // for the other two totals.
      Integer totalDistanceDriven = this.defaultTotalDistanceDriven;
      Integer totalCleaningTime = this.defaultTotalCleaningTime;
      Integer totalAreaCleaned = this.defaultTotalAreaCleaned;
      Integer totalNumberOfCleaningRuns = this.defaultTotalNumberOfCleaningRuns;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive, so "Total_Area_Cleaned" counts as unknown. A
        // repeated key overwrites the earlier value.
        switch (_name) {
          case "total_distance_driven": {
            totalDistanceDriven = totalDistanceDrivenAdapter.read(jsonReader);
            break;
          }
          case "total_cleaning_time": {
            totalCleaningTime = totalCleaningTimeAdapter.read(jsonReader);
            break;
          }
          case "total_area_cleaned": {
            totalAreaCleaned = totalAreaCleanedAdapter.read(jsonReader);
            break;
          }
          case "total_number_of_cleaning_runs": {
            totalNumberOfCleaningRuns = totalNumberOfCleaningRunsAdapter.read(jsonReader);
            break;
          }
          // Skipping the unread value is required; without it, the next nextName() call would land
          // on a value token.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object before building, so a malformed or truncated object fails here instead
      // of producing a result.
      jsonReader.endObject();
      return new AutoValue_StatisticsResponse(totalDistanceDriven, totalCleaningTime, totalAreaCleaned, totalNumberOfCleaningRuns);
    }
  }

}
