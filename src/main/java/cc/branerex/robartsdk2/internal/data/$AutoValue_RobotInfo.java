/*
 * Value type describing a robot: name, uniqueId, camlasUniqueId, model, firmware, the raw response
 * text and a list of Device entries, each of them nullable. Builder gathers these values, starting
 * empty or from an existing RobotInfo through newBuilder(), and build() hands all seven to
 * AutoValue_RobotInfo. equals and hashCode cover the same seven fields, and the nested Device
 * values are compared and hashed through the list by Device's own equals and hashCode.
 */
package cc.branerex.robartsdk2.internal.data;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_RobotInfo extends RobotInfo {

    private final String name;
    private final String uniqueId;
    private final String camlasUniqueId;
    private final String model;
    private final String firmware;
    private final String rawResponse;
    private final List<Device> devices;

    /**
     * Assigns each argument unchecked; the devices list is kept by reference.
     */
    $AutoValue_RobotInfo(@Nullable String name, @Nullable String uniqueId,
                   @Nullable String camlasUniqueId, @Nullable String model,
                   @Nullable String firmware, @Nullable String rawResponse,
                   @Nullable List<Device> devices) {
        this.name = name;
        this.uniqueId = uniqueId;
        this.camlasUniqueId = camlasUniqueId;
        this.model = model;
        this.firmware = firmware;
        this.rawResponse = rawResponse;
        this.devices = devices;
    }

    @Override
    @Nullable
    String name() {
        return name;
    }

    @Override
    @Nullable
    String uniqueId() {
        return uniqueId;
    }

    @Override
    @Nullable
    String camlasUniqueId() {
        return camlasUniqueId;
    }

    @Override
    @Nullable
    String model() {
        return model;
    }

    @Override
    @Nullable
    String firmware() {
        return firmware;
    }

    @Override
    @Nullable
    String rawResponse() {
        return rawResponse;
    }

    @Override
    @Nullable
    List<Device> devices() {
        return devices;
    }

    @Override
    public String toString() {
        return "RobotInfo{"
                + "name=" + name() + ", "
                + "uniqueId=" + uniqueId() + ", "
                + "camlasUniqueId=" + camlasUniqueId() + ", "
                + "model=" + model() + ", "
                + "firmware=" + firmware() + ", "
                + "rawResponse=" + rawResponse() + ", "
                + "devices=" + devices()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobotInfo) {
            RobotInfo that = (RobotInfo) o;
            return (this.name() == null ? that.name() == null : this.name().equals(that.name()))
                    && (this.uniqueId() == null ? that.uniqueId() == null :
                    this.uniqueId().equals(that.uniqueId()))
                    && (this.camlasUniqueId() == null ? that.camlasUniqueId() == null
                    : this.camlasUniqueId().equals(that.camlasUniqueId()))
                    && (this.model() == null ? that.model() == null :
                    this.model().equals(that.model()))
                    && (this.firmware() == null ? that.firmware() == null :
                    this.firmware().equals(that.firmware()))
                    && (this.rawResponse() == null ? that.rawResponse() == null :
                    this.rawResponse().equals(that.rawResponse()))
                    && (this.devices() == null ? that.devices() == null :
                    this.devices().equals(that.devices()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name() == null) ? 0 : name().hashCode();
        h *= 1000003;
        h ^= (uniqueId() == null) ? 0 : uniqueId().hashCode();
        h *= 1000003;
        h ^= (camlasUniqueId() == null) ? 0 : camlasUniqueId().hashCode();
        h *= 1000003;
        h ^= (model() == null) ? 0 : model().hashCode();
        h *= 1000003;
        h ^= (firmware() == null) ? 0 : firmware().hashCode();
        h *= 1000003;
        h ^= (rawResponse() == null) ? 0 : rawResponse().hashCode();
        h *= 1000003;
        h ^= (devices() == null) ? 0 : devices().hashCode();
        return h;
    }

    @Override
    public RobotInfo.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Fields start null, and neither the setters nor build() reject null, so a partly filled
     * RobotInfo is allowed.
     */
    static final class Builder extends RobotInfo.Builder {
        private String name;
        private String uniqueId;
        private String camlasUniqueId;
        private String model;
        private String firmware;
        private String rawResponse;
        private List<Device> devices;

        Builder() {
        }

        /**
         * Reads the source through its accessors, so any RobotInfo implementation can serve as a
         * starting point.
         */
        private Builder(RobotInfo source) {
            this.name = source.name();
            this.uniqueId = source.uniqueId();
            this.camlasUniqueId = source.camlasUniqueId();
            this.model = source.model();
            this.firmware = source.firmware();
            this.rawResponse = source.rawResponse();
            this.devices = source.devices();
        }

        @Override
        public RobotInfo.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public RobotInfo.Builder uniqueId(@Nullable String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        @Override
        public RobotInfo.Builder camlasUniqueId(@Nullable String camlasUniqueId) {
            this.camlasUniqueId = camlasUniqueId;
            return this;
        }

        @Override
        public RobotInfo.Builder model(@Nullable String model) {
            this.model = model;
            return this;
        }

        @Override
        public RobotInfo.Builder firmware(@Nullable String firmware) {
            this.firmware = firmware;
            return this;
        }

        @Override
        public RobotInfo.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public RobotInfo.Builder devices(@Nullable List<Device> devices) {
            this.devices = devices;
            return this;
        }

        @Override
        public RobotInfo build() {
            return new AutoValue_RobotInfo(this.name, this.uniqueId, this.camlasUniqueId,
                    this.model, this.firmware, this.rawResponse, this.devices);
        }
    }
}
