/*
 * Converts a BatchResponse to and from a JSON object with Gson, using one "data" member whose
 * value goes through Gson's adapter for Parcelable. Writing emits a JSON null for a null response.
 * Reading returns null for a JSON null and otherwise starts from a configurable default. It
 * replaces that default when "data" appears, skips every other member and builds an
 * AutoValue_BatchResponse.
 */
package cc.branerex.robartsdk2.commands.base;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_BatchResponse extends $$$AutoValue_BatchResponse {


  $$AutoValue_BatchResponse(Parcelable data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BatchResponse> {

    private final TypeAdapter<Parcelable> dataAdapter;

    /**
     * Used when the input object has no "data" member, for example {"x":1}. It stays null unless
     * setDefaultData is called, and a change affects only later reads.
     */
    private Parcelable defaultData = null;

        public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(Parcelable.class);;
    }

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public GsonTypeAdapter setDefaultData(Parcelable defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BatchResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // The "data" name is written even when data is null, and that null is handed to dataAdapter.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public BatchResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
          jsonReader.beginObject();

              Parcelable data = this.defaultData;

          // If "data" occurs twice, the later value wins.
          while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
                  switch (_name) {
                    case "data": {
                      data = dataAdapter.read(jsonReader);
                      break;
                    }
                    default: {
                      // Skips the whole value of an unknown member, including any nested object or
                      // array.
                      jsonReader.skipValue();
                    }
                  }
          }
          jsonReader.endObject();
          return new AutoValue_BatchResponse(data);
    }
  }

}
