/*
 * Immutable value pairing a username with a robot password, both nullable, so build() succeeds
 * even when neither setter was called. builder() starts a new instance and newBuilder() copies an
 * existing one.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PairingInfoRequest extends BaseRequest {

    /**
     * The username.
     */
    @Nullable
    abstract String username();

    /**
     * The robot password.
     */
    @Nullable
    abstract String robotPassword();

    /**
     * Returns null when the builder never set a username.
     */
    public String getUsername() {
        return username();
    }

    public String getRobotPassword() {
        return robotPassword();
    }

    public static PairingInfoRequest.Builder builder() {
        return new AutoValue_PairingInfoRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder
            extends BaseRequestBuilder {

        public abstract Builder username(String value);

        public abstract Builder robotPassword(String value);

        public abstract PairingInfoRequest build();
    }

    @Override
    public abstract PairingInfoRequest.Builder newBuilder();
}
