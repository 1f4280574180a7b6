/*
 * Maps BugReportResponse to and from a JSON object with six keys using Moshi. The constructor
 * resolves one null-safe adapter per property, fromJson matches incoming keys by their position in
 * NAMES, and toJson writes the same keys back. Unknown keys are skipped on reading, and null
 * properties are omitted on writing, so missing and null values both come back as null.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Forwards the six properties to the superclass in order; fromJson builds the concrete
 * AutoValue_BugReportResponse.
 */
abstract class $AutoValue_BugReportResponse extends $$AutoValue_BugReportResponse {

    $AutoValue_BugReportResponse(
            final String time,
            final String firmware,
            final String commitId,
            final String uniqueId,
            final Integer datalen,
            final String data) {
        super(time, firmware, commitId, uniqueId, datalen, data);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<BugReportResponse> {
        private final JsonAdapter<String> timeAdapter;
        private final JsonAdapter<String> firmwareAdapter;
        private final JsonAdapter<String> commitIdAdapter;
        private final JsonAdapter<String> uniqueIdAdapter;
        private final JsonAdapter<Integer> datalenAdapter;
        private final JsonAdapter<String> dataAdapter;

        /**
         * The position of each name is its case number in fromJson; adding or reordering names
         * must move the matching cases, e.g. "commit_id" at index 2 feeds commitId.
         */
        private static final String[] NAMES = new String[]{
                "time",
                "firmware",
                "commit_id",
                "unique_id",
                "datalen",
                "data",
        };

        /**
         * Options prepares the names once, letting selectName match keys without building a String
         * for each one.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Every adapter is wrapped with nullSafe, so a JSON null for any key reads as null instead
         * of failing in the underlying adapter.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            Type timeType = String.class;
            this.timeAdapter = adapter(moshi, timeType).nullSafe();
            Type firmwareType = String.class;
            this.firmwareAdapter = adapter(moshi, firmwareType).nullSafe();
            Type commitIdType = String.class;
            this.commitIdAdapter = adapter(moshi, commitIdType).nullSafe();
            Type uniqueIdType = String.class;
            this.uniqueIdAdapter = adapter(moshi, uniqueIdType).nullSafe();
            Type datalenType = Integer.class;
            this.datalenAdapter = adapter(moshi, datalenType).nullSafe();
            Type dataType = String.class;
            this.dataAdapter = adapter(moshi, dataType).nullSafe();
        }

        /**
         * Returns a raw JsonAdapter, which lets the constructor assign it to each typed field
         * without a cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public BugReportResponse fromJson(JsonReader reader) throws IOException {
            // Each local starts as null, so any key absent from the input leaves its property
            // null; a repeated key keeps its last value.
            reader.beginObject();
            String time = null;
            String firmware = null;
            String commitId = null;
            String uniqueId = null;
            Integer datalen = null;
            String data = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        time = timeAdapter.fromJson(reader);
                        break;
                    case 1:
                        firmware = firmwareAdapter.fromJson(reader);
                        break;
                    case 2:
                        commitId = commitIdAdapter.fromJson(reader);
                        break;
                    case 3:
                        uniqueId = uniqueIdAdapter.fromJson(reader);
                        break;
                    case 4:
                        datalen = datalenAdapter.fromJson(reader);
                        break;
                    case 5:
                        data = dataAdapter.fromJson(reader);
                        break;
                    // A name not in NAMES gives -1 and is still unread, so it is consumed first
                    // and then its value skipped, keeping the reader aligned on the next name.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Arguments follow constructor order, not JSON order; keys may arrive in any order
            // because each case only sets its own local.
            return new AutoValue_BugReportResponse(time, firmware, commitId, uniqueId, datalen, data);
        }

        @Override
        public void toJson(JsonWriter writer, BugReportResponse object) throws IOException {
            // Each property is written only when it is non-null, in the fixed order of NAMES; e.g.
            // a report with only time and datalen set gives {"time":…,"datalen":…}.
            writer.beginObject();
            String time = object.time();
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
            Integer datalen = object.datalen();
            if (datalen != null) {
                writer.name("datalen");
                datalenAdapter.toJson(writer, datalen);
            }
            String data = object.data();
            if (data != null) {
                writer.name("data");
                dataAdapter.toJson(writer, data);
            }
            writer.endObject();
        }
    }

}
