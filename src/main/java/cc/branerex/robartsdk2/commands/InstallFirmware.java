package cc.branerex.robartsdk2.commands;

import android.content.Context;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.RequestCallback;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.exceptions.RobEncryptionRuntimeException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareUtils;
import cc.branerex.robartsdk2.retrofit.progress.ProgressListener;
import cc.branerex.robartsdk2.retrofit.progress.ProgressRequestBody;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.PostCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKPostRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads the firmware file stored on the device for one robot, with optional upload progress
 * reporting.
 */
public class InstallFirmware extends BaseCommand<RobResponse> {

    private String TAG = getClass().getSimpleName();
    private ProgressListener progressListener;
    private String uniqueId;

    /**
     * The robot is taken from the default AICU connector once, at construction, so a later change
     * of the current robot does not affect this instance.
     */
    public InstallFirmware(RequestCallbackBase callback) {
        super(callback);
        this.uniqueId = getSdkFactory().getDefaultAICUConnector().getCurrentRobotId();
    }

    public InstallFirmware(RequestCallbackBase callback, ProgressListener progressListener) {
        super(callback);
        this.uniqueId = getSdkFactory().getDefaultAICUConnector().getCurrentRobotId();
        this.progressListener = progressListener;
    }

    /**
     * Create a new instance to install a firmware package stored on the device to a robot.
     *
     * @param uniqueId the uniqueId of the robot that should the firmware be installed on
     * @param callback the request callback
     */
    public InstallFirmware(String uniqueId, RequestCallbackBase callback) {
        super(callback);
        this.uniqueId = uniqueId;
    }

    /**
     * Create a new instance to install a firmware package stored on the device to a robot.
     *
     * @param uniqueId         the uniqueId of the robot that should the firmware be installed on
     * @param callback         the request callback
     * @param progressListener the progress listener to receive the upload progress
     */
    public InstallFirmware(String uniqueId, RequestCallbackBase callback, ProgressListener progressListener) {
        super(callback);
        this.progressListener = progressListener;
        this.uniqueId = uniqueId;
    }

    @Override
    public void send(Configuration configuration) {
        super.send(configuration);
    }

    @Override
    public BaseCommandRequest getRequest() {
        // The body is built when the request is created. A missing or empty firmware file raises
        // RobEncryptionRuntimeException with code 102 instead of sending an empty upload.
        final RequestBody requestBody = getRequestBody();
        if (requestBody == null) {
            throw new RobEncryptionRuntimeException("No firmware package for this robot is stored " +
                    "on this device!", 102);
        }

        // The progress listener is null when one of the constructors without it was used, and it
        // is handed to ProgressRequestBody as is.
        return PostCommandRequest.builder()
                .sdkRequestType(SDKPostRequestType.FIRMWARE)
                .params(param)
                .expectedResponseClass(RobOkResponse.class)
                .responseListener(this)
                .httpRequestType(getHttpProtocol())
                .requestBody(new ProgressRequestBody(requestBody, progressListener))
                .build();
    }

    private RequestBody getRequestBody() {
        final File firmwareFile = FirmwareUtils.getFirmwareFile(uniqueId);
        RequestBody requestBody = null;
        // A zero-length file is treated the same as a missing one.
        if (firmwareFile.exists() && firmwareFile.length() > 0) {
            requestBody = RequestBody.create(
                    MediaType.parse("binary/octet-stream"),
                    firmwareFile);
        }
        return requestBody;
    }


    /**
     * Callers must pass a RequestCallback, because the constructors accept the base type but it is
     * cast here.
     */
    @Override
    public void onSuccess(RobResponse response) {
        ((RequestCallback) callback).onSuccess();
    }

    public String getUniqueId() {
        return uniqueId;
    }

    private Context getContext() {
        return BranerexSDKApplication.getContext();
    }


    public BranerexSDKFactory getSdkFactory() {
        return BranerexSDKFactory.getInstance();
    }
}
