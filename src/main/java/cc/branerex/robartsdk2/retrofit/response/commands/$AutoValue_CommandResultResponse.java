/*
 * Moshi conversion for CommandResultResponse, which carries an optional integer under "cmd_id" and
 * an optional string under "status". The adapter reads both keys in any order into a new
 * AutoValue_CommandResultResponse. On write, it emits only the keys whose values are non-null,
 * always with cmd_id first.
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
abstract class $AutoValue_CommandResultResponse extends $$AutoValue_CommandResultResponse {

  $AutoValue_CommandResultResponse(
      @Nullable Integer cmdId,
      @Nullable String status) {
    super(cmdId, status);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommandResultResponse> {

    /**
     * Order matters here, because selectName returns the index into this array: case 0 is "cmd_id"
     * and case 1 is "status".
     */
    private static final String[] NAMES = new String[] {
        "cmd_id",
        "status",
    };

    private static final Options OPTIONS = Options.of(NAMES);

    private final JsonAdapter<Integer> cmdIdAdapter;

    private final JsonAdapter<String> statusAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.cmdIdAdapter = adapter(moshi, Integer.class).nullSafe();
      this.statusAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public CommandResultResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer cmdId = null;
      String status = null;
      // Keys may come in any order. For example, {"status":"done","cmd_id":3,"extra":1} takes case
      // 1, then case 0, then the default branch that skips extra, which gives cmdId 3 and status
      // "done". A key that is absent stays null.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            cmdId = cmdIdAdapter.fromJson(reader);
            continue;
          case 1:
            status = statusAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_CommandResultResponse(
          cmdId, status);
    }

    @Override
    public void toJson(JsonWriter writer, CommandResultResponse object) throws IOException {
      writer.beginObject();
      // Each field is written only when it is non-null, so a response with both fields null is
      // written as {}.
      @Json(name = "cmd_id")
      @Nullable
      Integer cmdId = object.cmdId();
      if (cmdId != null) {
        writer.name("cmd_id");
        cmdIdAdapter.toJson(writer, cmdId);
      }
      @Json(name = "status")
      @Nullable
      String status = object.status();
      if (status != null) {
        writer.name("status");
        statusAdapter.toJson(writer, status);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter, so the typed fields above accept it without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
