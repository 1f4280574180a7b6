/*
 * Immutable value object for a device's identity: name, model, id and firmware, all strings. Gson
 * or Moshi adapters from the static factories decode it from the keys declared below. builder()
 * and newBuilder() create or copy instances, and the public getters forward to the nullable
 * properties.
 */
package cc.branerex.bluetooth.sdk.core.response;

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
public abstract class DeviceResponse extends BluetoothBaseResponse {
    public static TypeAdapter<DeviceResponse> typeAdapter(final Gson gson) {
        return new AutoValue_DeviceResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<DeviceResponse> jsonAdapter(final Moshi moshi) {
        return new AutoValue_DeviceResponse.MoshiJsonAdapter(moshi);
    }

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    abstract String name();

    @SerializedName("model")
    @Json(name = "model")
    @Nullable
    abstract String model();

    /**
     * The id is held as a String.
     */
    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    abstract String id();

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    abstract String firmware();

    public static Builder builder() {
        return new AutoValue_DeviceResponse.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Restores an instance through the generated CREATOR; the parcel must contain this type's
     * fields in the order they were written.
     */
    public static DeviceResponse createFromParcel(final Parcel parcel) {
        return AutoValue_DeviceResponse.CREATOR.createFromParcel(parcel);
    }

    @Override
    public String toString() {
        // Emits tab-indented lines without a header or braces and ends with a newline, so the
        // result reads as a block inside a larger listing. A missing value prints as null.
        return "\t name: " + getName() +
                "\n\t id: " + getId() +
                "\n\t model: " + getModel() +
                "\n\t firmware: " + getFirmware() +
                "\n";
    }

    public String getName() {
        return name();
    }

    public String getModel() {
        return model();
    }

    public String getId() {
        return id();
    }

    public String getFirmware() {
        return firmware();
    }

    /**
     * All four properties are nullable, so build() succeeds even when some setters are skipped,
     * and those values stay null.
     */
    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder name(final String name);

        public abstract Builder model(final String model);

        public abstract Builder id(final String id);

        public abstract Builder firmware(final String firmware);

        @Override
        public abstract DeviceResponse build();
    }
}
