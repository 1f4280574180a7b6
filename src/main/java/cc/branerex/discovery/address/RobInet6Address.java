/*
 * Value type holding one host address string. It is created through builder() or copied for edits
 * via newBuilder(), and it inherits getHostAddress from RobInetAddress.
 */
package cc.branerex.discovery.address;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RobInet6Address extends RobInetAddress {

    public static Builder builder() {
        return new $AutoValue_RobInet6Address.Builder();
    }

    public abstract Builder newBuilder();

    public abstract static class Builder
            extends RobInetAddress.BaseRobInetBuilder<RobInet6Address, Builder> {

        public abstract RobInet6Address build();

    }

}
