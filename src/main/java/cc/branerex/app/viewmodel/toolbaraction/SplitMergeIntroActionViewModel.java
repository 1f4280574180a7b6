/*
 * Toolbar actions for the split/merge selection state: a save click is logged and handed to the
 * SplitMergeSelectionState given at construction, which performs the save and exit.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import android.util.Log;

import androidx.databinding.BaseObservable;

import cc.branerex.app.map.state.SplitMergeSelectionState;

public class SplitMergeIntroActionViewModel extends BaseObservable implements ActionViewModel {

    private static final String TAG = SplitMergeIntroActionViewModel.class.getName();

    private SplitMergeSelectionState state;

    public SplitMergeIntroActionViewModel(SplitMergeSelectionState state) {
        this.state = state;
    }

    @Override
    public MapStateId getMapStateId() {
        return MapStateId.SPLIT_MERGE;
    }

    public void onSaveClicked() {
        Log.d(TAG, "User clicked: to save and exit");
        state.onSaveClicked();
    }
}
