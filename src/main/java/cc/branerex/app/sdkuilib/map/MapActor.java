/*
 * Wraps a scene2d Actor whose draw calls go to the subclass's draw, and registers itself with a
 * parent during construction. Style changes and disposal go through the render thread. applyStyle
 * posts the assignment. dispose queues an action that, on the next stage act, removes the actor
 * and calls tearDown. The parent supplies the shape renderer when it adds the actor.
 */
package cc.branerex.app.sdkuilib.map;

import cc.branerex.app.map.visual.style.AbstractActorStyle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class MapActor<T extends AbstractActorStyle> {

    private static final String TAG = "MapActor";

    protected final Actor actor;
    protected T style;
    protected ExtendedShapeRenderer shapeRenderer;
    private boolean isDisposed = false;

    public MapActor(MapActorParent parent) {
        // createActor is called from this constructor, so an override runs before subclass fields
        // are initialized, and parent.addActor then receives an object whose subclass constructor
        // has not yet run.
        actor = createActor();
        parent.addActor(this);
    }

    protected Actor createActor() {
        return new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                MapActor.this.draw(batch, parentAlpha);
            }
        };
    }

    public void applyStyle(T style) {
        Gdx.app.postRunnable(() -> MapActor.this.style = style);
    }

    public void dispose() {
        // The flag makes repeated dispose calls queue only one removal action.
        if (!isDisposed) {
            isDisposed = true;
            actor.addAction(new DisposeActorAction(this));
        }
    }

    public abstract void draw(Batch batch, float parentAlpha);

    /**
     * Hook for subclasses to release resources; the dispose action calls it once, after the actor
     * has left the stage.
     */
    protected void tearDown() {

    }

    public Actor getActor() {
        return actor;
    }

    public void setShapeRenderer(ExtendedShapeRenderer shapeRenderer) {
        this.shapeRenderer = shapeRenderer;
    }

    public void setVisible(boolean isVisible) {
        actor.setVisible(isVisible);
    }

    public boolean isVisible() {
        return actor.isVisible();
    }

    private class DisposeActorAction extends Action {

        private final MapActor actor;

        DisposeActorAction(MapActor actor) {
            this.actor = actor;
        }

        @Override
        public boolean act(float delta) {
            actor.actor.remove();
            actor.tearDown();
            return true;
        }
    }
}
