/*
 * Immutable value implementation of DiscoveredZCRobot with a builder. uniqueId is required and
 * rejected when null in both the constructor and the setter, while name, host and port may be
 * null. equals, hashCode and toString use all four fields. newBuilder copies an instance into a
 * mutable builder, so a changed copy can be built without touching the original.
 */
package cc.branerex.robartsdk2.discovery.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_DiscoveredZCRobot extends DiscoveredZCRobot {

  private final String name;

  private final String uniqueId;

  @Nullable
  private final String host;

  @Nullable
  private final Integer port;

  $AutoValue_DiscoveredZCRobot(
      @Nullable String name,
      String uniqueId,
      @Nullable String host,
      @Nullable Integer port) {
    this.name = name;
    // This check lets equals and hashCode dereference uniqueId without a null guard.
    if (uniqueId == null) {
      throw new NullPointerException("Null uniqueId");
    }
    this.uniqueId = uniqueId;
    this.host = host;
    this.port = port;
  }

  @Nullable
  @Override
  String name() {
    return name;
  }

  @Override
  String uniqueId() {
    return uniqueId;
  }

  @Nullable
  @Override
  protected String host() {
    return host;
  }

  @Nullable
  @Override
  protected Integer port() {
    return port;
  }

  @Override
  public String toString() {
    return "DiscoveredZCRobot{"
        + "name=" + name + ", "
        + "uniqueId=" + uniqueId + ", "
        + "host=" + host + ", "
        + "port=" + port
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any DiscoveredZCRobot, so an instance of another subclass
    // with the same four values is equal. A nullable field matches only when both sides are null
    // or equal.
    if (o instanceof DiscoveredZCRobot) {
      DiscoveredZCRobot that = (DiscoveredZCRobot) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.uniqueId.equals(that.uniqueId()))
           && ((this.host == null) ? (that.host() == null) : this.host.equals(that.host()))
           && ((this.port == null) ? (that.port() == null) : this.port.equals(that.port()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over the fields in the same order as equals, with null fields contributing
    // 0, so equal objects always get equal hashes; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= uniqueId.hashCode();
    h$ *= 1000003;
    h$ ^= (host == null) ? 0 : host.hashCode();
    h$ *= 1000003;
    h$ ^= (port == null) ? 0 : port.hashCode();
    return h$;
  }

  @Override
  public DiscoveredZCRobot.Builder newBuilder() {
    // The new builder starts with all four current values, so calling build() on it succeeds
    // without setting uniqueId again.
    return new $AutoValue_DiscoveredZCRobot.Builder(this);
  }

  static final class Builder extends DiscoveredZCRobot.Builder {
    private String name;
    private String uniqueId;
    private String host;
    private Integer port;
    /**
     * A fresh builder leaves uniqueId null, so build() fails until setUniqueId is called.
     */
    Builder() {
    }
    private Builder(DiscoveredZCRobot source) {
      this.name = source.name();
      this.uniqueId = source.uniqueId();
      this.host = source.host();
      this.port = source.port();
    }
    @Override
    public DiscoveredZCRobot.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public DiscoveredZCRobot.Builder setUniqueId(String uniqueId) {
      if (uniqueId == null) {
        throw new NullPointerException("Null uniqueId");
      }
      this.uniqueId = uniqueId;
      return this;
    }
    @Override
    public DiscoveredZCRobot.Builder setHost(@Nullable String host) {
      this.host = host;
      return this;
    }
    @Override
    public DiscoveredZCRobot.Builder setPort(@Nullable Integer port) {
      this.port = port;
      return this;
    }
    @Override
    public DiscoveredZCRobot build() {
      // Collects the names of unset required properties. uniqueId is the only one, so a build with
      // no name, host or port still succeeds.
      String missing = "";
      if (this.uniqueId == null) {
        missing += " uniqueId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DiscoveredZCRobot(
          this.name,
          this.uniqueId,
          this.host,
          this.port);
    }
  }

}
