/*
 * Intro screen before the split/merge editor. doAction pushes the state to the view, and the start
 * button moves on to split/merge selection. onExit is overridden to do nothing, so no base exit
 * logic runs.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.state.SplitMergeIntroductionStateViewModel;

public class SplitMergeIntroductionState extends BaseMapState {

    public SplitMergeIntroductionState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
    }

    @Override
    protected MapStateViewModel createViewModel() {
        return new SplitMergeIntroductionStateViewModel(this);
    }

    @Override
    public Type getType() {
        return Type.SPLIT_MERGE_INTRO;
    }

    @Override
    public void doAction() {
        robotMasterController.getViewModelListener().updateView(this);
    }

    public void onStartEditorClicked() {
        mapController.navigateToSplitMergeSelectionState();
    }

    @Override
    public void onExit() {
    }
}
