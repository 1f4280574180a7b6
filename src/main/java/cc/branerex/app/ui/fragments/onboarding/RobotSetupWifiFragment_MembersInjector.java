/*
 * Injects the four dependencies a RobotSetupWifiFragment inherits from the base fragment, through
 * Dagger's MembersInjector interface. The constructor, or the equivalent create factory, stores
 * one provider per dependency. injectMembers then fetches a value from each provider and passes it
 * to the matching BaseFragment_MembersInjector method. The fragment declares no injected fields of
 * its own, so nothing else is set.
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
public final class RobotSetupWifiFragment_MembersInjector implements MembersInjector<RobotSetupWifiFragment> {
    // Stored as given; values are fetched only when injectMembers runs.
    private final Provider<BluetoothController> bluetoothControllerProvider;
  private final Provider<WifiController> wifiControllerProvider;
  private final Provider<GpsController> gpsControllerProvider;
  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public RobotSetupWifiFragment_MembersInjector(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
      this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
  }

  // Same as the constructor, with the providers in the same order.
  public static MembersInjector<RobotSetupWifiFragment> create(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new RobotSetupWifiFragment_MembersInjector(bluetoothControllerProvider,wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(RobotSetupWifiFragment instance) {
      // Each injection calls get() on every provider, so repeated injections may receive fresh
      // instances depending on the binding.
      BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
      BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
      BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
