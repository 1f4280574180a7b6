/*
 * Runs outgoing commands one at a time on a dedicated background thread. Subclasses call queue()
 * to stamp a request with the next sequence number and put it into a priority queue. The runner
 * thread takes requests in the queue's ordering and passes each to doRequest(), holding a
 * one-permit semaphore around the call. The thread starts in the constructor, after the superclass
 * has set up the HTTP client, and stops when dispose() clears the running flag and interrupts it.
 */
package cc.branerex.robartsdk2.internal.base;

import android.util.Log;

import cc.branerex.robartsdk2.configuration.BaseHostConfiguration;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for all connections requiring to queue commands
 */
public abstract class AbstractQueueRobotConnection<T extends BaseHostConfiguration> extends
        AbstractRobotConnection<T> {
    private static final String TAG = AbstractQueueRobotConnection.class.getSimpleName();

    /**
     * Counter stamped onto each queued request as its order. It starts at 0, goes up by one per
     * queue() call and is reset to 0 by dispose().
     */
    private final AtomicInteger seq = new AtomicInteger(0);

    /**
     * Monitor held by queue() and isEmpty() while they read runner and its request queue.
     */
    private final Object lock = new Object();
    private Runner runner;
    private Thread runnerThread;

    public AbstractQueueRobotConnection(Configuration<T> hostConfiguration) {
        super(hostConfiguration);
        initQueuingThread();
    }

    /**
     * Starts Queue Thread
     */
    private void initQueuingThread() {
        runner = new Runner();

        runnerThread = new Thread(runner, "HttpRequestQueue to " + getHostConfiguration());
        // Daemon, so a thread left blocked in take() does not keep the process alive.
        runnerThread.setDaemon(true);
        runnerThread.start();
    }

    @Override
    public void dispose() {
        if (runnerThread != null) {
            try {
                seq.set(0);
                // The flag is cleared before the interrupt so the loop can exit: the interrupt
                // makes take() or acquire() throw, the catch logs it, and the while test then sees
                // false.
                runner.isRunning = false;
                runnerThread.interrupt();
                // Nulling the thread makes a second dispose() do nothing.
                runnerThread = null;
            } catch (Exception e) {
                RobLog.e(TAG, "exception in releasing the reources:" + e);
            }
        }
    }

    /**
     * add a command to the queue
     */
    protected boolean queue(BaseCommandRequest<?> request) {
        synchronized (lock) {
            // Null is refused here, because a PriorityBlockingQueue does not accept null elements.
            if (request == null) {
                throw new IllegalArgumentException();
            } else {
                if (runner != null) {
                    // The request is rebuilt with the next sequence number, so the instance that
                    // gets queued is not the caller's. For example, the third call after
                    // construction gets order 2.
                    BaseCommandRequest<?> orderedRequest = request.newBuilder().order(seq
                            .getAndIncrement()).build();

                    // The queue is unbounded, so offer() returns true; false comes only from a
                    // null runner.
                    return runner.requests.offer(orderedRequest);
                }

                return false;
            }
        }
    }

    protected boolean isEmpty() {
        synchronized (lock) {
            if (runner == null) {
                return true;
            }

            return runner.requests.isEmpty();
        }
    }

    /**
     * Runner takes commands from the priority queue and hands them to doRequest()
     */
    private class Runner implements Runnable {
        /**
         * Ordered by the requests' natural ordering; take() returns the head and blocks while the
         * queue is empty.
         */
        private PriorityBlockingQueue<BaseCommandRequest<?>> requests = new PriorityBlockingQueue<>();
        private volatile boolean isRunning = true;
        /**
         * One permit, so at most one doRequest() runs between acquire and release.
         */
        private Semaphore semaphore = new Semaphore(1);

        @Override
        public synchronized void run() {
            while (isRunning) {
                try {
                    BaseCommandRequest<?> request = requests.take();

                    RobLog.d(TAG, "trying to acquire semaphore for request:" + request.getSDKRequestType());
                    semaphore.acquire();
                    RobLog.d(TAG, "acquired semaphore for request:" + request.getSDKRequestType());

                    RobLog.d(TAG, String.format("Sending request %s with prio %2d", request.getSDKRequestType().toString(), request.getSDKRequestType().getPriority()));

                    try {
                        doRequest(request);
                    } finally {
                        if (semaphore != null) {
                            RobLog.d(TAG, "semaphore for request:" + request.getSDKRequestType() + " released");
                            semaphore.release();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error doing request", e);
                }
            }
        }
    }
}
