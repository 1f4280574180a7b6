/*
 * Turns RobotTimeZoneResponse into a JSON object with the keys zone_offset and zone_name, and
 * back, through the nested GsonTypeAdapter. read seeds both strings from settable defaults,
 * overwrites them from matching keys, skips the rest and returns an
 * AutoValue_RobotTimeZoneResponse. The outer abstract class forwards both values to
 * $$$AutoValue_RobotTimeZoneResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_RobotTimeZoneResponse extends $$$AutoValue_RobotTimeZoneResponse {
    $$AutoValue_RobotTimeZoneResponse(
            String zoneOffset,
            String zoneName) {
        super(zoneOffset, zoneName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RobotTimeZoneResponse> {
        private final TypeAdapter<String> zoneOffsetAdapter;
        private final TypeAdapter<String> zoneNameAdapter;
        /**
         * Defaults live on the adapter instance. Setting one changes the result of every later
         * read on that instance whose input lacks the key.
         */
        private String defaultZoneOffset = null;
        private String defaultZoneName = null;
        public GsonTypeAdapter(Gson gson) {
            this.zoneOffsetAdapter = gson.getAdapter(String.class);
            this.zoneNameAdapter = gson.getAdapter(String.class);
        }
        public GsonTypeAdapter setDefaultZoneOffset(String defaultZoneOffset) {
            this.defaultZoneOffset = defaultZoneOffset;
            return this;
        }
        public GsonTypeAdapter setDefaultZoneName(String defaultZoneName) {
            this.defaultZoneName = defaultZoneName;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, RobotTimeZoneResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("zone_offset");
            zoneOffsetAdapter.write(jsonWriter, object.zoneOffset());
            jsonWriter.name("zone_name");
            zoneNameAdapter.write(jsonWriter, object.zoneName());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("unchecked")
        public RobotTimeZoneResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null response. nextNull consumes it so the reader stays
            // aligned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both values are kept as strings, with no parsing or validation here. Example:
            // {"zone_name":"UTC","zone_offset":60} gives zoneName "UTC" and zoneOffset "60",
            // because Gson's String adapter accepts a number token, and key order does not matter.
            String zoneOffset = defaultZoneOffset;
            String zoneName = defaultZoneName;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "zone_offset": {
                        zoneOffset = zoneOffsetAdapter.read(jsonReader);
                        continue;
                    }
                    case "zone_name": {
                        zoneName = zoneNameAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole rather than causing an error.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_RobotTimeZoneResponse(
                    zoneOffset,
                    zoneName);
        }
    }
}
