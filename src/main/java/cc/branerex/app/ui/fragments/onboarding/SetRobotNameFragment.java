package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import cc.branerex.app.databinding.FragmentSetRobotNameBinding;
import cc.branerex.app.ui.fragments.map.BaseMainFragment;
import cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;

/**
 * Fragment of the robot adding process.
 * This fragment allows the user to enter the robot's name.
 */

public class SetRobotNameFragment extends BaseMainFragment<FragmentSetRobotNameBinding, SetRobotNameFragmentViewModel>
        implements SetRobotNameFragmentViewModel.SetRobotNameViewModelListener {

    /**
     * Create class default constructor. Use newInstance static method instead.
     */
    public SetRobotNameFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param robot robot configuration
     *
     * @return A new instance of fragment SetRobotNameFragment.
     */
    public static SetRobotNameFragment newInstance(final Configuration robot) {
        // The key "robot" must match the one read in getRobotConfig.
        final Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        final SetRobotNameFragment fragment = new SetRobotNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentSetRobotNameBinding createViewBinding(final LayoutInflater inflater) {
        return FragmentSetRobotNameBinding.inflate(inflater);
    }

    @Override
    protected SetRobotNameFragmentViewModel createViewModel() {
        return new SetRobotNameFragmentViewModel(this);
    }

    @Override
    public Configuration getRobotConfig() {
        // Needs the arguments set by newInstance, because getArguments() is null otherwise. The
        // config is null if null was passed.
        return getArguments().getParcelable("robot");
    }


    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    }
}
