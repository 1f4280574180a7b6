/*
 * Immutable body for a long term session key request, pairing a user login with an stsk value;
 * builder() assembles it and jsonAdapter(Moshi) serializes it with the keys user_login and stsk.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/*
* This class is used to create the body of the long term session key request
*/
@AutoValue
public abstract class IotLongTermSessionKeyRequest extends BaseRequest {

    @Json(name = "user_login")
    abstract String userLogin();

    /**
     * Neither property is nullable, so build() throws unless both userLogin(...) and
     * stskToken(...) were called; the public getter is spelled getSTSKToken while the builder
     * setter is stskToken.
     */
    @Json(name = "stsk")
    abstract String stskToken();

    public String getUserLogin() {
        return userLogin();
    }

    public String getSTSKToken() {
        return stskToken();
    }

    public static IotLongTermSessionKeyRequest.Builder builder() {
        return new AutoValue_IotLongTermSessionKeyRequest.Builder();
    }

    public static JsonAdapter<IotLongTermSessionKeyRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IotLongTermSessionKeyRequest.MoshiJsonAdapter(moshi);
    }
    /**
     * Builds an {@link IotLongTermSessionKeyRequest} from the previously entered values.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract Builder userLogin(String value);
        public abstract Builder stskToken(String value);

        public abstract IotLongTermSessionKeyRequest build();
    }

    @Override
    public abstract Builder newBuilder();
}
