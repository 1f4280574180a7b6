/*
 * Wraps a Wi-Fi scan reply as a nullable scanning flag plus a nullable list of scan entries,
 * mapped to the JSON keys scanning and scan through Gson only. Unlike the other response types
 * here, it has no Moshi @Json names. Values are fixed at construction, and the Builder and
 * newBuilder() follow the same copy-then-build pattern.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$$AutoValue_BluetoothWIFIScanResults extends BluetoothWIFIScanResults {

  private final Boolean scanning;
  /**
   * This class stores the list reference it receives without copying it, so the list's contents
   * are not frozen by the final field.
   */
  private final List<BluetoothWIFIScanResultResponse> scan;

  $$$AutoValue_BluetoothWIFIScanResults(
      @Nullable Boolean scanning,
      @Nullable List<BluetoothWIFIScanResultResponse> scan) {
    this.scanning = scanning;
    this.scan = scan;
  }

  @SerializedName("scanning")
  @Nullable
  @Override
  Boolean scanning() {
    return scanning;
  }

  @SerializedName("scan")
  @Nullable
  @Override
  List<BluetoothWIFIScanResultResponse> scan() {
    return scan;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BluetoothWIFIScanResults) {
      BluetoothWIFIScanResults that = (BluetoothWIFIScanResults) o;
      // Delegates to List.equals, which compares element by element in order. The same entries in
      // a different order therefore make two results unequal.
      return ((this.scanning == null) ? (that.scanning() == null) : this.scanning.equals(that.scanning()))
          && ((this.scan == null) ? (that.scan() == null) : this.scan.equals(that.scan()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (scanning == null) ? 0 : this.scanning.hashCode();
    h$ *= 1000003;
    h$ ^= (scan == null) ? 0 : this.scan.hashCode();
    return h$;
  }

  @Override
  public BluetoothWIFIScanResults.Builder newBuilder() {
    return new $$$AutoValue_BluetoothWIFIScanResults.Builder(this);
  }

  static final class Builder extends BluetoothWIFIScanResults.Builder {
    private Boolean scanning;
    private List<BluetoothWIFIScanResultResponse> scan;
    Builder() {
    }
    private Builder(BluetoothWIFIScanResults source) {
      this.scanning = source.scanning();
      this.scan = source.scan();
    }
    @Override
    public BluetoothWIFIScanResults.Builder scanning(@Nullable Boolean scanning) {
      this.scanning = scanning;
      return this;
    }
    @Override
    public BluetoothWIFIScanResults.Builder scan(@Nullable List<BluetoothWIFIScanResultResponse> scan) {
      this.scan = scan;
      return this;
    }
    @Override
    public BluetoothWIFIScanResults build() {
      return new AutoValue_BluetoothWIFIScanResults(
          this.scanning,
          this.scan);
    }
  }

}
