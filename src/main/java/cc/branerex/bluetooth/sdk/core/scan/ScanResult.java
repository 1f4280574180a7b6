/*
 * Bundles one scan hit into a read-only value exposed through getters: the RxAndroidBle device,
 * its signal strength and the library's scan record.
 */
package cc.branerex.bluetooth.sdk.core.scan;

import com.polidea.rxandroidble2.RxBleDevice;

public class ScanResult {
    private final RxBleDevice rxBleDevice;
    private int rssi;
    /**
     * The fully qualified name is needed because this package's own ScanRecord class would
     * otherwise shadow the library type.
     */
    private com.polidea.rxandroidble2.scan.ScanRecord scanRecord;

    public ScanResult(RxBleDevice rxBleDevice, int rssi, com.polidea.rxandroidble2.scan.ScanRecord scanRecord) {
        this.rxBleDevice = rxBleDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public RxBleDevice getBleDevice() {
        return rxBleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public com.polidea.rxandroidble2.scan.ScanRecord getScanRecord() {
        return scanRecord;
    }

    @Override
    public String toString() {
        // Reads the name and MAC address from the device, so a null device makes this throw
        // NullPointerException.
        return "ScanResult" +
                "{" +
                "bleDevice name=" + rxBleDevice.getName() +
                ", macAddress=" + rxBleDevice.getMacAddress() +
                ", rssi=" + rssi +
                "}";
    }
}
