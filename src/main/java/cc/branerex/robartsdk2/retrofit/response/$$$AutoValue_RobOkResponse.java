/*
 * Holds one optional message string as a value with field-based equality, hashing and text form.
 * newBuilder() copies an instance into a builder, and the builder's build() returns a new
 * AutoValue_RobOkResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

abstract class $$$AutoValue_RobOkResponse extends RobOkResponse {

  private final String message;

  $$$AutoValue_RobOkResponse(
      @Nullable String message) {
    this.message = message;
  }

  @Override
  @Nullable String message() {
    return message;
  }

  @Override
  public String toString() {
    return "RobOkResponse{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobOkResponse) {
      RobOkResponse that = (RobOkResponse) o;
      // A null message equals only a null message. Otherwise String.equals decides. Any
      // RobOkResponse can match, because the other side is read through message().
      return (this.message == null) ? (that.message() == null)
          : this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Example: with a null message the hash stays 1000003. With message "a" (hashCode 97) it
    // becomes 1000003 ^ 97 = 999970.
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  @Override
  public RobOkResponse.Builder newBuilder() {
    return new $$$AutoValue_RobOkResponse.Builder(this);
  }

  static final class Builder extends RobOkResponse.Builder {
    private String message;
    Builder() {
    }
    private Builder(RobOkResponse source) {
      this.message = source.message();
    }
    @Override
    public RobOkResponse.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public RobOkResponse build() {
      return new AutoValue_RobOkResponse(
          this.message);
    }
  }

}
