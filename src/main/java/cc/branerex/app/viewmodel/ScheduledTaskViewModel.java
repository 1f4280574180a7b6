/*
 * Presents one scheduled robot task for editing and binding: its enabled flag, time, weekdays, map
 * and areas. The model is replaced rather than changed: each setter builds a new ScheduledTask
 * from createBuilder, which copies every current field, and overrides one of them. Weekday checks
 * are mirrored in a boolean array indexed by day number, and that array is turned back into a day
 * list whenever a day is toggled.
 */
package cc.branerex.app.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerTask;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ScheduledTaskViewModel extends BaseObservable implements Serializable {

    private static final String TAG = ScheduledTaskViewModel.class.getSimpleName();
    /**
     * This is an array size, not a day count: indices 0 to 7 are valid. The named days use 1 for
     * Monday through 7 for Sunday, so index 0 has no named constant.
     */
    public static final int DAY_IN_WEEK = 8;
    public static final int DAY_MONDAY = 1;
    public static final int DAY_TUESDAY = 2;
    public static final int DAY_WEDNESDAY = 3;
    public static final int DAY_THURSDAY = 4;
    public static final int DAY_FRIDAY = 5;
    public static final int DAY_SATURDAY = 6;
    public static final int DAY_SUNDAY = 7;
    /**
     * Short time style for the default locale as it was when the class loaded; later locale
     * changes do not affect this formatter.
     */
    private static final DateFormat TIMER_FORMAT = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault());
    private boolean[] days = new boolean[DAY_IN_WEEK];
    private ScheduledTask model;

    public ScheduledTaskViewModel(ScheduledTask model) {
        this.model = model;
        for (int day : model.getDaysOfWeek()) {
            // Day numbers outside 0 to 7 are dropped here, so they never appear in the array.
            // Duplicate numbers simply set the same slot again.
            if (day < days.length && day >= 0) {
                days[day] = true;
            }
        }
    }

    /**
     * Copies every field of the current model, so a setter that overrides one field keeps the
     * rest; createTaskBuilder does the same for the nested task.
     */
    protected ScheduledTask.Builder createBuilder() {
        return ScheduledTask.builder()
                .schedulerTask(model.getSchedulerTask())
                .daysOfWeek(model.getDaysOfWeek())
                .enabled(model.isEnabled())
                .hour(model.getHour())
                .id(model.getID())
                .minute(model.getMinute());
    }

    protected SchedulerTask.Builder createTaskBuilder() {
        SchedulerTask task = model.getSchedulerTask();
        return SchedulerTask.builder()
                .schedulerCleaningMode(task.getSchedulerCleaningMode())
                .areaIds(task.getAreaIds())
                .cleaningParameterSet(task.getCleaningParameterSet())
                .mapId(task.getMapId());
    }

    @Bindable
    public boolean isEnabled() {
        return model.isEnabled();
    }

    public void setIsEnabled(boolean isEnabled) {
        model = createBuilder().enabled(isEnabled)
                .build();
        notifyPropertyChanged(BR.enabled);
    }

    @Bindable
    public int getId() {
        return model.getID();
    }

    @Bindable
    public SchedulerTask getCurrentTask() {
        return model.getSchedulerTask();
    }

    @Bindable
    public boolean[] getDays() {
        return days;
    }

    public void onDayChecked(int day) {
        // Toggles rather than sets, so calling it twice with the same day restores the original
        // state. day must be 0 to 7, or the array access throws ArrayIndexOutOfBoundsException.
        // The model's day list is then rebuilt from the whole array.
        days[day] = !days[day];
        model = createBuilder().daysOfWeek(createFromDays()).build();
        notifyPropertyChanged(BR.days);
    }

    public void setMapId(int mapId) {
        model = createBuilder().schedulerTask(
                createTaskBuilder().mapId(mapId).build()).build();
    }

    public void setAreaIds(List<Integer> areaIds) {
        model = createBuilder().schedulerTask(
                createTaskBuilder().areaIds(areaIds).build()).build();
    }

    /**
     * Returns the checked indices in ascending order. For example, Monday and Wednesday checked
     * gives [1, 3], and nothing checked gives an empty list.
     */
    protected List<Integer> createFromDays() {
        List<Integer> daysList = new ArrayList<>();
        for (int i = 0; i < days.length; ++i) {
            if (days[i]) {
                daysList.add(i);
            }
        }
        return daysList;
    }

    @Bindable
    public String getTimeText() {
        return TIMER_FORMAT.format(getTime().getTime());
    }

    @NonNull
    public Calendar getTime() {
        // Uses today's date from Calendar.getInstance with the model's hour and minute and with
        // seconds and milliseconds zeroed, so only the time of day is meaningful.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, model.getHour());
        calendar.set(Calendar.MINUTE, model.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public void setTime(Calendar calendar) {
        // Only the hour of day and minute are taken from the calendar; its date and seconds are
        // ignored.
        model = createBuilder().hour(calendar.get(Calendar.HOUR_OF_DAY))
                .minute(calendar.get(Calendar.MINUTE)).build();
        notifyPropertyChanged(BR.timeText);
    }

    public ScheduledTask getModel() {
        return model;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        model = createBuilder()
                .daysOfWeek(daysOfWeek)
                .build();
    }

}
