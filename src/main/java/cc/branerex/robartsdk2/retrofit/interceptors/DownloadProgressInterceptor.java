package cc.branerex.robartsdk2.retrofit.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;

import cc.branerex.robartsdk2.retrofit.progress.ProgressListener;
import cc.branerex.robartsdk2.retrofit.progress.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps the body of each response in a {@link ProgressResponseBody}, so the listener is told the
 * download progress while the body is read.
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final ProgressListener progressListener;

    public DownloadProgressInterceptor(@NonNull ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), progressListener))
                .build();
    }
}
