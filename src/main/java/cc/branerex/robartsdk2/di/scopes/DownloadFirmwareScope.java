/*
 * Scope annotation: a binding marked with it yields one instance per component that carries this
 * scope.
 */
package cc.branerex.robartsdk2.di.scopes;

import javax.inject.Scope;

@Scope
public @interface DownloadFirmwareScope {

}
