/*
 * Immutable value type holding one optional login name, with value-based equality and a builder.
 * Subclasses add the Moshi adapter and Parcel support, and both the builder and newBuilder end in
 * the final AutoValue_IotLoginUserRequest class.
 */
package cc.branerex.app.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_IotLoginUserRequest extends IotLoginUserRequest {

    private final String loginUser;

    $$AutoValue_IotLoginUserRequest(
            @Nullable String loginUser) {
        this.loginUser = loginUser;
    }

    @Json(name = "login")
    @Nullable
    @Override
    String loginUser() {
        return loginUser;
    }

    @Override
    public String toString() {
        return "IotLoginUserRequest{"
                + "loginUser=" + loginUser
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IotLoginUserRequest) {
            IotLoginUserRequest that = (IotLoginUserRequest) o;
            // Compares against any IotLoginUserRequest through its accessor, and treats two null
            // logins as equal.
            return ((this.loginUser == null) ? (that.loginUser() == null) : this.loginUser.equals(that.loginUser()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a null login the hash is (1 * 1000003) ^ 0 = 1000003; otherwise the string's hash is
        // XORed into 1000003, so equal logins give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= (loginUser == null) ? 0 : this.loginUser.hashCode();
        return h;
    }

    @Override
    public IotLoginUserRequest.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends IotLoginUserRequest.Builder {
        private String loginUser;
        Builder() {
        }
        private Builder(IotLoginUserRequest source) {
            this.loginUser = source.loginUser();
        }
        @Override
        public IotLoginUserRequest.Builder loginUser(@Nullable String loginUser) {
            this.loginUser = loginUser;
            return this;
        }
        /**
         * No required-property check is made because the login may be null, so an untouched
         * builder still builds a value whose login is null.
         */
        @Override
        public IotLoginUserRequest build() {
            return new AutoValue_IotLoginUserRequest(
                    this.loginUser);
        }
    }

}
