/*
 * Contract for IoT pairing strategies: Bluetooth and password needs, info text, view model and the
 * pair-now and pair-later actions.
 */
package cc.branerex.app.viewmodel.strategy.iotpairing;

import cc.branerex.app.viewmodel.BaseOnboardingFragmentViewModel;

public interface IotPairingStrategy<T extends BaseOnboardingFragmentViewModel> {
    boolean isBtDeviceNeeded();

    boolean requiresPassword();

    void setViewModel(T viewModel);

    void onPairRobot();

    void onPairRobotLater();

    String getInfoText();
}
