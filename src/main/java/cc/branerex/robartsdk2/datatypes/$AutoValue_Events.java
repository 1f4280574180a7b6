/*
 * Pairs an optional raw response text with a required list of Event values. Equality needs both an
 * equal raw text, where two nulls count as equal, and equal lists. The hash folds both, raw text
 * first, with null text adding 0. The Builder requires events: a null list is refused by the
 * setter, and build() reports it as missing if never set.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Events extends Events {

  private final String rawResponse;

  private final List<Event> events;

  $AutoValue_Events(
      @Nullable String rawResponse,
      List<Event> events) {
    this.rawResponse = rawResponse;
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  List<Event> events() {
    return events;
  }

  @Override
  public String toString() {
    return "Events{"
         + "rawResponse=" + rawResponse + ", "
         + "events=" + events
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Events) {
      Events that = (Events) o;
      // The raw text takes part in equality, so two values with equal event lists but raw strings
      // that differ even in one space are not equal.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && this.events.equals(that.events());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h = h * 1000003 ^ (this.rawResponse == null ? 0 : this.rawResponse.hashCode());
    // events needs no null guard because the constructor refuses a null list.
    h = h * 1000003 ^ this.events.hashCode();
    return h;
  }

  @Override
  public Events.Builder newBuilder() {
    return new $AutoValue_Events.Builder(this);
  }

  static final class Builder extends Events.Builder {
    private String rawResponse;
    private List<Event> events;
    Builder() {
    }
    private Builder(Events source) {
      this.rawResponse = source.rawResponse();
      // Shares the source's list reference, so changes to that list show in both values.
      this.events = source.events();
    }
    @Override
    public Events.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public Events.Builder events(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public Events build() {
      String missing = "";
      // An empty list passes and only an unset one fails, with the message "Missing required
      // properties: events".
      if (this.events == null) {
        missing += " events";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Events(
          this.rawResponse,
          this.events);
    }
  }

}
