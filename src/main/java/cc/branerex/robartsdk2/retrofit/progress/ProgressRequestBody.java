package cc.branerex.robartsdk2.retrofit.progress;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wrapper for an OkHttp {@link RequestBody} which supports the sharing of progress of the network
 * operation using a provided implementation class for the {@link ProgressListener} interface.
 */
public class ProgressRequestBody extends RequestBody {
    private static final String TAG = ProgressRequestBody.class.getName();
    private final RequestBody delegate;
    private final ProgressListener listener;

    /**
     * Default constructor to prepare the body of a retrofit request for progress listening.
     *
     * @param delegate the original {@link RequestBody} of a retrofit message
     * @param listener the callback object that is to be used for feedback of the request's
     *                 progress.
     */
    public ProgressRequestBody(@NonNull RequestBody delegate, @NonNull ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    /**
     * Implementation of the main interface method, providing the original content type of the
     * {@code delegate}, for the progress listening functionality to be transparent.
     *
     * @return the original content type of the {@code delegate}
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Implementation of the main interface method, providing the original content length of the
     * {@code delegate} if known, so that the progress listener is updated appropriately
     * on upload of data.
     *
     * @return the original content length of the {@code delegate} if known
     * @throws IOException for compatibility with the overridden method
     */
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * Implementation of the main interface method, bridging between the {@code delegate}'s
     * wrapped data handler and the accepting stream, whilst providing a means to update the
     * progress listener on upload of data.
     *
     * @param originalSink the original {@code delegate}'s {@link BufferedSink} of the request
     *                     body, that needs to be wrapped to intercept the upload progress.
     * @throws IOException for compatibility with the overridden method
     */
    @Override
    public void writeTo(@NonNull BufferedSink originalSink) throws IOException {
        // Each call wraps the sink afresh, so every write of this body, such as a retry, counts
        // from zero.
        final BufferedSink sink = Okio.buffer(wrapSink(originalSink));
        delegate.writeTo(sink);
        // The Okio buffer keeps written bytes until flushed. Without this, the tail of the body
        // would not reach originalSink, and neither would its progress update.
        sink.flush();
    }

    /**
     * Method that wraps the original {@link Sink} with a {@link ForwardingSink}, overriding the
     * {@link ForwardingSink#write(Buffer, long)} method to provide a means to update the progress
     * listener on upload of data.
     *
     * @param originalSink the original {@code delegate}'s {@link BufferedSink} of the request
     *                     body, that needs to be wrapped to intercept the upload progress.
     * @return the wrapped {@link Sink} that filters the byte array to upload, so that the progress
     * {@code listener} is correctly updated.
     * @see ForwardingSink#write(Buffer, long)
     * @see ProgressRequestBody#writeTo(BufferedSink)
     */
    private Sink wrapSink(@NonNull BufferedSink originalSink) throws IOException {
        // A negative length means the delegate does not know its size. No ProgressEvent can be
        // built without it, so the body is written unwrapped.
        final long contentLength = contentLength();
        if (contentLength < 0) {
            Log.w(TAG, "Cannot determine content length. Will continue without progress display"
                    + ".");
            return originalSink;
        }
        // The counter lives in this wrapper, so it covers exactly one writeTo call.
        return new ForwardingSink(originalSink) {
            private long bytesRead = 0;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                // Forwards first, so each update reports bytes already handed to the original
                // sink.
                super.write(source, byteCount);

                bytesRead += byteCount;
                // Once the delegate writes more than it announced, every later write only logs.
                // The listener is not called again for this body.
                if (bytesRead > contentLength) {
                    Log.w(TAG,
                            "Total byte count is larger than content length. Will continue without" +
                                    " progress display.");
                } else {
                    // Runs synchronously on the thread writing the body, so a slow listener slows
                    // the upload.
                    listener.update(new ProgressEvent(contentLength, bytesRead));
                }
            }
        };
    }
}
