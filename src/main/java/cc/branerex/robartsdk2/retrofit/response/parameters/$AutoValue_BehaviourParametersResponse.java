/*
 * Reads and writes a BehaviourParametersResponse as a JSON object through Moshi, where "clean_map"
 * is the only key it keeps. The abstract class passes its one value up to
 * $$AutoValue_BehaviourParametersResponse. The nested adapter does the JSON work and builds each
 * result as AutoValue_BehaviourParametersResponse. The clean_map value is handed on to the Moshi
 * adapter for CleanMapParametersResponse, so parsing goes down one level for each nested object.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
abstract class $AutoValue_BehaviourParametersResponse extends $$AutoValue_BehaviourParametersResponse {

  $AutoValue_BehaviourParametersResponse(
      final CleanMapParametersResponse cleanMap) {
    super(cleanMap);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BehaviourParametersResponse> {

    private final JsonAdapter<CleanMapParametersResponse> cleanMapParametersResponseAdapter;

    /**
     * The position of each name in NAMES sets the index that selectName returns, so "clean_map"
     * must stay first to match case 0 in fromJson.
     */
    private static final String[] NAMES = new String[] {"clean_map",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


    public MoshiJsonAdapter(final Moshi moshi) {
      // nullSafe turns a JSON null for clean_map into a null field and never passes it on to the
      // nested adapter.
      cleanMapParametersResponseAdapter = adapter(moshi, CleanMapParametersResponse.class).nullSafe();
    }

    @Override
    public BehaviourParametersResponse fromJson(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      CleanMapParametersResponse tmpCleanMap = null;

      while (jsonReader.hasNext()) {
        final int index = jsonReader.selectName(OPTIONS);
        // An unrecognised key gives -1, and both its name and its whole value must be consumed, or
        // the next hasNext and selectName would start in the middle of an entry.
        if (index == -1) {
          jsonReader.nextName();
          jsonReader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            tmpCleanMap = cleanMapParametersResponseAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();

      // A missing key leaves the field null, and a repeated key keeps the last value read.
      return new AutoValue_BehaviourParametersResponse(tmpCleanMap);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter,
        final BehaviourParametersResponse behaviourParametersResponse) throws IOException {

      jsonWriter.beginObject();
      final CleanMapParametersResponse cleanMap = behaviourParametersResponse.cleanMap();
      // A null field is left out of the output, so writing and then reading it back gives null
      // again.
      if (cleanMap != null) {
        jsonWriter.name("clean_map");
        cleanMapParametersResponseAdapter.toJson(jsonWriter, cleanMap);
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
