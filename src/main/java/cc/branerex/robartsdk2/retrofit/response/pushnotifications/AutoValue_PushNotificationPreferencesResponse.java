/*
 * Adds Moshi support through MoshiJsonAdapter, which reads and writes a
 * PushNotificationPreferencesResponse as a JSON object with the keys robot_unique_id and
 * preferences. The delegate adapters are looked up once from the Moshi instance and wrapped with
 * nullSafe. Unlike the Gson adapter, reading uses no defaults and writing leaves out null fields.
 * This is the concrete class that the builder and both adapters instantiate.
 */
package cc.branerex.robartsdk2.retrofit.response.pushnotifications;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

final class AutoValue_PushNotificationPreferencesResponse extends $AutoValue_PushNotificationPreferencesResponse {

  AutoValue_PushNotificationPreferencesResponse(
      String robotId,
      Map<String, Boolean> preferences) {
    super(robotId, preferences);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PushNotificationPreferencesResponse> {

    /**
     * The array order fixes the indexes that selectName returns: 0 is robot_unique_id and 1 is
     * preferences. Reordering it requires changing the switch cases to match.
     */
    private static final String[] NAMES = new String[]{"robot_unique_id", "preferences",};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> robotIdAdapter;
    private final JsonAdapter<Map<String, Boolean>> preferencesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null value read as Java null instead of reaching the delegate.
      this.robotIdAdapter = adapter(moshi, String.class).nullSafe();
      this.preferencesAdapter = adapter(moshi, Types.newParameterizedType(Map.class, String.class, Boolean.class)).nullSafe();
    }

    @Override
    public PushNotificationPreferencesResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Fields missing from the input stay null, because there are no defaults here.
      String robotId = null;
      Map<String, Boolean> preferences = null;
      while (reader.hasNext()) {
        // For a key that is not in OPTIONS, selectName returns -1 without consuming the name. That
        // is why the default branch calls nextName before skipValue.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            robotId = robotIdAdapter.fromJson(reader);
            break;
          case 1:
            preferences = preferencesAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_PushNotificationPreferencesResponse(
          robotId,
          preferences);
    }

    @Override
    public void toJson(JsonWriter writer, PushNotificationPreferencesResponse object) throws IOException {
      // Null fields are left out entirely, so an instance with both fields null is written as {}.
      writer.beginObject();
      String robotId = object.robotId();
      if (robotId != null) {
        writer.name("robot_unique_id");
        robotIdAdapter.toJson(writer, robotId);
      }
      Map<String, Boolean> preferences = object.preferences();
      if (preferences != null) {
        writer.name("preferences");
        preferencesAdapter.toJson(writer, preferences);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so the result can be assigned to either parameterized field
     * without an explicit cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
