/*
 * Abstract Moshi factory whose create method returns the generated subclass, which does the type
 * matching.
 */
package cc.branerex.app.di.moshi;

import com.squareup.moshi.JsonAdapter;

public abstract class MyMoshiAppAdapterFactory implements JsonAdapter.Factory {

    public static JsonAdapter.Factory create() {
        return new AutoValueMoshi_MyMoshiAppAdapterFactory();
    }

}
