/*
 * Dagger MembersInjector for FirmwareAvailableFragment. The fragment declares no injected fields
 * of its own. So injectMembers only fills the four base fragment fields, delegating each
 * assignment to the static helpers of BaseFragment_MembersInjector. Providers are held as given
 * and queried on every injection, so whether a value is shared or fresh depends on how each
 * provider is bound.
 */
package cc.branerex.app.ui.fragments.map;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareAvailableFragment_MembersInjector
    implements MembersInjector<FirmwareAvailableFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public FirmwareAvailableFragment_MembersInjector(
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
   * Static factory, equivalent to calling the constructor with the providers in the same order.
   */
  public static MembersInjector<FirmwareAvailableFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new FirmwareAvailableFragment_MembersInjector(
        bluetoothControllerProvider,
        wifiControllerProvider,
        gpsControllerProvider,
        databaseAdapterManagerProvider);
  }

  /**
   * Sets Bluetooth, Wi-Fi, GPS and database adapter manager in that order; injecting two fragments
   * asks each provider twice.
   */
  @Override
  public void injectMembers(FirmwareAvailableFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
