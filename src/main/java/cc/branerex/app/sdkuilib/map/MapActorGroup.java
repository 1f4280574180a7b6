/*
 * A MapActor backed by a scene2d Group that draws nothing itself and serves as the parent of child
 * MapActors. It hands each child its own shape renderer and attaches the child's actor to the
 * Group on the render thread.
 */
package cc.branerex.app.sdkuilib.map;

import cc.branerex.app.map.visual.style.GroupActorStyle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * default implementation for handling adding of children.
 */
public abstract class MapActorGroup extends MapActor<GroupActorStyle> implements MapActorParent {

    public MapActorGroup(MapActorParent mapActorParent) {
        super(mapActorParent);
    }

    @Override
    protected Actor createActor() {
        return new Group();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // no-op
    }

    @Override
    public void addActor(MapActor actor) {
        // The child gets whatever renderer this group holds right now, so children should be added
        // after this group has received its renderer from its own parent.
        actor.setShapeRenderer(shapeRenderer);
        Gdx.app.postRunnable(() -> Group.class.cast(this.actor).addActor(actor.actor));
    }

    public void removeActor(Actor actor) {
        // The cast holds because createActor above returns a Group.
        Group group = Group.class.cast(this.actor);
        Gdx.app.postRunnable(() -> group.removeActor(actor));
    }
}
