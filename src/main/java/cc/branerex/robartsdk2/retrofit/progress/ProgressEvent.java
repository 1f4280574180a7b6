package cc.branerex.robartsdk2.retrofit.progress;

import java.text.NumberFormat;

/**
 * Event class for {@link ProgressListener#update(ProgressEvent)} providing information about the
 * current and total lengths in bytes of an input/output stream.
 */
public class ProgressEvent {
    private final long totalLength;
    private final long currentLength;
    private final float progress;

    /**
     * Rejects an empty total and any count outside 0..totalLength, so progress always lies between
     * 0 and 1.
     */
    public ProgressEvent(long totalLength, long currentLength) {
        if (currentLength < 0) {
            throw new IllegalArgumentException("Current length is less than zero");
        }
        if (totalLength <= 0) {
            throw new IllegalArgumentException("Total length is less than one");
        }
        if (currentLength > totalLength) {
            throw new IllegalArgumentException("Current length is greater than total length");
        }
        this.totalLength = totalLength;
        this.currentLength = currentLength;
        // Computed once, in float. For example, 512 of 2048 bytes gives 0.25.
        this.progress = (float) currentLength / (float) totalLength;
    }

    /**
     * @return {@code long} total length in bytes
     */
    public long getTotalLength() {
        return totalLength;
    }

    /**
     * @return {@code long} current length in bytes
     */
    public long getCurrentLength() {
        return currentLength;
    }

    /**
     * @return {@code float} progress value between {@code 0} and {@code 1}
     */
    public float getProgress() {
        return progress;
    }

    /**
     * @return {@code int} progress value between {@code 0} and {@code 100}
     */
    public int getProgressAsIntegerPercentage() {
        // Truncates rather than rounds: 1999 of 2000 bytes gives 99.95, reported as 99.
        return (int) (progress * 100);
    }

    /**
     * @return {@code boolean} flagging whether or not the progress completed
     */
    public boolean isFinished() {
        // True only once every announced byte has been counted.
        return totalLength == currentLength;
    }

    /**
     * @return {@code String} of the progress value as a percentage and the progress status
     */
    @Override
    public String toString() {
        // The percentage uses the default locale's percent format.
        return "progress: " + NumberFormat.getPercentInstance().format(progress) + ", finished: "
                + isFinished();
    }
}
