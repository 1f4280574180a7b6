/*
 * Converts NetworkAddressResponse values to and from JSON objects with the keys type and ip_addr
 * through a Gson TypeAdapter. The adapter gets a String delegate for each field from Gson, writes
 * both keys in a fixed order, and on read fills two locals from their defaults before building an
 * AutoValue_NetworkAddressResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor passes type and ipAddress unchanged, in that order, to the superclass
 * constructor.
 */
abstract class $$AutoValue_NetworkAddressResponse extends $$$AutoValue_NetworkAddressResponse {

    $$AutoValue_NetworkAddressResponse(
        final String type,
        final String ipAddress
    ) {
        super(type, ipAddress);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NetworkAddressResponse> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> ipAddressAdapter;
        /**
         * Values used for a field whose key is absent from the input; both are null unless a
         * setter changes them.
         */
        private String defaultType = null;
        private String defaultIpAddress = null;

        public GsonTypeAdapter(final Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.ipAddressAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters return this for chaining and only affect reads made after the call.
         */
        public GsonTypeAdapter setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultIpAddress(final String defaultIpAddress) {
            this.defaultIpAddress = defaultIpAddress;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final NetworkAddressResponse object) throws IOException {
            // A null response is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, object.type());
            // The JSON key is ip_addr, not the accessor name ipAddress; reading and writing must
            // use the same spelling.
            jsonWriter.name("ip_addr");
            this.ipAddressAdapter.write(jsonWriter, object.ipAddress());
            jsonWriter.endObject();
        }

        @Override
        public NetworkAddressResponse read(final JsonReader jsonReader) throws IOException {
            // JSON null is consumed and mapped to a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For input {"type":"t"}, type becomes "t" and ipAddress keeps its default, null
            // unless set.
            String type = defaultType;
            String ipAddress = defaultIpAddress;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A repeated key keeps its last value; any other name has its value skipped whole.
                switch (_name) {
                    case "type":
                        type = this.typeAdapter.read(jsonReader);
                        break;
                    case "ip_addr":
                        ipAddress = this.ipAddressAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_NetworkAddressResponse(type, ipAddress);
        }
    }

}
