/*
 * Turns a response stream into a RobResponse subtype: the stream is read fully to text with
 * SDKUtils.readAllLines, logged, and then parsed by a lenient Gson that maps snake_case JSON keys
 * to camelCase fields.
 */
package cc.branerex.robartsdk2.utils;

import android.util.Log;

import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;

public class GsonUtils {

    private static final String TAG = GsonUtils.class.getName();

    public static <T extends RobResponse> T parseResponseData(InputStream data, Class<T> clazz) {

        T pojo = null;
        try {

            // Convert the InputStream to String
            String dataString = SDKUtils.readAllLines(data);
            RobLog.d(TAG, "response data:" + dataString);

            // Parse JSON and create instance of given class (T)
            Gson gson = new GsonBuilder().setPrettyPrinting().setLenient()
                                         .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                         .registerTypeAdapterFactory(MyGsonAdapterFactory.create())
                                         .create();
            // A JSON key such as "area_size" fills a field named areaSize. A failed read or
            // malformed JSON leaves pojo null, so callers get null instead of an exception; any
            // other runtime exception still propagates.
            pojo = gson.fromJson(dataString, clazz);

        } catch (IOException | JsonSyntaxException exception) {
            Log.e(TAG, "exception:" + exception.getMessage());
        }

        RobLog.d(TAG, "response pojo:" + pojo);
        return pojo;
    }
}
