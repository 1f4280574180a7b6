/*
 * Converts a robot map between a JSON object and TileRobotMapResponse through Gson: a map id, a
 * list of AreaIdResponse, a list of LineResponse, a docking pose and a suggested orientation.
 * Several Java property names differ from their JSON keys (areaIds is areas, dockingPoseResponse
 * is docking_pose, orientationResponse is suggested_orientation), and write and read must use the
 * same pairs. Read seeds five locals from settable defaults, overwrites each from its key in any
 * order, skips unknown keys and passes all five to the AutoValue_TileRobotMapResponse constructor.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_TileRobotMapResponse extends $$$AutoValue_TileRobotMapResponse {

  $$AutoValue_TileRobotMapResponse(Integer mapId, List<AreaIdResponse> areaIds, List<LineResponse> lines, DockingPoseResponse dockingPoseResponse, OrientationResponse orientationResponse) {
    super(mapId, areaIds, lines, dockingPoseResponse, orientationResponse);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TileRobotMapResponse> {

    private final TypeAdapter<Integer> mapIdAdapter;
    private final TypeAdapter<List<AreaIdResponse>> areaIdsAdapter;
    private final TypeAdapter<List<LineResponse>> linesAdapter;
    private final TypeAdapter<DockingPoseResponse> dockingPoseResponseAdapter;
    private final TypeAdapter<OrientationResponse> orientationResponseAdapter;
    /**
     * Each default stays null until its setter runs, and is then used by every later read in which
     * that key is absent.
     */
    private Integer defaultMapId = null;
    private List<AreaIdResponse> defaultAreaIds = null;
    private List<LineResponse> defaultLines = null;
    private DockingPoseResponse defaultDockingPoseResponse = null;
    private OrientationResponse defaultOrientationResponse = null;

    /**
     * Each nested type is delegated to the adapter Gson holds for it. The two TypeTokens carry the
     * list element types, and suggested_orientation is read by whatever adapter Gson holds for
     * OrientationResponse, so parsing of x, y and angle lives there.
     */
    public GsonTypeAdapter(Gson gson) {
      this.mapIdAdapter = gson.getAdapter(Integer.class);
      this.areaIdsAdapter = gson.getAdapter(new TypeToken<List<AreaIdResponse>>() {
      });
      this.linesAdapter = gson.getAdapter(new TypeToken<List<LineResponse>>() {
      });
      this.dockingPoseResponseAdapter = gson.getAdapter(DockingPoseResponse.class);
      this.orientationResponseAdapter = gson.getAdapter(OrientationResponse.class);
    }

    public GsonTypeAdapter setDefaultMapId(Integer defaultMapId) {
      this.defaultMapId = defaultMapId;
      return this;
    }

    public GsonTypeAdapter setDefaultAreaIds(List<AreaIdResponse> defaultAreaIds) {
      this.defaultAreaIds = defaultAreaIds;
      return this;
    }

    public GsonTypeAdapter setDefaultLines(List<LineResponse> defaultLines) {
      this.defaultLines = defaultLines;
      return this;
    }

    public GsonTypeAdapter setDefaultDockingPoseResponse(DockingPoseResponse defaultDockingPoseResponse) {
      this.defaultDockingPoseResponse = defaultDockingPoseResponse;
      return this;
    }

    public GsonTypeAdapter setDefaultOrientationResponse(OrientationResponse defaultOrientationResponse) {
      this.defaultOrientationResponse = defaultOrientationResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TileRobotMapResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("map_id");
      mapIdAdapter.write(jsonWriter, object.mapId());
      // Written under areas, not areaIds; renaming this key on one side only would send the area
      // list into the skip branch on read, so a round trip would lose it.
      jsonWriter.name("areas");
      areaIdsAdapter.write(jsonWriter, object.areaIds());
      jsonWriter.name("lines");
      linesAdapter.write(jsonWriter, object.lines());
      jsonWriter.name("docking_pose");
      dockingPoseResponseAdapter.write(jsonWriter, object.dockingPoseResponse());
      jsonWriter.name("suggested_orientation");
      orientationResponseAdapter.write(jsonWriter, object.orientationResponse());
      jsonWriter.endObject();
    }

    @Override
    public TileRobotMapResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer mapId = this.defaultMapId;
      List<AreaIdResponse> areaIds = this.defaultAreaIds;
      List<LineResponse> lines = this.defaultLines;
      DockingPoseResponse dockingPoseResponse = this.defaultDockingPoseResponse;
      // Example: {"map_id":7,"lines":[],"foo":1} with no defaults gives mapId 7 and an empty line
      // list, skips foo, and leaves areaIds, the docking pose and the orientation null.
      OrientationResponse orientationResponse = this.defaultOrientationResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "map_id": {
            mapId = mapIdAdapter.read(jsonReader);
            break;
          }
          case "areas": {
            areaIds = areaIdsAdapter.read(jsonReader);
            break;
          }
          case "lines": {
            lines = linesAdapter.read(jsonReader);
            break;
          }
          case "docking_pose": {
            dockingPoseResponse = dockingPoseResponseAdapter.read(jsonReader);
            break;
          }
          case "suggested_orientation": {
            orientationResponse = orientationResponseAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order: mapId, areaIds, lines, docking pose,
      // then orientation.
      return new AutoValue_TileRobotMapResponse(mapId, areaIds, lines, dockingPoseResponse, orientationResponse);
    }
  }
}
