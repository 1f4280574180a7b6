/*
 * Loads the user as a Maybe, which may complete empty, and saves one, reporting the outcome as a
 * Single of Boolean.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.viewmodel.UserViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface UserListener {
    Maybe<UserViewModel> getUser_2();

    Single<Boolean> saveUser(UserViewModel user);
}
