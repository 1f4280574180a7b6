/*
 * Moshi conversion for CommandsResultResponse, whose one property commandResultList is stored
 * under the JSON key "commands" as an array of CommandResultResponse objects. Reading builds a new
 * AutoValue_CommandsResultResponse from that array. Writing emits the array only when the list is
 * non-null.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

// @formatter:off
abstract class $AutoValue_CommandsResultResponse extends $$AutoValue_CommandsResultResponse {

  $AutoValue_CommandsResultResponse(
      @Nullable List<CommandResultResponse> commandResultList) {
    super(commandResultList);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommandsResultResponse> {

    private static final String[] NAMES = new String[] {
        "commands",
    };

    private static final Options OPTIONS = Options.of(NAMES);

    private final JsonAdapter<List<CommandResultResponse>> commandResultListAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Types.newParameterizedType builds the type List<CommandResultResponse>, so Moshi supplies
      // a list adapter that converts each element with the adapter it has for
      // CommandResultResponse. nullSafe lets "commands": null read as a null list.
      this.commandResultListAdapter = adapter(moshi, Types.newParameterizedType(List.class, CommandResultResponse.class))
          .nullSafe();
    }

    @Override
    public CommandsResultResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<CommandResultResponse> commandResultList = null;
      // For example, {"commands":[{"cmd_id":1,"status":"done"}]} yields a list with one element,
      // and {"commands":[]} yields an empty list. A missing key leaves the list null, and any
      // other key is skipped.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            commandResultList = commandResultListAdapter.fromJson(reader);
            continue;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_CommandsResultResponse(
          commandResultList);
    }

    @Override
    public void toJson(JsonWriter writer, CommandsResultResponse object) throws IOException {
      writer.beginObject();
      @Json(name = "commands")
      @Nullable
      List<CommandResultResponse> commandResultList = object.commandResultList();
      // A null list is omitted from the output, while an empty list is still written as
      // "commands":[].
      if (commandResultList != null) {
        writer.name("commands");
        commandResultListAdapter.toJson(writer, commandResultList);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
