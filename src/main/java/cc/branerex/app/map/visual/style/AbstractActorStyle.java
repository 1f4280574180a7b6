/*
 * Defines the root style type and a self-typed generic builder whose constructor creates the style
 * object once; build returns that same object every time.
 */
package cc.branerex.app.map.visual.style;

/**
 * Base class for all actor styles.
 */
public abstract class AbstractActorStyle {

    AbstractActorStyle() {

    }

    protected abstract static class Builder<T extends AbstractActorStyle, B extends Builder<T, B>> {
        protected T object;
        protected B thisObject;

        public Builder() {
            // Both abstract calls run before subclass field initializers.
            object = createObject();
            thisObject = thisObject();
        }

        public T build() {
            return object;
        }

        protected abstract B thisObject();

        protected abstract T createObject();
    }
}
