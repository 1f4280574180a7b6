/*
 * Locates and removes stored firmware binaries, which live in the app's files directory and are
 * named by the robot's uniqueId plus "_fw.http".
 */
package cc.branerex.robartsdk2.retrofit.firmware;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.log.RobLog;

import java.io.File;

public class FirmwareUtils {
	private static final String TAG = FirmwareUtils.class.getCanonicalName();

	@NonNull
	public static File getFirmwareFile(@NonNull String uniqueId) {
		File firmwareFile;
		// For uniqueId "abc" the path is the files directory followed by "/abc_fw.http".
		String filePath = BranerexSDKApplication.getContext().getFilesDir().getAbsolutePath() +
				"/" + uniqueId + "_fw.http";
		firmwareFile = new File(filePath);
		return firmwareFile;
	}

	public static boolean tryDeleteAllStoredFirmwareFiles() {
		File firmwareStorageDir = new File(BranerexSDKApplication.getContext().getFilesDir().getAbsolutePath());
		RobLog.d(TAG, "delete all stored firmware files");
		File[] files = firmwareStorageDir.listFiles();
		// Stays true unless a matching file fails to delete, either by a false return or by an
		// exception; files without the suffix are left alone, and a directory with no matches
		// yields true.
		boolean deleteSuccess = true;
		for (File file : files) {
			if (file.getName().endsWith("_fw.http")) {
				RobLog.d(TAG, "delete " + file.getName());
				try {
					boolean success = file.delete();
					if (!success) {
						Log.w(TAG, "could not delete file");
						deleteSuccess = false;
					}
				} catch (Exception e) {
					Log.w(TAG, "failed to delete file", e);
					deleteSuccess = false;
				}
			}
		}
		return deleteSuccess;
	}

}
