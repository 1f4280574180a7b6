/*
 * Reads and writes robot flag lists as JSON with Moshi, where not_ready, notification and error
 * each map to a list of strings. One List<String> type, built once, is used to fetch three
 * null-safe list adapters in the constructor. fromJson matches keys through OPTIONS, skips unknown
 * ones and builds the value object after the closing brace. toJson writes a key only when its list
 * is not null, so an empty list is still written while a null one is omitted.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_RobotFlagsResponse extends $$AutoValue_RobotFlagsResponse {

  $AutoValue_RobotFlagsResponse(
      List<String> notReady,
      List<String> notification,
      List<String> error) {
    super(notReady, notification, error);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RobotFlagsResponse> {

    private static final String[] NAMES = {"not_ready", "notification", "error", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<String>> notReadyAdapter;
    private final JsonAdapter<List<String>> notificationAdapter;
    private final JsonAdapter<List<String>> errorAdapter;

    /**
     * Built once and shared by all three field adapters, since every field has the same element
     * type.
     */
    private static final Type TYPE_3 =
        Types.newParameterizedType(List.class, String.class);


    public MoshiJsonAdapter(Moshi moshi) {
      notReadyAdapter = adapter(moshi, TYPE_3).nullSafe();
      notificationAdapter = adapter(moshi, TYPE_3).nullSafe();
      errorAdapter = adapter(moshi, TYPE_3).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RobotFlagsResponse fromJson(JsonReader jsonReader) throws IOException {
      List<String> notReady = null;
      List<String> notification = null;
      List<String> error = null;
      jsonReader.beginObject();
      // Example: {"error":["a"],"x":1} sets error to ["a"] through index 2, skips x through -1,
      // and leaves notReady and notification null.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            notReady = notReadyAdapter.fromJson(jsonReader);
            break;
          }
          case 1: {
            notification = notificationAdapter.fromJson(jsonReader);
            break;
          }
          case 2: {
            error = errorAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RobotFlagsResponse(notReady, notification, error);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RobotFlagsResponse object) throws IOException {
      jsonWriter.beginObject();
      List<String> notReady = object.notReady();
      // A null list is left out entirely rather than written as null; fromJson treats the missing
      // key the same way.
      if (notReady != null) {
        jsonWriter.name("not_ready");
        notReadyAdapter.toJson(jsonWriter, notReady);
      }
      List<String> notification = object.notification();
      if (notification != null) {
        jsonWriter.name("notification");
        notificationAdapter.toJson(jsonWriter, notification);
      }
      List<String> error = object.error();
      if (error != null) {
        jsonWriter.name("error");
        errorAdapter.toJson(jsonWriter, error);
      }
      jsonWriter.endObject();
    }

    /**
     * Looks the type up on the Moshi instance given to the constructor; the raw result is wrapped
     * with nullSafe by the caller.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
