/*
 * Holds the temporary IoT user's login, firstName and tokenResponse as an immutable value with
 * value-based equals and hashCode. Its Builder either starts empty or copies any existing
 * TempUserResponse. build() passes the builder's fields to AutoValue_TempUserResponse without any
 * check.
 */
package cc.branerex.app.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Value layer of the temporary IoT user. All three fields may be null and are stored as given.
 */
abstract class $$$AutoValue_TempUserResponse extends TempUserResponse {

  private final String login;
  private final String firstName;
  private final String tokenResponse;

  $$$AutoValue_TempUserResponse(
      @Nullable String login,
      @Nullable String firstName,
      @Nullable String tokenResponse) {
    this.login = login;
    this.firstName = firstName;
    this.tokenResponse = tokenResponse;
  }

  @Nullable
  @Json(name = "login")
  @SerializedName("login")
  @Override
  String login() {
    return login;
  }

  @Nullable
  @Json(name = "firstName")
  @SerializedName("firstName")
  @Override
  String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  String tokenResponse() {
    return tokenResponse;
  }

  @Override
  public String toString() {
    // Prints every field, with null shown as "null", for example TempUserResponse{login=a,
    // firstName=null, tokenResponse=null}.
    return "TempUserResponse{"
        + "login=" + login + ", "
        + "firstName=" + firstName + ", "
        + "tokenResponse=" + tokenResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TempUserResponse and compares through its accessors, so other subclasses can be
    // equal. Each field matches when both sides are null or equals holds.
    if (o instanceof TempUserResponse) {
      TempUserResponse that = (TempUserResponse) o;
      return ((this.login == null) ? (that.login() == null) : this.login.equals(that.login()))
          && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
          && ((this.tokenResponse == null) ? (that.tokenResponse() == null) : this.tokenResponse.equals(that.tokenResponse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, and a null field adds 0. So all-null
    // gives 583896283 after int overflow, and the order of the fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (login == null) ? 0 : this.login.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (tokenResponse == null) ? 0 : this.tokenResponse.hashCode();
    return h;
  }

  @Override
  public TempUserResponse.Builder newBuilder() {
    // The copy builder lets a caller change one field and build a new value while this one stays
    // unchanged.
    return new Builder(this);
  }

  static final class Builder extends TempUserResponse.Builder {
    private String login;
    private String firstName;
    private String tokenResponse;
    Builder() {
    }
    /**
     * Reads through the accessors, so any TempUserResponse can be the source.
     */
    private Builder(TempUserResponse source) {
      this.login = source.login();
      this.firstName = source.firstName();
      this.tokenResponse = source.tokenResponse();
    }
    @Override
    public TempUserResponse.Builder login(@Nullable String login) {
      this.login = login;
      return this;
    }
    @Override
    public TempUserResponse.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public TempUserResponse.Builder tokenResponse(@Nullable String tokenResponse) {
      this.tokenResponse = tokenResponse;
      return this;
    }
    @Override
    public TempUserResponse build() {
      // No field is required, so build() never throws for unset values, which simply stay null.
      return new AutoValue_TempUserResponse(
          this.login,
          this.firstName,
          this.tokenResponse);
    }
  }

}
