/*
 * Moshi conversion for CommandIdResponse, whose one optional integer travels under the JSON key
 * "cmd_id". The outer class only passes its constructor argument up to its parent. The nested
 * adapter reads a JSON object into a new AutoValue_CommandIdResponse and writes one back, leaving
 * the key out when the value is null.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

// @formatter:off
abstract class $AutoValue_CommandIdResponse extends $$AutoValue_CommandIdResponse {

  $AutoValue_CommandIdResponse(
      @Nullable Integer cmdId) {
    super(cmdId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommandIdResponse> {

    private static final String[] NAMES = new String[] {
        "cmd_id",
    };

    /**
     * Built once from NAMES so that selectName can match keys by position, where index 0 means
     * "cmd_id".
     */
    private static final Options OPTIONS = Options.of(NAMES);

    private final JsonAdapter<Integer> cmdIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe turns a JSON null into a null Integer on read, and writes null without calling
      // the Integer adapter.
      this.cmdIdAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public CommandIdResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer cmdId = null;
      while (reader.hasNext()) {
        // selectName returns -1 for any key not in OPTIONS and does not consume that key, so the
        // default branch calls nextName before skipValue. For example, {"cmd_id":5,"x":[1]} gives
        // cmdId 5 and skips x. A missing key leaves cmdId null, and a repeated key keeps the last
        // value.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            cmdId = cmdIdAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_CommandIdResponse(
          cmdId);
    }

    @Override
    public void toJson(JsonWriter writer, CommandIdResponse object) throws IOException {
      writer.beginObject();
      @Json(name = "cmd_id")
      @Nullable
      Integer cmdId = object.cmdId();
      if (cmdId != null) {
        writer.name("cmd_id");
        cmdIdAdapter.toJson(writer, cmdId);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
