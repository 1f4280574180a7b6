/*
 * Fills the @Inject members of a LoginUserFragment for Dagger. The five providers are stored at
 * construction. injectMembers calls get once on each provider for every fragment it fills. It
 * passes the four base-fragment services to BaseFragment_MembersInjector's static setters and the
 * AccountManager to its own setter. The setters run in a fixed order: Bluetooth, Wi-Fi, GPS,
 * database adapter manager, then account manager.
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

public final class LoginUserFragment_MembersInjector implements
        MembersInjector<LoginUserFragment> {
    /**
     * Providers are stored rather than their values, so each injectMembers call asks them again.
     * Whether that gives a shared or a new object depends on the provider's binding.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public LoginUserFragment_MembersInjector(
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
     * Passes its arguments to the constructor unchanged and in the same order.
     */
    public static MembersInjector<LoginUserFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new LoginUserFragment_MembersInjector(
                bluetoothControllerProvider,
                wifiControllerProvider,
                gpsControllerProvider,
                databaseAdapterManagerProvider,
                accountManagerProvider);
    }

    @Override
    public void injectMembers(LoginUserFragment instance) {
        // Inherited fields are set through the base fragment's injector, so this class needs no
        // access to them.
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
        // The AccountManager is the only member declared on LoginUserFragment itself, so it is set
        // last, after the inherited ones.
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Public and static, so a value can be set on an existing fragment without building an
     * injector. It writes the protected field directly, which works because both classes are in
     * the same package.
     */
    public static void injectAccountManager(
            LoginUserFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
