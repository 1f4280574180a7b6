/*
 * Supplies a database adapter of a chosen type on request.
 */
package cc.branerex.app.db.factory;

import cc.branerex.app.db.adapter.DatabaseAdapter;

public interface DatabaseRetriever<T extends DatabaseAdapter> {
    T getDbAdapter();
}
