/*
 * Pairs a command with the request that sends it, so that a queue can hold the pair and later call
 * send. getType returns the request's class, which PriorityQueue uses to keep one polling entry
 * per type.
 */
package cc.branerex.app.robot.queue;

import cc.branerex.app.robot.request.BaseRobotRequest;
import cc.branerex.robartsdk2.commands.BaseCommand;

public abstract class QueueRequest<T extends BaseCommand> {

    protected T command;
    protected final BaseRobotRequest<T> request;

    public QueueRequest(BaseRobotRequest<T> request, T command) {
        this.request = request;
        this.command = command;
    }

    public void setCommand(T command) {
        this.command = command;
    }

    public Class getType() {
        return request.getClass();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " (" + request.getClass().getSimpleName() + ")";
    }

    public abstract void send();
}
