/*
 * Immutable value type holding one required username string for an STSK request, with value-based
 * equality and a builder whose build() creates the final AutoValue_IotRequestSTSK class. The
 * constructor and the builder setter both reject null, so every instance holds a non-null
 * username.
 */
package cc.branerex.app.retrofit.request;

abstract class $AutoValue_IotRequestSTSK extends IotRequestSTSK {

    private final String stskUsername;

    $AutoValue_IotRequestSTSK(
            String stskUsername) {
        if (stskUsername == null) {
            throw new NullPointerException("Null stskUsername");
        }
        this.stskUsername = stskUsername;
    }

    @Override
    String stskUsername() {
        return stskUsername;
    }

    @Override
    public String toString() {
        return "IotRequestSTSK{"
                + "stskUsername=" + stskUsername
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IotRequestSTSK) {
            IotRequestSTSK that = (IotRequestSTSK) o;
            // No null guard is needed because the constructor has already refused a null username.
            return (this.stskUsername.equals(that.stskUsername()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (1 * 1000003) ^ username.hashCode(), so two requests with equal usernames
        // hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.stskUsername.hashCode();
        return h;
    }

    @Override
    public IotRequestSTSK.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends IotRequestSTSK.Builder {
        private String stskUsername;
        Builder() {
        }
        private Builder(IotRequestSTSK source) {
            this.stskUsername = source.stskUsername();
        }
        @Override
        public IotRequestSTSK.Builder stskUsername(String stskUsername) {
            if (stskUsername == null) {
                throw new NullPointerException("Null stskUsername");
            }
            this.stskUsername = stskUsername;
            return this;
        }
        @Override
        public IotRequestSTSK build() {
            String missing = "";
            // A builder made with the no-argument constructor and never given a username fails
            // here with "Missing required properties: stskUsername".
            if (this.stskUsername == null) {
                missing += " stskUsername";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_IotRequestSTSK(
                    this.stskUsername);
        }
    }

}
