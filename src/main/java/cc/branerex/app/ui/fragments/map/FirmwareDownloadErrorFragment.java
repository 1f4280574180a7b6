/*
 * Inflates the firmware download error layout and pairs it with a
 * FirmwareDownloadErrorFragmentViewModel built around this fragment. All behaviour beyond that
 * lives in the view model and BaseMainFragment, and no toolbar listener is implemented.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentFirmwareErrorDownloadBinding;
import cc.branerex.app.viewmodel.FirmwareDownloadErrorFragmentViewModel;

public class FirmwareDownloadErrorFragment extends BaseMainFragment
        <FragmentFirmwareErrorDownloadBinding, FirmwareDownloadErrorFragmentViewModel> {

    public final static String TAG = FirmwareDownloadErrorFragment.class.getName();

    @Override
    protected FragmentFirmwareErrorDownloadBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareErrorDownloadBinding.inflate(inflater);
    }

    @Override
    protected FirmwareDownloadErrorFragmentViewModel createViewModel() {
        return new FirmwareDownloadErrorFragmentViewModel(this);
    }
}
