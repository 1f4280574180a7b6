/*
 * Applies the coordinate-selection behaviour of MapStateCoordinatesSelectionViewModel to a
 * SpotSelectionRob2State without changes.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.SpotSelectionRob2State;

public class MapStateSpotSelectionRob2ViewModel extends MapStateCoordinatesSelectionViewModel {

    public MapStateSpotSelectionRob2ViewModel(SpotSelectionRob2State state) {
        super(state);
    }

}
