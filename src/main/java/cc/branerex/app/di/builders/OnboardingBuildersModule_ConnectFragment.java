/*
 * Registers injection for BluetoothConnectFragment by declaring a subcomponent for it and binding
 * that subcomponent's builder into the fragment injector map.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.onboarding.BluetoothConnectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingBuildersModule_ConnectFragment.BluetoothConnectFragmentSubcomponent.class)
public abstract class OnboardingBuildersModule_ConnectFragment {
  /**
   * Private and abstract, so the class only carries Dagger annotations and cannot be instantiated.
   */
  private OnboardingBuildersModule_ConnectFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BluetoothConnectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BluetoothConnectFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BluetoothConnectFragmentSubcomponent extends AndroidInjector<BluetoothConnectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BluetoothConnectFragment> {}
  }
}
