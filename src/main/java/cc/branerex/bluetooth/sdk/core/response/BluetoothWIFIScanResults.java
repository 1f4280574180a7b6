/*
 * Container for a Wi-Fi scan reply: a flag saying whether the device is scanning, and a list of
 * BluetoothWIFIScanResultResponse entries, one per network. Gson or Moshi decode it through the
 * adapters from the static factories, and each list element goes through that element type's own
 * mapping. builder() assembles one in code.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class BluetoothWIFIScanResults extends BluetoothBaseResponse {
    public static TypeAdapter<BluetoothWIFIScanResults> typeAdapter(final Gson gson) {
        return new AutoValue_BluetoothWIFIScanResults.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<BluetoothWIFIScanResults> jsonAdapter(final Moshi moshi) {
        return new AutoValue_BluetoothWIFIScanResults.MoshiJsonAdapter(moshi);
    }

    /**
     * Only Gson keys are declared here. The property names scanning and scan are the same as those
     * keys.
     */
    @SerializedName("scanning")
    @Nullable
    abstract Boolean scanning();

    @SerializedName("scan")
    @Nullable
    abstract List<BluetoothWIFIScanResultResponse> scan();

    public static Builder builder() {
        return new AutoValue_BluetoothWIFIScanResults.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public static BluetoothWIFIScanResults createFromParcel(final Parcel parcel) {
        return AutoValue_BluetoothWIFIScanResults.CREATOR.createFromParcel(parcel);
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent, so unboxing it directly, as in
     * if (isScanning()), throws NullPointerException.
     */
    public Boolean isScanning() {
        return scanning();
    }

    public List<BluetoothWIFIScanResultResponse> getScan() {
        return scan();
    }

    @Override
    public String toString() {
        // Prints only the list, through List.toString and each element's own toString. The
        // scanning flag is omitted, and a missing list prints as null.
        return  "\nScanResults " +
                "\n{" +
                "\n\tscan:" + getScan() +
                "\n}";
    }

    @AutoValue.Builder
    public static abstract class Builder extends BluetoothBaseResponse.BaseResponseBuilder {
        public abstract Builder scanning(final Boolean scanning);

        public abstract Builder scan(final List<BluetoothWIFIScanResultResponse> scanResultResponses);

        @Override
        public abstract BluetoothWIFIScanResults build();
    }
}
