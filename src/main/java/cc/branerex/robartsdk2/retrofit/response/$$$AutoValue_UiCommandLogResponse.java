/*
 * Holds a command log as a required list of UiCommandLogEntryResponse items. A null list is
 * refused in three places: the constructor and the Builder setter throw NullPointerException, and
 * build throws IllegalStateException if the list was never set. equals and hashCode depend only on
 * the list, and newBuilder starts a Builder from the current list.
 */
package cc.branerex.robartsdk2.retrofit.response;

import java.util.List;

abstract class $$$AutoValue_UiCommandLogResponse extends UiCommandLogResponse {

  private final List<UiCommandLogEntryResponse> logEntries;

  $$$AutoValue_UiCommandLogResponse(
      List<UiCommandLogEntryResponse> logEntries) {
    // The constructor repeats the null check, so no instance can hold a null list, whichever path
    // created it.
    if (logEntries == null) {
      throw new NullPointerException("Null logEntries");
    }
    // The reference is stored as given and returned by logEntries(), so later changes to that list
    // show through this object.
    this.logEntries = logEntries;
  }

  @Override
  List<UiCommandLogEntryResponse> logEntries() {
    return logEntries;
  }

  @Override
  public String toString() {
    return "UiCommandLogResponse{"
        + "logEntries=" + logEntries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UiCommandLogResponse) {
      UiCommandLogResponse that = (UiCommandLogResponse) o;
      return (this.logEntries.equals(that.logEntries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field the fold reduces to 1000003 ^ logEntries.hashCode().
    h ^= this.logEntries.hashCode();
    return h;
  }

  @Override
  public UiCommandLogResponse.Builder newBuilder() {
    return new $$$AutoValue_UiCommandLogResponse.Builder(this);
  }

  static final class Builder extends UiCommandLogResponse.Builder {
    private List<UiCommandLogEntryResponse> logEntries;

    Builder() {
    }

    private Builder(UiCommandLogResponse source) {
      // Taking the source's list reference means build never fails for a builder started from an
      // existing instance.
      this.logEntries = source.logEntries();
    }

    @Override
    public UiCommandLogResponse.Builder logEntries(List<UiCommandLogEntryResponse> logEntries) {
      if (logEntries == null) {
        throw new NullPointerException("Null logEntries");
      }
      this.logEntries = logEntries;
      return this;
    }

    @Override
    public UiCommandLogResponse build() {
      // Each unset property name is appended with a leading space, so the message reads "Missing
      // required properties: logEntries".
      String missing = "";
      if (this.logEntries == null) {
        missing += " logEntries";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UiCommandLogResponse(
          this.logEntries);
    }
  }

}
