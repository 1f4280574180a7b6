/*
 * Common base for the Parcelable response values, holding a settable raw response string and a
 * newBuilder hook that subclasses narrow to their own Builder.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class RobResponse implements Parcelable {

    /**
     * Not an AutoValue property, so the generated equals, hashCode, parceling and copy builders
     * ignore it.
     */
    @Nullable
    private String rawResponse;

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    @Nullable
    public abstract <T extends BaseResponseBuilder> T newBuilder();

    public static abstract class BaseResponseBuilder<T extends BaseResponseBuilder> {
    }
}
