/*
 * Holds one discovered robot's address list, id, port and optional RobotDetails as immutable
 * fields. robotId and port must be non-null, both in the constructor and in the builder's setters.
 * Equality, hashing and toString cover all four fields. newBuilder() seeds a Builder from an
 * existing instance, so a caller can change one field and build a modified copy. build() first
 * reports every missing required property, then calls the
 * AutoValue_RobotDiscoveryConfigurationImpl constructor, which hands the values back to this
 * constructor.
 */
package cc.branerex.discovery.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.discovery.address.RobInetAddress;

import java.util.List;

abstract class $AutoValue_RobotDiscoveryConfigurationImpl extends RobotDiscoveryConfigurationImpl {

  private final List<RobInetAddress> inetAddresses;

  private final String robotId;

  private final Integer port;

  private final RobotDetails robotDetails;

  /**
   * robotId is checked before port, so when both are null the exception names robotId. The address
   * list is kept as the same reference the caller passed in.
   */
  $AutoValue_RobotDiscoveryConfigurationImpl(
      @Nullable List<RobInetAddress> inetAddresses,
      String robotId,
      Integer port,
      @Nullable RobotDetails robotDetails) {
    this.inetAddresses = inetAddresses;
    if (robotId == null) {
      throw new NullPointerException("Null robotId");
    }
    this.robotId = robotId;
    if (port == null) {
      throw new NullPointerException("Null port");
    }
    this.port = port;
    this.robotDetails = robotDetails;
  }

  @Nullable
  @Override
  List<RobInetAddress> inetAddresses() {
    return inetAddresses;
  }

  @NonNull
  @Override
  String robotId() {
    return robotId;
  }

  @Override
  Integer port() {
    return port;
  }

  @Nullable
  @Override
  RobotDetails robotDetails() {
    return robotDetails;
  }

  @Override
  public String toString() {
    return "RobotDiscoveryConfigurationImpl{"
        + "inetAddresses=" + inetAddresses + ", "
        + "robotId=" + robotId + ", "
        + "port=" + port + ", "
        + "robotDetails=" + robotDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotDiscoveryConfigurationImpl) {
      RobotDiscoveryConfigurationImpl that = (RobotDiscoveryConfigurationImpl) o;
      // robotId and port are dereferenced without a guard because the constructor rejects null for
      // both. The list and the details compare null-aware, and List.equals makes element order
      // matter.
      return (this.inetAddresses == null ? that.inetAddresses() == null : this.inetAddresses.equals(that.inetAddresses()))
          && this.robotId.equals(that.robotId())
          && this.port.equals(that.port())
          && (this.robotDetails == null ? that.robotDetails() == null : this.robotDetails.equals(that.robotDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the four fields in declaration order.
    // Only the two nullable fields need a null guard.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (inetAddresses == null) ? 0 : this.inetAddresses.hashCode();
    h$ *= 1000003;
    h$ ^= this.robotId.hashCode();
    h$ *= 1000003;
    h$ ^= this.port.hashCode();
    h$ *= 1000003;
    h$ ^= (robotDetails == null) ? 0 : this.robotDetails.hashCode();
    return h$;
  }

  @Override
  public RobotDiscoveryConfigurationImpl.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends RobotDiscoveryConfigurationImpl.Builder {
    private List<RobInetAddress> inetAddresses;
    private String robotId;
    private Integer port;
    private RobotDetails robotDetails;
    Builder() {
    }
    /**
     * Takes over all four values from the source, so building an unchanged copy gives an instance
     * equal to the source.
     */
    private Builder(RobotDiscoveryConfigurationImpl source) {
      this.inetAddresses = source.inetAddresses();
      this.robotId = source.robotId();
      this.port = source.port();
      this.robotDetails = source.robotDetails();
    }
    @Override
    public RobotDiscoveryConfigurationImpl.Builder setInetAddresses(@Nullable List<RobInetAddress> inetAddresses) {
      this.inetAddresses = inetAddresses;
      return this;
    }
    @Override
    public RobotDiscoveryConfigurationImpl.Builder setRobotId(String robotId) {
      // A null id is rejected here at once instead of being left for build() to report.
      if (robotId == null) {
        throw new NullPointerException("Null robotId");
      }
      this.robotId = robotId;
      return this;
    }
    @Override
    public RobotDiscoveryConfigurationImpl.Builder setPort(Integer port) {
      if (port == null) {
        throw new NullPointerException("Null port");
      }
      this.port = port;
      return this;
    }
    @Override
    public RobotDiscoveryConfigurationImpl.Builder setRobotDetails(@Nullable RobotDetails robotDetails) {
      this.robotDetails = robotDetails;
      return this;
    }
    @Override
    public RobotDiscoveryConfigurationImpl build() {
      // Collects the names of unset required fields so that a single exception lists them all. For
      // example, a builder where neither was set fails with "Missing required properties: robotId
      // port". Since the setters reject null, a field is null here only if its setter was never
      // called.
      String missing = "";
      if (this.robotId == null) {
        missing += " robotId";
      }
      if (this.port == null) {
        missing += " port";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RobotDiscoveryConfigurationImpl(
          this.inetAddresses,
          this.robotId,
          this.port,
          this.robotDetails);
    }
  }

}
