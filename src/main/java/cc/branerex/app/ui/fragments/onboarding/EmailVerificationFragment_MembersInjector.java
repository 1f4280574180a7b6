/*
 * Dagger MembersInjector for EmailVerificationFragment. injectMembers asks each of its five
 * providers for one value. The first four go to the fields inherited from BaseFragment through the
 * static setters of BaseFragment_MembersInjector. The last is written straight into the fragment's
 * own accountManager field.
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

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  /**
   * Supplies the fragment's own protected accountManager field; the other four providers match
   * those of the base injector.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public EmailVerificationFragment_MembersInjector(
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
   * Static factory equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<EmailVerificationFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EmailVerificationFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    // Set last, after all the inherited fields.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Direct field write, allowed because the field is protected and this class shares the
   * fragment's package. It can also be called on its own to replace the AccountManager on an
   * existing fragment.
   */
  public static void injectAccountManager(EmailVerificationFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
