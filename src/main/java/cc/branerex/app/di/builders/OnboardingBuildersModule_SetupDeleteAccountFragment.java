/*
 * Provides DeleteAccountFragment with its own subcomponent and binds that subcomponent's builder
 * as the fragment's AndroidInjector.Factory.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_SetupDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_SetupDeleteAccountFragment {
  private OnboardingBuildersModule_SetupDeleteAccountFragment() {}

  /**
   * Without this map entry, injecting DeleteAccountFragment would find no factory for its class
   * and fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeleteAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeleteAccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
    /**
     * Dagger implements this abstract builder; AndroidInjector.Builder.create seeds the fragment,
     * then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAccountFragment> {}
  }
}
