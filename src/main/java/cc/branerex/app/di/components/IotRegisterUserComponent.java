/*
 * Shares IotAppScope and IotAppModule with IotAppComponent but exposes only Retrofit; each
 * instance built through IotComponentBuilder keeps its own scoped objects.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.di.modules.IotAppModule;
import cc.branerex.app.di.scopes.IotAppScope;

import dagger.Subcomponent;

import retrofit2.Retrofit;

@IotAppScope
@Subcomponent(modules = IotAppModule.class)
public interface IotRegisterUserComponent extends IotComponent {

    Retrofit getRetrofit();

    @Subcomponent.Builder
    interface Builder extends IotComponentBuilder<IotAppModule, IotRegisterUserComponent> {
    }
}
