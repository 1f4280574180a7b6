/*
 * Lists the onboarding and account fragments that get field injection through dagger.android. For
 * each abstract method marked @ContributesAndroidInjector, Dagger creates a subcomponent for the
 * returned fragment type. It then binds that subcomponent's builder into the fragment injector map
 * under the fragment's class, the same shape the OnboardingBuildersModule_* classes in this
 * package spell out. A component that installs this module can then inject each listed fragment
 * when the fragment asks for injection.
 */
package cc.branerex.app.di.builders;

import cc.branerex.app.ui.fragments.onboarding.BluetoothConnectFragment;
import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment;
import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.ResetPasswordFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupAPWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanQRCodeFragment;
import cc.branerex.app.ui.fragments.onboarding.SignUpFragment;
import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract with no method bodies: Dagger reads only the method signatures, and only the return
 * type chooses the fragment.
 */
@Module
public abstract class OnboardingBuildersModule {

    @ContributesAndroidInjector
    abstract SignUpFragment setupSignUpFragment();

    @ContributesAndroidInjector
    abstract LoginUserFragment setupLoginUserFragment();

    @ContributesAndroidInjector
    abstract EmailVerificationFragment setupEmailVerificationFragment();

    @ContributesAndroidInjector
    abstract ResetPasswordFragment setupResetPasswordFragment();

    @ContributesAndroidInjector
    abstract DeleteAccountFragment setupDeleteAccountFragment();

    @ContributesAndroidInjector
    abstract IotRegionSelectionFragment setupIotRegionSelectionFragment();

    @ContributesAndroidInjector
    abstract RobotSearchFragment setupRobotSearchFragment();

    @ContributesAndroidInjector
    abstract RobotSetupWifiFragment setupRobotSetupWifiFragment();

    @ContributesAndroidInjector
    abstract UserInfoOnboardingFragment setupUserInfoOnboardingFragment();

    /**
     * Method names need not follow the setup prefix. A fragment missing from this list has no
     * factory in the injector map unless another installed module binds it.
     */
    @ContributesAndroidInjector
    abstract ScanFragment scanFragment();

    @ContributesAndroidInjector
    abstract BluetoothConnectFragment connectFragment();

    @ContributesAndroidInjector
    abstract RobotAutoSetupWifiFragment autoSetupWifiFragment();

    @ContributesAndroidInjector
    abstract RobotAutoSetupAPWifiFragment autoSetupApWifiFragment();

    @ContributesAndroidInjector
    abstract ScanQRCodeFragment qrCodeFragment();

    @ContributesAndroidInjector
    abstract IotPairingFragment iotPairingFragment();
}
