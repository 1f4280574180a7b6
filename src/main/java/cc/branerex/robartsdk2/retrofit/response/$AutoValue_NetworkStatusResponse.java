/*
 * Converts a network status payload between JSON and NetworkStatusResponse using Moshi. The
 * payload holds a MAC address string and a list of address entries. The list delegate is requested
 * from Moshi as a List of NetworkAddressResponse, so each element goes through whatever adapter
 * Moshi has registered for that type. fromJson collects both members into locals and then
 * constructs the value. toJson writes each member only when it is not null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_NetworkStatusResponse extends $$AutoValue_NetworkStatusResponse {

    $AutoValue_NetworkStatusResponse(String macAddress, java.util.List<NetworkAddressResponse> addresses) {
        super(macAddress, addresses);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NetworkStatusResponse> {

        private static final String[] NAMES = {"mac_address", "addresses", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> macAddressAdapter;
        private final JsonAdapter<java.util.List<NetworkAddressResponse>> addressesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            macAddressAdapter = adapter(moshi, String.class).nullSafe();
            // The element type is given explicitly through Types.newParameterizedType, because a
            // plain List.class would not tell Moshi how to read the elements.
            addressesAdapter = adapter(moshi, Types.newParameterizedType(java.util.List.class, NetworkAddressResponse.class)).nullSafe();
        }

        @Override
        public NetworkStatusResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String macAddress = null;
            java.util.List<NetworkAddressResponse> addresses = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        macAddress = macAddressAdapter.fromJson(reader);
                        continue;
                    case 1:
                        // A JSON null gives a null list here, not an empty one. An empty JSON
                        // array gives an empty list.
                        addresses = addressesAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        reader.nextName();
                        // Discards the entire value of an unknown key, including any nested arrays
                        // or objects.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // addresses stays null if the key was absent, so callers of the accessor have to
            // handle null.
            return new AutoValue_NetworkStatusResponse(macAddress, addresses);
        }

        @Override
        public void toJson(JsonWriter writer, NetworkStatusResponse object) throws IOException {
            writer.beginObject();
            String macAddress = object.macAddress();
            if (macAddress != null) {
                writer.name("mac_address");
                macAddressAdapter.toJson(writer, macAddress);
            }
            java.util.List<NetworkAddressResponse> addresses = object.addresses();
            // A null list is left out. An empty list is still written, as [].
            if (addresses != null) {
                writer.name("addresses");
                addressesAdapter.toJson(writer, addresses);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
