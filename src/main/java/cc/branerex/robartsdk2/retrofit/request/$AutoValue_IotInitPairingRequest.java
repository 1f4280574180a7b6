/*
 * Adds a Moshi adapter for IotInitPairingRequest that reads and writes its two strings under the
 * keys robot_unique_id and robot_password. Both field adapters are null-safe, and toJson leaves
 * out any key whose value is null, so both values act as optional in the JSON. fromJson gathers
 * the values into locals, skips unrecognized keys, and passes them to
 * AutoValue_IotInitPairingRequest. The constructor only forwards to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotInitPairingRequest extends $$AutoValue_IotInitPairingRequest {

  $AutoValue_IotInitPairingRequest(
      String robotUniqueId,
      String robotPassword) {
    super(robotUniqueId, robotPassword);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IotInitPairingRequest> {

    private final JsonAdapter<String> robotUniqueIdAdapter;

    private final JsonAdapter<String> robotPasswordAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Both adapters are wrapped with nullSafe(), so a JSON null under either key reads as null.
      this.robotUniqueIdAdapter = adapter(moshi, String.class).nullSafe();
      this.robotPasswordAdapter = adapter(moshi, String.class).nullSafe();
    }

    /**
     * Case 0 in fromJson is robot_unique_id and case 1 is robot_password; reordering this array
     * would swap the two.
     */
    private static final String[] NAMES = new String[] {"robot_unique_id", "robot_password"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public IotInitPairingRequest fromJson(JsonReader reader) throws IOException {
      String robotUniqueId = null;
      String robotPassword = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // An unknown key comes back as -1, and its name and value are consumed so the loop moves
        // on. If a key repeats, the last value read wins.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            robotUniqueId = robotUniqueIdAdapter.fromJson(reader);
            break;
          case 1:
            robotPassword = robotPasswordAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          default: break;
        }
      }
      reader.endObject();
      return new AutoValue_IotInitPairingRequest(robotUniqueId, robotPassword);
    }

    @Override
    public void toJson(JsonWriter writer, IotInitPairingRequest value) throws IOException {
      writer.beginObject();
      // Each value is checked separately, so an object whose two values are both null is written
      // as {}.
      String robotUniqueId = value.robotUniqueId();
      if (robotUniqueId != null) {
        writer.name("robot_unique_id");
        robotUniqueIdAdapter.toJson(writer, robotUniqueId);
      }
      String robotPassword = value.robotPassword();
      if (robotPassword != null) {
        writer.name("robot_password");
        robotPasswordAdapter.toJson(writer, robotPassword);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
