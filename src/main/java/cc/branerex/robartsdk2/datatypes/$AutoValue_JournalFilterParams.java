/*
 * Carries the filters for a journal query: a unit and an optional since and until date, any of
 * which may be null. Values enter through the nested Builder's chained setters and are fixed once
 * build() runs. newBuilder() reloads a builder from an existing filter so one field can be
 * changed. All three fields take part in equals and hashCode.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_JournalFilterParams extends JournalFilterParams {

  private final JournalUnit unit;

  private final Date since;

  private final Date until;

  /**
   * Nothing here compares since with until, so any pair, including since later than until or both
   * null, is stored as given.
   */
  $AutoValue_JournalFilterParams(
      @Nullable JournalUnit unit,
      @Nullable Date since,
      @Nullable Date until) {
    this.unit = unit;
    this.since = since;
    this.until = until;
  }

  @Nullable
  @Override
  JournalUnit unit() {
    return unit;
  }

  @Nullable
  @Override
  Date since() {
    return since;
  }

  @Nullable
  @Override
  Date until() {
    return until;
  }

  @Override
  public String toString() {
    return "JournalFilterParams{"
        + "unit=" + unit
        + ", since=" + since
        + ", until=" + until
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JournalFilterParams) {
      JournalFilterParams that = (JournalFilterParams) o;
      // Dates are compared by instant and the unit by its own equals; a null field matches only a
      // null field on the other side.
      return (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
           && (this.since == null ? that.since() == null : this.since.equals(that.since()))
           && (this.until == null ? that.until() == null : this.until.equals(that.until()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For all fields null: 1 times 1000003 is 1000003, XOR 0 keeps it, and the later products and
    // XORs with 0 wrap in int, giving a fixed value shared by every empty filter.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (since == null) ? 0 : since.hashCode();
    h$ *= 1000003;
    h$ ^= (until == null) ? 0 : until.hashCode();
    return h$;
  }

  @Override
  public JournalFilterParams.Builder newBuilder() {
    // The builder starts with this filter's unit and dates, so a call such as
    // newBuilder().until(d).build() changes only the end date.
    return new $AutoValue_JournalFilterParams.Builder(this);
  }

  static final class Builder extends JournalFilterParams.Builder {
    private JournalUnit unit;
    private Date since;
    private Date until;
    Builder() {
    }
    private Builder(JournalFilterParams source) {
      this.unit = source.unit();
      this.since = source.since();
      this.until = source.until();
    }
    @Override
    public JournalFilterParams.Builder unit(@Nullable JournalUnit unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public JournalFilterParams.Builder since(@Nullable Date since) {
      this.since = since;
      return this;
    }
    @Override
    public JournalFilterParams.Builder until(@Nullable Date until) {
      this.until = until;
      return this;
    }
    @Override
    public JournalFilterParams build() {
      // since comes before until in the argument list, matching the constructor, so the two Date
      // arguments must not be swapped.
      return new AutoValue_JournalFilterParams(
          this.unit,
          this.since,
          this.until);
    }
  }

}
