/*
 * Declares the Retrofit endpoint interfaces: UmsService for user management, IoT user setup,
 * logging configuration and push notification registration, and RobotFakeCallService for a single
 * robot control call. Methods returning Response<ResponseBody> emit non-2xx answers as ordinary
 * items, which is why the managers check isSuccessful themselves. Methods returning a typed body
 * emit an error for non-2xx answers instead.
 */
package cc.branerex.app.retrofit;

import cc.branerex.app.retrofit.request.PushNotificationRequest;
import cc.branerex.app.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.app.retrofit.response.CustomerLoggingConfigurationResponse;
import cc.branerex.app.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.app.retrofit.response.StskResponse;
import cc.branerex.app.retrofit.response.TempUserResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RobAppRestServices {
    public interface UmsService {

        @Headers("Accept: application/json")
        @POST("/ums/user/register")
        Observable<Response<ResponseBody>> registerUser(@Body UmsAuthorizationRequest umsAuthorizationRequest);

        @Headers("Accept: application/json")
        @POST("/ums/user/login")
        Observable<Response<ResponseBody>> login(@Body UmsAuthorizationRequest umsAuthorizationRequest);

        @GET("/ums/user/request_delete_user")
        Observable<Response<ResponseBody>> deleteUser();

        @Headers({"Accept: application/json",
                "Content-Type: application/json"})
        @POST("/ums/iot/request_stsk")
        Observable<StskResponse> requestSTSK();

        @GET("/ums/user/request_verify")
        Observable<Response<ResponseBody>> resendEmail(@Query("username") String username);

        @Headers("Accept: application/json")
        @POST("/ums/iot/register_user")
        Observable<TempUserResponse> registerUserToIot();

        @GET("/ums/user/request_reset_password")
        Observable<Response<ResponseBody>> resetPassword(@Query("username") String username);

        @GET("/ums/configuration/logging")
        Observable<CustomerLoggingConfigurationResponse> requestCustomerLoggingConfig(@Query("customer") String customer);

        @Headers("Accept: application/json")
        @POST("/iot/iot/push_notification")
        Observable<Response<ResponseBody>> registerForPushNotifications(@Body PushNotificationRequest pushNotificationData);

        @GET("/iot/iot/push_notification")
        Observable<PushNotificationActivationResponse> requestPushNotifications();

        @DELETE("/iot/iot/push_notification")
        Observable<Response<ResponseBody>> unregisterPushNotifications();
    }

    public interface RobotFakeCallService {
        /**
         * Without a leading slash, this path is appended to the base URL built from the host
         * passed to the fake call client.
         */
        @GET("control/confirmed_button")
        Observable<Response<ResponseBody>> fakeCall();
    }
}
