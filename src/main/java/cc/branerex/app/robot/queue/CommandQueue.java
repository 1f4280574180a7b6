package cc.branerex.app.robot.queue;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends queued requests one at a time. The next request is popped only after sendNext clears the
 * pending response.
 */
public class CommandQueue {

    private static final String TAG               = CommandQueue.class.getSimpleName();
    private static final int    MAX_RESEND_ATTEMPTS = 1;
    /**
     * Period of the update() tick, about 60 times a second.
     */
    private static final long   UPDATE_PERIOD_MS    = 16;

    private QueueRequest currentRequest;
    private int     resendAttempts;
    private Disposable updateInterval;
    private AtomicBoolean responsePending = new AtomicBoolean();

    final PriorityQueue queue;
    private boolean paused;

    public CommandQueue() {
        queue = new PriorityQueue();
        // Starts as paused so the resume() call below actually starts the interval.
        paused = true;

        resume();
    }

    public synchronized void resume() {
        if (paused) {
            LoggingService.debug(TAG, "Resume command queue");

            // update() runs on the io scheduler, off the caller's thread, and is synchronized
            // against the queue methods.
            updateInterval = Observable.interval(UPDATE_PERIOD_MS, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(aLong -> update(),
                    throwable -> {
                        LoggingService.error(TAG, "UpdateInterval failed", throwable);
                    }, () -> LoggingService.debug(TAG, "UpdateInterval cancelled"));

            paused = false;
        }
    }

    /**
     * Pauses the CommandQueue and stops updating. Commands may still be queued while paused, but
     * the CommandQueue will not send new commands until resume is called.
     */
    public synchronized void pause() {
        if (!paused) {
            LoggingService.debug(TAG, "Pause command queue");

            updateInterval.dispose();
            updateInterval = null;

            paused = true;
        }
    }

    /**
     * Update the command queue one forward in time. Updating means that the next queued command
     * is sent if no response is pending.
     */
    synchronized void update() {
        // Stays set from postRequest until sendNext, so at most one request is in flight.
        if (responsePending.get()) {
            // don't update before response has been received
            return;
        }
        QueueRequest next = queue.pop();

        if (null != next) {
            LoggingService.debug(TAG, "Send command " + next.toString());
            // The resend count belongs to the current request and restarts with each new one.
            resendAttempts = 0;
            postRequest(next);
        }
    }

    void postRequest(QueueRequest request) {
        currentRequest = request;
        responsePending.set(true);
        request.send();
    }

    public boolean resendRequest() {
        // With MAX_RESEND_ATTEMPTS at 1, a request goes out at most twice: once from update() and
        // once from here.
        if (null != currentRequest && resendAttempts < MAX_RESEND_ATTEMPTS) {
            LoggingService.debug(TAG, "Resend command " + currentRequest.toString() + " (tries: " + resendAttempts + ")");
            postRequest(currentRequest);
            resendAttempts++;
            return true;
        }
        return false;
    }

    /**
     * Treat the current status as acknowledged without any answer and send next request.
     */
    public void sendNext() {
        // Clears the pending flag so the next update tick pops the following request.
        currentRequest = null;
        responsePending.set(false);
    }

    public synchronized void queueCommand(QueueRequest request) {
        // push returns false for a polling request that is already queued; the duplicate is
        // dropped.
        if (queue.push(request)) {
            LoggingService.debug(TAG, "Queue command " + request.toString());
        } else {
            Log.w(TAG, "Tried to queue polling request more than once: " + request.toString());
        }
    }

    public synchronized PollingQueueRequest removePollingCommand(Class commandClass) {
        PollingQueueRequest request = queue.removePollingRequest(commandClass);
        if (null != request) {
            LoggingService.debug(TAG, "Command " + request.toString() + " removed from CommandQueue");
        }
        return request;
    }

    public synchronized void removeAllCommands() {
        queue.clear();
    }

    public void dispose() {
        // Stops the update interval, then drops every queued request. A request already sent stays
        // current.
        pause();
        removeAllCommands();
    }

    /**
     * Checks whether the CommandQueue is paused
     *
     * @return if the queue is paused
     */
    boolean isPaused() {
        return paused;
    }
}
