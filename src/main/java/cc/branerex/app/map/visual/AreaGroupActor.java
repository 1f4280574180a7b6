/*
 * Group actor whose style follows the app state. It subscribes to state changes when constructed,
 * uses the edit style while the state is exactly EditMapState and the default otherwise, and
 * disposes the subscription in tearDown.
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

public class AreaGroupActor extends MapActorGroup {

    private final Disposable listener;

    public AreaGroupActor(MapActorParent parent, StageController stageController) {
        super(parent);

        applyStyle(ActorStyleTemplates.DEFAULT_AREA_GROUP_STYLE);

        listener = stageController.onStateChange(this::updateStyle);
        // Applies the current state at once rather than waiting for the next change.
        updateStyle(stageController.getCurrentState());
    }

    private void updateStyle(State state) {
        GroupActorStyle style = ActorStyleTemplates.DEFAULT_AREA_GROUP_STYLE;

        // Compares exact classes, so a subclass of EditMapState gets the default style. A null
        // state also gets the default.
        if (state != null && state.getClass().equals(EditMapState.class)) {
            style = ActorStyleTemplates.EDIT_AREA_GROUP_STYLE;
        }
        applyStyle(style);
    }

    @Override
    protected void tearDown() {
        listener.dispose();
    }
}
