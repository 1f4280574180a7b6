/*
 * Builds a session key request carrying a username. The accessor has no @Nullable, so build()
 * fails when stskUsername was never set.
 */
package cc.branerex.app.retrofit.request;

import cc.branerex.robartsdk2.retrofit.request.BaseRequest;

import com.google.auto.value.AutoValue;

/**
 * Short term session key request for one required username.
 */
@AutoValue
public abstract class IotRequestSTSK extends BaseRequest {

    abstract String stskUsername();

    /**
     * Copies the username into a new builder, so a changed copy can be made.
     */
    @Override
    public abstract IotRequestSTSK.Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_IotRequestSTSK.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract IotRequestSTSK.Builder stskUsername(String stskUsername);

        @Override
        public abstract IotRequestSTSK build();
    }
}
