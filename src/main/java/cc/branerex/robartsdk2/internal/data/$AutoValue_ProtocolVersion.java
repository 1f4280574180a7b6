/*
 * Value type for a protocol version made of three required Integer parts: major, minor and patch
 * level. Nulls are refused at every entry point: the constructor and each Builder setter throw
 * NullPointerException naming the property, and build() throws IllegalStateException if any part
 * was never set. Because the fields cannot be null, equals and hashCode use them directly without
 * null checks.
 */
package cc.branerex.robartsdk2.internal.data;

abstract class $AutoValue_ProtocolVersion extends ProtocolVersion {

    private final Integer versionMajor;
    private final Integer versionMinor;
    private final Integer patchLevel;

    /**
     * Checks and assigns one field at a time; the first null argument stops construction with a
     * message such as Null versionMinor.
     */
    $AutoValue_ProtocolVersion(Integer versionMajor, Integer versionMinor, Integer patchLevel) {
        if (versionMajor == null) {
            throw new NullPointerException("Null versionMajor");
        }
        this.versionMajor = versionMajor;
        if (versionMinor == null) {
            throw new NullPointerException("Null versionMinor");
        }
        this.versionMinor = versionMinor;
        if (patchLevel == null) {
            throw new NullPointerException("Null patchLevel");
        }
        this.patchLevel = patchLevel;
    }

    @Override
    Integer versionMajor() {
        return versionMajor;
    }

    @Override
    Integer versionMinor() {
        return versionMinor;
    }

    @Override
    Integer patchLevel() {
        return patchLevel;
    }

    @Override
    public String toString() {
        return "ProtocolVersion{"
                + "versionMajor=" + versionMajor() + ", "
                + "versionMinor=" + versionMinor() + ", "
                + "patchLevel=" + patchLevel()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProtocolVersion) {
            ProtocolVersion that = (ProtocolVersion) o;
            // Reads this object's fields but the other side's accessors, so it matches any
            // ProtocolVersion with the same three numbers. Integer.equals compares values, so two
            // separately boxed 1s are equal.
            return (this.versionMajor.equals(that.versionMajor()))
                    && (this.versionMinor.equals(that.versionMinor()))
                    && (this.patchLevel.equals(that.patchLevel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.versionMajor.hashCode();
        h *= 1000003;
        h ^= this.versionMinor.hashCode();
        h *= 1000003;
        h ^= this.patchLevel.hashCode();
        return h;
    }

    @Override
    public ProtocolVersion.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends ProtocolVersion.Builder {
        private Integer versionMajor;
        private Integer versionMinor;
        private Integer patchLevel;

        Builder() {
        }

        /**
         * Copies three values that are all non-null, so build() on an unmodified copy succeeds.
         */
        private Builder(ProtocolVersion source) {
            this.versionMajor = source.versionMajor();
            this.versionMinor = source.versionMinor();
            this.patchLevel = source.patchLevel();
        }

        @Override
        public ProtocolVersion.Builder versionMajor(Integer versionMajor) {
            if (versionMajor == null) {
                throw new NullPointerException("Null versionMajor");
            }
            this.versionMajor = versionMajor;
            return this;
        }

        @Override
        public ProtocolVersion.Builder versionMinor(Integer versionMinor) {
            if (versionMinor == null) {
                throw new NullPointerException("Null versionMinor");
            }
            this.versionMinor = versionMinor;
            return this;
        }

        @Override
        public ProtocolVersion.Builder patchLevel(Integer patchLevel) {
            if (patchLevel == null) {
                throw new NullPointerException("Null patchLevel");
            }
            this.patchLevel = patchLevel;
            return this;
        }

        @Override
        public ProtocolVersion build() {
            // Collects the name of every unset part before failing. For example, a builder with
            // only versionMajor set throws with the message Missing required properties:
            // versionMinor patchLevel.
            String missing = "";
            if (this.versionMajor == null) {
                missing += " versionMajor";
            }
            if (this.versionMinor == null) {
                missing += " versionMinor";
            }
            if (this.patchLevel == null) {
                missing += " patchLevel";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ProtocolVersion(this.versionMajor, this.versionMinor, this.patchLevel);
        }
    }
}
