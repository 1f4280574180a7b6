/*
 * Drives the calendar screen that lists the robot's scheduled tasks. It subscribes once to the
 * robot model's schedule stream, and each emitted schedule is rebuilt into the bindable
 * scheduledTasks list, keeping only tasks whose map is known and permanent. A ScheduleManagerImpl
 * created with this object as its listener fetches the schedule on every resume and reports back
 * through onScheduleInitialStateSynchronized and synchronisationDone. Row models call
 * onUpdateTaskLocally when edited. exitCalendar starts a final sync, and the host learns through
 * onExitSyncDone when it has finished.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.utils.ScheduleManagerImpl;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.Schedule;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CalendarMainFragmentViewModel extends BaseRobotFragmentViewModel<CalendarMainFragmentViewModel.CalendarMainFragmentViewModelListener>
        implements ScheduleManagerImpl.Listener, CalendarScheduledTaskViewModel.CalendarScheduledTaskViewModelListener {
    private static final String TAG = CalendarMainFragmentViewModel.class.getSimpleName();
    /**
     * Static, so every instance of this screen reports into the same usage tracker.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.CALENDAR);
    private final ScheduleManagerImpl scheduleManager;
    /**
     * Read by data binding through isLoading; only setLoading sends the change notification.
     */
    public boolean loading;
    private ObservableArrayList<CalendarScheduledTaskViewModel> scheduledTasks;
    private Disposable scheduleDisposable;
    private Disposable populateDisposable;
    /**
     * Set by exitCalendar and cleared on every resume; while it is set, synchronisationDone hands
     * control to the listener instead of reloading.
     */
    private boolean isExitingScheduler;

    public CalendarMainFragmentViewModel(CalendarMainFragmentViewModelListener listener) {
        super(listener);
        scheduledTasks = new ObservableArrayList<>();
        scheduleManager = new ScheduleManagerImpl(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeOnSchedule();
        usageStatistics.entered();
    }

    /**
     * The disposable check keeps a single subscription across repeated onStart calls. The
     * subscription is released in onDestroy, not onStop, so schedule updates keep arriving while
     * the screen is stopped.
     */
    private void subscribeOnSchedule() {
        if (scheduleDisposable != null) {
            return;
        }
        scheduleDisposable = getListener().getRobotMasterController()
                .getRobotModel().getSchedule().getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNextScheduleFromRobot,
                        error -> LoggingService.error(TAG, "error getting schedule", error));
    }

    @Override
    public void onResume() {
        super.onResume();
        isExitingScheduler = false;
        // Every resume empties the list and fetches again, so returning to the screen does not
        // show entries from before.
        clearAndPopulateSchedule();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scheduleManager != null) {
            scheduleManager.onStop();
        }
        usageStatistics.exited();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeOnSchedule();
    }

    private void unsubscribeOnSchedule() {
        if (scheduleDisposable != null) {
            scheduleDisposable.dispose();
            scheduleDisposable = null;
        }
    }

    /**
     * The list is emptied before the fetch so old rows are not visible while loading shows; the
     * fetched schedule comes back later through the manager's listener callbacks.
     */
    private void clearAndPopulateSchedule() {
        setLoading(true);
        scheduledTasks.clear();
        scheduleManager.getScheduleFromRobot();
    }

    public ClickHandler<CalendarScheduledTaskViewModel> getOnSelectedItemClickHandler() {
        // The "select" action is recorded each time the handler is fetched; the handler itself
        // opens the task screen with the clicked row's model.
        usageStatistics.actionPerformed("select");
        return model -> getNavigation().navigateToAddScheduleTask(model.getModel());
    }

    @Bindable
    public ObservableArrayList<CalendarScheduledTaskViewModel> getScheduledTasks() {
        return scheduledTasks;
    }

    public ItemBinder<CalendarScheduledTaskViewModel> getScheduledItemBinder() {
        return getListener().getScheduledItemBinder();
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Skipping unchanged values avoids redundant binding notifications.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void onAddTask() {
        usageStatistics.actionPerformed("task_add");
        // Passes no existing task, unlike the row click handler, which passes the clicked task's
        // model.
        getNavigation().navigateToAddScheduleTask(null);
    }

    public void onNextScheduleFromRobot(Schedule schedule) {
        // Nothing is built until the manager has its scheduler areas, because each row needs the
        // areas of its map.
        if (scheduleManager == null || scheduleManager.getSchedulerAreas() == null) {
            return;
        }

        // A population pass still running is cancelled so that two passes never add into the same
        // list.
        if (populateDisposable != null) {
            populateDisposable.dispose();
        }
        scheduledTasks.clear();
        populateDisposable = Flowable.just(schedule)
                .concatMapIterable(Schedule::getSchedule)
                .filter(scheduledTask -> {
                    Integer mapId = scheduledTask.getSchedulerTask().getMapId();
                    MapInfo mapInfo = scheduleManager.getMapInfoById(mapId);
                    if (mapInfo == null) {
                        return false;
                    }
                    return mapInfo.isPermanent();
                })
                .map(scheduledTask -> {
                    Integer mapId = scheduledTask.getSchedulerTask().getMapId();
                    String mapName = scheduleManager.getMapInfoById(mapId).getMapMetaData();
                    // Maps without metadata get a generated name, e.g. map id 3 becomes the prefix
                    // string followed by " 3".
                    if (mapName == null || mapName.isEmpty()) {
                        mapName = getString(R.string.map_default_name_prefix) + " " + mapId;
                    }

                    List<Area> areas = scheduleManager.getSchedulerAreasForMap(mapId);
                    return new CalendarScheduledTaskViewModel(scheduledTask, mapName, areas, this);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(scheduledTasks::add,
                        throwable -> LoggingService.reportAndPropagate(TAG, "Couldn't get calendar scheduled tasks", throwable),
                        () -> setLoading(false));
    }

    @Override
    public void onScheduleInitialStateSynchronized(Schedule schedule) {
        // Rebuilds from the robot model's current schedule rather than from the argument, and does
        // nothing once onDestroy has cleared the listener.
        if (getRobotMasterController() != null) {
            onNextScheduleFromRobot(getRobotMasterController().getRobotModel().getSchedule().get());
        }
    }

    @Override
    public RobotMasterController getRobotMasterController() {
        // Returns null rather than failing when the listener was already dropped by onDestroy.
        if (getListener() != null && getListener().getRobotMasterController() != null) {
            return getListener().getRobotMasterController();
        }
        return null;
    }

    @Override
    public void synchronisationDone(boolean isDirty) {
        LoggingService.debug(TAG, "sync done and it is dirty: " + isDirty);
        // During an exit sync the list is not reloaded; the listener is only told the sync
        // finished, whatever isDirty is.
        if (isExitingScheduler) {
            getListener().onExitSyncDone(true);
            return;
        }
        // A dirty result keeps loading on and refetches; a clean result switches loading off.
        setLoading(isDirty);
        if (isDirty) {
            LoggingService.debug(TAG, "isDirty -- we need to sync repopulate");
            clearAndPopulateSchedule();
        }

    }


    /**
     * This is called when navigating away from the calendar. if we are dirty, we sync first then
     * navigate away.
     */
    public void exitCalendar() {
        LoggingService.debug(TAG, "exiting calendar, triggering sync");
        setLoading(true);
        isExitingScheduler = true;
        scheduleManager.doExitSynchronisation();
    }

    /**
     * Update task locally, without sending it to robot.
     *
     * @param scheduledTaskViewModel the task to update locally.
     */
    @Override
    public void onUpdateTaskLocally(CalendarScheduledTaskViewModel scheduledTaskViewModel) {
        // Hands the row's model, already changed by its setEnabled or setTime, to the manager's
        // local copy of the schedule.
        scheduleManager.replaceScheduledTask(scheduledTaskViewModel.getModel());
    }

    @Override
    public String[] getDaysStringArray() {
        // Indexed directly by day number in CalendarScheduledTaskViewModel.getDaysString.
        return getListener().getAppContext().getResources().getStringArray(R.array.day_of_week);
    }

    @Override
    public String getStringById(int stringId) {
        return getString(stringId);
    }

    /**
     * Host callbacks: the binder used for list rows, and the signal that the exit synchronisation
     * has finished.
     */
    public interface CalendarMainFragmentViewModelListener extends RobotFragmentViewModelListener {
        ItemBinder<CalendarScheduledTaskViewModel> getScheduledItemBinder();

        void onExitSyncDone(boolean syncDone);
    }
}
