/*
 * Dagger member injector for RobotAutoSetupWifiFragment. This fragment declares no injected field
 * of its own, so only the four base-fragment services are held as providers. injectMembers takes
 * one value from each provider per fragment and assigns it through BaseFragment_MembersInjector's
 * static setters in a fixed order: Bluetooth, Wi-Fi, GPS, then the database adapter manager.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobotAutoSetupWifiFragment_MembersInjector
        implements MembersInjector<RobotAutoSetupWifiFragment> {
    /**
     * Each provider is stored rather than its value, so every injectMembers call fetches again.
     * Whether it gets the same object depends on how that provider is bound.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    public RobotAutoSetupWifiFragment_MembersInjector(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.wifiControllerProvider = wifiControllerProvider;
        this.gpsControllerProvider = gpsControllerProvider;
        this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
    }

    /**
     * Passes the four providers to the constructor unchanged and in the same order.
     */
    public static MembersInjector<RobotAutoSetupWifiFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
        return new RobotAutoSetupWifiFragment_MembersInjector(
                bluetoothControllerProvider,
                wifiControllerProvider,
                gpsControllerProvider,
                databaseAdapterManagerProvider);
    }

    @Override
    public void injectMembers(RobotAutoSetupWifiFragment instance) {
        // Every member being filled is declared on the base fragment, so each assignment goes
        // through its injector.
        BaseFragment_MembersInjector.injectBluetoothController(
                instance,
                bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
                instance,
                databaseAdapterManagerProvider.get());
    }
}
