/*
 * Reads and writes the UI command log as a JSON object holding one array under the key logEntries.
 * Each element is handled by the Gson adapter for UiCommandLogEntryResponse. The read default is
 * an empty list rather than null, so an object without that key yields an empty list.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $$AutoValue_UiCommandLogResponse extends $$$AutoValue_UiCommandLogResponse {
    $$AutoValue_UiCommandLogResponse(List<UiCommandLogEntryResponse> logEntries) {
        super(logEntries);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UiCommandLogResponse> {
        private final TypeAdapter<List<UiCommandLogEntryResponse>> logEntriesAdapter;
        /**
         * Collections.emptyList() is immutable, so a response built from this default cannot have
         * entries added to it. When the key is present, the value comes entirely from the list
         * adapter instead.
         */
        private List<UiCommandLogEntryResponse> defaultLogEntries = Collections.emptyList();

        /**
         * The anonymous TypeToken subclass keeps the element type List<UiCommandLogEntryResponse>
         * at runtime, so Gson builds a list adapter that uses the entry adapter for each element.
         */
        public GsonTypeAdapter(Gson gson) {
            this.logEntriesAdapter = gson.getAdapter(new TypeToken<List<UiCommandLogEntryResponse>>() {
            });
        }

        /**
         * Passing null here makes an absent key produce null instead of an empty list.
         */
        public GsonTypeAdapter setDefaultLogEntries(List<UiCommandLogEntryResponse> defaultLogEntries) {
            this.defaultLogEntries = defaultLogEntries;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UiCommandLogResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("logEntries");
                this.logEntriesAdapter.write(jsonWriter, object.logEntries());
                jsonWriter.endObject();
            }
        }

        @Override
        public UiCommandLogResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                List<UiCommandLogEntryResponse> returnLogEntries = this.defaultLogEntries;

                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // The hash narrows the match and equals confirms it. Any other name,
                        // including one that shares the hash, has its value skipped.
                        switch(jsonName.hashCode()) {
                            case 681313452:
                                if(jsonName.equals("logEntries")) {
                                    returnLogEntries = this.logEntriesAdapter.read(jsonReader);
                                } else {
                                    jsonReader.skipValue();
                                }
                                break;
                            default:
                                jsonReader.skipValue();
                        }
                    }

                    // Consumes the closing brace so that an enclosing reader continues after this
                    // object.
                    jsonReader.endObject();
                    return new AutoValue_UiCommandLogResponse(returnLogEntries);
                }
            }
        }
    }
}
