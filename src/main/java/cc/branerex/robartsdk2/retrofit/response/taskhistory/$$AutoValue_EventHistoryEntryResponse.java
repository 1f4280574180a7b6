/*
 * Converts EventHistoryEntryResponse values to and from JSON objects with the keys "time",
 * "state_id" and "state" through Gson. The nested GsonTypeAdapter fetches one delegate adapter per
 * property from the Gson instance when it is constructed. write emits the three keys in a fixed
 * order. read fills locals from the matching keys and then builds an
 * AutoValue_EventHistoryEntryResponse. Defaults set on the adapter seed each read, so a missing
 * key takes that default instead of null.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_EventHistoryEntryResponse extends $$$AutoValue_EventHistoryEntryResponse {

  /**
   * Passes the three property values to the superclass constructor in the same order, with no
   * checks here.
   */
  $$AutoValue_EventHistoryEntryResponse(
      DateTimeResponse time,
      Integer stateId,
      String state) {
    super(time, stateId, state);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EventHistoryEntryResponse> {
    private final TypeAdapter<DateTimeResponse> timeAdapter;
    private final TypeAdapter<Integer> stateIdAdapter;
    private final TypeAdapter<String> stateAdapter;
    /**
     * Defaults used only by read and left null unless a setter is called; every later read on this
     * adapter instance shares them, and write ignores them.
     */
    private DateTimeResponse defaultTime = null;
    private Integer defaultStateId = null;
    private String defaultState = null;

    public GsonTypeAdapter(Gson gson) {
      this.timeAdapter = gson.getAdapter(DateTimeResponse.class);
      this.stateIdAdapter = gson.getAdapter(Integer.class);
      this.stateAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the setters can be chained right after construction.
     */
    public GsonTypeAdapter setDefaultTime(DateTimeResponse defaultTime) {
      this.defaultTime = defaultTime;
      return this;
    }

    public GsonTypeAdapter setDefaultStateId(Integer defaultStateId) {
      this.defaultStateId = defaultStateId;
      return this;
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EventHistoryEntryResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("time");
      timeAdapter.write(jsonWriter, object.time());
      jsonWriter.name("state_id");
      stateIdAdapter.write(jsonWriter, object.stateId());
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.endObject();
    }

    @Override
    public EventHistoryEntryResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and mapped to a null result, mirroring the
      // nullValue branch in write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DateTimeResponse time = defaultTime;
      Integer stateId = defaultStateId;
      String state = defaultState;
      // A repeated key overwrites the earlier value, and unknown keys are skipped whole; for
      // example {"state_id":3,"x":[1]} with no defaults set yields time null, stateId 3 and state
      // null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "time":
            time = timeAdapter.read(jsonReader);
            break;
          case "state_id":
            stateId = stateIdAdapter.read(jsonReader);
            break;
          case "state":
            state = stateAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_EventHistoryEntryResponse(time, stateId, state);
    }
  }
}
