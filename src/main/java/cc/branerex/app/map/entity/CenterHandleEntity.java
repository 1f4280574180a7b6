/*
 * Keeps one handle at the average position of a list of vertex handles.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.visual.style.VertexHandleActorStyle;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import java.util.List;

/*
 * CenterHandleEntities are handles that are placed at the average position of the given vertices
 * */
class CenterHandleEntity extends HandleEntity {
    /**
     * The list is held by reference, so other code can add or move vertices. It only takes effect
     * when updatePosition is called again.
     */
    private final List<VertexHandleEntity> vertices;

    CenterHandleEntity(MapActorParent actorParent,
                       CameraController cameraController,
                       List<VertexHandleEntity> vertices,
                       VertexHandleActorStyle vertexHandleActorStyle) {
        super(actorParent, cameraController, vertexHandleActorStyle);
        this.vertices = vertices;
        updatePosition();
    }

    /**
     * With fewer than three vertices the handle sits at the origin. Otherwise it sits at the mean
     * of the vertex positions. For example, vertices at (0,0), (4,0) and (4,2) give (8/3, 2/3).
     */
    public void updatePosition() {
        int size = vertices.size();

        if (size < 3) {
            Point2D point2D = AreaUtils.createPoint2D(0, 0);
            setPosition(point2D);
        } else {
            float xSum = 0;
            float ySum = 0;

            for (VertexHandleEntity vertexHandleEntity : vertices) {
                Point2D position = vertexHandleEntity.getPosition();
                xSum += position.getX();
                ySum += position.getY();
            }

            xSum /= size;
            ySum /= size;

            Point2D point2D = AreaUtils.createPoint2D(xSum, ySum);
            setPosition(point2D);
        }
    }
}
