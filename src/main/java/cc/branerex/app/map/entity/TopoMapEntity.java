/*
 * Draws the topological map's edges as lines in the map group at z-index 8. It keeps only edges
 * whose two end areas both exist in the robot's area list and are not INACTIVE. The line set is
 * rebuilt from scratch on every topo map emission and on every area emission. The area emission
 * re-reads the current topo map, so area state changes show without a new topo map. tearDown
 * disposes both subscriptions before the actor.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.TopoMapActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.Edge;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.TopoMap;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TopoMapEntity extends Entity {

    private TopoMapActor topoMapActor;
    private final Disposable topoMapListener;
    private final Disposable areasListener;

    private static final String TAG = "TopoMapEntity";

    public TopoMapEntity(StageController stageController, CameraController cameraController, RobotModel robotModel) {
        topoMapActor = new TopoMapActor(stageController.getMapActorGroupByZIndex(8), cameraController);
        setTopoMap(robotModel.getTopoMap().get(), robotModel);
        topoMapListener = subscribeForTopoMap(robotModel);
        areasListener = subscribeForAreas(robotModel);
    }

    private Disposable subscribeForAreas(RobotModel robotModel) {
        return robotModel.getAreas()
                .subscribe((areas) -> {
                    setTopoMap(robotModel.getTopoMap().get(), robotModel);
                }, (throwable -> {
                    LoggingService.reportAndPropagate(TAG, "error getting areas in topo map entity", throwable);
                }));
    }

    private Disposable subscribeForTopoMap(RobotModel robotModel) {
        return robotModel.getTopoMap()
                .subscribe((topoMap -> {
                    setTopoMap(topoMap, robotModel);
                }), (throwable -> {
                    LoggingService.reportAndPropagate(TAG, "error getting topo map", throwable);
                }));
    }

    private void setTopoMap(TopoMap topoMap, RobotModel robotModel) {
        // A null topo map leaves the previously drawn lines in place.
        if (topoMap == null) {
            return;
        }

        List<Line> visibleTopoMapLines = new ArrayList<>();

        for (Edge edge : topoMap.getEdges()) {
            Area upperArea = getAreaById(robotModel, edge.getFrom());
            Area lowerArea = getAreaById(robotModel, edge.getTo());
            // For example, an edge from area 3 to area 5 is dropped if area 5 is INACTIVE or
            // missing from the area list. An empty result is still passed on to the actor.
            if (upperArea != null && lowerArea != null
                && upperArea.getAreaState() != AreaState.INACTIVE && lowerArea.getAreaState() != AreaState.INACTIVE) {
                visibleTopoMapLines.add(edge.getLine());
            }
        }

        setLines(visibleTopoMapLines);
    }

    private Area getAreaById(RobotModel robotModel, Integer id) {
        // The area list is fetched and scanned linearly on every lookup, twice per edge, so the
        // cost grows with the number of edges times the number of areas.
        List<Area> areas = robotModel.getAreas().get().getAreas();
        for (int i = 0; i < areas.size(); i ++) {
            // equals compares Integer values rather than references; if ids repeat, the first
            // match wins.
            if (id.equals(areas.get(i).getAreaId())) {
                return areas.get(i);
            }
        }
        return null;
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        topoMapListener.dispose();
        areasListener.dispose();
        topoMapActor.dispose();
    }

    /**
     * Replaces the actor's lines directly; the filtering happens only in setTopoMap.
     */
    public synchronized void setLines(List<Line> lines) {
        topoMapActor.setLines(lines);
    }

    public boolean isVisible(){
        return this.topoMapActor.isVisible();
    }

    public void setVisible(boolean visible) {
        this.topoMapActor.setVisible(visible);
    }
}
