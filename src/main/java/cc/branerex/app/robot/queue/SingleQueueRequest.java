/*
 * Sends its command once through the owning request and never requeues itself, unlike the polling
 * variant.
 */
package cc.branerex.app.robot.queue;

import cc.branerex.app.robot.request.BaseRobotRequest;
import cc.branerex.robartsdk2.commands.BaseCommand;

public class SingleQueueRequest<T extends BaseCommand> extends QueueRequest<T> {

    public SingleQueueRequest(BaseRobotRequest<T> request, T command) {
        super(request, command);
    }

    @Override
    public void send() {
        request.sendCommand(command);
    }
}
