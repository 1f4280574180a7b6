/*
 * Fetches the robot's recent command results and turns each entry into a CommandResult that pairs
 * a command id with a CommandStatus. getRequest sends a COMMAND_RESULT request with no parameters
 * of its own, and onSuccess builds one CommandResults object for the callback.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.CommandResult;
import cc.branerex.robartsdk2.datatypes.CommandResults;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandResultResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandsResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * This command gets the latest command results of the robot.
 */
public class GetCommandResultRobotCommand extends BaseResponseCommand<CommandsResultResponse> {

    /**
     * Instantiate the GetCommandResultRobotCommand command
     *
     * @param callback The callback to return the result
     */
    public GetCommandResultRobotCommand(final RequestCallbackWithResult<CommandResults> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.COMMAND_RESULT, param,
                getHttpProtocol(), CommandsResultResponse.class);
    }

    @Override
    public void onSuccess(final CommandsResultResponse commandsResultResponse) {
        List<CommandResult> commandResults = new ArrayList<>();
        // An empty commands list skips the loop and still reports a CommandResults holding an
        // empty list, never null. getCommands itself must not return null.
        if (commandsResultResponse.getCommands().size() > 0) {
            List<CommandResultResponse> commands = commandsResultResponse.getCommands();
            for (CommandResultResponse command : commands) {
                // The status string is mapped through CommandStatus.stringToCommandResult, and the
                // command id is copied unchanged.
                CommandResult commandResult = CommandResult.builder()
                        .commandId(command.getCmdId())
                        .commandStatus(CommandStatus.stringToCommandResult(command.getStatus()))
                        .build();

                // Results keep the order of the response, so they line up with the robot's list.
                commandResults.add(commandResult);
            }
        }

        // Unlike other commands here, no raw response is attached to this result.
        CommandResults result = CommandResults.builder()
                .commandResults(commandResults)
                .build();

        ((RequestCallbackWithResult<CommandResults>) callback).onSuccess(result);
    }
}
