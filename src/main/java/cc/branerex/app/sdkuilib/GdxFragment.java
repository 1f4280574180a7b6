/*
 * Hosts a libGDX application inside an Android fragment. The caller supplies an ApplicationAdapter
 * through setApplicationAdapter, and onCreateView passes it to initializeForView with a
 * configuration that turns off the accelerometer, gyroscope, compass and audio.
 */
package cc.branerex.app.sdkuilib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cc.branerex.app.logging.LoggingService;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

/** Fragment which provides surface for rendering entities and gdx components. */
public class GdxFragment extends AndroidFragmentApplication {

  public static final String TAG = "GdxFragment";
  /**
   * Read once in onCreateView, so it must be set before the fragment's view is created; onDetach
   * clears it.
   */
  private ApplicationAdapter applicationAdapter;

  public void setApplicationAdapter(ApplicationAdapter applicationAdapter) {
    this.applicationAdapter = applicationAdapter;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Runs after the base class detaches, so a reattached fragment needs a new
    // setApplicationAdapter call before its view is rebuilt.
    applicationAdapter = null;
  }

  @Override
  public void onPause() {
    LoggingService.debug(TAG, "onPause");
    super.onPause();
  }

  @Override
  public void onResume() {
    LoggingService.debug(TAG, "onResume");
    super.onResume();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    // Two samples per pixel for multisample antialiasing.
    config.numSamples = 2;
    config.useAccelerometer = false;
    config.useGyroscope = false;
    config.useCompass = false;
    config.disableAudio = true;
    return initializeForView(applicationAdapter, config);
  }
}
