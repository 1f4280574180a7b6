/*
 * Holds one dependency-injection component built from a server configuration. It creates Retrofit
 * services from that component and sets login tokens on its interceptor.
 */
package cc.branerex.app.retrofit;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.di.components.IotAppComponent;
import cc.branerex.app.di.modules.IotAppModule;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;

class UmsAppRestClient {
    private IotAppComponent iotAppComponent;

    UmsAppRestClient(RobotIotConfiguration iotConfiguration) {
        // With a null configuration no component is built; AppUmsManager rejects null before it
        // constructs this class.
        if (iotConfiguration != null) {
            this.iotAppComponent = getIotAppComponentBuilder().iotModule(new IotAppModule(iotConfiguration)).build();
            if (this.iotAppComponent == null) {
                throw new RuntimeException("server configuration is not set");
            }
        }
    }

    private IotAppComponent.Builder getIotAppComponentBuilder() {
        return (IotAppComponent.Builder) RobApplication.getInstance().getIotComponentBuilder("iot app");
    }

    void setToken(TokenResponse tokenResponse) {
        // Only the token string from the login response reaches the interceptor.
        iotAppComponent.getInterceptor().setToken(tokenResponse.getToken());
    }

    <S> S createRegisterService(Class<S> serviceClass) {
        return iotAppComponent.getRetrofit().create(serviceClass);
    }
}
