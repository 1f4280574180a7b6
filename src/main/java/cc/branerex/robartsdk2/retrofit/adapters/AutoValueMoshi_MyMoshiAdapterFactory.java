/*
 * Chooses a Moshi JSON adapter for the SDK's request and response classes by comparing the
 * requested type with each known class in turn. On a match it delegates to that class's static
 * jsonAdapter method. Requests carrying annotations, and types matching none of the listed
 * classes, get null, which Moshi takes as "not handled" and passes to its next factory. Each check
 * tests exact equality with a distinct class, so at most one can match. Their order therefore
 * changes only how many comparisons run before a hit, never which adapter is returned.
 */
package cc.branerex.robartsdk2.retrofit.adapters;

import cc.branerex.robartsdk2.commands.base.BatchResponse;
import cc.branerex.robartsdk2.datatypes.WIFIStatus;
import cc.branerex.robartsdk2.retrofit.request.IotAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.IotInitPairingRequest;
import cc.branerex.robartsdk2.retrofit.request.IotLongTermSessionKeyRequest;
import cc.branerex.robartsdk2.retrofit.request.IotTpvAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.PushNotificationRequest;
import cc.branerex.robartsdk2.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.response.AllNotificationsResponse;
import cc.branerex.robartsdk2.retrofit.response.BugReportResponse;
import cc.branerex.robartsdk2.retrofit.response.CleaningParameterSetResponse;
import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.ErrorIotStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.FeatureSetResponse;
import cc.branerex.robartsdk2.retrofit.response.IotLongTermSessionKeyResponse;
import cc.branerex.robartsdk2.retrofit.response.IotStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.JournalResponse;
import cc.branerex.robartsdk2.retrofit.response.LatestFirmwareResponse;
import cc.branerex.robartsdk2.retrofit.response.NetworkAddressResponse;
import cc.branerex.robartsdk2.retrofit.response.NetworkStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.NotificationResponse;
import cc.branerex.robartsdk2.retrofit.response.ProtocolVersionResponse;
import cc.branerex.robartsdk2.retrofit.response.PureReportableResponse;
import cc.branerex.robartsdk2.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.robartsdk2.retrofit.response.RecoveryInfoResponse;
import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobotFlagsResponse;
import cc.branerex.robartsdk2.retrofit.response.RobotTimeZoneResponse;
import cc.branerex.robartsdk2.retrofit.response.RtcResponse;
import cc.branerex.robartsdk2.retrofit.response.StatusResponse;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;
import cc.branerex.robartsdk2.retrofit.response.UiCommandLogEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.UiCommandLogResponse;
import cc.branerex.robartsdk2.retrofit.response.WIFIScanResultsResponse;
import cc.branerex.robartsdk2.retrofit.response.WIFIStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.WifiScanResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreaResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreasResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.AreaHistoryItemResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.AreaHistoryResponse;
import cc.branerex.robartsdk2.retrofit.response.areahistory.CleaningHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandResultResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandsResultResponse;
import cc.branerex.robartsdk2.retrofit.response.events.EventLogResponse;
import cc.branerex.robartsdk2.retrofit.response.events.EventResponse;
import cc.branerex.robartsdk2.retrofit.response.map.BaseMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.CleaningGridMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.DockingPoseResponse;
import cc.branerex.robartsdk2.retrofit.response.map.EdgeResponse;
import cc.branerex.robartsdk2.retrofit.response.map.FeatureMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.LineResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapAreaResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapIdResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.map.MapsResponse;
import cc.branerex.robartsdk2.retrofit.response.map.NNPolyMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.NNPolygonsResponse;
import cc.branerex.robartsdk2.retrofit.response.map.NodeResponse;
import cc.branerex.robartsdk2.retrofit.response.map.OrientationResponse;
import cc.branerex.robartsdk2.retrofit.response.map.OutlineResponse;
import cc.branerex.robartsdk2.retrofit.response.map.PolygonMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.PolygonResponse;
import cc.branerex.robartsdk2.retrofit.response.map.SeenPolygonResponse;
import cc.branerex.robartsdk2.retrofit.response.map.TileMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.TileRobotMapResponse;
import cc.branerex.robartsdk2.retrofit.response.map.TopoMapResponse;
import cc.branerex.robartsdk2.retrofit.response.parameters.BehaviourParametersResponse;
import cc.branerex.robartsdk2.retrofit.response.parameters.CleanMapParametersResponse;
import cc.branerex.robartsdk2.retrofit.response.parameters.LiveParametersResponse;
import cc.branerex.robartsdk2.retrofit.response.parameters.ParametersResponse;
import cc.branerex.robartsdk2.retrofit.response.pushnotifications.PushNotificationPreferencesResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.DeviceResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotInfoResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotV2InfoResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.RobPoseResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotIdResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotIdResponseList;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotNameResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.RobotNotificationResponse;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleDateResponse;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleResponse;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleTaskResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.StatisticsResponse;
import cc.branerex.robartsdk2.retrofit.response.task.ExecutionStateResponse;
import cc.branerex.robartsdk2.retrofit.response.task.SubStatesResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.AreaHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.EventHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.TaskHistoryEntryResponse;
import cc.branerex.robartsdk2.retrofit.response.taskhistory.TaskHistoryResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Matches exact classes only. A subclass or a parameterized type falls through to null, so Moshi
 * tries its next factory.
 */
public final class AutoValueMoshi_MyMoshiAdapterFactory extends MyMoshiAdapterFactory {

  /**
   * Moshi calls this when it needs an adapter for a type and annotation set. The method checks the
   * annotations first, then walks the class list from top to bottom and returns on the first equal
   * class. For example, a request for RobOkResponse with no annotations fails twenty-six earlier
   * comparisons and returns RobOkResponse.jsonAdapter(moshi).
   */
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // A non-empty set means a JSON qualifier annotation was attached to the requested field or
    // type. Declining here leaves that request to a factory that understands the qualifier,
    // instead of returning the plain adapter and ignoring it.
    if (!annotations.isEmpty()) {
      return null;
    }
    // For a Class, equals is identity, so a List<BatchResponse> never matches even though it names
    // this class. Moshi then builds the list adapter itself and asks again, this time for the bare
    // element class, which does match.
    if (type.equals(BatchResponse.class)) {
      return BatchResponse.jsonAdapter(moshi);
    }
    // WIFIStatus and BatchResponse above come from packages outside retrofit, yet they are matched
    // like the rest. The whole list is sorted by package and then by class name.
    if (type.equals(WIFIStatus.class)) {
      return WIFIStatus.jsonAdapter(moshi);
    }
    // The next six checks cover the classes of the retrofit request package. A Moshi adapter both
    // reads and writes JSON, so this one factory serves request and response classes alike.
    if (type.equals(IotAuthorizationRequest.class)) {
      return IotAuthorizationRequest.jsonAdapter(moshi);
    }
    if (type.equals(IotInitPairingRequest.class)) {
      return IotInitPairingRequest.jsonAdapter(moshi);
    }
    if (type.equals(IotLongTermSessionKeyRequest.class)) {
      return IotLongTermSessionKeyRequest.jsonAdapter(moshi);
    }
    if (type.equals(IotTpvAuthorizationRequest.class)) {
      return IotTpvAuthorizationRequest.jsonAdapter(moshi);
    }
    if (type.equals(PushNotificationRequest.class)) {
      return PushNotificationRequest.jsonAdapter(moshi);
    }
    if (type.equals(UmsAuthorizationRequest.class)) {
      return UmsAuthorizationRequest.jsonAdapter(moshi);
    }
    // From here on, every matched class comes from the response package or one of its
    // sub-packages, starting with the classes directly in the response package.
    if (type.equals(AllNotificationsResponse.class)) {
      return AllNotificationsResponse.jsonAdapter(moshi);
    }
    if (type.equals(BugReportResponse.class)) {
      return BugReportResponse.jsonAdapter(moshi);
    }
    if (type.equals(CleaningParameterSetResponse.class)) {
      return CleaningParameterSetResponse.jsonAdapter(moshi);
    }
    if (type.equals(DateTimeResponse.class)) {
      return DateTimeResponse.jsonAdapter(moshi);
    }
    if (type.equals(ErrorIotStatusResponse.class)) {
      return ErrorIotStatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(FeatureSetResponse.class)) {
      return FeatureSetResponse.jsonAdapter(moshi);
    }
    if (type.equals(IotLongTermSessionKeyResponse.class)) {
      return IotLongTermSessionKeyResponse.jsonAdapter(moshi);
    }
    if (type.equals(IotStatusResponse.class)) {
      return IotStatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(JournalResponse.class)) {
      return JournalResponse.jsonAdapter(moshi);
    }
    if (type.equals(LatestFirmwareResponse.class)) {
      return LatestFirmwareResponse.jsonAdapter(moshi);
    }
    if (type.equals(NetworkAddressResponse.class)) {
      return NetworkAddressResponse.jsonAdapter(moshi);
    }
    if (type.equals(NetworkStatusResponse.class)) {
      return NetworkStatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(NotificationResponse.class)) {
      return NotificationResponse.jsonAdapter(moshi);
    }
    if (type.equals(ProtocolVersionResponse.class)) {
      return ProtocolVersionResponse.jsonAdapter(moshi);
    }
    if (type.equals(PureReportableResponse.class)) {
      return PureReportableResponse.jsonAdapter(moshi);
    }
    if (type.equals(PushNotificationActivationResponse.class)) {
      return PushNotificationActivationResponse.jsonAdapter(moshi);
    }
    if (type.equals(RecoveryInfoResponse.class)) {
      return RecoveryInfoResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobErrorResponse.class)) {
      return RobErrorResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobOkResponse.class)) {
      return RobOkResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobotFlagsResponse.class)) {
      return RobotFlagsResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobotTimeZoneResponse.class)) {
      return RobotTimeZoneResponse.jsonAdapter(moshi);
    }
    if (type.equals(RtcResponse.class)) {
      return RtcResponse.jsonAdapter(moshi);
    }
    if (type.equals(StatusResponse.class)) {
      return StatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(TokenResponse.class)) {
      return TokenResponse.jsonAdapter(moshi);
    }
    if (type.equals(UiCommandLogEntryResponse.class)) {
      return UiCommandLogEntryResponse.jsonAdapter(moshi);
    }
    if (type.equals(UiCommandLogResponse.class)) {
      return UiCommandLogResponse.jsonAdapter(moshi);
    }
    if (type.equals(WIFIScanResultsResponse.class)) {
      return WIFIScanResultsResponse.jsonAdapter(moshi);
    }
    if (type.equals(WIFIStatusResponse.class)) {
      return WIFIStatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(WifiScanResponse.class)) {
      return WifiScanResponse.jsonAdapter(moshi);
    }
    // AreaResponse and AreasResponse are separate classes, and asking for one never returns the
    // other's adapter, because matching is on the exact class.
    if (type.equals(AreaIdResponse.class)) {
      return AreaIdResponse.jsonAdapter(moshi);
    }
    if (type.equals(AreaResponse.class)) {
      return AreaResponse.jsonAdapter(moshi);
    }
    if (type.equals(AreasResponse.class)) {
      return AreasResponse.jsonAdapter(moshi);
    }
    // The area-history group follows the same one-class, one-adapter pattern. Adding a class takes
    // one import and one check, placed anywhere. Keeping the package-then-name order makes the
    // class easy to find.
    if (type.equals(AreaHistoryItemResponse.class)) {
      return AreaHistoryItemResponse.jsonAdapter(moshi);
    }
    if (type.equals(AreaHistoryResponse.class)) {
      return AreaHistoryResponse.jsonAdapter(moshi);
    }
    if (type.equals(CleaningHistoryEntryResponse.class)) {
      return CleaningHistoryEntryResponse.jsonAdapter(moshi);
    }
    // CommandIdResponse, CommandResultResponse and CommandsResultResponse differ by a letter or
    // two. Each condition and its return must name the same class, or the adapter handed back
    // would not fit the type Moshi asked for.
    if (type.equals(CommandIdResponse.class)) {
      return CommandIdResponse.jsonAdapter(moshi);
    }
    if (type.equals(CommandResultResponse.class)) {
      return CommandResultResponse.jsonAdapter(moshi);
    }
    if (type.equals(CommandsResultResponse.class)) {
      return CommandsResultResponse.jsonAdapter(moshi);
    }
    // Event log and single event classes each get their own adapter; a log holding events relies
    // on Moshi looking up the event class through this same method.
    if (type.equals(EventLogResponse.class)) {
      return EventLogResponse.jsonAdapter(moshi);
    }
    if (type.equals(EventResponse.class)) {
      return EventResponse.jsonAdapter(moshi);
    }
    // The map package supplies the largest group, twenty-two classes from BaseMapResponse through
    // TopoMapResponse. A request for TopoMapResponse reaches its check only after every earlier
    // comparison fails.
    if (type.equals(BaseMapResponse.class)) {
      return BaseMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(CleaningGridMapResponse.class)) {
      return CleaningGridMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(DockingPoseResponse.class)) {
      return DockingPoseResponse.jsonAdapter(moshi);
    }
    if (type.equals(EdgeResponse.class)) {
      return EdgeResponse.jsonAdapter(moshi);
    }
    if (type.equals(FeatureMapResponse.class)) {
      return FeatureMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(LineResponse.class)) {
      return LineResponse.jsonAdapter(moshi);
    }
    if (type.equals(MapAreaResponse.class)) {
      return MapAreaResponse.jsonAdapter(moshi);
    }
    if (type.equals(MapIdResponse.class)) {
      return MapIdResponse.jsonAdapter(moshi);
    }
    if (type.equals(MapResponse.class)) {
      return MapResponse.jsonAdapter(moshi);
    }
    if (type.equals(MapStatusResponse.class)) {
      return MapStatusResponse.jsonAdapter(moshi);
    }
    if (type.equals(MapsResponse.class)) {
      return MapsResponse.jsonAdapter(moshi);
    }
    if (type.equals(NNPolyMapResponse.class)) {
      return NNPolyMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(NNPolygonsResponse.class)) {
      return NNPolygonsResponse.jsonAdapter(moshi);
    }
    if (type.equals(NodeResponse.class)) {
      return NodeResponse.jsonAdapter(moshi);
    }
    if (type.equals(OrientationResponse.class)) {
      return OrientationResponse.jsonAdapter(moshi);
    }
    if (type.equals(OutlineResponse.class)) {
      return OutlineResponse.jsonAdapter(moshi);
    }
    if (type.equals(PolygonMapResponse.class)) {
      return PolygonMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(PolygonResponse.class)) {
      return PolygonResponse.jsonAdapter(moshi);
    }
    if (type.equals(SeenPolygonResponse.class)) {
      return SeenPolygonResponse.jsonAdapter(moshi);
    }
    if (type.equals(TileMapResponse.class)) {
      return TileMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(TileRobotMapResponse.class)) {
      return TileRobotMapResponse.jsonAdapter(moshi);
    }
    if (type.equals(TopoMapResponse.class)) {
      return TopoMapResponse.jsonAdapter(moshi);
    }
    // The four parameter classes are matched one by one; none stands in for another.
    if (type.equals(BehaviourParametersResponse.class)) {
      return BehaviourParametersResponse.jsonAdapter(moshi);
    }
    if (type.equals(CleanMapParametersResponse.class)) {
      return CleanMapParametersResponse.jsonAdapter(moshi);
    }
    if (type.equals(LiveParametersResponse.class)) {
      return LiveParametersResponse.jsonAdapter(moshi);
    }
    if (type.equals(ParametersResponse.class)) {
      return ParametersResponse.jsonAdapter(moshi);
    }
    // Push-notification preferences form a group of one class.
    if (type.equals(PushNotificationPreferencesResponse.class)) {
      return PushNotificationPreferencesResponse.jsonAdapter(moshi);
    }
    // Eight robot classes follow. RobotIdResponseList is matched as its own class; a
    // List<RobotIdResponse> is a parameterized type that no check here matches.
    if (type.equals(DeviceResponse.class)) {
      return DeviceResponse.jsonAdapter(moshi);
    }
    if (type.equals(IoTPairedRobotInfoResponse.class)) {
      return IoTPairedRobotInfoResponse.jsonAdapter(moshi);
    }
    if (type.equals(IoTPairedRobotV2InfoResponse.class)) {
      return IoTPairedRobotV2InfoResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobPoseResponse.class)) {
      return RobPoseResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobotIdResponse.class)) {
      return RobotIdResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobotIdResponseList.class)) {
      return RobotIdResponseList.jsonAdapter(moshi);
    }
    if (type.equals(RobotNameResponse.class)) {
      return RobotNameResponse.jsonAdapter(moshi);
    }
    if (type.equals(RobotNotificationResponse.class)) {
      return RobotNotificationResponse.jsonAdapter(moshi);
    }
    // Schedule date, schedule and schedule task classes are matched separately, so each keeps its
    // own adapter.
    if (type.equals(ScheduleDateResponse.class)) {
      return ScheduleDateResponse.jsonAdapter(moshi);
    }
    if (type.equals(ScheduleResponse.class)) {
      return ScheduleResponse.jsonAdapter(moshi);
    }
    if (type.equals(ScheduleTaskResponse.class)) {
      return ScheduleTaskResponse.jsonAdapter(moshi);
    }
    // Statistics classes: the per-area class and the overall class are distinct entries.
    if (type.equals(AreaStatisticResponse.class)) {
      return AreaStatisticResponse.jsonAdapter(moshi);
    }
    if (type.equals(StatisticsResponse.class)) {
      return StatisticsResponse.jsonAdapter(moshi);
    }
    // Task state classes: execution state and sub-states.
    if (type.equals(ExecutionStateResponse.class)) {
      return ExecutionStateResponse.jsonAdapter(moshi);
    }
    if (type.equals(SubStatesResponse.class)) {
      return SubStatesResponse.jsonAdapter(moshi);
    }
    // The task-history group closes the list; TaskHistoryResponse is the last class checked.
    if (type.equals(AreaHistoryEntryResponse.class)) {
      return AreaHistoryEntryResponse.jsonAdapter(moshi);
    }
    if (type.equals(EventHistoryEntryResponse.class)) {
      return EventHistoryEntryResponse.jsonAdapter(moshi);
    }
    if (type.equals(TaskHistoryEntryResponse.class)) {
      return TaskHistoryEntryResponse.jsonAdapter(moshi);
    }
    if (type.equals(TaskHistoryResponse.class)) {
      return TaskHistoryResponse.jsonAdapter(moshi);
    }
    // Reached for every type not named above, including primitives, String and collections. Moshi
    // consults factories in the order they were added to its builder, and its built-in adapters
    // come after those, so returning null here lets them handle the type.
    return null;
  }
}
