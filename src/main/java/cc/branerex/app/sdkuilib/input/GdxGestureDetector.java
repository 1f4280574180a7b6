/*
 * GestureDetector subclass that only passes a listener to its default-threshold constructor.
 */
package cc.branerex.app.sdkuilib.input;

import com.badlogic.gdx.input.GestureDetector;

public class GdxGestureDetector extends GestureDetector {

    public GdxGestureDetector(GestureListener listener) {
        super(listener);
    }
}
