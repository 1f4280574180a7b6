package cc.branerex.app.ui.animation;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height from its measured height to a target, running callbacks at the
 * start and the end.
 */
public class BranerexHeightAnimation extends Animation {

    static public final String TAG = BranerexHeightAnimation.class.getName();

    private static final Runnable NOOP = () -> {
    };

    private final View view;

    private final int from;
    private final int to;

    private Runnable onStarted;
    private Runnable onFinished;

    public BranerexHeightAnimation(View view, int toHeight) {
        this.view = view;
        this.to = toHeight;
        // The start value is the measured height, not the layout params height.
        this.from = view.getMeasuredHeight();

        Log.d(TAG, "BranerexHeightAnimation from " + from + " to " + to);

        if (from == 0) {
            // Only the layout height is bumped to 1. The captured from value stays 0, so
            // interpolation still starts at 0.
            view.getLayoutParams().height = 1;
        }

        // make the animation last longer the further it has to go
        setDuration((int) (Math.abs(to - from) / view.getContext().getResources().getDisplayMetrics().density));
        // No-op defaults mean the callbacks can run even if no setter is called.
        onStarted = NOOP;
        onFinished = NOOP;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // onStarted fires only on a frame whose interpolated time is exactly 0.
        if (interpolatedTime == 0) {
            onStarted.run();
            Log.d(TAG, "animation started");
        }

        if (interpolatedTime == 1) {
            setHeight(to);

            // The animation is cleared before onFinished runs. A callback that starts a new
            // animation therefore keeps it, instead of having it cancelled by this clear.
            view.clearAnimation();

            Log.d(TAG, "animation finished");
            onFinished.run();
        } else {
            // Linear steps between the two heights. For example, from 0 to 600 at time 0.25 gives
            // 150.
            setHeight((int) (from + (to - from) * interpolatedTime));
        }
    }

    private void setHeight(int initialH) {
        view.getLayoutParams().height = initialH;
        view.requestLayout(); // the view wont get re-rendered if we don't call this
    }

    /**
     * Method that determines if height should be changed
     *
     * @return true if height needs to change, false otherwise
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }

    /**
     * Must be set before the animation starts, or the first frame runs the default no-op.
     */
    public void setOnStarted(Runnable onStarted) {
        this.onStarted = onStarted;
    }

    /**
     * Stuff that needs to run after the animation finishes, for example
     * state changes
     */
    public void setOnFinished(Runnable onFinished) {
        this.onFinished = onFinished;
    }
}
