/*
 * Activity-scoped injector for OnboardingActivity: it installs OnBoardActivityModule and
 * OnboardingBuildersModule, so subcomponents declared there become its children and can use its
 * activity-scoped bindings; the builder takes the activity as seed instance.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.OnboardingBuildersModule;
import cc.branerex.app.di.modules.OnBoardActivityModule;
import cc.branerex.app.di.scopes.ActivityScope;
import cc.branerex.app.ui.activities.OnboardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent(modules = {OnBoardActivityModule.class, OnboardingBuildersModule.class})
public interface OnBoardingActivityComponent extends AndroidInjector<OnboardingActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {
    }
}
