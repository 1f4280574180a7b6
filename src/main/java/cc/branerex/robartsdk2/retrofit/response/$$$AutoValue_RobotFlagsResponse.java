/*
 * Holds three optional string lists read from the JSON keys not_ready, notification and error.
 * Equality and hashing cover all three lists. newBuilder() seeds a builder from an instance so one
 * list can be replaced. build() then returns a new AutoValue_RobotFlagsResponse, and the source
 * instance is not changed.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_RobotFlagsResponse extends RobotFlagsResponse {

  private final List<String> notReady;
  private final List<String> notification;
  private final List<String> error;

  $$$AutoValue_RobotFlagsResponse(
      @Nullable List<String> notReady,
      @Nullable List<String> notification,
      @Nullable List<String> error) {
    this.notReady = notReady;
    this.notification = notification;
    this.error = error;
  }

  /**
   * The Gson and Moshi annotations both map this accessor to the JSON key not_ready. The other two
   * keys match their accessor names.
   */
  @Override
  @SerializedName(value="not_ready")
  @Json(name = "not_ready")
  @Nullable List<String> notReady() {
    return notReady;
  }

  @Override
  @SerializedName(value="notification")
  @Json(name = "notification")
  @Nullable List<String> notification() {
    return notification;
  }

  @Override
  @SerializedName(value="error")
  @Json(name = "error")
  @Nullable List<String> error() {
    return error;
  }

  @Override
  public String toString() {
    return "RobotFlagsResponse{"
        + "notReady=" + notReady + ", "
        + "notification=" + notification + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotFlagsResponse) {
      RobotFlagsResponse that = (RobotFlagsResponse) o;
      // Lists compare through List.equals, so element order matters: [a, b] and [b, a] make the
      // objects unequal. A null list matches only a null list.
      return ((this.notReady == null) ? (that.notReady() == null) : this.notReady.equals(that.notReady()))
           && ((this.notification == null) ? (that.notification() == null) : this.notification.equals(that.notification()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Each list's hash is XORed in, and the total is multiplied by 1000003 before the next one. So
    // the same lists placed in swapped fields give different hashes. Int overflow in the multiply
    // just wraps.
    h ^= (notReady == null) ? 0 : notReady.hashCode();
    h *= 1000003;
    h ^= (notification == null) ? 0 : notification.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

  @Override
  public RobotFlagsResponse.Builder newBuilder() {
    return new $$$AutoValue_RobotFlagsResponse.Builder(this);
  }

  static final class Builder extends RobotFlagsResponse.Builder {
    private List<String> notReady;
    private List<String> notification;
    private List<String> error;
    Builder() {
    }
    /**
     * Takes all three lists from source, so build() with no setter calls yields an object equal to
     * source.
     */
    private Builder(RobotFlagsResponse source) {
      this.notReady = source.notReady();
      this.notification = source.notification();
      this.error = source.error();
    }
    @Override
    public RobotFlagsResponse.Builder notReady(@Nullable List<String> notReady) {
      this.notReady = notReady;
      return this;
    }
    @Override
    public RobotFlagsResponse.Builder notification(@Nullable List<String> notification) {
      this.notification = notification;
      return this;
    }
    @Override
    public RobotFlagsResponse.Builder error(@Nullable List<String> error) {
      this.error = error;
      return this;
    }
    @Override
    public RobotFlagsResponse build() {
      return new AutoValue_RobotFlagsResponse(
          this.notReady,
          this.notification,
          this.error);
    }
  }

}
