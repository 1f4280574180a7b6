/*
 * Runtime-retained Dagger qualifier that keeps bindings marked with it apart from unqualified
 * bindings of the same type.
 */
package cc.branerex.app.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {
}
