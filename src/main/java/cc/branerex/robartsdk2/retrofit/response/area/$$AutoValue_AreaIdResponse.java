/*
 * Adds a Gson TypeAdapter that writes an AreaIdResponse as an object with the single key
 * "area_id". It reads such an object back into an AutoValue_AreaIdResponse, skipping unknown keys.
 * When "area_id" is absent, it falls back to a default that the caller can configure.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_AreaIdResponse extends $$$AutoValue_AreaIdResponse {

    $$AutoValue_AreaIdResponse(Integer areaId) {
        super(areaId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AreaIdResponse> {

        private final TypeAdapter<Integer> areaIdAdapter;
        /**
         * Stays null unless setDefaultAreaId is called. It must be set before read to have any
         * effect, and it then applies to every later read through this adapter instance.
         */
        private Integer defaultAreaId = null;

        public GsonTypeAdapter(Gson gson) {
            this.areaIdAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultAreaId(Integer areaId) {
            defaultAreaId = areaId;
            return this;
        }

        @Override
        public void write(JsonWriter out, AreaIdResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("area_id");
            // A null id is handed to the Integer adapter, which writes a JSON null. Whether the
            // key then appears in the output depends on the writer's serializeNulls setting.
            areaIdAdapter.write(out, value.areaId());
            out.endObject();
        }

        @Override
        public AreaIdResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Starting from the default means a missing key yields the default, while an explicit
            // {"area_id": null} yields null. With a default of 3, {} reads as 3 and {"area_id": 7}
            // reads as 7.
            Integer areaId_ = this.defaultAreaId;
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name) {
                    case "area_id": {
                        areaId_ = areaIdAdapter.read(in);
                        break;
                    }
                    default: {
                        // The whole value of an unknown key is skipped, including any nested
                        // objects or arrays.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_AreaIdResponse(areaId_);
        }
    }

}
