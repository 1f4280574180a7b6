/*
 * Immutable value type for an authorization request with a required username and an optional
 * password, customization and language code, which Moshi maps to username, password, customization
 * and language_code. Only username is null-checked, in the constructor, in its builder setter and
 * in build(); the other three fields accept null everywhere. equals and hashCode treat a null
 * optional field as a value of its own, and newBuilder copies a value so that single fields can be
 * changed before build() creates the final AutoValue_UmsAuthorizationRequest.
 */
package cc.branerex.app.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_UmsAuthorizationRequest extends UmsAuthorizationRequest {

    private final String username;
    private final String password;
    private final String customization;
    private final String languageCode;

    $$AutoValue_UmsAuthorizationRequest(
            String username,
            @Nullable String password,
            @Nullable String customization,
            @Nullable String languageCode) {
        // This is the constructor's only null check; password, customization and languageCode are
        // stored as given, null included.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.password = password;
        this.customization = customization;
        this.languageCode = languageCode;
    }

    @Json(name = "username")
    @Override
    String username() {
        return username;
    }

    @Json(name = "password")
    @Nullable
    @Override
    String password() {
        return password;
    }

    @Json(name = "customization")
    @Nullable
    @Override
    String customization() {
        return customization;
    }

    @Json(name = "language_code")
    @Nullable
    @Override
    String languageCode() {
        return languageCode;
    }

    @Override
    public String toString() {
        return "UmsAuthorizationRequest{"
                + "username=" + username + ", "
                + "password=" + password + ", "
                + "customization=" + customization + ", "
                + "languageCode=" + languageCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UmsAuthorizationRequest) {
            UmsAuthorizationRequest that = (UmsAuthorizationRequest) o;
            // username is compared directly because it is never null; each optional field matches
            // only if both sides are null or both hold equal strings.
            return (this.username.equals(that.username()))
                    && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
                    && ((this.customization == null) ? (that.customization() == null) : this.customization.equals(that.customization()))
                    && ((this.languageCode == null) ? (that.languageCode() == null) : this.languageCode.equals(that.languageCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in as h = (h * 1000003) ^ hash in declaration order, and a null
        // optional field contributes 0, so equal objects always hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.username.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : this.password.hashCode();
        h *= 1000003;
        h ^= (customization == null) ? 0 : this.customization.hashCode();
        h *= 1000003;
        h ^= (languageCode == null) ? 0 : this.languageCode.hashCode();
        return h;
    }

    @Override
    public UmsAuthorizationRequest.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends UmsAuthorizationRequest.Builder {
        private String username;
        private String password;
        private String customization;
        private String languageCode;
        Builder() {
        }
        /**
         * Copies all four fields, nulls included, so a builder taken from an existing value keeps
         * its optional fields until they are overwritten.
         */
        private Builder(UmsAuthorizationRequest source) {
            this.username = source.username();
            this.password = source.password();
            this.customization = source.customization();
            this.languageCode = source.languageCode();
        }
        /**
         * Rejects null at once rather than waiting for build(), so the exception comes from the
         * call that passed the null.
         */
        @Override
        public UmsAuthorizationRequest.Builder username(String username) {
            if (username == null) {
                throw new NullPointerException("Null username");
            }
            this.username = username;
            return this;
        }
        /**
         * The optional setters accept null without complaint, and setting null clears a value
         * copied in by newBuilder.
         */
        @Override
        public UmsAuthorizationRequest.Builder password(@Nullable String password) {
            this.password = password;
            return this;
        }
        @Override
        public UmsAuthorizationRequest.Builder customization(@Nullable String customization) {
            this.customization = customization;
            return this;
        }
        @Override
        public UmsAuthorizationRequest.Builder languageCode(@Nullable String languageCode) {
            this.languageCode = languageCode;
            return this;
        }
        @Override
        public UmsAuthorizationRequest build() {
            // username is the only required property, so the one possible message is "Missing
            // required properties: username".
            String missing = "";
            if (this.username == null) {
                missing += " username";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_UmsAuthorizationRequest(
                    this.username,
                    this.password,
                    this.customization,
                    this.languageCode);
        }
    }

}
