/*
 * Extends BaseFragment for fragments hosted by the main activity. onAttach casts the attaching
 * context to five listener interfaces and opens a private preferences file, and onDetach clears
 * the listeners again. In between, the RobotFragmentViewModelListener methods forward view-model
 * requests for navigation, user data, the robot view model and the master controller to those
 * listeners. onStart pushes the toolbar action from createAction to the activity.
 */
package cc.branerex.app.ui.fragments.map;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.ui.listener.ActionListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.RobotViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.app.viewmodel.listener.RobotMasterListener;
import cc.branerex.app.viewmodel.listener.RobotViewModelListener;
import cc.branerex.app.viewmodel.listener.UserListener;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel;
import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class BaseMainFragment<VIEW_BINDING extends ViewDataBinding,
		VIEW_MODEL extends BaseCommonViewModel> extends BaseFragment<VIEW_BINDING, VIEW_MODEL> implements RobotFragmentViewModelListener {

	private static final String TAG = BaseMainFragment.class.getCanonicalName();

	private RobotNavigationController mainNavigationController;
	private UserListener userListener;
	private ActionListener actionListener;
	private RobotMasterListener robotMasterListener;
	private RobotViewModelListener robotViewModelListener;
	private SharedPreferences sharedPreferences;

	public BaseMainFragment() {
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		RobLog.d(TAG, "attaching the fragment: " + this.toString());

		// The context must implement all five interfaces; the first one it lacks throws
		// ClassCastException and the attach fails.
		mainNavigationController = (RobotNavigationController) context;
		userListener = (UserListener) context;
		robotViewModelListener = (RobotViewModelListener) context;
		actionListener = (ActionListener) context;
		robotMasterListener = (RobotMasterListener) context;

		// Opens the private preferences file named APP_VERSION_PREFS; unlike the listeners, this
		// reference is not cleared in onDetach.
		sharedPreferences = context.getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		RobLog.d(TAG, "detaching the fragment: " + this.toString());
		// After detach getMainNavigationController returns null, and CalendarMainFragment checks
		// for that before navigating.
		mainNavigationController = null;
		userListener = null;
		robotViewModelListener = null;
		actionListener = null;
		robotMasterListener = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the activity's toolbar action is replaced each time this
		// fragment starts again.
		actionListener.setActionViewModel(createAction());
	}

	/**
	 * Default toolbar action for all fragments; subclasses may override it.
	 */
	protected ActionViewModel createAction() {

		return new NoActionViewModel();
	}

	//============ Listener wrappers ===========

	@Override
	public RobotNavigationController getMainNavigationController() {
		return mainNavigationController;
	}

	@Override
	public Maybe<UserViewModel> getUser() {
		// Delegates to the listener's getUser_2.
		return userListener.getUser_2();
	}

	@Override
	public Single<Boolean> saveUser(UserViewModel user) {
		return userListener.saveUser(user);
	}

	@Override
	public RobotViewModel getRobotViewModel() {
		return robotViewModelListener.getRobot();
	}

	@Override
	public RobotMasterController getRobotMasterController() {
		// This is the only wrapper that checks for a detached state; it returns null instead of
		// dereferencing the cleared listener.
		if (robotMasterListener == null) {
			return null;
		}

		return robotMasterListener.getRobotMasterController();
	}

	public SharedPreferences getSharedPreferences() {
		return this.sharedPreferences;
	}
}
