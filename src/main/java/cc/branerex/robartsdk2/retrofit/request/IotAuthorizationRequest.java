/*
 * Immutable body for an authorization request carrying a username and an optional password.
 * builder() creates instances, and jsonAdapter and typeAdapter expose serializers for the Moshi
 * and Gson libraries so either can write or read this type. newBuilder() returns a builder
 * preloaded with the current values, letting a caller change one field and build a new request.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/*
 * This class is used to create the body of the authorization request
 */
@AutoValue
public abstract class IotAuthorizationRequest extends BaseRequest {

    /**
     * Required: build() throws if username(...) was never set; Moshi writes the value under the
     * key username.
     */
    @Json(name = "username")
    abstract String username();

    @Nullable
    @Json(name = "password")
    abstract String password();

    public String getUsername() {
        return username();
    }

    public String getPassword() {
        return password();
    }

    public static IotAuthorizationRequest.Builder builder() {
        return new AutoValue_IotAuthorizationRequest.Builder();
    }

    public static JsonAdapter<IotAuthorizationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IotAuthorizationRequest.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<IotAuthorizationRequest> typeAdapter(Gson gson) {
        return new AutoValue_IotAuthorizationRequest.GsonTypeAdapter(gson);
    }
    /**
     * Builds an {@link IotAuthorizationRequest} from the previously entered values.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {


        public abstract Builder username(String value);

        public abstract Builder password(String value);

        public abstract IotAuthorizationRequest build();
    }

    @Override
    public abstract IotAuthorizationRequest.Builder newBuilder();
}
