/*
 * Holds an immutable username and password pair for an authorization request body, with a required
 * username and a nullable password, and serializes them under the Moshi names "username" and
 * "password". equals and hashCode compare both fields, and the nested Builder gathers the fields
 * for a new instance or copies them from an existing one through newBuilder.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_IotAuthorizationRequest extends IotAuthorizationRequest {

  private final String username;
  private final String password;

  $$$AutoValue_IotAuthorizationRequest(
      String username,
      @Nullable String password) {
    // Rejecting null here means every instance has a username, so equals and hashCode can call
    // username methods without a null check.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.password = password;
  }

  @Override
  @Json(name = "username")
  String username() {
    return username;
  }

  @Override
  @Json(name = "password")
  @Nullable
  String password() {
    return password;
  }

  @Override
  public String toString() {
    return "IotAuthorizationRequest{"
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any IotAuthorizationRequest, not only this class, so two
    // distinct implementations with equal fields are equal.
    if (o instanceof IotAuthorizationRequest) {
      IotAuthorizationRequest that = (IotAuthorizationRequest) o;
      return (this.username.equals(that.username()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order with the multiplier, so that for username "a" (hash 97) the first
    // step gives 1000003 ^ 97 = 999970, and a null password contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    return h$;
  }

  @Override
  public IotAuthorizationRequest.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IotAuthorizationRequest.Builder {
    private String username;
    private String password;
    Builder() {
    }
    private Builder(IotAuthorizationRequest source) {
      this.username = source.username();
      this.password = source.password();
    }
    @Override
    public IotAuthorizationRequest.Builder username(String username) {
      // A null here fails at once, so the missing-field check in build only catches a username
      // that was never set.
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public IotAuthorizationRequest.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public IotAuthorizationRequest build() {
      // Collects the names of unset required fields, so an empty Builder fails with "Missing
      // required properties: username"; password is optional and is not checked.
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IotAuthorizationRequest(
          this.username,
          this.password);
    }
  }

}
