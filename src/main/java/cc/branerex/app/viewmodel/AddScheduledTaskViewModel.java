/*
 * Backs the screen for adding or editing one scheduled robot task. The constructor asks a
 * ScheduleManagerImpl for the robot's schedule, and onStart does the same after a stop.
 * onScheduleInitialStateSynchronized then fills the per-map area lists and sets the map, time,
 * weekdays and area buttons, taking them from the listener's task to edit or from defaults. User
 * actions change this state and notify data binding. onDoneClick or onDeleteClick sends the change
 * through the manager, shows a progress dialog and starts exit synchronisation, and
 * synchronisationDone refreshes scheduler data and navigates back. onStop nulls the manager field,
 * and the schedule callback checks it to skip work while the view model is stopped.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.ui.menus.AnchoredPopupMenu;
import cc.branerex.app.utils.ScheduleManagerImpl;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddScheduledTaskViewModel extends
        BaseRobotFragmentViewModel<AddScheduledTaskViewModel.AddScheduledTaskViewModelListener>
        implements ScheduleManagerImpl.Listener {

    public static final String TAG = AddScheduledTaskViewModel.class.getSimpleName();

    /**
     * Hooks the host supplies: the task to edit (null puts the screen in add mode, as isEdit
     * shows), the anchor view for the map menu, the dialog manager, and a time picker that emits
     * the chosen Calendar.
     */
    public interface AddScheduledTaskViewModelListener extends RobotFragmentViewModelListener {
        ScheduledTask getTaskToEdit();

        View getChooseMapView();

        DialogManager getDialogManager();

        Flowable<Calendar> pickTime(Calendar time);
    }

    /**
     * Length of the days array; onScheduleInitialStateSynchronized indexes it with
     * Calendar.DAY_OF_WEEK minus one, so Sunday is index 0 and Saturday is index 6.
     */
    public static final int DAY_IN_WEEK = 8;
    /**
     * Short time-of-day format in the default locale, built once when the class loads and used for
     * every timeText value.
     */
    private static final DateFormat TIMER_FORMAT = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault());

    private final RobotModel mRobotModel;
    /**
     * Created by showProgressDialog and dismissed in doBackNavigation.
     */
    private MaterialDialog mProgressWithInfo;
    private ObservableArrayList<AreaButtonViewModel> areas = new ObservableArrayList<>();
    /**
     * Maps each permanent map id to the scheduler's areas for that map; it stays null until the
     * first schedule arrives, and areAllAreasChosen tests for that.
     */
    private Map<Integer, List<Area>> areasForMap;
    /**
     * Set only in edit mode; the edit branch of onDoneClick writes the new values into it before
     * replacing the task.
     */
    private ScheduledTaskViewModel scheduledTaskModel;
    private boolean loading;
    private String timeText;
    private String mapName;
    private boolean multimapEnabled;
    // schedule manager is null while the view model is stopped
    // -> if its null we should not perform any operation
    private ScheduleManagerImpl scheduleManager;

    private Calendar taskTime;
    /**
     * -1 marks add mode: onDoneClick then creates a new task, and onDeleteClick returns without
     * doing anything.
     */
    private int taskId = -1;
    /**
     * 0 is treated as no active map in the add-mode fallback of
     * onScheduleInitialStateSynchronized.
     */
    private int currentMapId = 0;

    /**
     * When true, onDoneClick sends an empty area list instead of the areas that are checked.
     */
    private boolean allAreasChecked = false;
    private boolean[] days = new boolean[DAY_IN_WEEK];

    /**
     * The screen starts in the loading state, and onScheduleInitialStateSynchronized clears it
     * once the manager has delivered the schedule through the Listener callbacks.
     */
    public AddScheduledTaskViewModel(AddScheduledTaskViewModelListener listener) {
        super(listener);
        setLoading(true);
        setMultimapEnabled(listener.getRobotMasterController().isMultiMapActive());
        mRobotModel = listener.getRobotMasterController().getRobotModel();
        scheduleManager = new ScheduleManagerImpl(this);
        scheduleManager.getScheduleFromRobot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The constructor already created a manager for the first start, so this branch only runs
        // after onStop has dropped it.
        if (scheduleManager == null) {
            scheduleManager = new ScheduleManagerImpl(this);
            scheduleManager.getScheduleFromRobot();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scheduleManager != null) {
            scheduleManager.onStop();
            // A null manager marks the view model as stopped, and
            // onScheduleInitialStateSynchronized returns early on it.
            scheduleManager = null;
        }
    }

    public void setMultimapEnabled(boolean enabled) {
        this.multimapEnabled = enabled;
        notifyPropertyChanged(BR.multimapEnabled);
    }

    @Bindable
    public boolean isMultimapEnabled() {
        return multimapEnabled;
    }

    @Bindable
    public boolean[] getDays() {
        return days;
    }

    /**
     * Toggles one weekday but never leaves all days unselected. For example, with only index 2
     * set, clicking 2 clears it, allDaysDeselected returns true, the flag is set back and no
     * change is notified.
     */
    public void onDayChecked(int dayInWeek) {
        days[dayInWeek] = !days[dayInWeek];
        if (allDaysDeselected()) {
            // flip the value again
            days[dayInWeek] = !days[dayInWeek];
        } else {
            notifyPropertyChanged(BR.days);
        }
    }

    private boolean allDaysDeselected() {
        for (boolean day : days) {
            if (day) {
                return false;
            }
        }
        return true;
    }

    @Bindable
    public boolean isEdit() {
        // Worked out from the listener on every call, so it follows whatever task the host
        // returns.
        return getListener().getTaskToEdit() != null;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);

    }

    @NonNull
    private List<Integer> createFromDays() {
        List<Integer> daysOfWeek = new ArrayList<Integer>();
        for (int i = 0; i < days.length; i++) {
            if (days[i]) {
                daysOfWeek.add(i);
            }
        }
        return daysOfWeek;
    }

    /**
     * True when the task's number of area ids equals the number of non-blocking areas on the
     * current map; null ids or area data not yet loaded also give true. For example, 5 areas with
     * 1 blocking and 4 ids gives true. Only the counts are compared.
     */
    private boolean areAllAreasChosen(@Nullable List<Integer> areaIdsFromTask) {
        boolean result = true;

        if (areaIdsFromTask != null && areasForMap != null) {
            // count how many are blocking
            int noGo = 0;
            for (Area area : areasForMap.get(currentMapId)) {
                if (area.getAreaState().equals(AreaState.BLOCKING)) {
                    noGo++;
                }
            }
            if (areaIdsFromTask.size() != areasForMap.get(currentMapId).size() - noGo) {
                result = false;
            }
        }
        return result;
    }

    /**
     * The same count rule applied to the buttons: the checked count must equal the number of
     * buttons minus the blocking ones. Blocking buttons never become checked, because setChecked
     * ignores them.
     */
    private boolean checkAllAreasChecked() {
        boolean result = false;
        int checksCount = 0;
        int noGo = 0;
        for (AreaButtonViewModel viewModel : areas) {
            if (viewModel.getArea().getAreaState() == AreaState.BLOCKING) {
                noGo++;
            }
            if (viewModel.isChecked()) {
                checksCount++;
            }
        }
        if (checksCount == areas.size() - noGo) {
            result = true;
        }
        return result;
    }

    private int getCheckedAreaCount() {
        int result = 0;
        for (AreaButtonViewModel viewModel : areas) {
            if (viewModel.isChecked()) {
                result++;
            }
        }
        return result;
    }

    private int getNogoAreasCount() {
        int noGo = 0;
        for (AreaButtonViewModel viewModel : areas) {
            if (viewModel.getArea().getAreaState().equals(AreaState.BLOCKING)) {
                noGo++;
            }
        }
        return noGo;
    }

    /**
     * When the map's metadata is null or empty, the name becomes the default prefix string, a
     * space and the map id.
     */
    private String getNameFromMapInfo(MapInfo mapInfo) {
        String mapName = mapInfo.getMapMetaData();
        if (TextUtils.isEmpty(mapName)) {
            mapName = getString(R.string.map_default_name_prefix) + " " + mapInfo.getMapId();
        }
        return mapName;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        notifyPropertyChanged(BR.timeText);
    }

    @Bindable
    public String getTimeText() {
        return timeText;
    }

    @Bindable
    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
        notifyPropertyChanged(BR.mapName);
    }

    @Bindable
    public boolean isAllAreasChecked() {
        return allAreasChecked;
    }

    /**
     * Rebuilds the buttons for currentMapId, so areasForMap must already be loaded. Null ids (a
     * new task or a map switch) leave every button unchecked; otherwise the buttons whose area ids
     * are in the list start checked.
     */
    private void initAreas(@Nullable List<Integer> ids) {
        areas.clear();
        if (ids == null) {
            initAreaViewModelsFromAreas();
        } else {
            initAreaViewModelsFromAreaIds(ids);
        }
        notifyPropertyChanged(BR.areas);
    }

    private void initAreaViewModelsFromAreas() {
        for (Area area : areasForMap.get(currentMapId)) {
            // Inactive areas get no button; blocking areas do get one, shown disabled.
            if (area.getAreaState() != AreaState.INACTIVE) {
                areas.add(new AreaButtonViewModel(area, false));
            }
        }
    }

    private void initAreaViewModelsFromAreaIds(@NonNull List<Integer> ids) {
        for (Area area : areasForMap.get(currentMapId)) {
            if (area.getAreaState() != AreaState.INACTIVE) {
                areas.add(new AreaButtonViewModel(area, ids.contains(area.getAreaId())));
            }
        }
    }

    /**
     * Toggles the clicked button but keeps at least one area checked: when exactly one is checked
     * and the click would uncheck it, the handler returns early. It then recomputes
     * allAreasChecked from the buttons.
     */
    public ClickHandler<AreaButtonViewModel> getOnAreaItemClickHandler() {
        return viewModel -> {
            boolean state = !viewModel.isChecked();

            int amountChecked = getCheckedAreaCount();

            if (amountChecked == 1 && !state) {
                // the last checked button can't be unchecked
                return;
            }

            viewModel.setChecked(state);

            this.allAreasChecked = checkAllAreasChecked();
            notifyPropertyChanged(BR.allAreasChecked);
        };
    }

    private List<Area> getChosenAreas() {
        List<Area> result = new ArrayList<>();
        for (AreaButtonViewModel viewModel : areas) {
            if (viewModel.isChecked()) {
                result.add(viewModel.getArea());
            }
        }
        return result;
    }

    @Bindable
    public ObservableArrayList<AreaButtonViewModel> getAreas() {
        return areas;
    }

    @Bindable
    public ItemBinder<AreaButtonViewModel> getAreasItemBinder() {
        return new BaseItemBinder<>(77, R.layout.item_button_rooms);
    }

    /**
     * Applies the opposite of the current choose-all state.
     */
    public void toggleChooseAll() {
        onChooseAllClick(!allAreasChecked);
    }

    public void onChooseAllClick(boolean selectMode) {
        this.allAreasChecked = selectMode;
        setAllAreasChecked(allAreasChecked);
        notifyPropertyChanged(BR.allAreasChecked);
    }

    /**
     * With a single button nothing changes. Otherwise each enabled button follows selectAll,
     * except that when deselecting, the first button is set checked so one area stays selected, as
     * the click handler requires. Disabled (blocking) buttons are skipped.
     */
    private void setAllAreasChecked(boolean selectAll) {
        if (areas.size() != 1) {
            for (int i = 0; i < areas.size(); i++) {
                AreaButtonViewModel viewModel = areas.get(i);
                if (!selectAll && i == 0 && viewModel.isEnabled()) {
                    viewModel.setChecked(!selectAll);
                } else if (viewModel.isEnabled()) {
                    viewModel.setChecked(selectAll);
                }
            }
            notifyPropertyChanged(BR.areas);
        }
    }

    /**
     * Add mode builds the task object reactively, adds it to the schedule in the map step and
     * reports success on the main thread, bound to the lifecycle. Edit mode copies the time, days,
     * map and area ids into the task model and replaces the task directly. Both reach
     * onAddSuccess.
     */
    public void onDoneClick() {
        if (taskId == -1) { //add
            scheduleManager.createScheduledTaskObject(
                    taskTime,
                    currentMapId,
                    allAreasChecked ? new ArrayList<Area>() : getChosenAreas(),
                    createFromDays())
                    .toFlowable()
                    .map(task -> {
                        scheduleManager.addScheduledTask(task);
                        return true;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(this::onAddSuccess, e ->
                            LoggingService.reportAndPropagate(TAG, "Error adding a task to the calendar", e));
        } else { //edit
            scheduledTaskModel.setTime(taskTime);
            scheduledTaskModel.setDaysOfWeek(createFromDays());
            scheduledTaskModel.setMapId(currentMapId);
            scheduledTaskModel.setAreaIds(allAreasChecked ? new ArrayList<>() : scheduleManager
                    .getAreaIdsFromAreasList(getChosenAreas()));
            scheduleManager.replaceScheduledTask(this.scheduledTaskModel.getModel());
            //now we handle the result the same as from a add
            onAddSuccess(true);
        }
    }

    /**
     * A false result ends here without synchronising. Otherwise the progress dialog is shown and
     * exit synchronisation starts; its result comes back in synchronisationDone.
     */
    private void onAddSuccess(Boolean added) {
        if (!added) {
            return;
        }
        showProgressDialog();

        // all is good lets synchronize
        scheduleManager.doExitSynchronisation();
    }

    /**
     * Keeps the dialog so that doBackNavigation can dismiss it once synchronisation finishes.
     */
    private void showProgressDialog() {
        this.mProgressWithInfo = this.getListener().getDialogManager()
                .showProgressWithInfo(R.string.schedule_update_progress);
        this.mProgressWithInfo.show();
    }

    public void onDeleteClick() {
        if (taskId == -1) {
            return;
        }
        // Removes the task by the id taken from the edited task, then follows the same progress
        // and synchronisation path as saving.
        scheduleManager.removeScheduledTask(taskId);
        showProgressDialog();
        // all is good lets synchronize
        scheduleManager.doExitSynchronisation();
    }

    public void onChooseTimeClick() {
        // The picker opens at the current taskTime, and bindToLifecycle ties the subscription to
        // the view model's lifecycle.
        this.getListener().pickTime(taskTime)
                .compose(this.bindToLifecycle())
                .subscribe(AddScheduledTaskViewModel.this::setTime,
                        e -> LoggingService.reportAndPropagate(TAG, "Error picking time in calendar", e));
    }

    /**
     * Keeps the calendar and its formatted text in step; the calendar is what onDoneClick saves.
     */
    public void setTime(Calendar time) {
        this.taskTime = time;
        setTimeText(TIMER_FORMAT.format(taskTime.getTime()));
    }

    public void onChooseMapClick() {
        createShowMapsMenu()
                .createAnchoredPopupMenu(getListener().getAppContext(), getListener().getChooseMapView())
                .show();
    }

    @NonNull
    private AnchoredPopupMenu createShowMapsMenu() {
        return new AnchoredPopupMenu() {
            // The permanent map list is read once, when the menu object is built, and both
            // callbacks below use that same list.
            final List<MapInfo> permaMaps = mRobotModel.getPermanentMapInfoList().get();
            int itemId;

            @Override
            protected void addMenuItems(PopupMenu menu) {
                itemId = permaMaps.size();
                for (int i = 0; i < permaMaps.size(); i++) {
                    MapInfo mapInfo = permaMaps.get(i);
                    // Each menu item's id is its index in permaMaps, which is how onMenuItemClick
                    // finds the chosen map again.
                    menu.getMenu().add(0, i, 0, getNameFromMapInfo(mapInfo));
                }
            }

            @Override
            protected boolean onMenuItemClick(MenuItem item) {
                // only react if a different map was chosen
                if (currentMapId != permaMaps.get(item.getItemId()).getMapId()) {
                    currentMapId = permaMaps.get(item.getItemId()).getMapId();
                    setMapName(getNameFromMapInfo(mRobotModel.getMapInfoById(currentMapId)));

                    // create a new instance of the areas and show the right areas
                    initAreas(null);
                    // A newly chosen map starts with all of its areas selected.
                    onChooseAllClick(true);
                    return true;
                }
                // Choosing the current map again leaves the areas and the selection unchanged.
                return false;
            }
        };
    }

    @Override
    public void onScheduleInitialStateSynchronized(Schedule schedule) {
        if (scheduleManager == null) {
            LoggingService.debug(TAG, "we are operating in background and can return");
            return; // we are operating in background !
        }

        // Rebuilt on every delivery, with one entry per permanent map taken from the manager.
        this.areasForMap = new HashMap<>();

        List<MapInfo> permanentMaps = mRobotModel.getPermanentMapInfoList().get();
        for (MapInfo map : permanentMaps) {
            this.areasForMap.put(map.getMapId(), scheduleManager.getSchedulerAreasForMap(map.getMapId()));
        }
        ScheduledTask task = this.getListener().getTaskToEdit();
        if (task != null) {

            this.scheduledTaskModel = new ScheduledTaskViewModel(task);
            this.taskId = task.getID();
            this.currentMapId = scheduledTaskModel.getModel().getSchedulerTask().getMapId();
            setMapName(getNameFromMapInfo(mRobotModel.getMapInfoById(currentMapId)));

            List<Integer> ids;
            ids = task.getSchedulerTask().getAreaIds();
            // The task's stored ids decide which buttons start checked; null ids leave them all
            // unchecked here.
            initAreas(ids);

            this.taskTime = this.scheduledTaskModel.getTime();
            setTimeText(TIMER_FORMAT.format(taskTime.getTime()));
            this.days = this.scheduledTaskModel.getDays();
            notifyPropertyChanged(BR.days);

            // Switches to choose-all when the task covers every non-blocking area or stores no
            // area list. For example, with null ids every button starts unchecked, and choose-all
            // then checks each enabled one.
            if ((!areas.isEmpty() && areAllAreasChosen(ids)) || ids == null) {
                onChooseAllClick(true);
            }
        } else {
            if (permanentMaps != null && !permanentMaps.isEmpty()) {
                // fall back to the first map if no map is active
                currentMapId = mRobotModel.getActiveMapId();
                if (currentMapId == 0) {
                    currentMapId = permanentMaps.get(0).getMapId();
                }

                setMapName(getNameFromMapInfo(mRobotModel.getMapInfoById(currentMapId)));
                initAreas(null);
                onChooseAllClick(true);

                taskTime = Calendar.getInstance();
                // The days array is replaced, so only today is preselected: on a Tuesday,
                // DAY_OF_WEEK is 3 and index 2 is set.
                days = new boolean[DAY_IN_WEEK];

                setTimeText(TIMER_FORMAT.format(taskTime.getTime()));
                int dayInWeek = taskTime.get(Calendar.DAY_OF_WEEK);
                days[dayInWeek - 1] = true; //Sunday has id=1, Saturday id=7
                notifyPropertyChanged(BR.days);
            }
        }
        // Also reached in add mode with no permanent maps, where the map, areas and time stay
        // unset.
        setLoading(false);
    }

    @Override
    public RobotMasterController getRobotMasterController() {
        return this.getListener().getRobotMasterController();
    }

    @Override
    public void synchronisationDone(boolean status) {
        LoggingService.debug(TAG, "sync done");

        if (!status) {
            doBackNavigation();
            return;
        }

        if (getRobotMasterController() == null
                || getRobotMasterController().getRobotDataController() == null) {
            LoggingService.warn(TAG, "this would have crashed");
            return;
        }

        // all is good lets call the synchronisation
        getRobotMasterController().getRobotDataController()
                .synchronizeForScheduler()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::doBackNavigation, e -> {
                    LoggingService.warn(TAG, "Error synchronizing scheduler data: " + e.getMessage());
                    doBackNavigation();
                });
    }

    /**
     * Dismisses the progress dialog before going back, so showProgressDialog must have run first.
     */
    void doBackNavigation() {
        mProgressWithInfo.dismiss();
        RobotNavigationController mainNavigationController = getListener().getMainNavigationController();

        if (mainNavigationController == null) {
            LoggingService.warn(TAG, "NavigationController is null");
            return;
        }

        LoggingService.debug(TAG, "navigating back");

        mainNavigationController.onBackPressed();
    }
}
