/*
 * Reads and writes a ParametersResponse as a JSON object through Moshi, keeping only its
 * "behaviour" key. It sits between LiveParametersResponse, which holds it under "parameters", and
 * BehaviourParametersResponse, which it parses through Moshi's adapter for that type. The abstract
 * class passes its one value up to $$AutoValue_ParametersResponse, and the adapter builds an
 * AutoValue_ParametersResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ParametersResponse extends $$AutoValue_ParametersResponse {

  $AutoValue_ParametersResponse(
      final BehaviourParametersResponse behaviour) {
    super(behaviour);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ParametersResponse> {

    private final JsonAdapter<BehaviourParametersResponse> behaviourParametersResponseAdapter;

    /**
     * The index in NAMES is what selectName returns, so "behaviour" matches case 0.
     */
    private static final String[] NAMES = new String[] {"behaviour",};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);


    public MoshiJsonAdapter(final Moshi moshi) {
      // nullSafe turns a JSON null for "behaviour" into a null field and never passes it to the
      // nested adapter.
      behaviourParametersResponseAdapter = adapter(moshi, BehaviourParametersResponse.class).nullSafe();
    }

    @Override
    public ParametersResponse fromJson(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      BehaviourParametersResponse tmpBehaviour = null;

      while (jsonReader.hasNext()) {
        final int index = jsonReader.selectName(OPTIONS);
        // A key that is not listed gives -1, and its name and value are both skipped so the loop
        // can go on to the next entry.
        if (index == -1) {
          jsonReader.nextName();
          jsonReader.skipValue();
          continue;
        }

        switch (index) {
          case 0: {
            tmpBehaviour = behaviourParametersResponseAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();

      // If "behaviour" never appears the field is null, and if it repeats the last value read is
      // kept.
      return new AutoValue_ParametersResponse(tmpBehaviour);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter,
        final ParametersResponse parametersResponse) throws IOException {

      jsonWriter.beginObject();
      final BehaviourParametersResponse behaviour = parametersResponse.behaviour();
      // A null behaviour is left out of the output instead of being written as JSON null.
      if (behaviour != null) {
        jsonWriter.name("behaviour");
        behaviourParametersResponseAdapter.toJson(jsonWriter, behaviour);
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
