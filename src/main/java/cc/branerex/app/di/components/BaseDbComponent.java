package cc.branerex.app.di.components;

import dagger.MembersInjector;

/**
 * The interface that each DB specific component must implement.
 */
public interface BaseDbComponent<A> extends MembersInjector<A> {
}
