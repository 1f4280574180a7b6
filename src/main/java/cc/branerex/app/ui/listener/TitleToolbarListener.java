/*
 * Lets a screen supply its toolbar title and choose whether to show a back button and a hamburger
 * menu.
 */
package cc.branerex.app.ui.listener;

public interface TitleToolbarListener {

    String getToolbarTitle();

    boolean showBackButton();

    boolean showHamburgerMenu();
}
