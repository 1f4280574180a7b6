/*
 * Injects the four dependencies declared in BaseFragment into a BaseMainFragment. BaseMainFragment
 * declares no @Inject fields of its own, so injectMembers reuses BaseFragment_MembersInjector's
 * static setters, one per provider, in the same order.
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

public final class BaseMainFragment_MembersInjector<VIEW_BINDING extends ViewDataBinding,
    VIEW_MODEL extends BaseCommonViewModel>
    implements MembersInjector<BaseMainFragment<VIEW_BINDING, VIEW_MODEL>> {
  /**
   * These provider fields match those of BaseFragment_MembersInjector one for one.
   */
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public BaseMainFragment_MembersInjector(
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
   * Forwards the same four providers to the constructor.
   */
  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
      MembersInjector<BaseMainFragment<VIEW_BINDING, VIEW_MODEL>> create(
          Provider<BluetoothController> bluetoothControllerProvider,
          Provider<WifiController> wifiControllerProvider,
          Provider<GpsController> gpsControllerProvider,
          Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new BaseMainFragment_MembersInjector<VIEW_BINDING, VIEW_MODEL>(
        bluetoothControllerProvider,
        wifiControllerProvider,
        gpsControllerProvider,
        databaseAdapterManagerProvider);
  }


  @Override
  public void injectMembers(BaseMainFragment<VIEW_BINDING, VIEW_MODEL> instance) {
    // A BaseMainFragment is a BaseFragment, so the shared setters accept it and write the
    // package-access fields directly.
    BaseFragment_MembersInjector.injectBluetoothController(instance,
        bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance,
        databaseAdapterManagerProvider.get());
  }
}
