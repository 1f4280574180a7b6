/*
 * Binds the firmware download layout to a new FirmwareDownloadFragmentViewModel that receives this
 * fragment. It declares no toolbar, back or permission handling of its own, so those come from
 * whatever BaseMainFragment provides.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentFirmwareDownloadBinding;
import cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel;

public class FirmwareDownloadFragment extends BaseMainFragment<FragmentFirmwareDownloadBinding, FirmwareDownloadFragmentViewModel> {

    public final static String TAG = FirmwareDownloadFragment.class.getName();

    @Override
    protected FragmentFirmwareDownloadBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareDownloadBinding.inflate(inflater);
    }

    @Override
    protected FirmwareDownloadFragmentViewModel createViewModel() {
        return new FirmwareDownloadFragmentViewModel(this);
    }
}
