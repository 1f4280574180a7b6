/*
 * Fetches the events the robot logged after a given event id and converts each into an Event for
 * the caller. The constructor stores last_id in param, and getRequest sends it as an EVENT_LOG
 * request. onSuccess maps every EventResponse field to its SDK type, then makes one callback with
 * the whole list and the raw response.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventInfo;
import cc.branerex.robartsdk2.datatypes.EventPhase;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.Events;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.SourceType;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.events.EventLogResponse;
import cc.branerex.robartsdk2.retrofit.response.events.EventResponse;

import java.util.ArrayList;
import java.util.List;

public class GetEventLogRobotCommand extends BaseResponseCommand<EventLogResponse> {

    /**
     * Instantiate the GetEventLogRobotCommand.
     *
     * @param lastEventLogId  the last event
     * @param requestCallback Success {@link Events} contains the the events that has happened from
     *                        the last event to the current.
     */
    public GetEventLogRobotCommand(final int lastEventLogId,
                                   final RequestCallbackWithResult<Events> requestCallback) {
        super(requestCallback);
        // last_id is always sent, even when it is zero or negative, since the value is not
        // checked.
        param.add(new RequestParam("last_id", lastEventLogId));
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.EVENT_LOG, param, getHttpProtocol(), EventLogResponse.class);
    }

    @Override
    public void onSuccess(final EventLogResponse response) {
        RequestCallbackWithResult<Events> requestCallbackEvents =
                (RequestCallbackWithResult<Events>) callback;
        List<Event> events = new ArrayList<>();
        for (EventResponse robotEvent : response.getRobotEvents()) {

            EventInfo info = null;
            // info is optional: a missing info id leaves the Event's info null instead of being
            // looked up.
            if (robotEvent.getInfo() != null) {
                info = EventInfo.getEventInfoFromId(robotEvent.getInfo());
            }

            // The numeric typeId gives the EventType, while the type string gives the EventPhase.
            // The timestamp is converted without a null check, so every event must carry one.
            Event event = Event.builder()
                    .id(robotEvent.getId())
                    .hierarchy(robotEvent.getHierarchy())
                    .sourceType(SourceType.stringToSourceType(robotEvent.getSourceType()))
                    .sourceId(robotEvent.getSourceId())
                    .eventType(EventType.getEventTypeFromId(robotEvent.getTypeId()))
                    .eventPhase(EventPhase.getEventPhaseFromString(robotEvent.getType()))
                    .timestamp(robotEvent.getTimestamp().convertToCalendar())
                    .mapId(robotEvent.getMapId())
                    .areaId(robotEvent.getAreaId())
                    .info(info)
                    .build();

            // Events keep the order of the response list.
            events.add(event);
        }

        // The raw response is attached alongside the mapped list.
        requestCallbackEvents.onSuccess(Events.builder()
                .events(events)
                .rawResponse(response.getRawResponse())
                .build());
    }
}
