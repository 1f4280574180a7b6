/*
 * Fills the dependency fields of an IotPairingFragment from six providers. The first four values
 * go into fields the fragment inherits, through the static helpers of
 * BaseFragment_MembersInjector. The last two go into the fragment's own iotManager and
 * accountManager. Each injectMembers call asks every provider for a value at that moment, so the
 * fragment receives whatever the providers yield then.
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

public final class IotPairingFragment_MembersInjector implements MembersInjector<IotPairingFragment> {
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    private final Provider<AppIotManager> iotManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public IotPairingFragment_MembersInjector(Provider<BluetoothController> bluetoothControllerProvider, Provider<WifiController> wifiControllerProvider, Provider<GpsController> gpsControllerProvider, Provider<DatabaseAdapterManager> databaseAdapterManagerProvider, Provider<AppIotManager> iotManagerProvider, Provider<AccountManager> accountManagerProvider) {
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.wifiControllerProvider = wifiControllerProvider;
        this.gpsControllerProvider = gpsControllerProvider;
        this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
        this.iotManagerProvider = iotManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Static factory that calls the constructor with the same six providers in the same order.
     */
    public static MembersInjector<IotPairingFragment> create(Provider<BluetoothController> bluetoothControllerProvider, Provider<WifiController> wifiControllerProvider, Provider<GpsController> gpsControllerProvider, Provider<DatabaseAdapterManager> databaseAdapterManagerProvider, Provider<AppIotManager> iotManagerProvider, Provider<AccountManager> accountManagerProvider) {
        return new IotPairingFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, iotManagerProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(IotPairingFragment instance) {
        // Inherited fields are set before the fragment's own, in the order the providers are
        // declared.
        BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
        injectIotManager(instance, iotManagerProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Public and static, so code that already holds an AppIotManager can set the field without
     * providers. It writes the package-private field, which is why the fragment and this class
     * share a package.
     */
    public static void injectIotManager(IotPairingFragment instance, AppIotManager iotManager) {
        instance.iotManager = iotManager;
    }

    public static void injectAccountManager(IotPairingFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
