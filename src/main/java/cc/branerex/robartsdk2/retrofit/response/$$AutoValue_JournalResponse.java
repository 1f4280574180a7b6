/*
 * Converts JournalResponse values to and from JSON objects with the keys time, firmware,
 * commit_id, unique_id, datalen, plain_text_size and data, using a Gson TypeAdapter. The adapter's
 * constructor asks the Gson instance for one delegate adapter per field. write then emits each key
 * followed by that delegate's output. read walks the object's members, sends each known key to its
 * delegate and builds an AutoValue_JournalResponse at the end. Per-field defaults, set through
 * chainable setters, are the starting values of every read, so a key missing from the input keeps
 * its default.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor only passes the seven values, unchanged and in this order, to the superclass
 * constructor; all JSON handling sits in the nested adapter.
 */
abstract class $$AutoValue_JournalResponse extends $$$AutoValue_JournalResponse {

    $$AutoValue_JournalResponse(
        final String time,
        final String firmware,
        final String commitId,
        final String uniqueId,
        final Integer dataLen,
        final String plainTextSize,
        final String data
    ) {
        super(time, firmware, commitId, uniqueId, dataLen, plainTextSize, data);
    }

    /**
     * Each instance keeps its own delegates and defaults, so defaults set on one adapter instance
     * affect only reads made through that instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<JournalResponse> {
        private final TypeAdapter<String> timeAdapter;
        private final TypeAdapter<String> firmwareAdapter;
        private final TypeAdapter<String> commitIdAdapter;
        private final TypeAdapter<String> uniqueIdAdapter;
        private final TypeAdapter<Integer> dataLenAdapter;
        private final TypeAdapter<String> plainTextSizeAdapter;
        private final TypeAdapter<String> dataAdapter;
        /**
         * Starting values for read; each stays null until its setter is called, and a key absent
         * from the JSON yields this value.
         */
        private String defaultTime = null;
        private String defaultFirmware = null;
        private String defaultCommitId = null;
        private String defaultUniqueId = null;
        private Integer defaultDataLen = null;
        private String defaultPlainTextSize = null;
        private String defaultData = null;

        /**
         * Delegates are looked up once here, not on every call; six use the String adapter and
         * dataLen uses the Integer adapter, so the Gson instance's adapters for those types decide
         * how each value is parsed and written.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.timeAdapter = gson.getAdapter(String.class);
            this.firmwareAdapter = gson.getAdapter(String.class);
            this.commitIdAdapter = gson.getAdapter(String.class);
            this.uniqueIdAdapter = gson.getAdapter(String.class);
            this.dataLenAdapter = gson.getAdapter(Integer.class);
            this.plainTextSizeAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so calls can be chained; a default changed after reads have
         * started affects only later reads.
         */
        public GsonTypeAdapter setDefaultTime(final String defaultTime) {
            this.defaultTime = defaultTime;
            return this;
        }

        public GsonTypeAdapter setDefaultFirmware(final String defaultFirmware) {
            this.defaultFirmware = defaultFirmware;
            return this;
        }

        public GsonTypeAdapter setDefaultCommitId(final String defaultCommitId) {
            this.defaultCommitId = defaultCommitId;
            return this;
        }

        public GsonTypeAdapter setDefaultUniqueId(final String defaultUniqueId) {
            this.defaultUniqueId = defaultUniqueId;
            return this;
        }

        public GsonTypeAdapter setDefaultDataLen(final Integer defaultDataLen) {
            this.defaultDataLen = defaultDataLen;
            return this;
        }

        public GsonTypeAdapter setDefaultPlainTextSize(final String defaultPlainTextSize) {
            this.defaultPlainTextSize = defaultPlainTextSize;
            return this;
        }

        public GsonTypeAdapter setDefaultData(final String defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final JournalResponse object) throws IOException {
            // A null response is written as JSON null, not as an object of null fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is named even when its field is null; the delegate then writes null, and
            // whether that pair is kept depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("time");
            this.timeAdapter.write(jsonWriter, object.time());
            jsonWriter.name("firmware");
            this.firmwareAdapter.write(jsonWriter, object.firmware());
            jsonWriter.name("commit_id");
            this.commitIdAdapter.write(jsonWriter, object.commitId());
            jsonWriter.name("unique_id");
            this.uniqueIdAdapter.write(jsonWriter, object.uniqueId());
            jsonWriter.name("datalen");
            this.dataLenAdapter.write(jsonWriter, object.dataLen());
            jsonWriter.name("plain_text_size");
            this.plainTextSizeAdapter.write(jsonWriter, object.plainTextSize());
            jsonWriter.name("data");
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public JournalResponse read(final JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token so the reader moves past it, and the method returns
            // null rather than an object built from defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is not the start of an object.
            jsonReader.beginObject();
            // Locals start from the defaults; input {"time":"t","datalen":12} gives time "t" and
            // dataLen 12, while the other five fields keep their defaults.
            String time = defaultTime;
            String firmware = defaultFirmware;
            String commitId = defaultCommitId;
            String uniqueId = defaultUniqueId;
            Integer dataLen = defaultDataLen;
            String plainTextSize = defaultPlainTextSize;
            String data = defaultData;
            // Keys may arrive in any order; a key seen twice keeps its last value, because each
            // match overwrites the local.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Each matching branch continues to the next member, so only a name that matches
                // none of the seven reaches the else branch.
                if (_name.equals("time")) {
                    time = this.timeAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("firmware")) {
                    firmware = this.firmwareAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("commit_id")) {
                    commitId = this.commitIdAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("unique_id")) {
                    uniqueId = this.uniqueIdAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("datalen")) {
                    dataLen = this.dataLenAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("plain_text_size")) {
                    plainTextSize = this.plainTextSizeAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("data")) {
                    data = this.dataAdapter.read(jsonReader);
                    continue;
                } else {
                    // Unknown members are skipped whole, including nested objects or arrays, so
                    // extra keys in the input do not stop parsing.
                    jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the reader sits just after this object for any caller
            // that keeps reading.
            jsonReader.endObject();
            // No field is checked here, so any of the seven values may be null in the result.
            return new AutoValue_JournalResponse(time, firmware, commitId, uniqueId, dataLen, plainTextSize, data);
        }
    }

}
