/*
 * Immutable AutoValue value with two optional strings read from the status_code and
 * validation_pattern keys. It extends RobResponse, so it is Parcelable and can carry the raw
 * response text. It offers a builder, a parcel creator and adapters for both Gson and Moshi, each
 * mapping the same snake_case keys to the camelCase properties.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
@SuppressWarnings("unused")
public abstract class RecoveryInfoResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_RecoveryInfoResponse.Builder();
    }

    public static RecoveryInfoResponse createFromParcel(Parcel parcel) {
        return AutoValue_RecoveryInfoResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<RecoveryInfoResponse> typeAdapter(Gson gson) {
        return new AutoValue_RecoveryInfoResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<RecoveryInfoResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_RecoveryInfoResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Held as text rather than a number, and it is null when the key is missing.
     */
    @SerializedName("status_code")
    @Json(name = "status_code")
    @Nullable
    abstract String statusCode();

    /**
     * Stored as plain text; nothing in this class compiles or checks it as a pattern.
     */
    @SerializedName("validation_pattern")
    @Json(name = "validation_pattern")
    @Nullable
    abstract String validationPattern();

    public String getStatusCode() {
        return statusCode();
    }

    public String getValidationPattern() {
        return validationPattern();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder statusCode(String statusCode);

        public abstract Builder validationPattern(String validationPattern);

        public abstract RecoveryInfoResponse build();
    }

}
