package cc.branerex.app.viewmodel.listener;

import android.widget.TextView;

/**
 * Interface for listening for keyboard inputs.
 */
public interface ImeActionListener extends TextView.OnEditorActionListener {
}
