/*
 * Toolbar view model with no actions; it only reports NO_ACTION as its map state.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import androidx.databinding.BaseObservable;

public class NoActionViewModel extends BaseObservable implements ActionViewModel {

    @Override
    public MapStateId getMapStateId() {
        return MapStateId.NO_ACTION;
    }
}
