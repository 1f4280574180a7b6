/*
 * Turns a view's focus changes into a stream: each onFocusChange pushes hasFocus into a
 * PublishProcessor, and getFlowable exposes it, so subscribers receive only changes after they
 * subscribe.
 */
package cc.branerex.app.utils;

import android.view.View;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class FocusChangePublisher implements View.OnFocusChangeListener {

    private PublishProcessor<Boolean> sPublisher = PublishProcessor.create();

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        sPublisher.onNext(hasFocus);
    }

    public Flowable<Boolean> getFlowable() {
        return sPublisher;
    }

}
