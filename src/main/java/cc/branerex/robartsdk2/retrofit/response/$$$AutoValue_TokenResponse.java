/*
 * Wraps one required string, read from the JSON key token and returned by responseToken(). Null is
 * rejected both in the constructor and in the builder's setter.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_TokenResponse extends TokenResponse {

  private final String responseToken;

  $$$AutoValue_TokenResponse(
      String responseToken) {
    // Failing here with a NullPointerException keeps the field non-null, so equals and hashCode
    // can use it without null checks.
    if (responseToken == null) {
      throw new NullPointerException("Null responseToken");
    }
    this.responseToken = responseToken;
  }

  @Override
  @SerializedName(value="token")
  @Json(name = "token")
   String responseToken() {
    return responseToken;
  }

  @Override
  public String toString() {
    return "TokenResponse{"
        + "responseToken=" + responseToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResponse) {
      TokenResponse that = (TokenResponse) o;
      // No null branch is needed on this side because the constructor ensures responseToken is
      // non-null. A null from the other side makes String.equals return false.
      return (this.responseToken.equals(that.responseToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= responseToken.hashCode();
    return h;
  }

  static final class Builder extends TokenResponse.Builder {
    private String responseToken;
    @Override
    public TokenResponse.Builder responseToken(String responseToken) {
      if (responseToken == null) {
        throw new NullPointerException("Null responseToken");
      }
      this.responseToken = responseToken;
      return this;
    }
    @Override
    public TokenResponse build() {
      // Collects the names of unset required properties. Building without calling responseToken
      // fails with "Missing required properties: responseToken".
      String missing = "";
      if (this.responseToken == null) {
        missing += " responseToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TokenResponse(
          this.responseToken);
    }
  }

}
