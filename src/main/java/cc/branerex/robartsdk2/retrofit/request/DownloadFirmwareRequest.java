/*
 * Value object holding the body of a firmware download request: a token that build() requires and
 * an optional name, created through builder() and copied through newBuilder().
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/*
 * This class is used to create the body of firmware download request
 */
@AutoValue
public abstract class DownloadFirmwareRequest extends BaseRequest {

    /**
     * Not marked nullable, so build() fails with an exception if token(...) was never called on
     * the builder.
     */
    abstract String token();

    @Nullable
    abstract String name();

    public String getToken() {
        return token();
    }

    public String getName() {
        return name();
    }

    public static Builder builder() {
        return new AutoValue_DownloadFirmwareRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract Builder token(String value);

        public abstract Builder name(String value);

        public abstract DownloadFirmwareRequest build();
    }

    @Override
    public abstract DownloadFirmwareRequest.Builder newBuilder();
}
