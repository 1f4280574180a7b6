/*
 * Immutable value pairing a nullable MAC address string with a nullable list of NetworkAddress
 * entries, with value-based equals, hashCode and toString. The builder is seeded empty or from an
 * instance by newBuilder, and build passes both fields to the AutoValue_NetworkStatus constructor
 * with no required-property check.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_NetworkStatus extends NetworkStatus {

  private final String macAddress;
  private final List<NetworkAddress> networkAddresses;

  /**
   * Both fields are stored as given, so a missing MAC address or address list is allowed.
   */
  $AutoValue_NetworkStatus(
      @Nullable String macAddress,
      @Nullable List<NetworkAddress> networkAddresses) {
    this.macAddress = macAddress;
    this.networkAddresses = networkAddresses;
  }

  @Nullable
  @Override
  String macAddress() {
    return macAddress;
  }

  @Nullable
  @Override
  List<NetworkAddress> networkAddresses() {
    return networkAddresses;
  }

  @Override
  public String toString() {
    return "NetworkStatus{"
        + "macAddress=" + macAddress + ", "
        + "networkAddresses=" + networkAddresses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkStatus) {
      NetworkStatus that = (NetworkStatus) o;
      // The address lists compare in order, through each NetworkAddress's equals, so the same
      // addresses in a different order are unequal.
      return (this.macAddress == null ? that.macAddress() == null : this.macAddress.equals(that.macAddress()))
          && (this.networkAddresses == null ? that.networkAddresses() == null : this.networkAddresses.equals(that.networkAddresses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field adds 0; the list hash itself depends on element order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (macAddress == null) ? 0 : this.macAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (networkAddresses == null) ? 0 : this.networkAddresses.hashCode();
    return h$;
  }

  @Override
  public NetworkStatus.Builder newBuilder() {
    return new $AutoValue_NetworkStatus.Builder(this);
  }

  static final class Builder extends NetworkStatus.Builder {
    private String macAddress;
    private List<NetworkAddress> networkAddresses;
    Builder() {
    }
    /**
     * Takes the source's list reference as returned, with no copy.
     */
    private Builder(NetworkStatus source) {
      this.macAddress = source.macAddress();
      this.networkAddresses = source.networkAddresses();
    }
    @Override
    public NetworkStatus.Builder macAddress(@Nullable String macAddress) {
      this.macAddress = macAddress;
      return this;
    }
    @Override
    public NetworkStatus.Builder networkAddresses(@Nullable List<NetworkAddress> networkAddresses) {
      this.networkAddresses = networkAddresses;
      return this;
    }
    @Override
    public NetworkStatus build() {
      return new AutoValue_NetworkStatus(
          this.macAddress,
          this.networkAddresses);
    }
  }

}
