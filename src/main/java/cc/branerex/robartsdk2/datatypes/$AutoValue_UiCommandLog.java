/*
 * Holds an immutable pairing of an optional raw response string with a required list of
 * UiCommandLogEntry values, along with accessors, value-based equality, hashing and a text form.
 * The nested Builder starts empty or, through newBuilder, from an existing log. Its build() checks
 * that the entry list was set before it creates AutoValue_UiCommandLog. A null entry list is
 * rejected by the constructor, by the setter and by build().
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_UiCommandLog extends UiCommandLog {

  private final String rawResponse;

  private final List<UiCommandLogEntry> logEntries;

  $AutoValue_UiCommandLog(
      @Nullable String rawResponse,
      List<UiCommandLogEntry> logEntries) {
    // rawResponse may be null, but logEntries is checked, so a log always has a list, which may be
    // empty.
    this.rawResponse = rawResponse;
    if (logEntries == null) {
      throw new NullPointerException("Null logEntries");
    }
    this.logEntries = logEntries;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  List<UiCommandLogEntry> logEntries() {
    return logEntries;
  }

  @Override
  public String toString() {
    return "UiCommandLog{"
        + "rawResponse=" + rawResponse + ", "
        + "logEntries=" + logEntries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UiCommandLog) {
      UiCommandLog that = (UiCommandLog) o;
      // The other object is read through its accessors, so any UiCommandLog with equal values
      // matches; two null raw responses count as equal.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && (this.logEntries.equals(that.logEntries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null raw response adds 0. For example, null text with an empty list (whose hash is 1)
    // gives 1000003 * 1000003 ^ 1, with int overflow wrapping around.
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= logEntries.hashCode();
    return h$;
  }

  @Override
  public UiCommandLog.Builder newBuilder() {
    return new $AutoValue_UiCommandLog.Builder(this);
  }

  static final class Builder extends UiCommandLog.Builder {
    private String rawResponse;
    private List<UiCommandLogEntry> logEntries;

    Builder() {
    }

    private Builder(UiCommandLog source) {
      this.rawResponse = source.rawResponse();
      // The list reference is shared with the source log, not copied.
      this.logEntries = source.logEntries();
    }

    @Override
    public UiCommandLog.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }

    @Override
    public UiCommandLog.Builder logEntries(List<UiCommandLogEntry> logEntries) {
      if (logEntries == null) {
        throw new NullPointerException("Null logEntries");
      }
      this.logEntries = logEntries;
      return this;
    }

    @Override
    public UiCommandLog build() {
      String missing = "";
      if (this.logEntries == null) {
        missing += " logEntries";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UiCommandLog(
          this.rawResponse,
          this.logEntries);
    }
  }

}
