/*
 * Gives RobotAutoSetupWifiFragment a dedicated subcomponent and exposes its builder as that
 * fragment's injector factory.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupWifiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_AutoSetupWifiFragment.RobotAutoSetupWifiFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_AutoSetupWifiFragment {
  private OnboardingBuildersModule_AutoSetupWifiFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RobotAutoSetupWifiFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RobotAutoSetupWifiFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RobotAutoSetupWifiFragmentSubcomponent extends AndroidInjector<RobotAutoSetupWifiFragment> {
    /**
     * Left abstract; create(fragment) seeds the instance and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RobotAutoSetupWifiFragment> {}
  }
}
