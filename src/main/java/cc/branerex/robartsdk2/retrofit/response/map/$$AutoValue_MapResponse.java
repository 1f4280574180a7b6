/*
 * Converts a map description to and from a JSON object through Gson. The description has an
 * integer id, a metadata string, a boolean permanent flag and a nested statistics object. write
 * emits the four snake_case keys from the matching accessors. read begins from per-adapter
 * defaults, replaces the value for each key it finds, skips unknown keys, and passes the results
 * to AutoValue_MapResponse in the order id, metadata, flag, statistics. The enclosing abstract
 * class only forwards those four values to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $$AutoValue_MapResponse extends $$$AutoValue_MapResponse {

  /**
   * The generated Gson type adapter for the target AutoValue class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MapResponse> {

    /**
     * Defaults for keys missing from the input; all start as null. For example, {"map_id":2} reads
     * as id 2 with null metadata, flag and statistics unless setters changed these defaults first.
     */
    private Integer defaultMapId = null;
    private String defaultMapMetaData = null;
    private Boolean defaultPermanentFlag = null;
    private AreaStatisticResponse defaultStatistics = null;

    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<String> mapMetaDataAdapter;
    private final TypeAdapter<Boolean> permanentFlagAdapter;
    private final TypeAdapter<AreaStatisticResponse> statisticsAdapter;

    /**
     * The statistics adapter is looked up from Gson by class, so the nested object is parsed and
     * written by whatever adapter that Gson provides for AreaStatisticResponse.
     */
    public GsonTypeAdapter(Gson gson) {
      mapIdAdapter = gson.getAdapter(Integer.class);
      mapMetaDataAdapter = gson.getAdapter(String.class);
      permanentFlagAdapter = gson.getAdapter(Boolean.class);
      statisticsAdapter = gson.getAdapter(AreaStatisticResponse.class);
    }

    /**
     * The setters return this for chaining and change the defaults for every later read on this
     * adapter instance.
     */
    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultMapMetaData(String defaultMapMetaData) {
      this.defaultMapMetaData = defaultMapMetaData;
      return this;
    }

    public GsonTypeAdapter setDefaultPermanentFlag(Boolean defaultPermanentFlag) {
      this.defaultPermanentFlag = defaultPermanentFlag;
      return this;
    }

    public GsonTypeAdapter setDefaultStatistics(AreaStatisticResponse defaultStatistics) {
      this.defaultStatistics = defaultStatistics;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapResponse object) throws IOException {
      // A null map is written as JSON null, matching read's early return of null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JSON keys use snake_case while the accessors use camelCase, e.g. "map_meta_data" pairs
      // with mapMetaData().
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      jsonWriter.name("map_meta_data");
      mapMetaDataAdapter.write(jsonWriter, object.mapMetaData());
      jsonWriter.name("permanent_flag");
      permanentFlagAdapter.write(jsonWriter, object.permanentFlag());
      jsonWriter.name("statistics");
      statisticsAdapter.write(jsonWriter, object.statistics());
      jsonWriter.endObject();
    }

    @Override
    public MapResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so the adapter's fields are never modified during a
      // read. A key that repeats keeps its last value.
      Integer defaultMapId = this.defaultMapId;
      String defaultMapMetaData = this.defaultMapMetaData;
      Boolean defaultPermanentFlag = this.defaultPermanentFlag;
      AreaStatisticResponse defaultStatistics = this.defaultStatistics;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map_id": {
            defaultMapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "map_meta_data": {
            defaultMapMetaData = mapMetaDataAdapter.read(jsonReader);
            break;
          }
          case "permanent_flag": {
            defaultPermanentFlag = permanentFlagAdapter.read(jsonReader);
            break;
          }
          // The whole nested statistics object is consumed by its own adapter before the loop
          // moves to the next key.
          case "statistics": {
            defaultStatistics = statisticsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested structure under them, which keeps the
          // reader positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order, because swapping two
      // values of the same type would not be caught by the compiler.
      return new AutoValue_MapResponse(defaultMapId, defaultMapMetaData, defaultPermanentFlag, defaultStatistics);
    }
  }
  $$AutoValue_MapResponse(
      final Integer mapId, 
      final String mapMetaData, 
      final Boolean permanentFlag, 
      final AreaStatisticResponse statistics) {
    super(mapId, mapMetaData, permanentFlag, statistics);
  }
}
