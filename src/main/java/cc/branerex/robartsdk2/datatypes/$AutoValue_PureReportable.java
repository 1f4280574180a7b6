/*
 * Wraps a single nullable raw response string as an immutable value, with equality, hashing and
 * text form all based on that one field and a Builder for making altered copies.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_PureReportable extends PureReportable {

  private final String rawResponse;

  $AutoValue_PureReportable(
      @Nullable String rawResponse) {
    this.rawResponse = rawResponse;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  public String toString() {
    return "PureReportable{"
        + "rawResponse=" + rawResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PureReportable) {
      PureReportable that = (PureReportable) o;
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With rawResponse null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the string's own hash
    // is XORed into 1000003.
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    return h$;
  }

  @Override
  public PureReportable.Builder newBuilder() {
    return new $AutoValue_PureReportable.Builder(this);
  }

  static final class Builder extends PureReportable.Builder {
    private String rawResponse;
    Builder() {
    }
    /**
     * Copies the source's value so the new builder starts from it; later setter calls change only
     * the builder, never the source.
     */
    private Builder(PureReportable source) {
      this.rawResponse = source.rawResponse();
    }
    @Override
    public PureReportable.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public PureReportable build() {
      return new AutoValue_PureReportable(
          this.rawResponse);
    }
  }

}
