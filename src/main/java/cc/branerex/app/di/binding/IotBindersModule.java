package cc.branerex.app.di.binding;

import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.di.components.FakeCallComponent;
import cc.branerex.app.di.components.IotAppComponent;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The module to bind the network subcomponents' builders to @IntoMap map. RobApplication
 * looks them up by these keys.
 */
@Module(subcomponents = {IotAppComponent.class, FakeCallComponent.class})
public abstract class IotBindersModule {

    @Binds
    @IntoMap
    @StringKey("iot app")
    public abstract IotComponentBuilder iotAppComponentBuilder(IotAppComponent.Builder builder);

    @Binds
    @IntoMap
    @StringKey("fake_call")
    public abstract IotComponentBuilder fakeCallComponentBuilder(FakeCallComponent.Builder builder);
}
