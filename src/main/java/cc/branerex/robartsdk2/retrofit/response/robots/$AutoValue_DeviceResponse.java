/*
 * Converts DeviceResponse values to and from JSON objects with Moshi, using four string fields
 * keyed "name", "model", "id" and "firmware". MoshiJsonAdapter fetches a null-safe String adapter
 * for each field once, at construction. fromJson matches keys against a precomputed option set and
 * builds the value. toJson writes only the non-null fields, so a null field round-trips as an
 * absent key, which reads back as null.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_DeviceResponse extends $$AutoValue_DeviceResponse {
    $AutoValue_DeviceResponse(String name, String model, String id, String firmware) {
        super(name, model, id, firmware);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<DeviceResponse> {
        /**
         * Each key's position in this array is the case number fromJson switches on, so reordering
         * the array without reordering the cases would put values into the wrong fields.
         */
        private static final String[] NAMES = {"name", "model", "id", "firmware"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);
        private final JsonAdapter<String> nameAdapter;
        private final JsonAdapter<String> modelAdapter;
        private final JsonAdapter<String> idAdapter;
        private final JsonAdapter<String> firmwareAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe makes an explicit JSON null read as a null string instead of failing, and
            // lets a null value be written.
            this.nameAdapter = this.adapter(moshi, String.class).nullSafe();
            this.modelAdapter = this.adapter(moshi, String.class).nullSafe();
            this.idAdapter = this.adapter(moshi, String.class).nullSafe();
            this.firmwareAdapter = this.adapter(moshi, String.class).nullSafe();
        }

        public DeviceResponse fromJson(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            String model = null;
            String id = null;
            String firmware = null;

            while(jsonReader.hasNext()) {
                // selectName returns -1 for a key not in OPTIONS without consuming it, which is
                // why that branch reads the name before skipping its value. For example,
                // {"name":"a","serial":7} gives name "a" and null for model, id and firmware.
                switch(jsonReader.selectName(OPTIONS)) {
                    case -1:
                        jsonReader.nextName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        name = this.nameAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        model = this.modelAdapter.fromJson(jsonReader);
                        break;
                    case 2:
                        id = this.idAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        firmware = this.firmwareAdapter.fromJson(jsonReader);
                }
            }

            jsonReader.endObject();
            return new AutoValue_DeviceResponse(name, model, id, firmware);
        }

        public void toJson(JsonWriter jsonWriter, DeviceResponse object) throws IOException {
            jsonWriter.beginObject();
            String name = object.name();
            if (name != null) {
                jsonWriter.name("name");
                this.nameAdapter.toJson(jsonWriter, name);
            }

            String model = object.model();
            if (model != null) {
                jsonWriter.name("model");
                this.modelAdapter.toJson(jsonWriter, model);
            }

            String id = object.id();
            if (id != null) {
                jsonWriter.name("id");
                this.idAdapter.toJson(jsonWriter, id);
            }

            String firmware = object.firmware();
            if (firmware != null) {
                jsonWriter.name("firmware");
                this.firmwareAdapter.toJson(jsonWriter, firmware);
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
