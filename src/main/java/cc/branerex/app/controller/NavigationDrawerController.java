/*
 * Drives a navigation drawer, its ActionBarDrawerToggle and the toolbar navigation button for a
 * screen described by a listener. The constructor wires item selection, clears all checked items,
 * builds the toggle and locks the drawer closed. setBackPress and setShowHamburgerIcon switch the
 * toolbar between a back button that calls listener.onBackPressed, a hamburger that opens the
 * drawer and an empty icon. Each switch locks or unlocks the drawer to match and clears item
 * checks. Selecting an item asks OnDrawerItemClick whether to check it, then closes the drawer
 * after a short delay.
 */
package cc.branerex.app.controller;

import android.app.Activity;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.branerex.app.R;

import com.google.android.material.navigation.NavigationView;

public class NavigationDrawerController {

    private NavigationView navigationView;
    private OnDrawerItemClick onDrawerItemClick;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private final NavigationDrawerControllerListener listener;

    /**
     * new Handler() binds to the constructing thread's Looper, so this class must be built on a
     * thread that has one, such as the main thread.
     */
    private final Handler mDrawerHandler = new Handler();

    public NavigationDrawerController(OnDrawerItemClick onDrawerItemClick, NavigationDrawerControllerListener listener) {
        this.onDrawerItemClick = onDrawerItemClick;
        this.listener = listener;
        navigationView = listener.getNavigationView();
        // The toggle is built only after this point, and listener's views must already exist
        // because they are fetched here.
        navigationView.setNavigationItemSelectedListener(this::navigate);
        setAllItemsCheckedFalse();

        actionBarDrawerToggle = getActionBarDrawerToggle(listener);

        // Starts locked closed, so the drawer cannot be swiped open until setBackPress(false) or
        // setShowHamburgerIcon(true, false) unlocks it.
        setDrawerLock(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void syncState() {
        actionBarDrawerToggle.syncState();
    }

    public void setBackPress(boolean enable) {
        // enable true means back mode, with the drawer locked closed and the indicator off; false
        // means drawer mode, unlocked with the hamburger shown.
        setDrawerLock(enable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(!enable);
        // While the drawer indicator is disabled the toggle sends toolbar navigation clicks to
        // this listener, so back mode routes them to listener.onBackPressed and drawer mode clears
        // it.
        actionBarDrawerToggle.setToolbarNavigationClickListener(!enable ? null : view -> listener.onBackPressed());
        setAllItemsCheckedFalse();
    }

    private boolean navigate(MenuItem item) {
        // The callback's return value decides whether the selected item appears checked.
        item.setChecked(onDrawerItemClick.onItemClick(item.getItemId()));
        // The drawer closes 430 ms after selection rather than at once, and the drawer layout is
        // fetched from the listener when the delay ends; returning true marks the selection as
        // handled.
        mDrawerHandler.postDelayed(() -> listener.getDrawerLayout().closeDrawers(), 430);
        return true;
    }

    public void setDrawerLock(int mode) {
        listener.getDrawerLayout().setDrawerLockMode(mode, GravityCompat.START);
    }

    private void setAllItemsCheckedFalse() {
        for (int index = 0; index < navigationView.getMenu().size(); index++) {
            navigationView.getMenu().getItem(index).setChecked(false);
        }
    }

    @NonNull
    private ActionBarDrawerToggle getActionBarDrawerToggle(NavigationDrawerControllerListener listener) {
        // Passing the toolbar lets the toggle handle its navigation button clicks itself and open
        // or close the drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                listener.getActivity(),
                listener.getDrawerLayout(),
                listener.getToolbar(),
                R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // This icon appears whenever the drawer indicator is disabled, which is back mode.
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);
        return actionBarDrawerToggle;
    }

    public void setShowHamburgerIcon(boolean showHamburgerIcon, boolean isBackPressEnabled) {
        // Back mode routes both the toolbar's own click listener and the toggle's listener to
        // onBackPressed; the drawer lock mode is left unchanged in this branch.
        if (isBackPressEnabled) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
            actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);

            listener.getToolbar().setNavigationOnClickListener(view -> listener.onBackPressed());
            actionBarDrawerToggle.setToolbarNavigationClickListener(view -> listener.onBackPressed());
        } else {
            setDrawerLock(!showHamburgerIcon ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
            if (showHamburgerIcon) {
                // A new toggle replaces the old one, taking over the toolbar's navigation handling
                // again after back mode or hidden mode changed it; syncState then draws the
                // hamburger to match the drawer's state.
                actionBarDrawerToggle = getActionBarDrawerToggle(listener);
                syncState();
            } else {
                // Hidden mode shows an empty icon with no click handling while the drawer stays
                // locked closed.
                listener.getToolbar().setNavigationIcon(listener.getActivity().getDrawable(R.drawable.empty_icon));
                listener.getToolbar().setNavigationOnClickListener(null);
            }
        }
        setAllItemsCheckedFalse();

    }

    public interface NavigationDrawerControllerListener {
        void onBackPressed();

        Activity getActivity();

        DrawerLayout getDrawerLayout();

        NavigationView getNavigationView();

        Toolbar getToolbar();
    }

    public interface OnDrawerItemClick {
        /**
         * Receives the selected menu item's id and returns whether that item should be shown as
         * checked.
         */
        boolean onItemClick(int resId);
    }

}
