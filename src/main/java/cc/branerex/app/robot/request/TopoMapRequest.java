/*
 * Fetches the topological map for a map id and stores it in the model. A custom callback turns SDK
 * request failures into a success with an empty topo map, so after a RequestException the model
 * receives an empty map and the request is marked received; other errors take the normal error
 * path.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetTopoMapRobotCommand;
import cc.branerex.robartsdk2.datatypes.TopoMap;
import cc.branerex.robartsdk2.exceptions.RequestException;

import java.util.ArrayList;

public class TopoMapRequest extends BaseRobotRequest<GetTopoMapRobotCommand> {

    private static final String TAG = "TopoMapRequest";

    private final TopoMapCompatWrappedRequestCallback callback;
    /**
     * Kept as a field because the inner callback's error path writes to the model outside the
     * constructor.
     */
    private final RobotModel robotModel;

    public TopoMapRequest(final CommandQueue commandQueue, final RobotModel robotModel) {
        super(commandQueue);
        this.robotModel = robotModel;
        callback = new TopoMapCompatWrappedRequestCallback(topoMap -> robotModel.getTopoMap()
                .setIfNotNull(topoMap), this);
    }

    public void sendOnce(final int mapId) {
        queueSingleRequest(new GetTopoMapRobotCommand(mapId, callback));
    }

    public BaseCommand createCommand(final int mapId) {
        return new GetTopoMapRobotCommand(mapId, callback);
    }

    private class TopoMapCompatWrappedRequestCallback extends WrappedRequestCallback<TopoMap> {
        TopoMapCompatWrappedRequestCallback(
                final ResultWithValueCallback<TopoMap> resultCallback,
                final CombinedCallback combinedCallback) {
            super(resultCallback, combinedCallback);
        }

        private TopoMap createDefaultTopoMap() {
            // Map id 0 with empty edge and node lists represents a map that could not be fetched.
            return TopoMap.builder().mapId(0).edges(new ArrayList<>()).nodes(new ArrayList<>()).build();
        }

        @Override
        public void onError(final Throwable throwable) {
            if (throwable instanceof RequestException) {
                // A failed request is treated as success with an empty topo map
                LoggingService.error(TAG, "TopoMap CommandException", throwable);
                robotModel.getTopoMap().setIfNotNull(createDefaultTopoMap());
                // WrappedRequestCallback declares no onReceived, so this call resolves to the
                // enclosing request's method, the same one a normal success reaches.
                onReceived();
            } else {
                super.onError(throwable);
            }
        }
    }
}
