/*
 * Immutable AutoValue value for a protocol version split into major, minor and patch level
 * integers. It extends RobResponse, so it is Parcelable and can keep the raw response text. It
 * exposes a builder, a parcel creator and adapters for Gson and Moshi. Major and patch level are
 * optional, while minor is required.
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
public abstract class ProtocolVersionResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_ProtocolVersionResponse.Builder();
    }

    public static ProtocolVersionResponse createFromParcel(Parcel parcel) {
        return AutoValue_ProtocolVersionResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<ProtocolVersionResponse> typeAdapter(Gson gson) {
        return new AutoValue_ProtocolVersionResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<ProtocolVersionResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_ProtocolVersionResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    @SerializedName("version_major")
    @Json(name = "version_major")
    @Nullable
    abstract Integer versionMajor();

    @SerializedName("version_minor")
    @Json(name = "version_minor")
    abstract Integer versionMinor();

    @SerializedName("patch_level")
    @Json(name = "patch_level")
    @Nullable
    abstract Integer patchLevel();

    /**
     * These are boxed Integers, so callers must handle null for the major and patch parts before
     * unboxing or comparing them.
     */
    public Integer getVersionMajor() {
        return versionMajor();
    }

    public Integer getVersionMinor() {
        return versionMinor();
    }

    public Integer getPatchLevel() {
        return patchLevel();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder versionMajor(Integer major);

        public abstract Builder versionMinor(Integer minor);

        public abstract Builder patchLevel(Integer patch);

        public abstract ProtocolVersionResponse build();
    }

}
