/*
 * Models the reply that carries the robot's name, a single nullable string read from the JSON key
 * name by Gson or Moshi. It can be built with builder(), read from a Parcel through the AutoValue
 * CREATOR, or copied and changed through newBuilder.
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

/**
 * <b>
 * This class represents name of the robot
 * </b>
 */
@AutoValue
public abstract class BluetoothGetRobotNameResponse extends BluetoothBaseResponse {

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    abstract String name();

    /**
     * <b>
     * Returns {@link String} which represents name of the robot
     * </b>
     */
    public String getName() {
        return name();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothGetRobotNameResponse.Builder();
    }

    public static BluetoothGetRobotNameResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothGetRobotNameResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothGetRobotNameResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothGetRobotNameResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothGetRobotNameResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothGetRobotNameResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public String toString() {
        // Produces a small block. The name "Rex" gives a newline, "RobotName ", a newline, "{", a
        // newline, a tab, "name:Rex", a newline and "}"; a null name prints as "name:null".
        return "\nRobotName \n" +
                "{" +
                "\n\tname:" + name() +
                "\n}";
    }

    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        /**
         * The builder setter returns the builder, so calls can be chained before build.
         */
        public abstract Builder name(String name);

        @Override
        public abstract BluetoothGetRobotNameResponse build();
    }
}
