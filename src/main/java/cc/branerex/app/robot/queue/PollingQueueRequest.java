package cc.branerex.app.robot.queue;

import cc.branerex.app.robot.request.BaseRobotRequest;
import cc.branerex.robartsdk2.commands.BaseCommand;

public class PollingQueueRequest<T extends BaseCommand> extends QueueRequest<T> {

    public PollingQueueRequest(BaseRobotRequest<T> request, T command) {
        super(request, command);
    }

    @Override
    public void send() {
        // Requeue adds the request again only while its owner is still polling, so stopPolling
        // ends the cycle after the current send.
        request.sendCommand(command);
        // Notify request that it has been sent and is now eligible to be requeued
        request.requeue(this);
    }
}
