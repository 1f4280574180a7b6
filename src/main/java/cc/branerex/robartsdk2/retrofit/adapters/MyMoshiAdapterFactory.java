package cc.branerex.robartsdk2.retrofit.adapters;

import com.squareup.moshi.JsonAdapter;

public abstract class MyMoshiAdapterFactory implements JsonAdapter.Factory {

    /**
     * Register this with Moshi.Builder so the SDK's request and response classes get their
     * adapters.
     */
    public static JsonAdapter.Factory create() {
        return new AutoValueMoshi_MyMoshiAdapterFactory();
    }

}
