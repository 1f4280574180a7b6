/*
 * Dagger members injector that fills the two package-visible injected fields of RobApplication. It
 * holds one provider per field. injectMembers pulls one value from each provider and assigns it
 * through the matching static inject method. Those static methods can also be called on their own
 * to set a single field, and create is a factory with the same effect as the constructor.
 */
package cc.branerex.app.application;

import android.app.Activity;

import cc.branerex.app.di.builders.IotComponentBuilder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class RobApplication_MembersInjector implements MembersInjector<RobApplication> {

    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private final Provider<Map<String, Provider<IotComponentBuilder>>> iotAppComponentMapBuildersProvider;

    public RobApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
                                          Provider<Map<String, Provider<IotComponentBuilder>>> iotAppComponentMapBuildersProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.iotAppComponentMapBuildersProvider = iotAppComponentMapBuildersProvider;
    }

    /**
     * Static factory that simply forwards both providers to the constructor.
     */
    public static MembersInjector<RobApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
            Provider<Map<String, Provider<IotComponentBuilder>>> iotAppComponentMapBuildersProvider) {
        return new RobApplication_MembersInjector(dispatchingAndroidInjectorProvider, iotAppComponentMapBuildersProvider);
    }

    @Override
    public void injectMembers(RobApplication instance) {

        // Each provider's get is called once per injection, dispatching injector first and
        // component builder map second.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectIotAppComponentMapBuilders(instance, iotAppComponentMapBuildersProvider.get());
    }

    /**
     * Assigns the field directly, which compiles only because the field is package-private and
     * this class shares its package.
     */
    public static void injectDispatchingAndroidInjector(RobApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * Replaces the whole map reference; the map itself is not copied or merged.
     */
    public static void injectIotAppComponentMapBuilders(RobApplication instance, Map<String, Provider<IotComponentBuilder>> iotAppComponentMapBuilders) {
        instance.iotAppComponentMapBuilders = iotAppComponentMapBuilders;
    }
}
