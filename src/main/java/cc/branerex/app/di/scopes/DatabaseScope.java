/*
 * Runtime-retained Dagger scope; its component holds one instance per scoped binding.
 */
package cc.branerex.app.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseScope {
}
