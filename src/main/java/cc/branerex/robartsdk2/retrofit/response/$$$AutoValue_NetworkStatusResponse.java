/*
 * Holds a MAC address string and a list of NetworkAddressResponse entries, read from mac_address
 * and addresses by Gson or Moshi. The list is kept as the very reference passed in. equals and
 * hashCode delegate to List.equals and List.hashCode, which in turn compare each
 * NetworkAddressResponse by its own equals. newBuilder and build move both values between this
 * type and AutoValue_NetworkStatusResponse without copying the list.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_NetworkStatusResponse extends NetworkStatusResponse {
    private final String macAddress;
    private final List<NetworkAddressResponse> addresses;

    $$$AutoValue_NetworkStatusResponse(
            @Nullable String macAddress,
            @Nullable List<NetworkAddressResponse> addresses) {
        this.macAddress = macAddress;
        // Keeps the caller's list reference. Changing that list afterwards changes what this value
        // reports from addresses(), equals, hashCode and toString.
        this.addresses = addresses;
    }

    @SerializedName("mac_address")
    @Json(name = "mac_address")
    @Nullable
    @Override
    String macAddress() {
        return macAddress;
    }

    @SerializedName("addresses")
    @Json(name = "addresses")
    @Nullable
    @Override
    List<NetworkAddressResponse> addresses() {
        return addresses;
    }

    @Override
    public String toString() {
        return "NetworkStatusResponse{"
                + "macAddress=" + macAddress + ", "
                + "addresses=" + addresses
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkStatusResponse) {
            NetworkStatusResponse that = (NetworkStatusResponse) o;
            // List.equals needs the same size and equal elements at each index. The same addresses
            // in a different order make two statuses unequal, and an empty list is not equal to
            // null.
            return ((this.macAddress == null) ? (that.macAddress() == null) : this.macAddress.equals(that.macAddress()))
                    && ((this.addresses == null) ? (that.addresses() == null) : this.addresses.equals(that.addresses()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
        h$ *= 1000003;
        // A null list adds 0, while an empty List hashes to 1, so a null and an empty addresses
        // field usually give different hashes.
        h$ ^= (addresses == null) ? 0 : this.addresses.hashCode();
        return h$;
    }

    @Override
    public NetworkStatusResponse.Builder newBuilder() {
        return new $$$AutoValue_NetworkStatusResponse.Builder(this);
    }

    static final class Builder extends NetworkStatusResponse.Builder {
        private String macAddress;
        private List<NetworkAddressResponse> addresses;
        Builder() {
        }
        /**
         * Takes the source's list reference as is. A value built from this builder shares that
         * list with the source.
         */
        private Builder(NetworkStatusResponse source) {
            this.macAddress = source.macAddress();
            this.addresses = source.addresses();
        }
        @Override
        public NetworkStatusResponse.Builder macAddress(@Nullable String macAddress) {
            this.macAddress = macAddress;
            return this;
        }
        @Override
        public NetworkStatusResponse.Builder addresses(@Nullable List<NetworkAddressResponse> addresses) {
            this.addresses = addresses;
            return this;
        }
        @Override
        public NetworkStatusResponse build() {
            return new AutoValue_NetworkStatusResponse(
                this.macAddress,
                this.addresses);
        }
    }

}
