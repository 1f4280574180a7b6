/*
 * Holds one of each map-editing request. For maps these are save, delete, revert, modify and
 * setting the main map id. For areas they are add, delete, merge, split and modify. All ten are
 * built once over the same command queue, and nine of them also receive the shared
 * DelayedResponseCommandManager; SetMainMapIdRequest takes only the queue. The getters hand out
 * those same instances, and reset() resets all ten.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManager;
import cc.branerex.app.robot.request.AddAreaRequest;
import cc.branerex.app.robot.request.DeleteAreaRequest;
import cc.branerex.app.robot.request.DeleteMapRequest;
import cc.branerex.app.robot.request.MergeAreasRequest;
import cc.branerex.app.robot.request.ModifyAreaRequest;
import cc.branerex.app.robot.request.ModifyMapRequest;
import cc.branerex.app.robot.request.RevertMapRequest;
import cc.branerex.app.robot.request.SaveMapRequest;
import cc.branerex.app.robot.request.SetMainMapIdRequest;
import cc.branerex.app.robot.request.SplitAreaRequest;

public class EditMapCommandController {
    private final SaveMapRequest saveMapRequest;
    private final DeleteMapRequest deleteMapRequest;
    private final AddAreaRequest addAreaRequest;
    private final DeleteAreaRequest deleteAreaRequest;
    private final MergeAreasRequest mergeAreasRequest;
    private final SplitAreaRequest splitAreaRequest;
    private final ModifyAreaRequest modifyAreaRequest;
    private final ModifyMapRequest modifyMapRequest;
    private final SetMainMapIdRequest setMainMapIdRequest;
    private final RevertMapRequest revertMapRequest;

    /**
     * The constructor is package-private: the caller supplies the queue and the delayed-response
     * manager that every request below shares. Adding a request means creating it here, exposing
     * it through a getter and resetting it in reset().
     */
    EditMapCommandController(CommandQueue requestQueue, RobotModel robotModel,
            DelayedResponseCommandManager delayedResponseCommandManager) {
        saveMapRequest = new SaveMapRequest(requestQueue, delayedResponseCommandManager);
        deleteMapRequest = new DeleteMapRequest(requestQueue, delayedResponseCommandManager);
        addAreaRequest = new AddAreaRequest(requestQueue, delayedResponseCommandManager);
        deleteAreaRequest = new DeleteAreaRequest(requestQueue, delayedResponseCommandManager);
        mergeAreasRequest = new MergeAreasRequest(requestQueue, delayedResponseCommandManager);
        splitAreaRequest = new SplitAreaRequest(requestQueue, delayedResponseCommandManager);
        modifyAreaRequest = new ModifyAreaRequest(requestQueue, delayedResponseCommandManager);
        modifyMapRequest = new ModifyMapRequest(requestQueue, delayedResponseCommandManager);
        setMainMapIdRequest = new SetMainMapIdRequest(requestQueue);
        revertMapRequest = new RevertMapRequest(requestQueue, delayedResponseCommandManager);
    }

    /**
     * Each getter returns the instance created in the constructor, not a fresh request. Any state
     * a request keeps therefore stays in place between calls until reset() runs.
     */
    public SaveMapRequest getSaveMapRequest() {
        return saveMapRequest;
    }

    public SetMainMapIdRequest getSetMainMapIdRequest() {
        return setMainMapIdRequest;
    }

    public DeleteMapRequest getDeleteMapRequest() {
        return deleteMapRequest;
    }

    public AddAreaRequest getAddAreaRequest() {
        return addAreaRequest;
    }

    public DeleteAreaRequest getDeleteAreaRequest() {
        return deleteAreaRequest;
    }

    public MergeAreasRequest getMergeAreasRequest() {
        return mergeAreasRequest;
    }

    public SplitAreaRequest getSplitAreaRequest() {
        return splitAreaRequest;
    }

    public ModifyAreaRequest getModifyAreaRequest() {
        return modifyAreaRequest;
    }

    public ModifyMapRequest getModifyMapRequest() {
        return modifyMapRequest;
    }

    public RevertMapRequest getRevertMapRequest() {
        return revertMapRequest;
    }

    /**
     * Resets all ten requests in turn. The fields are final, so objects already handed out stay
     * the same ones afterward. A request left out of this list would keep its state across a
     * controller reset.
     */
    public void reset() {
        saveMapRequest.reset();
        deleteMapRequest.reset();
        addAreaRequest.reset();
        deleteAreaRequest.reset();
        mergeAreasRequest.reset();
        splitAreaRequest.reset();
        modifyAreaRequest.reset();
        modifyMapRequest.reset();
        setMainMapIdRequest.reset();
        revertMapRequest.reset();
    }
}
