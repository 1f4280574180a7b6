/*
 * Holds a three-part numeric version and parses it from a dotted string, rejecting anything that
 * does not split into exactly three parts. Comparison looks only at the major and minor numbers.
 */
package cc.branerex.app.utils;

import android.text.TextUtils;

import cc.branerex.app.logging.LoggingService;

import java.util.Arrays;

/**
 * This class wraps a Version type in the Major.minor.patch-level format: Major, minor and patch-level are ints
 * <p>
 * preRelease is not parsed here
 */

public class MajorMinorPatchLevelVersion {

    private final static String TAG = "MajorMinorPatchLevelVer";

    private int major = 0;
    private int minor = 0;
    private int patchLevel = 0;

    public MajorMinorPatchLevelVersion(int major, int minor, int patchLevel) {
        this.major = major;
        this.minor = minor;
        this.patchLevel = patchLevel;
    }

    /**
     * "1.2.3" gives 1, 2 and 3. "1.2" or an empty string throws IllegalArgumentException, and a
     * part that is not a whole number, such as "3-beta", makes Integer.valueOf throw
     * NumberFormatException.
     */
    public MajorMinorPatchLevelVersion(String input) {
        String[] versionArray = hashVersionNameToStringArray(input);
        if (versionArray == null) {
            throw new IllegalArgumentException("The input version name String cannot be mapped ot major, minor, patchLevel");
        }
        this.major = Integer.valueOf(versionArray[0].replace("\\.", ""));
        this.minor = Integer.valueOf(versionArray[1].replace("\\.", ""));
        this.patchLevel = Integer.valueOf(versionArray[2].replace("\\.", ""));
    }

    /**
     * Splits on literal dots. Null or empty input, or any count of parts other than three, yields
     * null; split drops trailing empty parts, so "1.2." counts as two.
     */
    private String[] hashVersionNameToStringArray(String versionName) {
        String[] result = null;
        if (!TextUtils.isEmpty(versionName)) {
            result = versionName.split("\\.");
        }
        if (result != null) {
            if (result.length != 3) {
                LoggingService.warn(TAG, "version name cannot be mapped: \n" + Arrays.toString(result));
                result = null;
            }
        }
        return result;
    }

    /**
     * Patch level is ignored and equal versions are not higher: 2.0.0 against 1.9.9 is true, and
     * 1.3.0 against 1.3.9 is false.
     */
    public boolean isThisMajorOrMinorNumberHigher(final MajorMinorPatchLevelVersion other) {
        boolean isHigher = false;

        // major number is higher
        if (this.major > other.major) {
            isHigher = true;
        } else if (this.major == other.major) {
            // same major number, so the minor number decides
            if (this.minor > other.minor) {
                isHigher = true;
            }
        }
        return isHigher;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getPatchLevel() {
        return patchLevel;
    }

    public void setPatchLevel(int patchLevel) {
        this.patchLevel = patchLevel;
    }
}
