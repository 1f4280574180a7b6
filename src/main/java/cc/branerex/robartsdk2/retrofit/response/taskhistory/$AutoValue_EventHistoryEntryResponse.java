/*
 * Converts event history entries between JSON and immutable value objects using Moshi. The
 * constructor forwards the time, numeric state ID and state text to the superclass. The nested
 * adapter reads a JSON object key by key into three locals, then builds an
 * AutoValue_EventHistoryEntryResponse from them. When writing, it emits only the fields that are
 * non-null.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_EventHistoryEntryResponse extends $$AutoValue_EventHistoryEntryResponse {

  $AutoValue_EventHistoryEntryResponse(
      DateTimeResponse time,
      Integer stateId,
      String state) {
    super(time, stateId, state);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<EventHistoryEntryResponse> {
    /**
     * Array position is the case number in fromJson: selectName returns 0 for "time", 1 for
     * "state_id" and 2 for "state". Reordering this array means renumbering the switch.
     */
    private static final String[] NAMES = new String[]{
        "time",
        "state_id",
        "state",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<DateTimeResponse> timeAdapter;
    private final JsonAdapter<Integer> stateIdAdapter;
    private final JsonAdapter<String> stateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null on any key read back as a Java null, so the delegate adapter
      // never sees the null token.
      this.timeAdapter = (JsonAdapter<DateTimeResponse>) adapter(moshi, DateTimeResponse.class).nullSafe();
      this.stateIdAdapter = (JsonAdapter<Integer>) adapter(moshi, Integer.class).nullSafe();
      this.stateAdapter = (JsonAdapter<String>) adapter(moshi, String.class).nullSafe();
    }

    @Override
    public EventHistoryEntryResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A key missing from the JSON leaves its local null. If a key repeats, the later value wins.
      DateTimeResponse time = null;
      Integer stateId = null;
      String state = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            time = timeAdapter.fromJson(reader);
            break;
          case 1:
            stateId = stateIdAdapter.fromJson(reader);
            break;
          case 2:
            state = stateAdapter.fromJson(reader);
            break;
          // selectName does not consume an unknown key, so nextName reads it before its whole
          // value is skipped. For example, {"foo":[1],"state":"x"} yields only state "x".
          case -1:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_EventHistoryEntryResponse(time, stateId, state);
    }

    @Override
    public void toJson(JsonWriter writer, EventHistoryEntryResponse entry) throws IOException {
      writer.beginObject();
      DateTimeResponse time = entry.time();
      // Null fields are left out rather than written as null, and reading the output back yields
      // the same nulls.
      if (time != null) {
        writer.name("time");
        timeAdapter.toJson(writer, time);
      }
      Integer stateId = entry.stateId();
      if (stateId != null) {
        writer.name("state_id");
        stateIdAdapter.toJson(writer, stateId);
      }
      String state = entry.state();
      if (state != null) {
        writer.name("state");
        stateAdapter.toJson(writer, state);
      }
      writer.endObject();
    }

    /**
     * Returns the raw adapter type so the constructor can cast it to each field's parameterized
     * adapter type.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
