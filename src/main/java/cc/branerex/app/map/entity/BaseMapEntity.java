/*
 * Draws the docking pose on the map and keeps a bounding box around a set of map lines, as a base
 * for map layers. The constructor builds the pose actor and clears the bounds. Subclasses must
 * call initializeStyle once their own fields exist, because that call runs the overridable
 * updateStyle. After that, each stage state change restyles the pose. setLines replaces the lines
 * and recomputes the bounds from their rounded endpoints. Visibility of the layer is the
 * visibility of the pose actor.
 */
package cc.branerex.app.map.entity;

import android.graphics.Point;

import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.visual.RobPoseActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.RobPoseActorStyle;
import cc.branerex.app.sdkuilib.entity.BoundingBoxRelevantEntity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;

import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("squid:S1699") // call in abstract Constructor vs. Execution in superclass
public abstract class BaseMapEntity extends BoundingBoxRelevantEntity implements RobotMapLayer {

    /**
     * The pose actor can be replaced by switchMapActorGroup, so any other reference to it goes
     * stale after a switch.
     */
    private RobPoseActor dockingPoseActor;
    /**
     * The last non-null pose, kept so that a replacement actor can be given the same pose.
     */
    private DockingPose lastDockingPose;

    private final StageController stageController;

    private List<Line> lines;
    private Disposable stateListener;

    BaseMapEntity(StageController stageController) {
        this.stageController = stageController;
        dockingPoseActor = new RobPoseActor(stageController.getMapActorGroupByZIndex(11));

        resetBoundingBox();
    }

    /**
     * Subclasses call this from their constructor after their own fields are set. Until it runs,
     * stateListener is null, and tearDown would fail on it.
     */
    protected void initializeStyle() {
        stateListener = stageController.onStateChange(this::updateStyle);
        // The pose is styled once for the current state, because the listener only reports later
        // changes.
        updateStyle(stageController.getCurrentState());
    }

    protected void updateStyle(State state) {
        RobPoseActorStyle poseStyle = ActorStyleTemplates.DEFAULT_DOCKING_POSE_STYLE;
        // The check is for the exact class, so a subclass of EditMapState gets the default style.
        if (state != null && state.getClass().equals(EditMapState.class)) {
            poseStyle = ActorStyleTemplates.EDIT_DOCKING_POSE_STYLE;
            switchMapActorGroup(11);
        }

        dockingPoseActor.applyStyle(poseStyle);
    }

    private void switchMapActorGroup(int zIndex) {
        // Visibility is read before the old actor is disposed, and then copied to the new one.
        boolean visible = dockingPoseActor.isVisible();
        dockingPoseActor.dispose();
        dockingPoseActor = new RobPoseActor(stageController.getMapActorGroupByZIndex(zIndex));
        if (lastDockingPose != null) {
            dockingPoseActor.setRobPose(lastDockingPose);
        }
        dockingPoseActor.setVisible(visible);
    }

    @Override
    protected void tearDown() {
        dockingPoseActor.dispose();
        stateListener.dispose();
        lines = null;
    }

    @Override
    protected void calculateBoundingBox() {
        // With null or empty lines the bounds stay in their reset state.
        resetBoundingBox();

        if (lines != null && !lines.isEmpty()) {
            for (Line line : lines) {
                // Endpoints are rounded to integer points. For example, a line from (1.4, 2.6) to
                // (3.5, -0.5) adds the points (1, 3) and (4, 0).
                Point start = new Point(Math.round(line.getX1()), Math.round(line.getY1()));
                Point end = new Point(Math.round(line.getX2()), Math.round(line.getY2()));
                updateBounds(start);
                updateBounds(end);
            }
        }
    }

    public synchronized void setLines(List<Line> lines) {
        this.lines = lines;
        calculateBoundingBox();
    }

    /**
     * A null pose is ignored, so the actor and lastDockingPose keep the previous pose.
     */
    public synchronized void setDockingPose(DockingPose dockingPose) {
        if (dockingPose != null) {
            lastDockingPose = dockingPose;
            dockingPoseActor.setRobPose(dockingPose);
        }
    }

    public void setDockingPoseVisible(boolean visible) {
        dockingPoseActor.setVisible(visible);
    }

    public boolean isDockingPoseVisible() {
        return isVisible();
    }

    @Override
    public boolean isVisible() {
        return dockingPoseActor.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        dockingPoseActor.setVisible(visible);
    }
}
