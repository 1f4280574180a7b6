/*
 * Subcomponent in IotFakeCallScope that installs FakeModule and exposes its Retrofit; it is
 * created through IotComponentBuilder and injects members as an IotComponent.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.di.modules.FakeModule;
import cc.branerex.app.di.scopes.IotFakeCallScope;

import dagger.Subcomponent;

import retrofit2.Retrofit;

@IotFakeCallScope
@Subcomponent(modules = FakeModule.class)
public interface FakeCallComponent extends IotComponent {

    Retrofit getRetrofit();

    @Subcomponent.Builder
    interface Builder extends IotComponentBuilder<FakeModule, FakeCallComponent> {
    }
}
