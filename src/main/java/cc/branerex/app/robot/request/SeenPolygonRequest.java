/*
 * Fetches the polygon of area the robot has seen, optionally for a given map id, and stores it in
 * the RobotModel. Commands are built with or without a map id and are sent once or polled, all
 * sharing one callback. That callback is a nested WrappedRequestCallback subclass that turns a
 * RequestException into an empty PolygonMap in the model and reports the request as received, so
 * such an error shows as an empty seen area rather than a failure. Other errors take the parent's
 * path.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetSeenPolygonRobotCommand;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.exceptions.RequestException;

@SuppressWarnings("WeakerAccess")
public class SeenPolygonRequest extends BaseRobotRequest<GetSeenPolygonRobotCommand> {

    private static final String TAG = "SeenPolygonRequest";

    private final SeenPolygonCompatWrappedRequestCallback callback;
    /**
     * Kept as a field because the inner callback's onError writes to the model long after the
     * constructor has returned.
     */
    private final RobotModel robotModel;

    public SeenPolygonRequest(CommandQueue commandQueue, RobotModel robotModel) {
        super(commandQueue);
        this.robotModel = robotModel;
        // The inner class is used instead of a plain WrappedRequestCallback so that
        // RequestException gets its own handling.
        callback = new SeenPolygonCompatWrappedRequestCallback(seenPolygonObj -> robotModel.getSeenPolygon().setIfNotNull(seenPolygonObj), this);
    }

    public BaseCommand createCommand(Integer mapId) {
        return new GetSeenPolygonRobotCommand(mapId, callback);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetSeenPolygonRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetSeenPolygonRobotCommand(callback));
    }

    public void sendOnce(Integer mapId) {
        queueSingleRequest(new GetSeenPolygonRobotCommand(mapId, callback));
    }

    @Override
    public void startPolling() {
        // The no-argument form polls with a null map id and builds the command through the map-id
        // constructor, not the one createCommand() uses.
        startPolling(null);
    }

    public void startPolling(Integer mapId) {
        queuePollingRequest(new GetSeenPolygonRobotCommand(mapId, callback));
    }

    /**
     * Treats a RequestException as an empty seen polygon and reports the request as received;
     * all other errors are handled as usual.
     */
    private class SeenPolygonCompatWrappedRequestCallback extends WrappedRequestCallback<PolygonMap> {

        SeenPolygonCompatWrappedRequestCallback(ResultWithValueCallback<PolygonMap> resultCallback, CombinedCallback combinedCallback) {
            super(resultCallback, combinedCallback);
        }

        @Override
        public void onError(Throwable e) {
            // Only RequestException is absorbed here, and any other Throwable goes on to the
            // parent's onError.
            if (e instanceof RequestException) {
                LoggingService.error(TAG, "SeenPolygon CommandException", e);
                // An empty PolygonMap with builder defaults is stored as if it were the reply.
                PolygonMap polygonMap = PolygonMap.builder().build();
                robotModel.getSeenPolygon().setIfNotNull(polygonMap);
                // Qualified with SeenPolygonRequest.this to reach the outer request's onReceived,
                // so the request counts as answered just as after a normal reply.
                SeenPolygonRequest.this.onReceived();
            } else {
                super.onError(e);
            }
        }
    }
}
