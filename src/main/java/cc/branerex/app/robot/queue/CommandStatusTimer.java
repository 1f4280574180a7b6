/*
 * Turns a stream of command-result timestamps from the robot model into elapsed milliseconds and
 * pushes each delta to registered listeners keyed by command id. The constructor subscribes at
 * once, onPause disposes the subscription and onResume subscribes again, with a guard so only one
 * subscription exists at a time. Each tick shifts the previous timestamp, skips the case where
 * either the previous or the new timestamp is -1, then updates every listener and drops those
 * reporting themselves inactive.
 */
package cc.branerex.app.robot.queue;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommandStatusTimer {

    public static final String TAG = CommandStatusTimer.class.getName();
    /**
     * Converts nanoseconds to milliseconds; a delta of 16,000,000 ns gives 16.0, which
     * getDeltaTime truncates to 16 by its cast.
     */
    private static final double ONE_NANOSECOND_TO_MILLIS = 1e-6;
    Disposable timeStampDisposable;
    private RobotModel robotModel;
    private long currentTime;
    /**
     * -1 marks "no timestamp yet"; tick needs two real timestamps in a row before it computes a
     * delta.
     */
    private long lastTime;
    private long deltaTime;

    /**
     * Keyed by command id so each id registers once; being a concurrent map, iteration in tick
     * tolerates listeners added during the loop.
     */
    private ConcurrentHashMap<Integer, CommandStatusTimerListener> timingListener;

    public interface CommandStatusTimerListener {
        void updateRemainingTime(long deltaTimeMillis);

        Integer getCommandId();

        /**
         * This method should return false if this commandListener is no longer active and therefore would not receive time updates anymore.
         *
         * @return is this listener still active
         */
        boolean isTimerListenerActive();
    }

    public CommandStatusTimer(RobotModel robotModel) {
        this.robotModel = robotModel;
        currentTime = -1;
        lastTime = -1;
        timingListener = new ConcurrentHashMap<>();

        subscribeOnCommandStatusTimeStamps();
    }

    /**
     * @param timestampNanoSec in nanoseconds
     */
    public void tick(long timestampNanoSec) {
        // Worked example: a first tick with 5,000,000 leaves lastTime -1 and returns; a second
        // tick with 21,000,000 gives deltaTime 16,000,000 ns, reported as 16 ms. A -1 timestamp
        // makes that tick return, and because it becomes lastTime, the following tick returns too.
        lastTime = currentTime;
        currentTime = timestampNanoSec;
        if (currentTime == -1 || lastTime == -1) {
            LoggingService.debug(TAG, "timestamp ingored -- no polling active");
            return;
        }

        deltaTime = currentTime - lastTime;
        long deltaTimeMillis = getDeltaTime();
        LoggingService.debug(TAG, "new delta time: " + deltaTimeMillis);

        for (CommandStatusTimerListener listener : timingListener.values()) {
            listener.updateRemainingTime(deltaTimeMillis);
        }

        // Removal runs only after every listener was updated, so even a listener already inactive
        // receives this tick's delta once more.
        removeInactiveListeners();
    }

    private void removeInactiveListeners() {
        // remove all listeners that are no longer active from the timingListener list
        Iterator<Map.Entry<Integer, CommandStatusTimerListener>> iterator = timingListener.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CommandStatusTimerListener> entry = iterator.next();
            CommandStatusTimerListener listener = entry.getValue();
            if (!listener.isTimerListenerActive()) {
                LoggingService.debug(TAG, "removing inactive listener with commandId: " + listener.getCommandId() + " type: " + listener.getClass());
                iterator.remove();
                LoggingService.debug(TAG, "remaining number of listeners: " + timingListener.size());
            }
        }
    }

    public long getDeltaTime() {
        return (long) (deltaTime * ONE_NANOSECOND_TO_MILLIS);
    }

    public void addListener(CommandStatusTimerListener listener) {
        // Ids null or 0 are rejected, and an id already present keeps its first listener; a second
        // listener with that id is ignored rather than replacing it.
        if (listener.getCommandId() == null || listener.getCommandId() == 0) {
            LoggingService.debug(TAG, "cannot add a command with Id null or 0");
            return;
        }
        if (timingListener.containsKey(listener.getCommandId())) {
            LoggingService.debug(TAG, "tried to add an already existing listener");
            return;
        }
        timingListener.put(listener.getCommandId(), listener);
        LoggingService.debug(TAG, "added listener with commandId " + listener.getCommandId() + " new number of listeners: " + timingListener.size());
    }

    public void onResume() {
        LoggingService.debug(TAG, "onResume");
        subscribeOnCommandStatusTimeStamps();
    }

    public void onPause() {
        LoggingService.debug(TAG, "onPause");
        unSubscribeOnCommandStatusTimeStamps();
    }

    private void subscribeOnCommandStatusTimeStamps() {
        if (timeStampDisposable != null) {
            LoggingService.debug(TAG, "already subscribed");
            return;
        }
        timeStampDisposable = robotModel.getLastCommandResultsTimeStamp().subscribe(this::tick,
                this::reportError);
    }

    private void reportError(Throwable e) {
        LoggingService.reportAndPropagate(TAG, "error getting last command status time stamp", e);
    }

    private void unSubscribeOnCommandStatusTimeStamps() {
        if (timeStampDisposable == null) {
            return;
        }
        timeStampDisposable.dispose();
        timeStampDisposable = null;
    }

    public boolean isListenersEmpty() {
        return timingListener.isEmpty();
    }
}
