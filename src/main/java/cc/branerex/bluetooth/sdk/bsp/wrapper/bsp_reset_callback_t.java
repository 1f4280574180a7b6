/*
 * JNA callback taking only the interface pointer, passed to bsp_msg_init_messaging as the reset
 * callback.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_reset_callback_t extends Callback {
    void invoke(Pointer rawInterface);
}
