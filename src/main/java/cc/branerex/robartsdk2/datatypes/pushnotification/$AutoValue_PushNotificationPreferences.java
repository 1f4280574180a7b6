/*
 * Immutable pair of a preference list and a robot id, both required. Null is rejected in the
 * constructor and in each builder setter. build() reports every unset property in one exception.
 * Equality and hashing delegate to List and String. No toString is defined here because
 * PushNotificationPreferences supplies its own.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import java.util.List;

abstract class $AutoValue_PushNotificationPreferences extends PushNotificationPreferences {

  private final List<PushNotificationPreference> pushNotificationPreferences;
  private final String robotId;

  $AutoValue_PushNotificationPreferences(
      List<PushNotificationPreference> pushNotificationPreferences,
      String robotId) {
    // Rejecting null here lets the accessors, equals and hashCode dereference both fields without
    // checks.
    if (pushNotificationPreferences == null) {
      throw new NullPointerException("Null pushNotificationPreferences");
    }
    // The list reference is stored as given, so later changes to the caller's list show through
    // this value.
    this.pushNotificationPreferences = pushNotificationPreferences;
    if (robotId == null) {
      throw new NullPointerException("Null robotId");
    }
    this.robotId = robotId;
  }

  @Override
  List<PushNotificationPreference> pushNotificationPreferences() {
    return pushNotificationPreferences;
  }

  @Override
  String robotId() {
    return robotId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationPreferences) {
      PushNotificationPreferences that = (PushNotificationPreferences) o;
      // List equality is element-by-element in order, so the same preferences in another order
      // compare unequal.
      return (this.pushNotificationPreferences.equals(that.pushNotificationPreferences()))
           && (this.robotId.equals(that.robotId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.pushNotificationPreferences.hashCode();
    h$ *= 1000003;
    h$ ^= this.robotId.hashCode();
    return h$;
  }

  @Override
  public Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PushNotificationPreferences.Builder {
    private List<PushNotificationPreference> pushNotificationPreferences;
    private String robotId;
    Builder() {
    }
    /**
     * The builder copy shares the source's list reference.
     */
    private Builder(PushNotificationPreferences source) {
      pushNotificationPreferences = source.pushNotificationPreferences();
      robotId = source.robotId();
    }
    @Override
    public Builder pushNotificationPreferences(List<PushNotificationPreference> pushNotificationPreferences) {
      if (pushNotificationPreferences == null) {
        throw new NullPointerException("Null pushNotificationPreferences");
      }
      this.pushNotificationPreferences = pushNotificationPreferences;
      return this;
    }
    @Override
    public Builder robotId(String robotId) {
      if (robotId == null) {
        throw new NullPointerException("Null robotId");
      }
      this.robotId = robotId;
      return this;
    }
    @Override
    public PushNotificationPreferences build() {
      // Names of unset properties are accumulated. For example, setting only robotId makes build()
      // throw "Missing required properties: pushNotificationPreferences".
      String missing = "";
      if (pushNotificationPreferences == null) {
        missing += " pushNotificationPreferences";
      }
      if (robotId == null) {
        missing += " robotId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PushNotificationPreferences(
          this.pushNotificationPreferences,
          this.robotId);
    }
  }

}
