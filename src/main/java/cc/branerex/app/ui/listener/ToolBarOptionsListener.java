/*
 * Lets a screen supply a view holding option buttons for the toolbar.
 */
package cc.branerex.app.ui.listener;

import android.view.View;

public interface ToolBarOptionsListener {

    View createOptionButtons();
}
