/*
 * Applies MapStateCoordinatesSelectionViewModel's coordinate selection to a
 * TargetPointSelectionState without any changes.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.TargetPointSelectionState;

public class MapStateTargetPointSelectionViewModel extends MapStateCoordinatesSelectionViewModel {

    public MapStateTargetPointSelectionViewModel(TargetPointSelectionState state) {
        super(state);
    }

}
