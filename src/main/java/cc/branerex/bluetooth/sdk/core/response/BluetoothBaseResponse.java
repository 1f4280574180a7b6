/*
 * Parent of the response models: each is Parcelable and exposes newBuilder, returning a builder
 * whose build yields the response.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class BluetoothBaseResponse implements Parcelable {

    @Nullable
    @SuppressWarnings("unchecked")
    public abstract <T extends BaseResponseBuilder> T newBuilder();

    public static abstract class BaseResponseBuilder<U> {
        public abstract U build();
    }
}
