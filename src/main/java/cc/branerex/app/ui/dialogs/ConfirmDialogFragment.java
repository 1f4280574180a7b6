/*
 * Shows a two-button confirmation dialog inside a fragment and gives callers a Flowable of the
 * chosen button. The static show methods build an argument bundle from the title, message and id,
 * merge any extra bundle into it, attach the fragment through the helper under TAG and return that
 * fragment's status stream. onCreateDialog builds the dialog from the stored title and message.
 * Both button callbacks go through onClick, which dismisses the dialog every time but reports only
 * the positive button. The back key is consumed by onKey.
 */
package cc.branerex.app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Flowable;

/**
 * Dialog fragment for showing confirmation info dialog
 */
public class ConfirmDialogFragment extends DialogFragmentHelper implements DialogInterface.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Dialog fragment tag
     */
    private static final String TAG = "confirm_dialog";

    /**
     * Convenience overload that adds no extra arguments.
     */
    public static Flowable<Integer> show(FragmentActivity from, int messageRes, String title, String message) {
        return show(from, messageRes, title, message, null);
    }

    /**
     * Extra bundle entries are merged after the defaults, so an entry whose key matches one from
     * createArguments replaces it.
     */
    public static Flowable<Integer> show(FragmentActivity from, int messageRes, String title, String message, Bundle bundle) {
        Bundle arguments = createArguments(title, message, messageRes);
        if (bundle != null) {
            arguments.putAll(bundle);
        }
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        DialogFragmentHelper.show(from, fragment, arguments, TAG);
        // The stream belongs to the instance created just above, so it carries results from this
        // dialog alone.
        return fragment.getStatus();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is not cancelable, outside touches are ignored and back is consumed by onKey,
        // so the user can close it only with one of the two buttons.
        return new MaterialDialog.Builder(getActivity())
                .title(getTitle())
                .content(getMessage())
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.no)
                .onPositive((dialog, which) -> onClick(dialog, DialogInterface.BUTTON_POSITIVE))
                .onNegative((dialog, which) -> onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .keyListener(this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .cancelListener(this)
                .build();
    }

    /**
     * A negative press dismisses the dialog and adds nothing to the status stream.
     */
    @Override
    public void onClick(DialogInterface dialog, int buttonId) {
        dialog.dismiss();
        // only the positive button reports a result
        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            onResult(DialogInterface.BUTTON_POSITIVE);
        }
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back neither cancels nor dismisses the dialog;
        // every other key is passed on.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
