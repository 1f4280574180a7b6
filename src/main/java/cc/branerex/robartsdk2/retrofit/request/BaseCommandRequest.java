package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.NullResponseListener;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

/**
 * Base of queued robot commands. The natural ordering sorts by the type's priority, then by order,
 * with lower values first. Several getters replace null with a default.
 */
public abstract class BaseCommandRequest<T extends BaseCommandRequest.BaseResponseBuilder>
        implements Comparable<BaseCommandRequest> {

    @NonNull
    abstract SDKRequestType sdkRequestType();

    @Nullable
    abstract Class<? extends RobResponse> expectedResponseClass();

    /**
     * Returns the {@link SDKRequestType} of this request, which also holds its {@link
     * SDKRequestStrategy}.
     *
     * @return - The request type.
     */
    public SDKRequestType getSDKRequestType() {
        return sdkRequestType();
    }

    /**
     * Returns the request parameters of this request.
     *
     * @return The command parameters.
     */
    public LinkedHashSet<RequestParam> getParams() {
        return params();
    }

    /**
     * @see ResponseListener
     */
    @Nullable
    abstract ResponseListener responseListener();

    /**
     * Never returns null. A missing listener is replaced by a new NullResponseListener on each
     * call, so callers can notify without a null check.
     */
    public ResponseListener getListener() {

        ResponseListener listener = responseListener();
        if (listener == null) {
            listener = new NullResponseListener();
        }

        return listener;
    }

    @Nullable
    abstract LinkedHashSet<RequestParam> params();

    /**
     * Every commandRequest has an order to sort it in the queue. 0 is used when .order() of the
     * builder is not invoked.
     *
     * @return The order which determines when the commandRequest is sent.
     */
    @Nullable
    abstract Integer order();

    /**
     * @return The order which determines when the commandRequest is sent.
     */
    public Integer getOrder() {
        // An unset order counts as 0, so it ties with an explicit order(0).
        if (order() == null) {
            return 0;
        }
        return order();
    }

    @Nullable
    abstract String httpRequestType();

    /**
     * Returns the httpRequestType that should be used to send a request over.
     *
     * @return The request type: "http" or "https".
     */
    public String getHttpRequestType() {
        // Falls back to "http" when no type was set.
        if (httpRequestType() == null) {
            return "http";
        }
        return httpRequestType();
    }

    public Class<? extends RobResponse> getExpectedResponseClass() {
        return expectedResponseClass();
    }

    /**
     * True only when an expected response class was set on the builder.
     */
    public boolean hasResponse() {
        return getExpectedResponseClass() != null;
    }

    /**
     * Returns if a timeout is set.
     *
     * @return {@code true} if the timeout is set
     */
    public boolean hasTimeout() {
        return timeout() != null;
    }

    /**
     * @return Timeout of the request.
     */
    @Nullable
    abstract Long timeout();

    /**
     * May return null, so check hasTimeout() before unboxing.
     */
    public Long getTimeout() {
        return timeout();
    }

    @Nullable
    abstract Type collectionType();

    public Type getCollectionType() {
        return collectionType();
    }

    /**
     * The lower priority value sorts first, and order only breaks ties. For example, priority 0
     * with order 5 sorts before priority 10 with order 0. Returns 0 whenever both values match,
     * even for different requests.
     */
    @Override
    public int compareTo(@NonNull final BaseCommandRequest newCommandRequest) {
        int compareResult = 0;

        if (this.getSDKRequestType().getPriority() < newCommandRequest.getSDKRequestType()
                .getPriority()) {
            compareResult = -1;
        } else if (this.getSDKRequestType().getPriority() > newCommandRequest.getSDKRequestType()
                .getPriority()) {
            compareResult = 1;
        } else {
            if (this.getOrder() < newCommandRequest.getOrder()) {
                compareResult = -1;
            } else if (this.getOrder() > newCommandRequest.getOrder()) {
                compareResult = 1;
            } else {
                compareResult = 0;
            }
        }
        return compareResult;
    }

    /**
     * Compares against the strategy of the request's type; a null argument yields false.
     */
    public boolean isOfRequestStrategy(SDKRequestStrategy strategy) {
        return sdkRequestType().getRequestStrategy().equals(strategy);
    }

    public abstract static class BaseResponseBuilder<T extends BaseCommandRequest, U extends BaseResponseBuilder> {

        public abstract U responseListener(ResponseListener value);

        public abstract U params(LinkedHashSet<RequestParam> value);

        public abstract U order(Integer value);

        public abstract U sdkRequestType(SDKRequestType value);

        public abstract U expectedResponseClass(Class<? extends RobResponse> value);

        public abstract U timeout(Long value);

        public abstract U collectionType(Type value);

        public abstract U httpRequestType(String value);

        public abstract T build();
    }

    public abstract T newBuilder();
}
