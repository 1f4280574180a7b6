/*
 * Builds Retrofit services from dependency-injection components obtained through the application.
 * One component, for the configured server, is created once per client, while each fake call
 * builds a fresh component for its own host. The token is set on the main component's interceptor,
 * so it applies to services created from that component.
 */
package cc.branerex.app.retrofit;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.di.components.FakeCallComponent;
import cc.branerex.app.di.components.IotAppComponent;
import cc.branerex.app.di.modules.FakeModule;
import cc.branerex.app.di.modules.IotAppModule;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;

class IotAppRestClient {
    private final IotAppComponent iotAppComponent;

    IotAppRestClient(RobotIotConfiguration iotConfiguration) {
        this.iotAppComponent = getIotAppComponentBuilder().iotModule(new IotAppModule(iotConfiguration)).build();
    }

    private IotAppComponent.Builder getIotAppComponentBuilder() {
        // The cast needs the builder registered under "iot app" to be an IotAppComponent.Builder;
        // any other type throws ClassCastException.
        return (IotAppComponent.Builder) RobApplication.getInstance().getIotComponentBuilder("iot app");
    }

    <S> S createFakeCallService(String host, Class<S> serviceClass) {
        return getFakeCallComponent(host).getRetrofit().create(serviceClass);
    }

    private FakeCallComponent getFakeCallComponent(String host) {
        return getIotFakeCallComponentBuilder().iotModule(new FakeModule(host)).build();
    }

    private FakeCallComponent.Builder getIotFakeCallComponentBuilder() {
        return (FakeCallComponent.Builder) RobApplication.getInstance().getIotComponentBuilder("fake_call");
    }

    <S> S createRegisterService(Class<S> serviceClass) {
        // Every call creates a new service proxy from the same Retrofit instance.
        return iotAppComponent.getRetrofit().create(serviceClass);
    }

    public void setToken(String token) {
        iotAppComponent.getInterceptor().setToken(token);
    }
}
