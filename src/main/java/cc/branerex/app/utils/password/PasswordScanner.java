/*
 * A source of scanned passwords, exposed as a reactive stream of strings.
 */
package cc.branerex.app.utils.password;

import io.reactivex.Flowable;

public interface PasswordScanner {

    Flowable<String> getPassword();
}
