/*
 * Adds no fields to the base style. Its Builder supplies a fresh instance and returns itself, so
 * the inherited setters chain with this type.
 */
package cc.branerex.app.map.visual.style;

/**
 * Style for a group actor.
 */
public class GroupActorStyle extends AbstractActorStyle {

    public static class Builder extends AbstractActorStyle.Builder<GroupActorStyle,
            GroupActorStyle.Builder> {

        @Override protected GroupActorStyle createObject() {
            return new GroupActorStyle();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
