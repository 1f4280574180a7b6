/*
 * Converts SeenPolygonResponse values to and from JSON objects keyed by seen_polygon, whose value
 * is a nested PolygonMapResponse object. The Moshi adapter gets the PolygonMapResponse adapter
 * from the same Moshi instance in its constructor. Parsing therefore nests: this adapter reads the
 * outer object and hands the inner one to that adapter. toJson writes the key only when the nested
 * value is non-null.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_SeenPolygonResponse extends $$AutoValue_SeenPolygonResponse {
  $AutoValue_SeenPolygonResponse(
      final PolygonMapResponse seenPolygon
  ) {
    super(
      seenPolygon
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SeenPolygonResponse> {
    private static final String[] NAMES  = new String[]{
      "seen_polygon",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<PolygonMapResponse> seenPolygonAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The adapter is resolved once here and reused on every call; nullSafe maps a JSON null
      // under seen_polygon to a null field.
      this.seenPolygonAdapter = this.<PolygonMapResponse>adapter(moshi, PolygonMapResponse.class).nullSafe();
    }

    @Override
    public SeenPolygonResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      PolygonMapResponse seenPolygon = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // Unrecognised keys are consumed along with their values, so the loop stays aligned on key
        // positions.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        switch (_index) {
          case 0: {
            seenPolygon = this.seenPolygonAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_SeenPolygonResponse(
        seenPolygon
      );
    }

    @Override
    public void toJson(JsonWriter writer, SeenPolygonResponse object) throws IOException {
      writer.beginObject();
      PolygonMapResponse seenPolygon_ = object.seenPolygon();
      // A null seenPolygon produces {}, which fromJson reads back as a null field, so null
      // survives a round trip.
      if (seenPolygon_ != null) {
        writer.name("seen_polygon");
        this.seenPolygonAdapter.toJson(writer, seenPolygon_);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
