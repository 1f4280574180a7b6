/*
 * Supplies IotPairingFragment with a child subcomponent and binds the subcomponent builder as the
 * fragment's injector factory.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches the nested subcomponent to any component that installs this
 * module.
 */
@Module(subcomponents = OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_IotPairingFragment {
  private OnboardingBuildersModule_IotPairingFragment() {}

  /**
   * The map key is IotPairingFragment.class; a second binding under the same key in one component
   * would be a duplicate map entry, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @FragmentKey(IotPairingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IotPairingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface IotPairingFragmentSubcomponent extends AndroidInjector<IotPairingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IotPairingFragment> {}
  }
}
