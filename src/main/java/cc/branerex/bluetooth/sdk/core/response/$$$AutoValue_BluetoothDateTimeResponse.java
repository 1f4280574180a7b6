/*
 * Holds a date and time reported over Bluetooth as six nullable Integer parts. Gson and Moshi read
 * them from the keys year, month, day, hour, min and sec. The value class compares and hashes all
 * six parts. Its Builder, either empty or seeded from an existing instance by newBuilder, sets
 * parts one at a time and creates a new AutoValue_BluetoothDateTimeResponse in build.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BluetoothDateTimeResponse extends BluetoothDateTimeResponse {

  private final Integer year;
  private final Integer month;
  private final Integer day;
  private final Integer hour;
  private final Integer minute;
  private final Integer second;

  /**
   * The min and sec parameters are stored as minute and second, and the parts are stored as given.
   * Nothing checks ranges, so a month of 13 or an entirely null time is accepted.
   */
  $$$AutoValue_BluetoothDateTimeResponse(
      @Nullable Integer year,
      @Nullable Integer month,
      @Nullable Integer day,
      @Nullable Integer hour,
      @Nullable Integer min,
      @Nullable Integer sec) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = min;
    this.second = sec;
  }

  @SerializedName("year")
  @Json(name = "year")
  @Nullable
  @Override
  Integer year() {
    return year;
  }

  @SerializedName("month")
  @Json(name = "month")
  @Nullable
  @Override
  Integer month() {
    return month;
  }

  @SerializedName("day")
  @Json(name = "day")
  @Nullable
  @Override
  Integer day() {
    return day;
  }

  @SerializedName("hour")
  @Json(name = "hour")
  @Nullable
  @Override
  Integer hour() {
    return hour;
  }

  /**
   * The wire key is "min", while the accessor and the toString label use minute.
   */
  @SerializedName("min")
  @Json(name = "min")
  @Nullable
  @Override
  Integer minute() {
    return minute;
  }

  /**
   * The wire key is "sec", while the accessor and the toString label are second.
   */
  @SerializedName("sec")
  @Json(name = "sec")
  @Nullable
  @Override
  Integer second() {
    return second;
  }

  @Override
  public String toString() {
    // The labels are the Java names, not the JSON keys. For example, 2024-1-2 03:04:05 prints as
    // year=2024, month=1, day=2, hour=3, minute=4, second=5, and a null part prints as null.
    return "BluetoothDateTimeResponse{"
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
    if (o instanceof BluetoothDateTimeResponse) {
      BluetoothDateTimeResponse that = (BluetoothDateTimeResponse) o;
      // All six parts must match, with two nulls counting as equal. The other object is read
      // through its accessors, so any BluetoothDateTimeResponse can be equal to this one.
      return (this.year == null ? that.year() == null : this.year.equals(that.year()))
              && (this.month == null ? that.month() == null : this.month.equals(that.month()))
              && (this.day == null ? that.day() == null : this.day.equals(that.day()))
              && (this.hour == null ? that.hour() == null : this.hour.equals(that.hour()))
              && (this.minute == null ? that.minute() == null : this.minute.equals(that.minute()))
              && (this.second == null ? that.second() == null : this.second.equals(that.second()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each part's hash is XORed in after the running value is multiplied by 1000003, and int
    // overflow wraps silently. Because of the multiply, swapping values between fields changes the
    // result: year 1 with month 2 hashes differently from year 2 with month 1.
    int h = 1000003;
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
  public BluetoothDateTimeResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BluetoothDateTimeResponse.Builder {
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    Builder() {
    }
    /**
     * The copy builder reads through the accessors, so it can be seeded from any
     * BluetoothDateTimeResponse.
     */
    private Builder(BluetoothDateTimeResponse source) {
      this.year = source.year();
      this.month = source.month();
      this.day = source.day();
      this.hour = source.hour();
      this.minute = source.minute();
      this.second = source.second();
    }
    @Override
    public BluetoothDateTimeResponse.Builder year(@Nullable Integer year) {
      this.year = year;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse.Builder month(@Nullable Integer month) {
      this.month = month;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse.Builder day(@Nullable Integer day) {
      this.day = day;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse.Builder hour(@Nullable Integer hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse.Builder minute(@Nullable Integer min) {
      this.minute = min;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse.Builder second(@Nullable Integer sec) {
      this.second = sec;
      return this;
    }
    @Override
    public BluetoothDateTimeResponse build() {
      // Unset parts stay null, so an empty builder yields a response whose six parts are all null.
      return new AutoValue_BluetoothDateTimeResponse(
          this.year,
          this.month,
          this.day,
          this.hour,
          this.minute,
          this.second);
    }
  }

}
