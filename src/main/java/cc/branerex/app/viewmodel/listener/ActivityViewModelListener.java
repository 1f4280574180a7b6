/*
 * Supplies the DatabaseAdapterManager to view models that use the database.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.db.factory.DatabaseAdapterManager;

public interface ActivityViewModelListener {
    DatabaseAdapterManager getDatabaseAdapter();
}
