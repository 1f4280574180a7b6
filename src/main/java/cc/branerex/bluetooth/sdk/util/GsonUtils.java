package cc.branerex.bluetooth.sdk.util;

import android.text.TextUtils;

import cc.branerex.bluetooth.sdk.core.response.BluetoothBaseResponse;
import cc.branerex.bluetooth.sdk.core.response.adapters.MyGsonAdapterFactory;
import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.json.JSONException;

/**
 * Turns raw Bluetooth response bytes into response objects using one shared Gson instance.
 */
public class GsonUtils {

    private static final String TAG = GsonUtils.class.getName();
    private static final String RESPONSE_NULL_OR_EMPTY = "Json response was null or empty";
    private static Gson gson = createGson();

    private GsonUtils() {
        // nothing to do
    }

    /**
     * Parses the response from service. Parse the data from the given bytes into given class. It
     * uses GSON mapping
     * @param data The raw response data
     * @param clazz Response class to map the data into
     * @param <T> Generic type
     * @return Response object
     * @throws IOException IO exceptoin
     * @throws JSONException JSON exception
     */
    public static <T extends BluetoothBaseResponse> T parseResponseData(byte[] data,
                                                                  Class<T> clazz) throws IOException,
            JSONException {
        // Drops HTTP status and header lines so only the JSON body reaches Gson.
        String jsonString = StringUtils.filterAndReturnAsJson (new ByteArrayInputStream (data));
        getLogger().d(TAG, clazz.getSimpleName() + " data: " + jsonString);

        // Gson returns null for an empty string, and the check below turns that into a
        // JSONException.
        T jsonResponse = gson.fromJson(jsonString, clazz);
        getLogger().d(TAG, "response pojo: " + jsonResponse);

        // An empty body and a null result are both treated as failure, so callers never receive
        // null.
        if (TextUtils.isEmpty(jsonString) || jsonResponse == null) {
            throw new JSONException(RESPONSE_NULL_OR_EMPTY);
        }

        return jsonResponse;
    }

    /**
     * Creates a gson mapping and sets a adapter factory
     * @return Gson Object
     */
    private static Gson createGson() {
        // Lenient parsing is used. Field names map to snake_case keys, so a field robotId reads
        // the key robot_id.
        return new GsonBuilder()
                .setPrettyPrinting()
                .setLenient()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(MyGsonAdapterFactory.create()).create();
    }

    private static BraneRexLogger getLogger() {
        return BranerexArtLoggerFactory.getLogger();
    }
}
