/*
 * Constant string keys grouped by feature, used to look up component builders such as the IoT
 * pairing one.
 */
package cc.branerex.robartsdk2.retrofit.client;

public interface MapBuilderKeys {
    interface Iot {
        String IOT_PAIRING = "iot_pairing";
    }

    interface Firmware {
        String FIRMWARE_INFO = "firmware_info";
        String DOWNLOAD_FIRMWARE = "download_firmware";
        String INSTALL_FIRMWARE = "install_firmware";
    }
}
