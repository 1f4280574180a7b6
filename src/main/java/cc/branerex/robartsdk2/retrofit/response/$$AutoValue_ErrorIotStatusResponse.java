/*
 * Immutable value holding an optional error code and message, with equality, hashing, a text form
 * and a builder. Its accessors are annotated so Moshi maps them to the JSON keys "error_code" and
 * "error_message". A builder made through newBuilder copies both values, and build returns a fresh
 * AutoValue_ErrorIotStatusResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.Json;

import io.reactivex.annotations.Nullable;

abstract class $$AutoValue_ErrorIotStatusResponse extends ErrorIotStatusResponse {

  private final String code;

  private final String message;

  $$AutoValue_ErrorIotStatusResponse(
      @Nullable String code,
      @Nullable String message) {
    this.code = code;
    this.message = message;
  }

  @Json(name = "error_code") @Nullable @Override String code() {
    return code;
  }

  @Json(name = "error_message") @Nullable @Override String message() {
    return message;
  }

  @Override
  public String toString() {
    return "ErrorIotStatusResponse{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ErrorIotStatusResponse through its accessors, treating two nulls as
    // equal.
    if (o instanceof ErrorIotStatusResponse) {
      ErrorIotStatusResponse that = (ErrorIotStatusResponse) o;
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
          && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in with the multiplier 1000003, using 0 for null; with both fields null the
    // result is 1000003 * 1000003 wrapped to int, -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    return h;
  }

  @Override
  public ErrorIotStatusResponse.Builder newBuilder() {
    return new $$AutoValue_ErrorIotStatusResponse.Builder(this);
  }

  /**
   * A fresh builder starts with both fields null, and build accepts nulls because both values are
   * optional.
   */
  static final class Builder extends ErrorIotStatusResponse.Builder {
    private String code;
    private String message;
    Builder() {
    }
    private Builder(ErrorIotStatusResponse source) {
      this.code = source.code();
      this.message = source.message();
    }
    @Override
    public ErrorIotStatusResponse.Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }
    @Override
    public ErrorIotStatusResponse.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public ErrorIotStatusResponse build() {
      return new AutoValue_ErrorIotStatusResponse(
          this.code,
          this.message);
    }
  }

}
