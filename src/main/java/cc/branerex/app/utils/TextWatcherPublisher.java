/*
 * Turns edits of a text field into a stream of booleans that are true while the text holds any
 * non-whitespace character. The stream is debounced, so fast typing yields only the settled value.
 */
package cc.branerex.app.utils;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public class TextWatcherPublisher implements TextWatcher {

    private PublishProcessor<Boolean> isEmptyPublisher = PublishProcessor.create();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            isEmptyPublisher.onNext(true);
        } else {
            isEmptyPublisher.onNext(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public Flowable<Boolean> getFlowable() {
        // Each call wraps the same processor. Values pushed before a subscriber attaches are lost,
        // and a value passes only after 100 ms without a newer one.
        return isEmptyPublisher.debounce(100, TimeUnit.MILLISECONDS);
    }
}
