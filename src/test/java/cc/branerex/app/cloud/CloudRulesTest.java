/*
 * Tests the rules that cloud robot handling rests on. The first test points IotManagerImpl at a
 * local HttpServer that answers each request with the next status code from a queue. From these
 * answers it checks the pairing-status mapping, the Authorization header and how IoT errors are
 * wrapped. The second test connects to a robot through the cloud relay in StandIns via
 * BranerexSDKFactory. It reads the cause of each failure to tell refused credentials, an unpaired
 * robot and an offline robot apart. The outcome and connect helpers wait for the call to terminate
 * and then return what it ended with.
 */
package cc.branerex.app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.utils.RobotConfigUtils;
import cc.branerex.robartsdk2.application.BranerexSDK;
import cc.branerex.robartsdk2.configuration.IotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.encryption.SecuredPreferenceStoreWrapper;
import cc.branerex.robartsdk2.exceptions.AuthenticationException;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.retrofit.client.IotManagerImpl;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;
import cc.branerex.stubs.cloud.CloudState;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The rules that finding, pairing and opening cloud robots rest on: pairing status codes, IoT server errors, and the relay's address, credentials and errors. */
@RunWith(RobolectricTestRunner.class)
public class CloudRulesTest {

    /**
     * Returns the first error if there is one, otherwise the first value, after waiting up to 10
     * seconds for the call to end.
     */
    private static <T> Object outcome(Observable<T> call) {
        TestObserver<T> observer = call.test();
        Screen.waitFor(observer::isTerminated, 10_000);
        return observer.errorCount() > 0 ? observer.errors().get(0) : observer.values().get(0);
    }

    /** Pairing answers by status code (200 already paired, 201 created, 202 accepted, 203-205 unknown), and errors of the IoT server. */
    @Test
    @Config(application = Application.class)
    public void pairingStatusAndIotErrors() throws Exception {
        // Status codes are used in queue order, one per request. The test queues exactly as many
        // codes as it makes calls.
        List<Integer> codes = new ArrayList<>();
        // Holds each request's URI and Authorization header in arrival order, so seen.get(0) is
        // the first call.
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            int code = codes.remove(0);
            seen.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = ("{\"error_code\":\"" + code + "\",\"error_message\":\"refused " + code + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // Below 300 the length -1 tells HttpServer there is no body. Otherwise the exact body
            // length is sent.
            exchange.sendResponseHeaders(code, code < 300 ? -1 : body.length);
            exchange.getResponseBody().write(code < 300 ? new byte[0] : body);
            exchange.close();
        });
        server.start();
        try {
            BranerexSDK.initialize(RuntimeEnvironment.getApplication());
            SecuredPreferenceStoreWrapper.getInstance().edit().putString("iot-anna", "pltsk").commit();
            // Empty region prefix and parts "iot" against the loopback port. The request path that
            // results shows "iot" twice: /iot/iot/pairing_status.
            IotManagerImpl iot = new IotManagerImpl(RobotIotConfiguration.builder().setStrategy(Strategy.HTTP)
                    .setHostConfiguration(IotHostConfiguration.builder()
                            .setIotHostConfiguration("127.0.0.1:" + server.getAddress().getPort()).build())
                    .setIoTRegionPrefix("").setParts("iot").build());

            // Six codes for the six checkPairedStatus calls below, in the same order.
            codes.addAll(Arrays.asList(200, 201, 202, 205, 206, 422));
            assertEquals(PairingStatus.ALREADY_PAIRED, outcome(iot.checkPairedStatus("iot-anna", "rx1")));
            assertEquals("/iot/iot/pairing_status?robot_unique_id=rx1 Basic "
                    + Base64.getEncoder().encodeToString("iot-anna:pltsk".getBytes(StandardCharsets.UTF_8)), seen.get(0));
            assertEquals(PairingStatus.CREATED, outcome(iot.checkPairedStatus("iot-anna", "rx1")));
            assertEquals(PairingStatus.ACCEPTED, outcome(iot.checkPairedStatus("iot-anna", "rx1")));
            assertEquals(PairingStatus.UNKNOWN, outcome(iot.checkPairedStatus("iot-anna", "rx1")));
            // 206 lies outside the mapped range 200–205, so the call ends in an
            // IllegalArgumentException instead of a status.
            assertTrue(outcome(iot.checkPairedStatus("iot-anna", "rx1")) instanceof IllegalArgumentException);
            // A 422 becomes a RequestException that carries the body's error_message and
            // error_code.
            RequestException refused = (RequestException) outcome(iot.checkPairedStatus("iot-anna", "rx1"));
            assertEquals("refused 422", refused.getMessage());
            assertEquals(422, refused.getErrorCode());
            // Not signed in to the IoT server: no call is made.
            assertTrue(outcome(iot.checkPairedRobotsV2("iot-ben")) instanceof RequestException);

            // 401 and 504 carry the server's message and code; a 403 stays the HTTP error.
            codes.addAll(Arrays.asList(401, 504, 403));
            assertEquals(401, ((RequestException) outcome(iot.checkPairedRobotsV2("iot-anna"))).getErrorCode());
            assertEquals(504, ((RequestException) outcome(iot.checkPairedRobotsV2("iot-anna"))).getErrorCode());
            // Unlike 401 and 504, a 403 is not turned into a RequestException; it stays a
            // RetrofitException with the raw response.
            RetrofitException forbidden = (RetrofitException) outcome(iot.checkPairedRobotsV2("iot-anna"));
            assertEquals(403, forbidden.getResponse().code());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    /** Connects to the robot through the cloud relay as the given IoT login, as robot search does; null or the cause of the failure. */
    private static Throwable connect(String login, String robotId) {
        TestObserver<Void> connect = BranerexSDKFactory.getInstance()
                .connectToRobot(RobotConfigUtils.createConfigFromId(robotId, login, "eu")).test();
        Screen.waitFor(connect::isTerminated, 20_000);
        // Returns the cause of the first error, so callers test the underlying exception type
        // rather than its wrapper.
        return connect.errorCount() == 0 ? null : connect.errors().get(0).getCause();
    }

    /**
     * The relay: https://eu.host/iot/get/robot_id?robot_id=..., with Basic credentials of the IoT login and its
     * device key; 401 (credentials refused), 403 (robot not paired) and 504 (robot offline) become errors.
     */
    @Test
    public void relayCalls() throws Exception {
        try (StandIns standIns = new StandIns()) {
            CloudState cloud = standIns.cloud.getState();
            String robotId = standIns.robot.getState().getUniqueId();
            // Only iot-anna owns the robot in the cloud; iot-ben is never paired.
            cloud.pairRobot("iot-anna", robotId);
            // iot-anna gets a device key that the cloud issued, while iot-ben gets one the cloud
            // does not know. Both are committed before any connect reads them.
            SecuredPreferenceStoreWrapper.getInstance().edit().putString("iot-anna", cloud.addDevice("iot-anna"))
                    .putString("iot-ben", "not-a-device-key").commit();

            assertEquals(null, connect("iot-anna", robotId));
            assertEquals(Arrays.asList(robotId + " /get/robot_id"), cloud.getRelayedRequests());

            // The refused and unpaired attempts run while the robot is still connected. Only after
            // the disconnect does the offline attempt give 504.
            Throwable refused = connect("iot-ben", robotId);
            Throwable unpaired = connect("iot-anna", "rx-unpaired");
            cloud.disconnectRobot(robotId);
            Throwable offline = connect("iot-anna", robotId);
            assertTrue(refused instanceof AuthenticationException);
            assertTrue(unpaired instanceof ConnectionException && unpaired.getMessage().contains("(403)"));
            assertTrue(offline instanceof ConnectionException && offline.getMessage().contains("(504)"));
            // Still one relayed request: none of the three failed attempts adds an entry to the
            // relay's list.
            assertEquals(1, cloud.getRelayedRequests().size());
        }
    }
}
