/*
 * Holds the seven nullable schedule time fields and gives ScheduleDateResponse its value
 * behaviour: field storage, accessors carrying the JSON key names, toString, equals, hashCode and
 * a mutable Builder. newBuilder copies an instance into a Builder, and each setter overwrites one
 * field. build then passes all seven values to AutoValue_ScheduleDateResponse in declaration
 * order, so building a changed copy never alters its source.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ScheduleDateResponse extends ScheduleDateResponse {

  /**
   * The list is stored as the reference passed in; it is not copied.
   */
  private final List<Integer> daysOfWeek;
  private  final Integer year;
  private  final Integer month;
  private  final Integer day;
  private  final Integer hour;
  private  final Integer minute;
  private  final Integer second;

  $$$AutoValue_ScheduleDateResponse(
      @Nullable List<Integer> daysOfWeek,
      @Nullable Integer year,
      @Nullable Integer month,
      @Nullable Integer day,
      @Nullable Integer hour,
      @Nullable Integer minute,
      @Nullable Integer second) {
    this.daysOfWeek = daysOfWeek;
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  @Nullable
  @SerializedName("days_of_week")
  @Json(name = "days_of_week")
  @Override
  List<Integer> daysOfWeek() {
    return daysOfWeek;
  }

  @Nullable
  @SerializedName("year")
  @Json(name = "year")
  @Override
  Integer year() {
    return year;
  }

  @Nullable
  @SerializedName("month")
  @Json(name = "month")
  @Override
  Integer month() {
    return month;
  }

  @Nullable
  @SerializedName("day")
  @Json(name = "day")
  @Override
  Integer day() {
    return day;
  }

  @Nullable
  @SerializedName("hour")
  @Json(name = "hour")
  @Override
  Integer hour() {
    return hour;
  }

  /**
   * The JSON key is "min", not "minute"; renaming it breaks parsing for both Moshi and Gson
   * payloads.
   */
  @Nullable
  @SerializedName("min")
  @Json(name = "min")
  @Override
  Integer minute() {
    return minute;
  }

  /**
   * The key is the short form "sec", matching the "min" key above.
   */
  @Nullable
  @SerializedName("sec")
  @Json(name = "sec")
  @Override
  Integer second() {
    return second;
  }

  /**
   * Unset fields print as "null", for example "year=null".
   */
  @Override
  public String toString() {
    return "ScheduleDateResponse{"
        + "daysOfWeek=" + daysOfWeek + ", "
        + "year=" + year + ", "
        + "month=" + month + ", "
        + "day=" + day + ", "
        + "hour=" + hour + ", "
        + "minute=" + minute + ", "
        + "second=" + second
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ScheduleDateResponse, not only this class, and reads the other side through its
    // accessors, so an object of another subclass with the same values compares equal.
    if (o instanceof ScheduleDateResponse) {
      ScheduleDateResponse that = (ScheduleDateResponse) o;
      // Each field is compared null-safely: two nulls match, and a null against a value does not.
      // The list uses List.equals, so element order counts, and [1, 2] differs from [2, 1].
      return ((this.daysOfWeek == null) ? (that.daysOfWeek() == null) : this.daysOfWeek.equals(that.daysOfWeek()))
           && ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
           && ((this.month == null) ? (that.month() == null) : this.month.equals(that.month()))
           && ((this.day == null) ? (that.day() == null) : this.day.equals(that.day()))
           && ((this.hour == null) ? (that.hour() == null) : this.hour.equals(that.hour()))
           && ((this.minute == null) ? (that.minute() == null) : this.minute.equals(that.minute()))
           && ((this.second == null) ? (that.second() == null) : this.second.equals(that.second()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order, XOR-ing each hash into h and then multiplying by 1000003
    // before the next field. A null contributes 0 but is still multiplied, so which field is null
    // changes the result.
    int h = 1000003;
    h ^= (daysOfWeek == null) ? 0 : this.daysOfWeek.hashCode();
    h *= 1000003;
    h ^= (year == null) ? 0 : this.year.hashCode();
    h *= 1000003;
    h ^= (month == null) ? 0 : this.month.hashCode();
    h *= 1000003;
    h ^= (day == null) ? 0 : this.day.hashCode();
    h *= 1000003;
    h ^= (hour == null) ? 0 : this.hour.hashCode();
    h *= 1000003;
    h ^= (minute == null) ? 0 : this.minute.hashCode();
    h *= 1000003;
    h ^= (second == null) ? 0 : this.second.hashCode();
    return h;
  }

  @Override
  public ScheduleDateResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScheduleDateResponse.Builder {
    private List<Integer> daysOfWeek;
    private  Integer year;
    private  Integer month;
    private  Integer day;
    private  Integer hour;
    private  Integer minute;
    private  Integer second;
    Builder() {
    }
    /**
     * Copies every field from source so that newBuilder starts from the current values; the days
     * list is shared with the source rather than copied.
     */
    private Builder(ScheduleDateResponse source) {
      this.daysOfWeek = source.daysOfWeek();
      this.year = source.year();
      this.month = source.month();
      this.day = source.day();
      this.hour = source.hour();
      this.minute = source.minute();
      this.second = source.second();
    }
    /**
     * Each setter returns this so calls can chain, and passing null clears that field.
     */
    @Override
    public ScheduleDateResponse.Builder daysOfWeek(@Nullable List<Integer> daysOfWeek) {
      this.daysOfWeek = daysOfWeek;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder year(@Nullable Integer year) {
      this.year = year;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder month(@Nullable Integer month) {
      this.month = month;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder day(@Nullable Integer day) {
      this.day = day;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder hour(@Nullable Integer hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder minute(@Nullable Integer minute) {
      this.minute = minute;
      return this;
    }
    @Override
    public ScheduleDateResponse.Builder second(@Nullable Integer second) {
      this.second = second;
      return this;
    }
    /**
     * No field is checked, so a builder with no setters called builds an instance with all seven
     * fields null.
     */
    @Override
    public ScheduleDateResponse build() {
      return new AutoValue_ScheduleDateResponse(
          this.daysOfWeek,
          this.year,
          this.month,
          this.day,
          this.hour,
          this.minute,
          this.second);
    }
  }

}
