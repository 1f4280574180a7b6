/*
 * Gives RobInet6Address its value behaviour around a single host address string. The constructor
 * and the builder setter both reject null, and equality and hashing depend on that string alone.
 * newBuilder copies an instance into a builder whose build() returns the Parcelable subclass
 * AutoValue_RobInet6Address.
 */
package cc.branerex.discovery.address;

import androidx.annotation.NonNull;

abstract class $AutoValue_RobInet6Address extends RobInet6Address {

private final String hostAddress;

$AutoValue_RobInet6Address(String hostAddress) {
    if (hostAddress == null) {
        throw new NullPointerException("Null hostAddress");
    }
    this.hostAddress = hostAddress;
}

@Override
@NonNull
String hostAddress() {
    return hostAddress;
}

@Override
public String toString() {
    return "RobInet6Address{"
            + "hostAddress=" + hostAddress
            + "}";
}

@Override
public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    // Any RobInet6Address compares by hostAddress(). A RobInet4Address holding the same text is
    // never equal, since it fails this check.
    if (o instanceof RobInet6Address) {
        RobInet6Address that = (RobInet6Address) o;
        return (this.hostAddress.equals(that.hostAddress()));
    }
    return false;
}

@Override
public int hashCode() {
    // The result is 1000003 XOR the string's hash, so addresses that are equal hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hostAddress.hashCode();
    return h$;
}

@Override
public RobInet6Address.Builder newBuilder() {
    return new $AutoValue_RobInet6Address.Builder(this);
}

static final class Builder extends RobInet6Address.Builder {
    private String hostAddress;
    Builder() {
    }
    private Builder(RobInet6Address source) {
        this.hostAddress = source.hostAddress();
    }
    @Override
    public RobInet6Address.Builder setHostAddress(String hostAddress) {
        if (hostAddress == null) {
            throw new NullPointerException("Null hostAddress");
        }
        this.hostAddress = hostAddress;
        return this;
    }
    @Override
    public RobInet6Address build() {
        String missing = "";
        // Only reachable through the no-argument builder, because a builder from newBuilder starts
        // with the source's non-null address.
        if (this.hostAddress == null) {
            missing += " hostAddress";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_RobInet6Address(
                this.hostAddress);
    }
}

}
