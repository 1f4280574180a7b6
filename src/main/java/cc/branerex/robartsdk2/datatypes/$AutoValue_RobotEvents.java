/*
 * Holds a nullable list of Event notifications together with a uniqueID that must never be null.
 * The constructor and the uniqueID setter reject null at once with a NullPointerException, and
 * build rejects a builder whose uniqueID was never set, so every instance has a non-null id.
 * equals and hashCode rely on that and use uniqueID without null checks.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_RobotEvents extends RobotEvents {

  private final List<Event> robotNotifications;

  private final String uniqueID;

  $AutoValue_RobotEvents(
      @Nullable List<Event> robotNotifications,
      String uniqueID) {
    this.robotNotifications = robotNotifications;
    if (uniqueID == null) {
      throw new NullPointerException("Null uniqueID");
    }
    this.uniqueID = uniqueID;
  }

  @Nullable
  @Override
  List<Event> robotNotifications() {
    return robotNotifications;
  }

  @Override
  String uniqueID() {
    return uniqueID;
  }

  @Override
  public String toString() {
    return "RobotEvents{"
        + "robotNotifications=" + robotNotifications + ", "
        + "uniqueID=" + uniqueID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotEvents) {
      RobotEvents that = (RobotEvents) o;
      // uniqueID is called on directly, with no null branch, because the constructor guarantees it
      // is set; if the other object's uniqueID were null, equals would simply return false.
      return ((this.robotNotifications == null) ? (that.robotNotifications() == null) : this.robotNotifications.equals(that.robotNotifications()))
           && (this.uniqueID.equals(that.uniqueID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (robotNotifications == null) ? 0 : this.robotNotifications.hashCode();
    h$ *= 1000003;
    h$ ^= this.uniqueID.hashCode();
    return h$;
  }

  @Override
  public RobotEvents.Builder newBuilder() {
    return new $AutoValue_RobotEvents.Builder(this);
  }

  static final class Builder extends RobotEvents.Builder {
    private List<Event> robotNotifications;
    private String uniqueID;
    Builder() {
    }
    private Builder(RobotEvents source) {
      this.robotNotifications = source.robotNotifications();
      this.uniqueID = source.uniqueID();
    }
    @Override
    public RobotEvents.Builder robotNotifications(@Nullable
     List<Event> robotNotifications) {
      this.robotNotifications = robotNotifications;
      return this;
    }
    @Override
    public RobotEvents.Builder uniqueID(String uniqueID) {
      if (uniqueID == null) {
        throw new NullPointerException("Null uniqueID");
      }
      this.uniqueID = uniqueID;
      return this;
    }
    @Override
    public RobotEvents build() {
      // Names of unset required properties are appended, each with a leading space, and an empty
      // string means none are missing; with uniqueID unset the message reads "Missing required
      // properties: uniqueID".
      String missing = "";
      if (this.uniqueID == null) {
        missing += " uniqueID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RobotEvents(
          this.robotNotifications,
          this.uniqueID);
    }
  }

}
