/*
 * Converts a journal record between JSON and JournalResponse using Moshi. The record holds six
 * string fields and one integer field, datalen. The adapter builds one null-safe delegate per
 * field in its constructor. fromJson walks the members in any order into locals and then
 * constructs the value. toJson writes each field under the same JSON name, in the order of NAMES,
 * and skips fields that are null. Unknown members are read and thrown away, so extra keys sent by
 * the server do not break parsing.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_JournalResponse extends $$AutoValue_JournalResponse {

    $AutoValue_JournalResponse(String time, String firmware, String commitId, String uniqueId, Integer dataLen, String plainTextSize, String data) {
        super(time, firmware, commitId, uniqueId, dataLen, plainTextSize, data);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<JournalResponse> {

        /**
         * The index of each name here must match its case label in fromJson. For example,
         * "datalen" is index 4 and is handled by case 4. "commit_id" is index 2.
         */
        private static final String[] NAMES = {"time", "firmware", "commit_id", "unique_id", "datalen", "plain_text_size", "data", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> timeAdapter;
        private final JsonAdapter<String> firmwareAdapter;
        private final JsonAdapter<String> commitIdAdapter;
        private final JsonAdapter<String> uniqueIdAdapter;
        private final JsonAdapter<Integer> dataLenAdapter;
        private final JsonAdapter<String> plainTextSizeAdapter;
        private final JsonAdapter<String> dataAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            timeAdapter = adapter(moshi, String.class).nullSafe();
            firmwareAdapter = adapter(moshi, String.class).nullSafe();
            commitIdAdapter = adapter(moshi, String.class).nullSafe();
            uniqueIdAdapter = adapter(moshi, String.class).nullSafe();
            // The only delegate that reads a number, so a datalen given as a quoted string is
            // handled by the Integer adapter rather than by a string read. plain_text_size, in
            // contrast, is kept as a string.
            dataLenAdapter = adapter(moshi, Integer.class).nullSafe();
            plainTextSizeAdapter = adapter(moshi, String.class).nullSafe();
            dataAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public JournalResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String time = null;
            String firmware = null;
            String commitId = null;
            String uniqueId = null;
            Integer dataLen = null;
            String plainTextSize = null;
            String data = null;
            // Each member is handled as it appears. A key that never shows up leaves its local
            // null, and a repeated key keeps only its last value.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        time = timeAdapter.fromJson(reader);
                        continue;
                    case 1:
                        firmware = firmwareAdapter.fromJson(reader);
                        continue;
                    case 2:
                        commitId = commitIdAdapter.fromJson(reader);
                        continue;
                    case 3:
                        uniqueId = uniqueIdAdapter.fromJson(reader);
                        continue;
                    case 4:
                        // A JSON null for datalen gives a null Integer here because the delegate
                        // is null-safe.
                        dataLen = dataLenAdapter.fromJson(reader);
                        continue;
                    case 5:
                        plainTextSize = plainTextSizeAdapter.fromJson(reader);
                        continue;
                    case 6:
                        data = dataAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        // Reached for a name not in NAMES. selectName did not consume it, so it is
                        // read here, and skipValue discards its whole value, including any nested
                        // objects or arrays.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The arguments follow the constructor's parameter order, not the JSON key order.
            return new AutoValue_JournalResponse(time, firmware, commitId, uniqueId, dataLen, plainTextSize, data);
        }

        @Override
        public void toJson(JsonWriter writer, JournalResponse object) throws IOException {
            writer.beginObject();
            String time = object.time();
            // Each field is written only when it is non-null, so an instance with every field null
            // serializes to {}.
            if (time != null) {
                writer.name("time");
                timeAdapter.toJson(writer, time);
            }
            String firmware = object.firmware();
            if (firmware != null) {
                writer.name("firmware");
                firmwareAdapter.toJson(writer, firmware);
            }
            String commitId = object.commitId();
            if (commitId != null) {
                writer.name("commit_id");
                commitIdAdapter.toJson(writer, commitId);
            }
            String uniqueId = object.uniqueId();
            if (uniqueId != null) {
                writer.name("unique_id");
                uniqueIdAdapter.toJson(writer, uniqueId);
            }
            // The accessor result is read once into a local, so the same value is both checked for
            // null and written.
            Integer dataLen = object.dataLen();
            if (dataLen != null) {
                writer.name("datalen");
                dataLenAdapter.toJson(writer, dataLen);
            }
            String plainTextSize = object.plainTextSize();
            if (plainTextSize != null) {
                writer.name("plain_text_size");
                plainTextSizeAdapter.toJson(writer, plainTextSize);
            }
            String data = object.data();
            if (data != null) {
                writer.name("data");
                dataAdapter.toJson(writer, data);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
