/*
 * Converts NetworkStatusResponse values to and from JSON objects with the keys mac_address and
 * addresses through a Gson TypeAdapter. The mac_address value goes through Gson's String adapter.
 * The addresses array goes through a list adapter whose element adapter Gson chooses for
 * NetworkAddressResponse, so each element is handled by whatever adapter the Gson instance has for
 * that type. Reads start from per-field defaults and end by building an
 * AutoValue_NetworkStatusResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Its constructor passes macAddress and addresses unchanged, in that order, to the superclass
 * constructor.
 */
abstract class $$AutoValue_NetworkStatusResponse extends $$$AutoValue_NetworkStatusResponse {

    $$AutoValue_NetworkStatusResponse(
        final String macAddress,
        final List<NetworkAddressResponse> addresses
    ) {
        super(macAddress, addresses);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NetworkStatusResponse> {
        private final TypeAdapter<String> macAddressAdapter;
        private final TypeAdapter<List<NetworkAddressResponse>> addressesAdapter;
        private String defaultMacAddress = null;
        /**
         * Used when the addresses key is absent; it is null unless set, so a missing key gives a
         * null list, not an empty one.
         */
        private List<NetworkAddressResponse> defaultAddresses = null;

        public GsonTypeAdapter(final Gson gson) {
            this.macAddressAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // can resolve an adapter for List of NetworkAddressResponse rather than for a raw
            // List.
            this.addressesAdapter = gson.getAdapter(new TypeToken<List<NetworkAddressResponse>>() {
            });
        }

        public GsonTypeAdapter setDefaultMacAddress(final String defaultMacAddress) {
            this.defaultMacAddress = defaultMacAddress;
            return this;
        }

        /**
         * Setters return this for chaining and only affect reads made after the call.
         */
        public GsonTypeAdapter setDefaultAddresses(final List<NetworkAddressResponse> defaultAddresses) {
            this.defaultAddresses = defaultAddresses;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final NetworkStatusResponse object) throws IOException {
            // A null response is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mac_address");
            this.macAddressAdapter.write(jsonWriter, object.macAddress());
            jsonWriter.name("addresses");
            // The list delegate writes the whole array, with each element written by the element
            // adapter.
            this.addressesAdapter.write(jsonWriter, object.addresses());
            jsonWriter.endObject();
        }

        @Override
        public NetworkStatusResponse read(final JsonReader jsonReader) throws IOException {
            // JSON null is consumed and gives a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String macAddress = defaultMacAddress;
            // For input {"addresses":[]}, addresses becomes an empty list and macAddress keeps its
            // default; that empty list is distinct from the default used when the key is missing.
            List<NetworkAddressResponse> addresses = defaultAddresses;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A repeated key keeps its last value; any other name has its value skipped whole.
                switch (_name) {
                    case "mac_address":
                        macAddress = this.macAddressAdapter.read(jsonReader);
                        break;
                    case "addresses":
                        addresses = this.addressesAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_NetworkStatusResponse(macAddress, addresses);
        }
    }

}
