/*
 * Converts Wi-Fi scan results to and from a JSON object with a boolean under scanning and an array
 * under scan, the array being mapped to the scans property. The adapter writes both keys in that
 * order and on read accepts either order, skipping unknown keys. Absent keys keep the null
 * defaults unless setters changed them.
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

abstract class $$AutoValue_WIFIScanResultsResponse extends $$$AutoValue_WIFIScanResultsResponse {
    $$AutoValue_WIFIScanResultsResponse(Boolean scanning, List<WifiScanResponse> scans) {
        super(scanning, scans);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WIFIScanResultsResponse> {
        private final TypeAdapter<Boolean> scanningAdapter;
        private final TypeAdapter<List<WifiScanResponse>> scansAdapter;
        private Boolean defaultScanning = null;
        private List<WifiScanResponse> defaultScans = null;

        public GsonTypeAdapter(Gson gson) {
            this.scanningAdapter = gson.getAdapter(Boolean.class);
            // TypeToken keeps the generic element type, so each array element is read and written
            // with the adapter Gson supplies for WifiScanResponse.
            this.scansAdapter = gson.getAdapter(new TypeToken<List<WifiScanResponse>>() {
            });
        }

        public GsonTypeAdapter setDefaultScanning(Boolean defaultScanning) {
            this.defaultScanning = defaultScanning;
            return this;
        }

        public GsonTypeAdapter setDefaultScans(List<WifiScanResponse> defaultScans) {
            this.defaultScans = defaultScans;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, WIFIScanResultsResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("scanning");
                this.scanningAdapter.write(jsonWriter, object.scanning());
                // The JSON key is scan, singular, while the property is scans. read matches the
                // same key, so written output reads back into the same fields.
                jsonWriter.name("scan");
                this.scansAdapter.write(jsonWriter, object.scans());
                jsonWriter.endObject();
            }
        }

        @Override
        public WIFIScanResultsResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                Boolean returnScanning = this.defaultScanning;
                List<WifiScanResponse> returnScans = this.defaultScans;

                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // Each case checks equals after the hash match. Once a value is consumed,
                        // continue moves on to the next key. A failed check breaks out, or falls
                        // out of the switch, to the skip below.
                        switch(jsonName.hashCode()) {
                            case -889726799:
                                if(jsonName.equals("scanning")) {
                                    returnScanning = this.scanningAdapter.read(jsonReader);
                                    continue;
                                }
                                break;
                            case 3524221:
                                if(jsonName.equals("scan")) {
                                    returnScans = this.scansAdapter.read(jsonReader);
                                    continue;
                                }
                        }

                        // Reached for unknown names and for hash matches whose equals check fails.
                        // For example, {"scanning":true,"scans":[]} sets only scanning, because
                        // scans is not a recognised key and its array is skipped.
                        jsonReader.skipValue();
                    }

                    // Closes the object, then builds the result with scanning first and scans
                    // second.
                    jsonReader.endObject();
                    return new AutoValue_WIFIScanResultsResponse(returnScanning, returnScans);
                }
            }
        }
    }
}
