/*
 * Fetches the robot's event log in steps. lastEventId holds what robotModel.appendEventLog last
 * returned, and each new incremental command starts from it. sendOnceGetFullEventLog asks from 0
 * and also stores the whole result as the full event log. For polling, updatePollingRequest swaps
 * in a new command built from the current lastEventId, so each poll continues after the last
 * appended batch. reset sets the start back to 0.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.PollingQueueRequest;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetEventLogRobotCommand;
import cc.branerex.robartsdk2.datatypes.Events;

public class EventLogRequest extends BaseRobotRequest<GetEventLogRobotCommand> {

    private final WrappedRequestCallback<Events> callback;
    private final WrappedRequestCallback<Events> fullEventlogCallback;

    private int lastEventId;

    public EventLogRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<>(events -> {
            // An empty result is not appended and leaves lastEventId unchanged, so the next
            // request asks from the same point.
            if (!events.getEvents().isEmpty()) {
                lastEventId = robotModel.appendEventLog(events);
            }
        }, this);
        this.fullEventlogCallback = new WrappedRequestCallback<>(events -> {
            robotModel.getFullEventLog().setIfNotNull(events);
            // Unlike the incremental callback, this one appends and moves lastEventId even when
            // the result is empty.
            lastEventId = robotModel.appendEventLog(events);
        }, this);
    }

    @Override
    public void reset() {
        lastEventId = 0;
    }

    public void sendOnce() {
        queueSingleRequest(new GetEventLogRobotCommand(lastEventId, callback));
    }

    public void sendOnceGetFullEventLog() {
        queueSingleRequest(new GetEventLogRobotCommand(0, fullEventlogCallback));
    }

    @Override
    public void startPolling() {
        queuePollingRequest(new GetEventLogRobotCommand(lastEventId, callback));
    }

    @Override
    PollingQueueRequest<GetEventLogRobotCommand> updatePollingRequest(PollingQueueRequest<GetEventLogRobotCommand> request) {
        // Example: polling starts from 0. After a result for which appendEventLog returns 42, the
        // next poll's command is built with 42, rather than reusing the id captured when polling
        // began.
        request.setCommand(new GetEventLogRobotCommand(lastEventId, callback));
        return request;
    }

    public BaseCommand createCommand(int firstEvent) {
        return new GetEventLogRobotCommand(firstEvent, callback);
    }

    public BaseCommand createCommand(boolean fullEventLog) {
        // Builds the same from-zero, full-log command as sendOnceGetFullEventLog, but does not
        // queue it.
        return new GetEventLogRobotCommand(0, fullEventlogCallback);
    }
}
