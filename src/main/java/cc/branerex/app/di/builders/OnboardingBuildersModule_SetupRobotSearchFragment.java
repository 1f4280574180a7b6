/*
 * Binds injection for RobotSearchFragment by declaring its subcomponent and registering the
 * subcomponent's builder under RobotSearchFragment.class.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listed here so the nested subcomponent is attached to the installing component.
 */
@Module(subcomponents = OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupRobotSearchFragment {
  private OnboardingBuildersModule_SetupRobotSearchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RobotSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RobotSearchFragmentSubcomponent.Builder builder);

  /**
   * A subcomponent that can read its parent's bindings when injecting the fragment's members.
   */
  @Subcomponent
  public interface RobotSearchFragmentSubcomponent extends AndroidInjector<RobotSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RobotSearchFragment> {}
  }
}
