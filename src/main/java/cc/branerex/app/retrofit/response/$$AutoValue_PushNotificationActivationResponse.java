/*
 * Holds a push activation reply: a device token, a notification type and a platform endpoint, read
 * from the keys "device_token", "notification_type" and "platform_endpoint". newBuilder() copies
 * the three values into a fresh Builder, so a caller can change one of them and build a new
 * instance while the original stays as it was. equals and hashCode take each field into account
 * and treat null as a value of its own.
 */
package cc.branerex.app.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Value layer under both adapter-bearing subclasses. All three fields may be null and are stored
 * as given.
 */
abstract class $$AutoValue_PushNotificationActivationResponse extends PushNotificationActivationResponse {

  private final String token;
  private final String type;
  private final String uri;

  $$AutoValue_PushNotificationActivationResponse(
      @Nullable String token,
      @Nullable String type,
      @Nullable String uri) {
    this.token = token;
    this.type = type;
    this.uri = uri;
  }

  /**
   * The accessor names differ from the JSON keys, and only the annotations decide which key is
   * read or written.
   */
  @Nullable
  @Json(name = "device_token")
  @SerializedName("device_token")
  @Override
  String token() {
    return token;
  }

  @Nullable
  @Json(name = "notification_type")
  @SerializedName("notification_type")
  @Override
  String type() {
    return type;
  }

  @Nullable
  @Json(name = "platform_endpoint")
  @SerializedName("platform_endpoint")
  @Override
  String uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "PushNotificationActivationResponse{"
        + "token=" + token + ", "
        + "type=" + type + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationActivationResponse) {
      PushNotificationActivationResponse that = (PushNotificationActivationResponse) o;
      // Reads that's values through its accessors, so equality does not depend on the concrete
      // class; a null field matches only a null field.
      return ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.uri == null) ? (that.uri() == null) : this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step per field, in field order, and a null field
    // contributes 0. Equal values therefore always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (uri == null) ? 0 : this.uri.hashCode();
    return h;
  }

  @Override
  public PushNotificationActivationResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PushNotificationActivationResponse.Builder {
    private String token;
    private String type;
    private String uri;
    Builder() {
    }
    /**
     * Copies through the accessors, so this works from any PushNotificationActivationResponse, not
     * only this class.
     */
    private Builder(PushNotificationActivationResponse source) {
      this.token = source.token();
      this.type = source.type();
      this.uri = source.uri();
    }
    @Override
    public PushNotificationActivationResponse.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    @Override
    public PushNotificationActivationResponse.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public PushNotificationActivationResponse.Builder uri(@Nullable String uri) {
      this.uri = uri;
      return this;
    }
    @Override
    public PushNotificationActivationResponse build() {
      // No field is required, so unset fields come out null.
      return new AutoValue_PushNotificationActivationResponse(
          this.token,
          this.type,
          this.uri);
    }
  }

}
