/*
 * Adds a Gson TypeAdapter that converts AreaHistoryItemResponse to and from a JSON object with the
 * keys "area_id" and "cleaning_history". Each field is handled by a delegate adapter that comes
 * from the Gson instance. While reading, each field starts at a configurable default and is
 * replaced only when its key is present, and any unknown keys are skipped. Writing always emits
 * both keys, even when a value is null.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_AreaHistoryItemResponse extends $$$AutoValue_AreaHistoryItemResponse {

  $$AutoValue_AreaHistoryItemResponse(
      Integer areaId,
      List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses) {
    super(areaId, cleaningHistoryEntryResponses);
  }

  /**
   * The delegate adapters are looked up once, at construction, and reused for every read and
   * write. The list adapter uses an anonymous TypeToken so that Gson sees the element type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AreaHistoryItemResponse> {
    private final TypeAdapter<Integer> areaIdAdapter;
    private final TypeAdapter<List<CleaningHistoryEntryResponse>> cleaningHistoryEntryResponsesAdapter;
    /**
     * These defaults apply when a key is missing from the JSON. They start as null and are changed
     * through the chainable setters, which should be called before the adapter is used.
     */
    private Integer defaultAreaId = null;
    private List<CleaningHistoryEntryResponse> defaultCleaningHistoryEntryResponses = null;
    public GsonTypeAdapter(Gson gson) {
      this.areaIdAdapter = gson.getAdapter(TypeToken.get(Integer.class));
      this.cleaningHistoryEntryResponsesAdapter = gson.getAdapter(new TypeToken<List<CleaningHistoryEntryResponse>>() {});
    }
    public GsonTypeAdapter setDefaultAreaId(Integer defaultAreaId) {
      this.defaultAreaId = defaultAreaId;
      return this;
    }
    public GsonTypeAdapter setDefaultCleaningHistoryEntryResponses(List<CleaningHistoryEntryResponse> defaultCleaningHistoryEntryResponses) {
      this.defaultCleaningHistoryEntryResponses = defaultCleaningHistoryEntryResponses;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, AreaHistoryItemResponse object) throws IOException {
      // A null object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area_id");
      areaIdAdapter.write(jsonWriter, object.areaId());
      jsonWriter.name("cleaning_history");
      cleaningHistoryEntryResponsesAdapter.write(jsonWriter, object.cleaningHistoryEntryResponses());
      jsonWriter.endObject();
    }
    @Override
    public AreaHistoryItemResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returns null, so a null item in an array does not break
      // parsing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If a key appears more than once, the last value wins. For example,
      // {"area_id":1,"area_id":2} yields 2.
      Integer areaId = this.defaultAreaId;
      List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses = this.defaultCleaningHistoryEntryResponses;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "area_id": {
            areaId = areaIdAdapter.read(jsonReader);
            break;
          }
          case "cleaning_history": {
            cleaningHistoryEntryResponses = cleaningHistoryEntryResponsesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, including any nested objects or
          // arrays. This keeps the reader aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject must come after the loop so that the closing brace is consumed before the value
      // is built.
      return new AutoValue_AreaHistoryItemResponse(areaId, cleaningHistoryEntryResponses);
    }
  }

}
