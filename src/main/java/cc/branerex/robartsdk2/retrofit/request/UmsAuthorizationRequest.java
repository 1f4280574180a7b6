package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Authorization request body.
 */
@AutoValue
public abstract class UmsAuthorizationRequest extends BaseRequest {

    // Authorization variable fields
    @Json(name = "username")
    abstract String username();

    @Json(name = "password")
    @Nullable
    abstract String password();

    @Json(name = "customization")
    @Nullable
    abstract String customization();

    @Json(name = "language_code")
    @Nullable
    abstract String languageCode();

    // Authorization builder

    @Override
    public abstract UmsAuthorizationRequest.Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_UmsAuthorizationRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        //  Authorization variable fields builders

        /**
         * Parameter will be send via Authorization request
         *
         * @param username name used to authorize
         */
        public abstract UmsAuthorizationRequest.Builder username(String username);

        /**
         * Parameter will be send via Authorization request
         *
         * @param password to authorize
         */
        public abstract UmsAuthorizationRequest.Builder password(String password);

        /**
         * Parameter will be send via Authorization request
         *
         * @param customization sent as the "customization" field
         */
        public abstract UmsAuthorizationRequest.Builder customization(String customization);

        /**
         * Parameter will be send via Authorization request
         *
         * @param languageCode sent as the "language_code" field
         */
        public abstract UmsAuthorizationRequest.Builder languageCode(String languageCode);

        @Override
        public abstract UmsAuthorizationRequest build();
    }

    public static JsonAdapter<UmsAuthorizationRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_UmsAuthorizationRequest.MoshiJsonAdapter(moshi);
    }

    /**
     * These public getters expose the package-private accessors to callers outside this package.
     * The password, customization and language getters may return null.
     */
    public String getUsername() {
        return username();
    }

    public String getPassword() {
        return password();
    }

    public String getCustomization() {
        return customization();
    }

    public String getLanguageCode() {
        return languageCode();
    }
}
