/*
 * Immutable AutoValue value for a network status reply, holding a MAC address string and a list of
 * NetworkAddressResponse entries, both optional. Decoding the addresses array nests the
 * NetworkAddressResponse type inside this one. That element type is resolved through the same Gson
 * or Moshi instance passed to the adapter factories here. As a RobResponse it is Parcelable and
 * can keep the raw response text.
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

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class NetworkStatusResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_NetworkStatusResponse.Builder();
    }

    public static NetworkStatusResponse createFromParcel(Parcel parcel) {
        return AutoValue_NetworkStatusResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<NetworkStatusResponse> typeAdapter(Gson gson) {
        return new AutoValue_NetworkStatusResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<NetworkStatusResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NetworkStatusResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * Null when the key is missing, but an empty list for an empty JSON array, so callers
     * iterating it must check for null first.
     */
    @SerializedName("addresses")
    @Json(name = "addresses")
    @Nullable
    abstract List<NetworkAddressResponse> addresses();

    @SerializedName("mac_address")
    @Json(name = "mac_address")
    @Nullable
    abstract String macAddress();

    public String getMacAddress() {
        return macAddress();
    }

    public List<NetworkAddressResponse> getAddresses() {
        return addresses();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder addresses(List<NetworkAddressResponse> addresses);

        public abstract Builder macAddress(String macAddress);

        public abstract NetworkStatusResponse build();
    }

}
