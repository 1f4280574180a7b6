/*
 * Immutable command request that adds an optional list of certificate information to the queue
 * fields of BaseCommandRequest, such as priority, order and listener; builder() starts a new
 * instance and newBuilder() copies an existing one for changes.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.encryption.CertificateInfo;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CommandRequest extends BaseCommandRequest {

    /**
     * Null when the builder never set it, and getCertificateInfos passes that null through
     * unchanged.
     */
    @Nullable
    abstract List<CertificateInfo> certificateInfos();

    public List<CertificateInfo> getCertificateInfos() {
        return certificateInfos();
    }

    public static CommandRequest.Builder builder() {
        return new AutoValue_CommandRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder<CommandRequest, Builder> {
        public abstract Builder certificateInfos(List<CertificateInfo> value);

        public abstract CommandRequest build();
    }

    @Override
    public abstract CommandRequest.Builder newBuilder();
}
