/*
 * Dagger subcomponent for one IoT pairing session, built from an IotModule, that exposes the
 * scoped Retrofit client and the authorization interceptor used by its HTTP client.
 */
package cc.branerex.robartsdk2.di.pairing;

import cc.branerex.robartsdk2.di.builders.IotComponentBuilder;
import cc.branerex.robartsdk2.di.interfaces.BaseSDKAppComponent;
import cc.branerex.robartsdk2.di.scopes.IotPairingDeviceScope;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.Subcomponent;

import retrofit2.Retrofit;

@IotPairingDeviceScope
@Subcomponent(modules = IotModule.class)
public interface IotComponent extends BaseSDKAppComponent {

    Retrofit getRetrofit();

    /**
     * Returns the same interceptor instance that IotModule added to the OkHttpClient behind
     * getRetrofit() in this component.
     */
    AuthorizationInterceptor getInterceptor();

    @Subcomponent.Builder
    interface Builder extends IotComponentBuilder<IotModule, IotComponent> {
    }
}
