/*
 * Drives the height of a collapsible event log panel from touches: a tap animates it open or
 * closed, and a drag resizes it between zero and a maximum. A State value, written by both the
 * animation callbacks and onTouch, records whether the panel is shown, hidden, animating or being
 * dragged. Reaching HIDDEN scrolls the log back to the top. Open and maximum heights are fractions
 * of the screen height and must be recomputed through refreshScreenHeight when the screen size
 * changes.
 */
package cc.branerex.app.ui.animation;

import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.math.MathUtils;

import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.utils.EventLogAutoScrollHelper;

public class EventLogAnimationManager implements View.OnTouchListener {

    public static final String TAG = EventLogAnimationManager.class.getName();

    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.MAP);

    /**
     * These are fractions of the screen height. In landscape, open and max are both 0.3, so a drag
     * cannot grow the panel past its open height.
     */
    private static final float OPEN_HEIGHT_PERCENTAGE = 0.3f;
    private static final float MAX_HEIGHT_PERCENTAGE = 0.6f;
    private static final float OPEN_HEIGHT_PERCENTAGE_LANDSCAPE = 0.3f;
    private static final float MAX_HEIGHT_PERCENTAGE_LANDSCAPE = 0.3f;

    /**
     * These are used as the arrow's scaleY: -1 mirrors the image vertically, and 1 shows it as
     * drawn.
     */
    private static final int POINTING_UP = -1;
    private static final int POINTING_DOWN = 1;
    /**
     * Raw screen Y of the last accepted touch point. It moves only on touch down and when a move
     * passes minDragDistance, so small movements add up until they cross that threshold.
     */
    private int lastY;
    private final int minDragDistance;

    private int maxHeight;
    private int closedHeight;
    private int openHeight;

    private final View view;
    private final ImageView imageArrow;
    private final EventLogAutoScrollHelper autoScrollHelper;
    private final Resources resources;

    enum State {
        SHOWN, SHOWING, HIDDEN, HIDING, DRAGGING
    }

    private State state;

    public EventLogAnimationManager(View view, ImageView imageArrow, EventLogAutoScrollHelper autoScrollHelper) {
        this.view = view;
        this.imageArrow = imageArrow;
        this.autoScrollHelper = autoScrollHelper;
        this.resources = view.getContext().getResources();

        // The resource dimension in pixels divided by the density; for example, 24 px at density
        // 3.0 gives 8, which onTouch compares with raw pixel distances.
        this.minDragDistance = (int) (resources.getDimension(R.dimen.map_event_log_min_drag_distance) / resources.getDisplayMetrics().density);

        this.state = State.HIDDEN;
        // openHeight is still 0 at this point, so the ratio divides by Float.MIN_NORMAL. Any
        // positive layout height clamps to 1 and becomes openHeight, while 0 stays 0.
        refreshScreenHeight();

        statistics.entered();
    }

    /**
     * Keeps the panel at the same fraction of its open height. For example, at 1000x2000 open is
     * 600, so a 300 px panel is at 0.5. After rotation to 2000x1000, the integer ratio 1000/2000
     * is 0, landscape gives open 300, and the panel becomes 150. Ratios above 1 clamp, so a panel
     * dragged past its open height returns to exactly openHeight.
     */
    public void refreshScreenHeight() {
        int currentWidth = resources.getDisplayMetrics().widthPixels;
        int currentHeight = resources.getDisplayMetrics().heightPixels;
        Log.d(TAG, "adjusting heights for current screen size: " + currentWidth + "x" + currentHeight);

        // Store the height of the layout. We're going to adjust the open and max values based on this value to make
        // sure that there is continuity if a user rotates their phone while the view is open, for example.
        float currentOpenPct = ((float) view.getLayoutParams().height) / (openHeight + Float.MIN_NORMAL);

        // If the phone is in portrait orientation use the normal history view dimensions, otherwise use smaller
        // dimensions, so more of the map is visible.
        if ((currentHeight / currentWidth) >= 1.0f) {
            openHeight = (int) (currentHeight * OPEN_HEIGHT_PERCENTAGE);
            maxHeight = (int) (currentHeight * MAX_HEIGHT_PERCENTAGE);
        } else {
            openHeight = (int) (currentHeight * OPEN_HEIGHT_PERCENTAGE_LANDSCAPE);
            maxHeight = (int) (currentHeight * MAX_HEIGHT_PERCENTAGE_LANDSCAPE);
        }

        this.closedHeight = 0;
        view.getLayoutParams().height = (int) (openHeight * MathUtils.clamp(currentOpenPct, 0, 1));
        view.requestLayout(); // the view wont get re-rendered if we don't call this
    }

    /**
     * Every route into HIDDEN scrolls the log to the top: a finished hide animation, a drag ended
     * at zero, or reset.
     */
    private void setState(State state) {
        this.state = state;

        if (state == State.HIDDEN) {
            this.autoScrollHelper.scrollToTop();
        }
    }

    public void toggle() {
        statistics.actionPerformed("view_events");

        if (this.state == State.HIDDEN || this.state == State.HIDING) { // if the event log is hiding toggling it should re-open it
            show();
        } else if (this.state == State.SHOWN || this.state == State.SHOWING) {
            hide();
        }
    }

    private void show() {
        if (this.state == State.SHOWN || this.state == State.SHOWING) {
            Log.w(TAG, "show was already called");
            return;
        }
        Log.d(TAG, "show");

        // The state does not change here. SHOWING is set on the animation's first frame and SHOWN
        // on its last, while the arrow flips at once.
        runAnimation(this.openHeight, State.SHOWING, State.SHOWN);

        imageArrow.setScaleY(POINTING_DOWN);
    }

    private void hide() {
        if (this.state == State.HIDDEN || this.state == State.HIDING) {
            Log.w(TAG, "hide was already called");
            return;
        }
        Log.d(TAG, "hide");

        runAnimation(this.closedHeight, State.HIDING, State.HIDDEN);

        imageArrow.setScaleY(POINTING_UP);
    }

    public void reset() {
        Log.d(TAG, "reset event log height");
        view.clearAnimation();
        view.getLayoutParams().height = this.closedHeight;
        view.requestLayout();
        setState(State.HIDDEN);
        this.autoScrollHelper.scrollToTop();
    }

    /**
     * Animates the layout to the given height
     *
     * @param height layout's height after animation
     */
    private void runAnimation(final int height, final State currentState, final State newState) {
        // The previous animation is cleared first, so a reversal such as a tap during hiding
        // starts the new animation from the view's current measured height.
        view.clearAnimation();
        final BranerexHeightAnimation animation = new BranerexHeightAnimation(this.view, height);
        animation.setOnStarted(() -> setState(currentState));
        animation.setOnFinished(() -> setState(newState));
        view.startAnimation(animation);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "touch down");
                this.lastY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
                final int currentY = (int) event.getRawY();
                final int diff = currentY - this.lastY;

                // The first move beyond the threshold enters DRAGGING and cancels any running
                // animation. After that, each move that passes the threshold resizes the panel.
                if (Math.abs(diff) > this.minDragDistance) {
                    if (this.state != State.DRAGGING) {
                        Log.d(TAG, "drag started");
                        statistics.actionPerformed("drag_start");
                        this.view.clearAnimation();
                        setState(State.DRAGGING);
                    }

                    changeHeightBy(diff);
                    this.lastY = currentY;
                }

                if (this.state == State.DRAGGING) {
                    autoScrollHelper.notifyUserInteraction();
                }

                break;
            case MotionEvent.ACTION_UP:
                autoScrollHelper.notifyUserInteraction();

                if (this.state == State.DRAGGING) {
                    Log.d(TAG, "drag stopped");
                    // Only a height of exactly 0 counts as hidden; any other height, even one
                    // below openHeight, ends as SHOWN.
                    setState(this.view.getLayoutParams().height == 0 ? State.HIDDEN : State.SHOWN);

                    if (state == State.HIDDEN) {
                        imageArrow.setScaleY(POINTING_UP);
                    } else {
                        imageArrow.setScaleY(POINTING_DOWN);
                    }
                } else {
                    Log.d(TAG, "touch up");
                    // A touch that never passed the drag threshold is treated as a tap.
                    toggle();
                }

                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Moving up gives a negative diff and a taller panel. For example, at 400 px a diff of -30
     * gives 430, clamped between closedHeight and maxHeight.
     */
    private void changeHeightBy(final int diffPixels) {
        final int currentHeight = this.view.getLayoutParams().height;

        // MINUS diffPixels because when you drag the event log upwards (decreasing diffPixels) then you want to make the thing bigger.
        final int nextHeight = MathUtils.clamp(currentHeight - diffPixels, this.closedHeight, this.maxHeight);

        // Skips the layout pass when the clamp leaves the height unchanged, for example while
        // dragging past the maximum.
        if (currentHeight != nextHeight) {
            this.view.getLayoutParams().height = nextHeight;
            this.view.requestLayout();
        }
    }

    /**
     * The owner must call this to pair with the entered call made in the constructor.
     */
    public void onStop() {
        statistics.exited();
    }
}
