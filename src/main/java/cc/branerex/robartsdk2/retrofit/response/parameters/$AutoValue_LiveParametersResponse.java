/*
 * Reads and writes a LiveParametersResponse as a JSON object through Moshi, keeping only its
 * "parameters" key. This is the outer level of the nesting: parameters, then behaviour, then
 * clean_map, then enable_auto_map_extension. Each level is parsed by asking Moshi for the adapter
 * of the next type. The abstract class passes its one value up to
 * $$AutoValue_LiveParametersResponse, and the adapter builds an AutoValue_LiveParametersResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
abstract class $AutoValue_LiveParametersResponse extends $$AutoValue_LiveParametersResponse {

  $AutoValue_LiveParametersResponse(
      final ParametersResponse parameters) {
    super(parameters);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<LiveParametersResponse> {

    private final JsonAdapter<ParametersResponse> parametersResponseAdapter;

    /**
     * The order in NAMES sets the selectName index, so "parameters" is case 0.
     */
    private static final String[] NAMES = new String[] {"parameters",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


    public MoshiJsonAdapter(final Moshi moshi) {
      // nullSafe maps a JSON null for "parameters" to a null field.
      parametersResponseAdapter = adapter(moshi, ParametersResponse.class).nullSafe();
    }

    @Override
    public LiveParametersResponse fromJson(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ParametersResponse tmpParameters = null;

      while (jsonReader.hasNext()) {
        final int index = jsonReader.selectName(OPTIONS);
        // Unknown keys must have both their name and their value consumed to keep the reader lined
        // up on the next entry.
        if (index == -1) {
          jsonReader.nextName();
          jsonReader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            tmpParameters = parametersResponseAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();

      // A missing "parameters" key leaves the field null, and a repeated key keeps its last value.
      return new AutoValue_LiveParametersResponse(tmpParameters);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter,
        final LiveParametersResponse liveParametersResponse) throws IOException {

      jsonWriter.beginObject();
      final ParametersResponse parameters = liveParametersResponse.parameters();
      // A null field leaves the key out entirely, so a round trip keeps it null.
      if (parameters != null) {
        jsonWriter.name("parameters");
        parametersResponseAdapter.toJson(jsonWriter, parameters);
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
