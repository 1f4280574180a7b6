/*
 * Fills the injectable fields of a UserInfoOnboardingFragment from five providers, following
 * Dagger's MembersInjector contract. Construction and create only store the providers.
 * injectMembers then pulls one value from each provider and writes the four fields inherited from
 * the base class through BaseFragment_MembersInjector, in the order Bluetooth, Wi-Fi, GPS,
 * database manager. The fragment's own account manager is written last. The shape matches the
 * other fragment injectors; only the target type and the field setter differ.
 */
package cc.branerex.app.ui.fragments.onboarding;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoOnboardingFragment_MembersInjector implements MembersInjector<UserInfoOnboardingFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Keeps all five providers and does nothing else.
   */
  public UserInfoOnboardingFragment_MembersInjector(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.bluetoothControllerProvider = bluetoothControllerProvider;
    this.wifiControllerProvider = wifiControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<UserInfoOnboardingFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new UserInfoOnboardingFragment_MembersInjector(
      bluetoothControllerProvider, 
      wifiControllerProvider, 
      gpsControllerProvider, 
      databaseAdapterManagerProvider, 
      accountManagerProvider);
  }

  /**
   * Every call fetches new values through Provider.get(), so re-injecting the same fragment
   * replaces all five fields.
   */
  @Override
  public void injectMembers(UserInfoOnboardingFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must keep package or wider visibility
   * and the class must stay in this package.
   */
  public static void injectAccountManager(UserInfoOnboardingFragment instance,
      AccountManager accountManager) {
    // No null check: a null from the provider is stored as is.
    instance.accountManager = accountManager;
  }
}
