package cc.branerex.robartsdk2.retrofit.firmware;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.retrofit.progress.ProgressEvent;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * <p>The {@link FirmwareManager} is the interface to download and manage the firmware binaries
 * of the robots connected to the app.</p>
 */
public interface FirmwareManager {

    /**
     * <p>Downloads the firmware binary.</p>
     *
     * @param uniqueId the uniqueId of the robot where the firmware is installed on
     * @return progress of the firmware download as a {@link ProgressEvent} object
     */
    Flowable<ProgressEvent> downloadFirmware(@NonNull String uniqueId);

    /**
     * <p>Gets the latest available firmware for this robot as a string object</p>
     *
     * @param uniqueId the uniqueId of the robot where the firmware is installed on
     * @return single latest available firmware as a string object
     */
    Single<String> getLatestAvailableFirmware(@NonNull String uniqueId);

    /**
     * Checks whether the firmware is downloaded and stored on the device
     *
     * @param uniqueId the uniqueId of the robot where the firmware is installed on
     * @return true if the firmware found on the device, false otherwise
     */
    Single<Boolean> isFirmwareStoredOnDevice(@NonNull String uniqueId);
}
