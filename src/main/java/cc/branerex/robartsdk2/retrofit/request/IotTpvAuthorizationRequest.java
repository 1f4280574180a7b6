/*
 * Immutable body for a TPV authorization request built through builder(). It has both a Moshi
 * adapter and a Gson type adapter, so the same object can be serialized by either library, and
 * newBuilder() yields a builder seeded with the current values.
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
 * This class is used to create the body of the TPV authorization request
 */
@AutoValue
public abstract class IotTpvAuthorizationRequest extends BaseRequest {

    /**
     * The Java name is username, but Moshi writes the value under user_login; build() throws if it
     * was never set.
     */
    @Json(name = "user_login")
    abstract String username();

    /**
     * Called password in code yet serialized by Moshi as token, and may be left null.
     */
    @Nullable
    @Json(name = "token")
    abstract String password();

    public static IotTpvAuthorizationRequest.Builder builder() {
        return new AutoValue_IotTpvAuthorizationRequest.Builder();
    }
    public String getUsername() {
        return username();
    }

    public String getPassword() {
        return password();
    }

    public static JsonAdapter<IotTpvAuthorizationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IotTpvAuthorizationRequest.MoshiJsonAdapter(moshi);
    }

    public static TypeAdapter<IotTpvAuthorizationRequest> typeAdapter(Gson gson) {
        return new AutoValue_IotTpvAuthorizationRequest.GsonTypeAdapter(gson);
    }   /**
     * Builds an {@link IotTpvAuthorizationRequest} from the previously entered values.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract Builder username(String value);

        public abstract Builder password(String value);

        public abstract IotTpvAuthorizationRequest build();
    }

    @Override
    public abstract IotTpvAuthorizationRequest.Builder newBuilder();
}
