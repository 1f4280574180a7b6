/*
 * Shared event bus: post pushes RxEvent objects through one PublishRelay, and register subscribes
 * a consumer that receives only later posts whose runtime class matches the requested class.
 */
package cc.branerex.app.sdkuilib.event;

import android.util.Log;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxBus {

    private static final String TAG = RxBus.class.getSimpleName();
    private static final RxBus INSTANCE = new RxBus();
    private final PublishRelay busSubjectRelay = PublishRelay.create();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    private RxBus() {
        // Defeat instantiation.
    }

    public <T extends RxEvent> Disposable register(Class<T> clazz,
                                                  Consumer<T> eventAction) {
        // Exact class equality means subclasses of clazz are not delivered; if eventAction throws,
        // that subscription ends and the error is only logged.
        return busSubjectRelay
                .filter(obj -> obj.getClass().equals(clazz))
                .map(obj -> (RxEvent) obj)
                .subscribe(eventAction, o -> Log.d(TAG, "RxBus exception:" + o));
    }

    public void post(RxEvent rxEvent) {
        Log.d(TAG, "posting event" + rxEvent.getClass().getSimpleName());
        busSubjectRelay.accept(rxEvent);
    }


}
