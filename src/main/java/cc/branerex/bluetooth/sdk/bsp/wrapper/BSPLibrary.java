/*
 * Binds the native library loaded as "messaging" to Java through JNA, with each interface method
 * calling the native function of the same name. Most functions take a rawInterface pointer to
 * native state. bsp_msg_init_messaging receives that pointer together with send and receive
 * buffers and the callbacks for byte I/O and message events.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public interface BSPLibrary extends Library {

    /**
     * synchronizedLibrary makes every call through INSTANCE take one shared lock, so calls made
     * through it never overlap across threads.
     */
    BSPLibrary INSTANCE = (BSPLibrary) Native.synchronizedLibrary(
            Native.loadLibrary("messaging", BSPLibrary.class));

    /**
     * Native code keeps the callbacks passed here, so callers must hold strong references to them,
     * or JNA may free them after garbage collection.
     */
    void bsp_msg_init_messaging(Pointer rawInterface,
                                Pointer sendBuffer, int sendBufferLength,
                                Pointer receiveBuffer, int receiveBufferLength,
                                bsp_get_byte_t bspGetByte,
                                bsp_send_byte_t bspSendByte,
                                bsp_send_bytes_t bspSendBytes,
                                bsp_receive_message_callback_t bspReceiveMessageCallback,
                                bsp_reset_callback_t bspResetCallback,
                                bsp_ack_message_callback_t bspAckMessageCallback,
                                Pointer userData,
                                int pairing_enable);

    int bsp_msg_loop(Pointer rawInterface);

    boolean bsp_msg_send_msg(Pointer rawInterface, int messageType, Pointer bytes,
                             int numberOfBytes);

    void bsp_msg_add_handshake_done_callback(Pointer rawInterface,
                                             bsp_handshake_done_callback_t bspAckDone);

    boolean bsp_is_ready_to_send(Pointer rawInterface);

    boolean bsp_handshake_has_finished(Pointer rawInterface);

    void bsp_print_interface_debug(Pointer rawInterface);

    void bsp_set_logging_function(bsp_logging_fn_t loggingFunction);

    void bsp_enable_android_logging(boolean enable);

    int bsp_msg_size_of_bsp_interface_t();

    int bsp_msg_reset(Pointer rawInterface);
}
