/*
 * Fills the injectable fields of a SignUpFragment from five providers, using Dagger's
 * MembersInjector contract. The providers are stored at construction, directly or through create,
 * and nothing is fetched from them until injectMembers runs. On each injection the four base-class
 * fields are set through BaseFragment_MembersInjector first: Bluetooth, Wi-Fi, GPS and database
 * manager. The fragment's own account manager is set last. Because each value comes from
 * Provider.get() at injection time, the provider, not this class, decides whether a fragment gets
 * a fresh or a shared instance.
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

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Stores the providers only; it calls none of them, so building the injector has no side
   * effects.
   */
  public SignUpFragment_MembersInjector(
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
   * Static factory that is equivalent to the constructor and returns the general MembersInjector
   * type.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SignUpFragment_MembersInjector(
      bluetoothControllerProvider, 
      wifiControllerProvider, 
      gpsControllerProvider, 
      databaseAdapterManagerProvider, 
      accountManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, so injecting two fragments asks each provider
   * twice.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because SignUpFragment.accountManager is not
   * private and both classes share a package.
   */
  public static void injectAccountManager(SignUpFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
