/*
 * Declares Retrofit endpoint interfaces for robot pairing and device registration, token login,
 * push-notification settings, and firmware version lookup and download. Each method maps to one
 * HTTP request and returns an RxJava stream that emits either a parsed body or the raw Response
 * for callers that inspect status codes.
 */
package cc.branerex.robartsdk2.retrofit;

import cc.branerex.robartsdk2.retrofit.request.IotInitPairingRequest;
import cc.branerex.robartsdk2.retrofit.request.IotLongTermSessionKeyRequest;
import cc.branerex.robartsdk2.retrofit.request.IotTpvAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.PushNotificationRequest;
import cc.branerex.robartsdk2.retrofit.response.IotLongTermSessionKeyResponse;
import cc.branerex.robartsdk2.retrofit.response.LatestFirmwareResponse;
import cc.branerex.robartsdk2.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;
import cc.branerex.robartsdk2.retrofit.response.pushnotifications.PushNotificationPreferencesResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotInfoResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotV2InfoResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface RobRestServices {
    interface IotService {
        /**
         * Kept but deprecated; getPairedRobotsV2 targets the paired_robots path with its own
         * response type.
         */
        @Deprecated
        @GET("iot/robots")
        Observable<List<IoTPairedRobotInfoResponse>> getPairedRobots();

        @GET("iot/paired_robots")
        Observable<List<IoTPairedRobotV2InfoResponse>> getPairedRobotsV2();

        /**
         * @param uniqueRobotId the unique robot id whose pairing status is requested
         */
        @GET("iot/pairing_status")
        Observable<Response<ResponseBody>> getRobotPairingStatus(@Query("robot_unique_id") String uniqueRobotId);

        /**
         * The request object goes as the body; the reply is left unparsed, so the caller decides
         * what each status code means.
         */
        @POST("iot/pairing_initialize")
        Observable<Response<ResponseBody>> initRobotPairing(@Body IotInitPairingRequest request);

        @POST("iot/register_device")
        Observable<IotLongTermSessionKeyResponse> loadPLTSKToken(@Body IotLongTermSessionKeyRequest request);

        @POST("tpv/register_device")
        Observable<IotLongTermSessionKeyResponse> registerDeviceTPV(@Body IotTpvAuthorizationRequest request);

        /**
         * Uses Single rather than Observable, so subscribers get exactly one Response or an error.
         */
        @POST("tpv/users")
        Single<Response<ResponseBody>> createUserTPV(@Body IotTpvAuthorizationRequest request);
    }

    interface TokenServiceInterface {
        /**
         * Sends username and password as form-encoded fields in the POST body, not as JSON.
         */
        @FormUrlEncoded
        @POST("api/authenticate")
        Observable<TokenResponse> getToken(
                @Field("username") String username,
                @Field("password") String password);
    }

    interface PushNotificationManagementService {

        /**
         * The leading slash makes this path replace any path in the base URL, keeping only its
         * scheme and host.
         */
        @GET("/iot/iot/push_notification")
        Observable<PushNotificationActivationResponse> requestPushNotifications();

        /**
         * The added Accept header asks the server for a JSON reply to this registration call.
         */
        @Headers("Accept: application/json")
        @POST("/iot/iot/push_notification")
        Observable<Response<ResponseBody>> registerForPushNotifications(@Body PushNotificationRequest request);

        @DELETE("/iot/iot/push_notification")
        Observable<Response<ResponseBody>> unregisterPushNotifications();

        @GET("/iot/iot/push_notification/preferences")
        Observable<PushNotificationPreferencesResponse> requestPushNotificationPreferences(@Query("robot_id")
                                                                                                   String robotId);

        /**
         * PATCH sends the same preferences type that the GET returns, so a fetched response can be
         * edited and sent back.
         */
        @PATCH("/iot/iot/push_notification/preferences")
        Observable<PushNotificationPreferencesResponse> requestSetPushNotificationPreferences(
                @Body PushNotificationPreferencesResponse request);
    }

    interface LatestFirmwareService {
        @GET("api/robots/byUID/{uniqueId}/version")
        Observable<LatestFirmwareResponse> getLatestFirmwareVersion(@Path("uniqueId") String uniqueId);
    }

    interface DownloadFirmwareServiceInterface {
        @Streaming
        @GET("api/robots/byUID/{uniqueId}/firmware")
        Observable<ResponseBody> downloadFirmware(@Path("uniqueId") String uniqueId);
    }
}
