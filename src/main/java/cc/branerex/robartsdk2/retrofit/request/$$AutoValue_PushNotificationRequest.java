/*
 * Holds an immutable push-notification request made of three required strings, token, type and
 * uri, together with its builder. The constructor and every builder setter throw
 * NullPointerException on null, so a constructed value never holds a null field. build() instead
 * gathers every unset property into one IllegalStateException. The @Json annotations on the
 * accessors give Moshi the keys device_token, notification_type and sns_uri. newBuilder() seeds a
 * Builder from an existing value, so a caller can change one field and build a new object.
 */
package cc.branerex.robartsdk2.retrofit.request;

import com.squareup.moshi.Json;

abstract class $$AutoValue_PushNotificationRequest extends PushNotificationRequest {

  private final String token;

  private final String type;

  private final String uri;

  $$AutoValue_PushNotificationRequest(
      String token,
      String type,
      String uri) {
    // Null checks run in parameter order, so when several values are null the message names only
    // the first one, for example token.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  @Json(name = "device_token")
  String token() {
    return token;
  }

  @Override
  @Json(name = "notification_type")
  String type() {
    return type;
  }

  @Override
  @Json(name = "sns_uri")
  String uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "PushNotificationRequest{"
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
    // This accepts any PushNotificationRequest and reads the other side through its accessors, so
    // equality depends on the three values and not on the concrete class.
    if (o instanceof PushNotificationRequest) {
      PushNotificationRequest that = (PushNotificationRequest) o;
      return (this.token.equals(that.token()))
           && (this.type.equals(that.type()))
           && (this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow simply wraps.
    // Starting from 1, the first multiply gives 1000003 before token is mixed in. Reordering the
    // fields would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    return h$;
  }

  @Override
  public PushNotificationRequest.Builder newBuilder() {
    return new $$AutoValue_PushNotificationRequest.Builder(this);
  }

  static final class Builder extends PushNotificationRequest.Builder {
    private String token;
    private String type;
    private String uri;
    /**
     * All fields start as null, which build() treats as unset.
     */
    Builder() {
    }
    private Builder(PushNotificationRequest source) {
      this.token = source.token();
      this.type = source.type();
      this.uri = source.uri();
    }
    @Override
    public PushNotificationRequest.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public PushNotificationRequest.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PushNotificationRequest.Builder uri(String uri) {
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public PushNotificationRequest build() {
      // Every unset name is appended, so with token and uri unset the message reads "Missing
      // required properties: token uri".
      String missing = "";
      if (token == null) {
        missing += " token";
      }
      if (type == null) {
        missing += " type";
      }
      if (uri == null) {
        missing += " uri";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PushNotificationRequest(
          this.token,
          this.type,
          this.uri);
    }
  }

}
