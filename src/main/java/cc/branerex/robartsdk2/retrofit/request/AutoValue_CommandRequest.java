/*
 * Immutable value describing one SDK command: a required SDKRequestType plus eight optional
 * settings, namely parameters, listener, order, expected response class, HTTP method string,
 * timeout, collection type and certificate infos. Instances are made only through Builder.build(),
 * because the constructor is private. build() insists on sdkRequestType and passes every other
 * field through as given, nulls included. newBuilder() copies an instance's fields into a fresh
 * builder for modification. equals and hashCode cover all nine fields and treat two nulls as
 * equal.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.List;

final class AutoValue_CommandRequest extends CommandRequest {

  private final SDKRequestType sdkRequestType;
  /**
   * Stored as a raw set; the builder's typed LinkedHashSet<RequestParam> loses its element type
   * here, and the set is kept by reference exactly as received.
   */
  private final LinkedHashSet params;
  private final ResponseListener responseListener;
  private final Integer order;
  /**
   * Raw Class, although the builder setter only accepts subclasses of RobResponse.
   */
  private final Class expectedResponseClass;
  private final String httpRequestType;
  private final Long timeout;
  private final Type collectionType;
  private final List<CertificateInfo> certificateInfos;

  /**
   * No checks happen here; sdkRequestType is non-null only because Builder rejects null both in
   * its setter and in build().
   */
  private AutoValue_CommandRequest(
      SDKRequestType sdkRequestType,
      @Nullable LinkedHashSet params,
      @Nullable ResponseListener responseListener,
      @Nullable Integer order,
      @Nullable Class expectedResponseClass,
      @Nullable String httpRequestType,
      @Nullable Long timeout,
      @Nullable Type collectionType,
      @Nullable List<CertificateInfo> certificateInfos) {
    this.sdkRequestType = sdkRequestType;
    this.params = params;
    this.responseListener = responseListener;
    this.order = order;
    this.expectedResponseClass = expectedResponseClass;
    this.httpRequestType = httpRequestType;
    this.timeout = timeout;
    this.collectionType = collectionType;
    this.certificateInfos = certificateInfos;
  }

  @NonNull
  @Override
  SDKRequestType sdkRequestType() {
    return sdkRequestType;
  }

  @Nullable
  @Override
  LinkedHashSet params() {
    return params;
  }

  @Nullable
  @Override
  ResponseListener responseListener() {
    return responseListener;
  }

  @Nullable
  @Override
  Integer order() {
    return order;
  }

  @Nullable
  @Override
  Class expectedResponseClass() {
    return expectedResponseClass;
  }

  @Nullable
  @Override
  String httpRequestType() {
    return httpRequestType;
  }

  @Nullable
  @Override
  Long timeout() {
    return timeout;
  }

  @Nullable
  @Override
  Type collectionType() {
    return collectionType;
  }

  @Nullable
  @Override
  List<CertificateInfo> certificateInfos() {
    return certificateInfos;
  }

  @Override
  public String toString() {
    return "CommandRequest{"
        + "sdkRequestType=" + sdkRequestType + ", "
        + "params=" + params + ", "
        + "responseListener=" + responseListener + ", "
        + "order=" + order + ", "
        + "expectedResponseClass=" + expectedResponseClass + ", "
        + "httpRequestType=" + httpRequestType + ", "
        + "timeout=" + timeout + ", "
        + "collectionType=" + collectionType + ", "
        + "certificateInfos=" + certificateInfos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandRequest) {
      CommandRequest that = (CommandRequest) o;
      // sdkRequestType is compared directly because it is never null. Every other field counts as
      // equal when both sides are null or when equals holds.
      return (this.sdkRequestType.equals(that.sdkRequestType()))
           && (this.params == null ? that.params() == null : this.params.equals(that.params()))
           && (this.responseListener == null ? that.responseListener() == null : this.responseListener.equals(that.responseListener()))
           && (this.order == null ? that.order() == null : this.order.equals(that.order()))
           && (this.expectedResponseClass == null ? that.expectedResponseClass() == null : this.expectedResponseClass.equals(that.expectedResponseClass()))
           && (this.httpRequestType == null ? that.httpRequestType() == null : this.httpRequestType.equals(that.httpRequestType()))
           && (this.timeout == null ? that.timeout() == null : this.timeout.equals(that.timeout()))
           && (this.collectionType == null ? that.collectionType() == null : this.collectionType.equals(that.collectionType()))
           && (this.certificateInfos == null ? that.certificateInfos() == null : this.certificateInfos.equals(that.certificateInfos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as elsewhere. A null field XORs in 0, so with only
    // sdkRequestType set, each of the eight remaining steps just multiplies the running value by
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sdkRequestType.hashCode();
    h$ *= 1000003;
    h$ ^= (params == null) ? 0 : this.params.hashCode();
    h$ *= 1000003;
    h$ ^= (responseListener == null) ? 0 : this.responseListener.hashCode();
    h$ *= 1000003;
    h$ ^= (order == null) ? 0 : this.order.hashCode();
    h$ *= 1000003;
    h$ ^= (expectedResponseClass == null) ? 0 : this.expectedResponseClass.hashCode();
    h$ *= 1000003;
    h$ ^= (httpRequestType == null) ? 0 : this.httpRequestType.hashCode();
    h$ *= 1000003;
    h$ ^= (timeout == null) ? 0 : this.timeout.hashCode();
    h$ *= 1000003;
    h$ ^= (collectionType == null) ? 0 : this.collectionType.hashCode();
    h$ *= 1000003;
    h$ ^= (certificateInfos == null) ? 0 : this.certificateInfos.hashCode();
    return h$;
  }

  @Override
  public CommandRequest.Builder newBuilder() {
    return new AutoValue_CommandRequest.Builder(this);
  }

  static final class Builder extends CommandRequest.Builder {
    private SDKRequestType sdkRequestType;
    private LinkedHashSet params;
    private ResponseListener responseListener;
    private Integer order;
    private Class expectedResponseClass;
    private String httpRequestType;
    private Long timeout;
    private Type collectionType;
    private List<CertificateInfo> certificateInfos;
    Builder() {
    }
    /**
     * Field references are copied as they are, so the new builder shares the same params set and
     * certificate list objects with the source.
     */
    private Builder(CommandRequest source) {
      this.sdkRequestType = source.sdkRequestType();
      this.params = source.params();
      this.responseListener = source.responseListener();
      this.order = source.order();
      this.expectedResponseClass = source.expectedResponseClass();
      this.httpRequestType = source.httpRequestType();
      this.timeout = source.timeout();
      this.collectionType = source.collectionType();
      this.certificateInfos = source.certificateInfos();
    }
    @Override
    public CommandRequest.Builder sdkRequestType(SDKRequestType sdkRequestType) {
      // sdkRequestType is the one setter that refuses null immediately; the others accept null
      // because those fields are optional.
      if (sdkRequestType == null) {
        throw new NullPointerException("Null sdkRequestType");
      }
      this.sdkRequestType = sdkRequestType;
      return this;
    }
    @Override
    public CommandRequest.Builder params(@Nullable LinkedHashSet<RequestParam> params) {
      // The typed set is assigned to a raw field, so params() later returns it without its element
      // type.
      this.params = params;
      return this;
    }
    @Override
    public CommandRequest.Builder responseListener(@Nullable ResponseListener responseListener) {
      this.responseListener = responseListener;
      return this;
    }
    @Override
    public CommandRequest.Builder order(@Nullable Integer order) {
      this.order = order;
      return this;
    }
    @Override
    public CommandRequest.Builder expectedResponseClass(@Nullable Class<? extends RobResponse> expectedResponseClass) {
      // The bound on the parameter limits what can be set, but the field keeps it as a raw Class.
      this.expectedResponseClass = expectedResponseClass;
      return this;
    }
    @Override
    public CommandRequest.Builder httpRequestType(@Nullable String httpRequestType) {
      this.httpRequestType = httpRequestType;
      return this;
    }
    @Override
    public CommandRequest.Builder timeout(@Nullable Long timeout) {
      this.timeout = timeout;
      return this;
    }
    @Override
    public CommandRequest.Builder collectionType(@Nullable Type collectionType) {
      this.collectionType = collectionType;
      return this;
    }
    @Override
    public CommandRequest.Builder certificateInfos(@Nullable List<CertificateInfo> certificateInfos) {
      this.certificateInfos = certificateInfos;
      return this;
    }
    @Override
    public CommandRequest build() {
      // Only sdkRequestType is required, so an empty builder throws "Missing required properties:
      // sdkRequestType" and any other combination of unset fields still builds.
      String missing = "";
      if (this.sdkRequestType == null) {
        missing += " sdkRequestType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset, so calling build() twice yields two equal instances that share
      // the same collection objects.
      return new AutoValue_CommandRequest(
          this.sdkRequestType,
          this.params,
          this.responseListener,
          this.order,
          this.expectedResponseClass,
          this.httpRequestType,
          this.timeout,
          this.collectionType,
          this.certificateInfos);
    }
  }

}
