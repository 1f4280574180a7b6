/*
 * JNA callback, passed to bsp_msg_init_messaging, through which native code hands Java a message
 * type plus a pointer to its bytes and their count.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_receive_message_callback_t extends Callback {
    void invoke(Pointer rawInterface, final int messageType, final Pointer bytes,
                final int numberOfBytes);
}
