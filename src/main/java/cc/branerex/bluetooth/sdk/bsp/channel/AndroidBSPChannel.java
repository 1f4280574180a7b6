/*
 * Adapts the callback-driven BSPChannel to RxJava: each hook the native layer triggers through the
 * base class (received message, outgoing bytes, ack, reset, handshake) is pushed into its own
 * processor, and the BSPLayer getters expose those processors as Flowables. Every push except the
 * handshake status is skipped while the channel is not running, that is before startBSP or after
 * destroy. start() launches the base protocol and completes once a true handshake status is seen.
 */
package cc.branerex.bluetooth.sdk.bsp.channel;

import cc.branerex.bluetooth.sdk.bsp.wrapper.BSPLibrary;
import cc.branerex.bluetooth.sdk.exceptions.ResetBleCoreException;
import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.ScheduledExecutorService;

public class AndroidBSPChannel extends BSPChannel implements BSPLayer {
    private static final String TAG = AndroidBSPChannel.class.getCanonicalName();

    private volatile PublishProcessor<byte[]> transmitStream = PublishProcessor.create();
    private volatile PublishProcessor<byte[]> packetStream = PublishProcessor.create();
    /**
     * BehaviorProcessors replay their latest value, so a subscriber arriving after a reset or
     * handshake update still sees it; the PublishProcessors only deliver values emitted after
     * subscription.
     */
    private volatile BehaviorProcessor<Boolean> resetPacketStream = BehaviorProcessor.create();
    private volatile PublishProcessor<Boolean> ackPacketStream = PublishProcessor.create();
    private volatile BehaviorProcessor<Boolean> handshakeStream = BehaviorProcessor.create();

    public AndroidBSPChannel(final int pid, final int id, final ScheduledExecutorService executor) {
        super(pid, id, executor);

        getLogger().d(TAG, "AndroidBSPChannel initialized");
    }

    @Override
    public Single<Boolean> start() {
        // startBSP runs when the Single is subscribed, not when start() is called, and the Single
        // succeeds only after the handshake wait below.
        return Single.fromCallable(() -> {
            getLogger().d(TAG, "starting bsp.");
            super.startBSP();
            return true;
        }).flatMap(newState -> {
            getLogger().d(TAG, "firing an update");

            return initHandShakeTimer();
        });
    }

    /**
     * Emits true from the first true handshake status and ignores false ones; because
     * handshakeStream is a BehaviorProcessor, a handshake that completed while startBSP's looper
     * was already running is still seen.
     */
    private Single<Boolean> initHandShakeTimer() {
        return handshakeStream
                .doOnError(throwable -> getLogger().e(TAG, "timer exc:" + throwable.getMessage()))
                .filter(aBoolean -> {
                    getLogger().d(TAG, "handshake is done: " + aBoolean);
                    return aBoolean;
                })
                .firstOrError();
    }

    public Flowable<Boolean> getHandShakeState() {
        // Every status is logged before distinctUntilChanged, but subscribers only get changes, so
        // repeated false statuses from successive resets arrive once.
        return handshakeStream.doOnNext(b -> getLogger().d(TAG, "handshake status:" + b))
                .distinctUntilChanged();
    }

    @Override
    public Flowable<byte[]> getTransmitStream() {
        return transmitStream.onBackpressureDrop();
    }

    @Override
    public Flowable<byte[]> getPacketStream() {
        // If the stream errors it is resubscribed up to 10 times before the error reaches the
        // subscriber.
        return packetStream.onBackpressureDrop().retry(10);
    }

    @Override
    public Flowable<Boolean> getResetPacketStream() {
        return resetPacketStream
                .onBackpressureDrop()
                .doOnNext(aBoolean -> getLogger().d(TAG, "reset packet: " + aBoolean))
                .doOnError(throwable -> getLogger().e(TAG, "resetPacket error:" + throwable.getMessage()));
    }

    @Override
    public Flowable<Boolean> getAckPacketStream() {
        return ackPacketStream
                .onBackpressureDrop()
                .doOnNext(b -> getLogger().d(TAG, "ack packet:" + b));
    }

    @Override
    protected void transmitPacket(final byte[] bytes) {
        if (running.get()) {
            getLogger().d(TAG, "transmitting packet: " + bytes.length);
            packetStream.onNext(bytes);
        } else {
            getLogger().d(TAG, "packet not transmitted. disconnected.");
        }
    }

    @Override
    protected void resetPacket() {
        if (running.get()) {
            getLogger().d(TAG, "resetPacket() called.");
            this.currentData = null;
            updateHandshakeStatus(false);

            // Subscribers of the current reset stream are terminated with ResetBleCoreException,
            // and the field is replaced with a processor that starts at true, so only later calls
            // to getResetPacketStream see the new one.
            resetPacketStream.onError(new ResetBleCoreException());
            //reset subject.
            resetPacketStream = BehaviorProcessor.createDefault(true);
        } else {
            getLogger().d(TAG, "reset not transmitted. disconnected");
        }
    }

    @Override
    protected void transmitAckPacket() {
        if (running.get()) {
            getLogger().d(TAG, "transmit ack packet method called.");
            ackPacketStream.onNext(true);
        } else {
            getLogger().d(TAG, "transmit ack not transmitted. disconnected");
        }
    }

    @Override
    protected void transmitBytes(final byte[] bytes) {
        if (running.get()) {
            getLogger().d(TAG, "transmitting bytes: " + bytes.length);
            transmitStream.onNext(bytes);
        } else {
            getLogger().d(TAG, "bytes not transmitted. disconnected.");
        }
    }

    @Override
    protected void updateHandshakeStatus(boolean done) {
        super.updateHandshakeStatus(done);
        // The base class flag is set before the value is emitted, so subscribers reacting to it
        // read the same state from isHandShakeFinished.
        handshakeStream.onNext(done);
    }

    @Override
    protected void logData(Exception exception) {
        getLogger().e(TAG, "logEx:" + exception.getMessage());
    }

    private BraneRexLogger getLogger() {
        return BranerexArtLoggerFactory.getLogger();
    }

    @Override
    public void setLogging(boolean logging) {
        BSPLibrary.INSTANCE.bsp_enable_android_logging(logging);
    }
}
