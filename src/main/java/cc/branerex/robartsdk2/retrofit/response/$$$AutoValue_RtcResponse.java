/*
 * Holds a date and time split into six optional Integer parts, from year down to second, each read
 * from the JSON key of the same name. Nothing here checks ranges or that the parts form a real
 * date. A month of 13, or a partial set with some nulls, is stored unchanged. Equality and hashing
 * cover all six parts. newBuilder() copies an instance into a builder whose build() returns a new
 * AutoValue_RtcResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RtcResponse extends RtcResponse {

  /**
   * Boxed Integer rather than int lets each part be null when absent, which a primitive could not
   * express.
   */
  private final Integer year;
  private final Integer month;
  private final Integer day;
  private final Integer hour;
  private final Integer minute;
  private final Integer second;

  $$$AutoValue_RtcResponse(
      @Nullable Integer year,
      @Nullable Integer month,
      @Nullable Integer day,
      @Nullable Integer hour,
      @Nullable Integer minute,
      @Nullable Integer second) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  @Override
  @SerializedName(value="year")
  @Json(name = "year")
  @Nullable Integer year() {
    return year;
  }

  @Override
  @SerializedName(value="month")
  @Json(name = "month")
  @Nullable Integer month() {
    return month;
  }

  @Override
  @SerializedName(value="day")
  @Json(name = "day")
  @Nullable Integer day() {
    return day;
  }

  @Override
  @SerializedName(value="hour")
  @Json(name = "hour")
  @Nullable Integer hour() {
    return hour;
  }

  @Override
  @SerializedName(value="minute")
  @Json(name = "minute")
  @Nullable Integer minute() {
    return minute;
  }

  @Override
  @SerializedName(value="second")
  @Json(name = "second")
  @Nullable Integer second() {
    return second;
  }

  @Override
  public String toString() {
    return "RtcResponse{"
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
    if (o instanceof RtcResponse) {
      RtcResponse that = (RtcResponse) o;
      // Integer.equals compares values, not identity, so two separately boxed 59s are equal. Any
      // null part matches only a null.
      return ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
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
    // Folds the six parts in order. For each part it XORs the hash (an Integer hashes to its
    // value, a null adds 0), then multiplies by 1000003; there is no multiply after the last part.
    // Example with only second=5 and the rest null: h starts at 1000003, is multiplied five times
    // with int wrapping, then is XORed with 5.
    int h = 1000003;
    h ^= (year == null) ? 0 : year.hashCode();
    h *= 1000003;
    h ^= (month == null) ? 0 : month.hashCode();
    h *= 1000003;
    h ^= (day == null) ? 0 : day.hashCode();
    h *= 1000003;
    h ^= (hour == null) ? 0 : hour.hashCode();
    h *= 1000003;
    h ^= (minute == null) ? 0 : minute.hashCode();
    h *= 1000003;
    h ^= (second == null) ? 0 : second.hashCode();
    return h;
  }

  @Override
  public RtcResponse.Builder newBuilder() {
    return new $$$AutoValue_RtcResponse.Builder(this);
  }

  static final class Builder extends RtcResponse.Builder {
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    Builder() {
    }
    /**
     * Copies all six parts from source, so a caller can change one part, such as second, and
     * rebuild.
     */
    private Builder(RtcResponse source) {
      this.year = source.year();
      this.month = source.month();
      this.day = source.day();
      this.hour = source.hour();
      this.minute = source.minute();
      this.second = source.second();
    }
    @Override
    public RtcResponse.Builder year(@Nullable Integer year) {
      this.year = year;
      return this;
    }
    @Override
    public RtcResponse.Builder month(@Nullable Integer month) {
      this.month = month;
      return this;
    }
    @Override
    public RtcResponse.Builder day(@Nullable Integer day) {
      this.day = day;
      return this;
    }
    @Override
    public RtcResponse.Builder hour(@Nullable Integer hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public RtcResponse.Builder minute(@Nullable Integer minute) {
      this.minute = minute;
      return this;
    }
    @Override
    public RtcResponse.Builder second(@Nullable Integer second) {
      this.second = second;
      return this;
    }
    @Override
    public RtcResponse build() {
      // Passes the parts in constructor order: year, month, day, hour, minute, second. Reordering
      // them here would silently swap parts, because all share the type Integer.
      return new AutoValue_RtcResponse(
          this.year,
          this.month,
          this.day,
          this.hour,
          this.minute,
          this.second);
    }
  }

}
