/*
 * Drives a native BSP messaging instance through JNA. startBSP allocates the native interface and
 * buffers, registers Java callbacks and starts a looper on the given executor that repeatedly
 * calls bsp_msg_loop under the shared lock. Bytes from the peer go through receiveData into a
 * queue that the native get_byte callback drains one byte at a time; native output comes back
 * through send_byte and send_bytes to the Transmitters, and complete messages through the receive
 * callback to the PacketListeners. writePacket keeps at most one message in flight, tracked by
 * currentData until an ack or reset clears it, and subclasses override the protected transmit,
 * reset and handshake hooks to redirect these events.
 */
package cc.branerex.bluetooth.sdk.bsp.channel;

import android.util.Log;

import cc.branerex.bluetooth.sdk.bsp.wrapper.BSPLibrary;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_ack_message_callback_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_get_byte_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_handshake_done_callback_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_logging_fn_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_receive_message_callback_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_reset_callback_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_send_byte_t;
import cc.branerex.bluetooth.sdk.bsp.wrapper.bsp_send_bytes_t;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BSPChannel {

    private static final String TAG = "ContentValues";

    /**
     * Size of the native receive and send buffers.
     */
    private static final int MESSAGE_BUFFER_SIZE = 2048;
    private final int id;
    private final Object lock = new Object();
    /**
     * Bytes received from the peer, waiting for the native side to pull them through get_byte;
     * filled at the back by receiveData and drained from the front.
     */
    private final Deque<Byte> queue = new LinkedBlockingDeque<>();
    int pid;
    private BSPLibrary bspLibrary;
    private Pointer interfacePointer;

    /**
     * Callback objects are kept in fields because JNA requires a Java reference to be held for as
     * long as native code may invoke a callback.
     */
    protected bsp_send_byte_t send_byte;
    private bsp_get_byte_t get_byte;
    private bsp_send_bytes_t send_bytes;
    private bsp_receive_message_callback_t rx_callback;
    private bsp_reset_callback_t reset_callback;
    private bsp_ack_message_callback_t ack_callback;
    private bsp_logging_fn_t bsp_logging_fn;

    private Memory rcvBuffer;
    private Memory sendBuffer;

    private BSPLooper bspLooper;
    private AtomicBoolean handshakeDone = new AtomicBoolean(false);
    protected volatile AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Native memory of the message last accepted by writePacket; while non-null, writePacket
     * refuses new messages, and the ack callback, reset and the subclass reset hook clear it.
     */
    protected volatile Memory currentData;
    private Set<PacketListener> packetListeners = new HashSet<>();
    private Set<Transmitter> packetTransmitters = new HashSet<>();

    private bsp_handshake_done_callback_t bsp_handshake_done_callback;

    public BSPChannel(int pid, int id, ScheduledExecutorService executorService) {
        this.pid = pid;
        this.id = id;
        this.bspLooper = new BSPLooper(executorService);
    }

    /**
     * bspLibrary, interfacePointer and the buffers are only assigned here, so writePacket, reset
     * and the looper depend on this having run first.
     */
    public void startBSP() {
        synchronized (lock) {
            bspLibrary = BSPLibrary.INSTANCE;

            long interface_size = bspLibrary.bsp_msg_size_of_bsp_interface_t();
            interfacePointer = new Memory(interface_size);

            initGetByteCallback();
            initSendByteCallback();
            initSendBytesCallback();
            initRxCallback();
            initResetCallback();
            initAckCallback();

            initBuffers(MESSAGE_BUFFER_SIZE);
            initHandshakeCallback();

            initBspLogging();
            BSPLibrary.INSTANCE.bsp_set_logging_function(bsp_logging_fn);

            bspLibrary.bsp_msg_init_messaging(interfacePointer, rcvBuffer, MESSAGE_BUFFER_SIZE, sendBuffer, MESSAGE_BUFFER_SIZE, get_byte, send_byte, send_bytes, rx_callback, reset_callback, ack_callback, Pointer.NULL, id);

            // The handshake callback is registered only after the interface has been passed
            // through bsp_msg_init_messaging.
            addHandshakeDoneCallback();

            bspLooper.start();
            // loopNow adds a permit so the looper's first wait ends right away instead of lasting
            // the wait time returned by the first bsp_msg_loop.
            bspLooper.loopNow();
        }
    }

    private void initBspLogging() {
        bsp_logging_fn = new bsp_logging_fn_t() {
            @Override
            public void invoke(String logData) {
                BSPChannel.this.logData(logData);
            }
        };
    }

    private void initBuffers(int bufferSize) {
        rcvBuffer = new Memory(bufferSize);
        sendBuffer = new Memory(bufferSize);
    }

    private void initAckCallback() {
        ack_callback = new bsp_ack_message_callback_t() {
            @Override
            public void invoke(Pointer obj, int pid) {
                // Clearing currentData here is what lets writePacket accept the next message after
                // the peer acknowledges the current one.
                currentData = null;
                Log.d(TAG, "ackCallback currentData set to null");
                transmitAckPacket();
            }
        };
    }

    protected void transmitAckPacket() {
        for (PacketListener packetListener : packetListeners) {
            packetListener.onPacketTransmitted();
        }
    }

    private void initResetCallback() {
        reset_callback = new bsp_reset_callback_t() {
            @Override
            public void invoke(Pointer obj) {
                resetPacket();
            }
        };
    }

    protected void resetPacket() {
        for (PacketListener packetListener : packetListeners) {
            packetListener.onReset();
        }
    }

    private void initRxCallback() {
        rx_callback = new bsp_receive_message_callback_t() {
            @Override
            public void invoke(Pointer obj, int pid, Pointer msg, int size) {
                // The message is copied out of the native pointer into a Java array of exactly
                // size bytes before the listeners get it.
                byte[] allocatedBytes = new byte[size];
                msg.read(0, allocatedBytes, 0, size);
                transmitPacket(allocatedBytes);
            }

        };
    }

    protected void transmitPacket(byte[] allocatedBytes) {
        for (PacketListener packetListener : packetListeners) {
            packetListener.onPacket(allocatedBytes);
        }
    }

    private void initSendBytesCallback() {
        send_bytes = new bsp_send_bytes_t() {
            @Override
            public void invoke(Pointer obj, Pointer bytes, int numBytes) {
                byte[] allocatedBytes = new byte[numBytes];
                bytes.read(0, allocatedBytes, 0, numBytes);
                transmitBytes(allocatedBytes);
            }
        };
    }

    private void initSendByteCallback() {
        send_byte = new bsp_send_byte_t() {
            @Override
            public void invoke(Pointer obj, byte myByte) {
                transmitBytes(new byte[]{myByte});
            }
        };
    }

    protected void transmitBytes(byte[] bytes) {
        for (Transmitter packetTransmitter : packetTransmitters) {
            packetTransmitter.transmit(bytes);
        }
    }

    private void initGetByteCallback() {
        get_byte = new bsp_get_byte_t() {
            @Override
            public byte invoke(Pointer pointer, Pointer ptr) {
                // Returns 1 after writing the next queued byte to ptr, or 0 when the queue is
                // empty, e.g. a queue of 0x10, 0x20 yields 0x10 with result 1, then 0x20 with 1,
                // then 0.
                byte returnValue = 0;
                synchronized (queue) {
                    if (queue.isEmpty()) {
                        return 0;
                    }
                    Byte byteFromQueue = queue.removeFirst();
                    byte[] array = new byte[]{byteFromQueue};
                    ptr.write(0, array, 0, array.length);
                    returnValue = 1;
                    return returnValue;
                }
            }
        };
    }

    protected void logData(Exception exception) {
        System.out.println("exception :" + exception);
    }

    private void logData(String logData) {
        System.out.println("[BSP instance: " + this.hashCode() + "] - native log:" + logData);
    }

    public void destroy() {
        synchronized (lock) {
            bspLooper.destroy();
        }
    }

    public void addPacketListener(PacketListener packetListener) {
        synchronized (lock) {
            packetListeners.add(packetListener);
        }
    }

    public void addTransmitter(Transmitter transmitter) {
        synchronized (lock) {
            packetTransmitters.add(transmitter);
        }
    }

    /**
     * Returns false without sending when a message is still in flight or the native send is
     * refused; on success the Memory is kept in currentData until an ack or reset clears it.
     */
    public boolean writePacket(byte[] data) {
        synchronized (lock) {
            if (currentData != null) {
                Log.d(TAG, "writePacket() currentData is not null");
                return false;
            }
            Memory memory = new Memory(data.length);
            memory.write(0, data, 0, data.length);

            if (bspLibrary.bsp_msg_send_msg(interfacePointer, pid, memory, data.length)) {
                currentData = memory;
                return true;
            }

            return false;
        }
    }

    /**
     * All bytes are queued under the lock before the looper is woken, so the woken looper's next
     * bsp_msg_loop runs with the whole chunk already queued.
     */
    public void receiveData(byte[] data) {
        synchronized (lock) {
            for (byte bt : data) {
                queue.add(bt);
            }
            bspLooper.loopNow();
        }
    }

    public void reset() {
        synchronized (lock) {
            // Resets the native messaging state and drops the in-flight message so writePacket
            // accepts a new one.
            bspLibrary.bsp_msg_reset(interfacePointer);
            currentData = null;
        }
    }

    public boolean isHandShakeFinished() {
        return handshakeDone.get();
    }

    private void addHandshakeDoneCallback() {
        bspLibrary.bsp_msg_add_handshake_done_callback(interfacePointer, bsp_handshake_done_callback);
    }

    private void initHandshakeCallback() {
        bsp_handshake_done_callback = new bsp_handshake_done_callback_t() {
            @Override
            public void invoke(Pointer obj) {
                Log.d(TAG, "handshake done");
                updateHandshakeStatus(true);
            }
        };
    }

    protected void updateHandshakeStatus(boolean done) {
        handshakeDone.set(done);
    }

    public interface Transmitter {
        void transmit(byte[] bytes);
    }

    public interface PacketListener {

        void onPacket(byte[] bytes);

        void onPacketTransmitted();

        void onReset();
    }

    /**
     * Runs bsp_msg_loop repeatedly on the executor while running is true, sleeping between calls
     * for the milliseconds each call returns, unless loopNow or destroy wakes it early with a
     * semaphore permit.
     */
    private class BSPLooper implements Runnable {
        long lastCall;
        Semaphore semaphore = new Semaphore(0);
        private final ScheduledExecutorService executorService;

        public BSPLooper(ScheduledExecutorService executorService) {
            this.executorService = executorService;
        }


        public void start() {
            synchronized (lock) {
                running.set(true);
                executorService.execute(this);
            }
        }

        @Override
        public void run() {
            while (running.get()) {
                try {
                    long startTime = System.currentTimeMillis();
                    lastCall = startTime;
                    int newWaitTime;
                    synchronized (lock) {
                        newWaitTime = bspLibrary.bsp_msg_loop(interfacePointer);
                    }
                    // Waits at most newWaitTime ms and returns early if a permit arrives; draining
                    // afterwards merges several loopNow calls into one extra pass, e.g. a 50 ms
                    // wait with data arriving at 10 ms loops again at about 10 ms, not 50.
                    semaphore.tryAcquire(newWaitTime, TimeUnit.MILLISECONDS);
                    semaphore.drainPermits();
                } catch (Exception logData) {
                    // Any exception is passed to the logData hook and the loop continues while
                    // running is still true.
                    logData(logData);
                }
            }
        }

        void loopNow() {
            synchronized (lock) {
                semaphore.release();
            }
        }

        void destroy() {
            synchronized (lock) {
                running.set(false);
                // The permit wakes a looper sleeping in tryAcquire so it sees running is false and
                // exits without waiting out its timeout.
                semaphore.release();
            }
        }
    }

}
