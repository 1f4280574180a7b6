package cc.branerex.robartsdk2.commands.base;

import com.google.gson.TypeAdapterFactory;

import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;

/**
 * Factory for the Gson type adapters of the responses a batch carries.
 */
public abstract class AppGsonAdapterFactory implements TypeAdapterFactory {

  /**
   * Register this with a GsonBuilder. The SDK's factory covers the same response classes.
   */
  public static TypeAdapterFactory create() {
    return MyGsonAdapterFactory.create();
  }
}
