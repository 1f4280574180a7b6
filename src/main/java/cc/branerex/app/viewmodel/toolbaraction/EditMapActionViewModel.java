/*
 * Toolbar actions for the map-editing state: a save click is logged and then handed to the
 * EditMapState given at construction, which carries out the actual saving.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import android.util.Log;

import androidx.databinding.BaseObservable;

import cc.branerex.app.map.state.EditMapState;

public class EditMapActionViewModel extends BaseObservable implements ActionViewModel {

    private static final String TAG = EditMapActionViewModel.class.getName();

    private EditMapState editMapState;

    /**
     * The state is fixed for this object's lifetime, since no setter replaces it.
     */
    public EditMapActionViewModel(EditMapState editMapState) {
        this.editMapState = editMapState;
    }

    @Override
    public MapStateId getMapStateId() {
        return MapStateId.EDIT_MAP;
    }

    public void onSaveMapClick() {
        Log.d(TAG, "User clicked: to save map");
        editMapState.onSaveEditMapClick();
    }
}
