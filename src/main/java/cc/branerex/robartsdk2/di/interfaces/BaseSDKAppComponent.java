package cc.branerex.robartsdk2.di.interfaces;

import dagger.MembersInjector;

/**
 * The interface that each SDK subcomponent must implement.
 */
public interface BaseSDKAppComponent<A> extends MembersInjector<A> {
}
