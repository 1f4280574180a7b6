/*
 * Creates and holds one request object for each robot status, settings and log command, all built
 * on the same command queue, and hands them out through getters so callers share one instance per
 * command instead of building their own. Most requests also get the robot model, but the
 * pairing-done request gets only the queue and the set-live-parameters request gets the
 * delayed-response command manager instead of the model. reset() runs the superclass reset first
 * and then resets each of the 21 requests, so the controller and every request it owns return to
 * their starting state together.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.BugReportRequest;
import cc.branerex.app.robot.request.CommandStatusRequest;
import cc.branerex.app.robot.request.EventLogRequest;
import cc.branerex.app.robot.request.GetLiveParametersRequest;
import cc.branerex.app.robot.request.GetRobotStatisticsRequest;
import cc.branerex.app.robot.request.GetRobotTimeZoneRequest;
import cc.branerex.app.robot.request.NetworkStatusRequest;
import cc.branerex.app.robot.request.PairingDoneRequest;
import cc.branerex.app.robot.request.RobotFeatureSetRequest;
import cc.branerex.app.robot.request.RobotFlagsRequest;
import cc.branerex.app.robot.request.RobotIdRequest;
import cc.branerex.app.robot.request.RobotNameRequest;
import cc.branerex.app.robot.request.RobotProtocolVersionRequest;
import cc.branerex.app.robot.request.RobotStatusRequest;
import cc.branerex.app.robot.request.SetLiveParametersRequest;
import cc.branerex.app.robot.request.SetRobotNameRequest;
import cc.branerex.app.robot.request.SetTimeRequest;
import cc.branerex.app.robot.request.SetTimeZoneRequest;
import cc.branerex.app.robot.request.TaskHistoryRequest;
import cc.branerex.app.robot.request.UiCommandLogRequest;
import cc.branerex.app.robot.request.WifiStatusRequest;

/**
 * Every field is final and assigned once in the constructor, so each getter returns the same
 * request instance for the lifetime of the controller.
 */
public class StatusCommandController extends BatchCommandController {
    private final RobotIdRequest robotIdRequest;
    private final RobotStatusRequest robotStatusRequest;
    private final EventLogRequest eventLogRequest;
    private final RobotFlagsRequest robotFlagsRequest;
    private final WifiStatusRequest wifiStatusRequest;
    private final RobotNameRequest robotNameRequest;
    private final SetTimeRequest setTimeRequest;
    private final SetRobotNameRequest setNameRequest;
    private final RobotFeatureSetRequest robotFeatureSetRequest;
    private final PairingDoneRequest pairingDoneRequest;
    private final UiCommandLogRequest uiCommandLogRequest;
    private final BugReportRequest bugReportRequest;
    private final SetTimeZoneRequest setTimeZoneRequest;
    private final CommandStatusRequest commandStatusRequest;
    private final TaskHistoryRequest taskHistoryRequest;
    private final RobotProtocolVersionRequest robotProtocolVersionRequest;
    private final GetRobotTimeZoneRequest robotTimeZoneRequest;
    private final GetRobotStatisticsRequest robotStatisticsRequest;
    private final NetworkStatusRequest networkStatusRequest;
    private final GetLiveParametersRequest getLiveParametersRequest;
    private final SetLiveParametersRequest setLiveParametersRequest;

    /**
     * Package-private, so only code in this package can build the controller. The queue passed
     * here goes both to the superclass and to every request, which keeps all of them posting to
     * one queue.
     */
    StatusCommandController(CommandQueue commandQueue, RobotModel robotModel, DelayedResponseCommandManager commandManager) {
        super(commandQueue);
        robotIdRequest = new RobotIdRequest(commandQueue, robotModel);
        robotStatusRequest = new RobotStatusRequest(commandQueue, robotModel);
        eventLogRequest = new EventLogRequest(commandQueue, robotModel);
        robotFlagsRequest = new RobotFlagsRequest(commandQueue, robotModel);
        wifiStatusRequest = new WifiStatusRequest(commandQueue, robotModel);
        robotNameRequest = new RobotNameRequest(commandQueue, robotModel);
        setTimeRequest = new SetTimeRequest(commandQueue, robotModel);
        setNameRequest = new SetRobotNameRequest(commandQueue, robotModel);
        robotFeatureSetRequest = new RobotFeatureSetRequest(commandQueue, robotModel);
        // Built from the queue alone; it is the one request here that is given no robot model.
        pairingDoneRequest = new PairingDoneRequest(commandQueue);
        uiCommandLogRequest = new UiCommandLogRequest(commandQueue, robotModel);
        bugReportRequest = new BugReportRequest(commandQueue, robotModel);
        setTimeZoneRequest = new SetTimeZoneRequest(commandQueue, robotModel);
        commandStatusRequest = new CommandStatusRequest(commandQueue, robotModel);
        taskHistoryRequest = new TaskHistoryRequest(commandQueue, robotModel);
        robotProtocolVersionRequest = new RobotProtocolVersionRequest(commandQueue, robotModel);
        robotTimeZoneRequest = new GetRobotTimeZoneRequest(commandQueue, robotModel);
        robotStatisticsRequest = new GetRobotStatisticsRequest(commandQueue, robotModel);
        networkStatusRequest = new NetworkStatusRequest(commandQueue, robotModel);
        getLiveParametersRequest = new GetLiveParametersRequest(commandQueue, robotModel);
        // Takes the delayed-response command manager rather than the robot model, and no other
        // request in this controller receives that manager.
        setLiveParametersRequest = new SetLiveParametersRequest(commandQueue, commandManager);
    }

    /**
     * Plain accessor for the instance built in the constructor; repeated calls return the same
     * object, so any state kept in a request is shared by all callers.
     */
    public RobotIdRequest getRobotIdRequest() {
        return robotIdRequest;
    }

    public RobotStatusRequest getRobotStatusRequest() {
        return robotStatusRequest;
    }

    public EventLogRequest getEventLogRequest() {
        return eventLogRequest;
    }

    /**
     * Package-private like the set-time, feature-set, UI-command-log, bug-report and
     * command-status getters, so these six requests are reachable only from code in the controller
     * package while the rest are public.
     */
    WifiStatusRequest getWifiStatusRequest() {
        return wifiStatusRequest;
    }

    public RobotNameRequest getRobotNameRequest() {
        return robotNameRequest;
    }

    SetTimeRequest getSetTimeRequest() {
        return setTimeRequest;
    }

    /**
     * Returns the field setNameRequest; the getter's name differs from the field's.
     */
    public SetRobotNameRequest getSetRobotNameRequest() {
        return setNameRequest;
    }

    RobotFeatureSetRequest getRobotFeatureSetRequest() {
        return robotFeatureSetRequest;
    }

    public PairingDoneRequest getPairingDoneRequest() {
        return pairingDoneRequest;
    }

    UiCommandLogRequest getUiCommandLogRequest() {
        return uiCommandLogRequest;
    }

    BugReportRequest getBugReportRequest() {
        return bugReportRequest;
    }

    public SetTimeZoneRequest getSetTimeZoneRequest() {
        return setTimeZoneRequest;
    }

    CommandStatusRequest getCommandStatusRequest() {
        return commandStatusRequest;
    }

    public TaskHistoryRequest getTaskHistoryRequest() {
        return taskHistoryRequest;
    }

    public RobotProtocolVersionRequest getRobotProtocolVersionRequest() {
        return robotProtocolVersionRequest;
    }

    public GetRobotTimeZoneRequest getRobotTimeZoneRequest() {
        return robotTimeZoneRequest;
    }

    public GetRobotStatisticsRequest getRobotStatisticsRequest() {
        return robotStatisticsRequest;
    }

    public RobotFlagsRequest getRobotFlagsRequest() {
        return robotFlagsRequest;
    }

    public NetworkStatusRequest getNetworkStatusRequest() {
        return networkStatusRequest;
    }

    public GetLiveParametersRequest getGetLiveParametersRequest() {
        return getLiveParametersRequest;
    }

    public SetLiveParametersRequest getSetLiveParametersRequest() {
        return setLiveParametersRequest;
    }

    /**
     * Overrides the batch controller's reset so that the requests created here are reset along
     * with the superclass state. A request added to the constructor must also be added here, or it
     * keeps its state across resets.
     */
    @Override
    public void reset() {
        // The superclass is reset before the owned requests; each request's own reset decides what
        // it clears.
        super.reset();
        robotIdRequest.reset();
        robotStatusRequest.reset();
        eventLogRequest.reset();
        robotFlagsRequest.reset();
        wifiStatusRequest.reset();
        robotNameRequest.reset();
        setTimeRequest.reset();
        setNameRequest.reset();
        robotFeatureSetRequest.reset();
        pairingDoneRequest.reset();
        uiCommandLogRequest.reset();
        bugReportRequest.reset();
        setTimeZoneRequest.reset();
        commandStatusRequest.reset();
        taskHistoryRequest.reset();
        robotTimeZoneRequest.reset();
        robotProtocolVersionRequest.reset();
        robotStatisticsRequest.reset();
        networkStatusRequest.reset();
        getLiveParametersRequest.reset();
        setLiveParametersRequest.reset();
    }
}
