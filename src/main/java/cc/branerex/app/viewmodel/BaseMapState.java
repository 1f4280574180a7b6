/*
 * Default implementation of a map screen state. It holds the robot and map controllers, creates
 * its view model when initialize is called, and asks the robot controller's view model listener to
 * refresh the view on each resume. Every toolbar and display query returns the "nothing shown"
 * answer (no back handling, no menu, no action, empty title), so subclasses override only what
 * they display.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel;

public abstract class BaseMapState<T extends MapStateViewModel> implements MapState<T> {

    private final static String TAG = cc.branerex.app.viewmodel.BaseMapState.class.getName();

    protected final RobotMasterController robotMasterController;

    protected final MapController mapController;

    /**
     * Null until initialize runs, so getViewModel returns null if called earlier.
     */
    private T viewModel;

    public BaseMapState(RobotMasterController robotMasterController, MapController mapController) {
        this.robotMasterController = robotMasterController;
        this.mapController = mapController;
    }

    @Override
    public void initialize() {
        viewModel = createViewModel();
    }

    protected abstract T createViewModel();

    @Override
    public void onResume() {
        Log.d(TAG, "onResume() called from " + this.getClass().getSimpleName());
        // Passes this state itself, so the listener can read the view model and toolbar flags back
        // from it.
        robotMasterController.getViewModelListener().updateView(this);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause() called from " + this.getClass().getSimpleName());
    }

    @Override
    public T getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the caller.
        return false;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return false;
    }

    @Override
    public boolean hasBackAction() {
        return false;
    }

    @Override
    public ActionViewModel getActionViewModel() {
        return new NoActionViewModel();
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_empty;
    }

    @Override
    public boolean hasMapSelection() {
        return false;
    }

    @Override
    public boolean hasStatusDisplay() {
        return false;
    }
}
