package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.sdkuilib.map.MapActorGroup;
import cc.branerex.app.sdkuilib.map.MapActorParent;

/**
 * Group actor for area name labels that only applies the default label group style when
 * constructed.
 */
public class AreaNameGroupActor extends MapActorGroup {

    public AreaNameGroupActor(MapActorParent parent) {
        super(parent);

        applyStyle(ActorStyleTemplates.DEFAULT_AREA_LABEL_GROUP_STYLE);
    }
}
