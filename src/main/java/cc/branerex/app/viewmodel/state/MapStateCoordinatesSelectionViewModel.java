/*
 * Forwards the start and cancel buttons of a coordinates selection on the map to the map state,
 * then records a statistics action chosen by the concrete state class. Spot selection states log
 * the clean-spot actions and target point states log the target-point actions. Any other
 * CoordinatesSelectionMapState subclass still gets the command or cancel, but no statistics entry.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.CoordinatesSelectionMapState;
import cc.branerex.app.map.state.SpotSelectionRob2State;
import cc.branerex.app.map.state.SpotSelectionState;
import cc.branerex.app.map.state.TargetPointSelectionRob2State;
import cc.branerex.app.map.state.TargetPointSelectionState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class MapStateCoordinatesSelectionViewModel extends MapStateViewModel {

    private final CoordinatesSelectionMapState mapState;

    public MapStateCoordinatesSelectionViewModel(CoordinatesSelectionMapState mapState) {
        this.mapState = mapState;
    }

    /**
     * Sending the start command to the robot.
     */
    public void onStartActionClick() {
        mapState.sendActionCommandToRobot();
        // The command goes out before the statistics entry; the Rob2 and plain variants share one
        // action name.
        if (mapState instanceof SpotSelectionRob2State || mapState instanceof SpotSelectionState) {
            mapState.getStatistics().actionPerformed("start_clean_spot");
        } else if (mapState instanceof TargetPointSelectionRob2State || mapState instanceof TargetPointSelectionState) {
            mapState.getStatistics().actionPerformed("start_target_point");
        }
    }

    /**
     * Resetting the selection state.
     */
    public void onCancelClick() {
        mapState.cancelAction();
        if (mapState instanceof SpotSelectionRob2State || mapState instanceof SpotSelectionState) {
            mapState.getStatistics().actionPerformed("cancel_clean_spot");
        } else if (mapState instanceof TargetPointSelectionRob2State || mapState instanceof TargetPointSelectionState) {
            mapState.getStatistics().actionPerformed("cancel_target_point");
        }
    }
}
