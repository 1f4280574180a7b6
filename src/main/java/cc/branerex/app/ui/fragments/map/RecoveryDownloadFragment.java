/*
 * Screen fragment that only supplies its layout binding and view model to BaseMainFragment, which
 * decides when they are created and used.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentRecoveryDownloadBinding;
import cc.branerex.app.viewmodel.RecoveryDownloadFragmentViewModel;

public class RecoveryDownloadFragment extends
        BaseMainFragment<FragmentRecoveryDownloadBinding, RecoveryDownloadFragmentViewModel> {

    /**
     * The tag is the fully qualified class name, unlike the simple-name tag in StatisticsFragment.
     */
    public static final String TAG = RecoveryDownloadFragment.class.getName();

    @Override
    protected FragmentRecoveryDownloadBinding createViewBinding(LayoutInflater layoutInflater) {
        return FragmentRecoveryDownloadBinding.inflate(layoutInflater);
    }

    @Override
    protected RecoveryDownloadFragmentViewModel createViewModel() {
        // The view model receives the fragment itself, so it can call back into it.
        return new RecoveryDownloadFragmentViewModel(this);
    }
}
