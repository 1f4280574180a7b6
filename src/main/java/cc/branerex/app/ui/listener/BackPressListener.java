/*
 * Lets a screen handle a back press and report whether it offers a back action.
 */
package cc.branerex.app.ui.listener;

public interface BackPressListener {

    boolean onBackPressed();

    boolean hasBackAction();
}
