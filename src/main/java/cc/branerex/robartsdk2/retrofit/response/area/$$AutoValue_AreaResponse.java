/*
 * Adds a Gson TypeAdapter for AreaResponse. write emits all ten fields in one fixed order, under
 * the same keys as the accessor annotations. read accepts keys in any order, skips unknown ones,
 * uses a per-field default for each absent key, and builds an AutoValue_AreaResponse. The field
 * adapters are fetched from the Gson instance once, in the constructor, so the points elements and
 * the statistics object use whatever adapters that Gson provides. The setDefault methods return
 * the adapter for chaining and must be called before read to affect it.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $$AutoValue_AreaResponse extends $$$AutoValue_AreaResponse {

    /**
     * Only forwards all ten values to the superclass in the same order.
     */
    $$AutoValue_AreaResponse(Integer areaId, List<PointResponse> points, String areaType,
                             String areaState, String areaMetaData, Integer cleaningParameterSet,
                             String floorType, String roomType, AreaStatisticResponse areaStatistics,
                             String strategyMode) {
        super(areaId, points, areaType, areaState, areaMetaData, cleaningParameterSet,
                floorType, roomType, areaStatistics, strategyMode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AreaResponse> {

        private final TypeAdapter<Integer> areaIdAdapter;
        private final TypeAdapter<List<PointResponse>> pointsAdapter;
        private final TypeAdapter<String> areaTypeAdapter;
        private final TypeAdapter<String> areaStateAdapter;
        private final TypeAdapter<String> areaMetaDataAdapter;
        private final TypeAdapter<Integer> cleaningParameterSetAdapter;
        private final TypeAdapter<String> floorTypeAdapter;
        private final TypeAdapter<String> roomTypeAdapter;
        private final TypeAdapter<AreaStatisticResponse> areaStatisticsAdapter;
        private final TypeAdapter<String> strategyModeAdapter;

        /**
         * The defaults start null. Each read copies them into locals at its start, so changing a
         * default affects only reads that begin afterwards. A default list or statistics object is
         * shared by every instance that is read without that key.
         */
        private Integer defaultAreaId = null;
        private List<PointResponse> defaultPoints = null;
        private String defaultAreaType = null;
        private String defaultAreaState = null;
        private String defaultAreaMetaData = null;
        private Integer defaultCleaningParameterSet = null;
        private String defaultFloorType = null;
        private String defaultRoomType = null;
        private AreaStatisticResponse defaultAreaStatistics = null;
        private String defaultStrategyMode = null;

        public GsonTypeAdapter(Gson gson) {
            this.areaIdAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the element type PointResponse. Gson
            // therefore uses the PointResponse adapter for each element instead of producing
            // untyped maps, as it would for a raw List.
            this.pointsAdapter = gson.getAdapter(new TypeToken<List<PointResponse>>() {
            });
            this.areaTypeAdapter = gson.getAdapter(String.class);
            this.areaStateAdapter = gson.getAdapter(String.class);
            this.areaMetaDataAdapter = gson.getAdapter(String.class);
            this.cleaningParameterSetAdapter = gson.getAdapter(Integer.class);
            this.floorTypeAdapter = gson.getAdapter(String.class);
            this.roomTypeAdapter = gson.getAdapter(String.class);
            this.areaStatisticsAdapter = gson.getAdapter(AreaStatisticResponse.class);
            this.strategyModeAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultAreaId(Integer areaId) {
            defaultAreaId = areaId;
            return this;
        }

        public GsonTypeAdapter setDefaultPoints(List<PointResponse> points) {
            defaultPoints = points;
            return this;
        }

        public GsonTypeAdapter setDefaultAreaType(String areaType) {
            defaultAreaType = areaType;
            return this;
        }

        public GsonTypeAdapter setDefaultAreaState(String areaState) {
            defaultAreaState = areaState;
            return this;
        }

        public GsonTypeAdapter setDefaultAreaMetaData(String areaMetaData) {
            defaultAreaMetaData = areaMetaData;
            return this;
        }

        public GsonTypeAdapter setDefaultCleaningParameterSet(Integer cleaningParameterSet) {
            defaultCleaningParameterSet = cleaningParameterSet;
            return this;
        }

        public GsonTypeAdapter setDefaultFloorType(String floorType) {
            defaultFloorType = floorType;
            return this;
        }

        public GsonTypeAdapter setDefaultRoomType(String roomType) {
            defaultRoomType = roomType;
            return this;
        }

        public GsonTypeAdapter setDefaultAreaStatistics(AreaStatisticResponse areaStatistics) {
            defaultAreaStatistics = areaStatistics;
            return this;
        }

        public GsonTypeAdapter setDefaultStrategyMode(String strategyMode) {
            defaultStrategyMode = strategyMode;
            return this;
        }

        @Override
        public void write(JsonWriter out, AreaResponse value) throws IOException {
            // A null AreaResponse is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Every key is written even when its value is null. Each null value goes through its
            // field adapter, and the writer's serializeNulls setting decides whether the key is
            // kept.
            out.name("id");
            areaIdAdapter.write(out, value.areaId());
            out.name("points");
            pointsAdapter.write(out, value.points());
            out.name("area_type");
            areaTypeAdapter.write(out, value.areaType());
            out.name("area_state");
            areaStateAdapter.write(out, value.areaState());
            out.name("area_meta_data");
            areaMetaDataAdapter.write(out, value.areaMetaData());
            out.name("cleaning_parameter_set");
            cleaningParameterSetAdapter.write(out, value.cleaningParameterSet());
            out.name("floor_type");
            floorTypeAdapter.write(out, value.floorType());
            out.name("room_type");
            roomTypeAdapter.write(out, value.roomType());
            out.name("statistics");
            areaStatisticsAdapter.write(out, value.areaStatistics());
            out.name("strategy_mode");
            strategyModeAdapter.write(out, value.strategyMode());
            out.endObject();
        }

        @Override
        public AreaResponse read(JsonReader in) throws IOException {
            // A JSON null yields a null AreaResponse, not an object filled with the defaults.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local starts at its default, so a key missing from the input keeps the default
            // value. An explicit JSON null read through the built-in Integer and String adapters
            // replaces the default with null.
            Integer areaId_ = this.defaultAreaId;
            List<PointResponse> points_ = this.defaultPoints;
            String areaType_ = this.defaultAreaType;
            String areaState_ = this.defaultAreaState;
            String areaMetaData_ = this.defaultAreaMetaData;
            Integer cleaningParameterSet_ = this.defaultCleaningParameterSet;
            String floorType_ = this.defaultFloorType;
            String roomType_ = this.defaultRoomType;
            AreaStatisticResponse areaStatistics_ = this.defaultAreaStatistics;
            String strategyMode_ = this.defaultStrategyMode;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A repeated key overwrites the earlier value, so {"id": 1, "id": 2} reads as id
                // 2. If a field adapter throws, for example on a non-numeric "id", the exception
                // leaves read and no object is built.
                switch (_name) {
                    case "id": {
                        areaId_ = areaIdAdapter.read(in);
                        break;
                    }
                    case "points": {
                        points_ = pointsAdapter.read(in);
                        break;
                    }
                    case "area_type": {
                        areaType_ = areaTypeAdapter.read(in);
                        break;
                    }
                    case "area_state": {
                        areaState_ = areaStateAdapter.read(in);
                        break;
                    }
                    case "area_meta_data": {
                        areaMetaData_ = areaMetaDataAdapter.read(in);
                        break;
                    }
                    case "cleaning_parameter_set": {
                        cleaningParameterSet_ = cleaningParameterSetAdapter.read(in);
                        break;
                    }
                    case "floor_type": {
                        floorType_ = floorTypeAdapter.read(in);
                        break;
                    }
                    case "room_type": {
                        roomType_ = roomTypeAdapter.read(in);
                        break;
                    }
                    case "statistics": {
                        areaStatistics_ = areaStatisticsAdapter.read(in);
                        break;
                    }
                    case "strategy_mode": {
                        strategyMode_ = strategyModeAdapter.read(in);
                        break;
                    }
                    // An unknown key's whole value is skipped, including nested structures, so new
                    // fields sent by the other side do not break parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The argument order must match the AreaResponse constructor chain. Several
            // neighbouring String arguments would still compile if they were swapped.
            return new AutoValue_AreaResponse(areaId_, points_, areaType_,
                    areaState_, areaMetaData_, cleaningParameterSet_,
                    floorType_, roomType_, areaStatistics_, strategyMode_);
        }
    }

}
