/*
 * Lists the robot's maps and converts each one into a MapInfo with statistics. The date-time parts
 * of each map's last-cleaned value are assembled into a Date with GregorianCalendar, and area size
 * and times are converted from fixed point. The resulting list goes to the callback with the raw
 * reply.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.MapAndAreaStatistics;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.MapInfos;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.MapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapsResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class GetMapsRobotCommand extends BaseResponseCommand<MapsResponse> {
    public GetMapsRobotCommand(final RequestCallbackWithResult<MapInfos> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.MAPS,
                param,
                getHttpProtocol(),
                MapsResponse.class);
    }

    @Override
    public void onSuccess(final MapsResponse r) {
        final List<MapInfo> mapInfo = new ArrayList<>();
        // An empty map list gives an empty MapInfos; each map must have statistics with a
        // last-cleaned value, or the getters below throw NullPointerException.
        for (final MapResponse mr : r.getMaps()) {
            AreaStatisticResponse stats = mr.getStatistics();
            int year = stats.getLastCleaned().getYear();
            int month = stats.getLastCleaned().getMonth();
            int day = stats.getLastCleaned().getDay();
            int hour = stats.getLastCleaned().getHour();
            int minutes = stats.getLastCleaned().getMinute();
            int seconds = stats.getLastCleaned().getSecond();
            // Calendar months start at 0, so a reply month of 3 becomes March. The instant is
            // built in the device's default time zone.
            Calendar c = new GregorianCalendar(year, month - 1, day, hour, minutes, seconds);
            Date lastCleaned = c.getTime();
            // Area size uses 5 as the fixed-point argument and the times use 10. The int casts
            // drop the fraction, so 12.9 becomes 12.
            final MapAndAreaStatistics mapAndAreaStatistics = MapAndAreaStatistics.builder()
                    .areaSize(SDKUtils.convertFixedPoint2Float(stats.getAreaSize(), (short) 5))
                    .averageCleaningTime((int) SDKUtils.convertFixedPoint2Float(stats.getAvgCleaningTime(), (short) 10))
                    .estimatedCleaningTime((int) SDKUtils.convertFixedPoint2Float(stats.getEstimatedCleanignTime(), (short) 10))
                    .cleaningCounter(stats.getCounter())
                    .lastCleaned(lastCleaned)
                    .build();
            // The permanent flag and metadata are copied directly from the map reply.
            mapInfo.add(MapInfo.builder()
                    .mapId(mr.getMapId())
                    .mapMetaData(mr.getMapMetaData())
                    .mapStatistics(mapAndAreaStatistics)
                    .permanentFlag(mr.isPermanent())
                    .build());
        }
        //noinspection unchecked
        ((RequestCallbackWithResult<MapInfos>) callback).onSuccess(MapInfos.builder()
                .mapInfos(mapInfo)
                .rawResponse(r.getRawResponse())
                .build());
    }

}
