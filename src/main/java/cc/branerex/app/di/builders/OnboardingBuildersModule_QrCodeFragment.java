/*
 * Lets ScanQRCodeFragment be injected through dagger.android: one subcomponent for the fragment
 * plus a map binding for its builder.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.ScanQRCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_QrCodeFragment {
  private OnboardingBuildersModule_QrCodeFragment() {}

  /**
   * Binding method without a body; the builder parameter becomes the factory entry keyed by
   * ScanQRCodeFragment.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ScanQRCodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanQRCodeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ScanQRCodeFragmentSubcomponent extends AndroidInjector<ScanQRCodeFragment> {
    /**
     * Abstract builder whose seedInstance receives the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanQRCodeFragment> {}
  }
}
