/*
 * Fetches the robot's identity and delivers it as a RobotInfo with name, unique ids, model,
 * firmware, attached devices and the raw reply. Besides the callback-only constructor, a second
 * one also passes a RobotConnectionHandler to the base class. getRequest sends a ROBOT_ID GET
 * typed to RobotIdResponse. onSuccess builds the RobotInfo and translates the device list through
 * translateDevices.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.RobotConnectionHandler;
import cc.branerex.robartsdk2.internal.data.Device;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.robots.DeviceResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotIdResponse;

import java.util.ArrayList;
import java.util.List;

public class GetRobotIDRobotCommand extends BaseResponseCommand<RobotIdResponse> {

    public GetRobotIDRobotCommand(RequestCallbackWithResult<RobotInfo> callback) {
        super(callback);
    }

    public GetRobotIDRobotCommand(RequestCallbackWithResult<RobotInfo> callback, RobotConnectionHandler handler) {
        super(callback, handler);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.ROBOT_ID, param, getHttpProtocol(), RobotIdResponse.class);
    }

    @Override
    public void onSuccess(RobotIdResponse response) {
        // devices stays null when the reply's device list is missing or empty, so callers see null
        // rather than an empty list in both cases. Only a list with at least one entry is
        // translated.
        List<Device> devices = null;
        if (response.getDevicesResponse() != null && !response.getDevicesResponse().isEmpty()) {
            devices = translateDevices(response.getDevicesResponse());
        }
        RobotInfo robotInfo = RobotInfo.builder()
                .name(response.getName())
                .uniqueId(response.getUniqueId())
                .camlasUniqueId(response.getCamlasUniqueId())
                .model(response.getModel())
                .firmware(response.getFirmware())
                .devices(devices)
                .rawResponse(response.getRawResponse())
                .build();
        ((RequestCallbackWithResult<RobotInfo>) callback).onSuccess(robotInfo);
    }

    /**
     * Builds one Device per entry, in input order, copying name, model, id and firmware unchanged.
     */
    private List<Device> translateDevices(List<DeviceResponse> deviceResponses) {
        List<Device> devices = new ArrayList<>();
        for (DeviceResponse deviceResponse : deviceResponses) {
            Device device = Device.builder()
                    .name(deviceResponse.getName())
                    .model(deviceResponse.getModel())
                    .id(deviceResponse.getId())
                    .firmware(deviceResponse.getFirmware())
                    .build();
            devices.add(device);
        }
        return devices;
    }
}
