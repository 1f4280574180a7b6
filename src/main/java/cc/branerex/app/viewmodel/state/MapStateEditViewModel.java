/*
 * Backs the map editing screen with bindable state: area name, no-go and deep-clean switches,
 * cleaning power as a seek bar index, floor type, loading, and whether an area is being added.
 * Setters notify data binding, and several also push the change into EditMapState, which performs
 * the editing and shows the dialogs. Click handlers forward straight to it. Derived properties
 * such as isDeleteAreaShown and isMessageShown read other fields, so the setters they depend on
 * also notify their BR ids.
 */
package cc.branerex.app.viewmodel.state;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.utils.StringUtils;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.listener.ImeActionListener;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.FloorType;

import java.util.Arrays;
import java.util.List;

public class MapStateEditViewModel extends MapStateViewModel implements ImeActionListener {

    private static final String TAG = MapStateEditViewModel.class.getCanonicalName();

    /**
     * The order fixes the seek bar index: SUPER_SILENT is 0, SILENT 1, NORMAL 2 and INTENSIVE 3.
     * maxCleaningPower and both directions of the mapping read this list.
     */
    private static final List<CleaningParameterSet> STATES = Arrays.asList(CleaningParameterSet.SUPER_SILENT,
                                                                           CleaningParameterSet.SILENT,
                                                                           CleaningParameterSet.NORMAL,
                                                                           CleaningParameterSet.INTENSIVE);

    private final EditMapState editMapState;

    private boolean addingArea;

    private boolean nogoArea;

    private boolean deepCleanSupported;

    private boolean floorTypeSupported;

    private boolean deepClean;

    private String areaNameToDisplay;

    private boolean loading;

    private int cleaningPowerValue;

    private boolean isSelectedAreaTypeRoom;

    public MapStateEditViewModel(EditMapState editMapState) {
        this.editMapState = editMapState;
    }

    @Bindable
    public String getAreaNameToDisplay() {
        return areaNameToDisplay;
    }

    public void setAreaNameToDisplay(String areaNameToDisplay) {
        this.areaNameToDisplay = areaNameToDisplay;
        notifyPropertyChanged(BR.areaNameToDisplay);
    }

    @Bindable
    public boolean isNogoArea() {
        return nogoArea;
    }

    /**
     * Every call, even with an unchanged value, forwards to editMapState and records a no_go_area
     * statistics action.
     */
    public void setNogoArea(boolean nogoArea) {
        this.nogoArea = nogoArea;
        notifyPropertyChanged(BR.nogoArea);
        editMapState.onNoGoAreaSwitchClicked(nogoArea);
        editMapState.getStatistics().actionPerformed("no_go_area");
    }

    @Bindable
    public boolean isDeepCleanSupported() {
        return deepCleanSupported;
    }

    /**
     * Returns early when the value is unchanged, so bound views get no redundant notification.
     */
    public void setDeepCleanSupported(boolean deepCleanSupported) {
        if (this.deepCleanSupported == deepCleanSupported) {
            return;
        }
        this.deepCleanSupported = deepCleanSupported;
        notifyPropertyChanged(BR.deepCleanSupported);
    }

    @Bindable
    public boolean isFloorTypeSupported() {
        return floorTypeSupported;
    }

    public void setFloorTypeSupported(boolean floorTypeSupported) {
        if (this.floorTypeSupported == floorTypeSupported) {
            return;
        }
        this.floorTypeSupported = floorTypeSupported;
        notifyPropertyChanged(BR.floorTypeSupported);
    }

    @Bindable
    public boolean isDeepClean() {
        return deepClean;
    }

    /**
     * Forwards every call to editMapState, unlike the supported flags, which skip unchanged
     * values.
     */
    public void setDeepClean(boolean deepClean) {
        this.deepClean = deepClean;
        notifyPropertyChanged(BR.deepClean);
        editMapState.onDeepCleanAreaSwitchClicked(deepClean);
    }

    @Bindable
    public boolean isAddingArea() {
        return addingArea;
    }

    /**
     * deleteAreaShown and messageShown are derived from addingArea, so they are notified here as
     * well.
     */
    public void setAddingArea(boolean addingArea) {
        this.addingArea = addingArea;
        notifyPropertyChanged(BR.addingArea);
        notifyPropertyChanged(BR.deleteAreaShown);
        notifyPropertyChanged(BR.messageShown);
    }

    /**
     * True only while an area is being added that is not a room.
     */
    @Bindable
    public boolean isDeleteAreaShown() {
        return addingArea && !isSelectedAreaTypeRoom();
    }

    @Bindable
    public int getCleaningPowerValue() {
        return cleaningPowerValue;
    }

    /**
     * Maps the set to its STATES index and goes through setCleaningPowerValue, so the mapped set
     * is also sent back to editMapState.
     */
    public void setCleaningPower(CleaningParameterSet cleaningPower) {
        setCleaningPowerValue(mapStateToProgress(cleaningPower));
    }

    @Bindable
    public boolean isSelectedAreaTypeRoom() {
        return isSelectedAreaTypeRoom;
    }

    /**
     * Also notifies deleteAreaShown, which depends on this flag.
     */
    public void setIsSelectedAreaTypeRoom(boolean isSelectedAreaTypeRoom) {
        this.isSelectedAreaTypeRoom = isSelectedAreaTypeRoom;
        notifyPropertyChanged(BR.selectedAreaTypeRoom);
        notifyPropertyChanged(BR.deleteAreaShown);
    }

    /**
     * DEFAULT is shown as NORMAL, so it yields index 2. A set that is neither in STATES nor
     * DEFAULT yields -1 from indexOf.
     */
    private int mapStateToProgress(CleaningParameterSet cleaningPower) {
        if (cleaningPower == CleaningParameterSet.DEFAULT) {
            cleaningPower = CleaningParameterSet.NORMAL;
        }
        return STATES.indexOf(cleaningPower);
    }

    /**
     * Expects 0 to maxCleaningPower, because the value is turned back into a set with STATES.get,
     * which throws IndexOutOfBoundsException outside that range. Example: 3 sends INTENSIVE to
     * editMapState.
     */
    public void setCleaningPowerValue(int cleaningPowerValue) {
        this.cleaningPowerValue = cleaningPowerValue;
        notifyPropertyChanged(BR.cleaningPowerValue);
        onCleaningPowerSeekbarProgressChanged(cleaningPowerValue);
    }

    /**
     * Equals 3 for the four STATES entries; it is the upper bound of a valid progress index.
     */
    public final int maxCleaningPower = STATES.size() - 1;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    private void onCleaningPowerSeekbarProgressChanged(int progress) {
        editMapState.onCleaningPowerSeekbarProgressChanged(STATES.get(progress));
    }

    /**
     * The inverse of addingArea; setAddingArea notifies it.
     */
    @Bindable
    public boolean isMessageShown() {
        return !isAddingArea();
    }

    /**
     * Starts as NONE, changes only through setFloorType, and is passed to the floor type chooser.
     */
    private FloorType floorType = FloorType.NONE;

    /**
     * Sending the new adding area event to the {@link EditMapState}.
     */
    public void onAddNewAreaClick() {
        Log.d(TAG, "User clicked: Add area");
        // Shows the state's default area name before forwarding the click.
        setAreaNameToDisplay(editMapState.getDefaultAreaName());
        editMapState.onAddNewAreaClick();
    }

    /**
     * Only writes a debug log; the click is not passed on.
     */
    public void eatTheClick() {
        LoggingService.debug(TAG, "click consumed");
    }

    /**
     * Sending the remove area click to the {@link EditMapState}.
     */
    public void onRemoveAreaClick() {
        Log.d(TAG, "User clicked: Remove area");
        editMapState.onRemoveAreaClick();
        // After removal the keyboard is hidden, and then a remove_area statistics action is
        // recorded.
        editMapState.hideKeyboard();
        editMapState.getStatistics().actionPerformed("remove_area");

    }

    public void onNoGoInfoClick(){
        editMapState.showNoGoInfoDialog();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only IME_ACTION_DONE hides the keyboard and returns true to mark the action handled; any
        // other action returns false so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editMapState.hideKeyboard();
            result = true;
        }
        return result;
    }

    public void onRoomNameClick(){
        LoggingService.debug(TAG, "user clicked area name selection");
        editMapState.showRoomTypeChooser(areaNameToDisplay);
    }

    public void onFloorTypeClick(){
        Log.d(TAG, "User clicked: Floor type");
        editMapState.showFloorTypeChooser(floorType);
    }

    /**
     * Notifies only when the value actually changes; enum constants compare by identity.
     */
    public void setFloorType(FloorType ft) {
        if (ft != this.floorType) {
            this.floorType = ft;
            notifyPropertyChanged(BR.floorType);
        }
    }

    /**
     * Returns an empty string when floor types are unsupported. Otherwise it returns the localized
     * name that StringUtils gives for the enum constant name, using the editMapState context.
     */
    @Bindable
    public String getFloorType()
    {
        if (!isFloorTypeSupported()) {
            return "";
        }

        return StringUtils.getNameForFloorType(editMapState.getContext(), floorType.name());
    }

}
