/*
 * Screen fragment that only provides its inflated binding and a view model to BaseMainFragment,
 * which controls when each is built.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentRecoveryBinding;
import cc.branerex.app.viewmodel.RecoveryFragmentViewModel;

public class RecoveryFragment extends
        BaseMainFragment<FragmentRecoveryBinding, RecoveryFragmentViewModel> {

    /**
     * The tag uses the fully qualified class name.
     */
    public static final String TAG = RecoveryFragment.class.getName();

    @Override
    protected FragmentRecoveryBinding createViewBinding(LayoutInflater layoutInflater) {
        return FragmentRecoveryBinding.inflate(layoutInflater);
    }

    @Override
    protected RecoveryFragmentViewModel createViewModel() {
        // Passing this lets the view model reach back into the fragment.
        return new RecoveryFragmentViewModel(this);
    }
}
