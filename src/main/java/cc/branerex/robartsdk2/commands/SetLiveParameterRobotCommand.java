/*
 * Turns automatic map extension on or off as a live parameter. The constructor nests the flag
 * inside three JSON objects and adds the resulting string as a single parameter. getRequest sends
 * it as a LIVE_PARAMETERS request that expects an OK reply, and onSuccess reports command id 0 to
 * the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SetLiveParameterRobotCommand extends BaseCommand<RobResponse> {
    private final String ENABLE_AUTO_MAP_EXTENSION = "enable_auto_map_extension";
    private final String CLEAN_MAP = "clean_map";
    private final String BEHAVIOUR = "behaviour";
    private final String PARAMS = "params";
    private final String TAG = SetLiveParameterRobotCommand.class.getSimpleName();

    public SetLiveParameterRobotCommand(boolean enable, RequestCallbackWithCommandID callback) {
        super(callback);
        try {
            final JSONObject params = new JSONObject();
            // The flag goes out as the number 1 or 0, not as a JSON boolean.
            params.put(ENABLE_AUTO_MAP_EXTENSION, enable ? 1 : 0);

            final JSONObject cleanMap = new JSONObject();
            cleanMap.put(CLEAN_MAP, params);

            final JSONObject behaviour = new JSONObject();
            behaviour.put(BEHAVIOUR, cleanMap);

            // The objects are built from the inside out, so for enable=true the parameter value is
            // the string {"behaviour":{"clean_map":{"enable_auto_map_extension":1}}}.
            param.add(new RequestParam(PARAMS, behaviour.toString()));
        } catch (JSONException e) {
            // On a JSON error the "params" entry is left out and the command is still built; only
            // this log line records the problem.
            RobLog.e(TAG, "error with command parameters");
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.LIVE_PARAMETERS, param, getHttpProtocol(), RobOkResponse.class);
    }

    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallbackWithCommandID) callback)
                .onSuccess(CommandId.builder().commandId(0).build());
    }
}
