/*
 * Fills a ScanQRCodeFragment with the four dependencies inherited from the base fragment, through
 * Dagger's MembersInjector interface. Construction, directly or via create, captures one provider
 * per dependency. injectMembers asks each provider for a value and forwards it to
 * BaseFragment_MembersInjector. The fragment adds no injected fields, so the base-fragment ones
 * are the only values set.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "JavaDoc"
})
public final class ScanQRCodeFragment_MembersInjector implements MembersInjector<ScanQRCodeFragment> {
    // Kept as passed in; resolving waits until injectMembers runs.
    private final Provider<BluetoothController> bluetoothControllerProvider;
  private final Provider<WifiController> wifiControllerProvider;
  private final Provider<GpsController> gpsControllerProvider;
  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public ScanQRCodeFragment_MembersInjector(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
      this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
  }

  // Shorthand for the constructor, with identical argument order.
  public static MembersInjector<ScanQRCodeFragment> create(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new ScanQRCodeFragment_MembersInjector(bluetoothControllerProvider,wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(ScanQRCodeFragment instance) {
      // Every call to injectMembers calls get() on all four providers, so instance reuse depends
      // on each provider's scope.
      BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
      BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
      BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
