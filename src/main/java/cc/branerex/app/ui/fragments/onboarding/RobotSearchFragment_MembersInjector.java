/*
 * Injects dependencies into a RobotSearchFragment for Dagger. It holds one provider per
 * dependency, and injectMembers pulls a value from each provider and hands it on. The four
 * base-fragment dependencies go through BaseFragment_MembersInjector, while the IoT manager is
 * written straight into the fragment's own field by injectIotManager.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "JavaDoc"
})
public final class RobotSearchFragment_MembersInjector implements MembersInjector<RobotSearchFragment> {
    // Providers are stored unchanged; no value is fetched until injectMembers runs.
    private final Provider<BluetoothController> bluetoothControllerProvider;
  private final Provider<WifiController> wifiControllerProvider;
  private final Provider<GpsController> gpsControllerProvider;
  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;
  private final Provider<AppIotManager> iotManagerProvider;

  public RobotSearchFragment_MembersInjector(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AppIotManager> iotManagerProvider) {
      this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
    this.iotManagerProvider = iotManagerProvider;
  }

  // Static factory equal to calling the constructor with the same five providers in the same
  // order.
  public static MembersInjector<RobotSearchFragment> create(
          Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AppIotManager> iotManagerProvider) {
    return new RobotSearchFragment_MembersInjector(bluetoothControllerProvider,wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, iotManagerProvider);
  }

  @Override
  public void injectMembers(RobotSearchFragment instance) {
      // get() is called on each provider per injection, so whether the fragment receives a shared
      // or a new instance depends on the provider's binding.
      BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
      BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
      BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    // The fragment's own field is set last, after the ones declared in the base fragment.
    injectIotManager(instance, iotManagerProvider.get());
  }

  // Works only because both classes share a package and the field has no access modifier.
  public static void injectIotManager(RobotSearchFragment instance, AppIotManager iotManager) {
    instance.iotManager = iotManager;
  }
}
