/*
 * Registers RobotActivity with dagger-android by binding its subcomponent builder into the map
 * keyed by activity class, so injecting that activity creates a RobotActivityComponent.
 */
package cc.branerex.app.di.binding;

import android.app.Activity;

import cc.branerex.app.di.components.RobotActivityComponent;
import cc.branerex.app.di.scopes.ActivityKey;
import cc.branerex.app.ui.activities.RobotActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds RobotActivity's subcomponent builder to the activity injector map.
 */
@Module(subcomponents = RobotActivityComponent.class)
public abstract class RobotActivityBuildersModule {

    @Binds
    @IntoMap
    @ActivityKey(RobotActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindRobotActivityInjectorFactory(
            RobotActivityComponent.Builder builder);
}
