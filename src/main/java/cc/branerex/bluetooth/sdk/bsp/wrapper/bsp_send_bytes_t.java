/*
 * JNA callback through which native code passes a pointer to a run of bytes and its length.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_send_bytes_t extends Callback {
    void invoke(Pointer rawInterface, final Pointer value, final int length);
}
