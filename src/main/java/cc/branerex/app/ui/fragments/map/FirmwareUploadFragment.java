/*
 * Supplies the firmware update screen through the superclass factory methods: one inflates
 * FragmentFirmwareUpdateBinding and the other creates a FirmwareUpdateFragmentViewModel that is
 * handed this fragment.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentFirmwareUpdateBinding;
import cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel;

public class FirmwareUploadFragment extends BaseMainFragment<FragmentFirmwareUpdateBinding, FirmwareUpdateFragmentViewModel> {
    /**
     * Holds the fully qualified name, so it differs from the simple-name tag used by the licences
     * screen.
     */
    public static final String TAG = FirmwareUploadFragment.class.getName();

    @Override
    protected FragmentFirmwareUpdateBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareUpdateBinding.inflate(inflater);
    }

    @Override
    protected FirmwareUpdateFragmentViewModel createViewModel() {
        return new FirmwareUpdateFragmentViewModel(this);
    }

}
