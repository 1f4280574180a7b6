/*
 * Holds a nullable status code string and a nullable validation pattern string as an immutable
 * pair. Equality compares the two values against any RecoveryInfo through its accessors, hashCode
 * mixes the same two fields, and newBuilder with Builder.build produces a copy with some values
 * replaced.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_RecoveryInfo extends RecoveryInfo {

  private final String statusCode;

  private final String validationPattern;

  $AutoValue_RecoveryInfo(
      @Nullable String statusCode,
      @Nullable String validationPattern) {
    this.statusCode = statusCode;
    this.validationPattern = validationPattern;
  }

  @Nullable
  @Override
  String statusCode() {
    return statusCode;
  }

  @Nullable
  @Override
  String validationPattern() {
    return validationPattern;
  }

  @Override
  public String toString() {
    return "RecoveryInfo{"
        + "statusCode=" + statusCode + ", "
        + "validationPattern=" + validationPattern
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecoveryInfo) {
      RecoveryInfo that = (RecoveryInfo) o;
      return ((this.statusCode == null) ? (that.statusCode() == null) : this.statusCode.equals(that.statusCode()))
           && ((this.validationPattern == null) ? (that.validationPattern() == null) : this.validationPattern.equals(that.validationPattern()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is preceded by a multiply, so order matters: with both fields null the steps give
    // 1000003, then 1000003 * 1000003, which overflows int and wraps to -721379959, and the XOR
    // with 0 leaves it there.
    h$ *= 1000003;
    h$ ^= (statusCode == null) ? 0 : this.statusCode.hashCode();
    h$ *= 1000003;
    h$ ^= (validationPattern == null) ? 0 : this.validationPattern.hashCode();
    return h$;
  }

  @Override
  public RecoveryInfo.Builder newBuilder() {
    return new $AutoValue_RecoveryInfo.Builder(this);
  }

  static final class Builder extends RecoveryInfo.Builder {
    private String statusCode;
    private String validationPattern;
    Builder() {
    }
    private Builder(RecoveryInfo source) {
      this.statusCode = source.statusCode();
      this.validationPattern = source.validationPattern();
    }
    @Override
    public RecoveryInfo.Builder statusCode(@Nullable String statusCode) {
      this.statusCode = statusCode;
      return this;
    }
    @Override
    public RecoveryInfo.Builder validationPattern(@Nullable String validationPattern) {
      this.validationPattern = validationPattern;
      return this;
    }
    @Override
    public RecoveryInfo build() {
      return new AutoValue_RecoveryInfo(
          this.statusCode,
          this.validationPattern);
    }
  }

}
