/*
 * Contract for one screen state of the map view: its Type selects the layout MapUIElementsFactory
 * builds, and it supplies its typed view model and a toolbar action view model.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;

public interface MapState<T extends MapStateViewModel> extends State {

    /**
     * Each value has an entry in MapUIElementsFactory, and a new value needs one, or createView
     * throws for it.
     */
    enum Type {
        TEST,
        EXPLORE,
        EDIT_MAP,
        MAIN,
        ROB2_FALLBACK,
        ROB2,
        MAP_CONFIRMATION,
        REEXPLORE_MAP_CONFIRMATION,
        EXPLORE_INTRO,
        SPOT_SELECTION,
        TARGET_POINT_SELECTION,
        TARGET_POINT_SELECTION_ROB2,
        SPOT_SELECTION_ROB2,
        PERMANENT_MAP_INTRO,
        SPLIT,
        MERGE,
        SPLIT_MERGE,
        SPLIT_MERGE_INTRO,
        RENAME_MAP,
    }

    MapState.Type getType();

    T getViewModel();

    ActionViewModel getActionViewModel();
}
