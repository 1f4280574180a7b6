/*
 * Immutable username and password pair for a firmware token request, created with builder() and
 * copied with newBuilder(). Neither field is nullable, so build() throws unless both username(...)
 * and password(...) were called.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TokenFirmwareRequest extends BaseRequest {

    abstract String username();

    abstract String password();

    public String getUsername() {
        return username();
    }

    public String getPassword() {
        return password();
    }

    public static TokenFirmwareRequest.Builder builder() {
        return new AutoValue_TokenFirmwareRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract Builder username(String value);

        public abstract Builder password(String value);

        public abstract TokenFirmwareRequest build();
    }

    @Override
    public abstract TokenFirmwareRequest.Builder newBuilder();
}
