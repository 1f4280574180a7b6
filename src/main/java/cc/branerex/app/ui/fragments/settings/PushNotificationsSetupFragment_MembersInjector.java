/*
 * Fills the injectable fields of a PushNotificationsSetupFragment from five providers,
 * implementing Dagger's MembersInjector. The providers are captured once, either by the
 * constructor or by create. injectMembers then asks each one for a value, in a fixed order. The
 * four fields declared by the base fragment come first, written through
 * BaseFragment_MembersInjector: Bluetooth, Wi-Fi, GPS and database manager. The fragment's own
 * account manager is written last through injectAccountManager. Whether a value is fresh or shared
 * is up to each provider.
 */
package cc.branerex.app.ui.fragments.settings;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsSetupFragment_MembersInjector implements MembersInjector<PushNotificationsSetupFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the providers; none is invoked until injectMembers.
   */
  public PushNotificationsSetupFragment_MembersInjector(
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
   * Static factory returning the injector as the general MembersInjector type; equivalent to the
   * constructor.
   */
  public static MembersInjector<PushNotificationsSetupFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PushNotificationsSetupFragment_MembersInjector(
      bluetoothControllerProvider, 
      wifiControllerProvider, 
      gpsControllerProvider, 
      databaseAdapterManagerProvider, 
      accountManagerProvider);
  }

  /**
   * Base-class fields are set before the subclass field, and each provider is queried exactly once
   * per call.
   */
  @Override
  public void injectMembers(PushNotificationsSetupFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Direct field write, which relies on PushNotificationsSetupFragment.accountManager being
   * non-private in the same package.
   */
  public static void injectAccountManager(PushNotificationsSetupFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
