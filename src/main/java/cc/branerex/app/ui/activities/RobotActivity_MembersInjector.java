/*
 * Fills the injectable fields of a RobotActivity from five Dagger providers. The create method and
 * the constructor only store the providers. injectMembers then reads each provider once, except
 * the DatabaseAdapterManager provider, which it reads twice. It writes the inherited database
 * adapter first, through BaseActivity_MembersInjector, and then the activity's own fields. Each
 * static inject method sets one field and can be called alone.
 */
package cc.branerex.app.ui.activities;

import androidx.fragment.app.Fragment;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RobotActivity_MembersInjector implements MembersInjector<RobotActivity> {
  /**
   * This one provider serves two fields: the base class database adapter and this activity's
   * dataStorage.
   */
  private final Provider<DatabaseAdapterManager> dataStorageAndDatabaseAdapterProvider;

  private final Provider<AppIotManager> iotManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<WifiController> wifiControllerProvider;

  /**
   * The parameter order here and in create fixes which provider fills which field; the wifi
   * controller provider comes last, after the fragment injector.
   */
  public RobotActivity_MembersInjector(
      Provider<DatabaseAdapterManager> dataStorageAndDatabaseAdapterProvider,
      Provider<AppIotManager> iotManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<WifiController> wifiControllerProvider) {
    this.dataStorageAndDatabaseAdapterProvider = dataStorageAndDatabaseAdapterProvider;
    this.iotManagerProvider = iotManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.wifiControllerProvider = wifiControllerProvider;
  }

  public static MembersInjector<RobotActivity> create(
      Provider<DatabaseAdapterManager> dataStorageAndDatabaseAdapterProvider,
      Provider<AppIotManager> iotManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<WifiController> wifiControllerProvider) {
    return new RobotActivity_MembersInjector(
        dataStorageAndDatabaseAdapterProvider,
        iotManagerProvider,
        accountManagerProvider,
        dispatchingAndroidInjectorProvider,
        wifiControllerProvider);
  }

  @Override
  public void injectMembers(RobotActivity instance) {
    BaseActivity_MembersInjector.injectDatabaseAdapter(instance, dataStorageAndDatabaseAdapterProvider.get());
    injectIotManager(instance, iotManagerProvider.get());
    // get is called a second time here. dataStorage and the inherited database adapter are
    // therefore the same object only if this provider returns the same instance on each call.
    injectDataStorage(instance, dataStorageAndDatabaseAdapterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectWifiController(instance, wifiControllerProvider.get());
  }

  public static void injectIotManager(RobotActivity instance, AppIotManager iotManager) {
    // Direct assignment means iotManager and the other target fields must be reachable from this
    // package rather than private.
    instance.iotManager = iotManager;
  }

  public static void injectDataStorage(RobotActivity instance, DatabaseAdapterManager dataStorage) {
    instance.dataStorage = dataStorage;
  }

  public static void injectAccountManager(RobotActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDispatchingAndroidInjector(RobotActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectWifiController(RobotActivity instance, WifiController wifiController) {
    instance.wifiController = wifiController;
  }
}
