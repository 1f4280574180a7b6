/*
 * JNA callback returning one byte to native code, given the interface pointer and a second
 * pointer.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface bsp_get_byte_t extends Callback {
    byte invoke(Pointer rawInterface, Pointer value);
}
