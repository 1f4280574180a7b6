/*
 * Moshi adapter factory that maps seven request and response classes to their own static
 * jsonAdapter methods. Moshi calls create once per type lookup; the first class that matches
 * exactly returns its adapter, and anything else returns null so Moshi moves on to its other
 * factories. Adding a new model type means adding another equality check here, or Moshi will not
 * find its adapter through this factory.
 */
package cc.branerex.app.di.moshi;

import cc.branerex.app.retrofit.request.IotLoginUserRequest;
import cc.branerex.app.retrofit.request.PushNotificationRequest;
import cc.branerex.app.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.app.retrofit.response.CustomerLoggingConfigurationResponse;
import cc.branerex.app.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.app.retrofit.response.StskResponse;
import cc.branerex.app.retrofit.response.TempUserResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class AutoValueMoshi_MyMoshiAppAdapterFactory extends MyMoshiAppAdapterFactory {

  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // Any qualifier annotation on the requested type makes this factory decline, so qualified
    // lookups are left to other factories.
    if (!annotations.isEmpty()) {
      return null;
    }
    // Matching uses equals on the class, so a subclass or a parameterized type such as a List of
    // these classes does not match.
    if (type.equals(StskResponse.class)) {
      return StskResponse.jsonAdapter(moshi);
    }
    if (type.equals(CustomerLoggingConfigurationResponse.class)) {
      return CustomerLoggingConfigurationResponse.jsonAdapter(moshi);
    }
    if (type.equals(PushNotificationActivationResponse.class)) {
      return PushNotificationActivationResponse.jsonAdapter(moshi);
    }
    if (type.equals(TempUserResponse.class)) {
      return TempUserResponse.jsonAdapter(moshi);
    }
    if (type.equals(IotLoginUserRequest.class)) {
      return IotLoginUserRequest.jsonAdapter(moshi);
    }
    if (type.equals(UmsAuthorizationRequest.class)) {
      return UmsAuthorizationRequest.jsonAdapter(moshi);
    }
    if (type.equals(PushNotificationRequest.class)) {
      return PushNotificationRequest.jsonAdapter(moshi);
    }
    // Null tells Moshi this factory has no adapter for the type.
    return null;
  }
}
