/*
 * Fetches the robot's protocol version and passes it to the callback as a ProtocolVersion.
 * getRequest sends a PROTOCOL_VERSION GET typed to ProtocolVersionResponse. onSuccess copies major
 * version, minor version and patch level across without any conversion.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.data.ProtocolVersion;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.ProtocolVersionResponse;

public class GetProtocolVersionRobotCommand extends BaseResponseCommand<ProtocolVersionResponse> {

    public GetProtocolVersionRobotCommand(RequestCallbackWithResult<ProtocolVersion> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.PROTOCOL_VERSION, param, getHttpProtocol(), ProtocolVersionResponse.class);
    }

    @Override
    public void onSuccess(ProtocolVersionResponse response) {
        // The three parts are copied as returned, so a reply of major 1, minor 2, patch 3 arrives
        // exactly so. Nothing here compares or validates them.
        ProtocolVersion protocolVersion = ProtocolVersion.builder()
                .versionMajor(response.getVersionMajor())
                .versionMinor(response.getVersionMinor())
                .patchLevel(response.getPatchLevel())
                .build();
        ((RequestCallbackWithResult<ProtocolVersion>) callback).onSuccess(protocolVersion);
    }
}
