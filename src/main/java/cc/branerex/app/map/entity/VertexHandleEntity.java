/*
 * A handle entity that carries a fixed integer index chosen at construction and starts at the
 * given position. setPosition is overridden only to pass the call through to HandleEntity.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.VertexHandleActorStyle;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

class VertexHandleEntity extends HandleEntity {

    private final int index;

    VertexHandleEntity(final MapActorParent parentActor,
                       final CameraController cameraController,
                       final Point2D initialPosition,
                       final int index,
                       final VertexHandleActorStyle actorStyle) {
        super(parentActor, cameraController, actorStyle);
        this.index = index;

        // This runs after the parent constructor, so the initial position goes through the same
        // setPosition path as later moves.
        setPosition(initialPosition);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void setPosition(Point2D position) {
        super.setPosition(position);
    }
}
