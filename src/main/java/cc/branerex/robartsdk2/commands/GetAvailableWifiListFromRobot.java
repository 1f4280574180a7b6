package cc.branerex.robartsdk2.commands;

import android.util.Base64;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.WIFIScanResult;
import cc.branerex.robartsdk2.datatypes.WIFIScanResults;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.CommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.WIFIScanResultsResponse;
import cc.branerex.robartsdk2.retrofit.response.WifiScanResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Request a scan of Available Wifi nets and a scan result. After the request there is going to
 * be a scan and after that there is the request for getting the result of the scan
 *
 * @see RequestCallbackWithResult
 * @see WIFIScanResults
 */
public class GetAvailableWifiListFromRobot extends BaseResponseCommand<WIFIScanResultsResponse> {


    /**
     * The default timeout how long we are trying to get the WIFI List. Time is in Milliseconds.
     */
    private Long GET_WIFILIST_REQUEST_TIMEOUT = 30000L;

    /**
     * Instantiate a GetAvailableWifiListFromRobot command
     *
     * @param callback The callback to return the result
     */
    public GetAvailableWifiListFromRobot(
            final RequestCallbackWithResult<WIFIScanResults> callback) {
        super(callback);
    }

    /**
     * The request for getting the list of Wifis. The timeout is {@link #GET_WIFILIST_REQUEST_TIMEOUT}
     * milliseconds
     */
    @Override
    public BaseCommandRequest getRequest() {
        // Built directly instead of through createCommandRequest so the 30000 ms (30 s) timeout
        // can be attached to this request.
        return CommandRequest.builder()
                .sdkRequestType(SDKGetRequestType.WIFI_SCAN_RESULTS)
                .params(param)
                .httpRequestType(getHttpProtocol())
                .timeout(GET_WIFILIST_REQUEST_TIMEOUT)
                .responseListener(this)
                .expectedResponseClass(WIFIScanResultsResponse.class)
                .build();
    }


    @Override
    public void onSuccess(final WIFIScanResultsResponse response) {
        WIFIScanResults results = translateResponse(response);
        ((RequestCallbackWithResult<WIFIScanResults>) callback).onSuccess(results);
    }

    private WIFIScanResults translateResponse(final WIFIScanResultsResponse response) {

        List<WIFIScanResult> wifiScanResults = new ArrayList<>();

        for (WifiScanResponse wifiScanResponse : response.getScans()) {
            // Null entries in the scan list are skipped. The list itself must be non-null because
            // it is iterated directly.
            if (wifiScanResponse != null) {
                WIFIScanResult scanResult = WIFIScanResult.builder()
                        .ssid(getSsid(wifiScanResponse))
                        .rawSsid(wifiScanResponse.getRawSsid())
                        .bssid(wifiScanResponse.getMacAddress())
                        .channel(wifiScanResponse.getChnNr())
                        .protocol(wifiScanResponse.getProtocol())
                        .pairwiseChiper(wifiScanResponse.getPairwiseCipher())
                        .groupChiper(wifiScanResponse.getGroupCipher())
                        .rssi(wifiScanResponse.getRssi())
                        .build();

                wifiScanResults.add(scanResult);
            }
        }

        // The scanning flag is copied as reported, alongside whatever entries arrived.
        return WIFIScanResults.builder()
                .scanning(response.isScanning())
                .scan(wifiScanResults)
                .build();
    }

    /**
     * Prefers the Base64 rawSsid decoded as UTF-8. Any exception during decoding falls back to the
     * plain ssid field, so one bad entry does not fail the scan.
     */
    private String getSsid(final WifiScanResponse wifiScanResponse) {
        String ssid;
        try {
            ssid = convertToSsid(wifiScanResponse.getRawSsid());
        } catch (Exception e) {
            ssid = wifiScanResponse.getSsid();
        }

        return ssid;
    }

    /**
     * Package-private. Example: "SGVsbG8=" decodes to "Hello". Bytes that are not valid UTF-8
     * become replacement characters rather than throwing.
     */
    String convertToSsid(final String rawSsid) {
        byte[] decodedBytes = Base64.decode(rawSsid, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
