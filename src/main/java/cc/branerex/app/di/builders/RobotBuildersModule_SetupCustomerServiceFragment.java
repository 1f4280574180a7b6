/*
 * Makes CustomerServiceFragment injectable: its subcomponent builder is bound as the factory under
 * the CustomerServiceFragment class key, so dispatching injection builds a
 * CustomerServiceFragmentSubcomponent for each fragment instance and injects its fields.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.map.CustomerServiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RobotBuildersModule_SetupCustomerServiceFragment.CustomerServiceFragmentSubcomponent.class)
public abstract class RobotBuildersModule_SetupCustomerServiceFragment {

    /**
     * The constructor is private since the module only declares abstract bindings and is never
     * instantiated.
     */
    private RobotBuildersModule_SetupCustomerServiceFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(CustomerServiceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerServiceFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CustomerServiceFragmentSubcomponent extends AndroidInjector<CustomerServiceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerServiceFragment> {
        }
    }
}
