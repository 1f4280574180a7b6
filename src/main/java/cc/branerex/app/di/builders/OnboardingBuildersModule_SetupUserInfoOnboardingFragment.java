/*
 * Gives UserInfoOnboardingFragment its own subcomponent and files that subcomponent's builder in
 * the fragment injector map, keyed by the fragment class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the Builder bindable below and attaches the subcomponent to
 * the installing component.
 */
@Module(subcomponents = OnboardingBuildersModule_SetupUserInfoOnboardingFragment.UserInfoOnboardingFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupUserInfoOnboardingFragment {
  private OnboardingBuildersModule_SetupUserInfoOnboardingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserInfoOnboardingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserInfoOnboardingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserInfoOnboardingFragmentSubcomponent extends AndroidInjector<UserInfoOnboardingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoOnboardingFragment> {}
  }
}
