package cc.branerex.robartsdk2.internal.data;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.utils.SDKUtils;

/**
 * The SDK version
 */
public class SDKVersion implements Comparable<SDKVersion> {

    /**
     * These fields have no setters, so a version is fixed after construction.
     */
    private int versionMajor;
    private int versionMinor;
    /**
     * patchLevel is a String. compareTo uses only the number SDKUtils.firstNum returns for it.
     */
    private String patchLevel;

    public SDKVersion(int versionMajor, int versionMinor, String patchLevel) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.patchLevel = patchLevel;
    }

    /**
     * Get the major version of the SDK
     *
     * @return major version of the SDK
     */
    public int getVersionMajor() {
        return versionMajor;
    }

    /**
     * Get the minor version of the SDK
     *
     * @return minor version of the SDK
     */
    public int getVersionMinor() {
        return versionMinor;
    }

    /**
     * Get the patch level of the SDK
     *
     * @return patch level of the SDK
     */
    public String getPatchLevel() {
        return patchLevel;
    }

    @Override
    public String toString() {
        String major = "Major: " + versionMajor;
        String minor = "Minor: " + versionMinor;
        String patch = "Patch: " + patchLevel;
        // Versions 2, 3, "1" give "SDK-Version:\nMajor: 2\nMinor: 3\nPatch: 1\n".
        return "SDK-Version:\n" + major + "\n" + minor + "\n" + patch + "\n";
    }

    @Override
    public int compareTo(@NonNull SDKVersion other) {
        if (this.versionMajor < other.getVersionMajor()) {
            return -1;
        }
        if (this.versionMajor > other.getVersionMajor()) {
            return 1;
        }

        if (this.versionMinor < other.getVersionMinor()) {
            return -1;
        }
        if (this.versionMinor > other.getVersionMinor()) {
            return 1;
        }

        // Integer.valueOf throws NumberFormatException unless firstNum yields a decimal integer.
        // Patch strings that yield the same number compare as 0 even when the strings differ.
        int patchVersion = Integer.valueOf(SDKUtils.firstNum(this.patchLevel));
        int otherPatchVersion = Integer.valueOf(SDKUtils.firstNum(other.patchLevel));
        if (patchVersion < otherPatchVersion) {
            return -1;
        }
        if (patchVersion > otherPatchVersion) {
            return 1;
        }

        return 0;
    }
}
