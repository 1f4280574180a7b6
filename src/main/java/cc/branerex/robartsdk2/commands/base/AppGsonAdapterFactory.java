package cc.branerex.robartsdk2.commands.base;

import com.google.gson.TypeAdapterFactory;

/**
 * Factory for the Gson type adapters of the responses a batch carries.
 */
public abstract class AppGsonAdapterFactory implements TypeAdapterFactory {

  /**
   * Register this with a GsonBuilder; it returns the concrete generated subclass.
   */
  public static TypeAdapterFactory create() {
    return new AutoValueGson_AppGsonAdapterFactory();
  }
}
