/*
 * Subcomponent scoped to DatabaseScope that installs DatabaseModule; it is built through
 * BaseComponentBuilder and injects members as a BaseDbComponent given no type argument.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.di.builders.BaseComponentBuilder;
import cc.branerex.app.di.modules.DatabaseModule;
import cc.branerex.app.di.scopes.DatabaseScope;

import dagger.Subcomponent;

@DatabaseScope
@Subcomponent(modules = DatabaseModule.class)
public interface DatabaseComponent extends BaseDbComponent {

    @Subcomponent.Builder
    interface Builder extends BaseComponentBuilder<DatabaseModule, DatabaseComponent> {
    }
}
