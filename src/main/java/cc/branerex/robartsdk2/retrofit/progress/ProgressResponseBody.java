package cc.branerex.robartsdk2.retrofit.progress;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wrapper for an OkHttp {@link ResponseBody} which supports the sharing of progress of the
 * network operation using a provided implementation class for the {@link ProgressListener}
 * interface.
 */
public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = ProgressResponseBody.class.getName();
    private final ResponseBody delegate;
    private final ProgressListener listener;
    /**
     * Cached by source(), so every caller shares one wrapped stream and one byte counter.
     */
    private BufferedSource bufferedSource;

    /**
     * Default constructor to prepare the body of a retrofit response for progress listening.
     *
     * @param delegate the original {@link ResponseBody} of a retrofit message
     * @param listener the callback object that is to be used for feedback of the request's
     *                 progress.
     */
    public ProgressResponseBody(@NonNull ResponseBody delegate, @NonNull ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    /**
     * Implementation of the main interface method, providing the original data type of the
     * {@code delegate}.
     *
     * @return the original data type of the {@code delegate}
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Implementation of the main interface method, providing the original data length of the
     * {@code delegate} if known.
     *
     * @return the original content length of the {@code delegate} if known
     */
    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    /**
     * Implementation of the main interface method, bridging between the delegate's wrapped data
     * handler and the accepting stream, whilst providing a means to update the progress listener
     * on download of data.
     *
     * @return the delegate's {@link BufferedSource} of the response body, wrapped in
     * {@link #wrapSource(Source)}, so that the progress {@code listener} is correctly updated.
     * @see #wrapSource(Source)
     */
    @Override
    public BufferedSource source() {
        // Wraps only once. A second wrapper would keep its own counter starting at zero, so
        // reported progress would no longer match the bytes read.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }


    /**
     * Method that wraps the original {@link #source()} in a {@link ForwardingSource}, overriding
     * the {@link ForwardingSource#read(Buffer, long)} method to provide a means to update the
     * progress listener on download of data.
     *
     * @param originalSource the original {@code delegate}'s {@link Source} of the response
     *                       body, that needs to be wrapped to intercept the download progress.
     * @return the wrapped {@link Source} that filters the byte array to download, so that the
     * progress {@code listener} is correctly updated.
     * @see ForwardingSource#read(Buffer, long)
     * @see #source()
     */
    private Source wrapSource(Source originalSource) {
        // Read once per wrap. A negative value means the length is unknown, and the source is
        // returned unwrapped, without progress updates.
        final long contentLength = contentLength();
        if (contentLength < 0) {
            Log.w(TAG, "Cannot determine content length. Will continue without progress display"
                    + ".");
            return originalSource;
        }
        return new ForwardingSource(originalSource) {
            private long bytesRead = 0;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // super.read returns -1 at the end of the stream. Skipping that value keeps the
                // counter from dropping and sends no update for it.
                if (read > -1) {
                    bytesRead += read;
                    // After the body passes its announced length, reads continue but only log. The
                    // listener is not called again.
                    if (bytesRead > contentLength) {
                        Log.w(TAG,
                                "Total byte count is larger than content length. Will continue " +
                                        "without progress display.");
                    } else {
                        // Called synchronously on the reading thread, after the bytes have been
                        // placed in sink.
                        listener.update(new ProgressEvent(contentLength, bytesRead));
                    }
                }
                return read;
            }
        };
    }
}
