/*
 * Adds Gson support through GsonTypeAdapter, which writes a PushNotificationPreferencesResponse as
 * a JSON object with the keys robot_unique_id and preferences, and reads such an object back. The
 * delegate adapters for the two values are fetched once from the Gson instance in the constructor.
 * Optional defaults, set through the chaining setters, fill in keys that are missing from the
 * input. The enclosing class only passes both values up to its parent constructor.
 */
package cc.branerex.robartsdk2.retrofit.response.pushnotifications;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_PushNotificationPreferencesResponse extends $$AutoValue_PushNotificationPreferencesResponse {

  $AutoValue_PushNotificationPreferencesResponse(
      String robotId,
      Map<String, Boolean> preferences) {
    super(robotId, preferences);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushNotificationPreferencesResponse> {
    private final TypeAdapter<String> robotIdAdapter;
    private final TypeAdapter<Map<String, Boolean>> preferencesAdapter;

    /**
     * Fallbacks that read uses when a key is absent. They stay null until a setter is called, and
     * setting them later changes every read after that.
     */
    private String defaultRobotId = null;
    private Map<String, Boolean> defaultPreferences = null;

    public GsonTypeAdapter(Gson gson) {
      this.robotIdAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the full generic type, so Gson supplies an adapter
      // for a map with Boolean values rather than for a raw Map.
      this.preferencesAdapter = gson.getAdapter(new TypeToken<Map<String, Boolean>>() {});
    }

    public GsonTypeAdapter setDefaultRobotId(String defaultRobotId) {
      this.defaultRobotId = defaultRobotId;
      return this;
    }

    public GsonTypeAdapter setDefaultPreferences(Map<String, Boolean> defaultPreferences) {
      this.defaultPreferences = defaultPreferences;
      return this;
    }


    @Override
    public void write(JsonWriter jsonWriter, PushNotificationPreferencesResponse object) throws IOException {
      // A null response is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are written on every call, and a null value is handed to the delegate adapter
      // unchanged.
      jsonWriter.name("robot_unique_id");
      robotIdAdapter.write(jsonWriter, object.robotId());
      jsonWriter.name("preferences");
      preferencesAdapter.write(jsonWriter, object.preferences());
      jsonWriter.endObject();
    }

    @Override
    public PushNotificationPreferencesResponse read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null yields a null response. The null token has to be consumed so
      // the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults lets absent keys keep them. For example, after
      // setDefaultRobotId("x"), the input {"preferences":{}} reads as robotId "x" and an empty
      // map.
      String robotId = this.defaultRobotId;
      Map<String, Boolean> preferences = this.defaultPreferences;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Unknown keys are skipped with skipValue so extra fields do not stop parsing. If a key
        // appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "robot_unique_id": {
            robotId = robotIdAdapter.read(jsonReader);
            break;
          }
          case "preferences": {
            preferences = preferencesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PushNotificationPreferencesResponse(
          robotId,
          preferences);
    }
  }

}
