/*
 * Declares reactive user-record operations over a record type bound to BaseUserData. Lookups,
 * inserts, updates and bulk deletion return Maybe, and deleting one record returns Completable.
 */
package cc.branerex.app.db.adapter;

import cc.branerex.app.db.room.tables.BaseUserData;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface DatabaseAdapter<T extends BaseUserData> {
    Maybe<Long> update(T userData);

    Maybe<T> getUserById(long id);

    Maybe<T> getUserByName(String username);

    Maybe<Long> insertUser(T userData);

    Maybe<Boolean> isUserActive(T userData);

    Maybe<T> getLastUserActive();

    Maybe<T> getLastUser();

    Maybe<Boolean> deleteAll();

    Completable deleteUser(T userData);
}
