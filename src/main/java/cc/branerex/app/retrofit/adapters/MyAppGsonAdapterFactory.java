/*
 * Abstract Gson factory type whose create() returns the AutoValueGson_MyAppGsonAdapterFactory
 * subclass.
 */
package cc.branerex.app.retrofit.adapters;

import com.google.gson.TypeAdapterFactory;

public abstract class MyAppGsonAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_MyAppGsonAdapterFactory();
  }
}
