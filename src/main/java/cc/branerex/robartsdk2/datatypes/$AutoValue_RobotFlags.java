/*
 * Groups a raw response with three nullable lists of RobotFlagType: notReady, notification and
 * error. The constructor stores the lists as given, and the accessors return those same
 * references. equals, hashCode and toString each cover all four fields, so two instances are equal
 * only when every list matches element by element in order. newBuilder copies the references into
 * a Builder, whose setters replace single lists before build creates the new instance.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_RobotFlags extends RobotFlags {

  private final String rawResponse;

  private final List<RobotFlagType> notReady;

  private final List<RobotFlagType> notification;

  private final List<RobotFlagType> error;

  $AutoValue_RobotFlags(
      @Nullable String rawResponse,
      @Nullable List<RobotFlagType> notReady,
      @Nullable List<RobotFlagType> notification,
      @Nullable List<RobotFlagType> error) {
    this.rawResponse = rawResponse;
    this.notReady = notReady;
    this.notification = notification;
    this.error = error;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  List<RobotFlagType> notReady() {
    return notReady;
  }

  @Nullable
  @Override
  List<RobotFlagType> notification() {
    return notification;
  }

  @Nullable
  @Override
  List<RobotFlagType> error() {
    return error;
  }

  @Override
  public String toString() {
    return "RobotFlags{"
        + "rawResponse=" + rawResponse + ", "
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
    if (o instanceof RobotFlags) {
      RobotFlags that = (RobotFlags) o;
      // A null list and an empty list differ here: null equals only null, while an empty list
      // equals any other empty list.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.notReady == null) ? (that.notReady() == null) : this.notReady.equals(that.notReady()))
           && ((this.notification == null) ? (that.notification() == null) : this.notification.equals(that.notification()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Field order fixes the mixing: rawResponse enters first and error last, so the same list
    // stored under notReady or under error usually gives a different hash.
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (notReady == null) ? 0 : this.notReady.hashCode();
    h$ *= 1000003;
    h$ ^= (notification == null) ? 0 : this.notification.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : this.error.hashCode();
    return h$;
  }

  @Override
  public RobotFlags.Builder newBuilder() {
    return new $AutoValue_RobotFlags.Builder(this);
  }

  static final class Builder extends RobotFlags.Builder {
    private String rawResponse;
    private List<RobotFlagType> notReady;
    private List<RobotFlagType> notification;
    private List<RobotFlagType> error;
    Builder() {
    }
    /**
     * The new builder holds the same list objects as the source rather than copies of their
     * contents.
     */
    private Builder(RobotFlags source) {
      this.rawResponse = source.rawResponse();
      this.notReady = source.notReady();
      this.notification = source.notification();
      this.error = source.error();
    }
    @Override
    public RobotFlags.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public RobotFlags.Builder notReady(@Nullable List<RobotFlagType> notReady) {
      this.notReady = notReady;
      return this;
    }
    @Override
    public RobotFlags.Builder notification(@Nullable List<RobotFlagType> notification) {
      this.notification = notification;
      return this;
    }
    @Override
    public RobotFlags.Builder error(@Nullable List<RobotFlagType> error) {
      this.error = error;
      return this;
    }
    @Override
    public RobotFlags build() {
      // build does no checks, so any of the four values may be null in the result.
      return new AutoValue_RobotFlags(
          this.rawResponse,
          this.notReady,
          this.notification,
          this.error);
    }
  }

}
