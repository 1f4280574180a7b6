/*
 * Holds an immutable user login and session token pair for a long-term session key request. Both
 * fields are required and are serialized for Moshi as "user_login" and "stsk". Nulls are rejected
 * in the constructor and in each builder setter with a NullPointerException, and build reports
 * every required field that was never set. Because both fields are always non-null, equals and
 * hashCode call their methods directly.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.Json;

abstract class $$AutoValue_IotLongTermSessionKeyRequest extends IotLongTermSessionKeyRequest {

  private final String userLogin;
  private final String stskToken;

  $$AutoValue_IotLongTermSessionKeyRequest(
      String userLogin,
      String stskToken) {
    // The checks run in field order, so when both arguments are null the exception names
    // userLogin.
    if (userLogin == null) {
      throw new NullPointerException("Null userLogin");
    }
    this.userLogin = userLogin;
    if (stskToken == null) {
      throw new NullPointerException("Null stskToken");
    }
    this.stskToken = stskToken;
  }

  @Override
  @Json(name = "user_login")
  String userLogin() {
    return userLogin;
  }

  @Override
  @Json(name = "stsk")
  String stskToken() {
    return stskToken;
  }

  @Override
  public String toString() {
    return "IotLongTermSessionKeyRequest{"
        + "userLogin=" + userLogin + ", "
        + "stskToken=" + stskToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IotLongTermSessionKeyRequest) {
      IotLongTermSessionKeyRequest that = (IotLongTermSessionKeyRequest) o;
      // No null handling is needed here because the constructor guarantees that both fields are
      // present.
      return (this.userLogin.equals(that.userLogin()))
           && (this.stskToken.equals(that.stskToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes userLogin and then stskToken into the hash, so that two equal instances produce the
    // same value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userLogin.hashCode();
    h$ *= 1000003;
    h$ ^= stskToken.hashCode();
    return h$;
  }

  @Override
  public IotLongTermSessionKeyRequest.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IotLongTermSessionKeyRequest.Builder {
    private String userLogin;
    private String stskToken;
    Builder() {
    }
    /**
     * Starts from an existing instance's values, so build succeeds without calling either setter
     * again.
     */
    private Builder(IotLongTermSessionKeyRequest source) {
      this.userLogin = source.userLogin();
      this.stskToken = source.stskToken();
    }
    @Override
    public IotLongTermSessionKeyRequest.Builder userLogin(String userLogin) {
      if (userLogin == null) {
        throw new NullPointerException("Null userLogin");
      }
      this.userLogin = userLogin;
      return this;
    }
    @Override
    public IotLongTermSessionKeyRequest.Builder stskToken(String stskToken) {
      if (stskToken == null) {
        throw new NullPointerException("Null stskToken");
      }
      this.stskToken = stskToken;
      return this;
    }
    @Override
    public IotLongTermSessionKeyRequest build() {
      // Lists every unset field in order, so an empty Builder fails with "Missing required
      // properties: userLogin stskToken", and a Builder with only stskToken set fails with ":
      // userLogin".
      String missing = "";
      if (this.userLogin == null) {
        missing += " userLogin";
      }
      if (this.stskToken == null) {
        missing += " stskToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IotLongTermSessionKeyRequest(
          this.userLogin,
          this.stskToken);
    }
  }

}
