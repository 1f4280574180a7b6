/*
 * Wires LoginUserFragment into dagger.android: a dedicated subcomponent, with its builder bound
 * into the fragment injector map by class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Any component that installs this module becomes the parent of the LoginUserFragment
 * subcomponent.
 */
@Module(subcomponents = OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupLoginUserFragment {
  private OnboardingBuildersModule_SetupLoginUserFragment() {}

  /**
   * The builder is exposed as AndroidInjector.Factory, so a lookup by LoginUserFragment.class
   * yields it for create(fragment).
   */
  @Binds
  @IntoMap
  @FragmentKey(LoginUserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginUserFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginUserFragmentSubcomponent extends AndroidInjector<LoginUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginUserFragment> {}
  }
}
