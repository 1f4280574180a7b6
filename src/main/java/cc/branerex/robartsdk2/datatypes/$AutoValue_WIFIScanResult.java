/*
 * Holds one immutable Wi-Fi scan record of eight optional values: ssid and rawSsid, bssid,
 * channel, protocol, two cipher strings and rssi. Nothing is validated: the constructor, the
 * setters and build() all accept null, so a Builder with nothing set still builds an all-null
 * record. newBuilder copies an existing record into a Builder for editing. Equality treats two
 * nulls in the same field as equal, and hashing gives a null field a contribution of 0.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_WIFIScanResult extends WIFIScanResult {

  private final String ssid;

  private final String rawSsid;

  private final String bssid;

  private final Integer channel;

  private final String protocol;

  private final String pairwiseChiper;

  private final String groupChiper;

  private final Integer rssi;

  /**
   * Arguments are stored exactly as passed. Several parameters share a type, so swapping two
   * String arguments such as ssid and rawSsid raises no error.
   */
  $AutoValue_WIFIScanResult(
      @Nullable String ssid,
      @Nullable String rawSsid,
      @Nullable String bssid,
      @Nullable Integer channel,
      @Nullable String protocol,
      @Nullable String pairwiseChiper,
      @Nullable String groupChiper,
      @Nullable Integer rssi) {
    this.ssid = ssid;
    this.rawSsid = rawSsid;
    this.bssid = bssid;
    this.channel = channel;
    this.protocol = protocol;
    this.pairwiseChiper = pairwiseChiper;
    this.groupChiper = groupChiper;
    this.rssi = rssi;
  }

  @Nullable
  @Override
  String ssid() {
    return ssid;
  }

  @Nullable
  @Override
  String rawSsid() {
    return rawSsid;
  }

  @Nullable
  @Override
  String bssid() {
    return bssid;
  }

  @Nullable
  @Override
  Integer channel() {
    return channel;
  }

  @Nullable
  @Override
  String protocol() {
    return protocol;
  }

  @Nullable
  @Override
  String pairwiseChiper() {
    return pairwiseChiper;
  }

  @Nullable
  @Override
  String groupChiper() {
    return groupChiper;
  }

  @Nullable
  @Override
  Integer rssi() {
    return rssi;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WIFIScanResult) {
      WIFIScanResult that = (WIFIScanResult) o;
      // Each field is compared null-aware through the other object's accessors, and the && chain
      // stops at the first field that differs. Two results are equal only when all eight fields
      // match; for example, the same ssid with a different rssi compares unequal.
      return ((this.ssid == null) ? (that.ssid() == null) : this.ssid.equals(that.ssid()))
           && ((this.rawSsid == null) ? (that.rawSsid() == null) : this.rawSsid.equals(that.rawSsid()))
           && ((this.bssid == null) ? (that.bssid() == null) : this.bssid.equals(that.bssid()))
           && ((this.channel == null) ? (that.channel() == null) : this.channel.equals(that.channel()))
           && ((this.protocol == null) ? (that.protocol() == null) : this.protocol.equals(that.protocol()))
           && ((this.pairwiseChiper == null) ? (that.pairwiseChiper() == null) : this.pairwiseChiper.equals(that.pairwiseChiper()))
           && ((this.groupChiper == null) ? (that.groupChiper() == null) : this.groupChiper.equals(that.groupChiper()))
           && ((this.rssi == null) ? (that.rssi() == null) : this.rssi.equals(that.rssi()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eight fields in declaration order: multiply the running value by 1000003, then XOR
    // in the field's hash, or 0 for null. An all-null record therefore hashes to 1000003 raised to
    // the eighth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ssid == null) ? 0 : this.ssid.hashCode();
    h$ *= 1000003;
    h$ ^= (rawSsid == null) ? 0 : this.rawSsid.hashCode();
    h$ *= 1000003;
    h$ ^= (bssid == null) ? 0 : this.bssid.hashCode();
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : this.channel.hashCode();
    h$ *= 1000003;
    h$ ^= (protocol == null) ? 0 : this.protocol.hashCode();
    h$ *= 1000003;
    h$ ^= (pairwiseChiper == null) ? 0 : this.pairwiseChiper.hashCode();
    h$ *= 1000003;
    h$ ^= (groupChiper == null) ? 0 : this.groupChiper.hashCode();
    h$ *= 1000003;
    h$ ^= (rssi == null) ? 0 : this.rssi.hashCode();
    return h$;
  }

  @Override
  public WIFIScanResult.Builder newBuilder() {
    return new $AutoValue_WIFIScanResult.Builder(this);
  }

  static final class Builder extends WIFIScanResult.Builder {
    private String ssid;
    private String rawSsid;
    private String bssid;
    private Integer channel;
    private String protocol;
    private String pairwiseChiper;
    private String groupChiper;
    private Integer rssi;

    Builder() {
    }

    /**
     * Copies all eight values, nulls included, so a rebuilt record differs only in the fields the
     * caller then sets.
     */
    private Builder(WIFIScanResult source) {
      this.ssid = source.ssid();
      this.rawSsid = source.rawSsid();
      this.bssid = source.bssid();
      this.channel = source.channel();
      this.protocol = source.protocol();
      this.pairwiseChiper = source.pairwiseChiper();
      this.groupChiper = source.groupChiper();
      this.rssi = source.rssi();
    }

    /**
     * The setters never reject null, so passing null clears a value carried over by newBuilder.
     */
    @Override
    public WIFIScanResult.Builder ssid(@Nullable String ssid) {
      this.ssid = ssid;
      return this;
    }

    @Override
    public WIFIScanResult.Builder rawSsid(@Nullable String rawSsid) {
      this.rawSsid = rawSsid;
      return this;
    }

    @Override
    public WIFIScanResult.Builder bssid(@Nullable String bssid) {
      this.bssid = bssid;
      return this;
    }

    @Override
    public WIFIScanResult.Builder channel(@Nullable Integer channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public WIFIScanResult.Builder protocol(@Nullable String protocol) {
      this.protocol = protocol;
      return this;
    }

    @Override
    public WIFIScanResult.Builder pairwiseChiper(@Nullable String pairwiseChiper) {
      this.pairwiseChiper = pairwiseChiper;
      return this;
    }

    @Override
    public WIFIScanResult.Builder groupChiper(@Nullable String groupChiper) {
      this.groupChiper = groupChiper;
      return this;
    }

    @Override
    public WIFIScanResult.Builder rssi(@Nullable Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    @Override
    public WIFIScanResult build() {
      // No required-field check is needed because every field is optional, so the stored values go
      // straight to AutoValue_WIFIScanResult in constructor order.
      return new AutoValue_WIFIScanResult(
          this.ssid,
          this.rawSsid,
          this.bssid,
          this.channel,
          this.protocol,
          this.pairwiseChiper,
          this.groupChiper,
          this.rssi);
    }
  }

}
