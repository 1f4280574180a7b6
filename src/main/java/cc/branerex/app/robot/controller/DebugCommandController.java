/*
 * Adds three debug requests to the batch base: localization, exploration and carpet detection.
 * Each is built over the same command queue and given the RobotModel. The getters return those
 * single instances. reset() clears the inherited batch request first and then the three debug
 * requests.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.DebugCarpetDetectionRequest;
import cc.branerex.app.robot.request.DebugExplorationRequest;
import cc.branerex.app.robot.request.DebugLocalizationRequest;

public class DebugCommandController extends BatchCommandController {
    private final DebugLocalizationRequest debugLocalizationRequest;
    private final DebugExplorationRequest debugExplorationRequest;
    private final DebugCarpetDetectionRequest debugCarpetDetectionRequest;

    /**
     * super(requestQueue) creates the shared BatchSyncRequest on the same queue these debug
     * requests use.
     */
    DebugCommandController(CommandQueue requestQueue, RobotModel robotModel) {
        super(requestQueue);
        debugLocalizationRequest = new DebugLocalizationRequest(requestQueue, robotModel);
        debugExplorationRequest = new DebugExplorationRequest(requestQueue, robotModel);
        debugCarpetDetectionRequest = new DebugCarpetDetectionRequest(requestQueue, robotModel);
    }

    public DebugLocalizationRequest getDebugLocalizationRequest() {
        return debugLocalizationRequest;
    }

    public DebugCarpetDetectionRequest getDebugCarpetDetectionRequest() {
        return debugCarpetDetectionRequest;
    }

    public DebugExplorationRequest getDebugExplorationRequest() {
        return debugExplorationRequest;
    }

    /**
     * Widens the base class's protected reset to public, so callers outside the package can reset
     * the controller.
     */
    @Override
    public void reset() {
        super.reset();
        debugLocalizationRequest.reset();
        debugExplorationRequest.reset();
        debugCarpetDetectionRequest.reset();
    }
}
