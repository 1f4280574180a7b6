/*
 * Holds an immutable authorization request with a required username and an optional password,
 * customization and languageCode, plus its builder. Only username is null-checked, in the
 * constructor, in its builder setter and in build(); the other three may stay null throughout. The
 * @Json annotations on the accessors give Moshi the keys username, password, customization and
 * language_code. equals and hashCode treat null as a value of its own, so two requests that differ
 * only in whether languageCode is null are unequal. newBuilder() copies all four values into a
 * Builder for editing and rebuilding.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

abstract class $$AutoValue_UmsAuthorizationRequest extends UmsAuthorizationRequest {

  private final String username;

  private final String password;

  private final String customization;

  private final String languageCode;

  $$AutoValue_UmsAuthorizationRequest(
      String username,
      @Nullable String password,
      @Nullable String customization,
      @Nullable String languageCode) {
    // Only username is checked here; a null password, customization or languageCode is stored as
    // it is.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.password = password;
    this.customization = customization;
    this.languageCode = languageCode;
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
  @Json(name = "customization")
  @Nullable
  String customization() {
    return customization;
  }

  @Override
  @Json(name = "language_code")
  @Nullable
  String languageCode() {
    return languageCode;
  }

  @Override
  public String toString() {
    // Null fields appear as the text null in the output.
    return "UmsAuthorizationRequest{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "customization=" + customization + ", "
        + "languageCode=" + languageCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UmsAuthorizationRequest) {
      UmsAuthorizationRequest that = (UmsAuthorizationRequest) o;
      // Each nullable field matches only null when it is null and otherwise compares with equals,
      // so no method is ever called on a null field.
      return (this.username.equals(that.username()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.customization == null) ? (that.customization() == null) : this.customization.equals(that.customization()))
           && ((this.languageCode == null) ? (that.languageCode() == null) : this.languageCode.equals(that.languageCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0 and leaves the running hash unchanged at that step. With
    // all three optionals null, only username's hash is mixed in, followed by three more
    // multiplies.
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (customization == null) ? 0 : customization.hashCode();
    h$ *= 1000003;
    h$ ^= (languageCode == null) ? 0 : languageCode.hashCode();
    return h$;
  }

  @Override
  public UmsAuthorizationRequest.Builder newBuilder() {
    return new $$AutoValue_UmsAuthorizationRequest.Builder(this);
  }

  static final class Builder extends UmsAuthorizationRequest.Builder {
    private String username;
    private String password;
    private String customization;
    private String languageCode;
    Builder() {
    }
    /**
     * Values are copied through the accessors, so null optional fields carry over into the new
     * builder.
     */
    private Builder(UmsAuthorizationRequest source) {
      this.username = source.username();
      this.password = source.password();
      this.customization = source.customization();
      this.languageCode = source.languageCode();
    }
    @Override
    public UmsAuthorizationRequest.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public UmsAuthorizationRequest.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public UmsAuthorizationRequest.Builder customization(@Nullable String customization) {
      this.customization = customization;
      return this;
    }
    @Override
    public UmsAuthorizationRequest.Builder languageCode(@Nullable String languageCode) {
      this.languageCode = languageCode;
      return this;
    }
    @Override
    public UmsAuthorizationRequest build() {
      // Only username can be missing; if it was never set the message is "Missing required
      // properties: username".
      String missing = "";
      if (username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UmsAuthorizationRequest(
          this.username,
          this.password,
          this.customization,
          this.languageCode);
    }
  }

}
