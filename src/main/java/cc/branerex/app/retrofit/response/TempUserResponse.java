/*
 * Immutable AutoValue holder for a temporary user's first name, login and token response, declared
 * Parcelable so it can travel between Android components. Gson and Moshi map firstName and login
 * through their annotations, and newBuilder copies an instance so single fields can be replaced.
 */
package cc.branerex.app.retrofit.response;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TempUserResponse implements Parcelable {
    @Nullable
    @Json(name = "firstName")
    @SerializedName("firstName")
    abstract String firstName();

    @Nullable
    @Json(name = "login")
    @SerializedName("login")
    abstract String login();

    @Nullable
    abstract String tokenResponse();

    public String getLogin() {
        return login();
    }

    public String getTokenResponse() {
        return tokenResponse();
    }

    public String getFirstName() {
        return firstName();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new $$$AutoValue_TempUserResponse.Builder();
    }

    public static TypeAdapter<TempUserResponse> typeAdapter(Gson gson) {
        return new $AutoValue_TempUserResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<TempUserResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_TempUserResponse.MoshiJsonAdapter(moshi);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder firstName(String firstName);

        public abstract Builder login(String login);

        public abstract Builder tokenResponse(String tokenResponse);

        public abstract TempUserResponse build();
    }

}
