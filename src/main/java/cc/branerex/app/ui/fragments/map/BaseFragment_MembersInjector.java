/*
 * Fills the four @Inject fields of a BaseFragment through Dagger's MembersInjector contract. It
 * holds one Provider per dependency, and injectMembers takes a value from each provider and passes
 * it to a static setter that writes the field directly. BaseMainFragment_MembersInjector reuses
 * these static setters for subclass instances.
 */
package cc.branerex.app.ui.fragments.map;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
    implements MembersInjector<BaseFragment<VIEW_BINDING, VIEW_MODEL>> {
  /**
   * Each provider is asked again on every injectMembers call, so whether fragments share one
   * instance depends on how the provider is scoped.
   */
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public BaseFragment_MembersInjector(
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
   * Static factory that only forwards the four providers to the constructor.
   */
  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      MembersInjector<BaseFragment<VIEW_BINDING, VIEW_MODEL>> create(
          Provider<BluetoothController> bluetoothControllerProvider,
          Provider<WifiController> wifiControllerProvider,
          Provider<GpsController> gpsControllerProvider,
          Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new BaseFragment_MembersInjector<VIEW_BINDING, VIEW_MODEL>(
        bluetoothControllerProvider,
        wifiControllerProvider,
        gpsControllerProvider,
        databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VIEW_BINDING, VIEW_MODEL> instance) {
    // Fields are set in the order Bluetooth, Wi-Fi, GPS, database, and each provider's get runs
    // just before its field is written, so a provider that throws leaves the later fields unset.
    injectBluetoothController(instance, bluetoothControllerProvider.get());
    injectWifiController(instance, wifiControllerProvider.get());
    injectGpsController(instance, gpsControllerProvider.get());
    injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }

  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      void injectBluetoothController(
          BaseFragment<VIEW_BINDING, VIEW_MODEL> instance,
          BluetoothController bluetoothController) {
    // This direct write compiles only because this class shares BaseFragment's package and the
    // field has package access.
    instance.bluetoothController = bluetoothController;
  }

  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      void injectWifiController(
          BaseFragment<VIEW_BINDING, VIEW_MODEL> instance, WifiController wifiController) {
    instance.wifiController = wifiController;
  }

  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      void injectGpsController(
          BaseFragment<VIEW_BINDING, VIEW_MODEL> instance, GpsController gpsController) {
    instance.gpsController = gpsController;
  }

  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      void injectDatabaseAdapterManager(
          BaseFragment<VIEW_BINDING, VIEW_MODEL> instance,
          DatabaseAdapterManager databaseAdapterManager) {
    instance.databaseAdapterManager = databaseAdapterManager;
  }
}
