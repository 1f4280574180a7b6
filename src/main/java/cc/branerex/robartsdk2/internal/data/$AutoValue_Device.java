/*
 * Value type for a device record with four nullable strings: name, model, id and firmware.
 * Instances come from Builder, which starts either empty or from an existing Device through
 * newBuilder(), and build() hands the four values to AutoValue_Device. Equality and hash code
 * cover all four fields and treat two nulls as equal.
 */
package cc.branerex.robartsdk2.internal.data;

import androidx.annotation.Nullable;

abstract class $AutoValue_Device extends Device {

    private final String name;
    private final String model;
    private final String id;
    private final String firmware;

    /**
     * Stores the values as given; any of them may be null.
     */
    $AutoValue_Device(@Nullable String name, @Nullable String model,
                @Nullable String id, @Nullable String firmware) {
        this.name = name;
        this.model = model;
        this.id = id;
        this.firmware = firmware;
    }

    @Nullable
    @Override
    String name() {
        return name;
    }

    @Nullable
    @Override
    String model() {
        return model;
    }

    @Nullable
    @Override
    String id() {
        return id;
    }

    @Nullable
    @Override
    String firmware() {
        return firmware;
    }

    @Override
    public String toString() {
        return "Device{"
                + "name=" + name() + ", "
                + "model=" + model() + ", "
                + "id=" + id() + ", "
                + "firmware=" + firmware()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Device) {
            Device that = (Device) o;
            return (this.name() == null ? that.name() == null : this.name().equals(that.name()))
                    && (this.model() == null ? that.model() == null :
                    this.model().equals(that.model()))
                    && (this.id() == null ? that.id() == null : this.id().equals(that.id()))
                    && (this.firmware() == null ? that.firmware() == null :
                    this.firmware().equals(that.firmware()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name() == null) ? 0 : name().hashCode();
        h *= 1000003;
        h ^= (model() == null) ? 0 : model().hashCode();
        h *= 1000003;
        h ^= (id() == null) ? 0 : id().hashCode();
        h *= 1000003;
        h ^= (firmware() == null) ? 0 : firmware().hashCode();
        return h;
    }

    @Override
    public Device.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable holder with no required field, so build() on an empty builder gives a Device whose
     * fields are all null.
     */
    static final class Builder extends Device.Builder {
        private String name;
        private String model;
        private String id;
        private String firmware;

        Builder() {
        }

        private Builder(Device source) {
            this.name = source.name();
            this.model = source.model();
            this.id = source.id();
            this.firmware = source.firmware();
        }

        @Override
        public Device.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public Device.Builder model(@Nullable String model) {
            this.model = model;
            return this;
        }

        @Override
        public Device.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Override
        public Device.Builder firmware(@Nullable String firmware) {
            this.firmware = firmware;
            return this;
        }

        @Override
        public Device build() {
            return new AutoValue_Device(this.name, this.model, this.id, this.firmware);
        }
    }
}
