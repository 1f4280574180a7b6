/*
 * Declares insertion, update, removal and lookup of User models as reactive Maybe or Completable
 * results, with an optional boolean flag on insert and update.
 */
package cc.branerex.app.db.factory;

import cc.branerex.app.models.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface DatabaseAdapterManager {

    Maybe<Long> insertUser(User user, boolean isMapCreated);

    Maybe<Long> updateUser(User user, boolean isMapCreated);

    Maybe<Long> updateUser(User user);

    Completable removeUser(User user);

    Maybe<User> getLastUser();
}
