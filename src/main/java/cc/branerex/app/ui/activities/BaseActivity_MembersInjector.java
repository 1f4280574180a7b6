/*
 * Dagger members injector for BaseActivity. create wraps a Provider of DatabaseAdapterManager, and
 * each injectMembers call takes one value from that provider and stores it in the activity's
 * databaseAdapter field.
 */
package cc.branerex.app.ui.activities;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.viewmodel.BaseActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VIEW_MODEL extends BaseActivityViewModel> implements MembersInjector<BaseActivity<VIEW_MODEL>> {
  private final Provider<DatabaseAdapterManager> databaseAdapterProvider;

  public BaseActivity_MembersInjector(Provider<DatabaseAdapterManager> databaseAdapterProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  public static <VIEW_MODEL extends BaseActivityViewModel> MembersInjector<BaseActivity<VIEW_MODEL>> create(
      Provider<DatabaseAdapterManager> databaseAdapterProvider) {
    return new BaseActivity_MembersInjector<VIEW_MODEL>(databaseAdapterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VIEW_MODEL> instance) {
    injectDatabaseAdapter(instance, databaseAdapterProvider.get());
  }

  /**
   * Static so that a single field can be injected on its own; it writes the field directly, so
   * databaseAdapter must be visible from this package.
   */
  public static <VIEW_MODEL extends BaseActivityViewModel> void injectDatabaseAdapter(
      BaseActivity<VIEW_MODEL> instance, DatabaseAdapterManager databaseAdapter) {
    instance.databaseAdapter = databaseAdapter;
  }
}
