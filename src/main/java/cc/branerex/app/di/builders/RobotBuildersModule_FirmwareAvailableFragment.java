/*
 * Lets FirmwareAvailableFragment be injected through dagger.android: the nested subcomponent
 * builder is put into a map keyed by the fragment's class, and injecting a fragment looks up its
 * class there, builds the subcomponent and fills the fragment's fields.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RobotBuildersModule_FirmwareAvailableFragment.FirmwareAvailableFragmentSubcomponent.class)
public abstract class RobotBuildersModule_FirmwareAvailableFragment {

    private RobotBuildersModule_FirmwareAvailableFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FirmwareAvailableFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FirmwareAvailableFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FirmwareAvailableFragmentSubcomponent extends AndroidInjector<FirmwareAvailableFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FirmwareAvailableFragment> {
        }
    }
}
