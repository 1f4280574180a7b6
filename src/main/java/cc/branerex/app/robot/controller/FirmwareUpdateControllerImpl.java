/*
 * Runs a firmware install and reports it as a single 0-100 progress stream. Real upload progress
 * maps onto 0-10. Timed simulated ramps then cover install (10-70 over 90 s, ended early when
 * requestStatusProcessor signals), reboot (70-80 over 15 s) and reconnect (80-95 over 60 s, ended
 * early once reconnection succeeds), and a final fill runs toward 100. The phases are joined with
 * concatWith, so each starts only after the previous one completes. currentProgress lets the fill
 * start where progress stopped.
 */
package cc.branerex.app.robot.controller;

import android.util.Log;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.robartsdk2.commands.InstallFirmware;
import cc.branerex.robartsdk2.datatypes.RequestCallback;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public class FirmwareUpdateControllerImpl implements FirmwareUpdateController {
    private static final long RECONNECT_ATTEMPTS = 10;
    static final String TAG = FirmwareUpdateControllerImpl.class.getName();
    private static final int UPDATE_INTERVAL_DEFAULT = 500;
    private static final int UPDATE_INTERVAL_FILL = 30;
    private static final int UPDATE_PROGRESS_COMPLETE = 100;
    private static final int UPDATE_PROGRESS_INSTALL_COMPLETE = 70;
    private static final int UPDATE_PROGRESS_REBOOT_COMPLETE = 80;
    private static final int UPDATE_PROGRESS_RECONNECT_COMPLETE = 95;
    private static final int UPDATE_PROGRESS_START = 0;
    private static final int UPDATE_PROGRESS_UPLOAD_COMPLETE = 10;
    private static final int UPDATE_TIMEOUT_FILL = 1000;
    private static final int UPDATE_TIMEOUT_INSTALLATION = 90000;
    private static final int UPDATE_TIMEOUT_REBOOT = 15000;
    private static final int UPDATE_TIMEOUT_RECONNECT = 60000;
    private final RobotConnectionController connectionController;
    private final CommandQueue commandQueue;
    /**
     * The SDK callback completes this processor on success or errors it on failure, and
     * waitForInstall stops on that signal. A PublishProcessor also hands its terminal signal to
     * late subscribers, so an install that finishes during upload still ends the install wait at
     * once.
     */
    final PublishProcessor<Object> requestStatusProcessor;
    /**
     * Holds the last value sent downstream. It is written by doOnNext in updateFirmware and read
     * by the deferred fill and by doReconnectRobot.
     */
    private int currentProgress;

    FirmwareUpdateControllerImpl(RobotConnectionController connectionController, CommandQueue commandQueue) {
        this.connectionController = connectionController;
        this.commandQueue = commandQueue;
        this.requestStatusProcessor = PublishProcessor.create();
    }

    @Override
    public Flowable<Integer> updateFirmware() {
        // onErrorResumeNext sits after all five phases, so an error in any of them runs the fill
        // from currentProgress and then re-emits that same error. doOnNext comes after it, so fill
        // values update currentProgress too. doFinally then calls cleanup on completion, error or
        // cancel.
        return uploadFirmware().concatWith(waitForInstall()).concatWith(waitForReboot()).concatWith(reconnectRobot()).concatWith(fillProgressBar()).onErrorResumeNext((Throwable e) -> fillProgressBar().concatWith(Flowable.error(e))).doOnNext(i -> setCurrentProgress((int) i)).doFinally(() -> cleanup());
    }

    /**
     * Runs from doFinally. Resuming the queue here undoes the pause from uploadFirmware, even when
     * an error ended the chain before reconnect ran.
     */
    private void cleanup() {
        requestStatusProcessor.onComplete();
        commandQueue.resume();
    }

    private void setCurrentProgress(int progress) {
        this.currentProgress = progress;
    }

    private Flowable<Integer> uploadFirmware() {
        // Runs when updateFirmware() is called, not on subscribe. doReconnectRobot resumes
        // the queue, and cleanup resumes it when the chain ends.
        this.commandQueue.pause();
        return Flowable.<Integer>create(emitter -> {
            String robotId = connectionController.getCurrentRobotConfiguration().getRobotId();
            BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendCommand(new InstallFirmware(robotId, new RequestCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "InstallFirmware onSuccess fired");
                    requestStatusProcessor.onComplete();
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.d(TAG, "InstallFirmware failed", throwable);
                    requestStatusProcessor.onError(throwable);
                }
            }, event -> {
                if (!emitter.isCancelled()) {
                    // Which interpolate overload runs depends on the type of event.getProgress():
                    // the float overload scales a 0-1 fraction, the int overload a 0-100
                    // percentage. DROP discards values that downstream has not requested.
                    emitter.onNext(FirmwareUpdateControllerImpl.this.interpolate(0, 10, event.getProgress()));
                    if (event.isFinished()) {
                        Log.d(FirmwareUpdateControllerImpl.TAG, "FW upload finished");
                        emitter.onComplete();
                    }
                }
            }));
        }, BackpressureStrategy.DROP).doOnSubscribe(subscription -> Log.d(TAG, "start uploading FW"));
    }

    private Flowable<Integer> waitForInstall() {
        // Worked example: 90000 / 500 gives 180 ticks. Tick 90 maps to 10 + 60 * 50 / 100 = 40,
        // and the last tick, 179, maps to 69, just below the reboot start of 70.
        return simulateProgress(10, 70, 90000).takeUntil(requestStatusProcessor.onBackpressureDrop()).doOnSubscribe(subscription -> Log.d(TAG, "subscribe for install")).doOnComplete(() -> Log.d(TAG, "finished waiting for install"));
    }

    private Flowable<Integer> waitForReboot() {
        return simulateProgress(70, 80, 15000).doOnSubscribe(subscription -> Log.d(TAG, "subscribe for reboot")).doOnComplete(() -> Log.d(TAG, "finished waiting for reboot"));
    }

    private Flowable<Integer> reconnectRobot() {
        // takeUntil subscribes to doReconnectRobot as this phase starts, so reconnecting begins
        // only after the reboot wait. If the 120 ticks run out first, the phase just completes. A
        // reconnect error ends it with that error.
        return simulateProgress(80, 95, 60000).takeUntil(doReconnectRobot()).doOnSubscribe(subscription -> Log.d(TAG, "subscribe reconnect robot")).doOnComplete(() -> Log.d(TAG, "robot reconnect finished"));
    }

    private Flowable<Integer> doReconnectRobot() {
        return Flowable.create(emitter -> {
            commandQueue.resume();
            // retry(10) resubscribes up to ten more times after a failure. The emitted value does
            // not matter; only its arrival stops the reconnect ramp.
            connectionController.reconnect().retry(10).subscribe(() -> {
                emitter.onNext(currentProgress);
                emitter.onComplete();
            }, emitter::onError);
        }, BackpressureStrategy.DROP);
    }

    private Flowable<Integer> fillProgressBar() {
        // defer reads currentProgress at subscribe time; without it, the start would be fixed when
        // updateFirmware builds the chain. Worked example starting from 95: 1000 / 30 gives 33
        // ticks, 30 ms apart.
        return Flowable.defer(() -> simulateProgress(currentProgress, 100, 1000, 30).doOnSubscribe(subscription -> Log.d(TAG, "subscribe for fill")).doOnComplete(() -> Log.d(TAG, "finished filling progress bar")));
    }

    private Flowable<Integer> simulateProgress(int progressFrom, int progressTo, int time) {
        return simulateProgress(progressFrom, progressTo, time, 500);
    }

    private Flowable<Integer> simulateProgress(int progressFrom, int progressTo, int time, int interval) {
        int count = time / interval;
        // intervalRange emits 0 to count - 1, the first value immediately and then one every
        // interval milliseconds. A time shorter than interval gives a count of 0, which completes
        // without emitting.
        return Flowable.intervalRange(0, count, 0, interval, TimeUnit.MILLISECONDS).map(l -> interpolate(progressFrom, progressTo, percentage(l.intValue(), count)));
    }

    private int percentage(int value, int total) {
        return (value * 100) / total;
    }

    private int interpolate(int progressFrom, int progressTo, int percentage) {
        // Integer math truncates: going from 80 to 95 at 50 percent gives 80 + 750 / 100 = 87.
        return progressFrom + (((progressTo - progressFrom) * percentage) / 100);
    }

    private int interpolate(int progressFrom, int progressTo, float percentage) {
        return (int) (progressFrom + ((progressTo - progressFrom) * percentage));
    }
}
