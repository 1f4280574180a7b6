/*
 * JNA callback, passed to bsp_msg_init_messaging, that native code calls with one byte at a time.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_send_byte_t extends Callback {
    void invoke(Pointer rawInterface, byte value);
}
