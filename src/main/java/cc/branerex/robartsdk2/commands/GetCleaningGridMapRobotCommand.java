package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.CleaningGridMapResponse;
import cc.branerex.robartsdk2.utils.CleaningGridMapUtils;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.List;

public class GetCleaningGridMapRobotCommand extends BaseResponseCommand<CleaningGridMapResponse> {

    /**
     * Instantiate the GetCleaningGridMapRobotCommand that will obtain the cleaning grid map,
     * decode it and send it with the callback as a CleaningGridMap object
     *
     * @param callback with CleaningGridMap object as a generic result
     */
    public GetCleaningGridMapRobotCommand(final RequestCallbackWithResult<CleaningGridMap> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(final CleaningGridMapResponse response) {
        // Corner coordinates are fixed-point with precision argument 2, the same as resolution
        // below.
        Point2D lowerLeft = Point2D.builder()
                .x(SDKUtils.convertFixedPoint2Float(response.getLowerLeftX(), (short) 2))
                .y(SDKUtils.convertFixedPoint2Float(response.getLowerLeftY(), (short) 2))
                .build();

        // Cleaned cells arrive run-length encoded and are expanded here, so callers never see the
        // encoded form.
        List<Integer> cleaned = CleaningGridMapUtils.decodeRLE(response.getCleaned());

        // sizeX and sizeY are passed on unchanged. Nothing checks them against the length of the
        // decoded cleaned list.
        CleaningGridMap result = CleaningGridMap.builder()
                .mapId(response.getMapId())
                .sizeX(response.getSizeX())
                .sizeY(response.getSizeY())
                .resolution(SDKUtils.convertFixedPoint2Float(response.getResolution(), (short) 2))
                .lowerLeft(lowerLeft)
                .cleaned(cleaned)
                .timestamp(response.getTimestamp())
                .rawResponse(response.getRawResponse())
                .build();

        ((RequestCallbackWithResult<CleaningGridMap>) callback).onSuccess(result);
    }

    /**
     * Returning the request for cleaning grid map command.
     *
     * @return the request for cleaning grid map command
     */
    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.CLEANING_GRID_MAP, param,
                getHttpProtocol(), CleaningGridMapResponse.class);
    }
}
