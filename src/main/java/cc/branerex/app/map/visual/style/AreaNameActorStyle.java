/*
 * Adds no values of its own to the font style it extends. Its Builder supplies a fresh instance
 * and returns itself, so the inherited font setters chain with this concrete type.
 */
package cc.branerex.app.map.visual.style;

/**
 * Style for an area name actor.
 */
public class AreaNameActorStyle extends AbstractFontActorStyle {
    public static final class Builder extends AbstractFontActorStyle.Builder<AreaNameActorStyle,
            AreaNameActorStyle.Builder> {

        @Override protected AreaNameActorStyle createObject() {
            return new AreaNameActorStyle();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
