/*
 * Converts WifiScanResponse values to and from JSON objects through Gson. The nested adapter holds
 * one Gson adapter per property, fetched once in its constructor, and maps property names to wire
 * keys. For example, macAddress travels as "bssid" and chnNr as "channel". Reading starts each
 * property from a per-adapter default, which callers may set beforehand through the chained
 * setters, and overwrites it only for keys present in the input. Writing emits all eight keys in
 * one fixed order whatever their values.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes the eight scan properties up the hierarchy unchanged; read builds the concrete
 * AutoValue_WifiScanResponse.
 */
abstract class $$AutoValue_WifiScanResponse extends $$$AutoValue_WifiScanResponse {

    /**
     * Arguments go to the superclass in declaration order; several share the String type, so
     * swapping two here would compile and silently mix up values such as ssid and rawSsid.
     */
    $$AutoValue_WifiScanResponse(
            final String ssid,
            final String rawSsid,
            final String macAddress,
            final Integer chnNr,
            final String protocol,
            final String pairwiseCipher,
            final String groupCipher,
            final Integer rssi) {
        super(ssid, rawSsid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
    }

    /**
     * Its only mutable state is the default fields, and a setter call changes what every later
     * read on this instance returns for absent keys.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<WifiScanResponse> {
        /**
         * Fallbacks used by read when a key is missing from the input; all start as null, so an
         * adapter with no defaults set yields null for each missing key.
         */
        private String defaultSsid = null;
        private String defaultRawSsid = null;
        private String defaultMacAddress = null;
        private Integer defaultChnNr = null;
        private String defaultProtocol = null;
        private String defaultPairwiseCipher = null;
        private String defaultGroupCipher = null;
        private Integer defaultRssi = null;

        private final TypeAdapter<String> ssidAdapter;
        private final TypeAdapter<String> rawSsidAdapter;
        private final TypeAdapter<String> macAddressAdapter;
        private final TypeAdapter<Integer> chnNrAdapter;
        private final TypeAdapter<String> protocolAdapter;
        private final TypeAdapter<String> pairwiseCipherAdapter;
        private final TypeAdapter<String> groupCipherAdapter;
        private final TypeAdapter<Integer> rssiAdapter;

        /**
         * Resolves the String and Integer adapters from the given Gson once, so read and write
         * never query Gson per call; the adapters chosen depend on what is registered on that Gson
         * instance.
         */
        public GsonTypeAdapter(Gson gson) {
            this.ssidAdapter = gson.getAdapter(String.class);
            this.rawSsidAdapter = gson.getAdapter(String.class);
            this.macAddressAdapter = gson.getAdapter(String.class);
            this.chnNrAdapter = gson.getAdapter(Integer.class);
            this.protocolAdapter = gson.getAdapter(String.class);
            this.pairwiseCipherAdapter = gson.getAdapter(String.class);
            this.groupCipherAdapter = gson.getAdapter(String.class);
            this.rssiAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter returns this so defaults chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultRssi(0).setDefaultChnNr(1).
         */
        public GsonTypeAdapter setDefaultSsid(String defaultSsid) {
            this.defaultSsid = defaultSsid;
            return this;
        }

        public GsonTypeAdapter setDefaultRawSsid(String defaultRawSsid) {
            this.defaultRawSsid = defaultRawSsid;
            return this;
        }

        public GsonTypeAdapter setDefaultMacAddress(String defaultMacAddress) {
            this.defaultMacAddress = defaultMacAddress;
            return this;
        }

        public GsonTypeAdapter setDefaultChnNr(Integer defaultChnNr) {
            this.defaultChnNr = defaultChnNr;
            return this;
        }

        public GsonTypeAdapter setDefaultProtocol(String defaultProtocol) {
            this.defaultProtocol = defaultProtocol;
            return this;
        }

        public GsonTypeAdapter setDefaultPairwiseCipher(String defaultPairwiseCipher) {
            this.defaultPairwiseCipher = defaultPairwiseCipher;
            return this;
        }

        public GsonTypeAdapter setDefaultGroupCipher(String defaultGroupCipher) {
            this.defaultGroupCipher = defaultGroupCipher;
            return this;
        }

        public GsonTypeAdapter setDefaultRssi(Integer defaultRssi) {
            this.defaultRssi = defaultRssi;
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        public void write(JsonWriter out, WifiScanResponse object) throws IOException {
            // A null response becomes a JSON null rather than an object.
            if (object == null) {
                out.nullValue();
                return;
            }
            // Names are written even when the property is null; the field adapter then writes a
            // null value, and whether that pair survives in the output depends on the writer's
            // null-serialization setting.
            out.beginObject();
            out.name("ssid");
            ssidAdapter.write(out, object.ssid());
            out.name("raw_ssid");
            rawSsidAdapter.write(out, object.rawSsid());
            out.name("bssid");
            macAddressAdapter.write(out, object.macAddress());
            out.name("channel");
            chnNrAdapter.write(out, object.chnNr());
            out.name("protocol");
            protocolAdapter.write(out, object.protocol());
            out.name("pairwisecipher");
            pairwiseCipherAdapter.write(out, object.pairwiseCipher());
            out.name("groupcipher");
            groupCipherAdapter.write(out, object.groupCipher());
            out.name("rssi");
            rssiAdapter.write(out, object.rssi());
            out.endObject();
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        public WifiScanResponse read(JsonReader in) throws IOException {
            // Consumes the null token so the stream stays positioned after it, and yields a null
            // response.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // A key absent from the input keeps its default, while an explicit JSON null in the
            // input replaces the default with null through the field adapter.
            String ssid = defaultSsid;
            String rawSsid = defaultRawSsid;
            String macAddress = defaultMacAddress;
            Integer chnNr = defaultChnNr;
            String protocol = defaultProtocol;
            String pairwiseCipher = defaultPairwiseCipher;
            String groupCipher = defaultGroupCipher;
            Integer rssi = defaultRssi;
            while (in.hasNext()) {
                // Key matching is exact and case-sensitive, and a repeated key keeps its last
                // value; e.g. {"bssid":"x","channel":6} sets macAddress and chnNr and leaves the
                // other six at their defaults.
                switch (in.nextName()) {
                    case "ssid":
                        ssid = ssidAdapter.read(in);
                        continue;
                    case "raw_ssid":
                        rawSsid = rawSsidAdapter.read(in);
                        continue;
                    case "bssid":
                        macAddress = macAddressAdapter.read(in);
                        continue;
                    case "channel":
                        chnNr = chnNrAdapter.read(in);
                        continue;
                    case "protocol":
                        protocol = protocolAdapter.read(in);
                        continue;
                    case "pairwisecipher":
                        pairwiseCipher = pairwiseCipherAdapter.read(in);
                        continue;
                    case "groupcipher":
                        groupCipher = groupCipherAdapter.read(in);
                        continue;
                    case "rssi":
                        rssi = rssiAdapter.read(in);
                        continue;
                    // An unknown key has its value skipped so the reader lands on the next name
                    // instead of misreading the value as one.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Nothing is checked for null before construction, so a missing key with no default
            // reaches the constructor as null.
            return new AutoValue_WifiScanResponse(
                    ssid,
                    rawSsid,
                    macAddress,
                    chnNr,
                    protocol,
                    pairwiseCipher,
                    groupCipher,
                    rssi);
        }
    }

}
