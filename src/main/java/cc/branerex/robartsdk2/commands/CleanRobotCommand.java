/*
 * Chooses one of four clean request types from the task mode and adds that mode's parameters. Spot
 * cleaning adds a map id and an optional point, and map cleaning adds a map id and optional area
 * ids. After the mode-specific step, every task adds its cleaning parameter set and, when present,
 * its strategy mode id. getRequest then sends the chosen type and expects a CommandIdResponse.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.Task;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.RequestUtils;

/**
 * CleanRobotCommand is a general Command for starting the robot. All needed Parameters should be
 * encapsulated in the Task object.
 */
public class CleanRobotCommand extends BaseCommandWithId {

    private static final String TAG = CleanRobotCommand.class.getName();
    /**
     * Keeps CLEAN_ALL when the switch meets an unknown mode.
     */
    private SDKSetRequestType type = SDKSetRequestType.CLEAN_ALL;

    /**
     * Create a command for cleaning robot.
     *
     * @param task     the {@link cc.branerex.robartsdk2.datatypes.Task}
     * @param callback callback for list of events
     */
    public CleanRobotCommand(Task task, RequestCallbackWithCommandID callback) {
        super(callback);

        switch (task.getMode()) {

            case CLEANING_MODE_CLEAN_ALL:
                type = SDKSetRequestType.CLEAN_ALL;
                break;

            case CLEANING_MODE_START_OR_CONTINUE:
                type = SDKSetRequestType.CLEAN_START_OR_CONTINUE;
                break;

            case CLEANING_MODE_CLEAN_SPOT:
                type = SDKSetRequestType.CLEAN_SPOT;
                this.param.add(new RequestParam(MAP_ID_KEY, task.getMapId()));
                if (task.getParameter() != null) {
                    // The task parameter must be a Point2D in spot mode; any other type throws
                    // ClassCastException.
                    Point2D coordinates = (Point2D) task.getParameter();
                    // Coordinates are scaled by 4 and truncated toward zero by the short cast, so
                    // x = 2.3 gives 9.2 and is sent as 9.
                    this.param.add(new RequestParam(X1_KEY, (short) (coordinates.getX() * 4)));
                    this.param.add(new RequestParam(Y1_KEY, (short) (coordinates.getY() * 4)));
                }
                break;

            case CLEANING_MODE_CLEAN_MAP:
                type = SDKSetRequestType.CLEAN_MAP;
                Integer mapId = task.getMapId();
                // Here the map id is sent as a short, while spot mode passes task.getMapId()
                // unchanged. The unboxing requires the task to carry a map id.
                this.param.add(new RequestParam(MAP_ID_KEY, mapId.shortValue()));
				// Area ids are sent only when the list is non-null, joined into one string value
				// by RequestUtils.
				if (task.getAreaIds() != null) {
					this.param.add(new RequestParam("area_ids"
							, RequestUtils.convertAreaIdsListToString(task.getAreaIds())));
				}
                break;
            // An unknown mode is only logged; the request stays CLEAN_ALL with no map parameters.
            default:
                RobLog.e(TAG, "Cleaning mode not known.");
                break;
        }
        // This runs for every mode, including unknown ones, so each task must carry a cleaning
        // parameter set.
        this.param.add(new RequestParam(CLEANING_PARAMETER_SET_KEY, task.getCleaningParameterSet().getCleaningParam()));
        if (task.getStrategyMode() != null) {
            this.param.add(new RequestParam(CLEANING_STRATEGY_MODE_KEY, task.getStrategyMode().getStrategyModeId()));
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        // type was fixed in the constructor, so every send of this command uses the same request
        // type.
        return createCommandRequest(type, param, getHttpProtocol(), CommandIdResponse.class);
    }
}
