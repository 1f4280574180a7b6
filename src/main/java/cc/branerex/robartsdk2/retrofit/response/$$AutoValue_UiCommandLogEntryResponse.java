/*
 * Converts a UI command log entry to and from a JSON object with the keys id, cmd, rtc, params and
 * source. The adapter resolves one delegate per field and writes the five keys in that fixed
 * order. On read it accepts them in any order, skips unknown keys, and falls back to per-adapter
 * defaults for missing ones. The rtc value is handed whole to Gson's adapter for RtcResponse,
 * while params is taken as a single string value and is not parsed further.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_UiCommandLogEntryResponse extends $$$AutoValue_UiCommandLogEntryResponse {
    /**
     * Parameter order matters here: id and source are both Integer, and cmd and params are both
     * String, so swapping either pair would still compile.
     */
    $$AutoValue_UiCommandLogEntryResponse(Integer id, String cmd, RtcResponse rtc, String params, Integer source) {
        super(id, cmd, rtc, params, source);
    }

    /**
     * Construct it with a Gson instance, optionally chain the setDefault calls, then reuse it.
     * Every later read on the instance sees the defaults that were set.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UiCommandLogEntryResponse> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> cmdAdapter;
        private final TypeAdapter<RtcResponse> rtcAdapter;
        private final TypeAdapter<String> paramsAdapter;
        private final TypeAdapter<Integer> sourceAdapter;
        /**
         * Read fallbacks for absent keys. All are null until a setter changes them.
         */
        private Integer defaultId = null;
        private String defaultCmd = null;
        private RtcResponse defaultRtc = null;
        private String defaultParams = null;
        private Integer defaultSource = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.cmdAdapter = gson.getAdapter(String.class);
            this.rtcAdapter = gson.getAdapter(RtcResponse.class);
            this.paramsAdapter = gson.getAdapter(String.class);
            this.sourceAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns this so that the default setters can be chained.
         */
        public GsonTypeAdapter setDefaultId(Integer defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultCmd(String defaultCmd) {
            this.defaultCmd = defaultCmd;
            return this;
        }

        public GsonTypeAdapter setDefaultRtc(RtcResponse defaultRtc) {
            this.defaultRtc = defaultRtc;
            return this;
        }

        public GsonTypeAdapter setDefaultParams(String defaultParams) {
            this.defaultParams = defaultParams;
            return this;
        }

        public GsonTypeAdapter setDefaultSource(Integer defaultSource) {
            this.defaultSource = defaultSource;
            return this;
        }

        /**
         * A null object is written as a JSON null. Otherwise all five keys are emitted, null field
         * values included, and the writer's null handling decides whether those appear.
         */
        @Override
        public void write(JsonWriter jsonWriter, UiCommandLogEntryResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("id");
                this.idAdapter.write(jsonWriter, object.id());
                jsonWriter.name("cmd");
                this.cmdAdapter.write(jsonWriter, object.cmd());
                jsonWriter.name("rtc");
                this.rtcAdapter.write(jsonWriter, object.rtc());
                jsonWriter.name("params");
                this.paramsAdapter.write(jsonWriter, object.params());
                jsonWriter.name("source");
                this.sourceAdapter.write(jsonWriter, object.source());
                jsonWriter.endObject();
            }
        }

        /**
         * For example, {"cmd":"x","id":7,"extra":[1,2]} gives id 7 and cmd x, skips extra
         * entirely, and leaves rtc, params and source at their defaults.
         */
        @Override
        public UiCommandLogEntryResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                Integer returnId = this.defaultId;
                String returnCmd = this.defaultCmd;
                RtcResponse returnRtc = this.defaultRtc;
                String returnParams = this.defaultParams;
                Integer returnSource = this.defaultSource;

                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // Duplicate keys overwrite earlier values, so the last occurrence wins.
                        // continue resumes the key loop after a match.
                        switch(jsonName) {
                            case "source":
                                returnSource = this.sourceAdapter.read(jsonReader);
                                continue;
                            case "params":
                                returnParams = this.paramsAdapter.read(jsonReader);
                                continue;
                            case "rtc":
                                returnRtc = this.rtcAdapter.read(jsonReader);
                                continue;
                            case "cmd":
                                returnCmd = this.cmdAdapter.read(jsonReader);
                                continue;
                            case "id":
                                returnId = this.idAdapter.read(jsonReader);
                                continue;
                        }

                        // Reached only for unmatched names. Skipping the whole value, nested or
                        // not, keeps the reader on the next key.
                        jsonReader.skipValue();
                    }

                    // Closes the object before the entry is built. The constructor takes the
                    // fields in declaration order, regardless of the order the keys arrived in.
                    jsonReader.endObject();
                    return new AutoValue_UiCommandLogEntryResponse(returnId, returnCmd, returnRtc, returnParams, returnSource);
                }
            }
        }
    }
}
