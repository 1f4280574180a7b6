/*
 * Converts a BatchResponse to and from JSON with Moshi, using the same single "data" member and
 * Moshi's adapter for Parcelable. fromJson matches member names against a prebuilt options table,
 * keeps the last "data" value and skips the rest. toJson leaves out "data" when it is null, so a
 * response with null data is written as {} and reads back with null data.
 */
package cc.branerex.robartsdk2.commands.base;

import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_BatchResponse extends $$AutoValue_BatchResponse {


  $AutoValue_BatchResponse(Parcelable data) {
    super(data);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BatchResponse> {

    private static final String[] NAMES = new String[] {
            "data"
    };
    /**
     * Built once for all reads; a match on "data" returns index 0, its position in NAMES.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Parcelable> dataAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets a JSON null for "data" be read and written as null without reaching
            // the Parcelable adapter.
            this.dataAdapter = adapter(moshi, Parcelable.class).nullSafe();
        }

    @Override
    public BatchResponse fromJson(JsonReader jsonReader) throws IOException {
          jsonReader.beginObject();
          // Unlike the Gson adapter there is no default, so a missing "data" yields null.
          Parcelable data = null;
          while (jsonReader.hasNext()) {
            int _name = jsonReader.selectName(OPTIONS);
            // -1 means the name is not in OPTIONS; the name must be consumed by nextName before
            // its value can be skipped.
            if (_name == -1) {
              jsonReader.nextName();
              jsonReader.skipValue();
            } else {
              switch (_name) {
                case 0: {
                  data = dataAdapter.fromJson(jsonReader);
                  break;
                }
              }
            }
          }
          jsonReader.endObject();
          return new AutoValue_BatchResponse(data);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, BatchResponse object) throws IOException {
          jsonWriter.beginObject();
          Parcelable data;
          data = object.data();
          if (data != null) {
            jsonWriter.name("data");
            dataAdapter.toJson(jsonWriter, data);
          }
          jsonWriter.endObject();
    }
      /**
       * Looks up Moshi's adapter for the given type.
       */
      private JsonAdapter adapter(Moshi moshi, Type elementType) {
          return moshi.adapter(elementType);
      }

  }

}
