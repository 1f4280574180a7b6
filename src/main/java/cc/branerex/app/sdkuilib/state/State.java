package cc.branerex.app.sdkuilib.state;

import cc.branerex.app.ui.listener.BackPressListener;

/**
 * A screen state run by StateMachine: initialize on entry, doAction once the map is READY, onExit
 * before the next state; it also gets back presses.
 */
public interface State extends BackPressListener {
    
    /*
     * Return toolbar id text.
     */
    int getToolbarTitleId();
    
    /*
     * Has the hamburger menu / naviagtion drawer.
     */
    boolean hasHamburgerMenu();
    
    /*
     * Has a map selection button in toolbar.
     */
    boolean hasMapSelection();
    
    /*
     * Has a status display.
     */
    boolean hasStatusDisplay();
    
    /*
     * Executes initialization command after state change.
     */
    void initialize();
    
    /*
     * Performs action after all preparations has been made to enter this state.
     */
    void doAction();
    
    /*
     * Executes clean-up before moving to next state in the queue.
     */
    void onExit();

    /**
     * Pause state resources.
     */
    void onPause();

    /**
     * Enables state related resources.
     */
    void onResume();
}
