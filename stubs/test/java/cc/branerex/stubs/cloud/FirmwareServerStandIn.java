package cc.branerex.stubs.cloud;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the vendor's firmware update server, in plain HTTP on a loopback port:
 * POST api/authenticate with the form fields username and password gives a token {"token"} for
 * the known credentials; with that token in X-Auth-Token, GET api/robots/byUID/{uniqueId}/version
 * gives the latest published version {"version"} and GET api/robots/byUID/{uniqueId}/firmware
 * streams the file with a Content-Length. {@link #setError(String, int)} makes a call answer with an
 * error status.
 */
public class FirmwareServerStandIn {

    /** The credentials the app sends (FirmwareRequestHelper). */
    public static final String USERNAME = "user";
    public static final String PASSWORD = "<password>";

    private static final Pattern ROBOT_PATH = Pattern.compile("/api/robots/byUID/([^/]+)/(version|firmware)");

    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> versions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> errors = new HashMap<>();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for RobConfigurations.RobSettingServerFW. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Makes {@code firmware} the latest firmware for the robot {@code uniqueId}. */
    public synchronized void publishFirmware(String uniqueId, String version, byte[] firmware) {
        versions.put(uniqueId, version);
        files.put(uniqueId, firmware.clone());
    }

    /**
     * Makes the call {@code "authenticate"}, {@code "version"} or {@code "firmware"} answer with
     * {@code status}; 0 lets it answer normally again.
     */
    public synchronized void setError(String call, int status) {
        if (status == 0) {
            errors.remove(call);
        } else {
            errors.put(call, status);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher robot = ROBOT_PATH.matcher(path);
            String call = path.equals("/api/authenticate") ? "authenticate" : robot.matches() ? robot.group(2) : null;
            if (call == null || !exchange.getRequestMethod().equals(call.equals("authenticate") ? "POST" : "GET")) {
                send(exchange, 404, CloudStandIn.error(404, "no such endpoint"));
            } else if (errors.containsKey(call)) {
                send(exchange, errors.get(call), CloudStandIn.error(errors.get(call), "server error"));
            } else if (call.equals("authenticate")) {
                authenticate(exchange);
            } else if (!tokens.contains(exchange.getRequestHeaders().getFirst("X-Auth-Token"))) {
                send(exchange, 401, CloudStandIn.error(401, "authentication required"));
            } else if (!versions.containsKey(robot.group(1))) {
                send(exchange, 404, CloudStandIn.error(404, "no firmware for " + robot.group(1)));
            } else if (call.equals("version")) {
                JsonObject body = new JsonObject();
                body.addProperty("version", versions.get(robot.group(1)));
                send(exchange, 200, body);
            } else {
                byte[] file = files.get(robot.group(1));
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length == 0 ? -1 : file.length);
                exchange.getResponseBody().write(file);
            }
        } finally {
            exchange.close();
        }
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (!USERNAME.equals(form.get("username")) || !PASSWORD.equals(form.get("password"))) {
            send(exchange, 401, CloudStandIn.error(401, "bad credentials"));
            return;
        }
        String token = CloudState.newKey();
        tokens.add(token);
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        send(exchange, 200, body);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
