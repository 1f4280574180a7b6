/*
 * Maps the token response to and from a JSON object with the single key token, whose value is
 * stored as responseToken. The nested adapter writes that key, and on read returns the configured
 * default (null unless set) when the key is absent.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_TokenResponse extends $$$AutoValue_TokenResponse {
    $$AutoValue_TokenResponse(String responseToken) {
        super(responseToken);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TokenResponse> {
        private final TypeAdapter<String> responseTokenAdapter;
        private String defaultResponseToken = null;

        /**
         * Resolves the String adapter once, at construction.
         */
        public GsonTypeAdapter(Gson gson) {
            this.responseTokenAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultResponseToken(String defaultResponseToken) {
            this.defaultResponseToken = defaultResponseToken;
            return this;
        }

        /**
         * A null response becomes a JSON null. Otherwise the output is an object containing only
         * the token key.
         */
        @Override
        public void write(JsonWriter jsonWriter, TokenResponse object) throws IOException {
            if(object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("token");
                this.responseTokenAdapter.write(jsonWriter, object.responseToken());
                jsonWriter.endObject();
            }
        }

        @Override
        public TokenResponse read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                String returnResponseToken = this.defaultResponseToken;

                while(true) {
                    while(jsonReader.hasNext()) {
                        String jsonName = jsonReader.nextName();
                        // The hash picks a candidate and the equals check confirms it. A different
                        // key that happens to share the hash therefore has its value skipped
                        // rather than read as the token.
                        switch(jsonName.hashCode()) {
                            case 110541305:
                                if(jsonName.equals("token")) {
                                    returnResponseToken = this.responseTokenAdapter.read(jsonReader);
                                } else {
                                    jsonReader.skipValue();
                                }
                                break;
                            default:
                                // Every other key's value is skipped, so the reader stays aligned
                                // on the next name.
                                jsonReader.skipValue();
                        }
                    }

                    // Consumes the closing brace before the result is built.
                    jsonReader.endObject();
                    return new AutoValue_TokenResponse(returnResponseToken);
                }
            }
        }
    }
}
