/*
 * Converts RobotNotificationResponse to and from a flat JSON object with seven optional fields.
 * The constructor only hands the seven values to the superclass in a fixed order. MoshiJsonAdapter
 * gets one null-safe adapter per field from the Moshi instance when it is built. It writes each
 * non-null field under its key, and when reading it collects values by key in any order before
 * building an AutoValue_RobotNotificationResponse. The timestamp is handled by whatever adapter
 * Moshi supplies for DateTimeResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_RobotNotificationResponse extends $$AutoValue_RobotNotificationResponse {

    $AutoValue_RobotNotificationResponse(Integer id, String type,
            Integer typeId,
            DateTimeResponse timestamp, String currentStatus,
            Integer mapId,
            Integer areaId) {
        super(id, type, typeId, timestamp, currentStatus, mapId, areaId);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<RobotNotificationResponse> {

        /**
         * Each key's index in this array is the case number used in fromJson, so inserting or
         * reordering a key means renumbering the switch. Keys are matched exactly as written, case
         * included.
         */
        private static final String[] NAMES = {"id", "type", "type_id", "timestamp", "current_status", "map_id",
                "areaId"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<Integer> typeIdAdapter;
        private final JsonAdapter<DateTimeResponse> timestampAdapter;
        private final JsonAdapter<String> currentStatusAdapter;
        private final JsonAdapter<Integer> mapIdAdapter;
        private final JsonAdapter<Integer> areaIdAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets each adapter read and write JSON null without failing. Lookups happen
            // once here rather than on every call.
            this.idAdapter = adapter(moshi, Integer.class).nullSafe();
            this.typeAdapter = adapter(moshi, String.class).nullSafe();
            this.typeIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.timestampAdapter = adapter(moshi, DateTimeResponse.class).nullSafe();
            this.currentStatusAdapter = adapter(moshi, String.class).nullSafe();
            this.mapIdAdapter = adapter(moshi, Integer.class).nullSafe();
            this.areaIdAdapter = adapter(moshi, Integer.class).nullSafe();
        }

        @Override public void toJson(JsonWriter writer,
                RobotNotificationResponse object) throws IOException {
            // Every field follows the same pattern: a null value leaves out both the key and the
            // value, so an object with only id = 5 set is written as {"id":5}.
            writer.beginObject();
            {
                Integer value = object.id();
                if (value != null) {
                    writer.name("id");
                    idAdapter.toJson(writer, value);
                }
            }
            {
                String value = object.type();
                if (value != null) {
                    writer.name("type");
                    typeAdapter.toJson(writer, value);
                }
            }
            {
                Integer value = object.typeId();
                if (value != null) {
                    writer.name("type_id");
                    typeIdAdapter.toJson(writer, value);
                }
            }
            {
                // The timestamp is written in whatever form Moshi's DateTimeResponse adapter
                // produces.
                DateTimeResponse value = object.timestamp();
                if (value != null) {
                    writer.name("timestamp");
                    timestampAdapter.toJson(writer, value);
                }
            }
            {
                String value = object.currentStatus();
                if (value != null) {
                    writer.name("current_status");
                    currentStatusAdapter.toJson(writer, value);
                }
            }
            {
                Integer value = object.mapId();
                if (value != null) {
                    writer.name("map_id");
                    mapIdAdapter.toJson(writer, value);
                }
            }
            {
                Integer value = object.areaId();
                if (value != null) {
                    writer.name("areaId");
                    areaIdAdapter.toJson(writer, value);
                }
            }
            writer.endObject();
        }

        @Override public RobotNotificationResponse fromJson(JsonReader reader) throws IOException {
            // All locals start as null, so any key missing from the input stays null in the
            // result. If a key appears twice, its later value overwrites the earlier one.
            Integer id = null;
            String type = null;
            Integer typeId = null;
            DateTimeResponse timestamp = null;
            String currentStatus = null;
            Integer mapId = null;
            Integer areaId = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // A key not in NAMES is consumed and its value skipped, so the loop moves on
                    // to the next key.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;

                    case 0:
                        id = idAdapter.fromJson(reader);
                        break;

                    case 1:
                        type = typeAdapter.fromJson(reader);
                        break;

                    case 2:
                        typeId = typeIdAdapter.fromJson(reader);
                        break;

                    case 3:
                        timestamp = timestampAdapter.fromJson(reader);
                        break;

                    case 4:
                        currentStatus = currentStatusAdapter.fromJson(reader);
                        break;

                    case 5:
                        mapId = mapIdAdapter.fromJson(reader);
                        break;

                    case 6:
                        areaId = areaIdAdapter.fromJson(reader);
                        break;

                    // selectName returns only -1 or an index into NAMES, so with the seven keys
                    // here this branch is not reached.
                    default:
                        break;
                }
            }
            reader.endObject();
            // Arguments are passed by position in the constructor's order. Several are Integer, so
            // swapping two would still compile but would mix up the fields.
            return new AutoValue_RobotNotificationResponse(id, type, typeId, timestamp,
                    currentStatus,
                    mapId, areaId);
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
