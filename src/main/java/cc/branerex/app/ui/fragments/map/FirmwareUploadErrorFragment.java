/*
 * Supplies the firmware upload error screen by inflating its layout binding and creating a
 * FirmwareUpdateErrorFragmentViewModel that receives this fragment.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentFirmwareErrorUploadBinding;
import cc.branerex.app.viewmodel.FirmwareUpdateErrorFragmentViewModel;

public class FirmwareUploadErrorFragment
        extends BaseMainFragment<FragmentFirmwareErrorUploadBinding, FirmwareUpdateErrorFragmentViewModel> {
    /**
     * The fully qualified class name from getName, usable as a fragment tag.
     */
    public static final String TAG = FirmwareUploadErrorFragment.class.getName();

    @Override
    protected FragmentFirmwareErrorUploadBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareErrorUploadBinding.inflate(inflater);
    }

    @Override
    protected FirmwareUpdateErrorFragmentViewModel createViewModel() {
        // Each call builds a new view model rather than reusing one.
        return new FirmwareUpdateErrorFragmentViewModel(this);
    }

}
