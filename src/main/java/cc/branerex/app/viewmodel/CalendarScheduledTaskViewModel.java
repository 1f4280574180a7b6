/*
 * Bindable row model for one scheduled task in the calendar list, built by
 * CalendarMainFragmentViewModel with the task's map name and that map's areas. It formats rooms
 * and days as comma-separated text using strings from its listener. Each edit made through
 * setEnabled or setTime is applied to the task model first and then reported to the listener,
 * which stores the changed model locally.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

import java.util.Calendar;
import java.util.List;

public class CalendarScheduledTaskViewModel extends ScheduledTaskViewModel {
    private final static ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(CalendarScheduledTaskViewModel.class.getName(), Section.CALENDAR);


    private final String mapName;

    private final List<Area> schedulerAreasForMap;

    private final CalendarScheduledTaskViewModelListener listener;
    /**
     * Kept apart from the model so that bindings read this copy; setEnabled updates both.
     */
    private boolean enabled;

    public CalendarScheduledTaskViewModel(ScheduledTask model, String mapName, List<Area> scheduledAreas, CalendarScheduledTaskViewModelListener listener) {
        super(model);
        this.mapName = mapName;
        this.schedulerAreasForMap = scheduledAreas;
        this.listener = listener;
        this.enabled = model.isEnabled();
        notifyPropertyChanged(BR.enabled);
    }

    @Override
    @Bindable
    public String getTimeText() {
        return super.getTimeText();
    }

    @Bindable
    public String getFloor() {
        return mapName;
    }

    @Bindable
    public String getRooms() {
        // No area ids means the task covers the whole map, which is shown as the "all rooms"
        // string.
        List<Integer> scheduledAreas = getCurrentTask().getAreaIds();
        if (scheduledAreas == null || scheduledAreas.isEmpty()) {
            return listener.getStringById(R.string.schedule_all_rooms);
        }
        String roomNames = "";

        // Names follow the order of the map's area list, not the task's id list. Ids with no
        // matching area are left out, and if none match the result is empty.
        for (Area area : schedulerAreasForMap) {
            Integer areaId = area.getAreaId();
            if (scheduledAreas.contains(areaId)) {
                roomNames += area.getMetaData() + ", ";
            }
        }

        if (TextUtils.isEmpty(roomNames)) {
            return "";
        } else {
            // Drops the trailing ", ", e.g. "Kitchen, Hall, " becomes "Kitchen, Hall".
            return roomNames.substring(0, roomNames.length() - 2);
        }

    }

    @Bindable
    public String getDaysString() {
        String daysString = "";
        for (int day : getModel().getDaysOfWeek()) {
            // Days outside 0..8 are skipped; values inside that range index the listener's day
            // array directly, so the array must be long enough for them.
            if (day > 8 || day < 0) {
                continue;
            }
            daysString += listener.getDaysStringArray()[day] + ", ";
        }

        if (TextUtils.isEmpty(daysString)) {
            return "";
        }
        return daysString.substring(0, daysString.length() - 2);
    }

    @Override
    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Updates the local field and binding first, then the task model, then lets the listener store
     * the changed model; the usage statistic records enable or disable.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
        super.setIsEnabled(enabled);
        listener.onUpdateTaskLocally(this);
        usageStatistics.actionPerformed(enabled ? "enable" : "disable");
    }

    @Override
    public void setTime(Calendar time) {
        // After the base class has updated the time, the listener stores the changed task locally.
        super.setTime(time);

        listener.onUpdateTaskLocally(this);
    }

    /**
     * Implemented by CalendarMainFragmentViewModel, which supplies the strings and keeps edited
     * tasks in its schedule manager.
     */
    public interface CalendarScheduledTaskViewModelListener {
        String[] getDaysStringArray();

        String getStringById(int stringId);

        void onUpdateTaskLocally(CalendarScheduledTaskViewModel scheduledTaskViewModel);
    }
}
