/*
 * Converts a network address entry, made of a type string and an IP address string, between JSON
 * and NetworkAddressResponse with Moshi. fromJson matches each member name against the two known
 * names, keeps the last value seen for each, and skips any other members. toJson writes the JSON
 * names back and leaves out null fields.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_NetworkAddressResponse extends $$AutoValue_NetworkAddressResponse {

    $AutoValue_NetworkAddressResponse(String type, String ipAddress) {
        super(type, ipAddress);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NetworkAddressResponse> {

        /**
         * Index 0 feeds type and index 1 feeds ipAddress. The Java field ipAddress corresponds to
         * the JSON key "ip_addr".
         */
        private static final String[] NAMES = {"type", "ip_addr", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<String> ipAddressAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            typeAdapter = adapter(moshi, String.class).nullSafe();
            ipAddressAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public NetworkAddressResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String type = null;
            String ipAddress = null;
            while (reader.hasNext()) {
                // A member such as {"type":"x","ip_addr":"y","extra":1} fills type and ipAddress.
                // "extra" takes the -1 path and is discarded.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        continue;
                    case 1:
                        ipAddress = ipAddressAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        // The unmatched name has to be consumed before its value can be skipped.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Either argument is null when its key was missing or held a JSON null.
            return new AutoValue_NetworkAddressResponse(type, ipAddress);
        }

        @Override
        public void toJson(JsonWriter writer, NetworkAddressResponse object) throws IOException {
            writer.beginObject();
            String type = object.type();
            if (type != null) {
                writer.name("type");
                typeAdapter.toJson(writer, type);
            }
            String ipAddress = object.ipAddress();
            // Written under "ip_addr" so that the output can be read back by fromJson.
            if (ipAddress != null) {
                writer.name("ip_addr");
                ipAddressAdapter.toJson(writer, ipAddress);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
