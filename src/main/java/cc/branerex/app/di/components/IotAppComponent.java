/*
 * Subcomponent in IotAppScope built from IotAppModule via IotComponentBuilder; besides member
 * injection as an IotComponent it exposes the module's AuthorizationInterceptor and Retrofit so
 * callers can obtain them directly.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.di.modules.IotAppModule;
import cc.branerex.app.di.scopes.IotAppScope;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.Subcomponent;

import retrofit2.Retrofit;

@IotAppScope
@Subcomponent(modules = IotAppModule.class)
public interface IotAppComponent extends IotComponent {

    AuthorizationInterceptor getInterceptor();

    Retrofit getRetrofit();

    @Subcomponent.Builder
    interface Builder extends IotComponentBuilder<IotAppModule, IotAppComponent> {
    }
}
