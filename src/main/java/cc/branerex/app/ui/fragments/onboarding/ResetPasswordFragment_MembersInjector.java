/*
 * Performs Dagger member injection for ResetPasswordFragment. The constructor or the create
 * factory stores five providers. injectMembers then takes one value from each and assigns them in
 * a fixed order. The Bluetooth, Wi-Fi, GPS and database adapter manager services go through
 * BaseFragment_MembersInjector, and the AccountManager goes through the local static setter. The
 * structure matches the login fragment's injector, because both fragments declare the same single
 * extra injected field on top of the base fragment's.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements
        MembersInjector<ResetPasswordFragment> {
    /**
     * Providers are stored so that get runs once for each fragment being injected. Whether this
     * returns one shared object or a new one depends on the provider's binding.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public ResetPasswordFragment_MembersInjector(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.wifiControllerProvider = wifiControllerProvider;
        this.gpsControllerProvider = gpsControllerProvider;
        this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Passes the five providers to the constructor unchanged.
     */
    public static MembersInjector<ResetPasswordFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new ResetPasswordFragment_MembersInjector(
                bluetoothControllerProvider,
                wifiControllerProvider,
                gpsControllerProvider,
                databaseAdapterManagerProvider,
                accountManagerProvider);
    }

    @Override
    public void injectMembers(ResetPasswordFragment instance) {
        // Members of the base class are filled first, then the fragment's own field.
        BaseFragment_MembersInjector.injectBluetoothController(
                instance,
                bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
                instance,
                wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
                instance,
                gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
                instance,
                databaseAdapterManagerProvider.get());
        // The fragment's own @Inject field is assigned last.
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Writes the package-private field directly, and can also be called on its own when a caller
     * already holds an AccountManager.
     */
    public static void injectAccountManager(
            ResetPasswordFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
