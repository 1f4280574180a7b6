/*
 * Carries the nine fixed values of a PostCommandRequest: a required request type and HTTP body,
 * plus seven optional settings (parameters, listener, order, expected response class, HTTP method
 * string, timeout, collection type). The nested Builder is the only way to create an instance; its
 * build call rejects a missing request type or body, then hands all values to the private
 * constructor. newBuilder reverses this by loading a request's values into a fresh Builder for
 * edited copies. Equality and hashing take every value into account.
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

final class AutoValue_PostCommandRequest extends PostCommandRequest {

  private final SDKRequestType sdkRequestType;

  /**
   * Stores whatever set object the builder received, not a copy, so changes made to that set
   * afterwards are visible here.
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
   * Reachable only from Builder.build, which has already ensured that sdkRequestType and
   * requestBody are non-null, so no checks are repeated here.
   */
  private AutoValue_PostCommandRequest(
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
    return "PostCommandRequest{"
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
    // The other object may be any PostCommandRequest, so its values are read through accessors
    // rather than fields.
    if (o instanceof PostCommandRequest) {
      PostCommandRequest that = (PostCommandRequest) o;
      // Required fields are compared with equals directly. Optional fields count as equal only
      // when both are null, or when this side's value equals the other's.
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
    // Folds the fields in declaration order: multiply by 1000003, then XOR with the field's hash,
    // using 0 for null. Starting from 1, after the first field the value is 1000003 XOR
    // sdkRequestType.hashCode(). Overflow wraps, as int arithmetic does.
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
   * Every value is carried over, so building the result without changes gives a request equal to
   * this one.
   */
  @Override
  public PostCommandRequest.Builder newBuilder() {
    return new AutoValue_PostCommandRequest.Builder(this);
  }

  /**
   * Each setter returns this builder for chaining. The builder may be filled in any order, but
   * build fails unless sdkRequestType and requestBody were set.
   */
  static final class Builder extends PostCommandRequest.Builder {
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
     * Takes each value straight from the source's accessors. The params set is shared by
     * reference, not duplicated.
     */
    private Builder(PostCommandRequest source) {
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
     * Null is refused here with a NullPointerException, so build never sees a null request type
     * that was set explicitly.
     */
    @Override
    public PostCommandRequest.Builder sdkRequestType(SDKRequestType sdkRequestType) {
      if (sdkRequestType == null) {
        throw new NullPointerException("Null sdkRequestType");
      }
      this.sdkRequestType = sdkRequestType;
      return this;
    }
    /**
     * Accepts null, and the set object is kept as given.
     */
    @Override
    public PostCommandRequest.Builder params(@Nullable LinkedHashSet<RequestParam> params) {
      this.params = params;
      return this;
    }
    @Override
    public PostCommandRequest.Builder responseListener(@Nullable ResponseListener responseListener) {
      this.responseListener = responseListener;
      return this;
    }
    @Override
    public PostCommandRequest.Builder order(@Nullable Integer order) {
      this.order = order;
      return this;
    }
    @Override
    public PostCommandRequest.Builder expectedResponseClass(@Nullable Class<? extends RobResponse> expectedResponseClass) {
      this.expectedResponseClass = expectedResponseClass;
      return this;
    }
    @Override
    public PostCommandRequest.Builder httpRequestType(@Nullable String httpRequestType) {
      this.httpRequestType = httpRequestType;
      return this;
    }
    @Override
    public PostCommandRequest.Builder timeout(@Nullable Long timeout) {
      this.timeout = timeout;
      return this;
    }
    @Override
    public PostCommandRequest.Builder collectionType(@Nullable Type collectionType) {
      this.collectionType = collectionType;
      return this;
    }
    /**
     * A null body is refused at once, just as a null request type is.
     */
    @Override
    public PostCommandRequest.Builder requestBody(RequestBody requestBody) {
      if (requestBody == null) {
        throw new NullPointerException("Null requestBody");
      }
      this.requestBody = requestBody;
      return this;
    }
    @Override
    public PostCommandRequest build() {
      // Builds a list of unset required names with a leading space before each. If only the body
      // is missing, the exception text is "Missing required properties: requestBody".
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
      // The seven optional values are passed on as they are, nulls included.
      return new AutoValue_PostCommandRequest(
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
