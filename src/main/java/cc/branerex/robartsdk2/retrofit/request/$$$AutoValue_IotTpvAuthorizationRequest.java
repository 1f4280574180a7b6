/*
 * Holds an immutable username and password pair for a second kind of authorization request, with a
 * required username and a nullable password. For Moshi the username is serialized as "user_login"
 * and the password as "token". equals and hashCode cover both fields, and the nested Builder
 * creates new instances or edits a copy obtained through newBuilder.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_IotTpvAuthorizationRequest extends IotTpvAuthorizationRequest {

  private final String username;
  private final String password;

  $$$AutoValue_IotTpvAuthorizationRequest(
      String username,
      @Nullable String password) {
    // Enforces the non-null username that equals and hashCode rely on when they call username
    // methods directly.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.password = password;
  }

  @Override
  @Json(name = "user_login")
  String username() {
    return username;
  }

  @Override
  @Json(name = "token")
  @Nullable
  String password() {
    return password;
  }

  @Override
  public String toString() {
    return "IotTpvAuthorizationRequest{"
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IotTpvAuthorizationRequest and reads its fields through the accessors, and the
    // password comparison treats two null passwords as equal.
    if (o instanceof IotTpvAuthorizationRequest) {
      IotTpvAuthorizationRequest that = (IotTpvAuthorizationRequest) o;
      return (this.username.equals(that.username()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in order, so swapping username and password values gives a different
    // hash, and a null password adds 0 to the final XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    return h$;
  }

  @Override
  public IotTpvAuthorizationRequest.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IotTpvAuthorizationRequest.Builder {
    private String username;
    private String password;
    Builder() {
    }
    /**
     * Copies both fields from an existing instance so that a caller can change one field and build
     * a modified copy.
     */
    private Builder(IotTpvAuthorizationRequest source) {
      this.username = source.username();
      this.password = source.password();
    }
    @Override
    public IotTpvAuthorizationRequest.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public IotTpvAuthorizationRequest.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public IotTpvAuthorizationRequest build() {
      // Only username is checked because password may stay null, so a Builder that only had
      // password set fails with "Missing required properties: username".
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IotTpvAuthorizationRequest(
          this.username,
          this.password);
    }
  }

}
