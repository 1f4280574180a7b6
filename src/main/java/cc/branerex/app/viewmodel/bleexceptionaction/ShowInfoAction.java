/*
 * An error action that shows a toast for a string resource fixed at construction.
 */
package cc.branerex.app.viewmodel.bleexceptionaction;

import androidx.annotation.StringRes;

import cc.branerex.app.viewmodel.listener.ViewModelListener;

public class ShowInfoAction implements RobBleExceptionAction {

    private int resId;
    private ViewModelListener listener;

    public ShowInfoAction(@StringRes int resId, ViewModelListener listener) {
        this.resId = resId;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // This passes the stored resource id to the listener each time execute runs.
        listener.showToastMessage(resId);
    }
}
