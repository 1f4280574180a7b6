/*
 * Builds the IoT login request body, whose one optional field is sent under the JSON key login,
 * and supplies the Moshi adapter for it.
 */
package cc.branerex.app.retrofit.request;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.request.BaseRequest;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * IoT login body holding one optional login name.
 */
@AutoValue
public abstract class IotLoginUserRequest extends BaseRequest {

    @Json(name = "login")
    @Nullable
    abstract String loginUser();

    /**
     * Returns a builder preset with this request's value, so a changed copy can be made.
     */
    @Override
    public abstract IotLoginUserRequest.Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_IotLoginUserRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        public abstract IotLoginUserRequest.Builder loginUser(String loginUser);

        @Override
        public abstract IotLoginUserRequest build();
    }

    /**
     * Register the returned adapter with Moshi to read and write this type.
     */
    public static JsonAdapter<IotLoginUserRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_IotLoginUserRequest.MoshiJsonAdapter(moshi);
    }
}
