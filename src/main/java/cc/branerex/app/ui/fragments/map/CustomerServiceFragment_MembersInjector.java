/*
 * Dagger MembersInjector that fills the injected fields of a CustomerServiceFragment from five
 * providers. Four of them feed fields declared by the base fragment, through the static helpers of
 * BaseFragment_MembersInjector. The fifth sets the fragment's own accountManager. Every provider
 * is queried on each call to injectMembers, so whether values are shared or fresh is decided by
 * how each provider is bound, not here.
 */
package cc.branerex.app.ui.fragments.map;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceFragment_MembersInjector
    implements MembersInjector<CustomerServiceFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Providers are only stored; no value is fetched until injectMembers runs.
   */
  public CustomerServiceFragment_MembersInjector(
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
   * Static factory, equivalent to calling the constructor with the same providers in the same
   * order.
   */
  public static MembersInjector<CustomerServiceFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CustomerServiceFragment_MembersInjector(
        bluetoothControllerProvider,
        wifiControllerProvider,
        gpsControllerProvider,
        databaseAdapterManagerProvider,
        accountManagerProvider);
  }

  /**
   * Base-class fields are set first, then accountManager; each provider's get() runs once per
   * injected instance.
   */
  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Direct assignment works only because accountManager is package-private and this class shares
   * its package.
   */
  public static void injectAccountManager(CustomerServiceFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
