/*
 * Activity-scoped injector for RobotActivity built from RobotActivityModule and
 * RobotBuildersModule; subcomponents declared by those modules become its children and reach its
 * bindings, and the builder takes the activity as seed instance.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.RobotBuildersModule;
import cc.branerex.app.di.modules.RobotActivityModule;
import cc.branerex.app.di.scopes.ActivityScope;
import cc.branerex.app.ui.activities.RobotActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent(modules = {RobotActivityModule.class, RobotBuildersModule.class})
public interface RobotActivityComponent extends AndroidInjector<RobotActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RobotActivity> {
    }
}
