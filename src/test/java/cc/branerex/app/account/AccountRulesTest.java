/*
 * Checks the account rules against the cloud from StandIns. start creates an "eu" account in the
 * cloud state and builds UMS and IoT managers for CloudStandIn.HOST in region "eu"; stop closes
 * StandIns. Each test subscribes to a call through await, which waits until it terminates. value
 * and error then take its first value or its only error. The tests cover how server refusals map
 * to message resources, which exception kind each failure takes, and how a login authorizes later
 * calls.
 */
package cc.branerex.app.account;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.retrofit.AppUmsManager;
import cc.branerex.app.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.app.utils.AccountManagerImpl;
import cc.branerex.app.utils.UserMessageParser;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.stubs.cloud.CloudStandIn;

/** The error mapping and authorization rules the account jobs rest on, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * The account that start creates; only this address and password log in, so other pairs are
     * refused.
     */
    private static final String EMAIL = "carla@example.org";
    private static final String PASSWORD = "Cleaner2024";

    private StandIns standIns;
    private AppUmsManager ums;
    private AppIotManager iot;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
        // The account must exist before any login test, or the wrong-password case would fail as
        // an unknown user.
        standIns.cloud.getState().createAccount("eu", EMAIL, PASSWORD);
        ums = new AppUmsManager(AppModule.getRobIotConfig(CloudStandIn.HOST, "eu"));
        iot = new AppIotManager(AppModule.getRobIotConfig(CloudStandIn.HOST, "eu"));
    }

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    /** The account server's 401, 404 and 422 become the texts the screens show. */
    @Test
    public void refusalsBecomeTheMessagesShown() {
        // A known user with a wrong password gives the 401 mapping, while an unknown address gives
        // the 404 one.
        assertEquals(R.string.error_user_password_incorrect,
                UserMessageParser.parseExceptionToMessageRes(error(ums.login(request(EMAIL, "Wrong-password1")))));
        assertEquals(R.string.error_user_not_found,
                UserMessageParser.parseExceptionToMessageRes(error(ums.login(request("nobody@example.org", PASSWORD)))));
        // Sign-up shows the server's own error_message.
        assertEquals("user already exists",
                UserMessageParser.parseExceptionToMessage(error(ums.registerUser(request(EMAIL, PASSWORD)))));
    }

    /** Call errors reach subscribers as RetrofitException of their kind; IoT errors carry the server's message and code. */
    @Test
    public void callErrorsArriveAsRetrofitExceptions() throws Exception {
        // A fresh manager has no login yet, so asking for the short-term key is refused with an
        // HTTP 401.
        RetrofitException refused = (RetrofitException) error(ums.requestSTSK());
        assertEquals(RetrofitException.Kind.HTTP, refused.getKind());
        assertEquals(401, refused.getResponse().code());

        // Port 0 lets the OS pick a free port, and the socket closes when the block ends, so that
        // port should have no listener and the call fails at connection level (Kind.NETWORK).
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        AppUmsManager unreachable = new AppUmsManager(AppModule.getRobIotConfig("127.0.0.1:" + closed, ""));
        assertEquals(RetrofitException.Kind.NETWORK, ((RetrofitException) error(unreachable.requestSTSK())).getKind());

        // IoT errors arrive as RequestException rather than RetrofitException, holding the
        // server's message and code.
        RequestException badKey = (RequestException) error(iot.registerDevice("no-such-key", "iot-nobody"));
        assertEquals("invalid short-term key", badKey.getMessage());
        assertEquals(401, badKey.getErrorCode());
    }

    /** The login's bearer token authorizes the next account calls; the IoT server takes Basic login:device key. */
    @Test
    public void loginAuthorizesTheFollowingCalls() {
        UserViewModel user = new UserViewModel(null);
        user.setEmail(EMAIL);
        user.setPassword(PASSWORD);
        user.setIoTRegion(IoTRegionPrefix.EU);
        // Before loginUser runs, registerUserToIot carries no bearer token and is refused with
        // 401.
        assertEquals(401, ((RetrofitException) error(ums.registerUserToIot(user))).getResponse().code());

        // loginUser emits true and fills the user's IoT login, which the next line reads.
        assertEquals(true, value(new AccountManagerImpl(iot, ums).loginUser(user).toObservable()));
        iot.setToken(user.getIotLogin());
        // An IoT refusal here is not an error: the call emits the response, so 200 and 401 are
        // both read as values.
        assertEquals(200, value(iot.unregisterPushNotifications()).code());
        iot.setToken("iot-somebody");
        assertEquals(401, value(iot.unregisterPushNotifications()).code());
    }

    private static UmsAuthorizationRequest request(String email, String password) {
        return UmsAuthorizationRequest.builder().username(email).password(password).build();
    }

    /** Runs the call (results come on the main looper) and returns its first value. */
    private static <T> T value(Observable<T> call) {
        TestObserver<T> observer = await(call);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Exactly one error is required; a call that succeeds fails the assertion.
     */
    private static Throwable error(Observable<?> call) {
        TestObserver<?> observer = await(call);
        assertEquals(1, observer.errorCount());
        return observer.errors().get(0);
    }

    private static <T> TestObserver<T> await(Observable<T> call) {
        // test() subscribes at once. The wait polls isTerminated for up to 15 seconds.
        TestObserver<T> observer = call.test();
        Screen.waitFor(observer::isTerminated, 15_000);
        return observer;
    }
}
