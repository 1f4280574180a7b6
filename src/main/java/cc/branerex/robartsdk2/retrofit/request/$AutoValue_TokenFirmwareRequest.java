/*
 * Holds a username and password as an immutable value that rejects null for either one, with
 * value-based equality and a builder that creates or copies instances. The builder collects both
 * fields and build() hands them to AutoValue_TokenFirmwareRequest, which completes this abstract
 * base. newBuilder() seeds a builder from an existing instance, so callers can change one field
 * and keep the other.
 */
package cc.branerex.robartsdk2.retrofit.request;

abstract class $AutoValue_TokenFirmwareRequest extends TokenFirmwareRequest {

  private final String username;
  private final String password;

  $AutoValue_TokenFirmwareRequest(
      String username,
      String password) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  String username() {
    return username;
  }

  @Override
  String password() {
    return password;
  }

  @Override
  public String toString() {
    return "TokenFirmwareRequest{"
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenFirmwareRequest) {
      TokenFirmwareRequest that = (TokenFirmwareRequest) o;
      // Any TokenFirmwareRequest can compare equal, not only this class, because the other side is
      // read through its accessors.
      return (this.username.equals(that.username()))
           && (this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running hash by 1000003 and XOR-ing that field's
    // hash, giving ((1 * 1000003) ^ hash(username)) * 1000003 ^ hash(password), with int overflow
    // wrapping silently.
    h$ *= 1000003;
    h$ ^= this.username.hashCode();
    h$ *= 1000003;
    h$ ^= this.password.hashCode();
    return h$;
  }

  @Override
  public TokenFirmwareRequest.Builder newBuilder() {
    return new $AutoValue_TokenFirmwareRequest.Builder(this);
  }

  static final class Builder extends TokenFirmwareRequest.Builder {
    private String username;
    private String password;
    Builder() {
    }
    /**
     * Both values come from an instance whose constructor rejected nulls, so a builder made this
     * way can build at once.
     */
    private Builder(TokenFirmwareRequest source) {
      this.username = source.username();
      this.password = source.password();
    }
    @Override
    public TokenFirmwareRequest.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public TokenFirmwareRequest.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }
    @Override
    public TokenFirmwareRequest build() {
      // Missing names are appended with a leading space, so a builder with neither field set
      // throws "Missing required properties: username password".
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TokenFirmwareRequest(
          this.username,
          this.password);
    }
  }

}
