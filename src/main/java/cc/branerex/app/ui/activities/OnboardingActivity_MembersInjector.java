/*
 * Fills the injectable fields of an OnboardingActivity from six Dagger providers. The create
 * method and the constructor only store the providers. A caller then invokes injectMembers once
 * per activity instance, which pulls one value from each provider and writes it into the activity.
 * The database adapter goes into the inherited field through BaseActivity_MembersInjector before
 * the activity's own fields are set. Each static inject method assigns a single field, so it can
 * also be used on its own.
 */
package cc.branerex.app.ui.activities;

import androidx.fragment.app.Fragment;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them again.
   * Whether that yields new or shared objects depends on each provider's binding.
   */
  private final Provider<DatabaseAdapterManager> databaseAdapterProvider;

  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DatabaseAdapterManager> databaseAdapterProvider,
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<DatabaseAdapterManager> databaseAdapterProvider,
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new OnboardingActivity_MembersInjector(
        databaseAdapterProvider,
        bluetoothControllerProvider,
        wifiControllerProvider,
        gpsControllerProvider,
        accountManagerProvider,
        dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The inherited database adapter is injected first, through the base class injector, and then
    // the subclass fields follow in declaration order.
    BaseActivity_MembersInjector.injectDatabaseAdapter(instance, databaseAdapterProvider.get());
    injectBluetoothController(instance, bluetoothControllerProvider.get());
    injectWifiController(instance, wifiControllerProvider.get());
    injectGpsController(instance, gpsControllerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    // No null check is made on any provided value, so a null from a provider is written into its
    // field as is.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectBluetoothController(OnboardingActivity instance,
      BluetoothController bluetoothController) {
    // These methods assign fields directly, so bluetoothController and the other target fields
    // cannot be private in OnboardingActivity and must be visible from this package.
    instance.bluetoothController = bluetoothController;
  }

  public static void injectWifiController(OnboardingActivity instance,
      WifiController wifiController) {
    instance.wifiController = wifiController;
  }

  public static void injectGpsController(OnboardingActivity instance,
      GpsController gpsController) {
    instance.gpsController = gpsController;
  }

  public static void injectAccountManager(OnboardingActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDispatchingAndroidInjector(OnboardingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
