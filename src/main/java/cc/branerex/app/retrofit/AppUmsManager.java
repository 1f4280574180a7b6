/*
 * Wraps the user management REST calls: registration, login, account deletion, e-mail
 * verification, password reset, IoT user registration, STSK requests and the customer logging
 * configuration. Calls that return raw responses pass through checkForError, which turns a non-2xx
 * answer into an AccountErrorException carrying the server's message. Login uses a separate status
 * mapping instead, then stores the returned Authorization header on the client. All calls share
 * one UmsAppRestClient, rebuilt whenever the configuration changes, and run on the io scheduler
 * with results delivered on the main thread.
 */
package cc.branerex.app.retrofit;

import cc.branerex.app.exception.AccountErrorException;
import cc.branerex.app.exception.ErrorAccountException;
import cc.branerex.app.retrofit.adapters.ResponseErrorMapper;
import cc.branerex.app.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.app.retrofit.response.CustomerLoggingConfigurationResponse;
import cc.branerex.app.retrofit.response.StskResponse;
import cc.branerex.app.retrofit.response.TempUserResponse;
import cc.branerex.app.utils.CustomerLoggingConfiguration;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class AppUmsManager {
    private static final String TAG = AppIotManager.class.getSimpleName();
    private UmsAppRestClient mIotAppRestClient;
    private RobotIotConfiguration iotConfiguration;
    private static final String AUTHORIZATION = "Authorization";
    private static final String BEARER = "Bearer";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_ERROR_MESSAGE = "error_message";

    public AppUmsManager(RobotIotConfiguration iotConfiguration) {
        updateIotConfiguration(iotConfiguration);
    }

    public void updateIotConfiguration(RobotIotConfiguration iotConfiguration) {
        // Rejecting null here means UmsAppRestClient always receives a configuration and so always
        // builds its component.
        if (iotConfiguration == null) throw new RobRuntimeException("iotConfiguration cannot be null");

        this.iotConfiguration = iotConfiguration;
        mIotAppRestClient = new UmsAppRestClient(this.iotConfiguration);
    }

    public RobotIotConfiguration getIoTConfiguration() {
        return iotConfiguration;
    }

    public Observable<Response<ResponseBody>> registerUser(UmsAuthorizationRequest authorizationRequest) {
        // A non-2xx response reaches doOnNext as an ordinary item, so the exception from
        // checkForError is what turns it into onError; the check runs on the io thread, before
        // observeOn.
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .registerUser(authorizationRequest)
                .doOnNext(this::checkForError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TokenResponse> login(UmsAuthorizationRequest umsAuthorizationRequest) {
        // The order matters: the status check runs before the header is read, so a rejected login
        // never reaches setToken, and an accepted one stores its Authorization header on the
        // client for later calls.
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .login(umsAuthorizationRequest)
                .doOnNext(this::checkForLoginError)
                .map(this::mapToTokenResponse)
                .doOnNext(mIotAppRestClient::setToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CustomerLoggingConfiguration> requestCustomerLoggingConfiguration(String customer) {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class).requestCustomerLoggingConfig(customer)
                .map(this::mapResponseToCustomerLoggingConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private CustomerLoggingConfiguration mapResponseToCustomerLoggingConfig(CustomerLoggingConfigurationResponse response) {
        // Every flag starts on and is changed only where the server sent a value; for example,
        // error reporting false with the other two fields absent gives error reporting off,
        // statistics on and user-reported issues on.
        CustomerLoggingConfiguration customerLoggingConfiguration =
                new CustomerLoggingConfiguration(true, true, true);

        if (response.isErrorOn() != null) {
            customerLoggingConfiguration.setErrorReportingOn(response.isErrorOn());
        }

        if (response.isStatisticsOn() != null) {
            customerLoggingConfiguration.setStatisticsOn(response.isStatisticsOn());
        }

        if (response.isUserReportedIssuesOn() != null) {
            customerLoggingConfiguration.setUserReportedIssuesOn(response.isUserReportedIssuesOn());
        }

        return customerLoggingConfiguration;
    }

    public Observable<Response<ResponseBody>> deleteUser() {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .deleteUser()
                .doOnNext(this::checkForError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * headers().get returns null when the Authorization header is missing, and the builder then
     * receives null.
     */
    private TokenResponse mapToTokenResponse(Response response) {
        return TokenResponse.builder()
                .responseToken(response.headers().get(AUTHORIZATION))
                .build();
    }

    public Observable<StskResponse> requestSTSK() {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .requestSTSK()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ResponseBody>> resendEmail(String userEmail) {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .resendEmail(userEmail)
                .doOnNext(this::checkForError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TempUserResponse> registerUserToIot(UserViewModel userViewModel) {
        // setLogin runs in doOnNext, before observeOn, so the view model is updated on the io
        // thread.
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .registerUserToIot()
                .doOnNext(response -> userViewModel.setLogin(response.getLogin()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ResponseBody>> resetPassword(String userEmail) {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class)
                .resetPassword(userEmail)
                .doOnNext(this::checkForError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void checkForLoginError(Response response) {
        // ResponseErrorMapper derives the status from the response; anything other than NO_ERROR
        // ends the stream with ErrorAccountException.
        ErrorAccountException.Status status = ResponseErrorMapper.mapToAccountStatus(response);

        if (status != ErrorAccountException.Status.NO_ERROR) {
            throw new ErrorAccountException(status);
        }
    }

    private void checkForError(Response response) {
        // Only non-2xx responses are inspected; a successful response passes through unchanged.
        if (!response.isSuccessful()) {
            String errorMsg = "Error occurred";
            if (response.errorBody() != null) {
                try {
                    // string() reads and consumes the error body, so it can be parsed only once.
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    // error_message is preferred; for example {"message":"Invalid"} has no
                    // error_message, so it falls back to message and throws with "Invalid".
                    errorMsg = jObjError.optString(KEY_ERROR_MESSAGE, null);

                    if (errorMsg == null) {
                        errorMsg = jObjError.getString(KEY_MESSAGE);
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that has neither key so getString throws, ends
                    // with the generic text instead.
                    throw new AccountErrorException("Error occurred");
                }
            }
            // Also reached with the generic "Error occurred" when the response has no error body.
            throw new AccountErrorException(errorMsg);
        }
    }
}
