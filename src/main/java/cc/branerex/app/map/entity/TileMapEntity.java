/*
 * Draws the robot's tile map as three stacked layers: a filled background polygon built from the
 * map outline points (z-index 1), the map's lines as a feature map (z-index 6) and the tile map
 * outline (z-index 10). The constructor draws the values the RobotModel holds now, then keeps two
 * subscriptions that redraw on each new tile map or outline emission. updateStyle swaps the
 * feature style for the edit state, and tearDown disposes each subscription before the actors it
 * feeds.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.visual.FeatureMapActor;
import cc.branerex.app.map.visual.TileMapBackgroundActor;
import cc.branerex.app.map.visual.TileMapOutlineActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.FeatureMapActorStyle;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.TileMap;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TileMapEntity extends BaseMapEntity {

    private FeatureMapActor tileMapActor;
    private TileMapBackgroundActor tileMapBackgroundActor;
    private TileMapOutlineActor tileMapOutlineActor;

    private final Disposable tileMapListener;
    private final Disposable mapOutlineSubscription;

    private static final String TAG = "TileMapEntity";

    public TileMapEntity(StageController stageController,
                         CameraController cameraController,
                         RobotModel robotModel) {
        super(stageController);

        // The actors are created before setTileMap runs, because it and the overridden setLines
        // write into them.
        tileMapActor = new FeatureMapActor(stageController.getMapActorGroupByZIndex(6), cameraController);
        tileMapBackgroundActor = new TileMapBackgroundActor(stageController.getMapActorGroupByZIndex(1));
        tileMapOutlineActor = new TileMapOutlineActor(stageController.getMapActorGroupByZIndex(10), cameraController);

        initializeStyle();

        setTileMap(robotModel.getTileMap().get());
        tileMapListener = subscribeForTileMap(robotModel);

        calculateBackgroundPolygon(robotModel.getMapOutlinePoints().get());
        mapOutlineSubscription = robotModel.getMapOutlinePoints()
                                           .getObservable()
                                           .subscribe(
                                                   this::calculateBackgroundPolygon,
                                                   this::errorOnGettingOutlinePoints);

        setDockingPoseVisible(false);
    }

    private Disposable subscribeForTileMap(RobotModel robotModel) {
        return robotModel.getTileMap().subscribe(tileMap -> {
            setTileMap(tileMap);
        }, throwable -> {
            // Tile map errors go through reportAndPropagate, unlike outline errors, which are only
            // logged below.
            LoggingService.reportAndPropagate(TAG, "error getting tilemap", throwable);
        });
    }

    private void errorOnGettingOutlinePoints(Throwable throwable) {
        LoggingService.error(TAG, "Error on getting tilemaps outline points", throwable);
    }

    @Override
    protected void updateStyle(State state) {
        super.updateStyle(state);

        FeatureMapActorStyle tileMapActorStyle = ActorStyleTemplates.DEFAULT_TILE_MAP_STYLE;
        // The match is on the exact class: a null state or any other state, including a subclass
        // of EditMapState, gets the default style.
        if (state != null && state.getClass().equals(EditMapState.class)) {
            tileMapActorStyle = ActorStyleTemplates.EDIT_TILE_MAP_STYLE;
        }

        tileMapActor.applyStyle(tileMapActorStyle);
    }

    private void setTileMap(TileMap tileMap) {
        // Lines go through the overridden setLines, so the base entity and the feature actor both
        // receive them.
        setLines(tileMap.getLines());
        tileMapOutlineActor.setPoints(tileMap.getOutline());
        setDockingPose(tileMap.getDockingPose());
    }

    private void calculateBackgroundPolygon(float[] points) {
        // fewer than three x/y pairs cannot form a polygon
        if (points.length < 6) {
            tileMapBackgroundActor.resetPolygon();
        } else {
            // points is a flat x, y array: eight values give a four-vertex polygon, which is
            // triangulated for filling.
            TriangulatedSimplePolygon polygon = new TriangulatedSimplePolygon(points);
            tileMapBackgroundActor.setTriangulatedArea(polygon);
        }
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        // Each subscription is disposed before the actor it updates, so no later emission reaches
        // a disposed actor.
        tileMapListener.dispose();
        tileMapActor.dispose();
        mapOutlineSubscription.dispose();
        tileMapBackgroundActor.dispose();
        tileMapOutlineActor.dispose();
    }

    @Override
    public synchronized void setLines(List<Line> lines) {
        super.setLines(lines);
        tileMapActor.setLines(lines);
    }

    @Override
    public void setVisible(boolean visible) {
        // The background and outline layers keep their own visibility, set through the two setters
        // below.
        super.setVisible(visible);
        this.tileMapActor.setVisible(visible);
    }

    public void setBackgroundVisible(boolean visibility) {
        this.tileMapBackgroundActor.setVisible(visibility);
    }

    public void setOutlineVisible(boolean visibility) {
        this.tileMapOutlineActor.setVisible(visibility);
    }
}
