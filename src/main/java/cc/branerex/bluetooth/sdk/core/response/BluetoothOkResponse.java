/*
 * Models a plain success reply that carries one nullable message, read from the JSON key message
 * by both Gson and Moshi. It can be created with builder(), from a Parcel through the AutoValue
 * CREATOR, or by the JSON adapter factories.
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
public abstract class BluetoothOkResponse extends BluetoothBaseResponse {
    @SerializedName("message")
    @Json(name = "message")
    @Nullable
    abstract String message();

    public String getMessage() {
        return message();
    }

    public static Builder builder() {
        return new $$$AutoValue_BluetoothOkResponse.Builder();
    }

    public static BluetoothOkResponse createFromParcel(Parcel in) {
        return AutoValue_BluetoothOkResponse.CREATOR.createFromParcel(in);
    }

    public static TypeAdapter<BluetoothOkResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BluetoothOkResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothOkResponse> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_BluetoothOkResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a Builder for this type, so a copy with a different message can be built.
     */
    @Override
    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder extends BaseResponseBuilder {
        public abstract Builder message(String message);

        @Override
        public abstract BluetoothOkResponse build();
    }
}
