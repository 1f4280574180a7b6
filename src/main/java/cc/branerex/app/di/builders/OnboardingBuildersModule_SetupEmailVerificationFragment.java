/*
 * Sets up injection for EmailVerificationFragment: a nested subcomponent, plus a binding that
 * files its builder in the fragment injector map.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Referencing the subcomponent here is what makes its Builder available to the binding below.
 */
@Module(subcomponents = OnboardingBuildersModule_SetupEmailVerificationFragment.EmailVerificationFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupEmailVerificationFragment {
  private OnboardingBuildersModule_SetupEmailVerificationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(EmailVerificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EmailVerificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<EmailVerificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailVerificationFragment> {}
  }
}
