package cc.branerex.discovery.utils.logger;

/**
 * Logger with one tag per class, created by the {@link BraneRexLoggerFactory}.
 */
public interface BraneRexLogger {

    void v(String message);

    void v(String message, Throwable throwable);

    void d(String message);

    void d(String message, Throwable throwable);

    void i(String message);

    void i(String message, Throwable throwable);

    void w(String message);

    void w(String message, Throwable throwable);

    void w(Throwable throwable);

    void e(String message);

    void e(String message, Throwable throwable);
}
