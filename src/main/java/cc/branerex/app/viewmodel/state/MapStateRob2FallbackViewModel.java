/*
 * Connects a Rob2FallbackState to the temporary-map controls of TemporaryMapStateViewModel, adding
 * nothing.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.Rob2FallbackState;

public class MapStateRob2FallbackViewModel extends TemporaryMapStateViewModel {

    public MapStateRob2FallbackViewModel(Rob2FallbackState state) {
        super(state);
    }
}
