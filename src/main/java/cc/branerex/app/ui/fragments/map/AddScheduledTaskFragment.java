/*
 * Hosts the screen for adding or editing a scheduled task. newInstance stores an optional
 * ScheduledTask in the arguments, and the view model reads it back through getTaskToEdit. The view
 * model also asks this fragment for a time picker and for the view that anchors map selection. The
 * binding's list gets a vertical linear layout, and the toolbar shows a back arrow and the
 * scheduler title.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentAddScheduledTaskBinding;
import cc.branerex.app.ui.dialogs.TimePickerDialogFragment;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.AddScheduledTaskViewModel;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

import io.reactivex.Flowable;

import java.util.Calendar;

public class AddScheduledTaskFragment extends BaseMainFragment implements AddScheduledTaskViewModel.AddScheduledTaskViewModelListener, TitleToolbarListener {
    public static final String TAG = AddScheduledTaskFragment.class.getSimpleName();

    /**
     * Arguments key under which the task to edit is stored as a Parcelable.
     */
    public static final String SCHEDULED_TASK = "scheduled_task";

    /**
     * Set from the binding's maps view in createViewBinding and returned by getChooseMapView, so
     * it stays null until the view has been created.
     */
    View anchorView;

    public static AddScheduledTaskFragment newInstance(ScheduledTask scheduledTask) {
        Bundle args = new Bundle();
        // A null task leaves the key out of the bundle, so getTaskToEdit then returns null.
        if (scheduledTask != null) {
            args.putParcelable(SCHEDULED_TASK, scheduledTask);
        }
        AddScheduledTaskFragment fragment = new AddScheduledTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScheduledTask getTaskToEdit() {
        // Relies on the arguments bundle set in newInstance; getParcelable returns null when the
        // key was never stored.
        return getArguments().getParcelable(SCHEDULED_TASK);
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentAddScheduledTaskBinding binding = FragmentAddScheduledTaskBinding.inflate(inflater);
        anchorView = binding.maps;
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding;
    }

    @Override
    public Flowable<Calendar> pickTime(Calendar calendar) {
        // Delegates to TimePickerDialogFragment with the starting Calendar; the chosen time
        // arrives through the returned Flowable once the caller subscribes.
        return TimePickerDialogFragment.show(getActivity(), calendar);
    }

    @Override
    protected AddScheduledTaskViewModel createViewModel() {
        return new AddScheduledTaskViewModel(this);
    }

    @Override
    public View getChooseMapView() {
        return anchorView;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.scheduler_title);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }
}
