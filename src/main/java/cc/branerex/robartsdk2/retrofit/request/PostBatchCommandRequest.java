/*
 * Command request that carries a prebuilt OkHttp RequestBody alongside the queue fields of
 * BaseCommandRequest, such as priority, order and listener. The body is mandatory, so build()
 * throws without requestBody(...); unlike PostCommandRequest, builder() presets no timeout, so
 * hasTimeout() stays false unless timeout(...) is called.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import okhttp3.RequestBody;

@AutoValue
public abstract class PostBatchCommandRequest extends BaseCommandRequest {

    /**
     * The request body with the parameters.
     *
     * @return The request body with the parameters.
     */
    @NonNull
    abstract RequestBody requestBody();

    public static PostBatchCommandRequest.Builder builder() {
        return new AutoValue_PostBatchCommandRequest.Builder();
    }

    @NonNull
    public RequestBody getRequestBody() {
        return requestBody();
    }

    @AutoValue.Builder
    public abstract static class Builder
            extends BaseResponseBuilder<PostBatchCommandRequest, PostBatchCommandRequest.Builder> {

        public abstract Builder requestBody(RequestBody value);

        public abstract PostBatchCommandRequest build();
    }

    @Override
    public abstract PostBatchCommandRequest.Builder newBuilder();
}
