/*
 * Registers RobotSetupWifiFragment for injection: its subcomponent builder is bound into the
 * class-keyed factory map read by dagger.android, so the fragment's fields are filled by a
 * subcomponent built for it when it requests injection.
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

@Module(subcomponents = RobotBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent.class)
public abstract class RobotBuildersModule_SetupRobotSetupWifiFragment {

    private RobotBuildersModule_SetupRobotSetupWifiFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RobotSetupWifiFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RobotSetupWifiFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent only injects RobotSetupWifiFragment and declares no modules of its own, so
     * it relies on its parent's bindings.
     */
    @Subcomponent
    public interface RobotSetupWifiFragmentSubcomponent extends AndroidInjector<RobotSetupWifiFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RobotSetupWifiFragment> {
        }
    }
}
