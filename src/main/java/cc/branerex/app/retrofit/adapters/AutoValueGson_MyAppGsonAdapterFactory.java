/*
 * Gson type adapter factory that hands Gson the adapters of four response classes, each obtained
 * from that class's static typeAdapter(gson) method; instances come from
 * MyAppGsonAdapterFactory.create().
 */
package cc.branerex.app.retrofit.adapters;

import cc.branerex.app.retrofit.response.CustomerLoggingConfigurationResponse;
import cc.branerex.app.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.app.retrofit.response.StskResponse;
import cc.branerex.app.retrofit.response.TempUserResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_MyAppGsonAdapterFactory extends MyAppGsonAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The checks run in order and the first match wins; isAssignableFrom also matches subclasses,
    // so a subtype of StskResponse gets StskResponse's adapter.
    Class<? super T> rawType = type.getRawType();
    if (StskResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StskResponse.typeAdapter(gson);
    }
    if (CustomerLoggingConfigurationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomerLoggingConfigurationResponse.typeAdapter(gson);
    }
    if (PushNotificationActivationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushNotificationActivationResponse.typeAdapter(gson);
    }
    if (TempUserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TempUserResponse.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson goes on to its
    // other registered factories.
    return null;
  }
}
