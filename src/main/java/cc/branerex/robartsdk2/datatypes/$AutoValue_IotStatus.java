/*
 * Holds an IoT state, a server string and a confirmation state as one value object whose fields
 * are fixed at construction and may each be null. Instances come from the nested Builder, and
 * newBuilder() goes the other way, loading a builder with an existing object's values. Equality
 * and hashing use all three fields in declaration order, so two statuses match exactly when every
 * pair of fields is equal or both are null.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_IotStatus extends IotStatus {

  private final IoTState iotState;

  private final String iotServer;

  private final ConfirmationState confirmationState;

  /**
   * No argument is checked, so a status built with nothing set holds three nulls and still
   * compares and hashes normally.
   */
  $AutoValue_IotStatus(
      @Nullable IoTState iotState,
      @Nullable String iotServer,
      @Nullable ConfirmationState confirmationState) {
    this.iotState = iotState;
    this.iotServer = iotServer;
    this.confirmationState = confirmationState;
  }

  @Nullable
  @Override
  IoTState iotState() {
    return iotState;
  }

  @Nullable
  @Override
  String iotServer() {
    return iotServer;
  }

  @Nullable
  @Override
  ConfirmationState confirmationState() {
    return confirmationState;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, e.g. an empty status gives IotStatus{iotState=null,
    // iotServer=null, confirmationState=null}.
    return "IotStatus{"
        + "iotState=" + iotState
        + ", iotServer=" + iotServer
        + ", confirmationState=" + confirmationState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IotStatus is accepted, not only this class, and its fields are read through its
    // accessors, so equality holds across different subclasses with the same values.
    if (o instanceof IotStatus) {
      IotStatus that = (IotStatus) o;
      return (this.iotState == null ? that.iotState() == null : this.iotState.equals(that.iotState()))
           && (this.iotServer == null ? that.iotServer() == null : this.iotServer.equals(that.iotServer()))
           && (this.confirmationState == null ? that.confirmationState() == null : this.confirmationState.equals(that.confirmationState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field with XOR, letting int overflow wrap, so
    // the result depends on field order as well as field values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (iotState == null) ? 0 : iotState.hashCode();
    h$ *= 1000003;
    h$ ^= (iotServer == null) ? 0 : iotServer.hashCode();
    h$ *= 1000003;
    h$ ^= (confirmationState == null) ? 0 : confirmationState.hashCode();
    return h$;
  }

  @Override
  public IotStatus.Builder newBuilder() {
    // The new builder starts from this object's current values, so setting one field and calling
    // build() yields a changed copy while this instance stays as it was.
    return new $AutoValue_IotStatus.Builder(this);
  }

  static final class Builder extends IotStatus.Builder {
    private IoTState iotState;
    private String iotServer;
    private ConfirmationState confirmationState;
    Builder() {
    }
    private Builder(IotStatus source) {
      this.iotState = source.iotState();
      this.iotServer = source.iotServer();
      this.confirmationState = source.confirmationState();
    }
    @Override
    public IotStatus.Builder iotState(@Nullable IoTState iotState) {
      this.iotState = iotState;
      return this;
    }
    @Override
    public IotStatus.Builder iotServer(@Nullable String iotServer) {
      this.iotServer = iotServer;
      return this;
    }
    @Override
    public IotStatus.Builder confirmationState(@Nullable ConfirmationState confirmationState) {
      this.confirmationState = confirmationState;
      return this;
    }
    @Override
    public IotStatus build() {
      // No field is required, and each call creates a new object from whatever the builder holds
      // at that moment, so one builder can produce several equal statuses.
      return new AutoValue_IotStatus(
          this.iotState,
          this.iotServer,
          this.confirmationState);
    }
  }

}
