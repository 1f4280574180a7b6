/*
 * Immutable AutoValue holder for one string read from the JSON key "stsk", parsed through Gson via
 * typeAdapter or through Moshi via jsonAdapter.
 */
package cc.branerex.app.retrofit.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class StskResponse {
    @Json(name = "stsk")
    @SerializedName("stsk")
    abstract String response();

    public String getResponse() {
        return response();
    }

    public static Builder builder() {
        return new $$AutoValue_StskResponse.Builder();
    }

    public static TypeAdapter<StskResponse> typeAdapter(Gson gson) {
        return new AutoValue_StskResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<StskResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_StskResponse.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder response(String response);

        public abstract StskResponse build();
    }
}
