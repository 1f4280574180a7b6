/*
 * Supplies a plain loading screen by inflating FragmentLoadingBinding and creating a
 * LoadingFragmentViewModel given this fragment. Unlike the other fragments here, it declares no
 * TAG constant.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.databinding.FragmentLoadingBinding;
import cc.branerex.app.viewmodel.LoadingFragmentViewModel;

public class LoadingFragment extends BaseMainFragment<FragmentLoadingBinding, LoadingFragmentViewModel> {

    @Override
    protected FragmentLoadingBinding createViewBinding(LayoutInflater inflater) {
        return FragmentLoadingBinding.inflate(inflater);
    }

    @Override
    protected LoadingFragmentViewModel createViewModel() {
        return new LoadingFragmentViewModel(this);
    }

}
