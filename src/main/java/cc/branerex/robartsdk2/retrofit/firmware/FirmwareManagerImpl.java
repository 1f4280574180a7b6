/*
 * Exposes firmware operations for one robot identified by its uniqueId: download progress and the
 * latest version are delegated to a fresh FirmwareRequestHelper on each call, with results
 * delivered on the Android main thread, while the stored-file check reads the local firmware file
 * directly.
 */
package cc.branerex.robartsdk2.retrofit.firmware;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.retrofit.progress.ProgressEvent;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * <p>The implementation of {@link FirmwareManager} interface to download and manage the firmware
 * binaries of the robots connected to the app.</p>
 */
public class FirmwareManagerImpl implements FirmwareManager {
	@Override public Flowable<ProgressEvent> downloadFirmware(@NonNull String uniqueId) {
		return new FirmwareRequestHelper(uniqueId).downloadFirmware().observeOn(AndroidSchedulers.mainThread());
	}

	@Override public Single<String> getLatestAvailableFirmware(@NonNull String uniqueId) {
		return new FirmwareRequestHelper(uniqueId).getLatestFirmwareVersion().observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<Boolean> isFirmwareStoredOnDevice(@NonNull String uniqueId) {
		// A zero-byte file counts as not stored, so an empty download reports false just like a
		// missing file.
		File firmwareFile = FirmwareUtils.getFirmwareFile(uniqueId);
		return Single.just(firmwareFile.exists() && firmwareFile.length() >= 1);
	}
}
