package cc.branerex.app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Base of the dialog fragments that report the pressed button through getStatus(). A result
 * emits the button id and completes the stream; cancelling completes it without a value.
 */
public abstract class DialogFragmentHelper extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";
    private static final String MESSAGE_ID_KEY = "message_id";

    private final BehaviorProcessor<Integer> status = BehaviorProcessor.create();

    /**
     * messageId identifies the dialog to the caller; it is not shown.
     */
    protected static Bundle createArguments(String title, String message, int messageId) {
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        arguments.putString(MESSAGE_KEY, message);
        arguments.putInt(MESSAGE_ID_KEY, messageId);
        return arguments;
    }

    protected static void show(FragmentActivity from, DialogFragmentHelper fragment, Bundle arguments, String tag) {
        fragment.setArguments(arguments);
        fragment.show(from.getSupportFragmentManager(), tag);
    }

    public Flowable<Integer> getStatus() {
        return status.hide();
    }

    protected String getTitle() {
        return getArguments() == null ? null : getArguments().getString(TITLE_KEY);
    }

    protected String getMessage() {
        return getArguments() == null ? null : getArguments().getString(MESSAGE_KEY);
    }

    protected void onResult(int result) {
        status.onNext(result);
        status.onComplete();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        status.onComplete();
    }
}
