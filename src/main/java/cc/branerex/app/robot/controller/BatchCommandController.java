/*
 * Base for controllers that share a single BatchSyncRequest built over the command queue.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.BatchSyncRequest;

abstract class BatchCommandController {

    private final BatchSyncRequest batchSyncRequest;

    BatchCommandController(CommandQueue requestQueue) {
        batchSyncRequest = new BatchSyncRequest(requestQueue);
    }

    protected void reset() {
        batchSyncRequest.reset();
    }

    /**
     * Points the one shared request at the given value and returns it. Each call replaces the
     * value set by the previous call, so use the result before asking again.
     */
    BatchSyncRequest getSyncBatchRequest(BranerexObservableValue changeableValue) {
        batchSyncRequest.setValue(changeableValue);
        return batchSyncRequest;
    }
}
