/*
 * Value type holding one host address string. It is created through builder() and copied for edits
 * via newBuilder().
 */
package cc.branerex.discovery.address;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RobInet4Address extends RobInetAddress {

    public static RobInet4Address.Builder builder() {
        return new $AutoValue_RobInet4Address.Builder();
    }

    public abstract Builder newBuilder();

    /**
     * Returns hostAddress() unchanged, just as the base class does.
     */
    @Override
    public String getHostAddress() {
        return hostAddress();
    }

    public abstract static class Builder
            extends RobInetAddress.BaseRobInetBuilder<RobInet4Address, Builder> {

        public abstract RobInet4Address build();

    }

}
