/*
 * Requests the robot's status and turns the StatusResponse into a RobotStatus for the caller.
 * getRequest builds a STATUS get request from the inherited param set and HTTP protocol, naming
 * StatusResponse as the type to parse. When that succeeds, onSuccess maps the mode, battery,
 * cleaning parameter set, times and recovery info, then hands the result to the callback, whose
 * type matches the constructor's RequestCallbackWithResult<RobotStatus>.
 */
package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.BatteryStatus;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.RecoveryInfo;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.StatusResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.Calendar;

public class GetRobotStatusRobotCommand extends BaseResponseCommand<StatusResponse> {

    public GetRobotStatusRobotCommand(
            RequestCallbackWithResult<RobotStatus> callback) {
        super(callback);
    }

    @NonNull
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.STATUS, param,
                getHttpProtocol(), StatusResponse.class);
    }

    @Override
    public void onSuccess(StatusResponse response) {
        RobotStatus.Mode mode = SDKUtils.translateHttpProtocolMode(response.getMode());
        // The raw voltage is divided by 1024 as a float, so a reported 15360 becomes 15.0 and
        // 15872 becomes 15.5. The charging state string and the battery level go through their own
        // converters or are copied unchanged.
        BatteryStatus batteryStatus = BatteryStatus.builder().chargingState(BatteryStatus.ChargingState.fromString(response.getCharging()))
                .voltage(response.getVoltage() / 1024F).level(response.getBatteryLevel()).build();
        // Recovery info and startup time stay null when the response lacks them, so RobotStatus
        // consumers must handle null for both.
        RecoveryInfo recoveryInfo = null;
        if (response.getRecoveryInfo() != null) {
            recoveryInfo = RecoveryInfo.builder()
                    .statusCode(response.getRecoveryInfo().getStatusCode())
                    .validationPattern(response.getRecoveryInfo().getValidationPattern()).build();
        }
        Calendar startupTime = null;
        if (response.getStartupTime() != null) {
            startupTime = response.getStartupTime().convertToCalendar();
        }
        RobotStatus robotStatus = RobotStatus.builder()
                .mode(mode)
                .batteryStatus(batteryStatus)
                .cleaningParameterSet(CleaningParameterSet.getCleaningParam(response.getCleaningParamSet()))
                .startupTime(startupTime)
                .time(response.getTime().convertToCalendar())
                .recoveryInfo(recoveryInfo)
                .rawResponse(response.getRawResponse())
                .build();
        ((RequestCallbackWithResult<RobotStatus>) callback).onSuccess(robotStatus);
    }

}
