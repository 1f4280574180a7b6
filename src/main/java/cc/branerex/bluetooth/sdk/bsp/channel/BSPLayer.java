/*
 * Reactive contract for a BSP channel: a start step, Flowables for outgoing bytes, received
 * packets, acks and resets, and calls to feed incoming data, write packets and shut down.
 */
package cc.branerex.bluetooth.sdk.bsp.channel;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface BSPLayer {
    Single<Boolean> start();

    Flowable<Boolean> getAckPacketStream();

    Flowable<byte[]> getTransmitStream();

    Flowable<byte[]> getPacketStream();

    Flowable<Boolean> getResetPacketStream();

    void receiveData(byte[] data);

    boolean writePacket(byte[] bytes);

    void destroy();

    void setLogging(boolean logging);
}
