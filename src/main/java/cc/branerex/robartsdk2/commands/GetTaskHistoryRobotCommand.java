/*
 * Loads the robot's task history, optionally limited by a "last" parameter, and converts each task
 * entry with its event and area histories into SDK data types. The constructors fill the inherited
 * param set, and getRequest sends a TASK_HISTORY get request expecting a TaskHistoryResponse.
 * onSuccess walks the entries in response order and calls the two private helpers for the nested
 * lists. The finished TaskHistory also carries the map-confirmation flag and the raw response
 * before it goes to the callback.
 */
package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.AreaHistoryEntry;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.EventHistoryEntry;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.SourceType;
import cc.branerex.robartsdk2.datatypes.TaskAreaState;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;
import cc.branerex.robartsdk2.datatypes.TaskType;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.data.CleaningStrategy;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.AreaHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.EventHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.TaskHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.TaskHistoryResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetTaskHistoryRobotCommand extends BaseResponseCommand<TaskHistoryResponse> {

    /**
     * Without a limit the request carries no "last" parameter at all.
     */
    public GetTaskHistoryRobotCommand(
            RequestCallbackWithResult<TaskHistory> callback) {
        this(null, callback);
    }

    public GetTaskHistoryRobotCommand(Integer last, RequestCallbackWithResult<TaskHistory> callback) {
        super(callback);
        // A limit of 0 is still sent, since only null suppresses the parameter. For example, last
        // = 5 adds the pair ("last", 5) to the param set that getRequest later passes on.
        if (last != null) {
            param.add(new RequestParam("last", last));
        }
    }

    @NonNull
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.TASK_HISTORY, param, getHttpProtocol(),
                TaskHistoryResponse.class);
    }

    @Override
    public void onSuccess(TaskHistoryResponse response) {
        // Entries are converted one to one and kept in response order, so the resulting list has
        // as many items as the response.
        final List<TaskHistoryEntryResponse> taskHistoryEntryResponses = response.getTaskHistoryEntryResponses();
        List<TaskHistoryEntry> taskHistoryEntries = new ArrayList<>();
        for (TaskHistoryEntryResponse taskHistoryEntryResponse : taskHistoryEntryResponses) {
            DateTimeResponse startTimeResponse = taskHistoryEntryResponse.getStartTime();
            // Start and end times may be absent; each missing one becomes a null Calendar rather
            // than failing the whole conversion.
            final Calendar startTime = startTimeResponse != null ?
                    startTimeResponse.convertToCalendar() : null;
            DateTimeResponse endTimeResponse = taskHistoryEntryResponse.getEndTime();
            final Calendar endTime = endTimeResponse != null ?
                    endTimeResponse.convertToCalendar() : null;
            // Event history defaults to an empty list and is converted only when the response has
            // at least one event, so a null and an empty response list both yield an empty,
            // non-null list.
            List<EventHistoryEntry> eventHistoryEntries = new ArrayList<>();
            final List<EventHistoryEntryResponse> eventHistoryResponses =
                    taskHistoryEntryResponse.getEventHistory();
            if (eventHistoryResponses != null && eventHistoryResponses.size() > 0) {
                eventHistoryEntries = createEventHistoryFromResponse(eventHistoryResponses);
            }
            // Ids and strings are mapped by each type's lookup method, and the area passes through
            // SDKUtils.convertFixedPoint2Float with 6 as its second argument. Continuable is true
            // only when the reported value is exactly 1, so 0 and 2 both give false.
            TaskHistoryEntry taskHistoryEntry = TaskHistoryEntry.builder()
                    .id(taskHistoryEntryResponse.getId())
                    .taskType(TaskType.getTaskTypeFromId(taskHistoryEntryResponse.getTaskTypeId()))
                    .strategy(CleaningStrategy.getCleaningStrategyByString(taskHistoryEntryResponse.getStrategy()))
                    .cleaningParameterSet(CleaningParameterSet.getCleaningParam(taskHistoryEntryResponse.getCleaningParameterSet()))
                    .mapId(taskHistoryEntryResponse.getMapId())
                    .areaIds(taskHistoryEntryResponse.getAreaIds())
                    .source(SourceType.stringToSourceType(taskHistoryEntryResponse.getSource()))
                    .sourceId(taskHistoryEntryResponse.getSourceId())
                    .startTime(startTime)
                    .endTime(endTime)
                    .state(TaskState.getTaskStateFromId(taskHistoryEntryResponse.getStateId()))
                    .area(SDKUtils.convertFixedPoint2Float(taskHistoryEntryResponse.getArea(), (short) 6))
                    .continuable(taskHistoryEntryResponse.getContinuable() == 1)
                    .eventHistory(eventHistoryEntries)
                    .areaHistory(mapAreaHistoryResponseToAreaHistory(taskHistoryEntryResponse
                            .getAreaHistory()))
                    .build();
            taskHistoryEntries.add(taskHistoryEntry);
        }
        // The map-confirmation flag and the raw response come from the top-level response, not
        // from any single entry.
        final TaskHistory taskHistory = TaskHistory.builder()
                .taskHistoryEntries(taskHistoryEntries)
                .taskRequiresMapConfirmation(response.getTaskRequiresMapConfirmation())
                .rawResponse(response.getRawResponse())
                .build();
        ((RequestCallbackWithResult<TaskHistory>) callback).onSuccess(taskHistory);
    }

    /**
     * Converts area history entries in order and returns an empty list for null input, so the
     * entry builder never receives null.
     */
    private List<AreaHistoryEntry> mapAreaHistoryResponseToAreaHistory(List<AreaHistoryEntryResponse> areaHistoryEntries) {
        final List<AreaHistoryEntry> areaHistory = new ArrayList<>();
        if (areaHistoryEntries == null) {
            return areaHistory;
        }
        for (AreaHistoryEntryResponse areaHistoryEntry : areaHistoryEntries) {
            final DateTimeResponse startTimeResponse = areaHistoryEntry.getStartTime();
            final Calendar startTime = startTimeResponse != null ?
                    startTimeResponse.convertToCalendar() : null;

            final DateTimeResponse endTimeResponse = areaHistoryEntry.getEndTime();
            final Calendar endTime = endTimeResponse != null ?
                    endTimeResponse.convertToCalendar() : null;

            // Each area keeps its id as given and gets its state id looked up through
            // TaskAreaState; missing start or end times stay null, as in the task entries.
            AreaHistoryEntry newEntry = AreaHistoryEntry.builder()
                    .areaId(areaHistoryEntry.getAreaId())
                    .startTime(startTime)
                    .endTime(endTime)
                    .state(TaskAreaState.getTaskAreaStateFromId(areaHistoryEntry.getStateId()))
                    .build();
            areaHistory.add(newEntry);
        }
        return areaHistory;
    }

    /**
     * Called only with a non-empty list. Each event keeps its time as a Calendar and its state
     * mapped through TaskState, in response order.
     */
    private List<EventHistoryEntry> createEventHistoryFromResponse(
            List<EventHistoryEntryResponse> eventHistoryEntries) {
        List<EventHistoryEntry> entries = new ArrayList<>();
        for (EventHistoryEntryResponse eventHistoryEntryResponse : eventHistoryEntries) {
            EventHistoryEntry entry = EventHistoryEntry.builder()
                    .time(eventHistoryEntryResponse.getTime().convertToCalendar())
                    .state(TaskState.getTaskStateFromId(eventHistoryEntryResponse.getStateId()))
                    .build();
            entries.add(entry);
        }
        return entries;
    }

}
