package cc.branerex.robartsdk2.di.scopes;

import dagger.MapKey;

/**
 * Map key for multibound subcomponent builders that are keyed by name.
 */
@MapKey
public @interface StringAppKey {
    String value();
}
