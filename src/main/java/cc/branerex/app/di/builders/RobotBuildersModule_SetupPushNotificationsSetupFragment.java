/*
 * Registers PushNotificationsSetupFragment with dagger.android: the builder of
 * PushNotificationsSetupFragmentSubcomponent becomes the factory stored under that fragment's
 * class key, and each injection request builds one subcomponent that injects the fragment's
 * fields.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RobotBuildersModule_SetupPushNotificationsSetupFragment.PushNotificationsSetupFragmentSubcomponent.class)
public abstract class RobotBuildersModule_SetupPushNotificationsSetupFragment {

    private RobotBuildersModule_SetupPushNotificationsSetupFragment() {
    }

    /**
     * The map key is the exact fragment class, so a subclass of PushNotificationsSetupFragment is
     * not matched by this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(PushNotificationsSetupFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PushNotificationsSetupFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PushNotificationsSetupFragmentSubcomponent extends AndroidInjector<PushNotificationsSetupFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PushNotificationsSetupFragment> {
        }
    }
}
