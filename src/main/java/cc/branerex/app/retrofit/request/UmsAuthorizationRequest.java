/*
 * Describes the body sent to register or log in a user. username goes under username, and
 * password, customization and language_code are optional. It is built with builder() and
 * serialized through the adapter from jsonAdapter.
 */
package cc.branerex.app.retrofit.request;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.request.BaseRequest;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Register and login body of the user management server. Only the username is required.
 */
@AutoValue
public abstract class UmsAuthorizationRequest extends BaseRequest {

    @Json(name = "username")
    abstract String username();

    @Json(name = "password")
    @Nullable
    abstract String password();

    @Json(name = "customization")
    @Nullable
    abstract String customization();

    /**
     * The wire key is snake case while the accessor is camel case.
     */
    @Json(name = "language_code")
    @Nullable
    abstract String languageCode();

    /**
     * Starts from this request's values, for example to send the same username with another
     * languageCode.
     */
    @Override
    public abstract UmsAuthorizationRequest.Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_UmsAuthorizationRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract UmsAuthorizationRequest.Builder username(String username);

        public abstract UmsAuthorizationRequest.Builder password(String password);

        public abstract UmsAuthorizationRequest.Builder customization(String customization);

        public abstract UmsAuthorizationRequest.Builder languageCode(String languageCode);

        @Override
        public abstract UmsAuthorizationRequest build();
    }

    public static JsonAdapter<UmsAuthorizationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_UmsAuthorizationRequest.MoshiJsonAdapter(moshi);
    }
}
