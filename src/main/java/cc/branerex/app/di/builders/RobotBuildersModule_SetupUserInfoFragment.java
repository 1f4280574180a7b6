/*
 * Registers UserInfoFragment for dagger.android injection by binding the nested subcomponent
 * builder as the factory under the UserInfoFragment class key; injecting the fragment builds that
 * subcomponent and fills the fragment's fields.
 */
package cc.branerex.app.di.builders;

import androidx.fragment.app.Fragment;

import cc.branerex.app.ui.fragments.map.UserInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class RobotBuildersModule_SetupUserInfoFragment {

    private RobotBuildersModule_SetupUserInfoFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(UserInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
        /**
         * The builder receives the fragment being injected as its seed instance when the
         * subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {
        }
    }
}
