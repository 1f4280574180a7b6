/*
 * Declares the map-related screen changes for a robot: viewing, confirming, exploring, naming and
 * editing maps, selecting target points and spots, and splitting or merging areas. Several steps
 * have a separate Rob2 variant. RobotNavigationController extends this interface, so one
 * implementation serves both.
 */
package cc.branerex.app.navigation;

import cc.branerex.app.model.RoomName;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.robartsdk2.datatypes.FloorType;

public interface RobotMapNavigationController {

    /**
     * A Rob2 variant sits beside navigateToMap, and the same pairing recurs for target-point and
     * spot selection. Callers pick the method that matches their robot.
     */
    void navigateToRob2Map();

    void navigateToMap();

    void navigateToMapConfirmationState();

    void navigateToTargetPointSelectionState();

    void navigateToTargetPointSelectionRob2State();

    void navigateToSpotSelectionState();

    void navigateToSpotSelectionRob2State();

    void navigateToMergeAreaState();

    void navigateToSplitAreaState();

    void navigateToSplitMergeIntro();

    void navigateToSplitMergeSelectionState();

    void navigateToEditMap();

    void navigateToRob2FallbackMap();

    /**
     * The current RoomName and the caller's listener are both handed to the chooser. The listener
     * type is ChooseRoomNameFragment's own interface.
     */
    void navigateToRoomNameChooser(RoomName roomName, ChooseRoomNameFragment.ChooseRoomNameListener listener);

    /**
     * Works like navigateToRoomNameChooser, but with the current FloorType and a
     * ChooseFloorTypeListener.
     */
    void navigateToFloorTypeChooser(FloorType floor, ChooseFloorTypeFragment.ChooseFloorTypeListener listener);

    void navigateToExploreIntro();

    void navigateToExploreMap();

    /**
     * The newMap flag is passed through to the naming screen, which receives no other argument.
     */
    void navigateToNameMap(boolean newMap);

    void navigateToPermanentMapIntroduction();

    void navigateToErrorConnectingRobot();

    void navigateToReexploreConfirmation();
}
