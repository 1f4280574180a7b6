/*
 * Holds an immutable pairing-info request with two optional strings, username and robotPassword,
 * and its builder. No value is null-checked anywhere, so build() never throws and passes both
 * values to the constructor whether they are set or not. equals and hashCode treat null the same
 * way on both sides. newBuilder() copies the current values into a Builder.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

abstract class $AutoValue_PairingInfoRequest extends PairingInfoRequest {

  private final String username;

  private final String robotPassword;

  $AutoValue_PairingInfoRequest(
      @Nullable String username,
      @Nullable String robotPassword) {
    this.username = username;
    this.robotPassword = robotPassword;
  }

  @Override
  @Nullable String username() {
    return username;
  }

  @Override
  @Nullable String robotPassword() {
    return robotPassword;
  }

  @Override
  public String toString() {
    return "PairingInfoRequest{"
        + "username=" + username + ", "
        + "robotPassword=" + robotPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PairingInfoRequest) {
      PairingInfoRequest that = (PairingInfoRequest) o;
      // A field matches the other side's only when both are null or when equals() agrees, so null
      // never matches a non-null value.
      return ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.robotPassword == null) ? (that.robotPassword() == null) : this.robotPassword.equals(that.robotPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Nulls hash as 0. With both fields null the result is 1000003 times 1000003 wrapped to an
    // int, which is -721379959.
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (robotPassword == null) ? 0 : robotPassword.hashCode();
    return h$;
  }

  @Override
  public PairingInfoRequest.Builder newBuilder() {
    return new $AutoValue_PairingInfoRequest.Builder(this);
  }

  static final class Builder extends PairingInfoRequest.Builder {
    private String username;
    private String robotPassword;
    Builder() {
    }
    private Builder(PairingInfoRequest source) {
      this.username = source.username();
      this.robotPassword = source.robotPassword();
    }
    @Override
    public PairingInfoRequest.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public PairingInfoRequest.Builder robotPassword(@Nullable String robotPassword) {
      this.robotPassword = robotPassword;
      return this;
    }
    @Override
    public PairingInfoRequest build() {
      // No property is required, so there is no missing-property check before the object is
      // constructed.
      return new AutoValue_PairingInfoRequest(
          this.username,
          this.robotPassword);
    }
  }

}
