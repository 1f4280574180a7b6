package cc.branerex.robartsdk2.retrofit.progress;

/**
 * Interface definition for a callback to be invoked with the progress of a request or response
 * body being transferred.
 */
public interface ProgressListener {

    /**
     * Interface definition of the callback to be implemented, which will be invoked automatically
     * to return progress updates.
     *
     * @param progressEvent event object containing details of the progress
     */
    void update(ProgressEvent progressEvent);
}
