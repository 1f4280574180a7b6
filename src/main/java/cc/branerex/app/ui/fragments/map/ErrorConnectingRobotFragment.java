/*
 * Passes the connect request from its view model on to the hosting context. The view model calls
 * connectToRobot on this fragment. The fragment forwards the call to the ConnectToRobotListener
 * captured in onAttach and cleared in onDetach.
 */
package cc.branerex.app.ui.fragments.map;

import android.content.Context;
import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentErrorConnectingRobotBinding;
import cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel;
import cc.branerex.app.viewmodel.listener.ConnectToRobotListener;

/**
 * Fragment that is used if the app is not connected with a robot.
 */
public class ErrorConnectingRobotFragment extends
    BaseMainFragment<FragmentErrorConnectingRobotBinding, ErrorConnectingRobotFragmentViewModel>
    implements ErrorConnectingRobotFragmentViewModel.ErrorConnectingRobotFragmentViewModelListener {

    public static final String TAG = ErrorConnectingRobotFragment.class.getSimpleName();

    private ConnectToRobotListener connectToRobotListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ConnectToRobotListener; otherwise this cast throws
        // ClassCastException during attach.
        this.connectToRobotListener = (ConnectToRobotListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a detached fragment from holding on to its former host.
        this.connectToRobotListener = null;
    }

    @Override
    protected FragmentErrorConnectingRobotBinding createViewBinding(LayoutInflater inflater) {
        return FragmentErrorConnectingRobotBinding.inflate(inflater);
    }

    @Override
    protected ErrorConnectingRobotFragmentViewModel createViewModel() {
        return new ErrorConnectingRobotFragmentViewModel(this);
    }

    @Override
    public void connectToRobot() {
        // Valid only between onAttach and onDetach; outside that window the listener is null and
        // this call throws NullPointerException.
        this.connectToRobotListener.connectToRobot();
    }
}
