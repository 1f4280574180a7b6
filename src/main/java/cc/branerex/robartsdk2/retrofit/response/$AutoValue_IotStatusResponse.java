/*
 * Converts the IoT status payload between JSON and IotStatusResponse using Moshi. The adapter
 * holds one string adapter per field. fromJson walks the object's members, fills three local
 * variables, and builds the value from them once the object ends. toJson writes the same three
 * names back and leaves out any field that is null. Both methods use the same names, so a round
 * trip keeps every non-null field.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_IotStatusResponse extends $$AutoValue_IotStatusResponse {

    $AutoValue_IotStatusResponse(String iotState, String iotServer, String confirmationState) {
        super(iotState, iotServer, confirmationState);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<IotStatusResponse> {

        /**
         * The position of each name is the case number that fromJson switches on, so reordering
         * this array changes which field gets which value.
         */
        private static final String[] NAMES = {"iot_state", "iot_server", "confirmation_state", };
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> iotStateAdapter;
        private final JsonAdapter<String> iotServerAdapter;
        private final JsonAdapter<String> confirmationStateAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets a JSON null come back as a Java null instead of failing.
            iotStateAdapter = adapter(moshi, String.class).nullSafe();
            iotServerAdapter = adapter(moshi, String.class).nullSafe();
            confirmationStateAdapter = adapter(moshi, String.class).nullSafe();
        }

        @Override
        public IotStatusResponse fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String iotState = null;
            String iotServer = null;
            String confirmationState = null;
            // A key that is absent leaves its variable null. If a key repeats, the last value read
            // wins.
            while (reader.hasNext()) {
                // selectName returns the index of a matching name and consumes it. It returns -1
                // without consuming anything when no name matches.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        iotState = iotStateAdapter.fromJson(reader);
                        continue;
                    case 1:
                        iotServer = iotServerAdapter.fromJson(reader);
                        continue;
                    case 2:
                        confirmationState = confirmationStateAdapter.fromJson(reader);
                        continue;
                    case -1:
                        // Unknown name, skip it.
                    default:
                        // The name was not consumed on -1, so it is read here and its value
                        // skipped. The break only leaves the switch, and the loop goes on to the
                        // next member.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Fields that were missing or null reach the constructor as null.
            return new AutoValue_IotStatusResponse(iotState, iotServer, confirmationState);
        }

        @Override
        public void toJson(JsonWriter writer, IotStatusResponse object) throws IOException {
            writer.beginObject();
            String iotState = object.iotState();
            // A null field is left out of the output rather than written as a JSON null.
            if (iotState != null) {
                writer.name("iot_state");
                iotStateAdapter.toJson(writer, iotState);
            }
            String iotServer = object.iotServer();
            if (iotServer != null) {
                writer.name("iot_server");
                iotServerAdapter.toJson(writer, iotServer);
            }
            String confirmationState = object.confirmationState();
            if (confirmationState != null) {
                writer.name("confirmation_state");
                confirmationStateAdapter.toJson(writer, confirmationState);
            }
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type){
            return moshi.adapter(type);
        }
    }
}
