/*
 * Shows the calendar of scheduled tasks. The binding's list gets a vertical layout, and
 * CalendarMainFragmentViewModel fills it using the item binder from getScheduledItemBinder.
 * Pressing back does not leave at once: it asks the view model to exit the calendar. When the view
 * model reports through onExitSyncDone with a true flag, the fragment navigates to the map.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentCalendarMainBinding;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.CalendarMainFragmentViewModel;
import cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;

public class CalendarMainFragment extends BaseMainFragment<FragmentCalendarMainBinding, CalendarMainFragmentViewModel>
		implements TitleToolbarListener, BackPressListener, CalendarMainFragmentViewModel.CalendarMainFragmentViewModelListener {

	public static final String TAG = CalendarMainFragment.class.getCanonicalName();

	public CalendarMainFragment() {
	}

	@Override
	protected FragmentCalendarMainBinding createViewBinding(LayoutInflater inflater) {
		FragmentCalendarMainBinding fragmentCalendarMainBinding = FragmentCalendarMainBinding.inflate(inflater);
		// Set before the binding is returned, so the list already has a layout manager when data
		// binding fills it.
		fragmentCalendarMainBinding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
		return fragmentCalendarMainBinding;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		LoggingService.debug(TAG, "onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		LoggingService.debug(TAG, "onPause");
	}

	@Override
	protected CalendarMainFragmentViewModel createViewModel() {
		return new CalendarMainFragmentViewModel(this);
	}

	@Override
	public boolean showBackButton() {

		return true;
	}

	@Override
	public boolean showHamburgerMenu() {

		return false;
	}

	@Override
	public String getToolbarTitle() {

		return getString(R.string.title_calendar);
	}


	@Override
	public ItemBinder<CalendarScheduledTaskViewModel> getScheduledItemBinder() {
		// 77 is the data binding id of the view model variable
		return new BaseItemBinder<>(77, R.layout.item_scheduled_task);
	}

	@Override
	public void onExitSyncDone(boolean batmonSync) {
		// With false nothing happens here and the calendar stays on screen.
		if (batmonSync) {
			LoggingService.debug(TAG, "sync done -- navigating to map");

			RobotNavigationController mainNavigationController = getMainNavigationController();
			// A null controller means BaseMainFragment.onDetach has already run, so navigation is
			// skipped.
			if (mainNavigationController == null) {
				LoggingService.warn(TAG, "mainNavigationController is null."
						+ " The duplicate of this class was navigated back arleady!");
				return;
			}
			mainNavigationController.navigateToMap();
		}
	}

	@Override
	public boolean onBackPressed() {
		LoggingService.debug(TAG, "onBackPressed");
		// Returning true marks the back press as consumed, so leaving the screen depends on the
		// view model later calling onExitSyncDone.
		getViewModel().exitCalendar();
		return true;
	}

	@Override
	public boolean hasBackAction() {
		return true;
	}


}
