/*
 * Applies the coordinate-selection behaviour of MapStateCoordinatesSelectionViewModel to a
 * TargetPointSelectionRob2State without changes.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.TargetPointSelectionRob2State;

public class MapStateTargetPointSelectionRob2ViewModel extends MapStateCoordinatesSelectionViewModel {

    public MapStateTargetPointSelectionRob2ViewModel(TargetPointSelectionRob2State state) {
        super(state);
    }
}
