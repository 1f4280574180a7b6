package cc.branerex.robartsdk2.internal.adapters;

import com.google.gson.TypeAdapterFactory;

/**
 * Factory for the Gson type adapters of the SDK's response classes.
 */
public abstract class MyGsonAdapterFactory implements TypeAdapterFactory {

  /**
   * Register this with a GsonBuilder; it returns the concrete generated subclass.
   */
  public static TypeAdapterFactory create() {
    return new AutoValueGson_MyGsonAdapterFactory();
  }
}
