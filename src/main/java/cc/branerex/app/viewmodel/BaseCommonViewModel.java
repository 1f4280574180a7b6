/*
 * Base for fragment-level view models. Each fragment lifecycle callback pushes its FragmentEvent
 * onto the lifecycle subject, and bindToLifecycle uses those events to end Rx chains. String
 * resources, attach state, and the Bluetooth and GPS controllers are all reached through the
 * listener passed in. onDestroy drops that listener, so getListener returns null afterwards and
 * these helpers must not be used past that point.
 */
package cc.branerex.app.viewmodel;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.utils.LifeCycleProvider;
import cc.branerex.app.viewmodel.base.LifeCycleBaseViewModel;
import cc.branerex.app.viewmodel.listener.ViewModelListener;
import cc.branerex.statemachine.lib.controller.BluetoothController;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public abstract class BaseCommonViewModel<VIEW_MODEL_LISTENER extends ViewModelListener>
        extends LifeCycleBaseViewModel<FragmentEvent> implements LifeCycleProvider {

    private VIEW_MODEL_LISTENER listener;

    public BaseCommonViewModel(VIEW_MODEL_LISTENER listener) {
        this.listener = listener;
    }

    public VIEW_MODEL_LISTENER getListener() {
        return listener;
    }

    protected String getString(int res) {
        return getListener().getStringFromRes(res);
    }

    protected String getStringWithParam(int res, Object... params) {
        return getListener().getStringFromResWithParam(res, params);
    }

    /**
     * Package-private, so only view models in this package can use it.
     */
    boolean isAttachedToContext() {
        return getListener().isAttachedToContext();
    }

    protected BluetoothController getBluetoothController() {
        return listener.getBluetoothController();
    }

    protected GpsController getGpsController() {
        return listener.getGpsController();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(getLifecycleSubject());
    }

    @CallSuper
    public void onCreate() {
        getLifecycleSubject().onNext(FragmentEvent.CREATE);
    }

    @CallSuper
    public void onStart() {
        getLifecycleSubject().onNext(FragmentEvent.START);
    }

    @CallSuper
    public void onResume() {
        getLifecycleSubject().onNext(FragmentEvent.RESUME);
    }

    @CallSuper
    public void onPause() {
        getLifecycleSubject().onNext(FragmentEvent.PAUSE);
    }

    @CallSuper
    public void onStop() {
        getLifecycleSubject().onNext(FragmentEvent.STOP);
    }

    @CallSuper
    public void onAttached() {
        getLifecycleSubject().onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    public void onDetached() {
        getLifecycleSubject().onNext(FragmentEvent.DETACH);
    }

    @CallSuper
    public void onDestroyView() {
        getLifecycleSubject().onNext(FragmentEvent.DESTROY_VIEW);
    }

    @CallSuper
    public void onDestroy() {
        // The listener is cleared before DESTROY is emitted, so anything reacting to DESTROY
        // already sees a null listener.
        listener = null;
        getLifecycleSubject().onNext(FragmentEvent.DESTROY);
    }

    /**
     * Empty hooks that subclasses override to restore and save their own Bundle state.
     */
    public void restoreState(Bundle savedInstanceState) {

    }

    public void saveState(Bundle outState) {

    }
}
