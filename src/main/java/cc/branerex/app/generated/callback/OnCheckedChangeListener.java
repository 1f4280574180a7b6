/*
 * Adapter that forwards a CompoundButton's checked-state change to one Listener callback. It tags
 * the call with a source id fixed at construction, so a single listener can tell several bound
 * views apart.
 */
package cc.branerex.app.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the button and the new checked state through unchanged, adding only the stored
        // id.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, buttonView, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
