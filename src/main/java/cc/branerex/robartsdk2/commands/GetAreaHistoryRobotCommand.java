/*
 * Fetches the cleaning history of every area on one map and converts the wire response into an
 * AreaHistory for the caller. The constructors put map_id, and optionally last, into the inherited
 * param list that getRequest sends as an AREA_HISTORY request. onSuccess walks the response in two
 * nested loops, area by area and then entry by entry. It turns times, area size, state and source
 * into SDK types, then makes a single onSuccess call on the callback.
 */
package cc.branerex.robartsdk2.commands;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.AreaHistory;
import cc.branerex.robartsdk2.datatypes.AreaHistoryItem;
import cc.branerex.robartsdk2.datatypes.CleaningHistoryEntry;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.SourceType;
import cc.branerex.robartsdk2.datatypes.TaskAreaState;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.AreaHistoryItemResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.AreaHistoryResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.CleaningHistoryEntryResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This Command is requesting the area history for all the areas
 */
public class GetAreaHistoryRobotCommand extends BaseResponseCommand<AreaHistoryResponse> {

    /**
     * Instantiate a GetAreaHistoryRobotCommand command
     *
     * @param mapId    The id of the map on which the area is
     * @param callback The callback to return the result
     */
    public GetAreaHistoryRobotCommand(@NonNull final Integer mapId,
                                      final RequestCallbackWithResult<AreaHistory> callback) {
        // Passing null for last leaves the last parameter out of the request entirely.
        this(mapId, null, callback);
    }

    /**
     * Instantiate a GetAreaHistoryRobotCommand command
     *
     * @param mapId    The id of the map on which the area is
     * @param last     The last history
     * @param callback The callback to return the result
     */
    public GetAreaHistoryRobotCommand(@NonNull final Integer mapId,
                                      @Nullable final Integer last,
                                      final RequestCallbackWithResult<AreaHistory> callback) {
        super(callback);
        param.add(new RequestParam("map_id", mapId));

        // Only null is checked, so a last of zero is still sent.
        if (null != last) {
            param.add(new RequestParam("last", last));
        }
    }

    @NonNull
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.AREA_HISTORY, param, getHttpProtocol(),
                AreaHistoryResponse.class);
    }

    @Override
    public void onSuccess(AreaHistoryResponse response) {
        // These lists are iterated without null checks, so the response must supply them, even if
        // empty. An empty list yields an AreaHistory with no items.
        List<AreaHistoryItemResponse> areaHistoryItemResponses = response.getAreaHistoryItemResponses();
        List<AreaHistoryItem> areaHistoryItems = new ArrayList<>();

        for (AreaHistoryItemResponse areaHistoryItemResponse : areaHistoryItemResponses) {
            List<CleaningHistoryEntryResponse> cleaningHistoryEntryResponses = areaHistoryItemResponse.getCleaningHistoryEntryResponses();
            List<CleaningHistoryEntry> cleaningHistoryEntries = new ArrayList<>();
            for (CleaningHistoryEntryResponse cleaningHistoryEntryResponse : cleaningHistoryEntryResponses) {
                DateTimeResponse startTimeResponse = cleaningHistoryEntryResponse.getStartTime();
                // A missing start or end time becomes a null Calendar instead of failing the whole
                // conversion.
                Calendar startTime = (startTimeResponse != null) ? startTimeResponse.convertToCalendar() : null;

                DateTimeResponse endTimeResponse = cleaningHistoryEntryResponse.getEndTime();
                Calendar endTime = (endTimeResponse != null) ? endTimeResponse.convertToCalendar() : null;

                // The area arrives as a fixed-point number, and SDKUtils.convertFixedPoint2Float
                // turns it into the Float stored as areaSize.
                Float area = SDKUtils.convertFixedPoint2Float(cleaningHistoryEntryResponse.getArea(), (short) 5);

                Integer stateId = cleaningHistoryEntryResponse.getStateId();
                // The numeric state id and the source string are mapped to the TaskAreaState and
                // SourceType enums, while sourceId is passed through unchanged.
                TaskAreaState taskAreaState = TaskAreaState.getTaskAreaStateFromId(stateId);

                SourceType source = SourceType.stringToSourceType(cleaningHistoryEntryResponse.getSource());
                Integer sourceId = cleaningHistoryEntryResponse.getSourceId();

                CleaningHistoryEntry cleaningHistoryEntry =
                        CleaningHistoryEntry.builder()
                                .startTime(startTime)
                                .endTime(endTime)
                                .areaSize(area)
                                .taskAreaState(taskAreaState)
                                .source(source)
                                .sourceId(sourceId)
                                .build();

                cleaningHistoryEntries.add(cleaningHistoryEntry);
            }

            // Each area keeps its id and its entries in the order the robot sent them.
            AreaHistoryItem areaHistoryItem =
                    AreaHistoryItem.builder()
                            .areaId(areaHistoryItemResponse.getAreaId())
                            .cleaningHistoryEntries(cleaningHistoryEntries)
                            .build();

            areaHistoryItems.add(areaHistoryItem);
        }

        // The map id and raw response are copied from the top-level response, so callers can check
        // which map the history belongs to.
        AreaHistory areaHistory =
                AreaHistory.builder()
                        .areaHistoryItems(areaHistoryItems)
                        .mapId(response.getMapId())
                        .rawResponse(response.getRawResponse())
                        .build();

        ((RequestCallbackWithResult<AreaHistory>) callback).onSuccess(areaHistory);
    }
}
