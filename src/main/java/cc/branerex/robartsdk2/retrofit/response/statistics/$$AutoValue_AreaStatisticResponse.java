/*
 * Adds a Gson TypeAdapter that converts AreaStatisticResponse to and from a JSON object keyed by
 * five snake_case names. The constructor looks up one adapter per field from the supplied Gson.
 * The optional setDefault* calls set values that read() uses for keys missing from the input.
 * Because the defaults live on the adapter instance, changing one affects every later read, not
 * reads already done. read() starts from those defaults, overwrites them with the keys it finds,
 * skips keys it does not know, and constructs AutoValue_AreaStatisticResponse. write() emits all
 * five keys in a fixed order.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $$AutoValue_AreaStatisticResponse extends $$$AutoValue_AreaStatisticResponse {

  /**
   * Only forwards the five values to the superclass, which stores them.
   */
  $$AutoValue_AreaStatisticResponse(
      Integer areaSize,
      Integer counter,
      Integer estimatedCleaningTime,
      Integer avgCleaningTime,
      DateTimeResponse lastCleaned) {
    super(areaSize, counter, estimatedCleaningTime, avgCleaningTime, lastCleaned);
  }

  /**
   * Set any defaults before the adapter is used for reading, because read() copies them at the
   * start of each object.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AreaStatisticResponse> {
    /**
     * Every default starts null, so a key absent from the JSON yields null unless a setter has
     * changed its default.
     */
    private Integer defaultAreaSize = null;
    private Integer defaultCounter = null;
    private Integer defaultEstimatedCleaningTime = null;
    private Integer defaultAvgCleaningTime = null;
    private DateTimeResponse defaultLastCleaned = null;
    private final TypeAdapter<Integer> areaSizeAdapter;
    private final TypeAdapter<Integer> counterAdapter;
    private final TypeAdapter<Integer> estimatedCleaningTimeAdapter;
    private final TypeAdapter<Integer> avgCleaningTimeAdapter;
    private final TypeAdapter<DateTimeResponse> lastCleanedAdapter;

    /**
     * Resolves each field adapter once here, so read and write do not look them up again per
     * value.
     */
    public GsonTypeAdapter(Gson gson) {
      this.areaSizeAdapter = gson.getAdapter(Integer.class);
      this.counterAdapter = gson.getAdapter(Integer.class);
      this.estimatedCleaningTimeAdapter = gson.getAdapter(Integer.class);
      this.avgCleaningTimeAdapter = gson.getAdapter(Integer.class);
      this.lastCleanedAdapter = gson.getAdapter(DateTimeResponse.class);
    }

    /**
     * Returns this, so default setters can be chained when the adapter is configured.
     */
    public GsonTypeAdapter setDefaultAreaSize(Integer defaultAreaSize) {
      this.defaultAreaSize = defaultAreaSize;
      return this;
    }
    public GsonTypeAdapter setDefaultCounter(Integer defaultCounter) {
      this.defaultCounter = defaultCounter;
      return this;
    }
    public GsonTypeAdapter setDefaultEstimatedCleaningTime(Integer defaultEstimatedCleaningTime) {
      this.defaultEstimatedCleaningTime = defaultEstimatedCleaningTime;
      return this;
    }
    public GsonTypeAdapter setDefaultAvgCleaningTime(Integer defaultAvgCleaningTime) {
      this.defaultAvgCleaningTime = defaultAvgCleaningTime;
      return this;
    }
    public GsonTypeAdapter setDefaultLastCleaned(DateTimeResponse defaultLastCleaned) {
      this.defaultLastCleaned = defaultLastCleaned;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AreaStatisticResponse object) throws IOException {
      // A null object is written as JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name is paired with the matching adapter, which receives the value even when it is
      // null, so the key order here is the order in the output.
      jsonWriter.name("area_size");
      areaSizeAdapter.write(jsonWriter, object.areaSize());
      jsonWriter.name("cleaning_counter");
      counterAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("estimated_cleaning_time");
      estimatedCleaningTimeAdapter.write(jsonWriter, object.estimatedCleaningTime());
      jsonWriter.name("average_cleaning_time");
      avgCleaningTimeAdapter.write(jsonWriter, object.avgCleaningTime());
      jsonWriter.name("last_cleaned");
      lastCleanedAdapter.write(jsonWriter, object.lastCleaned());
      jsonWriter.endObject();
    }

    @Override
    public AreaStatisticResponse read(JsonReader jsonReader) throws IOException {
      // JSON null produces a null result instead of an object with every field set to its default.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults. For example, with defaultCounter set to 0, the input
      // {"area_size":12} reads as areaSize 12, counter 0 and null for the rest.
      Integer areaSize = this.defaultAreaSize;
      Integer counter = this.defaultCounter;
      Integer estimatedCleaningTime = this.defaultEstimatedCleaningTime;
      Integer avgCleaningTime = this.defaultAvgCleaningTime;
      DateTimeResponse lastCleaned = this.defaultLastCleaned;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key that appears twice is read twice, and the later value wins. A key present with
        // JSON null sets the field to null, overriding its default.
        switch (_name) {
          case "area_size": {
            areaSize = areaSizeAdapter.read(jsonReader);
            break;
          }
          case "cleaning_counter": {
            counter = counterAdapter.read(jsonReader);
            break;
          }
          case "estimated_cleaning_time": {
            estimatedCleaningTime = estimatedCleaningTimeAdapter.read(jsonReader);
            break;
          }
          case "average_cleaning_time": {
            avgCleaningTime = avgCleaningTimeAdapter.read(jsonReader);
            break;
          }
          case "last_cleaned": {
            lastCleaned = lastCleanedAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects, so
          // the reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller can continue reading after this object.
      jsonReader.endObject();
      return new AutoValue_AreaStatisticResponse(areaSize, counter, estimatedCleaningTime, avgCleaningTime, lastCleaned);
    }
  }

}
