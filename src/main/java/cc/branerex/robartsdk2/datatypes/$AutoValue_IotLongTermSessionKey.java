/*
 * Wraps a single optional token string that decides equality, hashing and the text form on its
 * own. A null token equals only another null token. The Builder has no required property, so
 * build() never throws, and newBuilder carries the current token into a new Builder.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_IotLongTermSessionKey extends IotLongTermSessionKey {

  private final String token;

  $AutoValue_IotLongTermSessionKey(
      @Nullable String token) {
    this.token = token;
  }

  @Nullable
  @Override
  String token() {
    return token;
  }

  @Override
  public String toString() {
    return "IotLongTermSessionKey{"
         + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IotLongTermSessionKey) {
      IotLongTermSessionKey that = (IotLongTermSessionKey) o;
      return (this.token == null) ? (that.token() == null) : this.token.equals(that.token());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: a null token adds 0, so h = 1 * 1000003 ^ 0 = 1000003.
    h = h * 1000003 ^ (this.token == null ? 0 : this.token.hashCode());
    return h;
  }

  @Override
  public IotLongTermSessionKey.Builder newBuilder() {
    return new $AutoValue_IotLongTermSessionKey.Builder(this);
  }

  static final class Builder extends IotLongTermSessionKey.Builder {
    private String token;
    Builder() {
    }
    private Builder(IotLongTermSessionKey source) {
      this.token = source.token();
    }
    @Override
    public IotLongTermSessionKey.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    @Override
    public IotLongTermSessionKey build() {
      return new AutoValue_IotLongTermSessionKey(
          this.token);
    }
  }

}
