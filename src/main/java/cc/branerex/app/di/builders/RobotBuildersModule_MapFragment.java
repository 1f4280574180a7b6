/*
 * Registers MapFragment for dagger.android injection by binding its subcomponent builder into the
 * class-keyed factory map; a MapFragment instance is injected by finding its class in that map and
 * letting a fresh subcomponent fill its fields.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.map.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RobotBuildersModule_MapFragment.MapFragmentSubcomponent.class)
public abstract class RobotBuildersModule_MapFragment {

    private RobotBuildersModule_MapFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MapFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

    /**
     * A child of the component that installs this module, so it can use that component's bindings.
     */
    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapFragment> {
        }
    }
}
