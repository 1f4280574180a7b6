/*
 * A map actor group that applies the default vertex handle group style on construction and adds no
 * behaviour of its own.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.sdkuilib.map.MapActorGroup;
import cc.branerex.app.sdkuilib.map.MapActorParent;

public class VertexHandleGroupActor extends MapActorGroup {

    public VertexHandleGroupActor(MapActorParent parent) {
        super(parent);

        applyStyle(ActorStyleTemplates.DEFAULT_VERTEX_HANDLE_GROUP_STYLE);
    }
}
