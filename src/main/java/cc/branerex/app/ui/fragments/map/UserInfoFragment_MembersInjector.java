/*
 * Fills every dependency of UserInfoFragment: the four fields inherited from its base fragment,
 * through BaseFragment_MembersInjector, and its own accountManager, through this class's static
 * helper. A component builds the injector with create or the constructor, passing five providers,
 * then calls injectMembers on each fragment instance. Each call fetches fresh values from the
 * providers, so any sharing of instances comes from provider scoping.
 */
package cc.branerex.app.ui.fragments.map;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
    /**
     * Providers are kept instead of values, so nothing is created until injectMembers runs.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    /**
     * The only provider beyond the four base-fragment ones, and the only one for a field declared
     * on UserInfoFragment itself.
     */
    private final Provider<AccountManager> accountManagerProvider;

    public UserInfoFragment_MembersInjector(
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
     * Static factory equal to the constructor; the providers must come in the same order.
     */
    public static MembersInjector<UserInfoFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new UserInfoFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(UserInfoFragment instance) {
        // The base-class fields are written first and accountManager last. Nothing here reads them
        // during injection, so the order only mirrors the class hierarchy.
        BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Public and static so other injectors can set the field without an instance of this class. It
     * assigns the package-private field directly, which works only because both classes are in the
     * same package.
     */
    public static void injectAccountManager(UserInfoFragment instance,
            AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
