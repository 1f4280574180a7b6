/*
 * Holds an immutable firmware-download request with an optional name and a required token, plus
 * its builder. The token is null-checked in the constructor, in its builder setter and in build();
 * name may be null at every step. equals and hashCode handle a null name, and newBuilder() starts
 * a Builder from an existing value.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

abstract class $AutoValue_DownloadFirmwareRequest extends DownloadFirmwareRequest {

  private final String name;

  private final String token;

  $AutoValue_DownloadFirmwareRequest(
      @Nullable String name,
      String token) {
    // Name is stored without any check; only token is required.
    this.name = name;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  @Nullable String name() {
    return name;
  }

  @Override
  String token() {
    return token;
  }

  @Override
  public String toString() {
    return "DownloadFirmwareRequest{"
        + "name=" + name + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadFirmwareRequest) {
      DownloadFirmwareRequest that = (DownloadFirmwareRequest) o;
      // A null name equals only another null name. Token is non-null in this object, so it is
      // compared directly.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null name the first XOR adds 0, so the hash stays at 1000003 before the next multiply
    // and the XOR of token's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

  @Override
  public DownloadFirmwareRequest.Builder newBuilder() {
    return new $AutoValue_DownloadFirmwareRequest.Builder(this);
  }

  static final class Builder extends DownloadFirmwareRequest.Builder {
    private String name;
    private String token;
    Builder() {
    }
    private Builder(DownloadFirmwareRequest source) {
      this.name = source.name();
      this.token = source.token();
    }
    @Override
    public DownloadFirmwareRequest.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public DownloadFirmwareRequest.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public DownloadFirmwareRequest build() {
      // If token was never set, this throws IllegalStateException with "Missing required
      // properties: token".
      String missing = "";
      if (token == null) {
        missing += " token";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DownloadFirmwareRequest(
          this.name,
          this.token);
    }
  }

}
