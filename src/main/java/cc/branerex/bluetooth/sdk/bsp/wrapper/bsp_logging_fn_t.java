/*
 * JNA callback receiving a String from native code, installed by bsp_set_logging_function.
 */
package cc.branerex.bluetooth.sdk.bsp.wrapper;

import com.sun.jna.Callback;

public interface bsp_logging_fn_t extends Callback {
    void invoke(final String value);
}
