/*
 * Immutable value holding an address type string and an IP address string, both nullable, with
 * value-based equals, hashCode and toString. Its accessors are protected, so outside code reads
 * them only through subclasses or this package. The builder copies or sets both fields and builds
 * without checks.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_NetworkAddress extends NetworkAddress {

  private final String addressType;
  private final String ipAddress;

  /**
   * Accepts null for either field, with no validation of the address text or type.
   */
  $AutoValue_NetworkAddress(
      @Nullable String addressType,
      @Nullable String ipAddress) {
    this.addressType = addressType;
    this.ipAddress = ipAddress;
  }

  @Nullable
  @Override
  protected String addressType() {
    return addressType;
  }

  @Nullable
  @Override
  protected String ipAddress() {
    return ipAddress;
  }

  @Override
  public String toString() {
    return "NetworkAddress{"
        + "addressType=" + addressType + ", "
        + "ipAddress=" + ipAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkAddress) {
      NetworkAddress that = (NetworkAddress) o;
      // Address strings are compared exactly with String.equals, so differences in case or
      // formatting make two addresses unequal.
      return (this.addressType == null ? that.addressType() == null : this.addressType.equals(that.addressType()))
          && (this.ipAddress == null ? that.ipAddress() == null : this.ipAddress.equals(that.ipAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null the loop yields 1000003 * 1000003 as an int, which overflows and
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (addressType == null) ? 0 : this.addressType.hashCode();
    h$ *= 1000003;
    h$ ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    return h$;
  }

  @Override
  public NetworkAddress.Builder newBuilder() {
    return new $AutoValue_NetworkAddress.Builder(this);
  }

  static final class Builder extends NetworkAddress.Builder {
    private String addressType;
    private String ipAddress;
    Builder() {
    }
    /**
     * Copies both strings from the source so that newBuilder edits start from the existing values.
     */
    private Builder(NetworkAddress source) {
      this.addressType = source.addressType();
      this.ipAddress = source.ipAddress();
    }
    @Override
    public NetworkAddress.Builder addressType(@Nullable String addressType) {
      this.addressType = addressType;
      return this;
    }
    @Override
    public NetworkAddress.Builder ipAddress(@Nullable String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public NetworkAddress build() {
      return new AutoValue_NetworkAddress(
          this.addressType,
          this.ipAddress);
    }
  }

}
