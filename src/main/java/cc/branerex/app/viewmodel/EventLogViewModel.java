package cc.branerex.app.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.BranerexObservableValueList;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.utils.EventFormatter;
import cc.branerex.app.viewmodel.listener.MapViewModelListener;
import cc.branerex.robartsdk2.datatypes.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the map screen's event list with the newest event first. It only ever adds events whose id
 * is higher than any event shown so far.
 */
public class EventLogViewModel {
    private static final String TAG = EventLogViewModel.class.getCanonicalName();

    private final EventFormatter eventFormatter;
    private final BranerexObservableValueList<Event> eventLog;

    private final ObservableArrayList<EventViewModel> events;

    private final MapViewModelListener listener;
    private int lastEventId;
    private Disposable eventLogListener;

    public EventLogViewModel(MapViewModelListener listener, RobotModel robotModel) {
        this.listener = listener;
        eventFormatter = new EventFormatter(listener);

        events = new ObservableArrayList<>();

        eventLog = robotModel.getEventLog();
        // -1 lets the first batch accept every event whose id is zero or more.
        lastEventId = -1;
        // The current snapshot is loaded before subscribing. Events that the observable delivers
        // again are then skipped by the id check in updateEvents.
        updateEvents(eventLog.get());

        subscriberForEvents();
    }

    public void onResume() {
        // Returns early if a subscription already exists, so onResume right after construction
        // does not open a second one and leave the first undisposed.
        if (eventLogListener != null) {
            return;
        }
        subscriberForEvents();
    }

    private void subscriberForEvents() {
        eventLogListener = eventLog.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateEvents, e -> LoggingService.reportAndPropagate(TAG, "error receiving event log", e));
    }

    public void onPause() {
        eventLogListener.dispose();
        eventLogListener = null;
    }

    /**
     * Each accepted event is inserted at index 0, so a batch in ascending id order ends with the
     * newest on top. lastEventId becomes the last accepted id, which means a lower id later in the
     * same batch is skipped. Events with a null id are ignored, and so are events with an empty
     * message; an empty message does not advance lastEventId.
     */
    private void updateEvents(List<Event> events) {
        int itemsInserted = 0;
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            Integer id = event.getId();
            if (id == null || id <= lastEventId) {
                continue;
            }
            String message = requestEventMessage(event);
            if (!TextUtils.isEmpty(message)) {
                this.events.add(0, new EventViewModel(message, eventFormatter.getTime(event), event));
                itemsInserted++;
                lastEventId = id;
            }
        }
        // Date visibility is recomputed over the whole list because the top insertions change each
        // item's predecessor.
        setDatesVisibleForEvents();
        // Reports itemsInserted rows starting at position 0. This still happens when the count is
        // zero.
        listener.notifyEventsInserted(0, itemsInserted);
    }

    /**
     * There are two types of events: common events and action skipped events. For the first type of events
     * we have only one message string. For the second type of the event, which are triggered when an action was skipped,
     * the display message depends on the source type of the event. Action skipped events appear to preliminary exist for
     * calendar events.
     */
    private String requestEventMessage(Event event) {
        if (eventFormatter.isSupportedEvent(event)) {
            return eventFormatter.getEventMessage(event);
        }
        if (eventFormatter.isSupportedActionSkippedSourceType(event)) {
            return eventFormatter.getCalendarActionSkippedString(event);
        }
        return "";
    }

    private void setDatesVisibleForEvents() {
        for (int i = 0; i < events.size(); i++) {
            EventViewModel eventViewModel = events.get(i);
            boolean isDateVisible = false;
            // We show the date of a following event if it's day of the year is not equal to the day of the previous event
            if (i != 0) {
                Calendar prevEventDate = events.get(i - 1).getEvent().getTimestamp();
                Calendar currentEventDate = eventViewModel.getEvent().getTimestamp();
                isDateVisible = prevEventDate.get(Calendar.DAY_OF_YEAR) != currentEventDate.get(Calendar.DAY_OF_YEAR);
            }
            eventViewModel.setDateVisible(isDateVisible);
        }
    }

    public ArrayList<EventViewModel> getEvents() {
        return events;
    }
}
