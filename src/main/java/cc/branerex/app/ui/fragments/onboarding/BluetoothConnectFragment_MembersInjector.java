/*
 * Dagger MembersInjector for BluetoothConnectFragment. The fragment declares no injected fields of
 * its own. injectMembers therefore only fills the four fields inherited from BaseFragment, calling
 * the static setters of BaseFragment_MembersInjector with one value from each provider.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectFragment_MembersInjector implements MembersInjector<BluetoothConnectFragment> {
  /**
   * Providers are stored unresolved; their values are fetched only when injectMembers runs.
   */
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public BluetoothConnectFragment_MembersInjector(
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
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<BluetoothConnectFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new BluetoothConnectFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectFragment instance) {
    // Values are fetched and set in the order bluetooth, wifi, gps, database adapter manager, with
    // one get() per provider for each injected fragment.
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
