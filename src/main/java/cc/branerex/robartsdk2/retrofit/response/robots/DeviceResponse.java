/*
 * Describes one device with optional firmware, id, model and name strings, readable from JSON by
 * either Gson or Moshi under the same key names. The abstract accessors are package-private, so
 * code outside the package goes through the public getters. Instances come from the JSON adapters,
 * from the builder, or from a Parcel through AutoValue_DeviceResponse.CREATOR.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DeviceResponse extends RobResponse {

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    abstract String firmware();

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    abstract String id();

    @SerializedName("model")
    @Json(name = "model")
    @Nullable
    abstract String model();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    abstract String name();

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
     * Returns a new Gson adapter bound to the given Gson instance on each call; jsonAdapter below
     * does the same for Moshi.
     */
    public static TypeAdapter<DeviceResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_DeviceResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<DeviceResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_DeviceResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a fresh builder; because all four properties are nullable, any that are not set stay
     * null.
     */
    public static Builder builder() {
        return new $$$AutoValue_DeviceResponse.Builder();
    }

    /**
     * A no-argument abstract method that returns Builder gives a builder preset with this
     * instance's values, so a copy can be changed and rebuilt.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder name(String name);

        public abstract Builder model(String model);

        public abstract Builder id(String id);

        public abstract Builder firmware(String firmware);

        public abstract DeviceResponse build();
    }

    /**
     * Delegates to the concrete class's CREATOR, so the Parcel must hold data written by that
     * class's writeToParcel.
     */
    public static DeviceResponse createFromParcel(Parcel in) {
        return AutoValue_DeviceResponse.CREATOR.createFromParcel(in);
    }
}
