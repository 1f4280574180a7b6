/*
 * Converts an ExecutionStateResponse to and from a JSON object through a Gson TypeAdapter. The
 * JSON keys are top_level_state, operational_state and sub_states. The constructor fetches one
 * delegate adapter per field from the given Gson, so sub-state entries are handled by whatever
 * adapter that Gson resolves for SubStatesResponse. The default setters change only what read()
 * uses for keys that are missing, and they must be called before read() to have an effect. The
 * enclosing class only passes the three fields up to the value class.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_ExecutionStateResponse extends $$$AutoValue_ExecutionStateResponse {

  $$AutoValue_ExecutionStateResponse(String topLevelState, String operationalState, List<SubStatesResponse> subStates) {
    super(topLevelState, operationalState, subStates);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExecutionStateResponse> {

    private final TypeAdapter<String> topLevelStateAdapter;
    private final TypeAdapter<String> operationalStateAdapter;
    private final TypeAdapter<List<SubStatesResponse>> subStatesAdapter;
    /**
     * These defaults start as null. read() uses them and write() never does; each setter returns
     * the adapter so calls can be chained.
     */
    private String defaultTopLevelState = null;
    private String defaultOperationalState = null;
    private List<SubStatesResponse> defaultSubStates = null;

    public GsonTypeAdapter(Gson gson) {
      this.topLevelStateAdapter = gson.getAdapter(String.class);
      this.operationalStateAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List element type, which a plain class literal
      // would lose to erasure.
      this.subStatesAdapter = gson.getAdapter(new TypeToken<List<SubStatesResponse>>() {});
    }

    public GsonTypeAdapter setDefaultTopLevelState(String defaultTopLevelState) {
      this.defaultTopLevelState = defaultTopLevelState;
      return this;
    }

    public GsonTypeAdapter setDefaultOperationalState(String defaultOperationalState) {
      this.defaultOperationalState = defaultOperationalState;
      return this;
    }

    public GsonTypeAdapter setDefaultSubStates(List<SubStatesResponse> defaultSubStates) {
      this.defaultSubStates = defaultSubStates;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExecutionStateResponse object) throws IOException {
      // A null object is written as a JSON null. Otherwise all three keys are written in a fixed
      // order. A null field goes to its delegate, and whether it then shows up as null or is left
      // out depends on the writer's serializeNulls setting.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("top_level_state");
      topLevelStateAdapter.write(jsonWriter, object.topLevelState());
      jsonWriter.name("operational_state");
      operationalStateAdapter.write(jsonWriter, object.operationalState());
      jsonWriter.name("sub_states");
      subStatesAdapter.write(jsonWriter, object.subStates());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public ExecutionStateResponse read(JsonReader jsonReader) throws IOException {
      // Checks for null before beginObject(), so a JSON null gives a null result instead of an
      // exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Begins from the defaults, so a missing key keeps its default. A key present with the value
      // null overwrites the default with null. If a key appears twice, the later value wins.
      String topLevelState = this.defaultTopLevelState;
      String operationalState = this.defaultOperationalState;
      List<SubStatesResponse> subStates = this.defaultSubStates;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "top_level_state": {
            topLevelState = topLevelStateAdapter.read(jsonReader);
            break;
          }
          case "operational_state": {
            operationalState = operationalStateAdapter.read(jsonReader);
            break;
          }
          case "sub_states": {
            subStates = subStatesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips unknown keys along with their whole value, nested objects included, so extra
            // server fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExecutionStateResponse(topLevelState, operationalState, subStates);
    }
  }

}
