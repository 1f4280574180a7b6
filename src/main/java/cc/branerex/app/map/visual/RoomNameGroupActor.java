/*
 * Groups room name label actors and applies the default room label group style when constructed;
 * it adds no other behavior.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.sdkuilib.map.MapActorGroup;
import cc.branerex.app.sdkuilib.map.MapActorParent;

/**
 * {@link MapActorGroup} that groups room name actors
 */
public class RoomNameGroupActor extends MapActorGroup {

    public RoomNameGroupActor(MapActorParent parent) {
        super(parent);
        applyStyle(ActorStyleTemplates.DEFAULT_ROOM_LABEL_GROUP_STYLE);
    }

}
