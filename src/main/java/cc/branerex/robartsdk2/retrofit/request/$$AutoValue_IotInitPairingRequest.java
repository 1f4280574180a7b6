/*
 * Holds an immutable pair of robot unique id and robot password for a pairing request. Both fields
 * are optional and are serialized for Moshi as "robot_unique_id" and "robot_password". Because
 * neither field is required, the constructor, the builder setters and build accept nulls and never
 * throw. equals and hashCode handle nulls in either field, and newBuilder copies both fields into
 * a Builder for editing.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_IotInitPairingRequest extends IotInitPairingRequest {

  private final String robotUniqueId;
  private final String robotPassword;

  $$AutoValue_IotInitPairingRequest(
      @Nullable String robotUniqueId,
      @Nullable String robotPassword) {
    this.robotUniqueId = robotUniqueId;
    this.robotPassword = robotPassword;
  }

  @Override
  @Json(name = "robot_unique_id")
  @Nullable
  String robotUniqueId() {
    return robotUniqueId;
  }

  @Override
  @Json(name = "robot_password")
  @Nullable
  String robotPassword() {
    return robotPassword;
  }

  @Override
  public String toString() {
    return "IotInitPairingRequest{"
        + "robotUniqueId=" + robotUniqueId + ", "
        + "robotPassword=" + robotPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IotInitPairingRequest) {
      IotInitPairingRequest that = (IotInitPairingRequest) o;
      // Each field counts as equal when both sides are null or when both hold equal strings, so an
      // instance with both fields null equals any other IotInitPairingRequest with both fields
      // null.
      return ((this.robotUniqueId == null) ? (that.robotUniqueId() == null) : this.robotUniqueId.equals(that.robotUniqueId()))
           && ((this.robotPassword == null) ? (that.robotPassword() == null) : this.robotPassword.equals(that.robotPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, the result is 1000003 * 1000003 wrapped to an int, which is
    // -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (robotUniqueId == null) ? 0 : robotUniqueId.hashCode();
    h$ *= 1000003;
    h$ ^= (robotPassword == null) ? 0 : robotPassword.hashCode();
    return h$;
  }

  @Override
  public IotInitPairingRequest.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IotInitPairingRequest.Builder {
    private String robotUniqueId;
    private String robotPassword;
    Builder() {
    }
    private Builder(IotInitPairingRequest source) {
      this.robotUniqueId = source.robotUniqueId();
      this.robotPassword = source.robotPassword();
    }
    @Override
    public IotInitPairingRequest.Builder robotUniqueId(@Nullable String robotUniqueId) {
      this.robotUniqueId = robotUniqueId;
      return this;
    }
    @Override
    public IotInitPairingRequest.Builder robotPassword(@Nullable String robotPassword) {
      this.robotPassword = robotPassword;
      return this;
    }
    @Override
    public IotInitPairingRequest build() {
      // No required-field check is made, so an empty Builder builds an instance with both fields
      // null.
      return new AutoValue_IotInitPairingRequest(
          this.robotUniqueId,
          this.robotPassword);
    }
  }

}
