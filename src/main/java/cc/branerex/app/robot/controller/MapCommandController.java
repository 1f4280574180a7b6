/*
 * Creates one request object per map-related robot query, all built over the same CommandQueue and
 * RobotModel that this controller receives, and hands them out through getters. The requests are
 * created once in the constructor and never reassigned, so every caller gets the same instances
 * for the controller's lifetime. reset clears the base controller first and then each of the
 * thirteen requests, so no request keeps state across a reset.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.AreasRequest;
import cc.branerex.app.robot.request.CleaningGridMapRequest;
import cc.branerex.app.robot.request.FeatureMapRequest;
import cc.branerex.app.robot.request.GetMainMapIdRequest;
import cc.branerex.app.robot.request.MapStatusRequest;
import cc.branerex.app.robot.request.MapsRequest;
import cc.branerex.app.robot.request.NonNavigableMapRequest;
import cc.branerex.app.robot.request.RobPoseRequest;
import cc.branerex.app.robot.request.SeenPolygonRequest;
import cc.branerex.app.robot.request.TileMapForTileMapsListRequest;
import cc.branerex.app.robot.request.TileMapRequest;
import cc.branerex.app.robot.request.TopoMapRequest;
import cc.branerex.app.robot.request.UnprocessedCarpetAreasRequest;

/**
 * Class that contains the map specific requests that might be sent to the robot using the {@link CommandQueue}.
 */
public class MapCommandController extends BatchCommandController {

    private final RobPoseRequest robPoseRequest;

    private final MapsRequest mapsRequest;

    private final FeatureMapRequest featureMapRequest;

    private final NonNavigableMapRequest nnMapRequest;

    private final TileMapRequest tileMapRequest;

    private final TileMapForTileMapsListRequest tileMapForTileMapsListRequest;

    private final TopoMapRequest topoMapRequest;

    private final CleaningGridMapRequest cleaningGridMapRequest;

    private final AreasRequest areasRequest;

    private UnprocessedCarpetAreasRequest unprocessedCarpetAreasRequest;

    private final SeenPolygonRequest seenPolygonRequest;

    private final MapStatusRequest mapStatusRequest;

    private final GetMainMapIdRequest mainMapIdRequest;

    /**
     * Package-private, so instances are built from within this package. The same queue goes to the
     * base class and to every request, so the base controller and all map requests work against
     * one shared queue. The model is shared across all requests in the same way.
     */
    MapCommandController(final CommandQueue queue, final RobotModel model) {
        super(queue);

        robPoseRequest = new RobPoseRequest(queue, model);
        mapsRequest = new MapsRequest(queue, model);
        featureMapRequest = new FeatureMapRequest(queue, model);
        nnMapRequest = new NonNavigableMapRequest(queue, model);
        tileMapRequest = new TileMapRequest(queue, model);
        tileMapForTileMapsListRequest = new TileMapForTileMapsListRequest(queue, model);
        topoMapRequest = new TopoMapRequest(queue, model);
        cleaningGridMapRequest = new CleaningGridMapRequest(queue, model);
        areasRequest = new AreasRequest(queue, model);
        unprocessedCarpetAreasRequest = new UnprocessedCarpetAreasRequest(queue, model);
        seenPolygonRequest = new SeenPolygonRequest(queue, model);
        mapStatusRequest = new MapStatusRequest(queue, model);
        mainMapIdRequest = new GetMainMapIdRequest(queue, model);
    }

    /**
     * Each getter returns the single instance made in the constructor rather than a new request,
     * so anything held by a request is shared between all callers until reset is called.
     */
    public GetMainMapIdRequest getMainMapIdRequest() {
        return mainMapIdRequest;
    }

    public RobPoseRequest getRobPoseRequest() {
        return robPoseRequest;
    }

    public FeatureMapRequest getFeatureMapRequest() {
        return featureMapRequest;
    }

    public NonNavigableMapRequest getNnMapRequest() {
        return nnMapRequest;
    }

    public CleaningGridMapRequest getCleaningGridMapRequest() {
        return cleaningGridMapRequest;
    }

    public MapsRequest getMapsRequest() {
        return mapsRequest;
    }

    public AreasRequest getAreasRequest() {
        return areasRequest;
    }

    public TileMapRequest getTileMapRequest() {
        return tileMapRequest;
    }

    public TileMapForTileMapsListRequest getTileMapForTileMapsListRequest() {
        return tileMapForTileMapsListRequest;
    }

    public TopoMapRequest getTopoMapRequest() {
        return topoMapRequest;
    }

    public SeenPolygonRequest getSeenPolygonRequest() {
        return seenPolygonRequest;
    }

    public MapStatusRequest getMapStatusRequest() {
        return mapStatusRequest;
    }

    public UnprocessedCarpetAreasRequest getUnprocessedCarpetAreasRequest() {
        return unprocessedCarpetAreasRequest;
    }

    /**
     * Overrides the base reset and extends it to every map request. super.reset() runs first, so
     * the base controller's own state is cleared before the individual requests are reset.
     */
    @Override
    public void reset() {
        super.reset();
        robPoseRequest.reset();
        mapsRequest.reset();
        featureMapRequest.reset();
        nnMapRequest.reset();
        tileMapRequest.reset();
        topoMapRequest.reset();
        cleaningGridMapRequest.reset();
        areasRequest.reset();
        unprocessedCarpetAreasRequest.reset();
        seenPolygonRequest.reset();
        mapStatusRequest.reset();
        mainMapIdRequest.reset();
        // Every request field created in the constructor has a matching reset call in this method.
        // A request added to this class needs its own reset call here, or its state would survive
        // a reset.
        tileMapForTileMapsListRequest.reset();
    }
}
