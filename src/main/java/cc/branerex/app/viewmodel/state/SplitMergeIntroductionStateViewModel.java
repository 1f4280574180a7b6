/*
 * Forwards the introduction screen's start-editor click to SplitMergeIntroductionState and keeps
 * no bound properties of its own.
 */
package cc.branerex.app.viewmodel.state;

import cc.branerex.app.map.state.SplitMergeIntroductionState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class SplitMergeIntroductionStateViewModel extends MapStateViewModel {

    private SplitMergeIntroductionState state;

    public SplitMergeIntroductionStateViewModel(SplitMergeIntroductionState state) {
        this.state = state;
    }

    public void onStartEditorClicked() {
        state.onStartEditorClicked();
    }
}
