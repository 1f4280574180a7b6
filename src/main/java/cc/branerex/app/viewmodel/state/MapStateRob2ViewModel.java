/*
 * Connects a Rob2State to the temporary-map controls of TemporaryMapStateViewModel unchanged.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.Rob2State;

public class MapStateRob2ViewModel extends TemporaryMapStateViewModel {

    public MapStateRob2ViewModel(Rob2State state) {
        super(state);
    }
}
