/*
 * Reports whether the device has a connected active network, as a Completable that either
 * completes or fails with a "No network connection" error.
 */
package cc.branerex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Completable;

public class ConnectivityScanner {

  private final ConnectivityManager connectivityManager;

  public ConnectivityScanner(Context context) {
    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /**
   * Checks the network connections.
   */
  public Completable checkConnection() {
    // The check runs when checkConnection is called, not on subscribe, so resubscribing to the
    // returned Completable does not re-read the network state.
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
    if (isConnected) {
      return Completable.complete();
    } else {
      return Completable.error(new Throwable("No network connection"));
    }
  }
}
