/*
 * Picks the Gson type adapter for a requested response type. It tests the type's raw class against
 * each listed response class in turn and returns that class's own static typeAdapter, built with
 * the given Gson. MyGsonAdapterFactory.create hands out this subclass, so registering that factory
 * with a Gson builder routes the listed responses through it, while any other type falls back to
 * Gson's remaining factories.
 */
package cc.branerex.bluetooth.sdk.core.response.adapters;

import cc.branerex.bluetooth.sdk.core.response.BluetoothConnectToWifiResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothDateTimeResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotNameResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothIoTStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothOkResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResultResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.CommandResultResponse;
import cc.branerex.bluetooth.sdk.core.response.CommandsResultResponse;
import cc.branerex.bluetooth.sdk.core.response.DeviceResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_MyGsonAdapterFactory extends MyGsonAdapterFactory {

  /**
   * The unchecked cast holds because each branch returns the adapter of the class that just
   * matched, and that class is a supertype of T's raw class.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // The checks use isAssignableFrom, so a subclass of a listed class also gets that class's
    // adapter, and the first match in this order wins if a type is assignable to more than one.
    if (BluetoothConnectToWifiResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothConnectToWifiResponse.typeAdapter(gson);
    }
    if (BluetoothStatusResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothStatusResponse.typeAdapter(gson);
    }
    if (BluetoothGetRobotNameResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothGetRobotNameResponse.typeAdapter(gson);
    }
    if (BluetoothIoTStatusResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothIoTStatusResponse.typeAdapter(gson);
    }
    if (CommandsResultResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommandsResultResponse.typeAdapter(gson);
    }
    if (BluetoothWIFIScanResults.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothWIFIScanResults.typeAdapter(gson);
    }
    if (BluetoothGetRobotIdResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothGetRobotIdResponse.typeAdapter(gson);
    }
    if (DeviceResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceResponse.typeAdapter(gson);
    }
    if (CommandResultResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommandResultResponse.typeAdapter(gson);
    }
    if (BluetoothWIFIScanResultResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothWIFIScanResultResponse.typeAdapter(gson);
    }
    if (BluetoothDateTimeResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothDateTimeResponse.typeAdapter(gson);
    }
    if (BluetoothOkResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothOkResponse.typeAdapter(gson);
    }
    if (BluetoothWifiStatusResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BluetoothWifiStatusResponse.typeAdapter(gson);
    }
    // Null is Gson's signal that this factory does not handle the type, so Gson moves on to the
    // next registered factory.
    return null;
  }
}
