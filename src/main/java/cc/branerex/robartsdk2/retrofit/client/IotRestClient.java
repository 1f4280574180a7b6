package cc.branerex.robartsdk2.retrofit.client;

import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.di.factory.DataFactory;
import cc.branerex.robartsdk2.di.pairing.IotComponent;
import cc.branerex.robartsdk2.di.pairing.IotModule;
import cc.branerex.robartsdk2.retrofit.request.IotAuthorizationRequest;

import io.reactivex.annotations.NonNull;

public class IotRestClient {

    private DataFactory appDataFactory;

    private IotComponent iotComponent;

    IotRestClient(RobotIotConfiguration robotIotConfiguration) {
        initDataFactory();
        initIotComponent(robotIotConfiguration);
    }

    protected void initDataFactory() {
        appDataFactory = new DataFactory();
    }

    /**
     * This creates IOT specific retrofit instance. It used during pairing
     * process.
     */
    private void initIotComponent(RobotIotConfiguration robotIotConfiguration) {

        iotComponent = appDataFactory.<IotComponent.Builder> getIotComponentBuilder(
                MapBuilderKeys.Iot.IOT_PAIRING).iotModule(new IotModule(robotIotConfiguration)).build();
    }

    /**
     * This is Dummy method if you want to create just simple request to server
     * without any interceptors etc.
     */
    public <S> S createIotRequestService(@NonNull Class<S> serviceClass) {
        return iotComponent.getRetrofit()
                .create(serviceClass);
    }

    /**
     * This method creates Retrofit service and initializes its tokens for
     * authenticated requests.
     */
    public <S> S createIotService(@NonNull IotAuthorizationRequest authorizationRequest,
            Class<S> serviceClass) {
        iotComponent.getInterceptor().setToken(authorizationRequest);
        return iotComponent.getRetrofit()
                .create(serviceClass);
    }

    /**
     * This method creates the IOT push notification service. With this service
     * a robot can be registered/unregister for notifications from the iot
     * server.
     */
    public <S> S createPushNotificationManagementService(Class<S> serviceClass) {
        return iotComponent.getRetrofit()
                .create(serviceClass);
    }

    public <S> S createPushNotificationManagementService(
            @NonNull IotAuthorizationRequest authorizationRequest, Class<S> serviceClass) {
        iotComponent.getInterceptor().setToken(authorizationRequest);
        return iotComponent.getRetrofit()
                .create(serviceClass);
    }
}
