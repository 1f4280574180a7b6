/*
 * Converts ProtocolVersionResponse values to and from JSON objects with the keys version_major,
 * version_minor and patch_level through a Gson TypeAdapter. The adapter gets an Integer delegate
 * from Gson for each of the three fields. write emits all three keys in a fixed order. read starts
 * each field from its default, overwrites it from any matching key and builds an
 * AutoValue_ProtocolVersionResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Its constructor passes the three numbers unchanged, in this order, to the superclass
 * constructor.
 */
abstract class $$AutoValue_ProtocolVersionResponse extends $$$AutoValue_ProtocolVersionResponse {

    $$AutoValue_ProtocolVersionResponse(
        final Integer versionMajor,
        final Integer versionMinor,
        final Integer patchLevel
    ) {
        super(versionMajor, versionMinor, patchLevel);
    }

    /**
     * The defaults belong to the adapter instance and persist across reads until a setter changes
     * them.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProtocolVersionResponse> {
        private final TypeAdapter<Integer> versionMajorAdapter;
        private final TypeAdapter<Integer> versionMinorAdapter;
        private final TypeAdapter<Integer> patchLevelAdapter;
        /**
         * Values used when a key is missing; all are null unless set.
         */
        private Integer defaultVersionMajor = null;
        private Integer defaultVersionMinor = null;
        private Integer defaultPatchLevel = null;

        /**
         * Each field uses the Gson instance's Integer adapter, so a value it cannot parse as an
         * Integer makes read fail.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.versionMajorAdapter = gson.getAdapter(Integer.class);
            this.versionMinorAdapter = gson.getAdapter(Integer.class);
            this.patchLevelAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Setters return this so several defaults can be set in one chain before reading.
         */
        public GsonTypeAdapter setDefaultVersionMajor(final Integer defaultVersionMajor) {
            this.defaultVersionMajor = defaultVersionMajor;
            return this;
        }

        public GsonTypeAdapter setDefaultVersionMinor(final Integer defaultVersionMinor) {
            this.defaultVersionMinor = defaultVersionMinor;
            return this;
        }

        public GsonTypeAdapter setDefaultPatchLevel(final Integer defaultPatchLevel) {
            this.defaultPatchLevel = defaultPatchLevel;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ProtocolVersionResponse object) throws IOException {
            // A null response is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All three keys are always named, in major, minor, patch order, even if a value is
            // null.
            jsonWriter.beginObject();
            jsonWriter.name("version_major");
            this.versionMajorAdapter.write(jsonWriter, object.versionMajor());
            jsonWriter.name("version_minor");
            this.versionMinorAdapter.write(jsonWriter, object.versionMinor());
            jsonWriter.name("patch_level");
            this.patchLevelAdapter.write(jsonWriter, object.patchLevel());
            jsonWriter.endObject();
        }

        @Override
        public ProtocolVersionResponse read(final JsonReader jsonReader) throws IOException {
            // JSON null is consumed and gives a null result rather than a version built from
            // defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For input {"version_major":2,"patch_level":5}, the result has major 2, patch 5 and
            // minor left at its default, null unless set.
            Integer versionMajor = defaultVersionMajor;
            Integer versionMinor = defaultVersionMinor;
            Integer patchLevel = defaultPatchLevel;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Each match continues to the next member; a repeated key keeps its last value.
                if (_name.equals("version_major")) {
                    versionMajor = this.versionMajorAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("version_minor")) {
                    versionMinor = this.versionMinorAdapter.read(jsonReader);
                    continue;
                }
                if (_name.equals("patch_level")) {
                    patchLevel = this.patchLevelAdapter.read(jsonReader);
                    continue;
                } else {
                    // A name matching none of the three has its value skipped whole, nested
                    // content included.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // No check is made that any version part was present.
            return new AutoValue_ProtocolVersionResponse(versionMajor, versionMinor, patchLevel);
        }
    }

}
