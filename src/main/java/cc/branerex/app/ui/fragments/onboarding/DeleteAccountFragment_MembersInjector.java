/*
 * Dagger MembersInjector for DeleteAccountFragment. It fills the four fields inherited from
 * BaseFragment through the static setters of BaseFragment_MembersInjector, then sets the
 * fragment's own accountManager field. Each provider is asked for one value per injected fragment,
 * in the order the fields are listed.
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

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<BluetoothController> bluetoothControllerProvider;

  private final Provider<WifiController> wifiControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

  /**
   * The only provider beyond those shared with the base injector; it supplies the fragment's own
   * accountManager.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public DeleteAccountFragment_MembersInjector(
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
  public static MembersInjector<DeleteAccountFragment> create(
      Provider<BluetoothController> bluetoothControllerProvider,
      Provider<WifiController> wifiControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<DatabaseAdapterManager> databaseAdapterManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new DeleteAccountFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
    BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
    BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
    BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    // The fragment's own field is set after all inherited ones.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the fragment's
   * package. It can be called on its own to set or replace the AccountManager on an existing
   * fragment.
   */
  public static void injectAccountManager(DeleteAccountFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
