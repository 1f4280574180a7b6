/*
 * Applies MapStateCoordinatesSelectionViewModel's coordinate selection to a SpotSelectionState
 * without changes.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.SpotSelectionState;

public class MapStateSpotSelectionViewModel extends MapStateCoordinatesSelectionViewModel {

    public MapStateSpotSelectionViewModel(SpotSelectionState state) {
        super(state);
    }

}
