/*
 * Bundles one to ten other commands into a single POST and hands the combined reply back out to
 * each inner command's listener. getRequest first calls extractRequestKeys, which asks each inner
 * command for its own request and builds a key of the form /strategy/type?name=value&name=value.
 * The keys become the JSON array body. The requestKeys map is shared between getRequest and
 * onSuccess, so onSuccess relies on getRequest having run first. onSuccess looks up each key in
 * the reply, routes its status and body to the matching inner listener, and reports success and
 * error counts to the batch callback.
 */
package cc.branerex.robartsdk2.commands.base;

import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.BatchResult;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.BatchRequestBody;
import cc.branerex.robartsdk2.retrofit.request.PostBatchCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKPostRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.common.net.UrlEscapers;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchCommand extends BaseCommand<BatchResponse> {
    /**
     * Decodes each inner reply body into the class its inner request expects, and error bodies
     * into RobErrorResponse, with field names mapped to lower_case_with_underscores.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(AppGsonAdapterFactory.create())
            .setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();
    /**
     * Checked in the constructor: a list of 11 commands is rejected, a list of exactly 10 is
     * accepted.
     */
    public static final int MAX_NUMBER_OF_COMMANDS = 10;
    private static final String STATUS_KEY = "status";
    private static final String RESPONSE_KEY = "response";
    private static final String TAG = "BatchCommand";
    /**
     * Stays null when the constructor rejects the list; send uses that to skip the request.
     */
    private List<BaseCommand> requests;
    /**
     * Rebuilt on every getRequest call and read by onSuccess to match reply entries back to
     * commands.
     */
    private Map<String, BaseCommand> requestKeys;

    public BatchCommand(List<BaseCommand> requests, RequestCallbackWithResult<BatchResult> callback) {
        // The super call has to come before the size check, so even a rejected batch has its base
        // state. A null list throws NullPointerException on the size call below.
        super(callback, BranerexSDKFactory.getInstance().getDefaultAICUConnector().getConnectionHandler());
        if (requests.size() == 0 ||
                requests.size() > MAX_NUMBER_OF_COMMANDS) {
            callback.onError(new IllegalArgumentException("The list of commands is either empty or exceeds the maximum number of items: " + MAX_NUMBER_OF_COMMANDS));
            return;
        }
        this.requests = requests;
    }

    @Override
    public void send(Configuration config) {
        // A rejected list was already reported through the callback's onError in the constructor.
        if (requests == null) {
            return;
        }
        super.send(config);
    }

    @Override public BaseCommandRequest getRequest() {
        extractRequestKeys();
        return PostBatchCommandRequest.builder()
                .sdkRequestType(SDKPostRequestType.BATCH)
                .params(param)
                .expectedResponseClass(BatchResponse.class)
                .responseListener(this)
                .httpRequestType(getHttpProtocol())
                .requestBody(new BatchRequestBody(getRequestBody()))
                .build();
    }

    /**
     * Element order follows HashMap iteration, not the order of the list given to the constructor.
     */
    private RequestBody getRequestBody() {
        JSONArray requestBody = new JSONArray();
        for (String key : requestKeys.keySet()) {
            requestBody.put(key);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestBody.toString());
    }

    private void extractRequestKeys() {
        requestKeys = new HashMap<>();

        for (BaseCommand baseCommand : requests) {
            // Each inner command builds a fresh request here only to read its type and parameters;
            // the inner command is never sent on its own.
            BaseCommandRequest request = baseCommand.getRequest();
            StringBuilder key = new StringBuilder();
            key.append("/");
            key.append(request.getSDKRequestType().getRequestStrategy().toString().toLowerCase());
            key.append("/");
            key.append(request.getSDKRequestType());
            LinkedHashSet<RequestParam> params = request.getParams();

            // A request without parameters gets a key with no "?" at all.
            if (params != null && !params.isEmpty()) {
                key.append("?");
                Iterator<RequestParam> paramIterator = params.iterator();
                while (paramIterator.hasNext()) {
                    RequestParam p = paramIterator.next();
                    // Values are escaped, but names are only lower-cased.
                    String val = p.getValue().toString();
                    key.append(p.getName().toLowerCase());
                    key.append("=");
                    // For example, a parameter named Map_Id with value 3 adds "map_id=3", and a
                    // value containing a space has it escaped as %20.
                    key.append(UrlEscapers.urlFragmentEscaper().escape(val));

                    // An ampersand goes only between pairs, so no key ends with a trailing "&".
                    if (paramIterator.hasNext()) {
                        key.append("&");
                    }
                }
            }
            // Two inner commands that produce the same key share one map entry: the later one
            // replaces the earlier, so only one listener receives that reply and the body holds
            // the key once.
            requestKeys.put(key.toString(), baseCommand);
        }
    }

    @Override
    public void onSuccess(BatchResponse r) {
        int successCount = 0;
        int errorCount = 0;
        JSONObject jsonResponse;

        // If the reply is not a JSON object, the whole batch fails through this command's onError
        // and no inner listener is called.
        try {
            jsonResponse = new JSONObject(r.getRawResponse());
        } catch (JSONException e) {
            onError(e);
            return;
        }

        for (String key : requestKeys.keySet()) {
            // The inner request is built again here to get its listener and expected response
            // class.
            BaseCommandRequest request = requestKeys.get(key).getRequest();
            ResponseListener listener = request.getListener();
            try {
                // A key missing from the reply makes get throw JSONException, and a value that is
                // not an object fails the cast. Either case is caught below, counted as an error
                // and sent to that listener.
                JSONObject req = (JSONObject) jsonResponse.get(key);
                // The cast succeeds only when the parser stored the status as an Integer; anything
                // else throws and is counted as an error.
                int status = (int) req.get(STATUS_KEY);
                String response = req.get(RESPONSE_KEY).toString();
                if (isErrorCode(status)) {
                    errorCount++;
                    // When Gson yields null, as it does for an empty body, the fallback below
                    // reports a ConnectionException carrying only the status.
                    RobErrorResponse errorResponse = decodeErrorResponse(RobErrorResponse.class, response);
                    if (errorResponse != null) {
                        listener.onError(new CommandException("Error response received", status, errorResponse));
                    } else {
                        listener.onError(new ConnectionException("Connection failed", status));
                    }
                } else {
                    successCount++;
                    // The expected class is known only at run time, so the result is cast to
                    // RobResponse before the raw text is attached.
                    RobResponse resp = (RobResponse) gson.fromJson(response, request.getExpectedResponseClass());
                    resp.setRawResponse(response);
                    listener.onSuccess(resp);
                }
            } catch (Exception e) {
                errorCount++;
                listener.onError(e);
            }
        }

        ((RequestCallbackWithResult<BatchResult>) callback).onSuccess(BatchResult.builder()
                .errorCount(errorCount)
                .successCount(successCount)
                .build());
    }

    // Any status outside the 2xx range counts as an error.
    private boolean isErrorCode(int statusCode) {
        // Integer division keeps only the hundreds digit: 204 gives 2 and counts as success, while
        // 199 gives 1 and 404 gives 4, both errors.
        return statusCode / 100 != 2;
    }

    /**
     * A malformed error body is logged and rethrown. The catch in onSuccess then reports the
     * JsonSyntaxException to the listener instead of a CommandException.
     */
    private RobErrorResponse decodeErrorResponse(Class<? extends RobErrorResponse> responseClass, String responseData) {
        RobErrorResponse response = null;
        try {
            response = gson.fromJson(responseData, responseClass);
        } catch (JsonSyntaxException e) {
            RobLog.e(TAG, "error parsing json: ", e);
            throw e;
        }
        return response;
    }
}
