/*
 * Dagger scope annotation; bindings marked with it exist once per owning component.
 */
package cc.branerex.app.di.scopes;

import javax.inject.Scope;

@Scope
public @interface IotAppScope {

}
