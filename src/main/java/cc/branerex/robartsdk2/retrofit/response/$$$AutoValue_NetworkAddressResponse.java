/*
 * Carries one address entry, a type string and an ip_addr string, both nullable and readable by
 * Gson or Moshi through the annotated accessors. equals and hashCode work on both fields and treat
 * two nulls as equal. newBuilder copies the values into a Builder, and build passes them back to
 * AutoValue_NetworkAddressResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_NetworkAddressResponse extends NetworkAddressResponse {
    private final String type;
    private final String ipAddress;

    $$$AutoValue_NetworkAddressResponse(
            @Nullable String type,
            @Nullable String ipAddress) {
        this.type = type;
        this.ipAddress = ipAddress;
    }

    @SerializedName("type")
    @Json(name = "type")
    @Nullable
    @Override
    String type() {
        return type;
    }

    /**
     * The wire key is ip_addr, not the accessor name, so renaming this method leaves the JSON
     * mapping intact only while both annotations stay.
     */
    @SerializedName("ip_addr")
    @Json(name = "ip_addr")
    @Nullable
    @Override
    String ipAddress() {
        return ipAddress;
    }

    @Override
    public String toString() {
        return "NetworkAddressResponse{"
                + "type=" + type + ", "
                + "ipAddress=" + ipAddress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkAddressResponse) {
            NetworkAddressResponse that = (NetworkAddressResponse) o;
            return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 1000003 * 1000003 wrapped to int, which is
        // -721379959; any non-null field XORs its hash in before the next multiply.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
        return h$;
    }

    @Override
    public NetworkAddressResponse.Builder newBuilder() {
        return new $$$AutoValue_NetworkAddressResponse.Builder(this);
    }

    static final class Builder extends NetworkAddressResponse.Builder {
        private String type;
        private String ipAddress;
        Builder() {
        }
        /**
         * Copies the source through its accessors, so any NetworkAddressResponse can seed the
         * builder, not only this class.
         */
        private Builder(NetworkAddressResponse source) {
            this.type = source.type();
            this.ipAddress = source.ipAddress();
        }
        @Override
        public NetworkAddressResponse.Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }
        @Override
        public NetworkAddressResponse.Builder ipAddress(@Nullable String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }
        @Override
        public NetworkAddressResponse build() {
            return new AutoValue_NetworkAddressResponse(
                this.type,
                this.ipAddress);
        }
    }

}
