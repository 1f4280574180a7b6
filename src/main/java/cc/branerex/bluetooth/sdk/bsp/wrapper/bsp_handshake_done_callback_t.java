/*
 * JNA callback taking only the interface pointer, registered through
 * bsp_msg_add_handshake_done_callback.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_handshake_done_callback_t extends Callback {
    void invoke(Pointer rawInterface);
}
