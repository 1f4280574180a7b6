/*
 * Shows the About screen by binding an inflated FragmentAboutBinding to an AboutFragmentViewModel
 * and setting the toolbar to a back arrow, no hamburger menu and the about title.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentAboutBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.AboutFragmentViewModel;

public class AboutFragment extends BaseMainFragment<FragmentAboutBinding, AboutFragmentViewModel> implements
		TitleToolbarListener, AboutFragmentViewModel.AboutFragmentViewModelListener {
	public static final String TAG = AboutFragment.class.getCanonicalName();

	public AboutFragment() {
	}

	@Override
	protected FragmentAboutBinding createViewBinding(LayoutInflater inflater) {
		FragmentAboutBinding fragmentAboutBinding = FragmentAboutBinding.inflate(inflater);
		return fragmentAboutBinding;
	}

	@Override
	protected AboutFragmentViewModel createViewModel() {
		// The fragment passes itself as the view model's listener, so the view model reaches the
		// screen only through this fragment.
		return new AboutFragmentViewModel(this);
	}

	@Override
	public boolean showBackButton() {

		return true;
	}

	@Override
	public boolean showHamburgerMenu() {

		return false;
	}

	@Override
	public String getToolbarTitle() {

		return getString(R.string.title_about);
	}

}
