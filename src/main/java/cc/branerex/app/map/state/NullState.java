/*
 * Placeholder state whose callbacks do nothing; it offers no back action, map selection or status
 * display, keeps the hamburger menu and shows the empty title.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.R;
import cc.branerex.app.sdkuilib.state.State;

public class NullState implements State {
    @Override
    public void initialize() {

    }

    @Override
    public void doAction() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public boolean onBackPressed() {
        // False tells the caller the back press was not handled here.
        return false;
    }

    @Override
    public boolean hasBackAction() {
        return false;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    public boolean hasMapSelection() {
        return false;
    }

    @Override
    public boolean hasStatusDisplay() {
        return false;
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_empty;
    }

}
