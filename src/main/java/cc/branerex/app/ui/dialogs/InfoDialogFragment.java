/*
 * Shows a single-button information dialog inside a fragment and returns the fragment's status
 * Flowable. The static show methods build arguments from the title, message and id, merge in any
 * extra bundle, attach the fragment through the helper under TAG and return that fragment's
 * stream. OK dismisses the dialog and reports BUTTON_POSITIVE. The dialog stays cancelable, and
 * its cancel events are passed to this fragment.
 */
package cc.branerex.app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Flowable;

/**
 * Dialog fragment for showing info dialog
 */
public class InfoDialogFragment extends DialogFragmentHelper {

    /**
     * Dialog fragment tag
     */
    private static final String TAG = "confirm_dialog";

    public static Flowable<Integer> show(FragmentActivity from, int messageRes, String title, String message) {
        return show(from, messageRes, title, message, null);
    }

    /**
     * Extra bundle entries are merged last, so an entry with a matching key replaces the default
     * value.
     */
    public static Flowable<Integer> show(FragmentActivity from, int messageRes, String title, String message, Bundle bundle) {
        Bundle arguments = createArguments(title, message, messageRes);
        if (bundle != null) {
            arguments.putAll(bundle);
        }
        InfoDialogFragment fragment = new InfoDialogFragment();
        DialogFragmentHelper.show(from, fragment, arguments, TAG);
        return fragment.getStatus();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialDialog.Builder(getActivity())
                .title(getTitle())
                .content(getMessage())
                .positiveText(android.R.string.ok)
                .onPositive((dialog, which) -> onClick(dialog, DialogInterface.BUTTON_POSITIVE))
                .cancelable(true)
                .cancelListener(this)
                .build();
    }

    @Override
    public void onClick(DialogInterface dialog, int buttonId) {
        dialog.dismiss();
        // OK is the only button, so every press reports BUTTON_POSITIVE.
        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            onResult(DialogInterface.BUTTON_POSITIVE);
        }
    }

}
