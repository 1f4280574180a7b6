/*
 * Onboarding screen for an error state that inflates its layout and pairs it with an
 * ErrorSelectedOfflineRobotFragmentViewModel, passing itself as that view model's listener.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentErrorSelectedOfflineRobotBinding;
import cc.branerex.app.viewmodel.ErrorSelectedOfflineRobotFragmentViewModel;

/**
 * Has no newInstance; it is built through the default constructor, so it carries no arguments
 * unless a caller sets them.
 */
public class ErrorSelectedOfflineRobotFragment extends BaseOnboardingFragment<FragmentErrorSelectedOfflineRobotBinding, ErrorSelectedOfflineRobotFragmentViewModel> implements ErrorSelectedOfflineRobotFragmentViewModel.ErrorSelectedOfflineRobotFragmentViewModelListener {

    public static final String TAG = "ErrorSelectedOfflineRobotFragment";

    @Override
    protected FragmentErrorSelectedOfflineRobotBinding createViewBinding(LayoutInflater inflater) {
        return FragmentErrorSelectedOfflineRobotBinding.inflate(inflater);
    }

    @Override
    protected ErrorSelectedOfflineRobotFragmentViewModel createViewModel() {
        return new ErrorSelectedOfflineRobotFragmentViewModel(this);
    }

}
