/*
 * Builder contract that takes a database module M, then builds component C.
 */
package cc.branerex.app.di.builders;

import cc.branerex.app.di.components.BaseDbComponent;

public interface BaseComponentBuilder<M, C extends BaseDbComponent> {
    BaseComponentBuilder<M, C> databaseModule(M m);
    C build();
}
