/*
 * Checks that a robot is reachable and is the expected one. The constructor builds a private
 * RobotConnectionHandlerImpl from the given configuration. pingRobot sends a
 * GetRobotIDRobotCommand through that handler and succeeds only if a reply arrives within the
 * timeout and its unique id equals the configured robot id. Call dispose when finished to release
 * that connection.
 */
package cc.branerex.robartsdk2.internal;

import cc.branerex.robartsdk2.commands.GetRobotIDRobotCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.factory.RxRequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;

public class PingHandlerImpl {

    private static final String TAG = PingHandlerImpl.class.getName();

    /**
     * Timeout in milliseconds: 10 * 1000 = 10000 ms.
     */
    private static final long PING_TIMEOUT = 10 * 1000;

    private final String robotId;
    private final Configuration configuration;
    private final RobotConnectionHandler connectionHandler;

    public PingHandlerImpl(Configuration configuration) {
        this.configuration = configuration;
        this.robotId = configuration.getRobotId();
        this.connectionHandler = new RobotConnectionHandlerImpl();
        this.connectionHandler.updateConfiguration(configuration);
    }

    /**
     * defer sends a fresh command for each subscription; a timeout and an id mismatch thrown from
     * doOnSuccess both reach doOnError as errors.
     */
    public Single<RobotInfo> pingRobot() {
        return Single.defer(() ->
                Single.create((SingleEmitter<RobotInfo> emitter) -> {
                    GetRobotIDRobotCommand command = new GetRobotIDRobotCommand(new RxRequestCallbackWithResult<>(emitter), connectionHandler);
                    command.send(configuration);
                }).timeout(PING_TIMEOUT, TimeUnit.MILLISECONDS)
                        .doOnSuccess(this::confirmRobotId)
                        .doOnError(throwable -> RobLog.e(TAG, "Ping failed", throwable))
        );
    }

    private void confirmRobotId(RobotInfo robotInfo) {
        String respondedRobotId = robotInfo.getUniqueId();
        // A null id from the robot counts as a mismatch, so expected "A" with actual null fails.
        if (respondedRobotId == null || !respondedRobotId.equals(robotId)) {
            throw new RobRuntimeException("Robot uniqueId does not match (expected: " + robotId + ", actual: " + respondedRobotId + ")");
        }
    }

    public void dispose() {
        connectionHandler.dispose();
    }
}
