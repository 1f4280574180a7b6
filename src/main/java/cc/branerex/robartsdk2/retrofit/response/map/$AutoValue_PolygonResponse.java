/*
 * Converts PolygonResponse values to and from a JSON object whose only recognised key is segments,
 * a list of LineResponse. The nested Moshi adapter holds one null-tolerant list adapter, built in
 * its constructor. fromJson reads that key into a local and builds an AutoValue_PolygonResponse.
 * toJson writes segments only when it is non-null, and otherwise writes an empty object {}.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_PolygonResponse extends $$AutoValue_PolygonResponse {
  $AutoValue_PolygonResponse(
      final List<LineResponse> segments
  ) {
    super(
      segments
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PolygonResponse> {
    private static final String[] NAMES  = new String[]{
      "segments",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<LineResponse>> segmentsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.segmentsAdapter = this.<List<LineResponse>>adapter(moshi, Types.newParameterizedType(List.class, LineResponse.class)).nullSafe();
    }

    @Override
    public PolygonResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<LineResponse> segments = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // Any key other than segments has its name read and its value skipped, so extra fields in
        // the input don't stop parsing.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        switch (_index) {
          case 0: {
            segments = this.segmentsAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      // If segments is absent or is JSON null, the result holds a null list.
      return new AutoValue_PolygonResponse(
        segments
      );
    }

    @Override
    public void toJson(JsonWriter writer, PolygonResponse object) throws IOException {
      writer.beginObject();
      List<LineResponse> segments_ = object.segments();
      if (segments_ != null) {
        writer.name("segments");
        this.segmentsAdapter.toJson(writer, segments_);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets the constructor assign the result to its typed field; the type
     * argument at the call site is ignored.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
