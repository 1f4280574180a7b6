/*
 * Converts Wi-Fi connection status to and from a JSON object with the keys status, ssid, rssi,
 * mac_address and ip_address, the last two mapped to camelCase properties. The adapter fetches one
 * delegate per field at construction and writes the five keys in that fixed order. On read it
 * fills them in any order from a set of defaults held on the adapter. Those defaults start null
 * and can be changed through chained setters, which affects every later read on that instance.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_WIFIStatusResponse extends $$$AutoValue_WIFIStatusResponse {
    /**
     * status, ssid, macAddress and ipAddress are all String, so the superclass depends on exactly
     * this order. Swapping two of them would compile and silently mix the values.
     */
    $$AutoValue_WIFIStatusResponse(String status, String ssid, Integer rssi, String macAddress, String ipAddress) {
        super(status, ssid, rssi, macAddress, ipAddress);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WIFIStatusResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> ssidAdapter;
        /**
         * rssi goes through Gson's Integer adapter, so a non-integer number in that field fails
         * the read rather than being rounded.
         */
        private final TypeAdapter<Integer> rssiAdapter;
        private final TypeAdapter<String> macAddressAdapter;
        private final TypeAdapter<String> ipAddressAdapter;
        /**
         * Read fallbacks for keys that are absent from the object.
         */
        private String defaultStatus = null;
        private String defaultSsid = null;
        private Integer defaultRssi = null;
        private String defaultMacAddress = null;
        private String defaultIpAddress = null;

        public GsonTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.ssidAdapter = gson.getAdapter(String.class);
            this.rssiAdapter = gson.getAdapter(Integer.class);
            this.macAddressAdapter = gson.getAdapter(String.class);
            this.ipAddressAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this, so several defaults can be chained onto a new adapter.
         */
        public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultSsid(String defaultSsid) {
            this.defaultSsid = defaultSsid;
            return this;
        }

        public GsonTypeAdapter setDefaultRssi(Integer defaultRssi) {
            this.defaultRssi = defaultRssi;
            return this;
        }

        public GsonTypeAdapter setDefaultMacAddress(String defaultMacAddress) {
            this.defaultMacAddress = defaultMacAddress;
            return this;
        }

        public GsonTypeAdapter setDefaultIpAddress(String defaultIpAddress) {
            this.defaultIpAddress = defaultIpAddress;
            return this;
        }

        /**
         * A null status is written as a JSON null. Otherwise all five keys are written, with null
         * values included or dropped according to the writer's null setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, WIFIStatusResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("status");
                this.statusAdapter.write(jsonWriter, object.status());
                jsonWriter.name("ssid");
                this.ssidAdapter.write(jsonWriter, object.ssid());
                jsonWriter.name("rssi");
                this.rssiAdapter.write(jsonWriter, object.rssi());
                jsonWriter.name("mac_address");
                this.macAddressAdapter.write(jsonWriter, object.macAddress());
                jsonWriter.name("ip_address");
                this.ipAddressAdapter.write(jsonWriter, object.ipAddress());
                jsonWriter.endObject();
            }
        }

        /**
         * For example, {"ssid":"net","rssi":-60,"band":5} sets ssid and rssi, skips band, and
         * leaves status, macAddress and ipAddress at their defaults.
         */
        @Override
        public WIFIStatusResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                // Consumes the opening brace and fails if the value is not an object, such as an
                // array or a string. It must run before the key loop.
                jsonReader.beginObject();
                String returnStatus = this.defaultStatus;
                String returnSsid = this.defaultSsid;
                Integer returnRssi = this.defaultRssi;
                String returnMacAddress = this.defaultMacAddress;
                String returnIpAddress = this.defaultIpAddress;

                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // A key that repeats is read each time, and the last value wins. continue
                        // resumes the key loop so that a matched value is not skipped as well.
                        switch(jsonName) {
                            case "status":
                                returnStatus = this.statusAdapter.read(jsonReader);
                                continue;
                            case "ssid":
                                returnSsid = this.ssidAdapter.read(jsonReader);
                                continue;
                            case "rssi":
                                returnRssi = this.rssiAdapter.read(jsonReader);
                                continue;
                            case "mac_address":
                                returnMacAddress = this.macAddressAdapter.read(jsonReader);
                                continue;
                            case "ip_address":
                                returnIpAddress = this.ipAddressAdapter.read(jsonReader);
                                continue;
                        }

                        // Only unmatched names reach here. skipValue discards a whole value,
                        // nested ones included, keeping the reader on the next name.
                        jsonReader.skipValue();
                    }

                    // Closes the object so that an enclosing reader continues after it, then
                    // builds the result in constructor order.
                    jsonReader.endObject();
                    return new AutoValue_WIFIStatusResponse(returnStatus, returnSsid, returnRssi, returnMacAddress, returnIpAddress);
                }
            }
        }
    }
}
