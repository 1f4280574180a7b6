/*
 * Wraps one required string read from the JSON key "stsk". Null is refused both in the constructor
 * and in the builder's setter, and build() throws IllegalStateException when response was never
 * set. Because of this, equals and hashCode can call response's methods without a null check.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Value layer under both adapter-bearing subclasses. response is never null once constructed.
 */
abstract class $$AutoValue_StskResponse extends StskResponse {

  private final String response;

  $$AutoValue_StskResponse(
      String response) {
    // Fails fast with NullPointerException, so no instance can hold a null response.
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
  }

  @Json(name = "stsk")
  @SerializedName("stsk")
  @Override
  String response() {
    return response;
  }

  @Override
  public String toString() {
    return "StskResponse{"
        + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StskResponse) {
      StskResponse that = (StskResponse) o;
      // Compares only the one string; any StskResponse with an equal string matches.
      return (this.response.equals(that.response()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.response.hashCode();
    return h;
  }

  static final class Builder extends StskResponse.Builder {
    private String response;
    Builder() {
    }
    @Override
    public StskResponse.Builder response(String response) {
      if (response == null) {
        throw new NullPointerException("Null response");
      }
      this.response = response;
      return this;
    }
    @Override
    public StskResponse build() {
      // Collects the names of any unset required properties; an unset response makes the message
      // end in "response".
      String missing = "";
      if (this.response == null) {
        missing += " response";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StskResponse(
          this.response);
    }
  }

}
