/*
 * Dagger scope annotation; a component carrying it shares one instance per scoped binding.
 */
package cc.branerex.app.di.scopes;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {

}
