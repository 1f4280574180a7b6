/*
 * Gives IotRegionSelectionFragment a subcomponent of its own and registers that subcomponent's
 * builder as the injector factory for the fragment class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_SetupIotRegionSelectionFragment.IotRegionSelectionFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupIotRegionSelectionFragment {
  /**
   * Private constructor; the type exists only for its annotations.
   */
  private OnboardingBuildersModule_SetupIotRegionSelectionFragment() {}

  /**
   * Keyed by IotRegionSelectionFragment.class in the map of support-library fragment injector
   * factories.
   */
  @Binds
  @IntoMap
  @FragmentKey(IotRegionSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IotRegionSelectionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface IotRegionSelectionFragmentSubcomponent extends AndroidInjector<IotRegionSelectionFragment> {
    /**
     * Abstract; Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IotRegionSelectionFragment> {}
  }
}
