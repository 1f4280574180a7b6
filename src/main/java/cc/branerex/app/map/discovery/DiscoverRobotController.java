/*
 * Combines IoT account discovery with the wrapper-based discovery behind one controller.
 * discoverRobots chains both when the IoT feature is enabled. discoverRobotWithTimer waits for one
 * robot id among the wrapper-based results and always stops discovery when it ends.
 */
package cc.branerex.app.map.discovery;

import android.util.Log;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.robartsdk2.configuration.Configuration;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class DiscoverRobotController {

    private static final String TAG = DiscoverRobotController.class.getName();
    /**
     * Timeout for discoverRobotWithTimer, in seconds.
     */
    private static final long TIME_TO_DISCOVER = 20;

    private final DiscoverIMRobotController discoverImRobot;
    private final DiscoverIOTRobotController discoverIoTRobot;
    private DiscoverRobotControllerListener listener;

    public interface DiscoverRobotControllerListener extends DiscoverIOTRobotController.DiscoverIOTRobotControllerListener {
    }

    public DiscoverRobotController(DiscoverRobotControllerListener listener) {
        this.listener = listener;
        this.discoverImRobot = new DiscoverIMRobotController();
        this.discoverIoTRobot = new DiscoverIOTRobotController(listener);
    }

    public Flowable<Configuration> discoverRobots() {
        Log.d(TAG, "Discovering robots");
        if (AppFeatureSet.isIotEnabled()) {
            // concat subscribes to the second source only after the first completes. IM discovery
            // therefore starts once the IoT list has been fully emitted. An IoT failure still
            // completes, empty, so it does not block the IM results.
            return Flowable.concat(discoverIoTRobot.discoverRobots(), discoverImRobot.discoverRobots());
        } else {
            return discoverImRobot.discoverRobots();
        }
    }

    public Flowable<Configuration> discoverIotRobots() {
        return discoverIoTRobot.discoverRobots();
    }

    public Single<Configuration> discoverRobotWithTimer(String robotId) {
        return discoverRobot(robotId)
                .timeout(TIME_TO_DISCOVER, TimeUnit.SECONDS)
                .doFinally(this::stopDiscover);
    }

    /**
     * take(1) keeps the first match. singleOrError fails with NoSuchElementException if discovery
     * completes without one. If nothing arrives within 20 seconds, the caller's timeout fails with
     * TimeoutException.
     */
    private Single<Configuration> discoverRobot(String robotId) {
        Log.d(TAG, "Starting discovery of robot with id: " + robotId);
        return discoverImRobot.discoverRobots()
                .filter(configuration -> configuration != null && configuration.getRobotId().equals(robotId))
                .doOnNext(configuration -> Log.d(TAG, "select = [" + configuration + "] with configuration = [" + configuration.getHostConfiguration() + "]"))
                .take(1)
                .singleOrError();
    }

    public void stopDiscover() {
        discoverImRobot.stopDiscover();
    }

}
