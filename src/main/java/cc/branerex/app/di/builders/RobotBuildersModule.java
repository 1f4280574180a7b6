/*
 * Lists the map, settings and account fragments that get field injection. For each
 * @ContributesAndroidInjector method, Dagger creates a subcomponent for the returned fragment and
 * binds its builder into the fragment injector map by class.
 */
package cc.branerex.app.di.builders;

import cc.branerex.app.ui.fragments.map.CustomerServiceFragment;
import cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.UserInfoFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;
import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RobotBuildersModule {

    @ContributesAndroidInjector
    abstract MapFragment mapFragment();

    @ContributesAndroidInjector
    abstract CustomerServiceFragment setupCustomerServiceFragment();

    @ContributesAndroidInjector
    abstract UserInfoFragment setupUserInfoFragment();

    @ContributesAndroidInjector
    abstract PushNotificationsSetupFragment setupPushNotificationsSetupFragment();

    /**
     * RobotSetupWifiFragment is also listed in OnboardingBuildersModule, so components installing
     * either module can inject it.
     */
    @ContributesAndroidInjector
    abstract RobotSetupWifiFragment setupRobotSetupWifiFragment();

    @ContributesAndroidInjector
    abstract FirmwareAvailableFragment firmwareAvailableFragment();
}
