package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * This request is the base class for all specific request bodies. It is implemented by the
 * AutoValue classes.
 */
public abstract class BaseRequest implements Parcelable {

    public abstract static class BaseRequestBuilder<U> {

        public abstract U build();
    }

    /**
     * Subclasses narrow the return type to their own Builder, so callers need no cast.
     */
    @Nullable
    public abstract <T extends BaseRequestBuilder> T newBuilder();
}
