/*
 * Asks the robot which product board it runs on and reports the answer as a FeatureSet. getRequest
 * sends a PRODUCT_FEATURE_SET GET typed to FeatureSetResponse. onSuccess maps the numeric board id
 * to a FeatureSet. onError turns one specific request error into a ROB2 result instead of a
 * failure.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.internal.data.FeatureSet;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.FeatureSetResponse;

public class GetProductFeatureSetCommand extends BaseCommand<FeatureSetResponse> {

    // Board value of Rob2, Rob3 and Development Board
    private static final int DEV_ROB2_VALUE_1 = 0;
    private static final int DEV_ROB2_VALUE_2 = 1;
    private static final int DEV_ROB2_LIGHT_VALUE_1 = 2;
    private static final int DEV_ROB2_LIGHT_VALUE_2 = 3;
    private static final int DEV_ROB3_VALUE_1 = 4;
    private static final int DEV_ROB3_VALUE_2 = 5;
    private static final int DEV_BOARD_VALUE = 65535;

    public GetProductFeatureSetCommand(RequestCallbackWithResult<FeatureSet> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(FeatureSetResponse response) {
        ((RequestCallbackWithResult<FeatureSet>) callback).onSuccess(mapToFeature(response.getFeatureSet()));
    }

    @Override
    public void onError(Throwable e) {
        // A RequestException with error code 101 is answered with FeatureSet.ROB2 through
        // onSuccess. Any other error, including a RequestException with another code, goes to the
        // base onError.
        if (e instanceof RequestException && ((RequestException) e).getErrorCode() == 101) {
            ((RequestCallbackWithResult<FeatureSet>) callback).onSuccess(FeatureSet.ROB2);
        } else {
            super.onError(e);
        }
    }

    /**
     * Board ids pair up: 0 or 1 give ROB2, 2 or 3 give ROB2LIGHT, 4 or 5 give ROB3, 65535 gives
     * DEV_BOARD, and anything else, for example 6, gives UNKNOWN_BY_SDK.
     */
    private FeatureSet mapToFeature(Integer boardId) {
        switch (boardId) {
            case DEV_ROB2_VALUE_1:
            case DEV_ROB2_VALUE_2:
                return FeatureSet.ROB2;
            case DEV_ROB2_LIGHT_VALUE_1:
            case DEV_ROB2_LIGHT_VALUE_2:
                return FeatureSet.ROB2LIGHT;
            case DEV_ROB3_VALUE_1:
            case DEV_ROB3_VALUE_2:
                return FeatureSet.ROB3;
            case DEV_BOARD_VALUE:
                return FeatureSet.DEV_BOARD;
            default:
                return FeatureSet.UNKNOWN_BY_SDK;
        }
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.PRODUCT_FEATURE_SET, param, getHttpProtocol(), FeatureSetResponse.class);
    }
}
