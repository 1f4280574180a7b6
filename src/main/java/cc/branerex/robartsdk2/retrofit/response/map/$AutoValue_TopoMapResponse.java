/*
 * Converts TopoMapResponse values to and from JSON objects holding map_id plus the lists nodes and
 * edges. Its Moshi adapter resolves an Integer adapter and two list adapters from one Moshi
 * instance in its constructor. fromJson reads keys into locals and constructs an
 * AutoValue_TopoMapResponse, while toJson writes each non-null field under the same key. Nodes and
 * edges are parsed independently of each other.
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

abstract class $AutoValue_TopoMapResponse extends $$AutoValue_TopoMapResponse {
  $AutoValue_TopoMapResponse(
      final Integer mapId,
      final List<NodeResponse> nodes,
      final List<EdgeResponse> edges
  ) {
    super(
      mapId,
      nodes,
      edges
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TopoMapResponse> {
    private static final String[] NAMES  = new String[]{
      "map_id",
      "nodes",
      "edges",
    };

    /**
     * The selectName results follow NAMES: 0 is map_id, 1 is nodes and 2 is edges, which are the
     * case numbers in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mapIdAdapter;
    private final JsonAdapter<List<NodeResponse>> nodesAdapter;
    private final JsonAdapter<List<EdgeResponse>> edgesAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.mapIdAdapter = this.<Integer>adapter(moshi, Integer.class).nullSafe();
      // Types.newParameterizedType supplies List<NodeResponse> and List<EdgeResponse> at runtime;
      // nullSafe lets a JSON null list become a null field.
      this.nodesAdapter = this.<List<NodeResponse>>adapter(moshi, Types.newParameterizedType(List.class, NodeResponse.class)).nullSafe();
      this.edgesAdapter = this.<List<EdgeResponse>>adapter(moshi, Types.newParameterizedType(List.class, EdgeResponse.class)).nullSafe();
    }

    @Override
    public TopoMapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer mapId = null;
      List<NodeResponse> nodes = null;
      List<EdgeResponse> edges = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // An unrecognised key is skipped along with its whole value, so parsing continues at the
        // next key.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        switch (_index) {
          case 0: {
            mapId = this.mapIdAdapter.fromJson(reader);
            break;
          }
          case 1: {
            nodes = this.nodesAdapter.fromJson(reader);
            break;
          }
          case 2: {
            edges = this.edgesAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      // Lists absent from the input are passed as null rather than as empty lists.
      return new AutoValue_TopoMapResponse(
        mapId,
        nodes,
        edges
      );
    }

    @Override
    public void toJson(JsonWriter writer, TopoMapResponse object) throws IOException {
      writer.beginObject();
      Integer mapId_ = object.mapId();
      // Null fields are omitted, so a TopoMapResponse with only mapId 4 writes {"map_id":4}, and
      // an all-null one writes {}.
      if (mapId_ != null) {
        writer.name("map_id");
        this.mapIdAdapter.toJson(writer, mapId_);
      }
      List<NodeResponse> nodes_ = object.nodes();
      if (nodes_ != null) {
        writer.name("nodes");
        this.nodesAdapter.toJson(writer, nodes_);
      }
      List<EdgeResponse> edges_ = object.edges();
      if (edges_ != null) {
        writer.name("edges");
        this.edgesAdapter.toJson(writer, edges_);
      }
      writer.endObject();
    }

    /**
     * Returns a raw adapter so that each typed field can take it; the type arguments written at
     * the call sites are ignored.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
