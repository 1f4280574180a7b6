/*
 * Reads and writes the base map response as JSON with Moshi, mapping the keys map_id,
 * docking_pose, lines and timestamp onto the four fields of AutoValue_BaseMapResponse. The
 * constructor fetches one null-safe delegate per field from Moshi. fromJson dispatches each
 * incoming key by its position in NAMES, and toJson emits only fields that are not null, so a
 * round trip drops null fields instead of writing JSON nulls. The docking pose and the line list
 * are parsed by whatever adapters Moshi returns for those types.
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

abstract class $AutoValue_BaseMapResponse extends $$AutoValue_BaseMapResponse {

    $AutoValue_BaseMapResponse(
            Integer mapId,
            DockingPoseResponse dockingPose,
            List<LineResponse> lines,
            Long timestamp) {
        super(mapId, dockingPose, lines, timestamp);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<BaseMapResponse> {

        /**
         * The order of NAMES fixes the indices selectName returns, so it must match the case
         * numbers in fromJson: map_id is 0 and timestamp is 3.
         */
        private static final String[] NAMES = { "map_id", "docking_pose", "lines", "timestamp" };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> mapIdAdapter;
        private final JsonAdapter<DockingPoseResponse> dockingPoseAdapter;
        private final JsonAdapter<List<LineResponse>> linesAdapter;
        private final JsonAdapter<Long> timestampAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe makes each delegate turn a JSON null into a null field and write a null
            // value as JSON null, instead of passing null to the inner adapter.
            this.mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.dockingPoseAdapter = adapter(moshi, DockingPoseResponse.class).nullSafe();
            this.linesAdapter = adapter(moshi, Types.newParameterizedType(List.class, LineResponse.class)).nullSafe();
            this.timestampAdapter = adapter(moshi, Long.class).nullSafe();
        }

        @Override
        public BaseMapResponse fromJson(JsonReader jsonReader) throws IOException {
            // Fields absent from the object stay null; for {"map_id":7} the result has mapId 7 and
            // the other three fields null.
            jsonReader.beginObject();
            Integer mapId_ = null;
            DockingPoseResponse dockingPose_ = null;
            List<LineResponse> lines_ = null;
            Long timestamp_ = null;
            while (jsonReader.hasNext()) {
                int _index = jsonReader.selectName(OPTIONS);
                // selectName does not consume an unmatched key, so its name is read first and then
                // its value is skipped.
                if (_index == -1) {
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    continue;
                }
                switch (_index) {
                    case 0: {
                        mapId_ = mapIdAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 1: {
                        dockingPose_ = dockingPoseAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 2: {
                        lines_ = linesAdapter.fromJson(jsonReader);
                        break;
                    }
                    case 3: {
                        timestamp_ = timestampAdapter.fromJson(jsonReader);
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_BaseMapResponse(
                    mapId_,
                    dockingPose_,
                    lines_,
                    timestamp_);
        }


        @Override
        public void toJson(JsonWriter jsonWriter, BaseMapResponse object) throws IOException {
            jsonWriter.beginObject();
            Integer mapId = object.mapId();
            if (mapId != null) {
                jsonWriter.name("map_id");
                mapIdAdapter.toJson(jsonWriter, mapId);
            }
            DockingPoseResponse dockingPose = object.dockingPose();
            if (dockingPose != null) {
                jsonWriter.name("docking_pose");
                dockingPoseAdapter.toJson(jsonWriter, dockingPose);
            }
            List<LineResponse> lines = object.lines();
            if (lines != null) {
                jsonWriter.name("lines");
                linesAdapter.toJson(jsonWriter, lines);
            }
            Long timestamp = object.timestamp();
            if (timestamp != null) {
                jsonWriter.name("timestamp");
                timestampAdapter.toJson(jsonWriter, timestamp);
            }
            jsonWriter.endObject();
        }

        /**
         * Returns a raw JsonAdapter so the result can be assigned to each typed field without a
         * cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }

}
