/*
 * Command request sending a required OkHttp RequestBody, queued and compared by the
 * priority-then-order rule of BaseCommandRequest.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import okhttp3.RequestBody;

@AutoValue
public abstract class PostCommandRequest extends BaseCommandRequest {

    /**
     * The request body with the parameters.
     *
     * @return The request body with the parameters.
     */
    @NonNull
    abstract RequestBody requestBody();

    public static PostCommandRequest.Builder builder() {
        // Presets the timeout to Integer.MAX_VALUE, 2147483647, so hasTimeout() is true by
        // default; a later timeout(...) call on the returned builder replaces that value.
        return new AutoValue_PostCommandRequest.Builder().timeout((long) Integer.MAX_VALUE);
    }

    @NonNull
    public RequestBody getRequestBody() {
        return requestBody();
    }

    @AutoValue.Builder
    public abstract static class Builder
            extends BaseResponseBuilder<PostCommandRequest, PostCommandRequest.Builder> {

        public abstract Builder requestBody(RequestBody value);

        public abstract PostCommandRequest build();
    }

    @Override
    public abstract PostCommandRequest.Builder newBuilder();
}
