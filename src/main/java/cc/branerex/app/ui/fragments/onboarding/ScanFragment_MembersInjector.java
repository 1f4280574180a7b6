/*
 * Supplies a ScanFragment with the Bluetooth, Wi-Fi, GPS and database dependencies declared on the
 * base fragment, implementing Dagger's MembersInjector interface. Providers are held from
 * construction or from the static create factory. injectMembers fetches one value from each and
 * writes it through BaseFragment_MembersInjector. No field of ScanFragment itself is injected
 * here.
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
public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
    // Held unchanged; nothing is resolved before injectMembers.
    private final Provider<BluetoothController> bluetoothControllerProvider;
  private final Provider<WifiController> wifiControllerProvider;
  private final Provider<GpsController> gpsControllerProvider;
  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public ScanFragment_MembersInjector(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
      this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
  }

  // Equivalent to the constructor; the argument order matches it.
  public static MembersInjector<ScanFragment> create(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new ScanFragment_MembersInjector(bluetoothControllerProvider,wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
      // The four assignments run in declaration order and each calls get() anew, so a provider's
      // scope decides whether instances are shared across injections.
      BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
      BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
      BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
