/*
 * Sends a list of commands as a single BatchCommand. When the batch result returns, it sets an
 * optional observable value to true and logs the error and success counts. The value must be set
 * through setValue before the result arrives for the flag to change; if no value is set, only the
 * log line runs.
 */
package cc.branerex.app.robot.request;

import android.util.Log;

import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.base.BatchCommand;
import cc.branerex.robartsdk2.datatypes.BatchResult;

import java.util.List;

public class BatchSyncRequest extends BaseRobotRequest<BatchCommand> {

    private final WrappedRequestCallback<BatchResult> callback;
    private BranerexObservableValue value;

    public BatchSyncRequest(final CommandQueue commandQueue) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(this::onBatchResult, this);
    }

    public void setValue(BranerexObservableValue value) {
        this.value = value;
    }

    /**
     * Each call queues one batch that holds every command in the list, all handled by the shared
     * callback.
     */
    public void sendOnce(List<BaseCommand> commands) {
        queueSingleRequest(new BatchCommand(commands, callback));
    }

    private void onBatchResult(BatchResult batchResult) {
        // If no value was set, the result is only logged.
        if (null != value) {
            value.setIfNotNull(true);
        }
        Log.d("BatchSyncRequest", "error count " + batchResult.getErrorCount() + " , success count " + batchResult.getSuccessCount());
    }
}
