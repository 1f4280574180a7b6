/*
 * Wraps GestureDetector with its default thresholds, adding no behaviour of its own.
 */
package cc.branerex.sdkuilib.input;

import com.badlogic.gdx.input.GestureDetector;

public class GdxGestureDetector extends GestureDetector {
    public GdxGestureDetector(GestureListener listener) {
        super(listener);
    }
}
