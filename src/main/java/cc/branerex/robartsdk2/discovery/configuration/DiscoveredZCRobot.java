/*
 * AutoValue robot found on the network that adds optional host and port to the base name and id.
 * builder() returns the concrete builder, which checks at build time that uniqueId was set.
 */
package cc.branerex.robartsdk2.discovery.configuration;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DiscoveredZCRobot extends BaseDiscoveredRobot {

    @Nullable
    protected abstract String host();

    @Nullable
    protected abstract Integer port();

    public String getHost() {
        return host();
    }

    /**
     * Returns null when the builder never received a port.
     */
    public Integer getPort() {
        return port();
    }

    public static Builder builder() {
        return new $AutoValue_DiscoveredZCRobot.Builder();
    }

    @Override
    public abstract Builder newBuilder();

    public abstract static class Builder extends BaseDiscoveredBuilder<DiscoveredZCRobot, DiscoveredZCRobot.Builder> {
        public abstract DiscoveredZCRobot.Builder setHost(String host);

        public abstract DiscoveredZCRobot.Builder setPort(Integer port);

        @Override
        public abstract DiscoveredZCRobot build();
    }
}
