/*
 * Parcelable base that exposes an optional raw response through a public getter backed by a
 * package-private abstract accessor. Its nested builder base declares a rawResponse setter that
 * returns the builder's own type B, so calls can be chained.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class BaseReportable implements Parcelable {
    public String getRawResponse() {
        return rawResponse();
    }

    @Nullable
    abstract String rawResponse();

    public static abstract class BaseReportableBuilder<T extends BaseReportable, B extends BaseReportableBuilder> {
        public abstract B rawResponse(String rawResponse);
    }
}
