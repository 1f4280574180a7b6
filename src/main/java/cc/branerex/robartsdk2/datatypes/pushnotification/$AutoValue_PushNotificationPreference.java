/*
 * Immutable value holding an optional event type and an optional Boolean preference, either of
 * which may be null. It provides field-by-field equality and hashing, and a builder that can start
 * from an existing value. build() always creates the parcelable subclass, so every built value can
 * be written to a Parcel.
 */
package cc.branerex.robartsdk2.datatypes.pushnotification;

import cc.branerex.robartsdk2.datatypes.EventType;

import org.jetbrains.annotations.Nullable;

abstract class $AutoValue_PushNotificationPreference extends PushNotificationPreference {

  private final EventType eventType;
  private final Boolean preference;

  $AutoValue_PushNotificationPreference(
      @Nullable EventType eventType,
      @Nullable Boolean preference) {
    this.eventType = eventType;
    this.preference = preference;
  }

  @Nullable
  @Override
  EventType eventType() {
    return eventType;
  }

  @Nullable
  @Override
  Boolean preference() {
    return preference;
  }

  @Override
  public String toString() {
    return "PushNotificationPreference{"
        + "eventType=" + eventType
        + ", preference=" + preference
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationPreference) {
      PushNotificationPreference that = (PushNotificationPreference) o;
      // Null-safe comparison of each field. The other side is read through its accessors, so any
      // PushNotificationPreference with equal fields matches.
      return ((this.eventType == null) ? (that.eventType() == null) : this.eventType.equals(that.eventType()))
           && ((this.preference == null) ? (that.preference() == null) : this.preference.equals(that.preference()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, and a null field adds 0.
    // For example, with both fields null the result is 1000003 squared, wrapped to int.
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (preference == null) ? 0 : this.preference.hashCode();
    return h$;
  }

  @Override
  public Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PushNotificationPreference.Builder {
    private EventType eventType;
    private Boolean preference;
    Builder() {
    }
    /**
     * Copying the current values lets newBuilder().preference(x).build() produce a changed copy
     * while the source stays untouched.
     */
    private Builder(PushNotificationPreference source) {
      eventType = source.eventType();
      preference = source.preference();
    }
    @Override
    public Builder eventType(@Nullable EventType eventType) {
      this.eventType = eventType;
      return this;
    }
    @Override
    public Builder preference(@Nullable Boolean preference) {
      this.preference = preference;
      return this;
    }
    @Override
    public PushNotificationPreference build() {
      // There is no required-property check here, because both properties accept null.
      return new AutoValue_PushNotificationPreference(
          this.eventType,
          this.preference);
    }
  }

}
