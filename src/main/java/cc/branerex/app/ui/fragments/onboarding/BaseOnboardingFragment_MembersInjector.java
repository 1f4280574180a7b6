/*
 * Dagger MembersInjector for BaseOnboardingFragment of any binding and view model types. It keeps
 * four providers. On injectMembers it asks each provider for a value and hands it to the matching
 * static setter of BaseFragment_MembersInjector, which fills the field declared in BaseFragment.
 * The onboarding base class declares no injected fields of its own, so only these four inherited
 * fields are set.
 */
package cc.branerex.app.ui.fragments.onboarding;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOnboardingFragment_MembersInjector<VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel> implements MembersInjector<BaseOnboardingFragment<VIEW_BINDING, VIEW_MODEL>> {
  /**
   * Each provider is stored unresolved until injectMembers runs, so the value comes from whatever
   * the provider returns at injection time.
   */
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  public BaseOnboardingFragment_MembersInjector(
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
   * Static factory that does the same as the constructor; the binding and view model type
   * parameters are inferred from the call site.
   */
  public static <VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel> MembersInjector<BaseOnboardingFragment<VIEW_BINDING, VIEW_MODEL>> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
    return new BaseOnboardingFragment_MembersInjector<VIEW_BINDING, VIEW_MODEL>(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
  }

  @Override
  public void injectMembers(BaseOnboardingFragment<VIEW_BINDING, VIEW_MODEL> instance) {
    // Order is bluetooth, wifi, gps, then database adapter manager. Each provider's get() is
    // called once for each injected instance.
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
  }
}
