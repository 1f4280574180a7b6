/*
 * Holds the nine fixed values of a batch command request. These are a request type and an HTTP
 * body, plus seven optional settings: parameters, listener, order, expected response class, HTTP
 * method string, timeout and collection type. Instances come only from the nested Builder, whose
 * build call checks that the request type and body are set before it calls the private
 * constructor. newBuilder turns an existing request back into a Builder with the same values, so a
 * caller can change one setting and build a new request. equals and hashCode cover all nine
 * values.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

import okhttp3.RequestBody;

final class AutoValue_PostBatchCommandRequest extends PostBatchCommandRequest {

  private final SDKRequestType sdkRequestType;

  /**
   * Raw set type. The Builder setter takes a set of RequestParam and stores that same set object
   * here without copying it, so later changes to the caller's set show through this request.
   */
  private final LinkedHashSet params;

  private final ResponseListener responseListener;

  private final Integer order;

  private final Class expectedResponseClass;

  private final String httpRequestType;

  private final Long timeout;

  private final Type collectionType;

  private final RequestBody requestBody;

  /**
   * Private, so only Builder.build calls it. It does no null checks of its own and relies on build
   * having rejected a missing request type or body.
   */
  private AutoValue_PostBatchCommandRequest(
      SDKRequestType sdkRequestType,
      @Nullable LinkedHashSet params,
      @Nullable ResponseListener responseListener,
      @Nullable Integer order,
      @Nullable Class expectedResponseClass,
      @Nullable String httpRequestType,
      @Nullable Long timeout,
      @Nullable Type collectionType,
      RequestBody requestBody) {
    this.sdkRequestType = sdkRequestType;
    this.params = params;
    this.responseListener = responseListener;
    this.order = order;
    this.expectedResponseClass = expectedResponseClass;
    this.httpRequestType = httpRequestType;
    this.timeout = timeout;
    this.collectionType = collectionType;
    this.requestBody = requestBody;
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

  @NonNull
  @Override
  RequestBody requestBody() {
    return requestBody;
  }

  @Override
  public String toString() {
    return "PostBatchCommandRequest{"
        + "sdkRequestType=" + sdkRequestType + ", "
        + "params=" + params + ", "
        + "responseListener=" + responseListener + ", "
        + "order=" + order + ", "
        + "expectedResponseClass=" + expectedResponseClass + ", "
        + "httpRequestType=" + httpRequestType + ", "
        + "timeout=" + timeout + ", "
        + "collectionType=" + collectionType + ", "
        + "requestBody=" + requestBody
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PostBatchCommandRequest, not only this class, and reads the other side through
    // its accessors.
    if (o instanceof PostBatchCommandRequest) {
      PostBatchCommandRequest that = (PostBatchCommandRequest) o;
      // The request type and body are compared directly because build guarantees that both are
      // non-null. Each optional field matches when both sides are null, or when equals on this
      // side's value returns true.
      return (this.sdkRequestType.equals(that.sdkRequestType()))
           && ((this.params == null) ? (that.params() == null) : this.params.equals(that.params()))
           && ((this.responseListener == null) ? (that.responseListener() == null) : this.responseListener.equals(that.responseListener()))
           && ((this.order == null) ? (that.order() == null) : this.order.equals(that.order()))
           && ((this.expectedResponseClass == null) ? (that.expectedResponseClass() == null) : this.expectedResponseClass.equals(that.expectedResponseClass()))
           && ((this.httpRequestType == null) ? (that.httpRequestType() == null) : this.httpRequestType.equals(that.httpRequestType()))
           && ((this.timeout == null) ? (that.timeout() == null) : this.timeout.equals(that.timeout()))
           && ((this.collectionType == null) ? (that.collectionType() == null) : this.collectionType.equals(that.collectionType()))
           && (this.requestBody.equals(that.requestBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with null adding 0. For example, the first step gives 1000003 XOR
    // sdkRequestType.hashCode(). The int products wrap on overflow, and reordering fields changes
    // the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sdkRequestType.hashCode();
    h$ *= 1000003;
    h$ ^= (params == null) ? 0 : params.hashCode();
    h$ *= 1000003;
    h$ ^= (responseListener == null) ? 0 : responseListener.hashCode();
    h$ *= 1000003;
    h$ ^= (order == null) ? 0 : order.hashCode();
    h$ *= 1000003;
    h$ ^= (expectedResponseClass == null) ? 0 : expectedResponseClass.hashCode();
    h$ *= 1000003;
    h$ ^= (httpRequestType == null) ? 0 : httpRequestType.hashCode();
    h$ *= 1000003;
    h$ ^= (timeout == null) ? 0 : timeout.hashCode();
    h$ *= 1000003;
    h$ ^= (collectionType == null) ? 0 : collectionType.hashCode();
    h$ *= 1000003;
    h$ ^= requestBody.hashCode();
    return h$;
  }

  /**
   * The returned builder starts with every value of this request, so calling build on it unchanged
   * yields an equal request.
   */
  @Override
  public PostBatchCommandRequest.Builder newBuilder() {
    return new AutoValue_PostBatchCommandRequest.Builder(this);
  }

  /**
   * Collects values through chained setters that each return this builder. Only sdkRequestType and
   * requestBody must be set before build.
   */
  static final class Builder extends PostBatchCommandRequest.Builder {
    private SDKRequestType sdkRequestType;
    private LinkedHashSet params;
    private ResponseListener responseListener;
    private Integer order;
    private Class expectedResponseClass;
    private String httpRequestType;
    private Long timeout;
    private Type collectionType;
    private RequestBody requestBody;
    Builder() {
    }
    /**
     * Copies each value by reference from the source's accessors, so the params set object is
     * shared between the source and anything built from this builder.
     */
    private Builder(PostBatchCommandRequest source) {
      this.sdkRequestType = source.sdkRequestType();
      this.params = source.params();
      this.responseListener = source.responseListener();
      this.order = source.order();
      this.expectedResponseClass = source.expectedResponseClass();
      this.httpRequestType = source.httpRequestType();
      this.timeout = source.timeout();
      this.collectionType = source.collectionType();
      this.requestBody = source.requestBody();
    }
    /**
     * Throws a NullPointerException at once on null, so a missing request type surfaces at the
     * call site rather than at build.
     */
    @Override
    public PostBatchCommandRequest.Builder sdkRequestType(SDKRequestType sdkRequestType) {
      if (sdkRequestType == null) {
        throw new NullPointerException("Null sdkRequestType");
      }
      this.sdkRequestType = sdkRequestType;
      return this;
    }
    /**
     * Null is allowed and stays null in the built request.
     */
    @Override
    public PostBatchCommandRequest.Builder params(@Nullable LinkedHashSet<RequestParam> params) {
      this.params = params;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder responseListener(@Nullable ResponseListener responseListener) {
      this.responseListener = responseListener;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder order(@Nullable Integer order) {
      this.order = order;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder expectedResponseClass(@Nullable Class<? extends RobResponse> expectedResponseClass) {
      this.expectedResponseClass = expectedResponseClass;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder httpRequestType(@Nullable String httpRequestType) {
      this.httpRequestType = httpRequestType;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder timeout(@Nullable Long timeout) {
      this.timeout = timeout;
      return this;
    }
    @Override
    public PostBatchCommandRequest.Builder collectionType(@Nullable Type collectionType) {
      this.collectionType = collectionType;
      return this;
    }
    /**
     * Same rule as sdkRequestType: a null body throws immediately.
     */
    @Override
    public PostBatchCommandRequest.Builder requestBody(RequestBody requestBody) {
      if (requestBody == null) {
        throw new NullPointerException("Null requestBody");
      }
      this.requestBody = requestBody;
      return this;
    }
    @Override
    public PostBatchCommandRequest build() {
      // Gathers the name of each required value still unset, each with a leading space. With
      // neither value set, the message becomes "Missing required properties: sdkRequestType
      // requestBody".
      String missing = "";
      if (this.sdkRequestType == null) {
        missing += " sdkRequestType";
      }
      if (this.requestBody == null) {
        missing += " requestBody";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional values pass through unchanged, null included.
      return new AutoValue_PostBatchCommandRequest(
          this.sdkRequestType,
          this.params,
          this.responseListener,
          this.order,
          this.expectedResponseClass,
          this.httpRequestType,
          this.timeout,
          this.collectionType,
          this.requestBody);
    }
  }

}
