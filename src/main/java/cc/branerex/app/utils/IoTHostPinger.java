/*
 * Measures how reachable one host is and how long it takes to answer by running the system ping
 * command with a single packet, over and over, on a handler thread of its own. startPinging posts
 * one task that keeps pinging until a shared flag is cleared. That thread writes the success
 * count, failure count and summed time under a lock, and callers read them under the same lock.
 * stopPinging clears the flag and quits the thread's looper, and the task also calls it itself
 * after enough failures with no success.
 */
package cc.branerex.app.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import cc.branerex.app.logging.LoggingService;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

class IoTHostPinger {

    private final static String TAG = IoTHostPinger.class.getSimpleName();

    /**
     * Guards the three counters, which the handler thread writes while other threads read them
     * through the getters, logResult and getAveragePingingTime.
     */
    final private Object lock;
    private String host;
    private Handler handler;
    private int numFailedPings;
    private int numSuccessfulPings;
    /**
     * Sum in milliseconds of the elapsed time of successful pings only; failed attempts add
     * nothing.
     */
    private int totalPingerTime;
    private AtomicBoolean isRunning;

    IoTHostPinger(String host) {
        this.host = host;
        // Each pinger owns a thread named after its host, so pings to different hosts run side by
        // side.
        HandlerThread thread = new HandlerThread(host);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.numFailedPings = 0;
        this.numSuccessfulPings = 0;
        this.totalPingerTime = 0;
        this.isRunning = new AtomicBoolean(false);
        this.lock = new Object();
    }

    public void startPinging() {
        isRunning.set(true);
        runPinger();
    }

    public void stopPinging() {
        isRunning.set(false);
        // quitSafely lets the task that is already running finish; the loop inside it ends on its
        // next check of the cleared flag.
        handler.getLooper().quitSafely();
    }

    private void runPinger() {
        Runtime runtime = Runtime.getRuntime();

        Runnable runnable = () -> {
            LoggingService.debug(TAG, "handler stared runnable");
            // A do-while pings at least once, and there is no pause between pings, so they run
            // back to back.
            do {
                pingHost(runtime);
            } while (isRunning.get());
        };

        handler.post(runnable);
    }

    private void pingHost(Runtime runtime) {
        // The measured span covers starting the ping process and waiting for it to exit, not only
        // the network round trip.
        long startTime = SystemClock.elapsedRealtime();
        try {
            Process pingerProcess = runtime.exec("/system/bin/ping -c 1 " + host);
            int exitValue = pingerProcess.waitFor();
            if (exitValue == 0) {
                // successfully pinged endpoint :)
                long endTime = SystemClock.elapsedRealtime();
                synchronized (lock) {
                    totalPingerTime += (endTime - startTime);
                    LoggingService.debug(TAG, "ping success for " + host + ". Delta time: " + (endTime - startTime) + ", total time: " + totalPingerTime);
                    numSuccessfulPings++;
                }
            } else {
                // could not ping endpoint
                LoggingService.warn(TAG, "host could not be pinged: " + host + ", exitValue is: " + exitValue);
                synchronized (lock) {
                    numFailedPings++;
                    // Once ten failures have built up with no success at all, the task stops
                    // itself: 10 failures and 0 successes stops, while 10 failures and 1 success
                    // keeps pinging.
                    if (numFailedPings >= 10) {
                        if (numSuccessfulPings == 0) {
                            // after total of 10 failed pings consider host pinging done
                            LoggingService.debug(TAG, "we are giving up pinging host: " + host);
                            stopPinging();
                        }
                    }
                }
            }
        } catch (IOException e) {
            LoggingService.reportAndPropagate(TAG, "error pinging host: " + host, e);
        } catch (InterruptedException e) {
            LoggingService.reportAndPropagate(TAG, "error pinging host: " + host, e);
        }
    }

    public void logResult() {
        StringBuilder stringBuilder = new StringBuilder();
        synchronized (lock) {
            stringBuilder
                    .append("Average IoT endpoint benchmarking results for host:" + host).append("\n")
                    .append("number of successful runs: " + numSuccessfulPings).append("\n")
                    .append("number of failed runs: " + numFailedPings).append("\n");
            if (numSuccessfulPings != 0) {
                stringBuilder.append("average pinging time: " + (totalPingerTime / numSuccessfulPings));
            }
            stringBuilder.append("\n").append("\n");
        }
        LoggingService.debug(TAG, stringBuilder.toString());
    }

    /**
     * Gives the whole-millisecond mean, for example 250 ms over 3 successes gives 83, or -1 while
     * nothing has succeeded.
     */
    public int getAveragePingingTime() {
        int result = -1;
        synchronized (lock) {
            if (numSuccessfulPings != 0) {
                result = totalPingerTime / numSuccessfulPings;
            }
        }
        return result;
    }

    public String getHost() {
        return host;
    }

    public int getNumSuccessfulPings() {
        synchronized (lock) {
            return this.numSuccessfulPings;
        }
    }

    public int getNumFailedPings() {
        synchronized (lock) {
            return this.numFailedPings;
        }
    }

    public int getTotalPingerTime() {
        synchronized (lock) {
            return this.totalPingerTime;
        }
    }
}
