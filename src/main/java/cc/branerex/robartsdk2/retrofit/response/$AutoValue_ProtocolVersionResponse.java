/*
 * Converts a protocol version, made of major, minor and patch level integers, between JSON and
 * ProtocolVersionResponse using Moshi. fromJson reads the three members in any order into locals
 * and builds the value from them. toJson treats version_minor differently from the other two:
 * version_major and patch_level are written only when non-null, while version_minor is always
 * written.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_ProtocolVersionResponse extends $$AutoValue_ProtocolVersionResponse {

    $AutoValue_ProtocolVersionResponse(Integer versionMajor, Integer versionMinor, Integer patchLevel) {
        super(versionMajor, versionMinor, patchLevel);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ProtocolVersionResponse> {

        /**
         * Case 0 is version_major, 1 is version_minor and 2 is patch_level.
         */
        private static final String[] NAMES = {"version_major", "version_minor", "patch_level", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> versionMajorAdapter;
        private final JsonAdapter<Integer> versionMinorAdapter;
        private final JsonAdapter<Integer> patchLevelAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            versionMajorAdapter = adapter(moshi, Integer.class).nullSafe();
            // Unlike the delegates on either side of it, this one is not wrapped with nullSafe.
            versionMinorAdapter = adapter(moshi, Integer.class);
            patchLevelAdapter = adapter(moshi, Integer.class).nullSafe();
        }

        @Override
        public ProtocolVersionResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            Integer versionMajor = null;
            Integer versionMinor = null;
            Integer patchLevel = null;
            while (reader.hasNext()) {
                // A key that is missing leaves its Integer null. For example,
                // {"version_major":2,"patch_level":1} gives major 2, minor null and patch 1.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        versionMajor = versionMajorAdapter.fromJson(reader);
                        continue;
                    case 1:
                        versionMinor = versionMinorAdapter.fromJson(reader);
                        continue;
                    case 2:
                        patchLevel = patchLevelAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_ProtocolVersionResponse(versionMajor, versionMinor, patchLevel);
        }

        @Override
        public void toJson(JsonWriter writer, ProtocolVersionResponse object) throws IOException {
            writer.beginObject();
            Integer versionMajor = object.versionMajor();
            if (versionMajor != null) {
                writer.name("version_major");
                versionMajorAdapter.toJson(writer, versionMajor);
            }
            // No null check is made here, so the version_minor key appears in every object
            // written.
            writer.name("version_minor");
            versionMinorAdapter.toJson(writer, object.versionMinor());
            Integer patchLevel = object.patchLevel();
            // Only patch_level and version_major are dropped when null.
            if (patchLevel != null) {
                writer.name("patch_level");
                patchLevelAdapter.toJson(writer, patchLevel);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
