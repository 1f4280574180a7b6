/*
 * Registers OnboardingActivity with dagger-android by binding its subcomponent builder into the
 * map keyed by activity class, so injecting that activity creates an OnBoardingActivityComponent.
 */
package cc.branerex.app.di.binding;

import android.app.Activity;

import cc.branerex.app.di.components.OnBoardingActivityComponent;
import cc.branerex.app.di.scopes.ActivityKey;
import cc.branerex.app.ui.activities.OnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds OnboardingActivity's subcomponent builder to the activity injector map.
 */
@Module(subcomponents = OnBoardingActivityComponent.class)
public abstract class OnBoardingBuildersModule {

    @Binds
    @IntoMap
    @ActivityKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindOnboardingActivityInjectorFactory(
            OnBoardingActivityComponent.Builder builder);
}
