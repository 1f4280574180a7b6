/*
 * Declares the ScanFragment subcomponent and places its builder in the fragment injector map,
 * keyed by ScanFragment.class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.ScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component makes that component the subcomponent's parent, so the
 * fragment can use the parent's bindings.
 */
@Module(subcomponents = OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_ScanFragment {
  private OnboardingBuildersModule_ScanFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ScanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Builder builder);

  /**
   * Extends AndroidInjector and declares nothing more, so it serves only to inject a ScanFragment.
   */
  @Subcomponent
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanFragment> {}
  }
}
