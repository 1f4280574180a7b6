/*
 * Maps a one-field response object to and from JSON, where the single string field token is read
 * from and written under the JSON name "pltsk". Instances are compared and hashed on that field
 * alone, and a nested Builder copies an existing instance or starts empty before build() produces
 * the concrete value.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $AutoValue_IotLongTermSessionKeyResponse extends IotLongTermSessionKeyResponse {

    private final String token;

    $AutoValue_IotLongTermSessionKeyResponse(@Nullable String token) {
        this.token = token;
    }

    @Json(name = "pltsk")
    @Nullable
    @Override
    String token() {
        return token;
    }

    @Override
    public String toString() {
        return "IotLongTermSessionKeyResponse{"
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IotLongTermSessionKeyResponse) {
            IotLongTermSessionKeyResponse that = (IotLongTermSessionKeyResponse) o;
            // Compares with any IotLongTermSessionKeyResponse through its token() accessor, so two
            // instances with null tokens are equal and a null token never equals a non-null one.
            return (this.token == null) ? (that.token() == null) : this.token.equals(that.token());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With a null token the hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XORed
        // with the token's own hash, which keeps it consistent with equals.
        h$ ^= (token == null) ? 0 : token.hashCode();
        return h$;
    }

    @Override
    public IotLongTermSessionKeyResponse.Builder newBuilder() {
        // Seeds the builder with this instance's token, so calling build() without changes yields
        // an equal object.
        return new $AutoValue_IotLongTermSessionKeyResponse.Builder(this);
    }

    static final class Builder extends IotLongTermSessionKeyResponse.Builder {
        private String token;
        Builder() {
        }
        private Builder(IotLongTermSessionKeyResponse source) {
            this.token = source.token();
        }
        @Override
        public IotLongTermSessionKeyResponse.Builder token(@Nullable String token) {
            this.token = token;
            return this;
        }
        @Override
        public IotLongTermSessionKeyResponse build() {
            // The token may still be null here, because neither the setter nor build() checks it.
            return new AutoValue_IotLongTermSessionKeyResponse(this.token);
        }
    }

}
