/*
 * Converts TileRobotMapResponse values to and from JSON objects with five keys: map_id, areas,
 * lines, docking_pose and suggested_orientation. The Moshi adapter resolves one null-tolerant
 * adapter per key from a shared Moshi instance. These include list adapters for AreaIdResponse and
 * LineResponse and object adapters for the docking pose and the orientation. fromJson collects
 * whichever keys appear, in any order, into locals and passes them to
 * AutoValue_TileRobotMapResponse. toJson writes the non-null fields back in NAMES order.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_TileRobotMapResponse extends $$AutoValue_TileRobotMapResponse {
  $AutoValue_TileRobotMapResponse(
      final Integer mapId,
      final List<AreaIdResponse> areaIds,
      final List<LineResponse> lines,
      final DockingPoseResponse dockingPoseResponse,
      final OrientationResponse orientationResponse
  ) {
    super(
      mapId,
      areaIds,
      lines,
      dockingPoseResponse,
      orientationResponse
    );
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TileRobotMapResponse> {
    /**
     * Three JSON keys differ from their Java names: areas fills areaIds, docking_pose fills
     * dockingPoseResponse and suggested_orientation fills orientationResponse. toJson spells these
     * keys as literals, so a rename must be made in both places, and the array order must keep
     * matching the case numbers in fromJson.
     */
    private static final String[] NAMES  = new String[]{
      "map_id",
      "areas",
      "lines",
      "docking_pose",
      "suggested_orientation",
    };

    /**
     * selectName returns the matched key's index in NAMES; for example, docking_pose gives 3 and
     * suggested_orientation gives 4.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> mapIdAdapter;
    private final JsonAdapter<List<AreaIdResponse>> areaIdsAdapter;
    private final JsonAdapter<List<LineResponse>> linesAdapter;
    private final JsonAdapter<DockingPoseResponse> dockingPoseResponseAdapter;
    private final JsonAdapter<OrientationResponse> orientationResponseAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.mapIdAdapter = this.<Integer>adapter(moshi, Integer.class).nullSafe();
      // Both list types are built at runtime because generic erasure leaves no class literal for
      // List<AreaIdResponse> or List<LineResponse>.
      this.areaIdsAdapter = this.<List<AreaIdResponse>>adapter(moshi, Types.newParameterizedType(List.class, AreaIdResponse.class)).nullSafe();
      this.linesAdapter = this.<List<LineResponse>>adapter(moshi, Types.newParameterizedType(List.class, LineResponse.class)).nullSafe();
      this.dockingPoseResponseAdapter = this.<DockingPoseResponse>adapter(moshi, DockingPoseResponse.class).nullSafe();
      this.orientationResponseAdapter = this.<OrientationResponse>adapter(moshi, OrientationResponse.class).nullSafe();
    }

    @Override
    public TileRobotMapResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer mapId = null;
      List<AreaIdResponse> areaIds = null;
      List<LineResponse> lines = null;
      DockingPoseResponse dockingPoseResponse = null;
      OrientationResponse orientationResponse = null;
      while (reader.hasNext()) {
        int _index = reader.selectName(OPTIONS);
        // Keys outside NAMES are consumed with their values and ignored, so extra input fields
        // don't stop parsing.
        if (_index == -1) {
          reader.nextName();
          reader.skipValue();
          continue;
        }
        // The order of keys in the input doesn't matter, since each case writes only its own
        // local; a key given twice keeps the later value.
        switch (_index) {
          case 0: {
            mapId = this.mapIdAdapter.fromJson(reader);
            break;
          }
          case 1: {
            areaIds = this.areaIdsAdapter.fromJson(reader);
            break;
          }
          case 2: {
            lines = this.linesAdapter.fromJson(reader);
            break;
          }
          case 3: {
            dockingPoseResponse = this.dockingPoseResponseAdapter.fromJson(reader);
            break;
          }
          case 4: {
            orientationResponse = this.orientationResponseAdapter.fromJson(reader);
            break;
          }
          default: {
            break;
          }
        }
      }
      reader.endObject();
      // Any key that never appeared is passed as null, so {"map_id":2} yields mapId 2 and four
      // null fields.
      return new AutoValue_TileRobotMapResponse(
        mapId,
        areaIds,
        lines,
        dockingPoseResponse,
        orientationResponse
      );
    }

    @Override
    public void toJson(JsonWriter writer, TileRobotMapResponse object) throws IOException {
      writer.beginObject();
      Integer mapId_ = object.mapId();
      if (mapId_ != null) {
        writer.name("map_id");
        this.mapIdAdapter.toJson(writer, mapId_);
      }
      List<AreaIdResponse> areaIds_ = object.areaIds();
      // Each field is tested separately, so a value with only lines set serializes as
      // {"lines":[...]} and nothing else.
      if (areaIds_ != null) {
        writer.name("areas");
        this.areaIdsAdapter.toJson(writer, areaIds_);
      }
      List<LineResponse> lines_ = object.lines();
      if (lines_ != null) {
        writer.name("lines");
        this.linesAdapter.toJson(writer, lines_);
      }
      DockingPoseResponse dockingPoseResponse_ = object.dockingPoseResponse();
      if (dockingPoseResponse_ != null) {
        writer.name("docking_pose");
        this.dockingPoseResponseAdapter.toJson(writer, dockingPoseResponse_);
      }
      OrientationResponse orientationResponse_ = object.orientationResponse();
      if (orientationResponse_ != null) {
        writer.name("suggested_orientation");
        this.orientationResponseAdapter.toJson(writer, orientationResponse_);
      }
      writer.endObject();
    }

    /**
     * The raw JsonAdapter is assigned to each typed field in the constructor; the explicit type
     * arguments at the call sites have no effect, since this method declares no type parameters.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
