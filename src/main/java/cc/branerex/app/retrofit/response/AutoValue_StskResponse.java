/*
 * Declares the concrete StskResponse class and a Gson TypeAdapter that maps its response string to
 * the single JSON key "stsk". A default set with setDefaultResponse seeds the value before each
 * read and is kept when "stsk" is absent or null. Other keys are skipped, and a JSON null input
 * reads as null.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StskResponse extends $AutoValue_StskResponse {
  AutoValue_StskResponse(
      String response) {
    super(response);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StskResponse> {
    private final TypeAdapter<String> responseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.responseAdapter = gson.getAdapter(String.class);
    }

    /**
     * With no default set, a missing or null "stsk" gives a null response.
     */
    private String defaultResponse = null;

    public GsonTypeAdapter setDefaultResponse(String defaultResponse) {
      this.defaultResponse = defaultResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, StskResponse object) throws IOException {
      // A null response is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("stsk");
      responseAdapter.write(jsonWriter, object.response());
      jsonWriter.endObject();
    }

    @Override
    public StskResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String local_response = defaultResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"stsk":null} with defaultResponse "a" reads response as "a", because the null
        // is skipped before the switch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only the exact key "stsk" is read, and any other value is discarded.
        switch (_name) {
          case "stsk": {
            local_response = responseAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_StskResponse(local_response);
    }
  }
}
