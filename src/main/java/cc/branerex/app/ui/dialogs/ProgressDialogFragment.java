/*
 * Shows a plain Dialog whose content is the fragment_dialog_progress layout. Its window has a
 * transparent background and no dimming, so only the layout's own views appear over the screen.
 */
package cc.branerex.app.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import cc.branerex.app.R;

/**
 * Dialog fragment that shows loading progress bar
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * Creates instance of new progress dialog fragment
     */
    public ProgressDialogFragment() {}

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.fragment_dialog_progress);

        // Clearing FLAG_DIM_BEHIND keeps the screen underneath undimmed, and the transparent
        // drawable removes the default window frame.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it; back still can, since cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
