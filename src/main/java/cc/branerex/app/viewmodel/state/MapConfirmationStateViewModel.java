/*
 * Turns the buttons of the map confirmation screen into calls on the confirmation state, recording
 * a statistics action after the confirm and decline buttons. The constructor overload chosen at
 * compile time decides whether the reexplore variant is active. Only the
 * ReexploreMapConfirmationState overload sets isReexplore, and the update-map and decline-map
 * handlers depend on that state type.
 */
package cc.branerex.app.viewmodel.state;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.map.state.MapConfirmationState;
import cc.branerex.app.map.state.ReexploreMapConfirmationState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class MapConfirmationStateViewModel extends MapStateViewModel {

    private static final String TAG = MapConfirmationState.class.getSimpleName();

    private final MapConfirmationState mapConfirmationState;

    private boolean isReexplore = false;

    public MapConfirmationStateViewModel(MapConfirmationState mapConfirmationState) {
        this.mapConfirmationState = mapConfirmationState;
    }

    /**
     * Overload resolution uses the static type, so a reexplore state held in a
     * MapConfirmationState variable goes to the other constructor and leaves isReexplore false.
     */
    public MapConfirmationStateViewModel(ReexploreMapConfirmationState mapConfirmationState) {
        this.mapConfirmationState = mapConfirmationState;
        this.isReexplore = true;
    }


    @Bindable
    public boolean isReexplore() {
        return isReexplore;
    }

    /**
     * Precondition: this instance was built through the reexplore constructor; otherwise the cast
     * throws ClassCastException.
     */
    public void onUpdateMapClick(){
        ((ReexploreMapConfirmationState) mapConfirmationState).onUpdateMap();
    }

    public void onDeclineMapClick(){
        ((ReexploreMapConfirmationState) mapConfirmationState).onDeclineMap();
    }

    public void onMapConfirmedButtonClick() {
        Log.d(TAG, "User clicked: Confirm");
        mapConfirmationState.onMapConfirmedButtonClick();
        mapConfirmationState.getStatistics().actionPerformed("yes_save");
    }

    public void onDeclineMapButtonClick() {
        Log.d(TAG, "User clicked: Cancel (Back to main map)");
        mapConfirmationState.onDeclineMapButtonClick();
        mapConfirmationState.getStatistics().actionPerformed("no_restart_exploration");
    }
}
