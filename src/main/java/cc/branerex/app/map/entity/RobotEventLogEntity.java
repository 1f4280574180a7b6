/*
 * Renders the latest robot events as text in a heads-up overlay. The constructor formats the
 * model's current event log once and then subscribes for new lists. Each accepted list becomes up
 * to five lines of time, event type and optional info, which are handed to the HUD actor. The
 * lastId counter kept between calls skips lists whose latest event id has not grown.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.map.visual.HUDActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventInfo;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RobotEventLogEntity extends Entity {
    private final Disposable listener;
    private final SimpleDateFormat dateFormat;
    private final HUDActor eventLogHUDActor;
    private final RobotModel robotModel;

    /**
     * Highest event id already rendered; because it starts at 0, a list whose last event id is 0
     * or below is never drawn.
     */
    private int lastId = 0;

    public RobotEventLogEntity(StageController stageController, RobotModel robotModel) {
        this.robotModel = robotModel;
        dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.GERMAN);
        eventLogHUDActor = new HUDActor(stageController.getHUDActorParent(), stageController.getFontManager());
        setRobotEventList(robotModel.getEventLog().get());
        listener = robotModel.getEventLog().subscribe(this::setRobotEventList, RxExceptions::propagate);
    }

    @Override
    protected void tearDown() {
        listener.dispose();
        eventLogHUDActor.dispose();
    }

    public void setVisible(boolean visible) {
        eventLogHUDActor.setVisible(visible);
    }

    private void setRobotEventList(List<Event> eventsList) {
        // The id comes from the model's last event, not from the list passed in. A list is redrawn
        // only when that id is strictly greater than lastId, so a repeated or lower id leaves the
        // text unchanged.
        int id = robotModel.getLastEvent().get().getId();
        if (!(id > lastId))
            return;
        lastId = id;
        final int lastEventIndex = eventsList.size() - 1;
        final int numberOfEventsToShow = 5;
        // Starts at most four entries before the last one, clamped at 0. With 12 events it shows
        // indices 7 to 11, and with 3 events indices 0 to 2. An empty list gives lastEventIndex
        // -1, so the loop runs zero times and the text becomes empty.
        int currentEntryIndex = Math.max(0, lastEventIndex - (numberOfEventsToShow - 1));

        final StringBuilder eventsStringBuilder = new StringBuilder();
        for (int i = currentEntryIndex; i <= lastEventIndex; i++) {
            Event event = eventsList.get(i);
            Calendar timestamp = event.getTimestamp();
            final SimpleDateFormat simpleDateFormat = dateFormat;
            // The shared formatter's time zone is reset for each event to that event's own zone,
            // so each time prints in the zone of its timestamp.
            simpleDateFormat.setTimeZone(timestamp.getTimeZone());
            eventsStringBuilder.append(simpleDateFormat.format(timestamp.getTimeInMillis()))
                    .append("   ")
                    .append(event.getEventType());
            EventInfo eventInfo = event.getEventInfo();
            // Info is appended only when it is present and not UNSPECIFIED.
            if (!(eventInfo == null || eventInfo == EventInfo.UNSPECIFIED)) {
                eventsStringBuilder.append("   ")
                        .append("Info: ").append(eventInfo);
            }
            eventsStringBuilder.append("\n");
        }
        eventLogHUDActor.setText(eventsStringBuilder.toString());
    }
}
