/*
 * Fills the dependency fields of an IotRegionSelectionFragment from six providers given at
 * construction. injectMembers passes the Bluetooth, Wi-Fi, GPS and database adapter values to
 * BaseFragment_MembersInjector for the inherited fields, then assigns iotManager and
 * accountManager itself. Nothing is cached here: every injectMembers call reads each provider
 * again.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IotRegionSelectionFragment_MembersInjector implements MembersInjector<IotRegionSelectionFragment> {
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    private final Provider<AppIotManager> iotManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public IotRegionSelectionFragment_MembersInjector(Provider<BluetoothController> bluetoothControllerProvider, Provider<WifiController> wifiControllerProvider, Provider<GpsController> gpsControllerProvider, Provider<DatabaseAdapterManager> databaseAdapterManagerProvider, Provider<AppIotManager> iotManagerProvider, Provider<AccountManager> accountManagerProvider) {
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.wifiControllerProvider = wifiControllerProvider;
        this.gpsControllerProvider = gpsControllerProvider;
        this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
        this.iotManagerProvider = iotManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Same as calling the constructor; the arguments keep their order.
     */
    public static MembersInjector<IotRegionSelectionFragment> create(Provider<BluetoothController> bluetoothControllerProvider, Provider<WifiController> wifiControllerProvider, Provider<GpsController> gpsControllerProvider, Provider<DatabaseAdapterManager> databaseAdapterManagerProvider, Provider<AppIotManager> iotManagerProvider, Provider<AccountManager> accountManagerProvider) {
        return new IotRegionSelectionFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, iotManagerProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(IotRegionSelectionFragment instance) {
        // Each provider's get() is called exactly once per injection, base-class values first.
        BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
        injectIotManager(instance, iotManagerProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * The direct field write relies on the target field being package-private and this class being
     * in the same package.
     */
    public static void injectIotManager(IotRegionSelectionFragment instance, AppIotManager iotManager) {
        instance.iotManager = iotManager;
    }

    /**
     * Can also be called on its own to replace only the account manager on an existing fragment.
     */
    public static void injectAccountManager(IotRegionSelectionFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
