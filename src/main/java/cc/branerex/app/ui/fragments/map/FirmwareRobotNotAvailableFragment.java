/*
 * Supplies the screen for when the robot is not available for a firmware update. It inflates that
 * screen's layout binding and builds its view model, passing this fragment in, through factory
 * methods its superclass declares.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentFirmwareRobotNotAvailableBinding;
import cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel;

public class FirmwareRobotNotAvailableFragment
        extends BaseMainFragment<FragmentFirmwareRobotNotAvailableBinding, FirmwareRobotNotAvailableFragmentViewModel> {
    /**
     * Built with getName, so it holds the fully qualified class name, which can serve as a
     * fragment tag.
     */
    public static final String TAG = FirmwareRobotNotAvailableFragment.class.getName();

    @Override
    protected FragmentFirmwareRobotNotAvailableBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareRobotNotAvailableBinding.inflate(inflater);
    }

    @Override
    protected FirmwareRobotNotAvailableFragmentViewModel createViewModel() {
        return new FirmwareRobotNotAvailableFragmentViewModel(this);
    }

}
