/*
 * Observable toolbar view model that reports which map state its actions belong to.
 */
package cc.branerex.app.viewmodel.toolbaraction;

import androidx.databinding.Observable;

public interface ActionViewModel extends Observable {
    MapStateId getMapStateId();

    enum MapStateId {
        NO_ACTION, MAIN_MAP, EDIT_MAP, ROB2_MAP, SPLIT_MERGE
    }
}
