/*
 * Runs screen states one at a time from a first-in, first-out queue. Each requested state has the
 * current one exited, is initialized and published, and gets its doAction only once the GdxMap
 * reports READY. While a state waits for the map, stateChangeInProgress stays set, so later
 * requests are only queued. When the action has run, the flag clears and the next queued state is
 * entered. onPause, onResume and dispose act on whichever state is current.
 */
package cc.branerex.app.sdkuilib.state;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.NullState;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.sdkuilib.map.GdxMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StateMachine {
    
    private static final String TAG = StateMachine.class.getSimpleName();
    
    private final List<State> queue;
    private final GdxMap gdxMap;
    /**
     * Set from the moment a state is taken off the queue until its doAction has run, so two states
     * are never entered at once.
     */
    private final AtomicBoolean stateChangeInProgress;
    public final BranerexObservableValue<State> state;
    private Disposable doActionListener;

    public StateMachine(GdxMap gdxMap) {
        this.gdxMap = gdxMap;
        queue = new ArrayList<>();
        stateChangeInProgress = new AtomicBoolean(false);
        // Starts with a NullState, so the first switch has a current state to log and exit.
        state = new BranerexObservableValue<>(new NullState());
    }
    
    public void requestStateChange(State state) {
        queue.add(state);
        enterNextState();
    }
    
    /**
     * Synchronized, and re-entered from doActionIfReady on the same thread, which Java's reentrant
     * locks allow. For example, with A and B queued and the map READY: A is initialized and acts,
     * the flag clears, then B is initialized and acts, and the queue is empty.
     */
    private synchronized void enterNextState() {
        if (!stateChangeInProgress.get() && !queue.isEmpty()) {
            stateChangeInProgress.set(true);
            final State newState = queue.remove(0);
            Log.d(TAG, "Switching from " + state.get().getClass().getSimpleName()
                    + " to " + newState.getClass().getSimpleName());
            exitState();
            newState.initialize();
            state.set(newState);
            // Wait for map to settle before executing action of the state.
            if (!doActionIfReady(gdxMap.getState().get())) {
                doActionListener = gdxMap.getState().getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mapState -> doActionIfReady(mapState),
                             throwable -> LoggingService.error(TAG, "gdxMap state error", throwable));
            }
        }
    }
    
    private boolean doActionIfReady(GdxMap.State mapState) {
        if (mapState == GdxMap.State.READY) {
            if (doActionListener != null) {
                doActionListener.dispose();
                doActionListener = null;
            }
            // The action goes to whatever state is current at this moment, so exitState must
            // dispose any pending listener before a newer state is set.
            state.get().doAction();
            stateChangeInProgress.set(false);
            enterNextState();
            return true;
        }
        return false;
    }
    
    private void exitState() {
        state.get().onExit();
        state.reset();
        // Drops a listener left by a state whose map never became READY, so it cannot later run
        // doAction for the next state.
        if (doActionListener != null) {
            doActionListener.dispose();
            doActionListener = null;
        }
    }
    
    public void onPause() {
        state.get().onPause();
    }
    
    public void onResume() {
        state.get().onResume();
    }
    
    public void dispose() {
        // Exits only the current state; queued states and the in-progress flag are left as they
        // are.
        exitState();
    }
}
