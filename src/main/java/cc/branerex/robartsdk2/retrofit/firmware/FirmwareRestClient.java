/*
 * Builds Retrofit service interfaces for the firmware endpoints from dependency components fetched
 * through a DataFactory by string key. Download services come from a download component whose
 * interceptor set is rebuilt on each call, with optional progress reporting and request-based
 * authentication. Version and token services come from an info component, and for the version
 * service its auth interceptor is given the request first. A new component is built on every call.
 */
package cc.branerex.robartsdk2.retrofit.firmware;

import cc.branerex.robartsdk2.di.factory.DataFactory;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareComponent;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareModule;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoComponent;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoModule;
import cc.branerex.robartsdk2.retrofit.RobRestServices;
import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;
import cc.branerex.robartsdk2.retrofit.interceptors.DownloadProgressInterceptor;
import cc.branerex.robartsdk2.retrofit.progress.ProgressListener;
import cc.branerex.robartsdk2.retrofit.request.DownloadFirmwareRequest;

import java.util.Set;

import okhttp3.Interceptor;

public class FirmwareRestClient {

    private DataFactory appDataFactory;

    FirmwareRestClient() {
        appDataFactory = new DataFactory();
    }

    RobRestServices.DownloadFirmwareServiceInterface createFirmwareDownloadService(DownloadFirmwareRequest request, ProgressListener downloadProgressListener) {

        DownloadFirmwareComponent component = createDownloadFirmwareComponent();

        // The set is emptied first so no earlier interceptors remain; the progress interceptor is
        // added only for a non-null listener, while the auth interceptor is always added.
        Set<Interceptor> interceptors = component.getInterceptors();
        interceptors.clear();
        if (downloadProgressListener != null) {
            interceptors.add(new DownloadProgressInterceptor(downloadProgressListener));
        }
        interceptors.add(new DownloadFirmwareAuthInterceptor(request));

        return component.getRetrofit().create(RobRestServices.DownloadFirmwareServiceInterface.class);
    }

    RobRestServices.LatestFirmwareService createLatestFirmwareService(DownloadFirmwareRequest request) {
        FirmwareInfoComponent component = createFirmwareInfoComponent();
        component.getDownloadAuthInterceptor().setRequest(request);
        return component.getRetrofit().create(RobRestServices.LatestFirmwareService.class);
    }

    RobRestServices.TokenServiceInterface createFirmwareTokenService() {
        // Unlike createLatestFirmwareService, no request is handed to the auth interceptor here;
        // this service is the one that supplies the token.
        FirmwareInfoComponent component = createFirmwareInfoComponent();
        return component.getRetrofit().create(RobRestServices.TokenServiceInterface.class);
    }

    private DownloadFirmwareComponent createDownloadFirmwareComponent() {
        return ((DownloadFirmwareComponent.Builder) appDataFactory.getFirmwareComponentBuilder("download_firmware"))
                .firmwareModule(new DownloadFirmwareModule())
                .build();
    }

    private FirmwareInfoComponent createFirmwareInfoComponent() {
        return ((FirmwareInfoComponent.Builder) appDataFactory.getFirmwareComponentBuilder("firmware_info"))
                .firmwareModule(new FirmwareInfoModule())
                .build();
    }
}
