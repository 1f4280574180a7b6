/*
 * Groups room actors and switches the group style with the app state: the edit-area style while
 * the stage is in EditMapState and the default room group style otherwise. It subscribes to state
 * changes in the constructor and applies the style for the state already current at that moment.
 * tearDown disposes the subscription.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.GroupActorStyle;
import cc.branerex.app.sdkuilib.map.MapActorGroup;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;

import io.reactivex.disposables.Disposable;

/**
 * {@link MapActorGroup} that groups room actors
 */
public class RoomGroupActor extends MapActorGroup {

    private final Disposable listener;

    public RoomGroupActor(MapActorParent parent, StageController stageController) {
        super(parent);
        applyStyle(ActorStyleTemplates.DEFAULT_ROOM_GROUP_STYLE);
        listener = stageController.onStateChange(this::updateStyle);
        updateStyle(stageController.getCurrentState());
    }

    private void updateStyle(final State currentState) {
        GroupActorStyle style = ActorStyleTemplates.DEFAULT_ROOM_GROUP_STYLE;
        if (currentState != null &&
                currentState.getClass().equals(EditMapState.class)) {
            style = ActorStyleTemplates.EDIT_AREA_GROUP_STYLE;
        }
        applyStyle(style);
    }

    @Override
    protected void tearDown() {
        listener.dispose();
    }

}
