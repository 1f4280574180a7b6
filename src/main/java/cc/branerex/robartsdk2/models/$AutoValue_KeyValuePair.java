/*
 * Immutable holder for an optional name and password, with field-by-field equality, a matching
 * hash, a text form, and a Builder that either copies an existing pair or assembles a new one
 * before build() creates AutoValue_KeyValuePair.
 */
package cc.branerex.robartsdk2.models;

import androidx.annotation.Nullable;

abstract class $AutoValue_KeyValuePair extends KeyValuePair {

  private final String name;

  private final String password;

  $AutoValue_KeyValuePair(
      @Nullable String name,
      @Nullable String password) {
    this.name = name;
    this.password = password;
  }

  @Nullable
  @Override
  String name() {
    return name;
  }

  @Nullable
  @Override
  String password() {
    return password;
  }

  @Override
  public String toString() {
    return "KeyValuePair{"
        + "name=" + name
        + ", password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyValuePair) {
      KeyValuePair that = (KeyValuePair) o;
      // Compares through the other object's accessors, so any KeyValuePair subclass can match; a
      // null field equals only null, and password() is compared raw, so null and an empty password
      // differ even though getPassword() returns the same for both.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0; the multiply-then-xor steps let int overflow wrap, and pairs
    // that are equal always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : this.password.hashCode();
    return h$;
  }

  @Override
  public KeyValuePair.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends KeyValuePair.Builder {
    private String name;
    private String password;
    Builder() {
    }
    /**
     * Copies both fields from source, which is how newBuilder() starts an edited copy without
     * touching the original.
     */
    private Builder(KeyValuePair source) {
      this.name = source.name();
      this.password = source.password();
    }
    @Override
    public KeyValuePair.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public KeyValuePair.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public KeyValuePair build() {
      return new AutoValue_KeyValuePair(
          this.name,
          this.password);
    }
  }

}
