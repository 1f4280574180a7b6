/*
 * Converts ExecutionStateResponse values to and from JSON with Moshi, using the keys
 * top_level_state, operational_state and sub_states. The outer class only passes its three values
 * to its superclass constructor, and the nested MoshiJsonAdapter does the conversion. Its
 * constructor looks up one delegate adapter per field. fromJson reads keys in any order into
 * locals and then builds an AutoValue_ExecutionStateResponse, and toJson leaves out each field
 * that is null.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_ExecutionStateResponse extends $$AutoValue_ExecutionStateResponse {

  $AutoValue_ExecutionStateResponse(
      String topLevelState,
      String operationalState,
      List<SubStatesResponse> subStates) {
    super(topLevelState, operationalState, subStates);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ExecutionStateResponse> {
    /**
     * selectName returns a position in this array, so entries 0, 1 and 2 must line up with the
     * case labels in fromJson.
     */
    private static final String[] NAMES = new String[] {"top_level_state", "operational_state", "sub_states",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> topLevelStateAdapter;
    private final JsonAdapter<String> operationalStateAdapter;
    private final JsonAdapter<List<SubStatesResponse>> subStatesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null read back as a Java null, and lets a null value be written.
      this.topLevelStateAdapter = adapter(moshi, String.class).nullSafe();
      this.operationalStateAdapter = adapter(moshi, String.class).nullSafe();
      // The adapter is looked up by the parameterized List<SubStatesResponse> type, so each
      // element goes through whatever adapter moshi holds for SubStatesResponse.
      this.subStatesAdapter = adapter(moshi, Types.newParameterizedType(List.class, SubStatesResponse.class)).nullSafe();
    }

    @Override
    public ExecutionStateResponse fromJson(JsonReader reader) throws IOException {
      // A key missing from the input leaves its field null, and a repeated key keeps its last
      // value.
      String topLevelState = null;
      String operationalState = null;
      List<SubStatesResponse> subStates = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // -1 means the name is not in NAMES and has not been consumed yet, so it is read and its
          // value is skipped; {"x":5,"top_level_state":"a"} gives topLevelState "a" and two nulls.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            topLevelState = topLevelStateAdapter.fromJson(reader);
            break;
          case 1:
            operationalState = operationalStateAdapter.fromJson(reader);
            break;
          case 2:
            subStates = subStatesAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_ExecutionStateResponse(
          topLevelState,
          operationalState,
          subStates);
    }

    @Override
    public void toJson(JsonWriter writer, ExecutionStateResponse object) throws IOException {
      writer.beginObject();
      // Null fields get no key at all, so an all-null value is written as {} and reads back as the
      // same all-null value.
      String topLevelState = object.topLevelState();
      if (topLevelState != null) {
        writer.name("top_level_state");
        topLevelStateAdapter.toJson(writer, topLevelState);
      }
      String operationalState = object.operationalState();
      if (operationalState != null) {
        writer.name("operational_state");
        operationalStateAdapter.toJson(writer, operationalState);
      }
      List<SubStatesResponse> subStates = object.subStates();
      if (subStates != null) {
        writer.name("sub_states");
        subStatesAdapter.toJson(writer, subStates);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so the result can be assigned to each typed field without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
