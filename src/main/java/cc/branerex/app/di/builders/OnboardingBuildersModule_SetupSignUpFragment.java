/*
 * Supplies SignUpFragment injection: one subcomponent for the fragment and a binding of its
 * builder into the fragment injector map.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.SignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupSignUpFragment {
  private OnboardingBuildersModule_SetupSignUpFragment() {}

  /**
   * The map key is SignUpFragment.class; the builder is its value, typed as
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpFragment> {}
  }
}
