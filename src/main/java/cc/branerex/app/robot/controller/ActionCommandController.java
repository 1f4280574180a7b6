/*
 * Holds one instance of each robot action request: go home, stop, start cleaning, start
 * exploration, continue, set cleaning power, go to target point and abort. All eight are built
 * once over the same command queue. Five of them also get the shared
 * DelayedResponseCommandManager; stop, continue and set-cleaning-power take only the queue. The
 * getters hand out those same objects every time, and reset() resets all of them.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.AbortRequest;
import cc.branerex.app.robot.request.ContinueRequest;
import cc.branerex.app.robot.request.GoHomeRequest;
import cc.branerex.app.robot.request.GoToTargetPointRequest;
import cc.branerex.app.robot.request.SetCleaningPowerRequest;
import cc.branerex.app.robot.request.StartCleaningRequest;
import cc.branerex.app.robot.request.StartExplorationRequest;
import cc.branerex.app.robot.request.StopRequest;

public class ActionCommandController {
    private final GoHomeRequest goHomeRequest;
    private final StopRequest stopRequest;
    private final StartCleaningRequest startCleaningRequest;
    private final StartExplorationRequest startExplorationRequest;
    private final ContinueRequest continueRequest;
    private final SetCleaningPowerRequest setCleaningPowerRequest;
    /**
     * Although the field is named goGoToTargetPointRequest, it is the object returned by
     * getGoToTargetPointRequest.
     */
    private final GoToTargetPointRequest goGoToTargetPointRequest;
    private final AbortRequest abortRequest;

    /**
     * The constructor is package-private, so the caller inside this package decides which queue
     * and delayed-response manager every request shares.
     */
    ActionCommandController(CommandQueue requestQueue, DelayedResponseCommandManager delayedResponseCommandManager) {
        goHomeRequest = new GoHomeRequest(requestQueue, delayedResponseCommandManager);
        stopRequest = new StopRequest(requestQueue);
        startCleaningRequest = new StartCleaningRequest(requestQueue, delayedResponseCommandManager);
        startExplorationRequest = new StartExplorationRequest(requestQueue, delayedResponseCommandManager);
        continueRequest = new ContinueRequest(requestQueue);
        setCleaningPowerRequest = new SetCleaningPowerRequest(requestQueue);
        goGoToTargetPointRequest = new GoToTargetPointRequest(requestQueue, delayedResponseCommandManager);
        abortRequest = new AbortRequest(requestQueue, delayedResponseCommandManager);
    }

    /**
     * Each getter returns the single instance created in the constructor, never a new one. Any
     * state a request keeps therefore carries over between callers until reset() runs.
     */
    public GoHomeRequest getGoHomeRequest() {
        return goHomeRequest;
    }

    public StopRequest getStopRequest() {
        return stopRequest;
    }

    public StartCleaningRequest getStartCleaningRequest() {
        return startCleaningRequest;
    }

    public StartExplorationRequest getStartExplorationRequest() {
        return startExplorationRequest;
    }

    public ContinueRequest getContinueRequest() {
        return continueRequest;
    }

    public GoToTargetPointRequest getGoToTargetPointRequest() {
        return goGoToTargetPointRequest;
    }

    public SetCleaningPowerRequest getSetCleaningPowerRequest() {
        return setCleaningPowerRequest;
    }

    public AbortRequest getAbortRequest() {
        return abortRequest;
    }

    /**
     * Calls reset on all eight requests. The fields are final, so references already handed out by
     * the getters stay valid afterward. A request added to the constructor also needs a reset line
     * here.
     */
    public void reset() {
        goHomeRequest.reset();
        stopRequest.reset();
        startCleaningRequest.reset();
        startExplorationRequest.reset();
        continueRequest.reset();
        goGoToTargetPointRequest.reset();
        setCleaningPowerRequest.reset();
        abortRequest.reset();
    }
}
