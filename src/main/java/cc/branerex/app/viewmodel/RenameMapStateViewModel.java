/*
 * Holds the map name being entered and validates it on the rename click. An unchanged default name
 * skips the rename and moves on, and any other valid name is passed to RenameMapState to rename.
 * Name and error text are bindable, and isRenameMap is the inverse of the constructor's isNewMap
 * flag.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.map.state.RenameMapState;

public class RenameMapStateViewModel extends MapStateViewModel {

    private RenameMapState state;

    private String mapName;

    private String mapNameValueError;

    private boolean isRenameMap;

    private String defaultMapName;

    public RenameMapStateViewModel(RenameMapState state, boolean isNewMap) {
        this.state = state;
        this.isRenameMap = !isNewMap;
    }

    /**
     * For example, with default "Map 1": entering "Map 1" navigates on without renaming, "Kitchen"
     * starts a rename, and "   " shows the error. An empty default never matches, so every valid
     * name then triggers a rename.
     */
    public void onRenameClick() {
        if (!isValidMapName(mapName)) {
            showError();
            return;
        }
        if (!TextUtils.isEmpty(defaultMapName) && defaultMapName.equals(mapName)) {
            setMapName(defaultMapName);
            state.navigateToNextScreen();
        } else {
            state.startMapRename(mapName);
        }
    }

    private void showError() {
        setMapNameValueError(state.getString(R.string.error_error_occurred));
    }

    @Bindable
    public String getMapNameValueError() {
        return mapNameValueError;
    }

    public void setMapNameValueError(String mapNameValueError) {
        this.mapNameValueError = mapNameValueError;
        notifyPropertyChanged(BR.mapNameValueError);
    }

    @Bindable
    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
        notifyPropertyChanged(BR.mapName);
    }

    public void setDefaultMapName(String defaultMapName) {
        this.defaultMapName = defaultMapName;
    }

    /**
     * Rejects null, empty and whitespace-only names; getTrimmedLength counts characters left after
     * trimming.
     */
    private boolean isValidMapName(String name) {
        return !TextUtils.isEmpty(name) && TextUtils.getTrimmedLength(name) > 0;
    }

    public boolean isRenameMap() {
        return isRenameMap;
    }
}
