/*
 * Implements RobotDiscoveryConfiguration over an immutable value with four stored properties. The
 * public getters expose those properties, and separate getters derive IPv4 and IPv6 views of the
 * address list by type. The stored list may be null: the filtered getters turn that into an empty
 * list, while getInetAddressList returns null as is. Instances come from builder(), and modified
 * copies come from newBuilder().
 */
package cc.branerex.discovery.configuration;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.discovery.address.RobInet4Address;
import cc.branerex.discovery.address.RobInet6Address;
import cc.branerex.discovery.address.RobInetAddress;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 *
 * Implementation of RobotDiscoveryConfiguration interface. This class also contains inner static
 * class Builder for creating instances of this class.
 * Class is also marked as Parcelable.
 */
@AutoValue
public abstract class RobotDiscoveryConfigurationImpl implements Parcelable,
        RobotDiscoveryConfiguration {

    @Nullable
    abstract List<RobInetAddress> inetAddresses();
    @NonNull
    abstract String robotId();
    abstract Integer port();
    @Nullable
    abstract RobotDetails robotDetails();

    public static Builder builder() {
        return new $AutoValue_RobotDiscoveryConfigurationImpl.Builder();
    }


    @Override
    public List<RobInetAddress> getInetAddressList() {
        // Returns the stored list itself, which may be null, unlike the two filtered getters.
        return inetAddresses();
    }

    @Override
    public List<RobInet6Address> getIpV6AddressList() {
        // A null list yields an immutable empty list. Otherwise a new list is built on each call,
        // keeping source order and keeping only RobInet6Address elements. For example, [v4 a, v6
        // b, v6 c] gives [b, c], and null elements fail the type test and are skipped.
        if (inetAddresses() == null) {
            return Collections.emptyList();
        }
        List<RobInet6Address> result = new ArrayList<>();
        for (RobInetAddress robInetAddress :
                Objects.requireNonNull(inetAddresses())) {
            if (isIpV6Address(robInetAddress)) {
                result.add((RobInet6Address) robInetAddress);
            }
        }
        return result;
    }

    @Override
    public List<RobInet4Address> getIpV4AddressList() {
        // Filters for IPv4 the same way as the IPv6 getter. The null case returns an immutable
        // list while other cases return a fresh mutable one, so callers should not count on being
        // able to modify the result.
        if (inetAddresses() == null) {
            return Collections.emptyList();
        }
        List<RobInet4Address> result = new ArrayList<>();
        for (RobInetAddress robInetAddress :
                Objects.requireNonNull(inetAddresses())) {
            if (robInetAddress instanceof RobInet4Address) {
                result.add((RobInet4Address) robInetAddress);
            }
        }
        return result;
    }

    @Override
    public String getRobotId() {
        return robotId();
    }

    @Override
    public Integer getPort() {
        return port();
    }

    private boolean isIpV6Address(RobInetAddress address) {
        return address instanceof RobInet6Address;
    }

    /**
     * Returns a builder pre-filled with this instance's values, so changing one setter before
     * build() gives a modified copy.
     */
    public abstract Builder newBuilder();

    @Override
    public RobotDetails getRobotDetails() {
        return robotDetails();
    }

    public abstract static class Builder {

        public abstract Builder setInetAddresses(@Nullable List<RobInetAddress> inetAddresses);

        public abstract Builder setRobotId(String robotId);

        public abstract Builder setPort(Integer port);

        public abstract Builder setRobotDetails(@Nullable RobotDetails robotDetails);

        public abstract RobotDiscoveryConfigurationImpl build();
    }
}
