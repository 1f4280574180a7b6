package cc.branerex.stubs.logging;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the logging service the app reports to (cc.branerex.app.logging.LoggingService):
 * errors, usage statistics and user reported issues arrive as JSON POSTs. It listens on a
 * loopback port and keeps every JSON body it receives in memory, in arrival order.
 */
public class LoggingServiceStub implements Closeable {

    public static final String PATH = "/log";

    private final HttpServer server;
    private final List<String> received = new ArrayList<>();

    public LoggingServiceStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /**
     * The address to give LoggingService.setServiceUrl.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    /**
     * Waits until at least {@code count} bodies have arrived or the time is up, and returns what
     * has arrived.
     */
    public synchronized List<String> awaitReceived(int count, long timeoutMillis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        long left = timeoutMillis;
        while (received.size() < count && left > 0) {
            wait(left);
            left = end - System.currentTimeMillis();
        }
        return new ArrayList<>(received);
    }

    public synchronized void clear() {
        received.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int status;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (contentType == null || !contentType.startsWith("application/json")) {
            status = 415;
        } else {
            String body = read(exchange.getRequestBody());
            if (body.trim().startsWith("{")) {
                synchronized (this) {
                    received.add(body);
                    notifyAll();
                }
                status = 204;
            } else {
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
