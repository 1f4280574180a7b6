/*
 * JNA callback that native code calls with an interface pointer and a message id.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_ack_message_callback_t extends Callback {
    void invoke(Pointer rawInterface, final int messageId);
}
