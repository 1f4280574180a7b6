/*
 * Declares a subcomponent for RobotSetupWifiFragment and binds its builder into the fragment
 * injector map under that fragment's class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupRobotSetupWifiFragment {
  private OnboardingBuildersModule_SetupRobotSetupWifiFragment() {}

  /**
   * This entry answers injector lookups for RobotSetupWifiFragment in any component that installs
   * this module.
   */
  @Binds
  @IntoMap
  @FragmentKey(RobotSetupWifiFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RobotSetupWifiFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RobotSetupWifiFragmentSubcomponent extends AndroidInjector<RobotSetupWifiFragment> {
    /**
     * Abstract builder; Dagger provides the concrete class, and create(fragment) returns the
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RobotSetupWifiFragment> {}
  }
}
