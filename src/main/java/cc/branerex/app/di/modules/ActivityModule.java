/*
 * Abstract Dagger module that exposes the object passed to its constructor as an activity-scoped
 * T; subclasses fix T.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.di.scopes.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ActivityModule<T> {

	protected final T uiProvide;

	public ActivityModule(T view) {
		this.uiProvide = view;
	}

	@Provides
	@ActivityScope
	public T provideUi() {
		return uiProvide;
	}
}
