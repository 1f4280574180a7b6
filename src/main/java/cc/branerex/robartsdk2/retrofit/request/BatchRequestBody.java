/*
 * Passes content type, length and bytes straight through to the wrapped body and adds no behavior
 * of its own.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * The body of a batch request: the JSON list of the batched command keys.
 */
public class BatchRequestBody extends RequestBody {
    private final RequestBody delegate;

    public BatchRequestBody(@NonNull RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // A delegate that returns -1 signals an unknown length, and that value is passed on
        // unchanged.
        return delegate.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
