/*
 * Holds an immutable pair of an optional scanning flag and an optional list of WIFIScanResult
 * entries, with null-aware equality, hashing and a text form. Its Builder builds without any
 * checks, either from scratch or from an existing value via newBuilder.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_WIFIScanResults extends WIFIScanResults {

  private final Boolean scanning;

  private final List<WIFIScanResult> scan;

  $AutoValue_WIFIScanResults(
      @Nullable Boolean scanning,
      @Nullable List<WIFIScanResult> scan) {
    this.scanning = scanning;
    // The list reference is kept as given, so a null list and an empty list are different values
    // that compare unequal.
    this.scan = scan;
  }

  @Nullable
  @Override
  Boolean scanning() {
    return scanning;
  }

  @Nullable
  @Override
  List<WIFIScanResult> scan() {
    return scan;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, as in WIFIScanResults{scanning=null, scan=null}.
    return "WIFIScanResults{"
        + "scanning=" + scanning + ", "
        + "scan=" + scan
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WIFIScanResults) {
      WIFIScanResults that = (WIFIScanResults) o;
      return ((this.scanning == null) ? (that.scanning() == null) : this.scanning.equals(that.scanning()))
           && ((this.scan == null) ? (that.scan() == null) : this.scan.equals(that.scan()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null field adds 0 after the multiply, so with both fields null the hash is 1000003 *
    // 1000003, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (scanning == null) ? 0 : this.scanning.hashCode();
    h$ *= 1000003;
    h$ ^= (scan == null) ? 0 : this.scan.hashCode();
    return h$;
  }

  @Override
  public WIFIScanResults.Builder newBuilder() {
    return new $AutoValue_WIFIScanResults.Builder(this);
  }

  static final class Builder extends WIFIScanResults.Builder {
    private Boolean scanning;
    private List<WIFIScanResult> scan;

    Builder() {
    }

    private Builder(WIFIScanResults source) {
      this.scanning = source.scanning();
      this.scan = source.scan();
    }

    @Override
    public WIFIScanResults.Builder scanning(@Nullable Boolean scanning) {
      this.scanning = scanning;
      return this;
    }

    @Override
    public WIFIScanResults.Builder scan(@Nullable List<WIFIScanResult> scan) {
      this.scan = scan;
      return this;
    }

    @Override
    public WIFIScanResults build() {
      return new AutoValue_WIFIScanResults(
          this.scanning,
          this.scan);
    }
  }

}
