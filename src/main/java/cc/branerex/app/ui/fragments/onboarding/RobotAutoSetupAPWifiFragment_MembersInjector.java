/*
 * Dagger member injector for RobotAutoSetupAPWifiFragment. It holds providers only for the four
 * services the base fragment declares, because this fragment adds no @Inject field of its own.
 * injectMembers takes one value from each provider and passes it to the matching static setter of
 * BaseFragment_MembersInjector, starting with Bluetooth and ending with the database adapter
 * manager.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobotAutoSetupAPWifiFragment_MembersInjector
        implements MembersInjector<RobotAutoSetupAPWifiFragment> {
    /**
     * Each provider is asked once per injectMembers call, and the object it returns depends on its
     * own binding.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    public RobotAutoSetupAPWifiFragment_MembersInjector(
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
     * Factory that passes the four providers straight to the constructor in the same order.
     */
    public static MembersInjector<RobotAutoSetupAPWifiFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
        return new RobotAutoSetupAPWifiFragment_MembersInjector(
                bluetoothControllerProvider,
                wifiControllerProvider,
                gpsControllerProvider,
                databaseAdapterManagerProvider);
    }

    @Override
    public void injectMembers(RobotAutoSetupAPWifiFragment instance) {
        // All four members belong to the base fragment, so every assignment goes through its
        // injector.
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
