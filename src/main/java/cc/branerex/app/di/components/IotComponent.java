package cc.branerex.app.di.components;

import dagger.MembersInjector;

/**
 * The interface that each IOT specific component must implement.
 */
public interface IotComponent<A> extends MembersInjector<A> {
}
