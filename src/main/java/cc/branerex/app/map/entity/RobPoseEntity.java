/*
 * Shows the robot's position marker and decides whether it is visible and how it is styled. The
 * constructor creates the actor in map group z-index 12, hides it, runs updateLocalizationState
 * once for the current stage state, sets the current pose, and then starts four subscriptions.
 * Changes to the map id, the active map and the stage state all lead back to
 * updateLocalizationState, while pose updates only move the marker. updateLocalizationState writes
 * the model's localized-on-shown-map flag and then reads it back, so that flag is state shared
 * with the model. tearDown disposes all subscriptions together and then the actor.
 */
package cc.branerex.app.map.entity;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.map.state.MergeRoomsMapState;
import cc.branerex.app.map.state.SplitMergeSelectionState;
import cc.branerex.app.map.state.SplitRoomMapState;
import cc.branerex.app.map.visual.RobPoseActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.RobPoseActorStyle;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.RobPose;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RobPoseEntity extends Entity implements RobotMapLayer {

    private static final String TAG = RobPoseEntity.class.getSimpleName();
    private final RobPoseActor robPoseActor;
    private final StageController stageController;
    private final RobotModel robotModel;

    private CompositeDisposable subscriptions;

    public RobPoseEntity(StageController stageController, RobotModel robotModel) {
        this.stageController = stageController;
        this.robotModel = robotModel;
        this.robPoseActor = new RobPoseActor(stageController.getMapActorGroupByZIndex(12));
        // Starts hidden; the updateLocalizationState call right after sets the real visibility for
        // the current state.
        setVisible(false);
        updateLocalizationState(stageController.getCurrentState());
        setRobPose(robotModel.getRobPose().get());

        startListeners(stageController, robotModel);
    }

    private void startListeners(StageController stageController, RobotModel robotModel) {
        // One composite collects every subscription so tearDown can cancel them all with one
        // dispose call.
        subscriptions = new CompositeDisposable();
        subscriptions.add(initCurrentMapIdListener(stageController, robotModel));
        subscriptions.add(stageController.onStateChange(this::updateLocalizationState));
        subscriptions.add(subscribeOnActiveMapId(robotModel));
        subscriptions.add(subscribeForRobPose(robotModel));
    }

    private Disposable subscribeOnActiveMapId(RobotModel robotModel) {
        return robotModel.getActiveMapInfo()
                .subscribe(mapInfo -> updateLocalizationState(stageController.getCurrentState()),
                        throwable -> LoggingService.reportAndPropagate(TAG, "error getting activeMapInfo", throwable));
    }

    private Disposable subscribeForRobPose(RobotModel robotModel) {
        return robotModel.getRobPose().subscribe(this::setRobPose,
                        throwable -> LoggingService.reportAndPropagate(TAG, "error getting robPose", throwable));
    }

    private Disposable initCurrentMapIdListener(StageController stageController, RobotModel robotModel) {
        return robotModel.getRobotsCurrentMapId().subscribe(mapId -> {
            updateLocalizationState(stageController.getCurrentState());
        }, throwable -> {
            LoggingService.reportAndPropagate(TAG, "error getting current map id", throwable);
        });
    }

    private void setRobPose(RobPose robPose) {
        this.robPoseActor.setRobPose(robPose);
    }

    /**
     * Recomputes the localized flag first and then reads it back from the model, so visibility is
     * chosen from the current map ids. Edit-like states use the edit style and show the marker
     * only when localized. Every other state uses the default style and is hidden only when it is
     * a default-rendering map type and the robot isn't localized. Example: a MAIN map state with
     * localized false hides the marker, while a state that is not a MapState shows it regardless.
     */
    public void updateLocalizationState(State state) {
        Log.d(TAG, "Updating localisation status. MapState is +" + " " + state.getClass().getSimpleName());
        updateLocalizedOnCurrentlyShownMap();

        boolean localized = robotModel.isLocalizedOnShownMap().get();

        final RobPoseActorStyle todoCreateFooStyle;

        boolean showRobPose = !isCurrentStateUsingDefaultRobPoseRendering(state) || localized;
        if (isEditMapActorStyleState(state)) {
            Log.d(TAG, "show robot: " + localized);
            todoCreateFooStyle = ActorStyleTemplates.EDIT_ROB_POSE_STYLE;
            robPoseActor.setVisible(localized);
        } else {
            todoCreateFooStyle = ActorStyleTemplates.DEFAULT_ROB_POSE_STYLE;
            robPoseActor.setVisible(showRobPose);
        }
        this.robPoseActor.applyStyle(todoCreateFooStyle);
    }

    /**
     * Compares exact classes, so a subclass of any of these four states does not match and gets
     * the default style.
     */
    private boolean isEditMapActorStyleState(State state) {
        return EditMapState.class.equals(state.getClass()) ||
        SplitMergeSelectionState.class.equals(state.getClass()) ||
        SplitRoomMapState.class.equals(state.getClass()) ||
        MergeRoomsMapState.class.equals(state.getClass());
    }

    /**
     * A state that is not a MapState returns false here, which makes showRobPose true in the
     * caller.
     */
    private boolean isCurrentStateUsingDefaultRobPoseRendering(State state) {
        if (!(state instanceof MapState)) {
            return false;
        }
        MapState mapState = (MapState) state;
        MapState.Type mapStateType = mapState.getType();
        return mapStateType == MapState.Type.MAIN
                || mapStateType == MapState.Type.SPOT_SELECTION
                || mapStateType == MapState.Type.TARGET_POINT_SELECTION;
    }

    /**
     * A current map id of 0 sets the flag to false without looking at the displayed map. Otherwise
     * the flag is true only when the robot's map id equals the one the stage shows: ids 7 and 7
     * give true, 7 and 9 give false.
     */
    private void updateLocalizedOnCurrentlyShownMap() {
        int currentPoseMapId = robotModel.getRobotsCurrentMapId().get();

        if (currentPoseMapId == 0) {
            robotModel.isLocalizedOnShownMap().set(false);
            return;
        }
        int shownMapId = stageController.getDisplayedMapId();
        Log.d(TAG, "current rob pose mapId: " + currentPoseMapId + ", currently shown mapId: " + shownMapId);
        boolean flag = currentPoseMapId == shownMapId;
        robotModel.isLocalizedOnShownMap().set(flag);
    }

    @Override
    protected void tearDown() {
        subscriptions.dispose();
        robPoseActor.dispose();
    }

    @Override
    public boolean isVisible() {
        return robPoseActor.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        this.robPoseActor.setVisible(visible);
    }
}
