/*
 * Gives RobotAutoSetupAPWifiFragment its own subcomponent and registers that subcomponent's
 * builder as the fragment's injector factory.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupAPWifiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so
 * its Builder can be bound below.
 */
@Module(subcomponents = OnboardingBuildersModule_AutoSetupApWifiFragment.RobotAutoSetupAPWifiFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_AutoSetupApWifiFragment {
  private OnboardingBuildersModule_AutoSetupApWifiFragment() {}

  /**
   * Registered in the fragment injector map under the fragment class; a lookup by that key returns
   * this builder as the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(RobotAutoSetupAPWifiFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RobotAutoSetupAPWifiFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RobotAutoSetupAPWifiFragmentSubcomponent extends AndroidInjector<RobotAutoSetupAPWifiFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RobotAutoSetupAPWifiFragment> {}
  }
}
