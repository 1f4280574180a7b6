/*
 * Immutable AutoValue value for one network address entry, holding an ip_addr string and a type
 * string, both optional. It extends RobResponse, so it is Parcelable and can carry the raw
 * response text. It offers Gson and Moshi adapters plus a parcel creator. NetworkStatusResponse
 * keeps a list of these as its addresses.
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
public abstract class NetworkAddressResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_NetworkAddressResponse.Builder();
    }

    public static NetworkAddressResponse createFromParcel(Parcel parcel) {
        return AutoValue_NetworkAddressResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<NetworkAddressResponse> typeAdapter(Gson gson) {
        return new AutoValue_NetworkAddressResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<NetworkAddressResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_NetworkAddressResponse.MoshiJsonAdapter(moshi);
    }

    @Override
    public abstract Builder newBuilder();

    /**
     * The accessor name differs from the wire key; the annotations, not the method name, decide
     * which JSON key is read.
     */
    @SerializedName("ip_addr")
    @Json(name = "ip_addr")
    @Nullable
    abstract String ipAddress();

    @SerializedName("type")
    @Json(name = "type")
    @Nullable
    abstract String type();

    public String getType() {
        return type();
    }

    public String getIpAddress() {
        return ipAddress();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        /**
         * The setter names match the accessor names, and AutoValue uses that match to pair each
         * setter with its property, so renaming one side alone breaks generation.
         */
        public abstract Builder ipAddress(String ipAddress);

        public abstract Builder type(String type);

        public abstract NetworkAddressResponse build();
    }

}
