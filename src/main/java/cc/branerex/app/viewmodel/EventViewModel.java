/*
 * Wraps one event as a data-bound list row. The message and time text are formatted beforehand and
 * passed in, while the date label is worked out from the event timestamp on every getDate call. An
 * owner sets the dateVisible flag, and data binding observes it. Two instances are equal when the
 * superclass check passes or their events report equal ids.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.robartsdk2.datatypes.Event;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EventViewModel extends BaseObservable {

    private final String message;
    private final String time;
    private Event event;
    private boolean isDateVisible;

    public EventViewModel(String message, String time, Event event) {
        this.message = message;
        this.time = time;
        this.event = event;
    }

    public Integer getId() {
        return event.getId();
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getDate() {
        // A new yesterday calendar is built on each call, so the result moves with the current
        // day.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar eventDate = Calendar.getInstance();
        eventDate.setTime(event.getTimestamp().getTime());
        // Both year and day of year must match. An event dated the same day of year in an earlier
        // year therefore still gets a formatted date.
        if (yesterday.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR)){
            // An event that falls on yesterday gets no date text at all.
            return null;
        } else {
            // Any other day is formatted in the full date style of the device's default locale.
            // For example, an event from three days ago yields its complete written date.
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL,
                    Locale.getDefault());
            return dateFormat.format(event.getTimestamp().getTime());
        }
    }

    @Bindable
    public boolean isDateVisible() {
        return isDateVisible;
    }

    public void setDateVisible(boolean dateVisible) {
        isDateVisible = dateVisible;
        // The notification makes a bound view read isDateVisible again after the owner changes the
        // flag.
        notifyPropertyChanged(BR.dateVisible);
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EventViewModel)) {
            return false;
        }
        EventViewModel object = (EventViewModel) obj;
        return super.equals(obj) || event.getId().equals(object.event.getId());
    }

    @Override
    public int hashCode() {
        return event != null ? event.hashCode() : 1;
    }
}
