/*
 * Reuses RxAndroidBle's BleScanException, passing the integer reason code to it unchanged.
 */
package cc.branerex.bluetooth.sdk.exceptions;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public class RobBleScanException extends BleScanException {
    public RobBleScanException(int reason) {
        super(reason);
    }
}
