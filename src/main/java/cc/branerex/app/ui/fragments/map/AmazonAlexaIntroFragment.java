/*
 * Shows an introductory screen: it inflates FragmentAmazonAlexaIntroBinding, pairs it with an
 * AmazonAlexaIntroFragmentViewModel and configures the toolbar with a back arrow, no hamburger
 * menu and a title from a string resource.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentAmazonAlexaIntroBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel;
import cc.branerex.app.viewmodel.BaseCommonViewModel;

public class AmazonAlexaIntroFragment extends BaseMainFragment implements TitleToolbarListener {
	public static final String TAG = AmazonAlexaIntroFragment.class.getSimpleName();

	public static AmazonAlexaIntroFragment newInstance() {

		// The empty Bundle still gives the fragment non-null arguments.
		Bundle args = new Bundle();
		AmazonAlexaIntroFragment fragment = new AmazonAlexaIntroFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected ViewDataBinding createViewBinding(LayoutInflater inflater) {

		return FragmentAmazonAlexaIntroBinding.inflate(inflater);
	}

	@Override
	protected BaseCommonViewModel createViewModel() {

		return new AmazonAlexaIntroFragmentViewModel(this);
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

		// Goes through BaseFragment's getStringFromRes, which wraps getString, so the title can
		// only be resolved while the fragment is attached.
		return getStringFromRes(R.string.FAQ_category6);
	}

}
