/*
 * Turns the robot's execution-state reply into an ExecutionState and hands it to the caller's
 * callback. getRequest builds an EXECUTION_STATE GET from the shared param list and the base's
 * HTTP protocol, with ExecutionStateResponse as the reply type. When that reply arrives, onSuccess
 * maps the operational and top-level state strings to enums, converts every sub-state entry and
 * keeps the raw response.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.ExecutionState;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.SubStates;
import cc.branerex.robartsdk2.internal.data.CleaningStrategy;
import cc.branerex.robartsdk2.internal.data.OperationalState;
import cc.branerex.robartsdk2.internal.data.SubState;
import cc.branerex.robartsdk2.internal.data.TopLevelState;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.task.ExecutionStateResponse;
import cc.branerex.robartsdk2.retrofit.response.task.SubStatesResponse;

import java.util.ArrayList;
import java.util.List;

public class GetExecutionStateCommand extends BaseCommand<ExecutionStateResponse> {

    public GetExecutionStateCommand(RequestCallbackWithResult<ExecutionState> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(ExecutionStateResponse response) {
        ExecutionState.Builder builder = ExecutionState.builder();
        builder.operationalState(mapToOperationalState(response.getOperationalState()));
        builder.topLevelState(mapToTopLevelState(response.getTopLevelState()));
        List<SubStates> subStatesList = new ArrayList<>();
        // Each sub-state entry becomes one SubStates, in reply order. Its state and strategy
        // strings go through the SubState and CleaningStrategy lookups, while area ids and map id
        // are copied as given.
        for (SubStatesResponse subStates : response.getSubStates()) {
            subStatesList.add(SubStates.builder()
                    .areaIds(subStates.getAreaIds())
                    .mapId(subStates.getMapId())
                    .state(SubState.getSubStateString(subStates.getState()))
                    .strategy(CleaningStrategy.getCleaningStrategyByString(subStates.getStrategy()))
                    .build());
        }
        builder.subStates(subStatesList);
        // Keeping the raw reply lets callers reach fields the mapping does not cover.
        builder.rawResponse(response.getRawResponse());
        ExecutionState state = builder.build();
        ((RequestCallbackWithResult<ExecutionState>) callback).onSuccess(state);
    }

    private TopLevelState mapToTopLevelState(String toMap) {
        return TopLevelState.getTopLevelState(toMap);
    }

    private OperationalState mapToOperationalState(String toMap) {
        return OperationalState.getOperationalStateString(toMap);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.EXECUTION_STATE, param, getHttpProtocol(), ExecutionStateResponse.class);
    }
}
