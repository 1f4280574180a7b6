/*
 * Converts TaskResponse values to and from JSON with Gson. mode() travels under the key
 * cleaning_mode, and the other fields use cleaning_parameter_set, map_id, parameter1, parameter2
 * and parameters. The nested GsonTypeAdapter takes one field adapter per value from gson, and
 * optional setDefault* calls made before reading choose the values read() starts from. read()
 * replaces a default only for keys present in the input and skips unknown keys, while write()
 * emits all six keys whatever their values.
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

abstract class $AutoValue_TaskResponse extends $$AutoValue_TaskResponse {

  $AutoValue_TaskResponse(
      Integer mode,
      Integer cleaningParameterSet,
      Integer mapId,
      String parameter1,
      String parameter2,
      List<String> parameters) {
    super(mode, cleaningParameterSet, mapId, parameter1, parameter2, parameters);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TaskResponse> {
    private final TypeAdapter<Integer> modeAdapter;
    private final TypeAdapter<Integer> cleaningParameterSetAdapter;
    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<String> parameter1Adapter;
    private final TypeAdapter<String> parameter2Adapter;
    private final TypeAdapter<List<String>> parametersAdapter;
    /**
     * These seed values for read() stay null unless a setDefault* method replaces them, and they
     * apply to every later read on this adapter instance.
     */
    private Integer defaultMode = null;
    private Integer defaultCleaningParameterSet = null;
    private Integer defaultMapId = null;
    private String defaultParameter1 = null;
    private String defaultParameter2 = null;
    private List<String> defaultParameters = null;

    public GsonTypeAdapter(Gson gson) {
      this.modeAdapter = gson.getAdapter(Integer.class);
      this.cleaningParameterSetAdapter = gson.getAdapter(Integer.class);
      this.mapIdAdapter = gson.getAdapter(Integer.class);
      this.parameter1Adapter = gson.getAdapter(String.class);
      this.parameter2Adapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<String> element type, so gson supplies an
      // adapter for a list of strings rather than a raw list.
      this.parametersAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    /**
     * Returns this so the default setters can be chained, e.g.
     * setDefaultMode(1).setDefaultMapId(0).
     */
    public GsonTypeAdapter setDefaultMode(Integer mode) {
      this.defaultMode = mode;
      return this;
    }

    public GsonTypeAdapter setDefaultCleaningParameterSet(Integer cleaningParameterSet) {
      this.defaultCleaningParameterSet = cleaningParameterSet;
      return this;
    }

    public GsonTypeAdapter setDefaultMapId(Integer mapId) {
      this.defaultMapId = mapId;
      return this;
    }

    public GsonTypeAdapter setDefaultParameter1(String parameter1) {
      this.defaultParameter1 = parameter1;
      return this;
    }

    public GsonTypeAdapter setDefaultParameter2(String parameter2) {
      this.defaultParameter2 = parameter2;
      return this;
    }

    public GsonTypeAdapter setDefaultParameters(List<String> parameters) {
      this.defaultParameters = parameters;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskResponse object) throws IOException {
      // A null TaskResponse is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written and each field value, null or not, is handed to its adapter; mode()
      // goes out as cleaning_mode, which read() maps back to mode.
      jsonWriter.name("cleaning_mode");
      modeAdapter.write(jsonWriter, object.mode());
      jsonWriter.name("cleaning_parameter_set");
      cleaningParameterSetAdapter.write(jsonWriter, object.cleaningParameterSet());
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      jsonWriter.name("parameter1");
      parameter1Adapter.write(jsonWriter, object.parameter1());
      jsonWriter.name("parameter2");
      parameter2Adapter.write(jsonWriter, object.parameter2());
      jsonWriter.name("parameters");
      parametersAdapter.write(jsonWriter, object.parameters());
      jsonWriter.endObject();
    }

    @Override
    public TaskResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null, which leaves the reader positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults: with setDefaultMode(3) and input {"map_id":7}, the result
      // has mode 3, mapId 7 and the other fields at their defaults.
      Integer mode = defaultMode;
      Integer cleaningParameterSet = defaultCleaningParameterSet;
      Integer mapId = defaultMapId;
      String parameter1 = defaultParameter1;
      String parameter2 = defaultParameter2;
      List<String> parameters = defaultParameters;
      while (jsonReader.hasNext()) {
        // Names are matched as exact strings, and a key that appears twice keeps its later value.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "cleaning_mode": {
            mode = modeAdapter.read(jsonReader);
            break;
          }
          case "cleaning_parameter_set": {
            cleaningParameterSet = cleaningParameterSetAdapter.read(jsonReader);
            break;
          }
          case "map_id": {
            mapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "parameter1": {
            parameter1 = parameter1Adapter.read(jsonReader);
            break;
          }
          case "parameter2": {
            parameter2 = parameter2Adapter.read(jsonReader);
            break;
          }
          case "parameters": {
            parameters = parametersAdapter.read(jsonReader);
            break;
          }
          // The value of an unknown key is skipped whatever its shape, so extra fields in the
          // input are ignored.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TaskResponse(
          mode,
          cleaningParameterSet,
          mapId,
          parameter1,
          parameter2,
          parameters);
    }
  }

}
